package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoMoreSpanningTree: no more spanning tree.
 */
public class NoMoreSpanningTree extends CTCUserException {
    public NoMoreSpanningTree(UserException ue) {
        super(ue);
    }
}
