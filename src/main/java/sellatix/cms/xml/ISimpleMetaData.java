/*
 * Read-only description of one typed value for the XML helpers. Method meta data reuses it for its
 * return value, and TypeInfo implements it for a single value.
 */
package sellatix.cms.xml;

import sellatix.util.SDebug;

/**
 * The type information the XML helpers need about one value: its helper and type, and for maps
 * the key and value types. A method's meta data describes its return value this way.
 */
public interface ISimpleMetaData {

    /** Debug channel of the meta data classes. */
    public static final SDebug db = new SDebug("MetaData");

    /** Empty array, whose type toArray calls take. */
    public static final String[] StringArrayTemplate = new String[0];

    public String getReturnHelper();

    public String getReturnType();

    /**
     * For a map, the type of its keys; TypeInfo gives the plain type when it does not know the
     * value is a map.
     */
    public String getMapKeyType();

    public String getMapValueType();

    /** Whether the described method is an action rather than an attribute access. */
    public boolean getIsAction();
}
