/*
 * Wraps one int fixed at construction; the no-argument constructor stores NONE (-1), and any other
 * int is kept without checks.
 */
package sellatix.cms.model;

/**
 * The optional DRI node type of a node: the value of eDriNodeType, or NONE when the node
 * gives none.
 */
public class DriNodeTypeOpt implements IDriNodeTypeOpt {

    private int driNodeType;

    /** No DRI node type given. */
    public static final int NONE = -1;

    public DriNodeTypeOpt() {
        this(NONE);
    }


    public DriNodeTypeOpt(int driNodeType) {
        this.driNodeType = driNodeType;
    }

    public int getDriNodeType() {
        return driNodeType;
    }
}
