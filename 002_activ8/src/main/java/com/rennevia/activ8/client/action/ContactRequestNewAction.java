package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

/**
 * This action is used to request a connection with another user.
 * 
 */
public class ContactRequestNewAction implements Action<Empty>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 1708080095310026894L;

    /**
     * The user that made the request.
     */
    private Long requester;

    /**
     * The user that the request will be sent.
     */
    private Long requested;

    /**
     * The message that the user wants to be sent with the request.
     */
    private String message;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public ContactRequestNewAction()
    {
    }

    /**
     * This constructor is used to specify the users and the message that will be sent to the
     * requested.
     * 
     * @param requester - The user that made the request.
     * @param requested - The user that the request will be sent.
     * @param message - The message that the user wants to be sent with the request.
     */
    public ContactRequestNewAction(Long requester, Long requested, String message)
    {
        // Save the specified users and the message.
        setRequester(requester);
        // The requester and requested ids are stored in separate fields, so the argument order
        // decides which user sends the request and which receives it. Neither id is checked for
        // null, and nothing prevents a user from requesting themselves. The setters are public, so
        // any value can change after construction.
        setRequested(requested);
        // The message is stored as given, so it may be null or empty. No length limit is applied
        // here.
        setMessage(message);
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
     * This method is used to set the user that the request will be sent.
     * 
     * @param requested - The user that the request will be sent.
     */
    public void setRequested(Long requested)
    {
        // Set the user.
        this.requested = requested;
    }

    /**
     * This method will return the requested.
     * 
     * @return - The user that the request will be sent.
     */
    public Long getRequested()
    {
        // Return the requested.
        return requested;
    }

    /**
     * This method is used to specify the message that will be sent alongside with the request.
     * 
     * @param message - The message that the user wants to be sent with the request.
     */
    public void setMessage(String message)
    {
        // Save the message.
        this.message = message;
    }

    /**
     * This method will return the message that will be sent alongside with the request.
     * 
     * @return - The message that the user wants to be sent with the request.
     */
    public String getMessage()
    {
        // Return the message.
        return message;
    }
}
