package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Procedure;

/**
 * This class is used to add a new Procedure that doesn't exist to the server. This is possible only
 * for users that have given administrative privileges.
 * 
 */
public class ProcedureNewAction implements Action<Procedure>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 9052412169346338403L;

    /**
     * The new Procedure that the user wants to add.
     */
    private Procedure procedure;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public ProcedureNewAction()
    {
    }

    /**
     * This constructor is used to create a new Action and add a new Procedure.
     * 
     * @param procedure - The new Procedure that has to be added.
     */
    public ProcedureNewAction(Procedure procedure)
    {
        // Set the new procedure.
        setProcedure(procedure);
    }

    /**
     * This method will save the specified procedure.
     * 
     * @param procedure - The new Procedure that has to be added.
     */
    private void setProcedure(Procedure procedure)
    {
        // Save the new procedure.
        this.procedure = procedure;
    }

    /**
     * This method will return the added procedure.
     * 
     * @return The new Procedure.
     */
    public Procedure getProcedure()
    {
        // Return the added procedure.
        return procedure;
    }
}
