/*
 * Carries one xMgetReqExpiredTimeout for CORBA out and inout parameters. _type, _read and _write
 * all delegate to xMgetReqExpiredTimeoutHelper, and _read replaces value with a newly read
 * exception.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqExpiredTimeoutHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * The no-argument constructor leaves this null.
     */
    public xMgetReqExpiredTimeout value;

    public xMgetReqExpiredTimeoutHolder()
    {
    }

    public xMgetReqExpiredTimeoutHolder(xMgetReqExpiredTimeout initial)
    {
        this.value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return xMgetReqExpiredTimeoutHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = xMgetReqExpiredTimeoutHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        xMgetReqExpiredTimeoutHelper.write(out, this.value);
    }

}
