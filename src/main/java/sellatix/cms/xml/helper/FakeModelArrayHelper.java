package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

/* This is a special helper that is used when a real array is handed in but 
*  the array is used to represent an array of models.  Such an array
*  is reduced to a list of integers.  This
*  helper is used to generate the tag for this list.
*/
public class FakeModelArrayHelper extends BaseObjectHelper {

    /**
     * Writes an int[] as a container element with one child per index, in array order. A null
     * array gives an empty container.
     */
    public static Node objectToXml(Object obj, String nodeName, String elementNodeName, Node parent)
            throws CTCUserException {
        if (db.on()) db.println("[FakeModelArrayHelper] objectToXml(" + obj + ", " + nodeName + ") ");
        Node node = XmlNodeFactory.makeElement(parent, nodeName);

        if (obj != null) {
            // Any type other than int[] fails here with a ClassCastException.
            int[] array = (int[]) obj;
            for (int i = 0; i < array.length; i++) {
                Node child = XmlNodeFactory.makeElement(parent, elementNodeName, array[i]);
                node.appendChild(child);
            }
        }
        return node;
    }

    public static Object nodeToObject(Node node, String clazz) throws CTCUserException {
        throw new CTCUserException("Unsupported");
    }

    /**
     * The base models type must be created first so that the "ModelIndexes" type named in the tag
     * exists in the schema.
     */
    public static Object toSchema(String fakeArray, String clazz) throws CTCUserException {
        /*
         * make sure the base models type exists in the schema
         */
        SchemaHelper.createBaseModelsType();
        return SchemaTagFactory.createClosedElementUserTypeTag(fakeArray, "ModelIndexes");
    }
}
