package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

/**
 * This action is used to confirm the contact of two users. This actions is sent by the user that
 * accepted the request.
 * 
 */
public class ContactNewAction implements Action<Empty>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -347080454250576118L;

    /**
     * The user that has received the request and now is accepting it.
     */
    private Long requester;

    /**
     * The user that will be connected with the requester.
     */
    private Long requested;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public ContactNewAction()
    {
    }

    /**
     * This constructor is used to specify the users that will be connected in the new contact.
     * 
     * @param requester - The user that has received the request and now is accepting it.
     * @param requested - The user that will be connected with the requester.
     */
    public ContactNewAction(Long requester, Long requested)
    {
        // Save the specified users.
        setRequester(requester);
        // The two ids are kept in separate fields, so swapping the arguments swaps the roles of
        // the two users. Neither id is checked for null, and nothing stops both from being the
        // same user. The setters are public, so either id can be changed after construction. This
        // class defines no equals, so repeated confirmations are separate requests.
        setRequested(requested);
    }

    /**
     * This method is used to specify the user that has received the request and now is accepting
     * it.
     * 
     * @param requester - The user that has received the request and now is accepting it.
     */
    public void setRequester(Long requester)
    {
        // Set the user.
        this.requester = requester;
    }

    /**
     * This method will return the requester.
     * 
     * @return - The user that has received the request and now is accepting it.
     */
    public Long getRequester()
    {
        // Return the requester.
        return requester;
    }

    /**
     * This method is used to set the user that will be connected with the requester.
     * 
     * @param requested - The user that will be connected with the requester.
     */
    public void setRequested(Long requested)
    {
        // Set the user.
        this.requested = requested;
    }

    /**
     * This method will return the requested.
     * 
     * @return - The user that will be connected with the requester.
     */
    public Long getRequested()
    {
        // Return the requested.
        return requested;
    }
}
