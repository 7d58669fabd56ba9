package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class DoubleHelper extends BaseObjectHelper {

	public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
		return (BaseObjectHelper.objectToXml(javaObj, tag, parentNode));
	}

	/**
	 * convert a Node to Java Object
	 *
	 * @param node
	 *            should be an ELEMENT_NODE
	 * @param className
	 *            is the return type to be built
	 */
	public static Object nodeToObject(Node node, String className) throws CTCUserException {
		if (db.on()) {
			db.print("[DoubleHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
		}
		Object result = null;
		try {
			// Double parsing accepts forms like "1e3", "NaN" and "Infinity"; missing text throws
			// inside the try and is wrapped.
			result = new Double(node.getFirstChild().getNodeValue().trim());
			if (db.on()) {
				// The debug output shows the value truncated to int, not the full double.
				db.println(" with return value " + ((Double) result).intValue());
			}
		} catch (Exception ex) {
			db.println("[ERROR] Unable to set " + node.getNodeName());
			db.println("[REASON] " + ex.toString());

			throw new CTCUserException("Unable to create Double " + node.getNodeName() + " Reason = " + ex.toString());
		}

		return (result);

	}

	/**
	 * Builds the schema element for a double value.
	 *
	 * @param tagName
	 *            the element name
	 * @param classType
	 *            ... the class name
	 * @return the schema fragment
	 * @throws CTCUserException
	 *             when something goes wrong building that schema.
	 */
	public static Object toSchema(String tagName, String classType) throws CTCUserException {
		return SchemaTagFactory.createClosedElementTag(tagName, "double");
	}
}
