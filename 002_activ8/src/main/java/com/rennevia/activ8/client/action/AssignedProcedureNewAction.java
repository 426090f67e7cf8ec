package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HistoryRecord;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * This class is used to add a new assigned procedure to the historical entry of a patient.
 * 
 */
public class AssignedProcedureNewAction implements Action<Empty>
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
    public AssignedProcedureNewAction()
    {
    }

    /**
     * This constructor is used to specify the record and the procedure for which the action is
     * used.
     * 
     * @param record - The entry of which the new assigned procedure will be added.
     * @param procedure - The procedure that was assigned.
     */
    public AssignedProcedureNewAction(HistoryRecord record, Procedure procedure)
    {
        // Save the specified record and procedure.
        setRecord(record);
        // Both setters are public, so the record and procedure can be replaced after the action is
        // built. The action holds the given references rather than copies, and neither value is
        // checked for null. This class is not Cacheable and has no equals or hashCode, so two
        // actions with the same record and procedure are still treated as separate requests.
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
     * @param record - The entry of which a new assigned procedure will be added.
     */
    public void setRecord(HistoryRecord record)
    {
        // Save the specified record.
        this.record = record;
    }

    /**
     * This method will return the specified record.
     * 
     * @return The entry of which a new assigned procedure will be added.
     */
    public HistoryRecord getRecord()
    {
        // Return the specified record.
        return record;
    }
}
