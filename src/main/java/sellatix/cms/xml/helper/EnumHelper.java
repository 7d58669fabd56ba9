/*
 * Converts integer-valued enumeration objects to and from XML text and builds their schema type.
 * Writing calls a method on the object (value() by default) that must return an Integer, and uses
 * that number as an index into the name strings held by enumCache. Reading accepts either a
 * number, mapped through the class's static from_int(int), or a name matched against the class's
 * field names. Schema generation registers an enum type built from the same cached strings, so
 * writing, schema and debug output share one name list.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.EnumCache;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EnumHelper extends BaseObjectHelper {

    /**
     * Shared by every method here; the name strings are fetched from it per class.
     */
    static EnumCache enumCache = new EnumCache();

    public static Node objectToXml(Object fromObject, String tag, Node parentNode) throws CTCUserException {
        return objectToXml(fromObject, tag, "value", parentNode);
    }

    /**
     * The value method is looked up with getMethod, so it must be public and take no arguments; a
     * result that is not an Integer fails the cast and is rethrown as a CTCUserException.
     */
    public static Node objectToXml(Object fromObject, String tag, String valueMethodName, Node parentNode) throws CTCUserException {
        if (db.on()) db.println("[EnumHelper] objectToXml(" + fromObject + ", " + tag + ") ");
        Element node = null;

        if (fromObject == null) {
            // A null object still produces the element, with empty text, so the tag is present in
            // the output.
            node = XmlNodeFactory.makeElement(parentNode, tag, "");
        } else {
            Integer valueObj = new Integer(-1);
            Class fromObjectClass = fromObject.getClass();

            try {
                Method m = fromObjectClass.getMethod(valueMethodName);
                valueObj = (Integer) m.invoke(fromObject);
            } catch (InvocationTargetException ite) {
                Helper.handleInvokeException(ite);
            } catch (NoSuchMethodException nsme) {
                throw (new CTCUserException("No value() method found in " + fromObjectClass.getName(), nsme));
            } catch (Exception e) {
                throw (new CTCUserException(e.toString() + " while objectToXml() ", e));
            }

            // Example: if value() returns 2, the element text is sa[2], the third cached name; an
            // index outside the array throws ArrayIndexOutOfBoundsException, which is outside the
            // try and so is not wrapped.
            String[] sa = enumCache.getStrings(fromObjectClass);
            int value = valueObj.intValue();
            node = XmlNodeFactory.makeElement(parentNode, tag, sa[value]);
        }

        return node;
    }

    /**
     * Order of lookup: numeric text first, then fields declared on the class, then public fields,
     * which include inherited ones. Example: the text "RED" skips from_int because its first
     * character is not a digit, and is matched to a field named RED.
     */
    public static Object nodeToObject(Node node, String clazz) throws CTCUserException {
        if (db.on()) db.print("[EnumHelper] nodeToObject(" + node.getNodeName() + ", " + clazz + ") ");
        Object enumVal = null;
        String value = "";

        try {
            // An element with no child node makes getFirstChild() return null; the resulting
            // NullPointerException is caught below and rethrown as a CTCUserException.
            value = node.getFirstChild().getNodeValue().trim();
            Class objectClass = ReflectionUtil.forName(clazz);

            /* A numeric value is mapped through the */
            /* class's from_int method.              */
            enumVal = convertIntToEnum(value, objectClass);

            /* Get the static field from the class     */
            /* matching the value that was passed in.  */
            if (enumVal == null) {
                enumVal = checkFields(objectClass.getDeclaredFields(), value);
            }

            if (enumVal == null) {
                enumVal = checkFields(objectClass.getFields(), value);
            }

            if (enumVal == null) {
                throw new CTCUserException("[EnumHelper] Cannot find Enum field corresponding to " + value + " in class " + clazz);
            }
            if (db.on()) db.println(" with return value " + clazz + " = " + value);
        } catch (InvocationTargetException ite) {
            Helper.handleInvokeException(ite);
        } catch (Exception e) {
            db.println("[ERROR] Unable to set " + node.getNodeName());
            db.println("[REASON] " + e.toString());
            throw new CTCUserException("[EnumHelper]" + e.toString(), e);

        }
        return enumVal;
    }

    /* Maps a numeric element value to an enum through the class's from_int method. */
    public static Object nodeToObjectDelete(Node node, String clazz) throws CTCUserException {
        if (db.on()) db.print("[EnumHelper] nodeToObject(" + node.getNodeName() + ", " + clazz + ") ");

        Object enumVal = null;
        int value = -1;

        try {
            value = Integer.parseInt(node.getFirstChild().getNodeValue().trim());

            Class objectClass = ReflectionUtil.forName(clazz);

            Method from_int = objectClass.getMethod("from_int", new Class[] { int.class });
            enumVal = from_int.invoke(null, new Object[] { new Integer(value) });

            if (db.on()) db.println(" with return value " + enumCache.getStrings(objectClass)[value]);
        } catch (InvocationTargetException ite) {
            Helper.handleInvokeException(ite);
        } catch (Exception e) {
            db.println("[ERROR] Unable to set " + node.getNodeName());
            db.println("[REASON] " + e.toString());
            throw new CTCUserException("[EnumHelper]" + e.toString(), e);
        }
        return enumVal;
    }

    /**
     * Returns the element tag as a String, after registering the enum's type with SchemaHelper as
     * a side effect.
     */
    public static Object toSchema(String nodeName, String enclosingClassName) throws CTCUserException {
        return getTag(nodeName, enclosingClassName);
    }

    private static String getTag(String nodeName, String enclosingClassName) throws CTCUserException {
        StringBuilder retVal = new StringBuilder();
        try {
            SchemaHelper.createEnumType(enclosingClassName,enumCache.getStrings(enclosingClassName));
            retVal.append(SchemaTagFactory.createClosedElementUserTypeTag(nodeName, enclosingClassName));
        } catch (Exception e) {
            // Any failure in registration or tag creation is reported only by class name; the
            // original exception is not attached.
            throw new CTCUserException("Enum not found: " + enclosingClassName);
        }
        return retVal.toString();
    }

    /* Converts a numeric value to an enum through the class's from_int method; returns null for non-numeric values */
    protected static Object convertIntToEnum(String value, Class objectClass) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        Object enumObject = null;

        // Only the first character is tested, so "1a" passes here and then fails parseInt with
        // NumberFormatException; an empty string throws StringIndexOutOfBoundsException.
        if (Character.isDigit(value.charAt(0)) == false) {
            return enumObject; // return null
        }
        Integer.valueOf(value);
        int intval = Integer.parseInt(value);

        // A class without from_int(int) throws NoSuchMethodException, which nodeToObject turns
        // into a CTCUserException rather than falling back to field names.
        Method from_int = objectClass.getMethod("from_int", new Class[] { int.class });
        enumObject = from_int.invoke(null, new Object[] { new Integer(intval) });
        if (db.on()) db.println(" with return value " + enumCache.getStrings(objectClass)[intval]);


        return enumObject;
    }

    /* Utility routine to return an enum object given a field name */
    protected static Object checkFields(Field[] fieldArray, String value) throws IllegalAccessException {
        Object enumObject = null;
        for (int i = 0; i < fieldArray.length; i++) {
            Field field = fieldArray[i];
            String fieldName = field.getName();

            if (fieldName.equals(value)) {
                enumObject = field.get(null);
                return enumObject;
            }
        }
        return enumObject; // no match return null.
    }

}
