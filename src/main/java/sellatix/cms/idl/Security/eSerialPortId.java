/*
 * Closed pair of serial port identifiers, held as singleton constants tagged 0 and 1 for the wire.
 * from_int maps those integers back to the constants and rejects any other number. readResolve
 * reuses from_int, so Java deserialization returns the shared constants instead of copies.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eSerialPortId"
 */
public final class eSerialPortId
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _CRAFT_PORT_A = 0;
    public  static final eSerialPortId CRAFT_PORT_A = new eSerialPortId(_CRAFT_PORT_A);
    public  static final int _CRAFT_PORT_B = 1;
    public  static final eSerialPortId CRAFT_PORT_B = new eSerialPortId(_CRAFT_PORT_B);
    public int value() {
        return value;
    }
    public static eSerialPortId from_int(int value) {
        switch (value) {
            case _CRAFT_PORT_A: return CRAFT_PORT_A;
            case _CRAFT_PORT_B: return CRAFT_PORT_B;
            // Anything other than 0 or 1, for example 2, raises BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eSerialPortId(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eSerialPortId.from_int(value());
    }
}
