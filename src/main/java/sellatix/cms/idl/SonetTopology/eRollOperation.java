/*
 * Holds three roll operations, complete, cancel and force valid signal, as shared constants coded
 * 0 to 2. value() gives the code sent by the helper, from_int restores the constant, and
 * readResolve keeps deserialized copies identical to these constants.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRollOperation implements IDLEntity
{
    private        int    value = (int)(-1);

    /**
     * Codes run 0..2 without gaps, matching the order of the helper's names.
     */
    public static final int _ROLL_OP_COMPLETE = (int)(0),
                            _ROLL_OP_CANCEL = (int)(1),
                            _ROLL_OP_FORCE_VALID_SIGNAL = (int)(2);

    public static final eRollOperation ROLL_OP_COMPLETE = new eRollOperation(_ROLL_OP_COMPLETE),
    ROLL_OP_CANCEL = new eRollOperation(_ROLL_OP_CANCEL),
    ROLL_OP_FORCE_VALID_SIGNAL = new eRollOperation(_ROLL_OP_FORCE_VALID_SIGNAL);


    public int value ()
    {
        return value;
    }

    /**
     * 2 returns ROLL_OP_FORCE_VALID_SIGNAL; 3 or a negative value throws BAD_PARAM, never null.
     */
    public static eRollOperation from_int (int value)
    {
        switch (value) {
           case _ROLL_OP_COMPLETE:
               return ROLL_OP_COMPLETE;
           case _ROLL_OP_CANCEL:
               return ROLL_OP_CANCEL;
           case _ROLL_OP_FORCE_VALID_SIGNAL:
               return ROLL_OP_FORCE_VALID_SIGNAL;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eRollOperation (int value)
    {
        this.value = value;
    }

    /**
     * Returns the canonical constant for the deserialized code, so reference checks against
     * ROLL_OP_CANCEL and the others still work.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eRollOperation
