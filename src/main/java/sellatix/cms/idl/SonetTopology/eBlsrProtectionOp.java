/*
 * Models the IDL enum of ring protection commands as a final class with nine shared instances,
 * codes 0 to 8. from_int turns a received code into its instance, and readResolve sends Java
 * deserialization through it so each command stays a single object that can be compared with ==.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eBlsrProtectionOp implements IDLEntity
{
    /**
     * Always overwritten by the constructor; -1 is not a valid command code.
     */
    private        int    value = (int)(-1);

    /**
     * Codes run consecutively from 0 and must match the member order in the helper's TypeCode,
     * since the wire carries only the number.
     */
    public static final int _BLSR_CMD_CLEAR = (int)(0),
                            _BLSR_CMD_LOCK_SPAN = (int)(1),
                            _BLSR_CMD_FORCE_SPAN = (int)(2),
                            _BLSR_CMD_FORCE_RING = (int)(3),
                            _BLSR_CMD_MANUAL_SPAN = (int)(4),
                            _BLSR_CMD_MANUAL_RING = (int)(5),
                            _BLSR_CMD_EXERCISE_SPAN = (int)(6),
                            _BLSR_CMD_EXERCISE_RING = (int)(7),
                            _BLSR_CMD_APS_CLEAR = (int)(8);

    public static final eBlsrProtectionOp BLSR_CMD_CLEAR = new eBlsrProtectionOp(_BLSR_CMD_CLEAR),
    BLSR_CMD_LOCK_SPAN = new eBlsrProtectionOp(_BLSR_CMD_LOCK_SPAN),
    BLSR_CMD_FORCE_SPAN = new eBlsrProtectionOp(_BLSR_CMD_FORCE_SPAN),
    BLSR_CMD_FORCE_RING = new eBlsrProtectionOp(_BLSR_CMD_FORCE_RING),
    BLSR_CMD_MANUAL_SPAN = new eBlsrProtectionOp(_BLSR_CMD_MANUAL_SPAN),
    BLSR_CMD_MANUAL_RING = new eBlsrProtectionOp(_BLSR_CMD_MANUAL_RING),
    BLSR_CMD_EXERCISE_SPAN = new eBlsrProtectionOp(_BLSR_CMD_EXERCISE_SPAN),
    BLSR_CMD_EXERCISE_RING = new eBlsrProtectionOp(_BLSR_CMD_EXERCISE_RING),
    BLSR_CMD_APS_CLEAR = new eBlsrProtectionOp(_BLSR_CMD_APS_CLEAR);


    public int value ()
    {
        return value;
    }

    public static eBlsrProtectionOp from_int (int value)
    {
        switch (value) {
           case _BLSR_CMD_CLEAR:
               return BLSR_CMD_CLEAR;
           case _BLSR_CMD_LOCK_SPAN:
               return BLSR_CMD_LOCK_SPAN;
           case _BLSR_CMD_FORCE_SPAN:
               return BLSR_CMD_FORCE_SPAN;
           case _BLSR_CMD_FORCE_RING:
               return BLSR_CMD_FORCE_RING;
           case _BLSR_CMD_MANUAL_SPAN:
               return BLSR_CMD_MANUAL_SPAN;
           case _BLSR_CMD_MANUAL_RING:
               return BLSR_CMD_MANUAL_RING;
           case _BLSR_CMD_EXERCISE_SPAN:
               return BLSR_CMD_EXERCISE_SPAN;
           case _BLSR_CMD_EXERCISE_RING:
               return BLSR_CMD_EXERCISE_RING;
           case _BLSR_CMD_APS_CLEAR:
               return BLSR_CMD_APS_CLEAR;
           // Codes outside 0 to 8, such as 9, throw BAD_PARAM rather than returning null.
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eBlsrProtectionOp (int value)
    {
        this.value = value;
    }

    /**
     * Without this, deserializing would yield a second object with the same code that fails ==
     * against the constants.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eBlsrProtectionOp
