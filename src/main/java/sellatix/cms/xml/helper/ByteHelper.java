package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class ByteHelper extends BaseObjectHelper {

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
			db.print("[ByteHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
		}

		Object result = null;
		// A missing text child throws NullPointerException, which is not wrapped as a
		// CTCUserException.
		String byteValue = node.getFirstChild().getNodeValue();
		byteValue = byteValue.trim();
		try {
			// Byte.decode also accepts a sign and 0x, # or leading-0 (octal) prefixes; values
			// outside -128..127 throw.
			Byte byteValueNumeric = Byte.decode(byteValue);
			result = byteValueNumeric;
			if (db.on()) {
				db.println(" with return value " + byteValueNumeric);
			}
		} catch (NumberFormatException val) {
			throw new CTCUserException("[ByteHelper] Invalid Data Detected XML Input Data='" + byteValue + "'"
					+ " : is not within valid " + java.lang.Byte.MIN_VALUE + " to " + java.lang.Byte.MAX_VALUE + " Integer range");
		}

		return (result);
	} // nodeToObject

	/**
	 * Builds the schema element for a byte value.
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
		return (SchemaTagFactory.createClosedElementTag(tagName, "byte"));
	}

}
