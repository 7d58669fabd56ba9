/*
 * CORBA user exception with no members. Without arguments, its reason is xNoSuchVcatHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoSuchVcat
        extends UserException
{
    public xNoSuchVcat() {
        super(xNoSuchVcatHelper.id());
    }

    public xNoSuchVcat(String s) {
        super(s);
    }

}
