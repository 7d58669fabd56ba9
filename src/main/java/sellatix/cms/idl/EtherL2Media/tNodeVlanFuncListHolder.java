package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries an sNodeVlanFuncItem array as a CORBA out or inout parameter through
 * tNodeVlanFuncListHelper.
 */
public final class tNodeVlanFuncListHolder implements Streamable
{
    /**
     * Null by default; it must be set before _write, which takes its length.
     */
    public sNodeVlanFuncItem[] value = null;

    public tNodeVlanFuncListHolder ()
    {
    }

    public tNodeVlanFuncListHolder (sNodeVlanFuncItem[] initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return tNodeVlanFuncListHelper.type();
    }

    public void _read( InputStream _in )
    {
        // Swaps in a newly decoded array.
        this.value = tNodeVlanFuncListHelper.read( _in );
    }

    public void _write( OutputStream _out )
    {
        tNodeVlanFuncListHelper.write( _out, this.value );
    }
}
