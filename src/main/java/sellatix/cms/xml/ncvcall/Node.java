/*
 * Plain holder whose three references are set once. The child map starts empty and is filled
 * through getHashMap; it is raw typed, so its keys and values are unchecked.
 */
package sellatix.cms.xml.ncvcall;

import java.util.HashMap;

/**
 * One identifier of the import tree of an ImportResolver: the map of the identifiers that follow
 * it, and, to walk back up, the identifier before it and the map that holds that one (null at the
 * root).
 */
class Node {

    private final HashMap children = new HashMap();
    private final String parentStr;
    private final HashMap parent;

    Node(String parentStr, HashMap parent) {
        this.parentStr = parentStr;
        this.parent = parent;
    }

    HashMap getHashMap() {
        return children;
    }

    String getParentStr() {
        return parentStr;
    }

    HashMap getParent() {
        return parent;
    }
}
