/*
 * Command that stores a room's name and its model files for a user and is answered with a
 * NumericAnswer.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.ModelFile;
import com.rennevia.activ8.client.entity.NumericAnswer;
import com.rennevia.activ8.client.entity.User;

@Handler("room/save")
public class RoomSaveAction implements Action<NumericAnswer>
{
    private static final long serialVersionUID = -8947123165086046042L;
    /**
     * Keeps the whole User object, whereas RoomGetAction keeps only the id.
     */
    private User user;
    private String roomName;
    private Array<ModelFile> models;

    public RoomSaveAction()
    {
    }

    public RoomSaveAction(User user, String room, Array<ModelFile> models)
    {
        this.user = user;
        this.roomName = room;
        this.models = models;
    }

    @Override
    public Long getUser()
    {
        // Reads the id on every call, so a null user, as left by the no-argument constructor,
        // throws NullPointerException here.
        return user.getId();
    }

    public Array<ModelFile> getModels()
    {
        return models;
    }
    
    public String getRoom()
    {
        return roomName;
    }
}
