/*
 * Holds three subchannel choices, OW_SUBCHAN_E1, OW_SUBCHAN_E2 and OW_SUBCHAN_F1, as shared
 * constants coded 0 to 2. Code and object convert through value() and from_int, and readResolve
 * keeps serialized copies pointing at these constants.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eOwireSubChannel implements IDLEntity
{
    private        int    value = (int)(-1);

    /**
     * Codes are dense from 0 to 2 and double as positions in the helper's name list.
     */
    public static final int _OW_SUBCHAN_E1 = (int)(0),
                            _OW_SUBCHAN_E2 = (int)(1),
                            _OW_SUBCHAN_F1 = (int)(2);

    public static final eOwireSubChannel OW_SUBCHAN_E1 = new eOwireSubChannel(_OW_SUBCHAN_E1),
    OW_SUBCHAN_E2 = new eOwireSubChannel(_OW_SUBCHAN_E2),
    OW_SUBCHAN_F1 = new eOwireSubChannel(_OW_SUBCHAN_F1);


    public int value ()
    {
        return value;
    }

    /**
     * 2 returns OW_SUBCHAN_F1; 3 or a negative code throws BAD_PARAM.
     */
    public static eOwireSubChannel from_int (int value)
    {
        switch (value) {
           case _OW_SUBCHAN_E1:
               return OW_SUBCHAN_E1;
           case _OW_SUBCHAN_E2:
               return OW_SUBCHAN_E2;
           case _OW_SUBCHAN_F1:
               return OW_SUBCHAN_F1;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eOwireSubChannel (int value)
    {
        this.value = value;
    }

    /**
     * Swaps the deserialized object for the canonical constant, and fails with BAD_PARAM if the
     * stored code is not 0..2.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eOwireSubChannel
