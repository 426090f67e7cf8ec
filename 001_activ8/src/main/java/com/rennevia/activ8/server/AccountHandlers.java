package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.AccountNewAction;
import com.rennevia.activ8.client.action.AccountRemoveAction;
import com.rennevia.activ8.client.action.AccountTokenRequestAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.stubs.AccountProvider;

import java.io.File;
import java.util.List;

/**
 * A user's external accounts. A token request asks the account type's sign-in service for
 * its token page; a new account gets the token its sign-in granted (callback) or the username and
 * password given, and joins the user's account list and the history of the user's accounts, which
 * a removal leaves. Registers the handlers of the accounts' content, over the same provider.
 */
public final class AccountHandlers {

	private AccountHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		AccountProvider provider = new AccountProvider(
				new File(System.getProperty("activ8.accounts", System.getProperty("user.home") + "/activ8-accounts")),
				System.getProperty("activ8.signin", "http://localhost:8080/signin"));
		dispatcher.register(AccountTokenRequestAction.class,
				(action, d) -> provider.tokenPage(action.getType(), action.getDomain(), action.getCallback()));
		dispatcher.register(AccountNewAction.class, (action, d) -> {
			Account account = action.getAccount();
			if (action.getCallback() != null) {
				String token = provider.accessToken(action.getCallback());
				if (token == null) {
					throw new AccessException("No sign-in was asked for " + action.getCallback());
				}
				account.setToken(token);
			}
			if (action.getUsername() != null) {
				account.setUsername(action.getUsername());
				account.setPassword(action.getPassword());
			}
			d.insert(action.getNewCollection(), account);
			List<Entity> history = history(d, action.getUser());
			if (Dispatcher.find(history, account) == null) {
				history.add(account);
			}
			return account;
		});
		dispatcher.register(AccountRemoveAction.class, (action, d) -> {
			List<Entity> history = history(d, action.getUser());
			Entity found = action.getAccount() == null ? null : Dispatcher.find(history, action.getAccount());
			if (found == null) {
				throw new NotFoundEntityException("No such account in the history of user " + action.getUser());
			}
			history.remove(found);
			return new Empty();
		});
		ContentHandlers.register(dispatcher, provider);
	}

	/** Every account the user added, deleted since or not. */
	static List<Entity> history(Dispatcher d, Long user) {
		return d.store().collection("account-history;user=" + user);
	}
}
