package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxMaa: max maa.
 */
public class MaxMAA extends CTCUserException {
    public MaxMAA(UserException ue) {
        super(ue);
    }
}
