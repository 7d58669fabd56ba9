/*
 * CORBA user exception without fields. Its default message is the repository id from
 * xInvalidParmsHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidParms
        extends UserException
{
    public xInvalidParms() {
        super(xInvalidParmsHelper.id());
    }

    public xInvalidParms(String s) {
        super(s);
    }

}
