/*
 * Field-less CORBA user exception. By default its message is the repository id from
 * xInvalidDriDropHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidDriDrop
        extends UserException
{
    public xInvalidDriDrop() {
        super(xInvalidDriDropHelper.id());
    }

    public xInvalidDriDrop(String s) {
        super(s);
    }

}
