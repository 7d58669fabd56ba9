/*
 * Integer-backed enumeration with seven shared instances numbered 0 to 6, from SWACT_IDLE to
 * SWACT_INVALID. from_int maps an integer from the wire to its shared instance and rejects
 * anything out of range. readResolve keeps deserialized objects identical to the constants so that
 * callers can compare with ==.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eSwUpgradeActivity"
 */
public final class eSwUpgradeActivity
    implements IDLEntity
{
    /**
     * The constructor overwrites this -1 start value, and every instance is created in this class
     * with a value from 0 to 6.
     */
    private        int value = -1;
    public  static final int _SWACT_IDLE = 0;
    public  static final eSwUpgradeActivity SWACT_IDLE = new eSwUpgradeActivity(_SWACT_IDLE);
    public  static final int _SWACT_DOWNLOAD = 1;
    public  static final eSwUpgradeActivity SWACT_DOWNLOAD = new eSwUpgradeActivity(_SWACT_DOWNLOAD);
    public  static final int _SWACT_QUALIFY = 2;
    public  static final eSwUpgradeActivity SWACT_QUALIFY = new eSwUpgradeActivity(_SWACT_QUALIFY);
    public  static final int _SWACT_COPY = 3;
    public  static final eSwUpgradeActivity SWACT_COPY = new eSwUpgradeActivity(_SWACT_COPY);
    public  static final int _SWACT_BOOT = 4;
    public  static final eSwUpgradeActivity SWACT_BOOT = new eSwUpgradeActivity(_SWACT_BOOT);
    public  static final int _SWACT_ACQUIRE = 5;
    public  static final eSwUpgradeActivity SWACT_ACQUIRE = new eSwUpgradeActivity(_SWACT_ACQUIRE);
    /**
     * SWACT_INVALID is an ordinary value that decodes normally, and it is not the same as the
     * BAD_PARAM raised for unknown integers.
     */
    public  static final int _SWACT_INVALID = 6;
    public  static final eSwUpgradeActivity SWACT_INVALID = new eSwUpgradeActivity(_SWACT_INVALID);
    public int value() {
        return value;
    }
    /**
     * Looks up the shared constant for a value from 0 to 6, and throws BAD_PARAM for any other
     * integer. For example, from_int(4) returns SWACT_BOOT, from_int(6) returns SWACT_INVALID, and
     * from_int(7) or from_int(-1) throws. Adding a constant needs a new case here and a new name
     * in eSwUpgradeActivityHelper.type.
     */
    public static eSwUpgradeActivity from_int(int value) {
        switch (value) {
            case _SWACT_IDLE: return SWACT_IDLE;
            case _SWACT_DOWNLOAD: return SWACT_DOWNLOAD;
            case _SWACT_QUALIFY: return SWACT_QUALIFY;
            case _SWACT_COPY: return SWACT_COPY;
            case _SWACT_BOOT: return SWACT_BOOT;
            case _SWACT_ACQUIRE: return SWACT_ACQUIRE;
            case _SWACT_INVALID: return SWACT_INVALID;
            default: throw new BAD_PARAM();
        }
    }
    protected eSwUpgradeActivity(int value) {
        this.value = value;
    }
    /**
     * Swaps a freshly deserialized instance for the matching constant, so serialization never
     * leaves a second object for the same value.
     */
    Object readResolve() throws ObjectStreamException {
        return eSwUpgradeActivity.from_int(value());
    }
}
