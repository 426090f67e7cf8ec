/*
 * Declares one accessor through which implementing types expose an Account.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;

public interface HasAccount {
	Account getAccount();
}
