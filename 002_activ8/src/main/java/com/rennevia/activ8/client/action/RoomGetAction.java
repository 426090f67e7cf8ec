/*
 * Request for the model files of a named room, tied to a user's id. The constructor reads the id
 * from the User straight away and keeps only that Long, so a null user throws NullPointerException
 * at construction. The class is not Cacheable.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.ModelFile;
import com.rennevia.activ8.client.entity.User;

@Handler("room/get")
public class RoomGetAction implements Action<Array<ModelFile>>
{
    private static final long serialVersionUID = -5439412027262412622L;
    private Long userID;
    private String roomName;

    public RoomGetAction()
    {
    }

    public RoomGetAction(User user, String room)
    {
        userID = user.getId();
        roomName = room;        
    }

    @Override
    public Long getUser()
    {
        return userID;
    }

    public String getRoom()
    {
        return roomName;
    }    
}
