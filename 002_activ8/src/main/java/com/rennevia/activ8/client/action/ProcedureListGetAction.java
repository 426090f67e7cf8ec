package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * This class is used to retrieve a list of all known procedures or of only some specific.
 * 
 */
public class ProcedureListGetAction implements Action<Array<Procedure>>,
        Cacheable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -1555263156370246193L;

    /**
     * The locale of the region of the requested Procedure.
     */
    private String locale;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public ProcedureListGetAction()
    {
        // Request the Procedures without a specific region.
        setLocale("");
    }

    /**
     * This constructor is used to specify the requested Procedures of a region and any of its
     * subregions.
     * 
     * @param locale - The locale of the region of the requested Procedure.
     */
    public ProcedureListGetAction(String locale)
    {
        // Save the locale of the region.
        setLocale(locale);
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
        // return that the action is valid for about 11.5 days.
        return 1000000000L;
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
        // If the other object is an action of the same type too.
        if (obj instanceof ProcedureListGetAction)
        {
            // Cast the object to the correct type.
            ProcedureListGetAction action = (ProcedureListGetAction) obj;

            // return if the locales are the same.
            return getLocale().equals(action.getLocale());
        }
        // else return that the actions are different.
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
        // Return the hash code of the locales.
        return getLocale().hashCode();
    }

    /**
     * Set the locale of this region for which the Procedures are requested.
     * 
     * @param locale - The locale of this region for which the Procedures are requested.
     */
    public void setLocale(String locale)
    {
        // Set the locale.
        this.locale = locale;
    }

    /**
     * Return the locale of this region for which the Procedures are requested.
     * 
     * @return - The locale of this region for which the Procedures are requested.
     */
    public String getLocale()
    {
        // Return the locale.
        return locale;
    }
}
