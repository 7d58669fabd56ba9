package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.FramingType;
import sellatix.cms.model.IFramingType;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class responsible for encoding Objects into XML and Decoding them from XML given a Node structure.
 * 
 * The IHoNum interface includes a IFramingType and an int. Thus the xml would include two nodestorepresent them
 * 
 */
public class IHoNumHelper extends BaseObjectHelper
		implements IImplementDecode {

	/** Type value used by MetaData to point to this helper. */
	public static final String TYPE = "IHoNum";
	public static final String ME = "IHoNumHelper";

	public static final String FT_TAG = "FramingType";
	public static final String STS_TAG = "IdlHoNum";

	public static final String FRAMING_TYPE_CLASS = FramingType.class.getName();
	public static final String INTEGER_CLASS = Integer.class.getName();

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
			db.println("[IHoNumHelper] objectToXml(" + o + ", " + tag + ") ");

		// A null o passes this check and yields an element with no children.
		if (o != null && !(o instanceof IHoNum))
			throw new CTCUserException("o (" + o.getClass() + ") is not an instance of " + TYPE);

		IHoNum ihn = (IHoNum) o;
		IFramingType ft = null; // framing type
		int sts = 0;
		Node childNode = null;
		// create the resultant node
		Node retVal = XmlNodeFactory.makeElement(xml, tag); // return value

		// grab the members in the IHoNum
		if (ihn != null) {
			// The raw framing value is mapped to an enum object so that EnumHelper can write it
			// through getEnum.
			ft = FramingType.getFramingType(ihn.getFramingType());
			sts = ihn.getIdlHoNum();

			// create framing type node
			Node ftNode = EnumHelper.objectToXml(ft, FT_TAG, ENUM_METHOD, xml);
			// append it
			retVal.appendChild(ftNode);

			// create sts node
			Node stsNode = IntegerHelper.objectToXml(new Integer(sts), STS_TAG, xml);
			// append it
			retVal.appendChild(stsNode);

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

		IFramingType ft = null;
		Class mobile = null;
		Object retVal = null;

		try {
			// The loaded class is never used; a missing class is ignored.
			mobile = ReflectionUtil.forName(dataType);
		} catch (ClassNotFoundException e) {
		}

		Element e = (Element) node;
		NodeList listFT = e.getElementsByTagName(FT_TAG);

		// A missing FramingType means an absent value: null is returned, while a missing IdlHoNum
		// is an error.
		if (listFT.getLength() == 0)
			return null;

		Node ftNode = listFT.item(0);
		ft = (IFramingType) EnumHelper.nodeToObject((Element) ftNode,
				FRAMING_TYPE_CLASS);

		NodeList listSTS = e.getElementsByTagName(STS_TAG);

		if (listSTS.getLength() == 0)
			throw new CTCUserException("required tag: " + STS_TAG
					+ " is missing");

		Node stsNode = listSTS.item(0);
		Integer stsInt = (Integer) IntegerHelper.nodeToObject((Element) stsNode, INTEGER_CLASS);

		// create the IHoNum object
		retVal = HoLoFactory.idlSts2HoNum(ft.getEnum(), stsInt);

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
		retVal.append(EnumHelper.toSchema(FT_TAG, FRAMING_TYPE_CLASS));
		// The second argument here is the XML Schema type name, not a namespace.
		retVal.append(IntegerHelper.toSchema(STS_TAG, "integer"));

		// ending tags:
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

		// return the resultant string
		return retVal.toString();
	} // end toSchema()

	protected static SDebug db = new SDebug("IHoNum");
} // end class IHoNumHelper
