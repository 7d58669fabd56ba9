/*
 * CORBA user exception carrying no fields; the no-argument constructor sets its message to
 * xVcatExistsHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xVcatExists
        extends UserException
{
    public xVcatExists() {
        super(xVcatExistsHelper.id());
    }

    public xVcatExists(String s) {
        super(s);
    }

}
