/*
 * Wraps the node's CORBA UserException for this case in a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when no more spanning tree can be had (from IDL xNoMoreSpanningTree).
 */
public class NoMoreSpanningTree extends CTCUserException {
    public NoMoreSpanningTree(UserException ue) {
        super(ue);
    }
}
