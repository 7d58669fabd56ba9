/*
 * Holds two strings that only the constructor sets and prints them as labeled lines. Because it is
 * Serializable, Java serialization writes its fields along with those of a serializable subclass.
 */
package sellatix.cms.model.persistence;

import java.io.Serializable;

/**
 * The base class of the object that PersistenceTest stores, so that the round trip also covers
 * the fields of a superclass.
 */
public class Bar implements Serializable
{
    private String coordinate;
    private String description;

    public Bar(String coordinate, String description)
    {
        this.coordinate = coordinate;
        this.description = description;
    }

    public String toString()
    {
        // A null field prints as 'null' inside the quotes.
        return "coordinate: '" + coordinate + "'\n" + "description: '" + description + "'\n";
    }
}
