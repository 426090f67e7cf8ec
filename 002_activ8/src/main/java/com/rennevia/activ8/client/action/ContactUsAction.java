/*
 * Carries a contact-form submission with an Empty result: a message object plus free-text content.
 * Both are set once through the constructor, and only the content is validated.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.SimpleMessage;

public final class ContactUsAction implements Action<Empty> {
    private static final long serialVersionUID = -6191388316716910445L;

    private SimpleMessage message;
    private String content;

    public ContactUsAction() {
    }

    public ContactUsAction(SimpleMessage message, String content) {
        setMessage(message);
        setContent(content);
    }

    private void setMessage(SimpleMessage message) {
        this.message = message;
    }

    public SimpleMessage getMessage() {
        return message;
    }

    private void setContent(String content) {
        if (content == null) {
            throw new IllegalArgumentException("Content is null");
        }
        // Length is counted in chars: 65536 passes, while 65537 throws IndexOutOfBoundsException
        // instead of the IllegalArgumentException used for null.
        if (content.length() > 65536) {
            throw new IndexOutOfBoundsException("Content is too long (max. 65536)");
        }
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
