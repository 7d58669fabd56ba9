/*
 * Holds fourteen recovery guard timer choices as shared constants with codes 0 to 13. Each code is
 * a position in the list, not a duration. value() returns the code, from_int finds the constant
 * for a code, and readResolve keeps deserialized copies identical to those constants.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRecoveryGuardTimer implements IDLEntity
{
    /**
     * Always replaced in the constructor, so -1 never shows up through value().
     */
    private        int    value = (int)(-1);

    /**
     * The codes count positions, not seconds: RGT_0_05_SEC is 1, RGT_1_SEC is 4 and RGT_10_SEC is
     * 13. Do not treat value() as a time.
     */
    public static final int _RGT_0_SEC = (int)(0),
                            _RGT_0_05_SEC = (int)(1),
                            _RGT_0_1_SEC = (int)(2),
                            _RGT_0_5_SEC = (int)(3),
                            _RGT_1_SEC = (int)(4),
                            _RGT_2_SEC = (int)(5),
                            _RGT_3_SEC = (int)(6),
                            _RGT_4_SEC = (int)(7),
                            _RGT_5_SEC = (int)(8),
                            _RGT_6_SEC = (int)(9),
                            _RGT_7_SEC = (int)(10),
                            _RGT_8_SEC = (int)(11),
                            _RGT_9_SEC = (int)(12),
                            _RGT_10_SEC = (int)(13);

    /**
     * Shared instances, one per code; the helper and from_int both depend on this set being
     * complete for 0..13.
     */
    public static final eRecoveryGuardTimer RGT_0_SEC = new eRecoveryGuardTimer(_RGT_0_SEC),
    RGT_0_05_SEC = new eRecoveryGuardTimer(_RGT_0_05_SEC),
    RGT_0_1_SEC = new eRecoveryGuardTimer(_RGT_0_1_SEC),
    RGT_0_5_SEC = new eRecoveryGuardTimer(_RGT_0_5_SEC),
    RGT_1_SEC = new eRecoveryGuardTimer(_RGT_1_SEC),
    RGT_2_SEC = new eRecoveryGuardTimer(_RGT_2_SEC),
    RGT_3_SEC = new eRecoveryGuardTimer(_RGT_3_SEC),
    RGT_4_SEC = new eRecoveryGuardTimer(_RGT_4_SEC),
    RGT_5_SEC = new eRecoveryGuardTimer(_RGT_5_SEC),
    RGT_6_SEC = new eRecoveryGuardTimer(_RGT_6_SEC),
    RGT_7_SEC = new eRecoveryGuardTimer(_RGT_7_SEC),
    RGT_8_SEC = new eRecoveryGuardTimer(_RGT_8_SEC),
    RGT_9_SEC = new eRecoveryGuardTimer(_RGT_9_SEC),
    RGT_10_SEC = new eRecoveryGuardTimer(_RGT_10_SEC);


    public int value ()
    {
        return value;
    }

    /**
     * Example: 13 returns RGT_10_SEC, while 14 or -1 throws BAD_PARAM. Only the fourteen listed
     * codes succeed.
     */
    public static eRecoveryGuardTimer from_int (int value)
    {
        switch (value) {
           case _RGT_0_SEC:
               return RGT_0_SEC;
           case _RGT_0_05_SEC:
               return RGT_0_05_SEC;
           case _RGT_0_1_SEC:
               return RGT_0_1_SEC;
           case _RGT_0_5_SEC:
               return RGT_0_5_SEC;
           case _RGT_1_SEC:
               return RGT_1_SEC;
           case _RGT_2_SEC:
               return RGT_2_SEC;
           case _RGT_3_SEC:
               return RGT_3_SEC;
           case _RGT_4_SEC:
               return RGT_4_SEC;
           case _RGT_5_SEC:
               return RGT_5_SEC;
           case _RGT_6_SEC:
               return RGT_6_SEC;
           case _RGT_7_SEC:
               return RGT_7_SEC;
           case _RGT_8_SEC:
               return RGT_8_SEC;
           case _RGT_9_SEC:
               return RGT_9_SEC;
           case _RGT_10_SEC:
               return RGT_10_SEC;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eRecoveryGuardTimer (int value)
    {
        this.value = value;
    }

    /**
     * Deserialization calls this, so the copy is replaced by the shared constant with the same
     * code, or BAD_PARAM is thrown if the code is outside 0..13.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eRecoveryGuardTimer
