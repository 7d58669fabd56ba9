package sellatix.util;

/**
 * Finds the object a name and value identify.
 */
public interface ILocator {

    /**
     * The object nameValue identifies, or null when there is none.
     */
    Object locate(INameValue nameValue);
}
