package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDiagnosticMaxConnections: diagnostic max connections.
 */
public class DiagnosticMaxConnections extends CTCUserException {
    public DiagnosticMaxConnections(UserException ue) {
        super(ue);
    }
}
