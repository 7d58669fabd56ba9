/*
 * Holds eleven test access modes as shared constants with codes 0 to 10, starting with
 * TAP_MODE_NONE. The int code is what the helper writes. from_int turns it back into the constant,
 * and readResolve makes deserialized copies resolve to these same objects, so instances can be
 * compared with ==.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eTestAccessMode implements IDLEntity
{
    /**
     * Only a placeholder until the constructor runs; every instance ends up with a code from 0 to
     * 10.
     */
    private        int    value = (int)(-1);

    /**
     * Codes are consecutive: TAP_MODE_NONE is 0, TAP_MODE_SPLTEF is 6 and TAP_MODE_SPLTB is 10.
     * Inserting a new mode in the middle would shift the codes sent over the wire.
     */
    public static final int _TAP_MODE_NONE = (int)(0),
                            _TAP_MODE_MONE = (int)(1),
                            _TAP_MODE_MONF = (int)(2),
                            _TAP_MODE_MONEF = (int)(3),
                            _TAP_MODE_SPLTE = (int)(4),
                            _TAP_MODE_SPLTF = (int)(5),
                            _TAP_MODE_SPLTEF = (int)(6),
                            _TAP_MODE_LOOPE = (int)(7),
                            _TAP_MODE_LOOPF = (int)(8),
                            _TAP_MODE_SPLTA = (int)(9),
                            _TAP_MODE_SPLTB = (int)(10);

    /**
     * One shared object per code, created once when the class loads.
     */
    public static final eTestAccessMode TAP_MODE_NONE = new eTestAccessMode(_TAP_MODE_NONE),
    TAP_MODE_MONE = new eTestAccessMode(_TAP_MODE_MONE),
    TAP_MODE_MONF = new eTestAccessMode(_TAP_MODE_MONF),
    TAP_MODE_MONEF = new eTestAccessMode(_TAP_MODE_MONEF),
    TAP_MODE_SPLTE = new eTestAccessMode(_TAP_MODE_SPLTE),
    TAP_MODE_SPLTF = new eTestAccessMode(_TAP_MODE_SPLTF),
    TAP_MODE_SPLTEF = new eTestAccessMode(_TAP_MODE_SPLTEF),
    TAP_MODE_LOOPE = new eTestAccessMode(_TAP_MODE_LOOPE),
    TAP_MODE_LOOPF = new eTestAccessMode(_TAP_MODE_LOOPF),
    TAP_MODE_SPLTA = new eTestAccessMode(_TAP_MODE_SPLTA),
    TAP_MODE_SPLTB = new eTestAccessMode(_TAP_MODE_SPLTB);


    public int value ()
    {
        return value;
    }

    /**
     * Example: 7 returns TAP_MODE_LOOPE and 10 returns TAP_MODE_SPLTB. 11, -1 or any other
     * uncovered int throws BAD_PARAM.
     */
    public static eTestAccessMode from_int (int value)
    {
        switch (value) {
           case _TAP_MODE_NONE:
               return TAP_MODE_NONE;
           case _TAP_MODE_MONE:
               return TAP_MODE_MONE;
           case _TAP_MODE_MONF:
               return TAP_MODE_MONF;
           case _TAP_MODE_MONEF:
               return TAP_MODE_MONEF;
           case _TAP_MODE_SPLTE:
               return TAP_MODE_SPLTE;
           case _TAP_MODE_SPLTF:
               return TAP_MODE_SPLTF;
           case _TAP_MODE_SPLTEF:
               return TAP_MODE_SPLTEF;
           case _TAP_MODE_LOOPE:
               return TAP_MODE_LOOPE;
           case _TAP_MODE_LOOPF:
               return TAP_MODE_LOOPF;
           case _TAP_MODE_SPLTA:
               return TAP_MODE_SPLTA;
           case _TAP_MODE_SPLTB:
               return TAP_MODE_SPLTB;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eTestAccessMode (int value)
    {
        this.value = value;
    }

    /**
     * Replaces the deserialized object with the constant for its code; a code outside 0..10 makes
     * deserialization fail with BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eTestAccessMode
