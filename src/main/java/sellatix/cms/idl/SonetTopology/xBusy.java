/*
 * CORBA user exception xBusy, carrying one boolean, usedAsClockSource.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xBusy
        extends UserException
{
    /** Generated from IDL exception field */

    public boolean usedAsClockSource;

    /**
     * usedAsClockSource keeps its default, false.
     */
    public xBusy() {
        super(xBusyHelper.id());
    }

    /**
     * The message is xBusyHelper.id() followed directly by s, with no separator.
     */
    public xBusy(String s, boolean _usedAsClockSource) {
        super(xBusyHelper.id() + "" + s);
        usedAsClockSource = _usedAsClockSource;
    }

    public xBusy(boolean _usedAsClockSource) {
        super(xBusyHelper.id());
        usedAsClockSource = _usedAsClockSource;
    }

}
