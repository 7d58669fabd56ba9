package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class LongHelper extends BaseObjectHelper {

    /**
     * Convert business model object into xml node
     *
     * @return the xml node
     */
    public static Node objectToXml(Object pobject, String hint, Node pparent)
            throws CTCUserException {
        return BaseObjectHelper.objectToXml(pobject, hint, pparent);
    }

    /**
     * Convert xml node into correct business model object
     *
     * @param pnode The pnode to convert
     * @return the object created from xml
     */
    public static Object nodeToObject(Node pnode, String mspec)
        throws CTCUserException {
        if (db.on()) {
            db.print("[LongHelper] nodeToObject(" + pnode.getNodeName() + ", "
                     + mspec + ") ");
        }
        Object retVal = null;
        try {
            // Only the first child's text is parsed, trimmed of whitespace; an empty element or
            // non-numeric text ends up in the catch below.
            Long longVal = Long.valueOf(pnode.getFirstChild().getNodeValue().trim());
            if (db.on()) {
                // The debug output prints shortValue, so a value outside the short range shows
                // truncated here even though the full Long is returned.
                db.println(" with return value " + longVal.shortValue());
            }
            return longVal;
        } catch (Exception e) {
            db.println("[ERROR] Unable to set " + pnode.getNodeName());
            db.println("[REASON] " + e.toString());
            throw new CTCUserException("Unable to create Long "
                                      + pnode.getNodeName() + " Reason = " + e.toString());
        }
    }

    public static Object toSchema(String hint, String hintInstance)
        throws CTCUserException {
        return SchemaTagFactory.createClosedElementTag(hint, "long");
    }
}
