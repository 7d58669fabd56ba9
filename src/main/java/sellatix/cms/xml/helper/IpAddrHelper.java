/*
 * Converts between IpAddr model values and XML elements that wrap a single "addr" text child, and
 * supplies the schema fragment for such elements. nodeToObject reads the one addr string and
 * builds the value through InetUtil. objectToXml writes the dotted string under an element named
 * by the hint. toSchema registers the shared IP address type before referring to it as "IPAddr".
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IpAddr;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.InetUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IpAddrHelper extends BaseObjectHelper {

    private static String ADDR = "addr";
    private static String ospfAreaIdTag = "AreaId";
    /**
     * Convert xml node into correct business model object
     *
     * @return the converted object
     */
    public static Object nodeToObject(Node n, String mspec)
            throws CTCUserException {
        if (db.on()) {
            db.print("[IpAddrHelper] nodeToObject(" + n.getNodeName() + ", "
                    + mspec + ") ");
        }
        // getElementsByTagName matches addr elements at any depth below n, not only direct
        // children. Exactly one must be found: zero or two matches both throw.
        NodeList list = ((Element) n).getElementsByTagName(ADDR);
        int len = list.getLength();
        if (len != 1) {
            throw new CTCUserException("[IpAddrHelper] One Element Expected! \n"
                    + "Number of Elements by tag " + ADDR + " = " + list.getLength());
        } else {
            String pAddr = (String) StringHelper.nodeToObject(list.item(0), "java.lang.String");
            if (db.on()) {
                db.println(" with " + pAddr);
            }
            return InetUtil.makeIpAddr(pAddr);
        }
    }
    /**
     * Convert business model object into xml node
     *
     * @return the xml Node
     */
    public static Node objectToXml(Object pobject, String hint, Node pparent)
            throws CTCUserException {
        if (db.on()) {
            db.println("[IpAddrHelper] objectToXml(" + pobject + ", "
                    + hint + ") ");
        }
        IpAddr paddr = (IpAddr) pobject;
        String defaultAddress = "0.0.0.0";
        String str;
        // The hint must not be null. Only the exact tag "AreaId" uses the two-argument formatter
        // with false. Every other hint uses the default formatting.
        if (hint.compareTo(ospfAreaIdTag) == 0) {
            str = InetUtil.makeDottedString(paddr, false);
        } else {
            str = InetUtil.makeDottedString(paddr);
        }
        Node node = XmlNodeFactory.makeElement(pparent, hint);
        // An empty formatted string leaves the element without an addr child, so the caller still
        // gets an element named by the hint.
        if (str.length() > 0) {
            node.appendChild(StringHelper.objectToXml(str, ADDR, pparent));
        }
        return node;
    }

    public static Object toSchema(String hint, String hintInstance)
            throws CTCUserException {
        // The IP address type is created first, so the "IPAddr" user type that the returned tag
        // names exists in the schema.
        SchemaHelper.createIpAddrType();
        return SchemaTagFactory.createClosedElementUserTypeTag(hint, "IPAddr");
    }
}
