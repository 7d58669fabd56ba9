/*
 * Holds the two roll modes, automatic and manual, as shared constants coded 0 and 1. Conversion
 * goes through value() and from_int, and readResolve preserves identity across serialization.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRollMode implements IDLEntity
{
    private        int    value = (int)(-1);

    public static final int _ROLL_MODE_AUTO = (int)(0),
                            _ROLL_MODE_MANUAL = (int)(1);

    public static final eRollMode ROLL_MODE_AUTO = new eRollMode(_ROLL_MODE_AUTO),
    ROLL_MODE_MANUAL = new eRollMode(_ROLL_MODE_MANUAL);


    public int value ()
    {
        return value;
    }

    /**
     * 0 is ROLL_MODE_AUTO and 1 is ROLL_MODE_MANUAL; any other int throws BAD_PARAM.
     */
    public static eRollMode from_int (int value)
    {
        switch (value) {
           case _ROLL_MODE_AUTO:
               return ROLL_MODE_AUTO;
           case _ROLL_MODE_MANUAL:
               return ROLL_MODE_MANUAL;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eRollMode (int value)
    {
        this.value = value;
    }

    /**
     * Keeps exactly two instances in the JVM even after deserialization by returning the matching
     * constant.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eRollMode
