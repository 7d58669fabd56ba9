/*
 * Pairs a port id with its display text, for example as a list entry. Ordering, equality and hash
 * all use only the id, so two wrappers with the same id but different text are equal.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.util.ComparisonUtil;

public class PortWrapper implements Comparable {
    private int _portId;
    private String _description;
    
    public PortWrapper(int portId, String description) {
        _portId = portId;
        _description = description;
    }
    
    public int getPortId() {
        return _portId;
    }

    public String toString() {
        return _description;
    }
    
    /**
     * Throws ClassCastException when the argument is not a PortWrapper.
     */
    public int compareTo(Object o) {
        return ComparisonUtil.compare(_portId,((PortWrapper)o)._portId);
    }

    public int hashCode() {
        return _portId;
    }

    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof PortWrapper)
            eq = compareTo(o) == 0;
        return eq;
    }
}
