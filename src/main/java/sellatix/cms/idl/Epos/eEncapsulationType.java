/*
 * Defines eEncapsulationType as two singleton instances, LEX with code 0 and NONLEX with code 1,
 * compared by identity and converted to and from their codes through value() and from_int.
 */
package sellatix.cms.idl.Epos;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eEncapsulationType implements IDLEntity {
    private int value = -1;
    public static final int _LEX = 0;
    public static final eEncapsulationType LEX = new eEncapsulationType(_LEX);
    public static final int _NONLEX = 1;
    public static final eEncapsulationType NONLEX = new eEncapsulationType(_NONLEX);
    
    public int value() {
        return value;
    }
    
    public static eEncapsulationType from_int(int value) {
        switch (value) {
            case _LEX: return LEX;
            case _NONLEX: return NONLEX;
            default: throw new BAD_PARAM();
        }
    }
    
    protected eEncapsulationType(int value) {
        this.value = value;
    }
    
    /**
     * Deserialization returns the matching singleton, and a stored code other than 0 or 1 surfaces
     * as BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
