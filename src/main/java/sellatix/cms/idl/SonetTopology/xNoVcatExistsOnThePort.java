/*
 * Field-less user exception. The default constructor uses the repository id from
 * xNoVcatExistsOnThePortHelper as the reason.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoVcatExistsOnThePort
        extends UserException
{
    public xNoVcatExistsOnThePort() {
        super(xNoVcatExistsOnThePortHelper.id());
    }

    public xNoVcatExistsOnThePort(String s) {
        super(s);
    }

}
