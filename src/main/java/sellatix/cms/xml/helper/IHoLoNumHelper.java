package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class responsible for encoding Objects into XML and Decoding them from XML given a Node structure.
 * 
 * 
 */
public class IHoLoNumHelper extends BaseObjectHelper
		implements IImplementDecode {

	/** Type value used by MetaData to point to this helper. */
	public static final String TYPE = "IHoLoNum";
	public static final String ME = "IHoLoNumHelper";

	public static final String HO_TAG = "HoNum";
	public static final String LO_TAG = "LoNum";

	public static final String IHONUM_CLASS = IHoNum.class.getName();
	public static final String ILONUM_CLASS = ILoNum.class.getName();

	public static final String ENUM_METHOD = "getEnum";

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
			db.println("[IHoLoNumHelper] objectToXml(" + o + ", " + tag + ") ");

		// A null o passes this check and yields an element with no children.
		if (o != null && !(o instanceof IHoLoNum))
			throw new CTCUserException("o (" + o.getClass() + ") is not an instance of " + TYPE);

		IHoLoNum ihln = (IHoLoNum) o;
		// create the resultant node
		Node retVal = XmlNodeFactory.makeElement(xml, tag); // return value

		// grab the members in the IHoLoNum
		if (ihln != null) {
			IHoNum ihn = ihln.getHoNum();
			ILoNum iln = ihln.getLoNum();

			// create node of HoNum
			Node h = IHoNumHelper.objectToXml(ihn, HO_TAG, xml);
			retVal.appendChild(h);

			// create node of LoNUm
			Node l = ILoNumHelper.objectToXml(iln, LO_TAG, xml);
			retVal.appendChild(l);

		}

		return retVal;
	} // end objectToXml()

	/**
	 * Creates and Populates an Object of arg2 type from arg1 node.
	 * 
	 * @param node the node to decode into an Object
	 * @param dataType the class name of the type for node
	 * @param context the Object that is the context of the object to be returned (for example the array or bean that the returned
	 *            Object is a member of).
	 * @return the Object Populated by this Node
	 */
	public static Object nodeToObject(Node node, String dataType, Object context)
			throws CTCUserException {
		if (db.on())
			db.print("[" + ME + "] nodeToObject(" + node.getNodeName() + ", " + dataType + ") ");

		Object retVal = null;
		IHoNum ihn = null;
		ILoNum iln = null;

		try {
			// The class is loaded only for its side effects; the result and a
			// ClassNotFoundException are both ignored.
			ReflectionUtil.forName(dataType);
		} catch (ClassNotFoundException e) {
		}

		Element e = (Element) node;
		// getElementsByTagName searches all descendants, so only the first match of each tag is
		// used and any further matches are ignored.
		NodeList hoNodeList = e.getElementsByTagName(HO_TAG);

		if (hoNodeList.getLength() > 0) {
			Node hoNode = hoNodeList.item(0);
			// Either part stays null when its tag is absent; a null pair is then passed to
			// HoLoFactory.createHoLoNum.
			ihn = (IHoNum) IHoNumHelper.nodeToObject((Element) hoNode, IHONUM_CLASS,
					context);
		}

		NodeList loNodeList = e.getElementsByTagName(LO_TAG);

		if (loNodeList.getLength() > 0) {
			Node loNode = loNodeList.item(0);
			iln = (ILoNum) ILoNumHelper.nodeToObject((Element) loNode, ILONUM_CLASS,
					context);
		}

		// create object
		retVal = HoLoFactory.createHoLoNum(ihn, iln);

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
		StringBuilder retVal = new StringBuilder();

		// add main element tag
		retVal.append(SchemaTagFactory.createElementTag(tag));
		// add complex tag
		retVal.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
		// add all tag
		retVal.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));

		// the rest:
		retVal.append(IHoNumHelper.toSchema(HO_TAG, namespaceText));
		// The namespace text is passed on to both sub-helpers unchanged.
		retVal.append(ILoNumHelper.toSchema(LO_TAG, namespaceText));

		// ending tags:
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

		// return the resultant string
		return retVal.toString();
	} // end toSchema()

	protected static SDebug db = new SDebug("IHoLoNum");
} // end class IHoLoNumHelper
