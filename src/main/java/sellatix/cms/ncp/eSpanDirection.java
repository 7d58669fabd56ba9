/*
 * Names the four ways a span can attach to a circuit node; the enum holds no other data.
 */
package sellatix.cms.ncp;

/**
 * How a span of a circuit is attached to a circuit node: traffic both ways, only into the node,
 * or only out of it. TERMINATING marks a path that ends at the node, on its drop.
 */
public enum eSpanDirection {
    BIDIRECTIONAL,
    INPUT,
    OUTPUT,
    TERMINATING
}
