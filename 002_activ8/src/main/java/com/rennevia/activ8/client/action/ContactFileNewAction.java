/*
 * Request, bound to contact/file, carrying a user id, an account and a Document, all fixed by the
 * three-argument constructor, with result type Empty. It names no list request or element and
 * defines no equality of its own.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Empty;

@Handler(value = "contact/file")
public final class ContactFileNewAction implements Action<Empty> {
    private static final long serialVersionUID = 4619483655697362711L;

    private Long user;
    private Account account;
    private Document document;

    /**
     * Leaves user, account and document null.
     */
    public ContactFileNewAction() {
    }

    public ContactFileNewAction(Long user, Account account, Document document) {
        setUser(user);
        setAccount(account);
        setDocument(document);

    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    private void setDocument(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

}
