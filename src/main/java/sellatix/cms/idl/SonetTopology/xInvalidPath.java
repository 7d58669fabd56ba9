/*
 * Field-less CORBA user exception. By default its message is xInvalidPathHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidPath
        extends UserException
{
    public xInvalidPath() {
        super(xInvalidPathHelper.id());
    }

    public xInvalidPath(String s) {
        super(s);
    }

}
