/*
 * Serves a read-only query for a list of audit trail records as XML. toXml reads an Integer
 * argument from the request node, runs the get operation on the target object through
 * Helper.performGet, converts the holder's value into AuditTrail records and serializes them under
 * the type name "AuditTrailArray". fromXml rejects any attempt to set the value.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.idl.Event.tAuditTrailListHolder;
import sellatix.cms.model.AuditTrail;
import sellatix.cms.model.AuditTrailFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.util.xml.DOMUtil;

import java.util.Iterator;

import org.w3c.dom.Node;

public class AuditTrailListHelper extends BaseObjectHelper {
    /**
     * Parallel arrays describing the single argument: an unnamed Integer read by the Integer
     * helper.
     */
    private static String[]
        argNames = { "" },
        argTypes = { "java.lang.Integer" },
        argHelpers = { "Integer" };
    
        private static String returnType = "AuditTrailArray";

        public static Node toXml (Object object, Node node, String argName, Node returnNode) throws CTCUserException {
            Iterator iterator = DOMUtil.getChildElementsIterator(node);

            // Only the first child element is read, and a node with no children passes null to the
            // Integer helper.
            Integer argument1 = (Integer) IntegerHelper.nodeToObject(iterator.hasNext() ? (Node) iterator.next() : null, "java.lang.Integer");
            
            // perform operation
            tAuditTrailListHolder returnTrailListHolder = (tAuditTrailListHolder) Helper.performGet(object, argument1);
            AuditTrail[] auditTrailArray = AuditTrailFactory.getAuditTrailArray(null, returnTrailListHolder.value);

            if (auditTrailArray != null) {
                try {
                    return Helper.objectToXmlUsingReflection(auditTrailArray, object.getClass().getName() + "", returnType, object, returnNode);
                } catch (ClassNotFoundException e) {
                    throw new CTCUserException("Unable to peform toXml() Reason:" + e.toString());
                }
            } else {
                // A null conversion result is reported as an error naming the target's class
                // instead of producing empty XML.
                throw new CTCUserException("AuditTrailListHelper : returnValue is NULL in " + object.getClass().getName());
            }
        }

        public static String fromXml (Object object, Node node, String tag, Node root) throws CTCUserException {
            // Every call throws, so this value cannot be set from XML.
            throw new CTCUserException("AuditTrailListHelper : Cannot perform SET on " + object.getClass().getName());
        }
    }
