/*
 * Stands for an IDL enum with three shared instances, coded 0 to 2, which eVcatMemStatusHelper
 * writes and reads as a long.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eVcatMemStatus implements IDLEntity
{
    /**
     * -1 holds only until the constructor stores the code passed in.
     */
    private        int    value = (int)(-1);

    public static final int _VCAT_MEM_IS = (int)(0),
                            _VCAT_MEM_OOG = (int)(1),
                            _VCAT_MEM_IDLE = (int)(2);

    public static final eVcatMemStatus VCAT_MEM_IS = new eVcatMemStatus(_VCAT_MEM_IS),
    VCAT_MEM_OOG = new eVcatMemStatus(_VCAT_MEM_OOG),
    VCAT_MEM_IDLE = new eVcatMemStatus(_VCAT_MEM_IDLE);


    public int value ()
    {
        return value;
    }

    /**
     * Maps a wire code to its shared instance, e.g. from_int(1) gives VCAT_MEM_OOG; any code other
     * than 0, 1 or 2 throws BAD_PARAM.
     */
    public static eVcatMemStatus from_int (int value)
    {
        switch (value) {
           case _VCAT_MEM_IS:
               return VCAT_MEM_IS;
           case _VCAT_MEM_OOG:
               return VCAT_MEM_OOG;
           case _VCAT_MEM_IDLE:
               return VCAT_MEM_IDLE;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eVcatMemStatus (int value)
    {
        this.value = value;
    }

    /**
     * Returns the canonical constant for a deserialized copy so identity checks keep working; a
     * stored code outside 0 to 2 throws BAD_PARAM here.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eVcatMemStatus
