/*
 * Holds nine detection guard timer choices as shared singleton objects, each carrying an int code
 * from 0 to 8. Callers compare instances by reference. They move between object and code with
 * value() and from_int, and readResolve maps deserialized copies back onto the same constants.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eDetectionGuardTimer implements IDLEntity
{
    /**
     * The only constructor overwrites this, so every instance holds one of the codes below and
     * never -1.
     */
    private        int    value = (int)(-1);

    /**
     * Each code is a list position, not a time: DGT_1_SEC has code 4. The helper's name array must
     * keep this order.
     */
    public static final int _DGT_0_SEC = (int)(0),
                            _DGT_0_05_SEC = (int)(1),
                            _DGT_0_1_SEC = (int)(2),
                            _DGT_0_5_SEC = (int)(3),
                            _DGT_1_SEC = (int)(4),
                            _DGT_2_SEC = (int)(5),
                            _DGT_3_SEC = (int)(6),
                            _DGT_4_SEC = (int)(7),
                            _DGT_5_SEC = (int)(8);

    public static final eDetectionGuardTimer DGT_0_SEC = new eDetectionGuardTimer(_DGT_0_SEC),
    DGT_0_05_SEC = new eDetectionGuardTimer(_DGT_0_05_SEC),
    DGT_0_1_SEC = new eDetectionGuardTimer(_DGT_0_1_SEC),
    DGT_0_5_SEC = new eDetectionGuardTimer(_DGT_0_5_SEC),
    DGT_1_SEC = new eDetectionGuardTimer(_DGT_1_SEC),
    DGT_2_SEC = new eDetectionGuardTimer(_DGT_2_SEC),
    DGT_3_SEC = new eDetectionGuardTimer(_DGT_3_SEC),
    DGT_4_SEC = new eDetectionGuardTimer(_DGT_4_SEC),
    DGT_5_SEC = new eDetectionGuardTimer(_DGT_5_SEC);


    public int value ()
    {
        return value;
    }

    /**
     * Returns the shared instance for a code, for example 4 gives DGT_1_SEC. Any code outside
     * 0..8, such as 9 or -1, throws BAD_PARAM and creates no new object.
     */
    public static eDetectionGuardTimer from_int (int value)
    {
        switch (value) {
           case _DGT_0_SEC:
               return DGT_0_SEC;
           case _DGT_0_05_SEC:
               return DGT_0_05_SEC;
           case _DGT_0_1_SEC:
               return DGT_0_1_SEC;
           case _DGT_0_5_SEC:
               return DGT_0_5_SEC;
           case _DGT_1_SEC:
               return DGT_1_SEC;
           case _DGT_2_SEC:
               return DGT_2_SEC;
           case _DGT_3_SEC:
               return DGT_3_SEC;
           case _DGT_4_SEC:
               return DGT_4_SEC;
           case _DGT_5_SEC:
               return DGT_5_SEC;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eDetectionGuardTimer (int value)
    {
        this.value = value;
    }

    /**
     * Serialization calls this after reading, so the fresh copy is swapped for the matching
     * constant and == still works. A stored code outside 0..8 throws BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eDetectionGuardTimer
