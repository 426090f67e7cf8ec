package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.StringListResponse;

/**
 * This class is used to retrieve a list of databases that can be used.
 * 
 */
public class DatabaseListGetAction implements Action<StringListResponse>, Cacheable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 6148363889236008979L;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public DatabaseListGetAction()
    {
    }

    /**
     * This decides the maximum age of the cached response of the specified action if it is not
     * updated.
     * 
     * @return return the time in milli seconds that the action is considered valid.
     */
    @Override
    public long getMaxAge()
    {
        // return that the action is valid for 24 minutes.
        return 1000 * 60 * 24;
    }

    /**
     * Used to check if two actions represent the same request.
     * 
     * @return - <code>true</code> if the actions represent the same request, otherwise
     *         <code>false</code>.
     */
    @Override
    public boolean equals(Object obj)
    {
        // If the other object is also an action of the same type.
        if (obj instanceof DatabaseListGetAction)
        {
            // return that these actions represent the same request.
            return true;
        }
        // else return false.
        return false;
    }

    /**
     * This returns the hash code of the action in order to be used as an object key.
     * 
     * return - The hash code of the support object.
     */
    @Override
    public int hashCode()
    {
        // Return the value 0.
        return 0;
    }
}
