/*
 * CORBA user exception carrying no data. The no-argument constructor sets the message to
 * xDuplicateNodeIdHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDuplicateNodeId
        extends UserException
{
    public xDuplicateNodeId() {
        super(xDuplicateNodeIdHelper.id());
    }

    public xDuplicateNodeId(String s) {
        super(s);
    }

}
