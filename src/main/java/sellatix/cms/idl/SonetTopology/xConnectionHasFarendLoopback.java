/*
 * CORBA user exception xConnectionHasFarendLoopback, with no fields of its own.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionHasFarendLoopback
        extends UserException
{
    public xConnectionHasFarendLoopback() {
        super(xConnectionHasFarendLoopbackHelper.id());
    }

    /**
     * s alone becomes the message, without the repository id.
     */
    public xConnectionHasFarendLoopback(String s) {
        super(s);
    }

}
