/*
 * Wraps the node's IDL exception; CTCUserException takes the message and cause from it.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: ans not regulated (from IDL xAnsNotRegulated).
 */
public class AnsNotRegulated extends CTCUserException {
    public AnsNotRegulated(UserException ue) {
        super(ue);
    }
}
