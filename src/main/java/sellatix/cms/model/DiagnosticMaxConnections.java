/*
 * Its one constructor hands the node's CORBA UserException to CTCUserException; it adds no state.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: diagnostic max connections (from IDL xDiagnosticMaxConnections).
 */
public class DiagnosticMaxConnections extends CTCUserException {
    public DiagnosticMaxConnections(UserException ue) {
        super(ue);
    }
}
