package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.AminoAcidCode;
import com.rennevia.activ8.client.entity.Array;

/**
 * This class is used in order to retrieve a list with the amino acids of the specified protein.
 * 
 */
public class AminoAcidListGetAction implements Action<Array<AminoAcidCode>>, Cacheable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 8913486130586079467L;

    /**
     * The id of the protein that amino acid sequence is needed.
     */
    private String id;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public AminoAcidListGetAction()
    {
    }

    /**
     * This constructor is used in order to set the id of the protein.
     * 
     * @param id - The id of the protein.
     */
    public AminoAcidListGetAction(String id)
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
     * Two requests match only when their protein ids are equal. A cached amino acid list is then
     * reused for any action with that id for the one day set in getMaxAge: 1000 * 60 * 60 * 24 =
     * 86,400,000 ms. The id must be set, because a null id makes this throw a
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj)
    {
        // If the object is an action of the same type too.
        if (obj instanceof AminoAcidListGetAction)
        {
            // Typecast the object to the correct type.
            AminoAcidListGetAction action = (AminoAcidListGetAction) obj;

            // return if the ids of the actions are same.
            return getId().equals(action.getId());
        }
        // else return false.
        return false;
    }

    /**
     * Hashes the id alone, which agrees with equals, so actions with equal ids share a hash
     * bucket.
     */
    @Override
    public int hashCode()
    {
        // Return the hash code of the id of the action.
        return getId().hashCode();
    }
}
