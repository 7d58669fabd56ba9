/*
 * CORBA user exception with no fields. By default its message is the repository id from
 * xDuplicateRingIdHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDuplicateRingId
        extends UserException
{
    public xDuplicateRingId() {
        super(xDuplicateRingIdHelper.id());
    }

    public xDuplicateRingId(String s) {
        super(s);
    }

}
