package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

/**
 * This action is used to remove a contact request.
 * 
 */
public class ContactRequestRemoveAction implements Action<Empty>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 1708080095310026894L;

    /**
     * The user that the request was send by.
     */
    private Long requester;

    /**
     * The user that received the request.
     */
    private Long requested;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public ContactRequestRemoveAction()
    {
    }

    /**
     * This constructor is used to specify the users of the request that will be removed.
     * 
     * @param requester - The user that made the request.
     * @param requested - The user that received the request.
     */
    public ContactRequestRemoveAction(Long requester, Long requested)
    {
        // Save the specified users.
        setRequester(requester);
        // Removal is identified by the pair of ids only, in this order, so swapping the arguments
        // names a request in the other direction. Neither id is checked for null. The setters are
        // public, so both users can be changed after construction. This class has no equals, so
        // repeated removals remain separate requests.
        setRequested(requested);
    }

    /**
     * This method is used to specify the user that made the request.
     * 
     * @param requester - The user that made the request.
     */
    public void setRequester(Long requester)
    {
        // Set the user.
        this.requester = requester;
    }

    /**
     * This method will return the requester.
     * 
     * @return - The user that made the request.
     */
    public Long getRequester()
    {
        // Return the requester.
        return requester;
    }

    /**
     * This method is used to set the user that received the request.
     * 
     * @param requested - The user that received the request.
     */
    public void setRequested(Long requested)
    {
        // Set the user.
        this.requested = requested;
    }

    /**
     * This method will return the requested.
     * 
     * @return - The user that received the request.
     */
    public Long getRequested()
    {
        // Return the requested.
        return requested;
    }
}
