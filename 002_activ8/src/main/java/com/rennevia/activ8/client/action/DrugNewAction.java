package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Drug;

/**
 * This class is used to add a new Drug that doesn't exist to the server. This is possible only for
 * users that have given administrative privileges.
 * 
 */
public class DrugNewAction implements Action<Drug>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 1894317685615387397L;

    /**
     * The new Drug that the user wants to add.
     */
    private Drug drug;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public DrugNewAction()
    {
    }

    /**
     * This constructor is used to create a new Action and add a new Drug.
     * 
     * @param drug - The new Drug that has to be added.
     */
    public DrugNewAction(Drug drug)
    {
        // Set the new drug.
        setDrug(drug);
    }

    /**
     * This method will save the specified drug.
     * 
     * @param drug - The new Drug that has to be added.
     */
    private void setDrug(Drug drug)
    {
        // Save the new drug.
        this.drug = drug;
    }

    /**
     * This method will return the added drug.
     * 
     * @return The new Drug.
     */
    public Drug getDrug()
    {
        // Return the added drug.
        return drug;
    }
}
