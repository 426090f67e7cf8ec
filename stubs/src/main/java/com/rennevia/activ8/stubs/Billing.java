package com.rennevia.activ8.stubs;

import com.rennevia.activ8.client.entity.Transaction;
import com.rennevia.activ8.common.entity.PaymentMethod;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the outside billing service, the payment portal of a PaymentMethod: it opens a
 * transaction that the buyer pays at the portal's address, reads which transaction a portal's
 * confirmation names, and answers whether the portal received the payment. No payment can be made
 * here, so every transaction stays unpaid. The portal's address is the setting
 * activ8.billing.portal, the seller's name the setting activ8.billing.seller.
 */
public class Billing {

	private static final Pattern TRANSACTION = Pattern.compile("(?:^|[?&])transaction=(\\d+)");

	/** Opens the transaction of that id for an item: where it is paid and to whom. */
	public Transaction start(long id, String item) {
		Transaction transaction = new Transaction();
		transaction.setId(id);
		transaction.setPortal(System.getProperty("activ8.billing.portal", "http://localhost:8080/pay")
				+ "?transaction=" + id + "&item=" + URLEncoder.encode(item, StandardCharsets.UTF_8));
		transaction.setSeller(System.getProperty("activ8.billing.seller", "activ8"));
		return transaction;
	}

	/** The id of the transaction that a portal's confirmation names, or null when it names none. */
	public Long transaction(String confirmation) {
		Matcher matcher = TRANSACTION.matcher(confirmation == null ? "" : confirmation);
		return matcher.find() ? Long.valueOf(matcher.group(1)) : null;
	}

	/** Whether the portal received the payment of a transaction: none is made here, so never. */
	public boolean paid(PaymentMethod method, Transaction transaction, String confirmation) {
		return false;
	}
}
