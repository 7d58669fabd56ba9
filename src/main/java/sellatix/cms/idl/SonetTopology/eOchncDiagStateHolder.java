/*
 * Wraps one diagnostic state in a mutable cell so it can be passed as an out or inout argument;
 * the TypeCode, reading and writing all go through eOchncDiagStateHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eOchncDiagStateHolder
    implements Streamable
{
    /**
     * Stays null until it is set or read; calling _write while it is null fails inside the helper
     * when value() is called.
     */
    public  eOchncDiagState   value = null;

    public eOchncDiagStateHolder ()
    {
    }

    public eOchncDiagStateHolder (eOchncDiagState initial)
    {
        value = initial;
    }

    public TypeCode _type ()
    {
        return eOchncDiagStateHelper.type ();
    }

    public void _read (InputStream i)
    {
        value = eOchncDiagStateHelper.read (i);
    }

    public void _write (OutputStream o)
    {
        eOchncDiagStateHelper.write (o,value);
    }
}
