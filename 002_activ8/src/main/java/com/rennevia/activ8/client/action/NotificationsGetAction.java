package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.LogRecord;

/**
 * This class is used to retrieve a list of notifications that need to be sent to the client by the
 * server.
 * 
 */
public class NotificationsGetAction implements Action<Array<LogRecord>>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -6634064033326668492L;

    /**
     * The user that is receiving the notifications.
     */
    private Long user;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public NotificationsGetAction()
    {
    }

    /**
     * This constructor is used to specify the user of which the Notification will be retrieved.
     * 
     * @param user - The user that will receive the requested notifications.
     */
    public NotificationsGetAction(Long user)
    {
        // Save the specified user.
        setUser(user);
    }

    /**
     * This method is used to specify the user that is receiving the notifications.
     * 
     * @param user - The user that is receiving the notifications.
     */
    public void setUser(Long user)
    {
        // Set the user.
        this.user = user;
    }

    /**
     * This method will return the user.
     * 
     * @return - The user that is receiving the notifications.
     */
    public Long getUser()
    {
        // Return the user.
        return user;
    }
}
