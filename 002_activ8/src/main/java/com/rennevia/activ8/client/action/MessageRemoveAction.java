package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.SimpleMessage;

/**
 * This class is used to remove an unread SimpleMessage sent by a specified user.
 * 
 */
public class MessageRemoveAction implements Action<Empty>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -6191388316716910445L;

    /**
     * The receiver of the specified SimpleMessage.
     */
    private Long receiver;

    /**
     * The message that will be removed.
     */
    private SimpleMessage message;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public MessageRemoveAction()
    {
    }

    /**
     * This constructor is used to create an action used to delete a SimpleMessage.
     * 
     * @param sender - The user that will receive the specified message.
     * @param message - The message to be deleted.
     */
    public MessageRemoveAction(Long sender, SimpleMessage message)
    {
        // save the receiver and the message.
        setSender(sender);
        // setSender writes the receiver field, so getReceiver returns exactly the value passed
        // here as sender. The user id and message are stored as given, with no null check on
        // either. Both setters are public, so either can be replaced after construction. This
        // class has no equals or hashCode, so two removals of the same message are separate
        // requests.
        setMessage(message);
    }

    /**
     * This function is used in order to set the specified receiver.
     * 
     * @param sender - The receiver of the message.
     */
    public void setSender(Long sender)
    {
        // Set the receiver.
        this.receiver = sender;
    }

    /**
     * This function is used in order to retrieve the receiver.
     * 
     * @return - The receiver of the message.
     */
    public Long getReceiver()
    {
        // Return the receiver.
        return receiver;
    }

    /**
     * This function is used to set the specified message that will be removed.
     * 
     * @param message - The message that will be removed.
     */
    public void setMessage(SimpleMessage message)
    {
        // Set the message.
        this.message = message;
    }

    /**
     * This function is used in order to retrieve the message that will be removed.
     * 
     * @return - The message that will be removed.
     */
    public SimpleMessage getMessage()
    {
        // Return the message.
        return message;
    }
}
