/*
 * Wraps an xMgetReqInProgress for out and inout parameters, and forwards its streaming and type
 * methods to xMgetReqInProgressHelper. A new holder starts with value null.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqInProgressHolder
    implements org.omg.CORBA.portable.Streamable
{

    public xMgetReqInProgress value;

    public xMgetReqInProgressHolder()
    {
    }

    public xMgetReqInProgressHolder(xMgetReqInProgress initial)
    {
        this.value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return xMgetReqInProgressHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Each read makes a new exception object instead of filling in the old one.
        this.value = xMgetReqInProgressHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        xMgetReqInProgressHelper.write(out, this.value);
    }

}
