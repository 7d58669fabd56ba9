/*
 * CORBA user exception with no fields; the no-argument constructor sets its message to
 * xPathListIncompleteHelper's repository id string.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xPathListIncomplete
        extends UserException
{
    public xPathListIncomplete() {
        super(xPathListIncompleteHelper.id());
    }

    public xPathListIncomplete(String s) {
        super(s);
    }

}
