/*
 * Checks plan purchases through the dispatcher. PlanRequestAction opens a transaction with a
 * portal address. ConfirmPayAction, given a payment method and a query string naming the
 * transaction, completes it and switches the user's plan only when the static
 * PaymentHandlers.billing reports it paid. One test swaps in PaidBilling for a paid answer and
 * restores the previous billing in a finally block, because the field is shared by all code in the
 * JVM.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.ConfirmPayAction;
import com.rennevia.activ8.client.action.PlanGetAction;
import com.rennevia.activ8.client.action.PlanRequestAction;
import com.rennevia.activ8.client.action.TransactionStatusGetAction;
import com.rennevia.activ8.client.entity.Transaction;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.client.exception.WrongArgumentException;
import com.rennevia.activ8.common.entity.PaymentMethod;
import com.rennevia.activ8.common.entity.Plan;
import com.rennevia.activ8.common.entity.TransactionStatus;
import com.rennevia.activ8.server.remote.DispatcherRemote;
import com.rennevia.activ8.stubs.Billing;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class PaymentTest {

	/**
	 * A random id from 2^40 up, so each test normally starts with a new user on BASIC.
	 */
	private final long user = ThreadLocalRandom.current().nextLong(1L << 40, Long.MAX_VALUE);

	/** Billing as it answers once the portal got the payment: set by this test code alone. */
	private static final class PaidBilling extends Billing {
		@Override
		public boolean paid(PaymentMethod method, Transaction transaction, String confirmation) {
			return true;
		}
	}

	/**
	 * Without payment the confirmation is refused with AccessException. The transaction stays
	 * STARTED and the plan stays BASIC.
	 */
	@Test
	public void anUnpaidPlanRequestChangesNothing() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		assertEquals(Plan.BASIC, d.dispatch(new PlanGetAction(user)));
		Transaction transaction = d.dispatch(new PlanRequestAction(user, PaymentMethod.PAYPAL, Plan.PREMIUM, 3));
		// The portal address carries the transaction id in a transaction= parameter, the same form
		// the confirmation query uses.
		assertTrue(transaction.getPortal().contains("transaction=" + transaction.getId()));
		assertEquals(TransactionStatus.STARTED, d.dispatch(new TransactionStatusGetAction(user, transaction)));

		fails(AccessException.class, d, new ConfirmPayAction(PaymentMethod.PAYPAL, "transaction=" + transaction.getId()));
		assertEquals(TransactionStatus.STARTED, d.dispatch(new TransactionStatusGetAction(user, transaction)));
		assertEquals(Plan.BASIC, d.dispatch(new PlanGetAction(user)));
	}

	/**
	 * With paid billing in place, the confirmation completes the transaction and makes
	 * PROFESSIONAL the current plan.
	 */
	@Test
	public void aPaidPlanRequestMakesThePlanCurrentOnce() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Transaction transaction = d.dispatch(new PlanRequestAction(user, PaymentMethod.PAYPAL, Plan.PROFESSIONAL, 2));
		// Kept so the finally block can restore it; otherwise a failing dispatch would leave later
		// tests on paid billing.
		Billing unpaid = PaymentHandlers.billing;
		PaymentHandlers.billing = new PaidBilling();
		try {
			d.dispatch(new ConfirmPayAction(PaymentMethod.PAYPAL, "status=done&transaction=" + transaction.getId()));
		} finally {
			PaymentHandlers.billing = unpaid;
		}
		assertEquals(TransactionStatus.COMPLETED, d.dispatch(new TransactionStatusGetAction(user, transaction)));
		assertEquals(Plan.PROFESSIONAL, d.dispatch(new PlanGetAction(user)));
		// a completed payment is not checked again
		d.dispatch(new ConfirmPayAction(PaymentMethod.PAYPAL, "transaction=" + transaction.getId()));
	}

	/**
	 * A fourth argument of 0 or a null plan is a wrong argument. Another user's id, a null
	 * transaction, or a query with no transaction parameter each give NotFoundEntityException.
	 */
	@Test
	public void wrongRequestsAndUnknownTransactionsAreRefused() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		fails(WrongArgumentException.class, d, new PlanRequestAction(user, PaymentMethod.PAYPAL, Plan.PREMIUM, 0));
		fails(WrongArgumentException.class, d, new PlanRequestAction(user, PaymentMethod.PAYPAL, null));

		Transaction transaction = d.dispatch(new PlanRequestAction(user, PaymentMethod.PAYPAL, Plan.PREMIUM));
		fails(NotFoundEntityException.class, d, new TransactionStatusGetAction(user + 1, transaction));
		fails(NotFoundEntityException.class, d, new TransactionStatusGetAction(user, null));
		fails(NotFoundEntityException.class, d, new ConfirmPayAction(PaymentMethod.PAYPAL, "paid"));
	}

	/**
	 * Catches only ServerException and compares exact classes; the AssertionError from fail is not
	 * a ServerException and so ends the test.
	 */
	static void fails(Class<? extends ServerException> expected, DispatcherRemote d, Action<?> action) {
		try {
			d.dispatch(action);
			fail(action.getClass().getSimpleName() + " should fail with " + expected.getSimpleName());
		} catch (ServerException e) {
			assertEquals(expected, e.getClass());
		}
	}
}
