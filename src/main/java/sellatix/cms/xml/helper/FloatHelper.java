/*
 * Reads a float from an element's text and describes it in schema as the built-in float type;
 * writing is passed unchanged to BaseObjectHelper.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class FloatHelper extends BaseObjectHelper {

    public static Node objectToXml(Object fromObject, String tag, Node parent)
            throws CTCUserException {
        return BaseObjectHelper.objectToXml(fromObject, tag, parent);
    }

    public static Object nodeToObject(Node node, String clazz) throws CTCUserException {
        if (db.on()) db.print("[FloatHelper] nodeToObject(" + node.getNodeName() + ", " + clazz + ") ");
        Object floatVal = null;
        String value = "";

        try {
            value = node.getFirstChild().getNodeValue().trim();
            // Example: the text " 3.75 " is trimmed and parsed to 3.75f, and the debug line shows
            // its intValue, 3. Missing text or an unparsable value is rethrown as a
            // CTCUserException without the original cause.
            floatVal = new Float(value);

            if (db.on()) db.println(" with return value " + ((Float) floatVal).intValue());
            return floatVal;

        } catch (Exception e) {
            db.println("[ERROR] Unable to set " + node.getNodeName());
            db.println("[REASON] " + e.toString());
            throw new CTCUserException("Unable to create Float " + node.getNodeName() + " Reason = " +
                    e.toString());
        }
    }

    public static Object toSchema(String nodeName, String enclosingClassName) throws CTCUserException {
        return SchemaTagFactory.createClosedElementTag(nodeName, "float");
    }

}
