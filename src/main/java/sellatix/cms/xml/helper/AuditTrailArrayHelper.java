/*
 * Converts an array of AuditTrail records into DOM elements and produces the matching XML schema
 * fragment. objectToXml wraps the records in a name+"Array" element, with one name+"Element" child
 * per non-null record, each holding seven field elements. toSchema describes the same element
 * names in the same order, so the two methods must be changed together. Conversion from XML back
 * to objects is refused with an exception.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.AuditTrail;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

public class AuditTrailArrayHelper extends BaseObjectHelper {
    public static Node objectToXml (Object object, String name, Node root) throws CTCUserException {
        // The wrapper is built before the null check; for name "trail" it is "trailArray", and
        // each record below becomes a "trailElement".
        Node returnNode = XmlNodeFactory.makeElement(root, name + "Array");
        AuditTrail[] auditTrailArray = (AuditTrail[]) object;

        // A null array yields null rather than an empty wrapper, so callers must handle a null
        // node.
        if (auditTrailArray == null) {
            return null;
        }

        for (int i = 0; i < auditTrailArray.length; i++) {
            AuditTrail auditTrail = auditTrailArray[i];
            // Null entries are skipped, so there can be fewer child elements than array slots.
            if (auditTrail != null) {
                Node child = returnNode.appendChild(XmlNodeFactory.makeElement(root, name + "Element"));
                // Numeric and flag fields become text by string concatenation, while userId and
                // arguments are passed as they are; the order of these seven children matches
                // toSchema.
                child.appendChild(XmlNodeFactory.makeElement(root, "sequenceNumber", auditTrail.getSequenceNumber() + ""));
                child.appendChild(XmlNodeFactory.makeElement(root, "timeStamp", auditTrail.getTimeStamp() + ""));
                child.appendChild(XmlNodeFactory.makeElement(root, "operationId", auditTrail.getOperationId() + ""));
                child.appendChild(XmlNodeFactory.makeElement(root, "level", auditTrail.getLevel() + ""));
                child.appendChild(XmlNodeFactory.makeElement(root, "succeeded", auditTrail.getSucceeded() + ""));
                child.appendChild(XmlNodeFactory.makeElement(root, "userId", auditTrail.getUserId()));
                child.appendChild(XmlNodeFactory.makeElement(root, "arguments", auditTrail.getArguments()));
                // The full record is traced only when debug output is on.
                if (db.on()) db.println("AuditTrail(" + auditTrail.getSequenceNumber() + "," +
                        auditTrail.getTimeStamp() + "," +
                        auditTrail.getOperationId() + "," +
                        auditTrail.getLevel() + "," +
                        auditTrail.getSucceeded() + "," +
                        auditTrail.getUserId() + "," +
                        auditTrail.getArguments() + ")");
            } else {
                db.println("AuditTrailElement is NULL");
            }
        }

        return returnNode;
    }

    public static Object nodeToObject (Node node, String name) throws CTCUserException {
        // Every call throws, so audit trail arrays can be written to XML but not read from it.
        throw new CTCUserException("nodeToObject NOT DEFINED in AuditTrailArray");
    }

    public static Object toSchema (String name, String attribute) throws CTCUserException {
        StringBuilder schemaBuffer = new StringBuilder();
        schemaBuffer.append(SchemaTagFactory.createArraySchema(name));
        // AuditTrailElement
        schemaBuffer.append(SchemaTagFactory.createElementTag(name + "Element"));
        schemaBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
        schemaBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
        // These field names must match the element names written in objectToXml; succeeded uses
        // the user-type variant of the tag, with type "char".
        schemaBuffer.append(SchemaTagFactory.createClosedElementTag("sequenceNumber", "integer"));
        schemaBuffer.append(SchemaTagFactory.createClosedElementTag("timeStamp", "integer"));
        schemaBuffer.append(SchemaTagFactory.createClosedElementTag("operationId", "short"));
        schemaBuffer.append(SchemaTagFactory.createClosedElementTag("level", "short"));
        schemaBuffer.append(SchemaTagFactory.createClosedElementUserTypeTag("succeeded", "char"));
        schemaBuffer.append(SchemaTagFactory.createClosedElementTag("userId", "string"));
        schemaBuffer.append(SchemaTagFactory.createClosedElementTag("arguments", "string"));
        schemaBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
        schemaBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
        // Closes the element opened by createElementTag, ending the single-record definition.
        schemaBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
        return schemaBuffer.toString();
    }
}
