package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Disease;

/**
 * This class is used to retrieve a list of all known diseases.
 * 
 */
public class DiseaseListGetAction implements Action<Array<Disease>>, Cacheable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 7271036453220525328L;

    /**
     * The locale of the region of the requested diseases.
     */
    private String locale;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public DiseaseListGetAction()
    {
        // Request the Diseases without a specific region.
        setLocale("");
    }

    /**
     * This constructor is used to specify the requested Diseases of a region and any of its
     * subregions.
     * 
     * @param locale - The locale of the region of the requested Disease.
     */
    public DiseaseListGetAction(String locale)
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
        if (obj instanceof DiseaseListGetAction)
        {
            // Cast the object to the correct type.
            DiseaseListGetAction action = (DiseaseListGetAction) obj;

            // return if the locales are the same.
            return getLocale() == null ? action.getLocale() == null
                    : getLocale().equals(action.getLocale());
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
     * Set the locale of this region for which the Disease are requested.
     * 
     * @param locale - The locale of this region for which the Disease are requested.
     */
    private void setLocale(String locale)
    {
        // Set the locale.
        this.locale = locale;
    }

    /**
     * Return the locale of this region for which the Disease are requested.
     * 
     * @return - The locale of this region for which the Disease are requested.
     */
    public String getLocale()
    {
        // Return the locale.
        return locale;
    }
}
