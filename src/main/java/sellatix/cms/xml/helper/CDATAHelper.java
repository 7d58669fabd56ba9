package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.UTF8Utils;

import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a bit different than the rest, we have to overload some Helper
 * functions to get behaviour we need
 *
 */
public class CDATAHelper extends BaseObjectHelper {

	/**
	 * A null object produces no element at all; the method returns null instead of an empty
	 * element.
	 */
	public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
		if (db.on()) {
			db.println("[CDATAHelper]Coverting objectToXml in " + tag + ": Object=" + javaObj);
		}

		Element result = null;
		if (javaObj != null) {
			result = XmlNodeFactory.makeCDATAElement(parentNode, tag, javaObj.toString());
		}
		return (result);
	} // objectToXml

	/**
	 * Not supported for CDATA; always throws.
	 *
	 * @param inputNode
	 *            the node
	 * @param className
	 *            is the return type to be built
	 */
	public static Object nodeToObject(Node inputNode, String className) throws CTCUserException {
		throw new CTCUserException("nodeToObject not supported for CDATA");
	} // nodeToObject

	/**
	 * Special Handling for CDATA, its value is a string. No CDATA section
	 * gives an empty string; more than one CDATA section is an error and is
	 * reported with a CTCUserException.
	 *
	 * @return a result from the DATA Section
	 */
	public static Object nodeToObject(NodeList nodeList, String className) throws CTCUserException {
		String nodeValue = "";
		// More than one node is rejected, none gives "", and exactly one gives that node's value.
		if (nodeList.getLength() > 1) {
			throw new CTCUserException("More than one CDATA section is not allowed.");
		} else if (nodeList.getLength() == 1) {
			nodeValue = nodeList.item(0).getNodeValue();
		}
		return (logx2oString(nodeValue));
	} // nodeToObject

	/**
	 * Special Handling for CDATA, its value is a string. Exactly one CDATA
	 * section is expected; none or more than one is reported with a
	 * CTCUserException.
	 *
	 * @return a result from the DATA Section
	 */
	public static Object nodeToObject(Iterator iter, String className) throws CTCUserException {
		String nodeValue = "";
		Object result = null;

		if (iter.hasNext() == false) {
			throw new CTCUserException("No CDATA Section present");
		} else {

			// We have a CDATA reference
			Node cdataNode = (Node) iter.next();

			// Unlike the NodeList variant, an empty iterator here is an error rather than an empty
			// string.
			if (iter.hasNext()) {
				throw new CTCUserException("More than one CDATA section is not allowed.");
			} else {
				// Get its value if any
				if (cdataNode != null) {
					nodeValue = cdataNode.getNodeValue();
				}
			}
		}
		return (logx2oString(nodeValue));
	} // nodeToObject

	/**
	 * Only logs the value under the StringHelper debug switch, in hex when that is enabled, and
	 * returns it unchanged.
	 */
	private static String logx2oString(String value) {
		if (StringHelper.sdb.on()) {
			if (StringHelper.doHexDump) {
				db.println("x2o: '" + UTF8Utils.toHexDump(value) + "'");
			} else {
				db.println("x2o: '" + value + "'");
			}
		}
		return value;
	} // logx2oString

	public static Object toSchema(String tagName, String classType) throws CTCUserException {
		return (StringHelper.toSchema(tagName, classType));
	}

}
