package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

/**
 * The class responsible for encoding Objects into XML and Decoding them from XML given a Node structure.
 * 
 * 
 */
public class InterfaceHelper extends BaseObjectHelper {

	/**
	 * Creates and populates an XML Node with the XML representation of the given Object.
	 * 
	 * @param o Object to use to populate the returned Node.
	 * @param tag the name of the element tag for o in XML
	 * @param xml The root Document Node.
	 * @return The Node created from the given Object.
	 */
	public static Node objectToXml(Object o, String tag, Node xml)
			throws CTCUserException {
		// the value itself is not written; an element with empty content is produced
		return BaseObjectHelper.objectToXml("", tag, xml);
	}

	/**
	 * Decoding is not supported for this type; always throws.
	 * 
	 * @param node the node to decode into an Object
	 * @param dataType the class name of the type for node
	 * @return never returns normally
	 */
	public static Object nodeToObject(Node node, String dataType)
			throws CTCUserException {
		// Any attempt to decode this type fails.
		throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
	}

	/**
	 * Creates the XML Schema fragment that defines the XML representation of this type.
	 * 
	 * @param tag the name of the element tag
	 * @param namespaceText the namespace text
	 * @return Schema fragment to be appended to that produced for another input Object.
	 */
	public static Object toSchema(String tag, String namespaceText)
			throws CTCUserException {
		StringBuilder retVal = new StringBuilder();

		// add main element tag
		retVal.append(SchemaTagFactory.createElementTag(tag));
		// add complex tag
		retVal.append(SchemaTagFactory.createEmptyTag(SchemaTagFactory.COMPLEX_TAG));
		// add ending element tag
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

		// return the resultant string
		return retVal.toString();
	} // end toSchema()

}
