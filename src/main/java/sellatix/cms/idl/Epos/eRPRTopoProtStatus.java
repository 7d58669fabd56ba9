/*
 * Defines eRPRTopoProtStatus as six singleton instances coded 0 to 5, from IDLE through
 * FORCED_SWITCH, so callers compare states with == and exchange them as integers through value()
 * and from_int.
 */
package sellatix.cms.idl.Epos;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRPRTopoProtStatus implements IDLEntity {
    /**
     * Starts at -1, but the only constructor overwrites it, so each shared constant holds its own
     * code.
     */
    private int value = -1;
    public static final int _IDLE = 0;
    public static final eRPRTopoProtStatus IDLE = new eRPRTopoProtStatus(_IDLE);
    public static final int _WAIT_TO_RESTORE = 1;
    public static final eRPRTopoProtStatus WAIT_TO_RESTORE = new eRPRTopoProtStatus(_WAIT_TO_RESTORE);
    public static final int _MANUAL_SWITCH = 2;
    public static final eRPRTopoProtStatus MANUAL_SWITCH = new eRPRTopoProtStatus(_MANUAL_SWITCH);
    public static final int _SIGNAL_DEGRADE = 3;
    public static final eRPRTopoProtStatus SIGNAL_DEGRADE = new eRPRTopoProtStatus(_SIGNAL_DEGRADE);
    public static final int _SIGNAL_FAIL = 4;
    public static final eRPRTopoProtStatus SIGNAL_FAIL = new eRPRTopoProtStatus(_SIGNAL_FAIL);
    public static final int _FORCED_SWITCH = 5;
    public static final eRPRTopoProtStatus FORCED_SWITCH = new eRPRTopoProtStatus(_FORCED_SWITCH);

    public int value() {
        return value;
    }

    /**
     * Looks the code up in a switch: for example, 3 returns SIGNAL_DEGRADE, while 6 or any
     * negative number throws BAD_PARAM.
     */
    public static eRPRTopoProtStatus from_int(int value) {
        switch (value) {
            case _IDLE: return IDLE;
            case _WAIT_TO_RESTORE: return WAIT_TO_RESTORE;
            case _MANUAL_SWITCH: return MANUAL_SWITCH;
            case _SIGNAL_DEGRADE: return SIGNAL_DEGRADE;
            case _SIGNAL_FAIL: return SIGNAL_FAIL;
            case _FORCED_SWITCH: return FORCED_SWITCH;
            default: throw new BAD_PARAM();
        }
    }

    protected eRPRTopoProtStatus(int value) {
        this.value = value;
    }

    /**
     * Swaps a deserialized copy for the shared constant so identity checks still hold.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
