/*
 * Holds an sEtherMacAddr array for CORBA out and inout parameters, delegating TypeCode, reading
 * and writing to tMacAddrFilterListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.sEtherMacAddr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class tMacAddrFilterListHolder implements Streamable
{
    /**
     * Null until assigned; _write reads its length, so a null value fails there.
     */
    public sEtherMacAddr[] value = null;

    public tMacAddrFilterListHolder ()
    {
    }

    public tMacAddrFilterListHolder (sEtherMacAddr[] initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return tMacAddrFilterListHelper.type();
    }

    public void _read( InputStream _in )
    {
        // Replaces the array with a new one sized by the decoded count.
        this.value = tMacAddrFilterListHelper.read( _in );
    }

    public void _write( OutputStream _out )
    {
        tMacAddrFilterListHelper.write( _out, this.value );
    }
}
