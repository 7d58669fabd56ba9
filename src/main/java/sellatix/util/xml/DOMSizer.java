/*
 * Hooks into the walk of AbstractObjectSizer: doFollow decides which referenced objects are
 * entered, and log indents each reported line by the current level.
 */
package sellatix.util.xml;

import org.w3c.dom.Node;

import sellatix.util.AbstractObjectSizer;
import sellatix.util.KDebug;

/**
 * Sizes a DOM node in memory. Unless followElements, the walk does not go from the starting node
 * into other elements or the document, so a node is sized with its text and attributes alone.
 */
public class DOMSizer extends AbstractObjectSizer {

    private final boolean followElements;
    private final KDebug db;

    /**
     * @param db where each object met is logged, or null for no log
     */
    public DOMSizer(int depth, boolean markSharedObjs, boolean followNullRefs,
                    boolean followElements, KDebug db) {
        super(depth, markSharedObjs, followNullRefs);
        this.followElements = followElements;
        this.db = db;
    }

    protected boolean doFollow(Object obj) {
        if (obj instanceof Node && !followElements) {
            short type = ((Node) obj).getNodeType();
            // With followElements off, element and document nodes are not entered but attribute
            // and text nodes are. From an element, for example, its attributes are counted but its
            // child elements are not.
            return type != Node.ELEMENT_NODE && type != Node.DOCUMENT_NODE;
        }
        // Objects that are not nodes are followed unless null; with followElements on, every
        // non-null object is followed.
        return obj != null;
    }

    protected void log(String line) {
        if (db != null) {
            StringBuffer sb = new StringBuffer();
            // Four spaces per level, so a line at level 2 starts with eight.
            for (int i = 0; i < getLevel(); i++) {
                sb.append("    ");
            }
            db.display(sb.append(line).toString());
        }
    }
}
