/*
 * Represents a four-valued enumeration as a final class holding one shared instance per int code
 * from 0 to 3, in the same order as the names in the helper's TypeCode. The helper writes value()
 * as a CORBA long and rebuilds instances with from_int.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SnmpV3SecurityLevel implements IDLEntity {
    private int value = (-1);
    public static final int _SecurityLevel_Undefined = 0;
    public static final SnmpV3SecurityLevel SecurityLevel_Undefined = new SnmpV3SecurityLevel(_SecurityLevel_Undefined);
    public static final int _SecurityLevel_noAuthNoPriv = 1;
    public static final SnmpV3SecurityLevel SecurityLevel_noAuthNoPriv = new SnmpV3SecurityLevel(_SecurityLevel_noAuthNoPriv);
    public static final int _SecurityLevel_autoNoPriv = 2;
    public static final SnmpV3SecurityLevel SecurityLevel_autoNoPriv = new SnmpV3SecurityLevel(_SecurityLevel_autoNoPriv);
    public static final int _SecurityLevel_authPriv = 3;
    public static final SnmpV3SecurityLevel SecurityLevel_authPriv = new SnmpV3SecurityLevel(_SecurityLevel_authPriv);


    /**
     * To value
     */
    public int value() {
        return value;
    }
    
    /**
     * From int
     */
    public static SnmpV3SecurityLevel from_int(int value) {
        // 2 returns SecurityLevel_autoNoPriv and 3 returns SecurityLevel_authPriv. Any other code,
        // negative or above 3, throws BAD_PARAM instead of returning null.
        switch (value) {
         case 0:
            return SecurityLevel_Undefined;
         case 1:
            return SecurityLevel_noAuthNoPriv;
         case 2:
            return SecurityLevel_autoNoPriv;
         case 3:
            return SecurityLevel_authPriv;
         default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Not public
     */
    protected SnmpV3SecurityLevel(int _val) {
        value = _val;
    }

    /**
     * Read resolve
     */
    Object readResolve()
        throws ObjectStreamException
    {
        // Resolves a deserialized object to the shared constant, so comparisons with == keep
        // working.
        return from_int (value());
    }
}
