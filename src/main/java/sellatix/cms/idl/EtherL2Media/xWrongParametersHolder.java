/*
 * Lets one xWrongParameters be passed as an out or inout CORBA parameter. The streaming and
 * TypeCode calls all go to xWrongParametersHelper, and _read installs a newly decoded exception.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xWrongParametersHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null after the no-argument constructor until _read or the caller assigns it.
     */
    public xWrongParameters value;

    public xWrongParametersHolder()
    {
    }

    public xWrongParametersHolder(xWrongParameters initial)
    {
        this.value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return xWrongParametersHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = xWrongParametersHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        xWrongParametersHelper.write(out, this.value);
    }

}
