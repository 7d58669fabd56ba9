/*
 * Field-less CORBA user exception. The default constructor's reason text is the repository id
 * given by xInvalidStatusHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidStatus
        extends UserException
{
    public xInvalidStatus() {
        super(xInvalidStatusHelper.id());
    }

    public xInvalidStatus(String s) {
        super(s);
    }

}
