/*
 * Request, bound to the handler path theme/pay, carrying a payment method and a string payload set
 * at construction, with result type Empty.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.common.entity.PaymentMethod;

@Handler(value="theme/pay")
public final class ConfirmPayAction implements
Action<Empty> {
    private static final long serialVersionUID = -8827781939810608065L;

    private PaymentMethod method;
    private String payload;

    public ConfirmPayAction() {
    }

    public ConfirmPayAction(PaymentMethod method, String payload) {
        setMethod(method);
        setPayload(payload);
    }

    /**
     * Always returns null, because no user id is stored in this action.
     */
    public Long getUser() {
        return null;
    }

    private void setMethod(PaymentMethod method) {
        this.method = method;
    }

    public PaymentMethod getMethod() {
        return method;
    }

    private void setPayload(String confirmation) {
        payload = confirmation;
    }

    public String getPayload() {
        return payload;
    }

}
