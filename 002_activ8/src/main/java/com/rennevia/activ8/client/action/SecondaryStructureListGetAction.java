package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.SecondaryStructureCode;

/**
 * This class is used in order to retrieve a list with the secondary structures of the specified
 * protein.
 * 
 */
public class SecondaryStructureListGetAction implements Action<Array<SecondaryStructureCode>>,
        Cacheable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 1873345781056489042L;

    /**
     * The id of the protein that secondary structure sequence is needed.
     */
    private String id;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public SecondaryStructureListGetAction()
    {
    }

    /**
     * This constructor is used in order to set the id of the protein.
     * 
     * @param id - The id of the protein.
     */
    public SecondaryStructureListGetAction(String id)
    {
        // save the id.
        setId(id);
    }

    /**
     * Set the specified id of the protein.
     * 
     * @param id - The id of the protein.
     */
    private void setId(String id)
    {
        // Set the field.
        this.id = id;
    }

    /**
     * Return the specified id of the protein.
     * 
     * @return The id of the protein.
     */
    public String getId()
    {
        // Return the field.
        return id;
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
        // return that the action is valid for one day.
        return 1000 * 60 * 60 * 24;
    }

    /**
     * Two requests match only when their protein ids are equal. A cached secondary structure list
     * is then reused for any action with that id for one day: 1000 * 60 * 60 * 24 = 86,400,000 ms.
     * The id is set only by the constructor or by deserialization. A null id makes this throw a
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj)
    {
        // If the object is an action of the same type too.
        if (obj instanceof SecondaryStructureListGetAction)
        {
            // Typecast the object to the correct type.
            SecondaryStructureListGetAction action = (SecondaryStructureListGetAction) obj;

            // return if the ids of the actions are same.
            return getId().equals(action.getId());
        }
        // else return false.
        return false;
    }

    /**
     * Hashes the id alone, which agrees with equals, so equal actions always share a hash.
     */
    @Override
    public int hashCode()
    {
        // Return the hash code of the id of the action.
        return getId().hashCode();
    }
}
