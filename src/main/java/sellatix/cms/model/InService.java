/*
 * Gives the node's CORBA user exception a model type of its own by passing it unchanged to the
 * CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the request is refused because the entity is in service (IDL xInvalidState).
 */
public class InService extends CTCUserException {
    public InService(UserException ue) {
        super(ue);
    }
}
