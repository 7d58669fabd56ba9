/*
 * Seven element kinds as an IDL enum mapped to Java, each a singleton with a code from 0 to 6;
 * from_int maps a code back to its singleton, and readResolve keeps deserialized copies identical
 * to those singletons.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eElementType
    implements IDLEntity
{
    /**
     * -1 is only the field default; the constructor sets the real code.
     */
    private        int __value = -1;

    public static final int _UNPROTECTED_LINE = 0;
    public static final eElementType UNPROTECTED_LINE = new eElementType(_UNPROTECTED_LINE);
    public static final int _ONE_PLUS_ONE = 1;
    public static final eElementType ONE_PLUS_ONE = new eElementType(_ONE_PLUS_ONE);
    public static final int _BLSR_2_WIRE = 2;
    public static final eElementType BLSR_2_WIRE = new eElementType(_BLSR_2_WIRE);
    public static final int _BLSR_4_WIRE = 3;
    public static final eElementType BLSR_4_WIRE = new eElementType(_BLSR_4_WIRE);
    public static final int _Y_CABLE = 4;
    public static final eElementType Y_CABLE = new eElementType(_Y_CABLE);
    public static final int _SPLITTER = 5;
    public static final eElementType SPLITTER = new eElementType(_SPLITTER);
    public static final int _ONE_PLUS_ONE_L2 = 6;
    public static final eElementType ONE_PLUS_ONE_L2 = new eElementType(_ONE_PLUS_ONE_L2);

    public int value()
    {
        return this.__value;
    }

    /**
     * For example from_int(4) returns Y_CABLE; any code outside 0 to 6 throws BAD_PARAM.
     */
    public static eElementType from_int (int value)
    {
        switch (value)
        {
            case _UNPROTECTED_LINE: return UNPROTECTED_LINE;
            case _ONE_PLUS_ONE: return ONE_PLUS_ONE;
            case _BLSR_2_WIRE: return BLSR_2_WIRE;
            case _BLSR_4_WIRE: return BLSR_4_WIRE;
            case _Y_CABLE: return Y_CABLE;
            case _SPLITTER: return SPLITTER;
            case _ONE_PLUS_ONE_L2: return ONE_PLUS_ONE_L2;
            default: throw new BAD_PARAM();
        }
    }

    protected eElementType (int value)
    {
        this.__value = value;
    }

    /**
     * Deserialization goes through from_int, so a restored value is the same object as the
     * constant and == still works.
     */
    Object readResolve() 
        throws ObjectStreamException
    {
        return from_int(value());
    }
}
