package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.Model;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

/**
 * This is a helper class for handling CTC types that map onto server side
 * arrays where a model access can result in the retrieval of several server
 * side arrays.
 */
public class ModelArrayHelper extends BaseObjectHelper {

    /**
     * this method is meant be a generic way to create xml from an array of
     * object.
     *
     * @param obj array of models
     * @param mspec tag name prefix of the array element
     * @param arrayRootNode parent node used to create the elements
     * @return the array node
     * @throws CTCUserException
     */
    public static Node objectToXml(Object obj, String mspec, Node arrayRootNode) throws CTCUserException {
        if (db.on()) {
            db.println("[ModelArrayHelper] objectToXml(" + obj + ", " + mspec + ") ");
        }
        // The Array element is always returned, even when obj is null or every entry is null.
        Node arrayNode = XmlNodeFactory.makeElement(arrayRootNode, mspec + "Array");
        if (obj != null) {
            Object[] a = (Object[]) obj;
            for (int i = 0; i < a.length; i++) {
                Model element = (Model) a[i];
                // Null entries are skipped, so the output can hold fewer children than the array
                // has.
                if (element != null) {
                    arrayNode.appendChild(BaseModelHelper.get(element, arrayRootNode));
                }
            }
        } else {
            db.println("Object is NULL");
        }
        return arrayNode;
    }

    /**
     * A set on this type of node is not supported.
     *
     */
    public static Object nodeToObject(Node pnode, String hint) throws CTCUserException {
        throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
    }
}
