/*
 * Wraps one sL1AdminInfo in a Streamable so it can travel where CORBA needs a mutable holder;
 * _type, _read and _write all delegate to sL1AdminInfoHelper.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sL1AdminInfoHolder implements Streamable
{
    public sL1AdminInfo value;
    public sL1AdminInfoHolder()
    {
    }

    public sL1AdminInfoHolder(sL1AdminInfo value)
    {
        this.value = value;
    }

    public TypeCode _type()
    {
        return sL1AdminInfoHelper.type();
    }

    public void _read(InputStream in)
    {
        // Replaces value with a newly read object instead of filling the existing one.
        value = sL1AdminInfoHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        sL1AdminInfoHelper.write(out, value);
    }
}
