/*
 * Stands for an IDL enum with three shared instances, VCAT_MODE_MANUAL, VCAT_MODE_LCAS and
 * VCAT_MODE_SW_LCAS, coded 0, 1 and 2 on the wire.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eVcatMode implements IDLEntity
{
    /**
     * -1 is overwritten by the constructor with the code of each constant.
     */
    private        int    value = (int)(-1);

    public static final int _VCAT_MODE_MANUAL = (int)(0),
                            _VCAT_MODE_LCAS = (int)(1),
                            _VCAT_MODE_SW_LCAS = (int)(2);

    public static final eVcatMode VCAT_MODE_MANUAL = new eVcatMode(_VCAT_MODE_MANUAL),
    VCAT_MODE_LCAS = new eVcatMode(_VCAT_MODE_LCAS),
    VCAT_MODE_SW_LCAS = new eVcatMode(_VCAT_MODE_SW_LCAS);


    public int value ()
    {
        return value;
    }

    /**
     * from_int(2) returns VCAT_MODE_SW_LCAS; a code beyond 0 to 2 ends in BAD_PARAM rather than a
     * new instance.
     */
    public static eVcatMode from_int (int value)
    {
        switch (value) {
           case _VCAT_MODE_MANUAL:
               return VCAT_MODE_MANUAL;
           case _VCAT_MODE_LCAS:
               return VCAT_MODE_LCAS;
           case _VCAT_MODE_SW_LCAS:
               return VCAT_MODE_SW_LCAS;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eVcatMode (int value)
    {
        this.value = value;
    }

    /**
     * Maps a Java-deserialized copy back to its shared constant so == comparisons still hold.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eVcatMode
