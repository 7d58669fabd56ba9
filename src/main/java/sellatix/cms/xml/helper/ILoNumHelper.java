package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.FramingType;
import sellatix.cms.model.ICircuitSize;
import sellatix.cms.model.IFramingType;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.HoLoFactory;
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
public class ILoNumHelper extends BaseObjectHelper
		implements IImplementDecode {

	/** Type value used by MetaData to point to this helper. */
	public static final String TYPE = "ILoNum";
	public static final String ME = "ILoNumHelper";

	public static final String FT_TAG = "FramingType";
	public static final String CIRCUIT_SIZE_TAG = "CircuitSize";
	public static final String VC3_TAG = "Vc3OrSts1";
	public static final String TUG2_TAG = "Tug2OrVtGroupNum";
	public static final String NUM_IN_GROUP_TAG = "IdlNumInGroup";

	public static final String FRAMING_TYPE_CLASS = FramingType.class.getName();
	public static final String CIRCUIT_SIZE_CLASS = CircuitSize.class.getName();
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
			db.println("[ILoNumHelper] objectToXml(" + o + ", " + tag + ") ");

		// A null o passes this check and yields an element with no children.
		if (o != null && !(o instanceof ILoNum))
			throw new CTCUserException("o (" + o.getClass() + ") is not an instance of " + TYPE);

		ILoNum iln = (ILoNum) o;
		// create the resultant node
		Node retVal = XmlNodeFactory.makeElement(xml, tag); // return value

		// grab the members in the ILoNum
		IFramingType ft = null; // framing type
		ICircuitSize cs = null; // circuit size
		int vc3 = 0;
		int tug2 = 0;
		int ing = 0;
		if (iln != null) {
			// Framing type and circuit size are converted to enum objects so they are written by
			// their getEnum values.
			ft = FramingType.getFramingType(iln.getFramingType());
			cs = CircuitSize.getCircuitSize(iln.getCircuitSize());
			vc3 = iln.getVc3OrSts1();
			tug2 = iln.getTug2OrVtGroupNum();
			ing = iln.getIdlNumInGroup();

			// create framing type node
			Node ftNode = EnumHelper.objectToXml(ft, FT_TAG, ENUM_METHOD, xml);
			// append it
			retVal.appendChild(ftNode);

			// create cs node
			Node csNode = EnumHelper.objectToXml(cs, CIRCUIT_SIZE_TAG, ENUM_METHOD, xml);
			// append it
			retVal.appendChild(csNode);

			// create vc3OrSts1 node
			Node vc3Node = IntegerHelper.objectToXml(new Integer(vc3), VC3_TAG, xml);
			// append it
			retVal.appendChild(vc3Node);

			// ceate tug2OrVt node
			Node tug2Node = IntegerHelper.objectToXml(new Integer(tug2), TUG2_TAG, xml);
			// append it
			retVal.appendChild(tug2Node);

			// create igNum node
			Node ingNode = IntegerHelper.objectToXml(new Integer(ing), NUM_IN_GROUP_TAG, xml);
			// append it
			retVal.appendChild(ingNode);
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
		ICircuitSize cs = null;
		Class mobile = null;
		Object retVal = null;

		try {
			// The loaded class is never used; a missing class is ignored.
			mobile = ReflectionUtil.forName(dataType);
		} catch (ClassNotFoundException e) {
		}

		Element e = (Element) node;
		NodeList listFT = e.getElementsByTagName(FT_TAG);

		// Only FramingType is optional, and its absence yields null; every other tag below is
		// required and throws when missing.
		if (listFT.getLength() == 0)
			return null;

		Node ftNode = listFT.item(0);
		ft = (IFramingType) EnumHelper.nodeToObject((Element) ftNode,
				FRAMING_TYPE_CLASS);

		// circuit size
		NodeList listCS = e.getElementsByTagName(CIRCUIT_SIZE_TAG);

		// All lookups search descendants, so a same-named tag nested deeper could be matched.
		if (listCS.getLength() == 0)
			throw new CTCUserException("required tag: " + CIRCUIT_SIZE_TAG
					+ " is missing");

		Node csNode = listCS.item(0);
		cs = (ICircuitSize) EnumHelper.nodeToObject((Element) csNode,
				CIRCUIT_SIZE_CLASS);

		// vc3
		NodeList list = e.getElementsByTagName(VC3_TAG);

		if (list.getLength() == 0)
			throw new CTCUserException("required tag: " + VC3_TAG
					+ " is missing");

		Node tagNode = list.item(0);
		Integer vc3Int = (Integer) IntegerHelper.nodeToObject((Element) tagNode, INTEGER_CLASS);

		// tug2 or vt
		list = e.getElementsByTagName(TUG2_TAG);

		if (list.getLength() == 0)
			throw new CTCUserException("required tag: " + TUG2_TAG
					+ " is missing");

		tagNode = list.item(0);
		Integer tug2Int = (Integer) IntegerHelper.nodeToObject((Element) tagNode, INTEGER_CLASS);

		// ing
		list = e.getElementsByTagName(NUM_IN_GROUP_TAG);

		if (list.getLength() == 0)
			throw new CTCUserException("required tag: " + NUM_IN_GROUP_TAG
					+ " is missing");

		tagNode = list.item(0);
		Integer ingInt = (Integer) IntegerHelper.nodeToObject((Element) tagNode, INTEGER_CLASS);

		// create ILoNum object
		retVal = null;
		// The three integers are unboxed in the order Vc3OrSts1, Tug2OrVtGroupNum, IdlNumInGroup;
		// a null ft or cs throws NullPointerException.
		retVal = HoLoFactory.idlVtStruct2LoNum(ft.getEnum(),
				cs.getEnum(), vc3Int.intValue(), tug2Int.intValue(), ingInt.intValue());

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
		// The five children share one all group, so their order is not fixed by the schema.
		retVal.append(EnumHelper.toSchema(CIRCUIT_SIZE_TAG, CIRCUIT_SIZE_CLASS));
		retVal.append(IntegerHelper.toSchema(VC3_TAG, "integer"));
		retVal.append(IntegerHelper.toSchema(TUG2_TAG, "integer"));
		retVal.append(IntegerHelper.toSchema(NUM_IN_GROUP_TAG, "integer"));

		// ending tags:
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
		retVal.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

		// return the resultant string
		return retVal.toString();
	} // end toSchema()

	protected static SDebug db = new SDebug("ILoNum");
} // end class ILoNumHelper
