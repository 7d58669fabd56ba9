/*
 * Represents a three-valued enumeration as a final class holding one shared instance per int code
 * from 0 to 2. The helper marshals value() as a CORBA long and rebuilds instances through
 * from_int.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SnmpV3AuthProtocol implements IDLEntity {
    private int value = (-1);
    public static final int _SnmpV3Auth_NONE = 0;
    public static final SnmpV3AuthProtocol SnmpV3Auth_NONE = new SnmpV3AuthProtocol(_SnmpV3Auth_NONE);
    public static final int _SnmpV3Auth_MD5 = 1;
    public static final SnmpV3AuthProtocol SnmpV3Auth_MD5 = new SnmpV3AuthProtocol(_SnmpV3Auth_MD5);
    public static final int _SnmpV3Auth_SHA = 2;
    public static final SnmpV3AuthProtocol SnmpV3Auth_SHA = new SnmpV3AuthProtocol(_SnmpV3Auth_SHA);


    /**
     * To value
     */
    public int value() {
        return value;
    }
    
    /**
     * From int
     */
    public static SnmpV3AuthProtocol from_int(int value) {
        // Hands back the shared constant, so callers can compare with ==. For example, 1 yields
        // SnmpV3Auth_MD5, and any code outside 0 to 2 throws BAD_PARAM.
        switch (value) {
         case 0:
            return SnmpV3Auth_NONE;
         case 1:
            return SnmpV3Auth_MD5;
         case 2:
            return SnmpV3Auth_SHA;
         default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Not public
     */
    protected SnmpV3AuthProtocol(int _val) {
        value = _val;
    }

    /**
     * Read resolve
     */
    Object readResolve()
        throws ObjectStreamException
    {
        // Swaps a deserialized copy for the shared constant with the same code, so identity checks
        // stay valid.
        return from_int (value());
    }
}
