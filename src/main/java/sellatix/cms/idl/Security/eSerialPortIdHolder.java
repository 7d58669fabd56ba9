/*
 * Wraps one eSerialPortId so it can travel as an out or inout CORBA parameter. The ORB calls _read
 * to fill value, _write to send it and _type to describe it, and all three delegate to
 * eSerialPortIdHelper.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eSerialPortId"
 */
public final class eSerialPortIdHolder
    implements Streamable
{
    public eSerialPortId value;

    public eSerialPortIdHolder() {
    }
    public eSerialPortIdHolder(eSerialPortId value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eSerialPortIdHelper.type();
    }
    public void _read(InputStream istream) {
        value = eSerialPortIdHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eSerialPortIdHelper.write(ostream, value);
    }
}
