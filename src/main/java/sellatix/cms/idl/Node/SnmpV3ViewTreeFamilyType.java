/*
 * Represents a three-valued enumeration as a final class with one shared instance per int code
 * from 0 to 2. The helper marshals value() as a CORBA long and turns codes it reads back into
 * instances with from_int.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SnmpV3ViewTreeFamilyType implements IDLEntity {
    private int value = (-1);
    public static final int _SnmpV3ViewTreeFamilyType_undefined = 0;
    public static final SnmpV3ViewTreeFamilyType SnmpV3ViewTreeFamilyType_undefined = new SnmpV3ViewTreeFamilyType(_SnmpV3ViewTreeFamilyType_undefined);
    public static final int _SnmpV3ViewTreeFamilyType_included = 1;
    public static final SnmpV3ViewTreeFamilyType SnmpV3ViewTreeFamilyType_included = new SnmpV3ViewTreeFamilyType(_SnmpV3ViewTreeFamilyType_included);
    public static final int _SnmpV3ViewTreeFamilyType_excluded = 2;
    public static final SnmpV3ViewTreeFamilyType SnmpV3ViewTreeFamilyType_excluded = new SnmpV3ViewTreeFamilyType(_SnmpV3ViewTreeFamilyType_excluded);


    /**
     * To value
     */
    public int value() {
        return value;
    }
    
    /**
     * From int
     */
    public static SnmpV3ViewTreeFamilyType from_int(int value) {
        // Returns the shared instance for the code: 1 gives SnmpV3ViewTreeFamilyType_included, and
        // 3 throws BAD_PARAM.
        switch (value) {
         case 0:
            return SnmpV3ViewTreeFamilyType_undefined;
         case 1:
            return SnmpV3ViewTreeFamilyType_included;
         case 2:
            return SnmpV3ViewTreeFamilyType_excluded;
         default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Not public
     */
    protected SnmpV3ViewTreeFamilyType(int _val) {
        // Only reachable from this package, because the class is final and the constructor is
        // protected.
        value = _val;
    }

    /**
     * Read resolve
     */
    Object readResolve()
        throws ObjectStreamException
    {
        // Replaces a deserialized copy with the shared constant of the same code.
        return from_int (value());
    }
}
