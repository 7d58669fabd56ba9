package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class responsible for encoding Objects into XML and Decoding them from XML given a Node structure.
 * 
 * 
 */
public class IntegerArrayHelper extends BaseObjectHelper {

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
		if (db.on())
			db.println("[IntegerArrayHelper] objectToXml(" + o + ", " + tag + ") ");

		// Example: tag "Slot" gives a "SlotArray" element holding one "SlotElement" child per int.
		Node retVal = XmlNodeFactory.makeElement(xml, tag + "Array");

		// A null array gives an empty wrapper element, which decodes back to a zero-length array,
		// not null.
		if (o != null) {
			// Anything other than an int[] throws ClassCastException here.
			int[] iArray = (int[]) o;
			for (int i = 0; i < iArray.length; i++) {
				Integer it = new Integer(iArray[i]);
				Node iNode = IntegerHelper.objectToXml(it, tag + "Element", xml);
				// append it
				retVal.appendChild(iNode);
			}
		}

		return retVal;
	} // end objectToXml()

	/**
	 * Creates and Populates an Object of arg2 type from arg1 node.
	 * 
	 * @param node the node to decode into an Object
	 * @param dataType the class name of the element type
	 * @return the Object Populated by this Node
	 */
	public static Object nodeToObject(Node node, String dataType)
			throws CTCUserException {
		if (db.on())
			db.print("[IntegerArrayHelper] nodeToObject(" + node.getNodeName() + ", " + dataType + ") ");

		int[] retVal = null;
		Integer it = null;

		// get the element name
		String elementName = node.getNodeName();
		if (elementName.endsWith("Array")) {
			// lastIndexOf finds the trailing "Array", so "ArrayFooArray" is cut to "ArrayFoo".
			int idx = elementName.lastIndexOf("Array");
			elementName = elementName.substring(0, idx);
		}
		// Example: node "SlotArray" gives "SlotElement", the child name written by objectToXml.
		elementName += "Element";

		// create a list of IntegerElement
		Element e = (Element) node;
		// Descendants at any depth that have the element name are counted.
		NodeList list = e.getElementsByTagName(elementName);

		// fill in retVal
		retVal = new int[list.getLength()];

		try {
			for (int i = 0; i < list.getLength(); i++) {
				Node n = list.item(i);
				it = (Integer) IntegerHelper.nodeToObject(n, dataType);
				retVal[i] = it.intValue();
			}

			return retVal;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new CTCUserException("Unable to do nodeToObject " + ex.toString());
		}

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
		// we need to determine the array tag
		if (tag.endsWith("Array")) {
			// Cut at the last "Array", matching nodeToObject.
			int idx = tag.lastIndexOf("Array");
			tag = tag.substring(0, idx);
		}

		// make global element for the array; under its own name when another global holds the tag
		String arraySchema = SchemaTagFactory.createArraySchema(tag);
		if (SchemaHelper.addToSchemaGlobals(tag, arraySchema) != SchemaHelper.SUCCESS)
			SchemaHelper.addToSchemaGlobals(tag + "Array", arraySchema);

		// make global element for the element
		String elementTag = tag + "Element";
		SchemaHelper.addToSchemaGlobals(elementTag,
				SchemaTagFactory.createClosedElementTag(elementTag, "integer"));

		// return the resultant string
		return SchemaTagFactory.createElementRefTag(tag + "Array");

	} // end toSchema()

} // end class IntegerArrayHelper
