package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Disease;

/**
 * This class is used to add a new Disease that doesn't exist to the server. This is possible only
 * for users that have given administrative privileges.
 * 
 */
public class DiseaseNewAction implements Action<Disease>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 1894317685615387397L;

    /**
     * The new Disease that the user wants to add.
     */
    private Disease disease;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public DiseaseNewAction()
    {
    }

    /**
     * This constructor is used to create a new Action and add a new Disease.
     * 
     * @param disease - The new Disease that has to be added.
     */
    public DiseaseNewAction(Disease disease)
    {
        // Set the new disease.
        setDisease(disease);
    }

    /**
     * This method will save the specified disease.
     * 
     * @param disease - The new Disease that has to be added.
     */
    private void setDisease(Disease disease)
    {
        // Save the new disease.
        this.disease = disease;
    }

    /**
     * This method will return the added disease.
     * 
     * @return The new Disease.
     */
    public Disease getDisease()
    {
        // Return the added disease.
        return disease;
    }
}
