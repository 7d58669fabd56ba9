/*
 * Holds one sVlanProfileMapping for CORBA out and inout parameters, passing TypeCode, reading and
 * writing through sVlanProfileMappingHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sVlanProfileMappingHolder implements Streamable
{
    /**
     * Stays null until assigned or read; _write dereferences it through the helper, so it must be
     * set first.
     */
    public sVlanProfileMapping value = null;

    public sVlanProfileMappingHolder ()
    {
    }

    public sVlanProfileMappingHolder (sVlanProfileMapping initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return sVlanProfileMappingHelper.type();
    }

    public void _read( InputStream _in )
    {
        // Decodes three unsigned shorts into a new struct and replaces any previous value.
        this.value = sVlanProfileMappingHelper.read( _in );
    }

    public void _write( OutputStream _out )
    {
        sVlanProfileMappingHelper.write( _out, this.value );
    }
}
