/*
 * Stands for an IDL enum with just two shared instances, VGT_0_5_SEC coded 0 and VGT_1_SEC coded
 * 1.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eVerifyGuardTimer implements IDLEntity
{
    /**
     * -1 lasts only until the constructor stores 0 or 1.
     */
    private        int    value = (int)(-1);

    public static final int _VGT_0_5_SEC = (int)(0),
                            _VGT_1_SEC = (int)(1);

    public static final eVerifyGuardTimer VGT_0_5_SEC = new eVerifyGuardTimer(_VGT_0_5_SEC),
    VGT_1_SEC = new eVerifyGuardTimer(_VGT_1_SEC);


    public int value ()
    {
        return value;
    }

    /**
     * Only 0 and 1 are accepted; from_int(2) throws BAD_PARAM.
     */
    public static eVerifyGuardTimer from_int (int value)
    {
        switch (value) {
           case _VGT_0_5_SEC:
               return VGT_0_5_SEC;
           case _VGT_1_SEC:
               return VGT_1_SEC;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eVerifyGuardTimer (int value)
    {
        this.value = value;
    }

    /**
     * Returns the shared constant in place of a deserialized copy, keeping identity unique across
     * Java serialization.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eVerifyGuardTimer
