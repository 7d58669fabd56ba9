/*
 * Stands for an IDL enum with three shared instances, VT1_MODE, VT2_MODE and VT1_VT2_MODE, coded
 * 0, 1 and 2.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eVtMode implements IDLEntity
{
    /**
     * -1 is only the value before the constructor assigns the code.
     */
    private        int    value = (int)(-1);

    public static final int _VT1_MODE = (int)(0),
                            _VT2_MODE = (int)(1),
                            _VT1_VT2_MODE = (int)(2);

    public static final eVtMode VT1_MODE = new eVtMode(_VT1_MODE),
    VT2_MODE = new eVtMode(_VT2_MODE),
    VT1_VT2_MODE = new eVtMode(_VT1_VT2_MODE);


    public int value ()
    {
        return value;
    }

    /**
     * from_int(2) returns VT1_VT2_MODE; any other code beyond 0 to 2 throws BAD_PARAM.
     */
    public static eVtMode from_int (int value)
    {
        switch (value) {
           case _VT1_MODE:
               return VT1_MODE;
           case _VT2_MODE:
               return VT2_MODE;
           case _VT1_VT2_MODE:
               return VT1_VT2_MODE;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eVtMode (int value)
    {
        this.value = value;
    }

    /**
     * Swaps a deserialized copy for the matching constant, keeping identity comparisons valid.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eVtMode
