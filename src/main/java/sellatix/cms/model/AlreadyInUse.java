/*
 * Reports a resource that is in use and may list its users; the message-only constructor leaves
 * both the IDL exception and the index list null.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the resource is already in use (IDL xAlreadyInUse); may carry the indexes of the
 * entities that use it.
 */
public class AlreadyInUse extends CTCUserException {

    private int[] idxList = null;

    public AlreadyInUse(UserException ue, int[] idxList) {
        super(ue);
        this.idxList = idxList;
    }

    public AlreadyInUse(String message) {
        super(message);
    }

    /**
     * Null when the node did not say.
     */
    public int[] getIdxList() {
        // Returns the array itself, not a copy.
        return idxList;
    }
}
