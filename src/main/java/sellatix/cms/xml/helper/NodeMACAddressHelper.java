package sellatix.cms.xml.helper;

import sellatix.cms.idl.Node.sMACAddr;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.MacAddrFormat;

import org.w3c.dom.Node;

/**
 * This is a helper for handling NodeMACAddress, which comes through the
 * toolkit as an unsigned MACAddr and must be converted to a String for
 * output. This is also a get-only method.
 */
public class NodeMACAddressHelper extends BaseObjectHelper {
    private static final String TAG = "MACAddr";
    private static final String TAG_NAME = "NodeMACAddress";
    /**
     * A MAC address is six bytes; array must hold at least this many chars, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int BYTE_ARRAY_SIZE = 6;
    private static final int INDENT = 3;

    public NodeMACAddressHelper() {
    }

    /**
     * A null get result produces no element, so null is returned instead of an empty MAC element.
     */
    public static Node toXml(Object theModelDelegate, Node docNode, String methodName, Node arrayNode) throws CTCUserException {
        Object attr = Helper.performGet(theModelDelegate, null);
        Node node = null;
        if (attr != null) {
            node = NodeMACAddressHelper.objectToXml(attr, TAG_NAME, arrayNode);
        }
        return node;
    }

    /**
     * The MAC address is read-only, so every set is refused.
     */
    public static Node fromXml(Object theModelDelegate, Node docNode, String methodName, Node arrayNode) throws CTCUserException {
        throw new CTCUserException("Set on " + TAG_NAME + " is not allowed");
    }

    /**
     * The MACAddress from the toolkit is an unsigned array of char and must
     * be reformatted into a String that we can apply to output.
     */
    public static Node objectToXml(Object pobject, String methodName, Node node) throws CTCUserException {
        byte[] byteArray = null;
        sMACAddr m = (sMACAddr) pobject;
        char[] array = m.MACAddr;
        byteArray = new byte[BYTE_ARRAY_SIZE];
        for (int i = 0; i < BYTE_ARRAY_SIZE; i++) {
            // The cast keeps only the low 8 bits of each char; for example, char 0xFF becomes byte
            // -1, which MacAddrFormat then formats.
            byteArray[i] = (byte) array[i];
        }
        Node macNode = XmlNodeFactory.makeElement(node, methodName);
        Node strChild = StringHelper.objectToXml(MacAddrFormat.format(byteArray), TAG, node);
        macNode.appendChild(strChild);
        return macNode;
    }

    public static Object toSchema(String hint, String hintInstance) throws CTCUserException {
        // Ensures the shared MACAddr user type exists before an element refers to it.
        SchemaHelper.createMacAddrType();

        StringBuilder strbuf = new StringBuilder();
        strbuf.append(SchemaTagFactory.createElementTag(hint));
        strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
        strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
        strbuf.append(SchemaTagFactory.createClosedElementUserTypeTag(TAG, "MACAddr"));
        strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
        strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
        strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
        return strbuf.toString();
    }
}
