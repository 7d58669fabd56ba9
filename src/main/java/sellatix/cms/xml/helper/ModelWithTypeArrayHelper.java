package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import java.lang.reflect.Array;

import org.w3c.dom.Node;

/**
 * This is a helper class for handling CTC types that map onto server side
 * arrays where a model access can result in the retrieval of several server
 * side arrays.
 */
public class ModelWithTypeArrayHelper extends BaseObjectHelper {

    /**
     * Convert list of models into an array of node models.
     */
    public static Node objectToXml(Object pobject, String hint, Node pparent) throws CTCUserException {
        if (db.on()) {
            db.println("[ModelWithTypeArrayHelper] objectToXml(" + pobject + ", " + hint + ") ");
        }

        String objectHint = hint + "Array";
        String objectElementHint = hint + "Element";

        Node outerSpan = XmlNodeFactory.makeElement(pparent, objectHint);

        if (pobject != null) {
            Object[] modelArray = (Object[]) pobject;

            // Array.getLength on an Object[] is the same as its length.
            int modelArrayLength = Array.getLength(modelArray);

            for (int i = 0; i < modelArrayLength; i++) {
                // Each element is written with the hint plus Element tag under the hint plus Array
                // wrapper. Null entries still produce an empty element.
                Node n = ModelWithTypeHelper.objectToXml(modelArray[i], objectElementHint, outerSpan);
                outerSpan.appendChild(n);
            }
        }
        return outerSpan;
    }

    /**
     * A set on this type of node is not supported.
     *
     */
    public static Object nodeToObject(Node pnode, String hint) throws CTCUserException {
        throw new CTCUserException("Unsupported");
    }

    /**
     * ModelWithTypeHelper will form the inner schema type of
     * ModelWithTypeArrayHelper in the end result.
     */
    public static Object toSchema(String hint, String hintInstance) throws CTCUserException {
        StringBuilder strbuf = new StringBuilder();
        String modHint = hint;
        // Strips the Array suffix so the array and element names match those objectToXml writes.
        // For example, cardArray gives card, then cardArray and cardElement.
        if (modHint.endsWith("Array")) {
            int arrayEndIndex = modHint.indexOf("Array");
            modHint = modHint.substring(0, arrayEndIndex);
        }
        strbuf.append(SchemaTagFactory.createArraySchema(modHint));
        strbuf.append(ModelWithTypeHelper.toSchema(modHint + "Element", null));
        return strbuf.toString();
    }
}
