/*
 * Field-less CORBA user exception whose no-argument constructor sets its message to
 * xTestAccessActiveHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xTestAccessActive
        extends UserException
{
    public xTestAccessActive() {
        super(xTestAccessActiveHelper.id());
    }

    public xTestAccessActive(String s) {
        super(s);
    }

}
