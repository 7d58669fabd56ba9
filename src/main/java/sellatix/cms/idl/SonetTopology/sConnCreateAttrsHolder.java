/*
 * A mutable cell for one connection-creation attribute struct, used where an operation returns it
 * through an argument; _read and _write delegate to sConnCreateAttrsHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sConnCreateAttrsHolder
    implements Streamable
{
    public  sConnCreateAttrs   value = null;

    public sConnCreateAttrsHolder ()
    {
    }

    public sConnCreateAttrsHolder (sConnCreateAttrs initial)
    {
        value = initial;
    }

    public TypeCode _type ()
    {
        return sConnCreateAttrsHelper.type ();
    }

    /**
     * Replaces value with a newly read struct instead of filling the existing one.
     */
    public void _read (InputStream i)
    {
        value = sConnCreateAttrsHelper.read (i);
    }

    public void _write (OutputStream o)
    {
        sConnCreateAttrsHelper.write (o,value);
    }
}
