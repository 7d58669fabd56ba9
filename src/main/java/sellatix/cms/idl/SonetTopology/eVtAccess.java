/*
 * Stands for an IDL enum with three shared instances, VT_NO_ACCESS, VT_ACCESS and VT_CAPABLE,
 * coded 0, 1 and 2 on the wire.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eVtAccess implements IDLEntity
{
    /**
     * -1 is replaced by the constructor with each constant's code.
     */
    private        int    value = (int)(-1);

    public static final int _VT_NO_ACCESS = (int)(0),
                            _VT_ACCESS = (int)(1),
                            _VT_CAPABLE = (int)(2);

    public static final eVtAccess VT_NO_ACCESS = new eVtAccess(_VT_NO_ACCESS),
    VT_ACCESS = new eVtAccess(_VT_ACCESS),
    VT_CAPABLE = new eVtAccess(_VT_CAPABLE);


    public int value ()
    {
        return value;
    }

    /**
     * from_int(0) yields VT_NO_ACCESS; anything outside 0 to 2 throws BAD_PARAM.
     */
    public static eVtAccess from_int (int value)
    {
        switch (value) {
           case _VT_NO_ACCESS:
               return VT_NO_ACCESS;
           case _VT_ACCESS:
               return VT_ACCESS;
           case _VT_CAPABLE:
               return VT_CAPABLE;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eVtAccess (int value)
    {
        this.value = value;
    }

    /**
     * Replaces a deserialized copy with its shared constant so == keeps working.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eVtAccess
