/*
 * Field-less CORBA user exception; the no-argument constructor takes its message from
 * xUnableSwitchModeHelper's repository id string.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xUnableSwitchMode
        extends UserException
{
    public xUnableSwitchMode() {
        super(xUnableSwitchModeHelper.id());
    }

    public xUnableSwitchMode(String s) {
        super(s);
    }

}
