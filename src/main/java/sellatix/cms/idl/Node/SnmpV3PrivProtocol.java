/*
 * Represents a two-valued enumeration as a final class with one shared instance for each int code,
 * 0 and 1, which the helper marshals as a CORBA long.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SnmpV3PrivProtocol implements IDLEntity {
    private int value = (-1);
    public static final int _SnmpV3Priv_NONE = 0;
    public static final SnmpV3PrivProtocol SnmpV3Priv_NONE = new SnmpV3PrivProtocol(_SnmpV3Priv_NONE);
    public static final int _SnmpV3Priv_DES = 1;
    public static final SnmpV3PrivProtocol SnmpV3Priv_DES = new SnmpV3PrivProtocol(_SnmpV3Priv_DES);


    /**
     * To value
     */
    public int value() {
        return value;
    }
    
    /**
     * From int
     */
    public static SnmpV3PrivProtocol from_int(int value) {
        // Only 0 and 1 are accepted: 1 returns SnmpV3Priv_DES, and a value such as 2 throws
        // BAD_PARAM.
        switch (value) {
         case 0:
            return SnmpV3Priv_NONE;
         case 1:
            return SnmpV3Priv_DES;
         default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Not public
     */
    protected SnmpV3PrivProtocol(int _val) {
        // The constructor is protected on a final class, so only code in this package can create
        // instances.
        value = _val;
    }

    /**
     * Read resolve
     */
    Object readResolve()
        throws ObjectStreamException
    {
        return from_int (value());
    }
}
