package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.HistoryRecord;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * This class is used to retrieve a list of procedures that have been assigned in a patient by the
 * doctor.
 * 
 */
public class AssignedProcedureListGetAction implements Action<Array<Procedure>>, Cacheable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -5395615225102299346L;

    /**
     * The encapsulated subject of the action.
     */
    private HistoryRecord record;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public AssignedProcedureListGetAction()
    {
    }

    /**
     * This constructor is used to specify the entry for which the procedures are needed.
     * 
     * @param record - The entry for which the assigned procedures are needed.
     */
    public AssignedProcedureListGetAction(HistoryRecord record)
    {
        // Save the record.
        setRecord(record);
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
        // Return that the action is valid for 1 minute.
        return 1000 * 60 * 1;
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
        // If the object is an Action of this class.
        if (obj instanceof AssignedProcedureListGetAction)
        {
            // Typecast the object to the correct type.
            AssignedProcedureListGetAction action = (AssignedProcedureListGetAction) obj;

            // Return if the records are equal.
            return getRecord().equals(action.getRecord());
        }

        // Otherwise return false.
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
        // Return the hash code of the record.
        return getRecord().hashCode();
    }

    /**
     * This method is used to set the record.
     * 
     * @param record - The entry of which the procedures are requested.
     */
    public void setRecord(HistoryRecord record)
    {
        // Save the specified record.
        this.record = record;
    }

    /**
     * This method will return the specified record.
     * 
     * @return The entry of which the procedures are requested.
     */
    public HistoryRecord getRecord()
    {
        // Return the specified record.
        return record;
    }
}
