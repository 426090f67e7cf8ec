package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Transaction;
import com.rennevia.activ8.common.entity.PaymentMethod;
import com.rennevia.activ8.common.entity.Plan;

/**
 * Requests the payment giving details about the payees and amounts for the
 * transaction.
 * 
 */
@Handler("plan/request")
public final class PlanRequestAction implements Action<Transaction> {
	/** Serialization ID */
	private static final long serialVersionUID = 1182620411633966640L;
	/** The user ID */
	private Long user;
	/** The payment method */
	private PaymentMethod method;
	/** The desired plan */
	private Plan plan;

	/** The number of months to subscribe to the plan */
	private int months = 1;

	/** Empty constructor */
	public PlanRequestAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param user
	 *            the user's id
	 * @param method
	 *            the payment method
	 * @param plan
	 *            the desired plan
	 */
	public PlanRequestAction(Long user, PaymentMethod method, Plan plan) {
		// months keeps its default of 1 here, so this constructor asks for a single month.
		setUser(user);
		setMethod(method);
		setPlan(plan);
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param user
	 *            the user's id
	 * @param method
	 *            the payment method
	 * @param plan
	 *            the desired plan
	 * @param months
	 *            the number of months to subscribe to the plan
	 */
	public PlanRequestAction(Long user, PaymentMethod method, Plan plan, int months) {
		setUser(user);
		setMethod(method);
		setPlan(plan);
		// Stored as given with no range check, although the setter's doc asks for one or more.
		setMonths(months);
	}

	/** Sets the user ID */
	private void setUser(Long user) {
		this.user = user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Action#getUser()
	 */
	@Override
	public Long getUser() {
		return user;
	}

	/**
	 * Sets the payment method.
	 * 
	 * @param method
	 *            the payment method.
	 */
	private void setMethod(PaymentMethod method) {
		this.method = method;
	}

	/**
	 * Gets the payment method.
	 * 
	 * @return the payment method.
	 */
	public PaymentMethod getMethod() {
		return method;
	}

	/**
	 * Sets the desired plan
	 * 
	 * @param plan
	 *            the plan to set as desired
	 */
	private void setPlan(Plan plan) {
		this.plan = plan;
	}

	/**
	 * Gets the desired plan
	 * 
	 * @return the desired plan
	 */
	public Plan getPlan() {
		return plan;
	}

	/**
	 * Sets the number of months the user wants to subscribe to the plan, this
	 * should be one or more.
	 * 
	 * @param months
	 *            the number of months to subscribe to the plan
	 */
	public void setMonths(int months) {
		// This setter is public, unlike the others, so months can change after construction.
		// Nothing here rejects zero or negative values.
		this.months = months;
	}

	/**
	 * Gets the number of months the user wants to subscribe to the plan.
	 * 
	 * @return the number of months the user wants to subscribe to the plan
	 */
	public int getMonths() {
		return months;
	}
}
