/*
 * Wraps one sVlanFuncItem so it can be passed as a CORBA out or inout parameter, handing TypeCode,
 * reading and writing to sVlanFuncItemHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sVlanFuncItemHolder implements Streamable
{
    /**
     * Null until the constructor or _read sets it; _write needs it set because the helper reads
     * its fields.
     */
    public sVlanFuncItem value = null;

    public sVlanFuncItemHolder ()
    {
    }

    public sVlanFuncItemHolder (sVlanFuncItem initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return sVlanFuncItemHelper.type();
    }

    public void _read( InputStream _in )
    {
        // Replaces value with a freshly decoded struct rather than filling in the old one.
        this.value = sVlanFuncItemHelper.read( _in );
    }

    public void _write( OutputStream _out )
    {
        sVlanFuncItemHelper.write( _out, this.value );
    }
}
