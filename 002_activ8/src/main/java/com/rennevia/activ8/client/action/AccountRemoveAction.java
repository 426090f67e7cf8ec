package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;

/**
 * This class is used to remove an account from the historical accounts list of the specified user.
 * 
 */
public class AccountRemoveAction implements Action<Empty>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -3507164990828228276L;

    /**
     * The user of which the account will be removed.
     */
    private Long user;

    /**
     * The account that will be removed.
     */
    private Account account;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public AccountRemoveAction()
    {
    }

    /**
     * This constructor is used to specify the user and the account for the removal of it.
     * 
     * @param user - The user of which the account will be removed.
     * @param account - The account that will be removed.
     */
    public AccountRemoveAction(Long user, Account account)
    {
        // save the account and the user.
        setUser(user);
        // Both setters are private, so the user and account are fixed once this constructor runs;
        // otherwise only deserialization through the no-argument constructor fills them. Neither
        // value is checked, so a null user or account is kept as given. This class defines no
        // equals or hashCode, so two actions with the same user and account are still different
        // objects.
        setAccount(account);
    }

    /**
     * This function is used in order to set the specified user.
     * 
     * @param user - The user of which the account will be removed.
     */
    private void setUser(Long user)
    {
        // Set the user.
        this.user = user;
    }

    /**
     * This function is used in order to retrieve the user.
     * 
     * @return - The user of which the account will be removed.
     */
    public Long getUser()
    {
        // Return the user.
        return user;
    }

    /**
     * This function is used to set the specified account that will be removed.
     * 
     * @param account - The account that will be removed.
     */
    private void setAccount(Account account)
    {
        // Set the account.
        this.account = account;
    }

    /**
     * This function is used in order to retrieve the account that will be removed.
     * 
     * @return - The account that will be removed.
     */
    public Account getAccount()
    {
        // Return the account.
        return account;
    }
}
