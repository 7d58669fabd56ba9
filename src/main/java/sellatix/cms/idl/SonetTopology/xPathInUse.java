/*
 * CORBA user exception with no fields; the no-argument constructor uses xPathInUseHelper's
 * repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xPathInUse
        extends UserException
{
    public xPathInUse() {
        super(xPathInUseHelper.id());
    }

    public xPathInUse(String s) {
        super(s);
    }

}
