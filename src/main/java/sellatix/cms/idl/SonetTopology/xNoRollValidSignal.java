/*
 * CORBA user exception without data. The default constructor passes xNoRollValidSignalHelper's
 * repository id as the reason.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoRollValidSignal
        extends UserException
{
    public xNoRollValidSignal() {
        super(xNoRollValidSignalHelper.id());
    }

    public xNoRollValidSignal(String s) {
        super(s);
    }

}
