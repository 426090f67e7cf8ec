package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HistoryRecord;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * This class is used to remove an assigned procedure from the historical entry of a patient.
 * 
 */
public class AssignedProcedureRemoveAction implements Action<Empty>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 5756879188582039958L;

    /**
     * The encapsulated record of the action.
     */
    private HistoryRecord record;

    /**
     * The encapsulated procedure that was assigned.
     */
    private Procedure procedure;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public AssignedProcedureRemoveAction()
    {
    }

    /**
     * This constructor is used to specify the record and the procedure for which the action is
     * used.
     * 
     * @param record - The entry of which the assigned procedure will be removed.
     * @param procedure - The procedure that was assigned.
     */
    public AssignedProcedureRemoveAction(HistoryRecord record, Procedure procedure)
    {
        // Save the specified record and procedure.
        setRecord(record);
        // This carries the same two fields as AssignedProcedureNewAction, so the class of the
        // action alone decides whether the procedure is removed or added. Both setters are public,
        // so either value can be replaced after construction. The record and procedure references
        // are stored as given, and neither is checked for null before the action is sent.
        setProcedure(procedure);
    }

    /**
     * This method is used to set the assigned procedure.
     * 
     * @param procedure - The procedure that was assigned.
     */
    public void setProcedure(Procedure procedure)
    {
        // Save the specified procedure.
        this.procedure = procedure;
    }

    /**
     * This method will return the procedure that was assigned.
     * 
     * @return - The procedure that was assigned.
     */
    public Procedure getProcedure()
    {
        // Return the procedure.
        return procedure;
    }

    /**
     * This method is used to set the record.
     * 
     * @param record - The entry of which the assigned procedure was removed.
     */
    public void setRecord(HistoryRecord record)
    {
        // Save the specified record.
        this.record = record;
    }

    /**
     * This method will return the specified record.
     * 
     * @return The entry of which the assigned procedure was removed.
     */
    public HistoryRecord getRecord()
    {
        // Return the specified record.
        return record;
    }
}
