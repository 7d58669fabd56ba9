/*
 * CORBA user exception without fields. By default its message is the repository id taken from
 * xDropsExceedMaxHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDropsExceedMax
        extends UserException
{
    public xDropsExceedMax() {
        super(xDropsExceedMaxHelper.id());
    }

    public xDropsExceedMax(String s) {
        super(s);
    }

}
