/*
 * Streamable box around one xMgetReqProtocolError for out and inout arguments. Each method
 * forwards to xMgetReqProtocolErrorHelper: _read stores a newly built exception and _write sends
 * the repository id.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqProtocolErrorHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null unless it is passed to the constructor or filled in by _read.
     */
    public xMgetReqProtocolError value;

    public xMgetReqProtocolErrorHolder()
    {
    }

    public xMgetReqProtocolErrorHolder(xMgetReqProtocolError initial)
    {
        this.value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return xMgetReqProtocolErrorHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = xMgetReqProtocolErrorHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        xMgetReqProtocolErrorHelper.write(out, this.value);
    }

}
