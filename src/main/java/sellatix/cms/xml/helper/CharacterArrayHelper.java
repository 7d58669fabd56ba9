package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;

import org.w3c.dom.Node;

public class CharacterArrayHelper extends BaseObjectHelper {

	public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
		if (db.on()) {
			db.println("[CharacterArrayHelper] objectToXml(" + javaObj + ", " + tag + ") ");
		}

		// A null object makes new String throw NullPointerException.
		char[] charArray = (char[]) javaObj;
		String tmpString = new String(charArray);
		Node childToAppend = CharacterHelper.objectToXml(tmpString, tag, parentNode);
		return (childToAppend);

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

		Object result = null;
		String inputValue = "";
		if (node.getFirstChild() != null) {
			inputValue = node.getFirstChild().getNodeValue();
			// Surrounding whitespace is removed, so leading or trailing blanks in the array do not
			// round-trip.
			inputValue = inputValue.trim();
			if (db.on()) {
				db.println("[CharacterArrayHelper] getFirstChild().getNodeValue() : " + inputValue);
			}
		} else if (db.on()) {
			db.println("[WARNING] with return value NULL");
		}
		// An element with no text gives an empty array, never null.
		result = inputValue.toCharArray();

		return (result);
	} // nodeToObject

	/**
	 * Builds the schema element for a character array, the same as for a
	 * string.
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
		return (StringHelper.toSchema(tagName, classType));
	}

}
