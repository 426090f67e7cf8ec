package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.Process;

/**
 * This class is used to upload the specified process at the specified subject.
 * 
 */
public class ProcessUpdateAction implements Action<Array<File>>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -8910466108990317247L;

    /**
     * The process that will be uploaded to the subject.
     */
    private Process process;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public ProcessUpdateAction()
    {
    }

    /**
     * This constructor is used to specify the process that will be updated.
     * 
     * @param process - The specified process.
     */
    public ProcessUpdateAction(Process process)
    {
        // Set the process.
        setProcess(process);
    }

    /**
     * This function is used in order to set the specified process.
     * 
     * @param process - The specified process.
     */
    public void setProcess(Process process)
    {
        // Set the process.
        this.process = process;
    }

    /**
     * This function is used in order to retrieve the process.
     * 
     * @return - The process that is specified.
     */
    public Process getProcess()
    {
        // Return the process.
        return process;
    }
}
