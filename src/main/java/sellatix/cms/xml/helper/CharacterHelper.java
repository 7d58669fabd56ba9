package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class CharacterHelper extends BaseObjectHelper {

	public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
		// The text is normalized by StringHelper before it is written.
		String result = StringHelper.normalize(javaObj.toString());
		return (BaseObjectHelper.objectToXml(result, tag, parentNode));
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
			db.print("[CharacterHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
		}
		Object result = null;
		String inputValue = node.getFirstChild().getNodeValue();
		// The value is not trimmed, so whitespace around the character causes a length error.
		if (inputValue.length() == 1) {
			result = new Character(inputValue.charAt(0));
			if (db.on()) {
				db.println(" with return value " + result);
			}
		} else {
			throw new CTCUserException("Only one Character expected in \"" + inputValue + "\"" + " Length = " + inputValue.length());
		}
		return (result);
	} // nodeToObject

	/**
	 * Builds the schema element for a single character.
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
		// We might need to create up a special char type first
		SchemaHelper.createCharType();
		return SchemaTagFactory.createClosedElementUserTypeTag(tagName, "char");
	}

}
