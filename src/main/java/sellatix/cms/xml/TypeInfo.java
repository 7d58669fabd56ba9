/*
 * Mutable holder whose strings all start empty and whose comment starts null. Every setType call
 * reruns setMapState, the one hook that decides whether a map's key type is read from itemType or
 * from type.
 */
package sellatix.cms.xml;

/**
 * The type information of one value (an argument or a return value): its name, type, item type
 * for collections, value type for maps, XML helper and an optional comment. For a map the key
 * type is the item type when the type itself is known to be a map; otherwise the type names the
 * key type, as the meta data properties give it.
 */
public class TypeInfo implements ISimpleMetaData {

    /** Prefix the type tools put before a type they could not make specific enough. */
    static final String FIX_ME = "FIX_ME";

    protected String argName = "";
    protected String type = "";
    protected String itemType = "";
    protected String mapValueType = "";
    protected String helper = "";
    /**
     * Stays null until set, unlike the string fields, so callers test it before use.
     */
    protected String comment = null;
    /**
     * Written only by setMapState; it selects where getMapKeyType reads from.
     */
    protected boolean isMap = false;

    public TypeInfo() {
    }

    public TypeInfo(String argName, String type, String itemType, String mapValueType, String helper) {
        this.argName = argName;
        this.itemType = itemType;
        this.mapValueType = mapValueType;
        this.helper = helper;
        // Called last, so an overriding setMapState already sees the name, item, value and helper
        // fields filled in.
        setType(type);
    }

    /**
     * Decides whether the type is a map; called whenever the type changes. This class cannot load
     * types, so it leaves the key type in the type; subclasses that can, override it.
     */
    protected void setMapState() {
        isMap = false;
    }

    public String getArgName() {
        return argName;
    }

    public void setArgName(String argName) {
        this.argName = argName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        setMapState();
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMapValueType() {
        return mapValueType;
    }

    public void setMapValueType(String mapValueType) {
        this.mapValueType = mapValueType;
    }

    public String getMapKeyType() {
        // With isMap false and type "Integer", the key type is "Integer". Once a subclass sets
        // isMap, itemType is returned instead.
        return isMap ? itemType : type;
    }

    public String getHelper() {
        return helper;
    }

    public void setHelper(String helper) {
        this.helper = helper;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /** Whether a type, item type or value type is still marked FIX_ME. */
    public boolean hasFixMe() {
        return isFixMe(type) || isFixMe(itemType) || isFixMe(mapValueType);
    }

    private static boolean isFixMe(String t) {
        // Null is checked because the setters accept it. Any text that begins with FIX_ME counts,
        // while an empty string does not.
        return t != null && t.startsWith(FIX_ME);
    }

    /**
     * Returns the same values as getHelper and getType, so a TypeInfo can stand where the meta
     * data of a return value is expected.
     */
    public String getReturnHelper() {
        return helper;
    }

    public String getReturnType() {
        return type;
    }

    /** A single value is never an action. */
    public boolean getIsAction() {
        return false;
    }
}
