/*
 * Handles arrays of models written and read by their model ID. Output is passed to
 * GenericArrayHelper without a sub tag, and the schema comes from FakeModelArrayHelper. Input is
 * read by turning each child element into a Model through ModelAsIdHelper, using the context
 * passed in.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.Model;
import sellatix.util.xml.DOMUtil;

import java.util.Iterator;

import org.w3c.dom.Node;

public class ModelAsIdArrayHelper extends BaseObjectHelper {

    public static Node objectToXml(Object pobject, String hint, Node pparent)
            throws CTCUserException {
        if (db.on()) {
            db.println("[ModelArrayHelper] objectToXml(" + pobject + ", "
                    + hint + ") ");
        }
        return GenericArrayHelper.objectToXmlNoSubTag(pobject, hint, pparent);
    }

    /**
     * Convert xml node into correct business model object
     *
     * @return the object
     */
    public static Object nodeToObject(Node pnode, String mspec, Object context)
            throws CTCUserException {
        if (db.on()) {
            db.print("[ModelAsIdArrayHelper] nodeToObject(" + pnode.getNodeName() + ", "
                    + mspec + ") ");
        }
        Iterator it = DOMUtil.getChildElementsIterator(pnode);
        // The first iterator only sizes the array. A fresh iterator is taken for the fill loop, so
        // each child element fills the slot at its own position.
        Object[] modelIdArray = new Model[DOMUtil.getSize(it)];
        it = DOMUtil.getChildElementsIterator(pnode);
        // Any failure while resolving a child becomes a CTCUserException, including a model that
        // can't be found or a context of unknown type.
        try {
            for (int i = 0; it.hasNext(); i++) {
                modelIdArray[i] = (Model) ModelAsIdHelper.nodeToObject((Node) it.next(), context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new CTCUserException("Unable to do nodeToObject " + e.toString());
        }
        return modelIdArray;
    }

    public static Object toSchema(String hint, String hintInstance)
            throws CTCUserException {
        return FakeModelArrayHelper.toSchema(hint, hintInstance);
    }
}
