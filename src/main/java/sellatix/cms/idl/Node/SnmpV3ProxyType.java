/*
 * Represents a five-valued enumeration as a final class with one shared instance per int code from
 * 0 to 4, matching the order of the names in the helper's TypeCode. The helper writes value() as a
 * CORBA long and reads it back through from_int.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SnmpV3ProxyType implements IDLEntity {
    /**
     * Starts at -1, but the constructor always overwrites it, so every instance carries the code
     * passed in.
     */
    private int value = (-1);
    public static final int _SnmpV3ProxyType_undefined = 0;
    public static final SnmpV3ProxyType SnmpV3ProxyType_undefined = new SnmpV3ProxyType(_SnmpV3ProxyType_undefined);
    public static final int _SnmpV3ProxyType_READ = 1;
    public static final SnmpV3ProxyType SnmpV3ProxyType_READ = new SnmpV3ProxyType(_SnmpV3ProxyType_READ);
    public static final int _SnmpV3ProxyType_WRITE = 2;
    public static final SnmpV3ProxyType SnmpV3ProxyType_WRITE = new SnmpV3ProxyType(_SnmpV3ProxyType_WRITE);
    public static final int _SnmpV3ProxyType_TRAP = 3;
    public static final SnmpV3ProxyType SnmpV3ProxyType_TRAP = new SnmpV3ProxyType(_SnmpV3ProxyType_TRAP);
    public static final int _SnmpV3ProxyType_INFORM = 4;
    public static final SnmpV3ProxyType SnmpV3ProxyType_INFORM = new SnmpV3ProxyType(_SnmpV3ProxyType_INFORM);


    /**
     * To value
     */
    public int value() {
        return value;
    }
    
    /**
     * From int
     */
    public static SnmpV3ProxyType from_int(int value) {
        // Maps a code to its shared instance. For example, 3 returns SnmpV3ProxyType_TRAP, while 5
        // throws BAD_PARAM, an unchecked CORBA exception.
        switch (value) {
         case 0:
            return SnmpV3ProxyType_undefined;
         case 1:
            return SnmpV3ProxyType_READ;
         case 2:
            return SnmpV3ProxyType_WRITE;
         case 3:
            return SnmpV3ProxyType_TRAP;
         case 4:
            return SnmpV3ProxyType_INFORM;
         default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Not public
     */
    protected SnmpV3ProxyType(int _val) {
        value = _val;
    }

    /**
     * Read resolve
     */
    Object readResolve()
        throws ObjectStreamException
    {
        // Serialization hook that returns the shared instance for the stored code, so a
        // deserialized value is == to the constant.
        return from_int (value());
    }
}
