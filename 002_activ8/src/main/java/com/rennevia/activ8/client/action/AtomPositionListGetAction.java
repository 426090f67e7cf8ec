package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Point;

/**
 * This class will be used in order to retrieve a list of all atom positions of a specified protein
 * with a specified ID.
 * 
 */
public class AtomPositionListGetAction implements Action<Array<Point>>, Cacheable, Scrollable
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = 8193748771882989718L;

    /**
     * This field will hold the Id of the protein.
     */
    private String id;

    /**
     * This field will hold the index of the first Point that will be see in case that the results
     * are scrollable; if the result is not scrollable then the value of the field has no effect.
     */
    private int first;

    /**
     * This field will hold the maximum number of the Records that will be displayed in case that
     * the result is scrollable; if the result is not scrollable then the value of the field has no
     * effect.
     */
    private int records = -1;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public AtomPositionListGetAction()
    {
    }

    /**
     * This constructor will create an action that will retrieve the atom positions of the Protein
     * with the specified <code>id</code>.
     * 
     * @param id - The ID of the protein code that the atom positions are needed.
     */
    public AtomPositionListGetAction(String id)
    {
        // Save the id of the protein.
        setId(id);
    }

    /**
     * This constructor will create an action that will retrieve the atom positions of the Protein
     * with the specified <code>id</code>. The results are scrolled showing only specified numbers
     * of same type records.
     * 
     * @param id - The ID of the protein code that the atom positions are needed.
     * @param first - The record to which the scrollable list will start.
     * @param size - The number of records that will be displayed at the same time.
     */
    public AtomPositionListGetAction(String id, int first, int size)
    {
        // Save the id of the protein.
        setId(id);

        // Save the first record of the scrollable list.
        setFirst(first);

        // Save the size.
        setRecords(size);
    }

    /**
     * This method is used to set the ID of the protein that the atom positions are needed.
     * 
     * @param id - The ID of the protein code.
     */
    private void setId(String id)
    {
        // Save the specified ID.
        this.id = id;
    }

    /**
     * This method is used to return the ID of the protein that the atom positions are needed.
     * 
     * @return - The ID of the protein code.
     */
    public String getId()
    {
        // Return the id of the protein.
        return id;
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
        // return that the action is valid for one day.
        return 1000 * 60 * 60 * 24;
    }

    /**
     * This method is used to set a new value for the <code>first</code> field.
     * 
     * @param first - The new value for the <code>first</code> field.
     */
    public void setFirst(int first)
    {
        // Save the value of the <code>first</code> field that was specified by the parameter.
        this.first = first;
    }

    /**
     * This method is used to return the value of the <code>first</code> field.
     * 
     * @return - The value of the <code>first</code> field that is the index of the Point that will
     *         be first see.
     */
    @Override
    public int getFirst()
    {
        // Return the value of the <code>first</code> field.
        return first;
    }

    /**
     * This method is used to set a new value for the <code>records</code> field.
     * 
     * @param records - The new value for the <code>records</code> field.
     */
    public void setRecords(int records)
    {
        // Save the value of the <code>records</code> field that was specified by the parameter.
        this.records = records;
    }

    /**
     * This method is used to return the value of the <code>records</code> field.
     * 
     * @return - The value of the <code>records</code> field that is the maximum number of the
     *         Points that will be shown.
     */
    @Override
    public int getRecords()
    {
        // Return the value of the <code>records</code> field.
        return records;
    }

    /**
     * Two requests match only when id, first and records are all equal, so each scrolled window is
     * cached as its own entry. An action built without scrolling keeps first at 0 and records at
     * -1, so it equals one built with first 0 and size -1. A null id makes this throw a
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj)
    {
        // If the object is an action of the same type too.
        if (obj instanceof AtomPositionListGetAction)
        {
            // Typecast the object to the correct type.
            AtomPositionListGetAction action = (AtomPositionListGetAction) obj;

            // If the id of the action is same with this Action and it starts at the same record
            // index and the sizes are the same too. If the Action is not scrollable then the
            // <code>first</code> field will be 0 and the <code>records</code> field will be -1.
            if (getId().equals(action.getId()) && this.getFirst() == action.getFirst()
                    && getRecords() == action.getRecords())
                // return that these action represent the same request.
                return true;

            // return that these action represent different requests.
            return false;
        }
        // else return false.
        return false;
    }

    /**
     * This combines the id hash with first and records by XOR, which agrees with equals. For
     * example, first 20 and records 10 give idHash ^ 30, and first 10 with records 20 gives the
     * same value; equals still tells them apart. The unscrolled default gives idHash ^ 0 ^ -1,
     * which is idHash with every bit flipped. setFirst and setRecords are public, so changing them
     * while the action is a map key changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode()
    {
        // Return the hash code of the id of the action XOR the first field XOR the records fields.
        return getId().hashCode() ^ getFirst() ^ getRecords();
    }

}
