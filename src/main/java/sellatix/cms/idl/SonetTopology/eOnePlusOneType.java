/*
 * Holds the two 1+1 type choices as shared constants with codes 0 and 1. from_int and value()
 * convert between object and code, and readResolve keeps deserialized copies identical to those
 * constants.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eOnePlusOneType implements IDLEntity
{
    private        int    value = (int)(-1);

    public static final int _ONEPLUSONE_STANDARD = (int)(0),
                            _ONEPLUSONE_OPTIMIZED = (int)(1);

    public static final eOnePlusOneType ONEPLUSONE_STANDARD = new eOnePlusOneType(_ONEPLUSONE_STANDARD),
    ONEPLUSONE_OPTIMIZED = new eOnePlusOneType(_ONEPLUSONE_OPTIMIZED);


    public int value ()
    {
        return value;
    }

    /**
     * Returns 0 as ONEPLUSONE_STANDARD and 1 as ONEPLUSONE_OPTIMIZED; any other int, such as 2,
     * throws BAD_PARAM.
     */
    public static eOnePlusOneType from_int (int value)
    {
        switch (value) {
           case _ONEPLUSONE_STANDARD:
               return ONEPLUSONE_STANDARD;
           case _ONEPLUSONE_OPTIMIZED:
               return ONEPLUSONE_OPTIMIZED;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eOnePlusOneType (int value)
    {
        this.value = value;
    }

    /**
     * Replaces a deserialized copy with the matching constant, so identity comparison keeps
     * working after serialization.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eOnePlusOneType
