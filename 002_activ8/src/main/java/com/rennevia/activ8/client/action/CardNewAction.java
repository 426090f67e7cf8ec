package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Card;
import com.rennevia.activ8.client.entity.HasCards;
import com.rennevia.activ8.client.entity.Institution;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * This class is used to create a new contact card.
 * 
 */
public class CardNewAction implements Action<Card>
{
    /**
     * Needed for serialization and it should be changed each time the structure of the class
     * changes.
     */
    private static final long serialVersionUID = -1746523450873322082L;

    /**
     * The institution that will create the card.
     */
    private HasCards provider;

    /**
     * The new contact card that will be created.
     */
    private Card contact;

    /**
     * This constructor is needed for the serialization/deserialization of the action.
     */
    public CardNewAction()
    {
    }

    /**
     * This constructor is used to specify the provider and the contact card for which the action
     * is used.
     * 
     * @param provider - The subject of which the new contact card will be added.
     * @param contact - The new contact card that will be added.
     */
    public CardNewAction(HasCards provider, Card contact)
    {
        // Save the specified provider and contact card.
        setProvider(provider);
        // Only the provider getter carries the XmlElements mapping, which writes it as an element
        // named institution bound to Institution. The contact card gets the default mapping. Both
        // setters are public, so the provider and card can be replaced after construction. Neither
        // is checked for null, and the card is kept as the same reference the caller passed in.
        setContact(contact);
    }

    /**
     * This method is used to set the provider that created the contact card.
     * 
     * @param provider - The subject of which the new contact card will be added.
     */
    public void setProvider(HasCards provider)
    {
        // Save the specified provider.
        this.provider = provider;
    }

    /**
     * This method will return the provider that created the new contact card.
     * 
     * @return The subject of which the new contact card will be added.
     */
    @XmlElements(
    { @XmlElement(name = "institution", type = Institution.class)})
    public HasCards getProvider()
    {
        // Return the provider.
        return provider;
    }

    /**
     * This method is used to add a new contact card.
     * 
     * @param contact - The new contact card that will be added.
     */
    public void setContact(Card contact)
    {
        // Save the specified contact.
        this.contact = contact;
    }

    /**
     * This method will return the new contact card.
     * 
     * @return The new contact card.
     */
    public Card getContact()
    {
        // Return the new contact card.
        return contact;
    }
}
