/*
 * Holds three roll finish states, pending, completed and cancelled, as shared constants coded 0 to
 * 2. from_int and value() convert between code and object, and readResolve keeps serialization
 * from producing duplicate instances.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRollFinish implements IDLEntity
{
    private        int    value = (int)(-1);

    /**
     * Codes run 0..2; ROLL_PENDING is 0.
     */
    public static final int _ROLL_PENDING = (int)(0),
                            _ROLL_COMPLETED = (int)(1),
                            _ROLL_CANCELLED = (int)(2);

    public static final eRollFinish ROLL_PENDING = new eRollFinish(_ROLL_PENDING),
    ROLL_COMPLETED = new eRollFinish(_ROLL_COMPLETED),
    ROLL_CANCELLED = new eRollFinish(_ROLL_CANCELLED);


    public int value ()
    {
        return value;
    }

    /**
     * 1 gives ROLL_COMPLETED; anything beyond 0..2 throws BAD_PARAM.
     */
    public static eRollFinish from_int (int value)
    {
        switch (value) {
           case _ROLL_PENDING:
               return ROLL_PENDING;
           case _ROLL_COMPLETED:
               return ROLL_COMPLETED;
           case _ROLL_CANCELLED:
               return ROLL_CANCELLED;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eRollFinish (int value)
    {
        this.value = value;
    }

    /**
     * Maps the deserialized copy onto the shared constant so == comparisons still hold, and fails
     * on an unknown code.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eRollFinish
