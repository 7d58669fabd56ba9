/*
 * CORBA user exception xWrongNumberOfPaths, with no fields of its own.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xWrongNumberOfPaths
        extends UserException
{
    /**
     * Uses xWrongNumberOfPathsHelper.id() as the message.
     */
    public xWrongNumberOfPaths() {
        super(xWrongNumberOfPathsHelper.id());
    }

    /**
     * s alone becomes the message, without that id.
     */
    public xWrongNumberOfPaths(String s) {
        super(s);
    }

}
