package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Card;
import com.rennevia.activ8.client.entity.HasCards;
import com.rennevia.activ8.client.entity.Institution;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * This class is used to retrieve all contact cards of specific institution.
 * 
 */
public class CardListGetAction implements Action<Array<Card>>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -2564064217675089178L;

    /**
     * The institution that will provide contact cards.
     */
    private HasCards provider;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public CardListGetAction()
    {
    }

    /**
     * This constructor is used to specify the institution that will provide the contact cards.
     * 
     * @param provider - The institution that will provide contact cards.
     */
    public CardListGetAction(HasCards provider)
    {
        // Save the specified institution.
        setProvider(provider);
    }

    /**
     * This method is used in order to specify the institution that will provide the contact cards.
     * 
     * @param provider - The institution that will provide contact cards.
     */
    private void setProvider(HasCards provider)
    {
        // Save the specified institution.
        this.provider = provider;
    }

    /**
     * This method will return the institution that will provide the contact cards.
     * 
     * @return The institution that will provide the contact cards.
     */
    @XmlElements(
    { @XmlElement(name = "institution", type = Institution.class)})
    public HasCards getProvider()
    {
        // Return the specified institution.
        return provider;
    }
}
