/*
 * Request for model files filtered by a type string. No user is attached to it.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.ModelFile;

@Handler("roommodels/get")
public class RoomModelListGetAction implements Action<Array<ModelFile>>
{
    private static final long serialVersionUID = -4894064987104056401L;
    /**
     * Empty string after the no-argument constructor. The one-argument constructor stores whatever
     * it is given, including null.
     */
    private String strType = "";

    public RoomModelListGetAction()
    {
    }

    public RoomModelListGetAction(String strType)
    {
        this.strType = strType;
    }

    @Override
    public Long getUser()
    {
        return null;
    }
    
    public String getType()
    {
        return strType;
    }
}
