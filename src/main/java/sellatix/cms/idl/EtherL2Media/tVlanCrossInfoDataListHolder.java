package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holds an sVlanCrossInfoData array for CORBA out and inout parameters, delegating TypeCode,
 * reading and writing to tVlanCrossInfoDataListHelper.
 */
public final class tVlanCrossInfoDataListHolder implements Streamable
{
    /**
     * Null until assigned; _write reads its length, so it must be set beforehand.
     */
    public sVlanCrossInfoData[] value = null;

    public tVlanCrossInfoDataListHolder ()
    {
    }

    public tVlanCrossInfoDataListHolder (sVlanCrossInfoData[] initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return tVlanCrossInfoDataListHelper.type();
    }

    public void _read( InputStream _in )
    {
        // Replaces value with an array sized by the count just decoded.
        this.value = tVlanCrossInfoDataListHelper.read( _in );
    }

    public void _write( OutputStream _out )
    {
        tVlanCrossInfoDataListHelper.write( _out, this.value );
    }
}
