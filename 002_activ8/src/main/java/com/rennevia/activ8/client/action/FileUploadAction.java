package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.File;

/**
 * This class is used to upload a file together with its content.
 * 
 */
public class FileUploadAction implements Action<File>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 6636610388806356107L;

    /**
     * The file that has been transfered to the server without the content.
     */
    private File file;

    /**
     * The content of the file that was uploaded.
     */
    private byte[] content;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public FileUploadAction()
    {
    }

    /**
     * This constructor is used to specify the uploaded file and its content.
     * 
     * @param file - The uploaded file without the content.
     * @param content - The content of the file.
     */
    public FileUploadAction(File file, byte[] content)
    {
        // save the file and the content.
        setFile(file);
        // The byte array is stored by reference, and getContent returns that same array. Any
        // change the caller makes to the array after construction is therefore part of the upload.
        // The content is not checked for null or empty, and the file is kept as given beside it.
        setContent(content);
    }

    /**
     * Set the content of the uploaded file.
     * 
     * @param content - The content of the file.
     */
    public void setContent(byte[] content)
    {
        // Set the content.
        this.content = content;
    }

    /**
     * Return the content of the uploaded file.
     * 
     * @return The content of the file.
     */
    public byte[] getContent()
    {
        // Return the content.
        return content;
    }

    /**
     * This function is used in order to set the specified file.
     * 
     * @param file - The specified file.
     */
    public void setFile(File file)
    {
        // Set the file.
        this.file = file;
    }

    /**
     * This function is used in order to retrieve the file.
     * 
     * @return - The file that is specified.
     */
    public File getFile()
    {
        // Return the file.
        return file;
    }
}
