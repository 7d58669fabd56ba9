/*
 * CORBA user exception with no members. The no-argument form takes its reason from
 * xNoMoreVtCapableStsHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoMoreVtCapableSts
        extends UserException
{
    public xNoMoreVtCapableSts() {
        super(xNoMoreVtCapableStsHelper.id());
    }

    public xNoMoreVtCapableSts(String s) {
        super(s);
    }

}
