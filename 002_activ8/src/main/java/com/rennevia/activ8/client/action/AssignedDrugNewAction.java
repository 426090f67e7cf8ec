package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Drug;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HistoryRecord;

/**
 * This class is used to add a new assigned drug to the historical entry of a patient.
 * 
 */
public class AssignedDrugNewAction implements Action<Empty>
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
     * The encapsulated drug that was assigned.
     */
    private Drug drug;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public AssignedDrugNewAction()
    {
    }

    /**
     * This constructor is used to specify the record and the drug for which the action is used.
     * 
     * @param record - The entry of which the new assigned drug will be added.
     * @param drug - The drug that was assigned.
     */
    public AssignedDrugNewAction(HistoryRecord record, Drug drug)
    {
        // Save the specified record and drug.
        setRecord(record);
        // Both setters are public, so the record and drug can be replaced after construction. The
        // action keeps the references it is given, and neither is checked for null. This class is
        // not Cacheable and defines no equals, so each action is a separate request even when its
        // record and drug match another's.
        setDrug(drug);
    }

    /**
     * This method is used to set the assigned drug.
     * 
     * @param drug - The drug that was assigned.
     */
    public void setDrug(Drug drug)
    {
        // Save the specified drug.
        this.drug = drug;
    }

    /**
     * This method will return the drug that was assigned.
     * 
     * @return - The drug that was assigned.
     */
    public Drug getDrug()
    {
        // Return the drug.
        return drug;
    }

    /**
     * This method is used to set the record.
     * 
     * @param record - The entry of which a new assigned drug will be added.
     */
    public void setRecord(HistoryRecord record)
    {
        // Save the specified record.
        this.record = record;
    }

    /**
     * This method will return the specified record.
     * 
     * @return The entry of which a new assigned drug will be added.
     */
    public HistoryRecord getRecord()
    {
        // Return the specified record.
        return record;
    }
}
