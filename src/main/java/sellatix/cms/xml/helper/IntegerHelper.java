package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

/**
 * The class responsible for encoding Objects into XML and Decoding them from XML given a Node structure.
 * 
 * 
 */
public class IntegerHelper extends BaseObjectHelper {

	/**
	 * Creates and populates an XML Node with the XML representation of the given Object.
	 * 
	 * @param o Object to use to populate the returned Node.
	 * @param tag the name of the element tag for of o in XML
	 * @param xml The root Document Node.
	 * @return The Node created from the given Object.
	 */
	public static Node objectToXml(Object o, String tag, Node xml)
			throws CTCUserException {
		return BaseObjectHelper.objectToXml(o, tag, xml);
	}

	/**
	 * Creates and Populates an Object of arg2 type from arg1 node.
	 * 
	 * @param node the node to decode into an Object
	 * @param dataType the class name of the type for node
	 * @return the Object Populated by this Node
	 */
	public static Object nodeToObject(Node node, String dataType)
			throws CTCUserException {
		if (db.on())
			db.print("[IntegerHelper] nodeToObject(" + node.getNodeName() + ", " + dataType + ") ");

		Object retVal = null;

		try {
			// Only the first child's text is read; an empty element makes getFirstChild null and
			// fails here.
			retVal = Integer.decode(node.getFirstChild().getNodeValue().trim());
			if (db.on())
				db.println(" with return value " + ((Integer) retVal).intValue());
		} catch (Exception ex) {
			String msg = "Unable to create Integer " + node.getNodeName()
					+ " Reason = " + ex.toString();
			db.println("[ERROR] Unable to set " + node.getNodeName());
			db.println("[REASON] " + ex.toString());
			throw new CTCUserException(msg);
		}
		return retVal;

	} // end nodeToObject

	/**
	 * Creates the XML Schema fragment that defines the XML representation of this type.
	 * 
	 * @param tag the name of the element tag
	 * @param namespaceText the namespace text
	 * @return Schema fragment to be appended to that produced for another input Object.
	 */
	public static Object toSchema(String tag, String namespaceText)
			throws CTCUserException {
		// Written as an integer-typed element with no children, matching the single text value
		// read back.
		return SchemaTagFactory.createClosedElementTag(tag, "integer");
	} // end toSchema()

} // end class IntegerHelper
