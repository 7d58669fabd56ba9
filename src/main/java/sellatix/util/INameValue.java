/*
 * A read-only name and value pair, both strings, that ILocator resolves to an object.
 */
package sellatix.util;

/**
 * A name with its value, for example the type and index that identify a model.
 */
public interface INameValue {

    String getName();

    String getValue();
}
