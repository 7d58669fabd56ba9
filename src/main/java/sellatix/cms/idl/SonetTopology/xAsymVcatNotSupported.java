/*
 * Checked CORBA user exception without data members; by default its message is the repository id
 * supplied by its helper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xAsymVcatNotSupported
        extends UserException
{
    public xAsymVcatNotSupported() {
        super(xAsymVcatNotSupportedHelper.id());
    }

    public xAsymVcatNotSupported(String s) {
        super(s);
    }

}
