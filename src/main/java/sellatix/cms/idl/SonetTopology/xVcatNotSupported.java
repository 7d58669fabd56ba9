/*
 * CORBA user exception xVcatNotSupported, with no fields.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xVcatNotSupported
        extends UserException
{
    public xVcatNotSupported() {
        super(xVcatNotSupportedHelper.id());
    }

    /**
     * s becomes the message on its own, without the repository id.
     */
    public xVcatNotSupported(String s) {
        super(s);
    }

}
