/*
 * Carries a debug category, an origin level and a node id alongside the message and cause, all
 * fixed at construction. toString appends them in brackets after the usual exception text, so
 * logging the exception keeps them together.
 */
package sellatix.util;

/**
 * An exception reported with supplemental details (category, origin and node) for whoever
 * processes the EventBusServices.SUPPLEMENTAL_EXCEPTION_PROCESSING service.
 */
public class SupplementalException extends Exception {
    private final DebugCategory category;
    private final OriginLevel origin;
    private final int nodeId;

    public SupplementalException(String msg, Throwable cause, DebugCategory category,
            OriginLevel origin, int nodeId) {
        super(msg, cause);
        this.category = category;
        this.origin = origin;
        this.nodeId = nodeId;
    }

    public DebugCategory getCategory() {
        return category;
    }

    public OriginLevel getOrigin() {
        return origin;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String toString() {
        return super.toString() + " [" + category + ", " + origin + ", node " + nodeId + "]";
    }
}
