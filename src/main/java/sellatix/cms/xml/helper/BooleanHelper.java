package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class BooleanHelper extends BaseObjectHelper {

    public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
        return BaseObjectHelper.objectToXml(javaObj, tag, parentNode);
    }

    /**
     * convert a Node to Java Object
     *
     * @param inputNode should be an ELEMENT_NODE
     * @param className is the return type to be built
     */
    public static Object nodeToObject(Node inputNode, String className) throws CTCUserException {
        if (db.on()) {
            db.print("[BooleanHelper] nodeToObject(" + inputNode.getNodeName() + ", " + className + ") ");
        }
        Object result = null;
        try {
            // trim() runs before the null checks, so a null node value or a missing child throws
            // here and ends up in the catch below.
            String booleanTxt = inputNode.getFirstChild().getNodeValue().trim();

            // Only "true" or "false", in any letter case, are accepted; "1", "yes" or an empty
            // value is rejected.
            if ((booleanTxt != null) && (0 == booleanTxt.compareToIgnoreCase("true"))) {
                result = Boolean.TRUE;
            } else if ((booleanTxt != null) && (0 == booleanTxt.compareToIgnoreCase("false"))) {
                result = Boolean.FALSE;
            } else {
                throw new CTCUserException("boolean value: '" + booleanTxt + "' not allowed." + " Boolean values must be case"
                        + " insensitive: 'true' or 'false'");
            }
            if (db.on()) {
                db.println(" with return value " + ((Boolean) result).booleanValue());
            }

        } catch (Exception ex) {
            db.println("[ERROR] Unable to set " + inputNode.getNodeName());
            db.println("[REASON] " + ex.toString());

            // The catch wraps the rejection above as well, so the message carries the text of the
            // original exception.
            throw new CTCUserException("Unable to create Boolean " + inputNode.getNodeName() + " Reason = " + ex.toString());
        }

        return result;
    }

    /**
     * Builds the schema element for a boolean value.
     * @param tag the element name
     * @param classType ... the class name
     * @return the schema fragment
     * @throws CTCUserException when something goes wrong building that
     *  schema.
     */
    public static Object toSchema(String tag, String classType) throws CTCUserException {
        return (SchemaTagFactory.createClosedElementTag(tag, "boolean"));
    }

}
