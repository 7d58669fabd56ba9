/*
 * Models an IDL enum as a final class with three shared instances whose codes 0, 1 and 2 are what
 * goes on the wire, with from_int() turning codes back into those instances and readResolve()
 * keeping Java deserialization from adding copies.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eTopologyUpgradeType implements IDLEntity
{
    /**
     * Holds -1 only until the constructor stores the code; the three constants end up with 0, 1
     * and 2.
     */
    private        int    value = (int)(-1);

    public static final int _UPGRADE_TYPE_UNPROTECTED_TO_UPSR = (int)(0),
                            _UPGRADE_TYPE_UPSR_TO_UNPROTECTED = (int)(1),
                            _UPGRADE_TYPE_UNPROTECTED_TO_DRI = (int)(2);

    public static final eTopologyUpgradeType UPGRADE_TYPE_UNPROTECTED_TO_UPSR = new eTopologyUpgradeType(_UPGRADE_TYPE_UNPROTECTED_TO_UPSR),
    UPGRADE_TYPE_UPSR_TO_UNPROTECTED = new eTopologyUpgradeType(_UPGRADE_TYPE_UPSR_TO_UNPROTECTED),
    UPGRADE_TYPE_UNPROTECTED_TO_DRI = new eTopologyUpgradeType(_UPGRADE_TYPE_UNPROTECTED_TO_DRI);


    public int value ()
    {
        return value;
    }

    /**
     * Hands back a shared constant, never a new object: from_int(1) yields
     * UPGRADE_TYPE_UPSR_TO_UNPROTECTED, while 3 or -1 throws BAD_PARAM, an unchecked CORBA
     * exception.
     */
    public static eTopologyUpgradeType from_int (int value)
    {
        switch (value) {
           case _UPGRADE_TYPE_UNPROTECTED_TO_UPSR:
               return UPGRADE_TYPE_UNPROTECTED_TO_UPSR;
           case _UPGRADE_TYPE_UPSR_TO_UNPROTECTED:
               return UPGRADE_TYPE_UPSR_TO_UNPROTECTED;
           case _UPGRADE_TYPE_UNPROTECTED_TO_DRI:
               return UPGRADE_TYPE_UNPROTECTED_TO_DRI;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eTopologyUpgradeType (int value)
    {
        this.value = value;
    }

    /**
     * Swaps an object rebuilt by Java serialization for the matching constant, so comparing
     * instances with == stays correct after a round trip.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eTopologyUpgradeType
