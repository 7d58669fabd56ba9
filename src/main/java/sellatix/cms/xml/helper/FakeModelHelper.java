/*
 * Writes one model index as a child element under a wrapper element, and reads an index back from
 * the index attribute of the first child element. Its schema is the shared model-index list type
 * produced by FakeModelArrayHelper.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.xml.DOMUtil;

import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Helper for a single element of a model index array.
 */
public class FakeModelHelper extends BaseObjectHelper {

    public static Node objectToXml(Object fromObject, String nodeName, String elementNodeName, Node parent)
            throws CTCUserException {
        if (db.on()) db.println("[FakeModelHelper] objectToXml(" + fromObject + ", " + nodeName + ") ");
        Node node = XmlNodeFactory.makeElement(parent, nodeName);

        if (fromObject != null) {
            // The object must be an Integer; any other type fails the cast.
            Node child = XmlNodeFactory.makeElement(parent, elementNodeName, ((Integer) fromObject).intValue());
            node.appendChild(child);
        }
        return node;    
    }

    public static Object nodeToObject(Node node, String clazz) throws CTCUserException {
        Iterator elemNodes = DOMUtil.getChildElementsIterator(node);
        Node child = elemNodes.hasNext() ? (Node) elemNodes.next() : null;
        // Example: a first child with index="7" yields Integer 7; a non-numeric attribute throws
        // NumberFormatException from the Integer constructor.
        String index = ((Element) child).getAttribute("index");
        return new Integer(index);
    }

    public static Object toSchema(String elementName, String attributeName) throws CTCUserException {
        return FakeModelArrayHelper.toSchema(elementName, attributeName);
    }
}
