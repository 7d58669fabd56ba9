/*
 * Holds five topology upgrade states, idle, pending, in progress, complete and failed, as shared
 * constants with codes 0 to 4. value() exposes the code and from_int maps a code back to its
 * constant. readResolve makes serialization return these same objects, so state checks can use
 * reference equality.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eTopologyUpgradeState implements IDLEntity
{
    private        int    value = (int)(-1);

    /**
     * Codes run 0..4 in the listed order; UPGRADE_STATE_FAILED is 4.
     */
    public static final int _UPGRADE_STATE_IDLE = (int)(0),
                            _UPGRADE_STATE_PENDING = (int)(1),
                            _UPGRADE_STATE_IN_PROGRESS = (int)(2),
                            _UPGRADE_STATE_COMPLETE = (int)(3),
                            _UPGRADE_STATE_FAILED = (int)(4);

    public static final eTopologyUpgradeState UPGRADE_STATE_IDLE = new eTopologyUpgradeState(_UPGRADE_STATE_IDLE),
    UPGRADE_STATE_PENDING = new eTopologyUpgradeState(_UPGRADE_STATE_PENDING),
    UPGRADE_STATE_IN_PROGRESS = new eTopologyUpgradeState(_UPGRADE_STATE_IN_PROGRESS),
    UPGRADE_STATE_COMPLETE = new eTopologyUpgradeState(_UPGRADE_STATE_COMPLETE),
    UPGRADE_STATE_FAILED = new eTopologyUpgradeState(_UPGRADE_STATE_FAILED);


    public int value ()
    {
        return value;
    }

    /**
     * 2 returns UPGRADE_STATE_IN_PROGRESS. Any int outside 0..4, such as 5, throws BAD_PARAM
     * instead of producing an unknown state.
     */
    public static eTopologyUpgradeState from_int (int value)
    {
        switch (value) {
           case _UPGRADE_STATE_IDLE:
               return UPGRADE_STATE_IDLE;
           case _UPGRADE_STATE_PENDING:
               return UPGRADE_STATE_PENDING;
           case _UPGRADE_STATE_IN_PROGRESS:
               return UPGRADE_STATE_IN_PROGRESS;
           case _UPGRADE_STATE_COMPLETE:
               return UPGRADE_STATE_COMPLETE;
           case _UPGRADE_STATE_FAILED:
               return UPGRADE_STATE_FAILED;
           default:
               throw new BAD_PARAM ();
        }
    }


    /**
     * Protected in a final class, so new instances can only come from inside the package, and the
     * five constants stay the only ones.
     */
    protected eTopologyUpgradeState (int value)
    {
        this.value = value;
    }

    /**
     * Serialization creates a new object; this hands back the shared constant for its code, or
     * throws BAD_PARAM if the code is not 0..4.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eTopologyUpgradeState
