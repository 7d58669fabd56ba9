/*
 * Writes PM thresholds as one element named by the hint, holding two struct children. Index 0 of
 * the input array becomes "sectionPm" and index 1 becomes "linePm", each written by StructHelper.
 * toSchema describes the same two children using the fixed section and line threshold class names.
 * Reading the XML back is not supported.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

/**
 * This is a helper class for handling PM thresholds, a special type which
 * contains two sub-structures.
 */
public class PmThresholdsHelper extends BaseObjectHelper {
    private static final String SECTION = "sectionPm";
    private static final String LINE = "linePm";
    private static final String SECTION_TYPE = "sellatix.cms.idl.SonetMedia.sSectionThresholds";
    private static final String LINE_TYPE = "sellatix.cms.idl.SonetMedia.sLineThresholds";

    public PmThresholdsHelper() {
    }

    public static Node objectToXml(Object pobject, String hint, Node pparent) throws CTCUserException {
        if (db.on()) {
            db.println("In PmThresholdsHelper toXml(o,node,tag)");
        }
        // The cast lets null through, but a non-null array needs at least two entries. Entry 0
        // must be the section structure and entry 1 the line structure.
        Object[] array = (Object[]) pobject;
        Node node = XmlNodeFactory.makeElement(pparent, hint);
        // A null input returns the empty hint element with no struct children.
        if (pobject != null) {
            Node child = StructHelper.objectToXml(array[0], SECTION, pparent);
            node.appendChild(child);
            child = StructHelper.objectToXml(array[1], LINE, pparent);
            node.appendChild(child);
        }
        return node;
    }

    /**
     * A set on this type of node is not supported.
     *
     */
    public static Object nodeToObject(Node pnode, String mspec) throws CTCUserException {
        throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
    }

    public static Object toSchema(String hint, String hintInstance) throws CTCUserException {
        StringBuilder strbuf = new StringBuilder();
        strbuf.append(SchemaTagFactory.createElementTag(hint));
        strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
        strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
        // The tags match objectToXml, so the schema and the written XML name the two children the
        // same way.
        strbuf.append(StructHelper.toSchema(SECTION, SECTION_TYPE));
        strbuf.append(StructHelper.toSchema(LINE, LINE_TYPE));
        strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
        strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
        strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
        return strbuf.toString();
    }
}
