/*
 * Checked CORBA user exception with no fields; the no-argument constructor uses the repository id
 * from its helper as message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDiagnosticMaxConnections
        extends UserException
{
    public xDiagnosticMaxConnections() {
        super(xDiagnosticMaxConnectionsHelper.id());
    }

    public xDiagnosticMaxConnections(String s) {
        super(s);
    }

}
