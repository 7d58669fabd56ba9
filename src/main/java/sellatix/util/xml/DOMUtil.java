/*
 * Wraps the W3C DOM calls the rest of the code repeats. appendChild is the core path, and
 * appendChildren loops into it: a document is turned into its root element, a node from another
 * document is deep-copied in first, and the node goes in front of oob only while oob is still a
 * child of parent. Every child-listing method goes through childrenOfType, which copies sibling
 * references from the first child onward into a new list. nodeToString builds a fresh serializer
 * on each call, so calls share no state.
 */
package sellatix.util.xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sellatix.cms.model.CTCUserException;

/**
 * DOM helpers: making Xerces documents, appending nodes (in front of an out-of-band element when
 * one is given), walking children and writing nodes out as text.
 */
public class DOMUtil {

    /**
     * No instances: every member is static.
     */
    private DOMUtil() {
    }

    /**
     * A new, empty Xerces document.
     */
    public static Document createDocument() {
        return new DocumentImpl();
    }

    /**
     * The node itself when it is a document, else the document it belongs to.
     */
    public static Document getOwnerDocument(Node node) {
        // In DOM a document's own getOwnerDocument is null, so a document has to stand for itself
        // here.
        return node.getNodeType() == Node.DOCUMENT_NODE ? (Document) node : node.getOwnerDocument();
    }

    /**
     * Whether the out-of-band elements are printed, from the system property
     * ctc.xml.debug.printoob.
     */
    public static boolean getPrintOobSetting() {
        // Boolean.getBoolean is true only when the property text is "true", ignoring case; an
        // unset property or any other text gives false.
        return Boolean.getBoolean("ctc.xml.debug.printoob");
    }

    /**
     * Appends child to parent, first taking a copy into parent's document when it belongs to
     * another one (a document stands for its document element).
     * @return the node appended
     */
    public static Node appendChild(Node parent, Node child) {
        // A null oob means a plain append at the end.
        return appendChild(parent, child, null);
    }

    /**
     * Like appendChild(parent, child), but in front of oob when oob is a child of parent, so the
     * out-of-band element stays last.
     */
    public static Node appendChild(Node parent, Node child, Element oob) {
        // A whole document cannot become a child, so its root element is appended in its place.
        if (child.getNodeType() == Node.DOCUMENT_NODE) {
            child = ((Document) child).getDocumentElement();
        }
        Document doc = getOwnerDocument(parent);
        // DOM refuses to insert a node owned by another document, so a deep copy is made and the
        // original stays where it was; the node returned is then the copy, not the argument.
        if (child.getOwnerDocument() != doc) {
            child = doc.importNode(child, true);
        }
        // insertBefore needs oob to be a child of parent; if oob was moved or removed, the child
        // goes to the end instead. child != oob stops oob from being inserted before itself, so
        // appending oob again just moves it to the end.
        if (oob != null && oob.getParentNode() == parent && child != oob) {
            return parent.insertBefore(child, oob);
        }
        return parent.appendChild(child);
    }

    /**
     * Appends the non-null children at the end, in order.
     */
    public static void appendChildren(Node parent, Node[] children) {
        appendChildren(parent, children, null);
    }

