/*
 * Carries a request, under the handler key "transaction/status", for the status of one transaction
 * on behalf of a user id, and expects a TransactionStatus back.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Transaction;
import com.rennevia.activ8.common.entity.TransactionStatus;

@Handler("transaction/status")
public final class TransactionStatusGetAction implements Action<TransactionStatus> {

	private static final long serialVersionUID = 3631623144513984151L;

	private Long user;
	private Transaction transaction;
	
	/**
	 * Leaves user and transaction null, and nothing here can fill them later because both setters
	 * are private.
	 */
	public TransactionStatusGetAction() {}
	
	public TransactionStatusGetAction(Long user, Transaction transaction) {
		setUser(user);
		setTransaction(transaction);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	private void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}
	
	public Transaction getTransaction() {
		return transaction;
	}

}
