/*
 * CORBA user exception with no data fields; its no-argument constructor sets the message to
 * xRevertiveNotAllowedHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xRevertiveNotAllowed
        extends UserException
{
    public xRevertiveNotAllowed() {
        super(xRevertiveNotAllowedHelper.id());
    }

    public xRevertiveNotAllowed(String s) {
        super(s);
    }

}