    /**
     * Appends each of children in order, skipping nulls, in front of oob as appendChild does.
     */
    public static void appendChildren(Node parent, Node[] children, Element oob) {
        // A null array appends nothing, because the null check sits in the loop condition.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] != null) {
                appendChild(parent, children[i], oob);
            }
        }
    }

    /**
     * The child elements of node, in order.
     */
    public static Iterator getChildElementsIterator(Node node) {
        return childrenOfType(node, Node.ELEMENT_NODE).iterator();
    }

    /**
     * The CDATA sections among node's children, in order.
     */
    public static Iterator getChildCDATANodes(Node node) {
        return childrenOfType(node, Node.CDATA_SECTION_NODE).iterator();
    }

    /**
     * Every child node of the document element, of any type, in order.
     */
    public static Iterator getRootChildren(Document doc) {
        // Type -1 makes childrenOfType keep every node type, including text and comments.
        return childrenOfType(doc.getDocumentElement(), -1).iterator();
    }

    /**
     * The tag names of node's child elements, in order; none for a null node (a command with no arguments).
     */
    public static String[] getChildNodeTags(Node node) {
        List<Node> elements = childrenOfType(node, Node.ELEMENT_NODE);
        String[] tags = new String[elements.size()];
        for (int i = 0; i < tags.length; i++) {
            // getNodeName gives the qualified tag, so a prefixed element keeps its prefix, e.g.
            // "xi:include".
            tags[i] = elements.get(i).getNodeName();
        }
        return tags;
    }

    /**
     * Drains the iterator into a new list in iteration order, leaving the iterator used up.
     */
    public static List copyToList(Iterator it) {
        List list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    /**
     * How many elements are left in it; uses them up.
     */
    public static int getSize(Iterator it) {
        int n = 0;
        // Each next() result is thrown away; only the count matters.
        for (; it.hasNext(); it.next()) {
            n++;
        }
        return n;
    }

    /**
     * Removes every attribute of element.
     */
    public static void removeAttributeNodes(Element element) {
        NamedNodeMap attrs = element.getAttributes();
        while (attrs.getLength() > 0) {
            // Always taking item(0) works because a NamedNodeMap is live: each removal shrinks it,
            // so the loop stops once it is empty. Stepping the index upward would skip attributes.
            element.removeAttributeNode((org.w3c.dom.Attr) attrs.item(0));
        }
    }

    /**
     * The node as XML on one line.
     */
    public static String nodeToString(Node node) throws CTCUserException {
        return nodeToString(node, 0, false);
    }

    /**
     * The node as XML; a document or element is indented by indent spaces a level when indent is
     * above 0, and a document starts with the XML declaration unless omitDeclaration. Other nodes
     * give their value.
     */
    public static String nodeToString(Node node, int indent, boolean omitDeclaration)
        throws CTCUserException {
        OutputFormat format = new OutputFormat();
        // Indenting is switched on only for a positive indent, so 0 gives one line with no added
        // whitespace.
        format.setIndenting(indent > 0);
        format.setIndent(indent);
        format.setOmitXMLDeclaration(omitDeclaration);
        StringWriter out = new StringWriter();
        XMLSerializer serializer = new XMLSerializer(out, format);
        try {
            // XMLSerializer has a separate serialize method for each of these types, so the node
            // is cast to the matching one.
            switch (node.getNodeType()) {
            case Node.DOCUMENT_NODE:
                serializer.serialize((Document) node);
                break;
            case Node.ELEMENT_NODE:
                serializer.serialize((Element) node);
                break;
            case Node.DOCUMENT_FRAGMENT_NODE:
                serializer.serialize((DocumentFragment) node);
                break;
            default:
                // Other node types bypass the serializer and return their raw value with no
                // escaping; for types whose DOM value is null, such as an entity reference, null
                // is returned.
                return node.getNodeValue();
            }
        } catch (IOException e) {
            // A StringWriter does not throw IOException, so any failure comes from the serializer;
            // it is rethrown as the application's user exception, naming the node.
            throw new CTCUserException("Unable to write " + node.getNodeName() + " as XML", e);
        }
        return out.toString();
    }

    private static List<Node> childrenOfType(Node node, int type) {
        List<Node> list = new ArrayList<Node>();
        // A null node starts the walk at null, so the list is empty; this is what lets
        // getChildNodeTags accept null.
        for (Node n = node == null ? null : node.getFirstChild(); n != null; n = n.getNextSibling()) {
            // A negative type keeps every child. The list holds references taken now, so later
            // changes to the tree do not alter it.
            if (type < 0 || n.getNodeType() == type) {
                list.add(n);
            }
        }
        return list;
    }
}
