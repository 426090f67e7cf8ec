/*
 * Action typed to return RoomInfo. It holds no fields and reports a null user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.RoomInfo;
import com.rennevia.activ8.client.entity.User;

public class RoomListGetAction implements Action<RoomInfo>
{
    private static final long serialVersionUID = 260398387105626238L;

    public RoomListGetAction()
    {
    }

    public RoomListGetAction(User user)
    {
        // Every call throws UnsupportedOperationException, so only the no-argument constructor
        // yields an instance.
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getUser()
    {
        return null;
    }
}
