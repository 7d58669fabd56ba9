package sellatix.cms.idl.EtherL2Media;

/**
 * Holds one xBoardBusy for out or inout parameters and streams it through xBoardBusyHelper. Each
 * _read call overwrites value with a new exception.
 */
public final class xBoardBusyHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until it is set by the constructor or by _read.
     */
    public xBoardBusy value;

    public xBoardBusyHolder()
    {
    }

    public xBoardBusyHolder(xBoardBusy initial)
    {
        this.value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return xBoardBusyHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = xBoardBusyHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        xBoardBusyHelper.write(out, this.value);
    }

}
