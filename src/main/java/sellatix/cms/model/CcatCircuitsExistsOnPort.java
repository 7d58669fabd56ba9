/*
 * Wraps the IDL exception the node raised; getPrettyMessage gives its text for display.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: ccat circuits exists on port (from IDL xCcatCircuitsExistsOnPort).
 */
public class CcatCircuitsExistsOnPort extends CTCUserException {
    public CcatCircuitsExistsOnPort(UserException ue) {
        super(ue);
    }
}
