package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.ConfirmPayAction;
import com.rennevia.activ8.client.action.PlanGetAction;
import com.rennevia.activ8.client.action.PlanRequestAction;
import com.rennevia.activ8.client.action.TransactionStatusGetAction;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Transaction;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.WrongArgumentException;
import com.rennevia.activ8.common.entity.Plan;
import com.rennevia.activ8.common.entity.TransactionStatus;
import com.rennevia.activ8.stubs.Billing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Plans and payments: a request opens a transaction at the billing service; a confirmation that
 * billing finds paid completes it, and a completed plan request makes its plan the user's current
 * one for its months.
 */
public final class PaymentHandlers {

	/** The billing service: here its stand-in, which answers unpaid. */
	static Billing billing = new Billing();

	private PaymentHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(PlanGetAction.class, (action, d) -> {
			Payment paid = (Payment) d.store().values().get("plan#" + action.getUser());
			return paid != null && paid.until > System.currentTimeMillis() ? paid.plan : Plan.BASIC;
		});
		dispatcher.register(PlanRequestAction.class, (action, d) -> {
			if (action.getPlan() == null || action.getMonths() < 1) {
				throw new WrongArgumentException();
			}
			Payment payment = new Payment(action.getUser());
			payment.plan = action.getPlan();
			payment.months = action.getMonths();
			return start(d, payment, action.getPlan() + ", months: " + action.getMonths());
		});
		dispatcher.register(TransactionStatusGetAction.class, (action, d) -> {
			Transaction transaction = action.getTransaction();
			Payment payment = payment(d, transaction == null ? null : transaction.getId());
			if (!Objects.equals(payment.user, action.getUser())) {
				throw new NotFoundEntityException("Transaction#" + transaction.getId());
			}
			return payment.status;
		});
		dispatcher.register(ConfirmPayAction.class, (action, d) -> {
			Payment payment = payment(d, billing.transaction(action.getPayload()));
			if (payment.status == TransactionStatus.COMPLETED) {
				return new Empty();
			}
			if (!billing.paid(action.getMethod(), payment.transaction, action.getPayload())) {
				throw new AccessException("Transaction " + payment.transaction.getId() + " is not paid");
			}
			payment.status = TransactionStatus.COMPLETED;
			if (payment.plan != null) {
				Calendar until = Calendar.getInstance();
				until.add(Calendar.MONTH, payment.months);
				payment.until = until.getTimeInMillis();
				d.store().values().put("plan#" + payment.user, payment);
			}
			return new Empty();
		});
	}

	/** Opens a transaction at billing for a payment and keeps the payment under its id. */
	static Transaction start(Dispatcher d, Payment payment, String item) {
		payment.transaction = billing.start(d.store().nextId(), item);
		d.store().values().put("transaction#" + payment.transaction.getId(), payment);
		return payment.transaction;
	}

	private static Payment payment(Dispatcher d, Long transaction) throws NotFoundEntityException {
		Payment payment = (Payment) d.store().values().get("transaction#" + transaction);
		if (payment == null) {
			throw new NotFoundEntityException("Transaction#" + transaction);
		}
		return payment;
	}

	/** A transaction with what it pays for: a plan for months, or a print request. */
	static final class Payment implements Serializable {

		private static final long serialVersionUID = 1L;

		final Long user;
		Transaction transaction;
		TransactionStatus status = TransactionStatus.STARTED;
		Plan plan;
		int months;
		/** Until when a paid plan is the user's current one. */
		long until;
		ArrayList<String> prints;

		Payment(Long user) {
			this.user = user;
		}
	}
}
