/*
 * Writes a model as its ID element and reads such an element back into the live Model instance. On
 * input, the NodeModelDelegate comes from the context, and the instance is fetched by a name built
 * from the element's tag and its "index" attribute. Output and schema are handled by
 * BaseModelHelper.printModelAsID and FakeModelArrayHelper.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.xml.MethodState;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.xml.DOMUtil;

import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Map an model's index (as derived through the accessor names) into xml.
 *
 */
public class ModelAsIdHelper extends BaseObjectHelper {

    public static Node objectToXml(Object pobject, String hint, Node pparent) throws CTCUserException {
        if (db.on()) {
            db.println("[ModelAsIdHelper] objectToXml(" + pobject + ", " + hint + ") ");
        }
        // With a hint, the ID goes inside a new wrapper element, and that wrapper is returned.
        // With a null hint, the printModelAsID result is returned directly. A null object gives an
        // empty wrapper, or null when there is no hint.
        Node p = null;
        Node arraySubNode = pparent;
        if (hint != null) {
            p = XmlNodeFactory.makeElement(pparent, hint);
            arraySubNode = p;
        }
        if (pobject != null) {
            if (pobject instanceof IModel) {
                p = BaseModelHelper.printModelAsID((IModel) pobject, arraySubNode);
                if (hint != null) {
                    DOMUtil.appendChild(arraySubNode, p);
                    p = arraySubNode;
                }
            } else {
                throw new CTCUserException(pobject.getClass().getName() + " not an instance of IModel");
            }
        } else {
            if (db.on()) {
                db.println("Object is NULL");
            }
        }
        return p;
    }

    /**
     * for ModelID only the index of the model is needed to perform the set.
     * Therefore this code assumes it will be the first tag that's needed.
     *
     */
    public static Object nodeToObject(Node pnode, String mspec, Object context) throws CTCUserException {
        // Only the first child element is read, and any later ones are ignored. A node with no
        // child elements returns null.
        Node tree_node = null;
        Object newValue = null;
        Iterator it = DOMUtil.getChildElementsIterator(pnode);
        if (it.hasNext()) {
            tree_node = (Node) it.next();
            newValue = nodeToObject(tree_node, context);
        }
        return newValue;
    }

    /**
     * @return model object
     * @throws CTCUserException if non recognized or null object is passed as arg.
     */
    public static Object nodeToObject(Node pnode, Object context) throws CTCUserException {
        Model model = null;
        NodeModelDelegate nd = null;
        // A null node returns null without checking the context.
        if (pnode != null) {
            // The delegate comes from a NonCachedValue directly, or from the model instance held
            // by a MethodState. Any other context type is rejected.
            if (context instanceof NonCachedValue) {
                nd = ((NonCachedValue) context).getNode();
            } else if (context instanceof MethodState) {
                final Model model2 = (Model) (((MethodState) context).getInstance());

                nd = (NodeModelDelegate) model2.getNodeModel();
            } else {
                throw new CTCUserException("Unknown Object received");
            }
            Element ele = (Element) pnode;
            // A missing or non-numeric index attribute makes parseInt throw NumberFormatException,
            // which is not wrapped here.
            int index = Integer.parseInt(ele.getAttribute("index"));
            String modelName = ele.getTagName();
            String toolKey = Model.createInstanceName(modelName, index);
            Throwable t = null;
            // Any Throwable from getInstance, including errors, is rethrown as a CTCUserException
            // with it as the cause. A null result is also reported as a missing model.
            try {
                model = Model.getInstance(nd, toolKey);
            } catch (Throwable thrown) {
                t = thrown;
            }
            if (t != null) {
                db.println("getInstance error: " + t);
                throw new CTCUserException(createModelMissingError(modelName, index), t);
            }
            if (model == null) {
                throw new CTCUserException(createModelMissingError(modelName, index));
            }
        }
        return model;
    }

    private static String createModelMissingError(String modelName, int modelIndex) {
        return "Model could not be found for modelName = "
                + modelName + " index = " + modelIndex;
    }

    public static Object toSchema(String hint, String hintInstance) throws CTCUserException {
        return FakeModelArrayHelper.toSchema(hint, hintInstance);
    }
}
