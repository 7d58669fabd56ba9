package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sOchCcConnectionItem
 */
public final class sOchCcConnectionItemHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sOchCcConnectionItem value
     */
    public sOchCcConnectionItem value;

    /**
     * Default constructor
     */
    public sOchCcConnectionItemHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sOchCcConnectionItemHolder(sOchCcConnectionItem initial)
    {
        // Keeps the caller's reference; no copy is made.
        value = initial;
    }

    /**
     * Read sOchCcConnectionItem from a marshalled stream
     * @param istream the input stream from which to read sOchCcConnectionItem
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held value with a newly read item.
        value = sOchCcConnectionItemHelper.read (istream);
    }

    /**
     * Write sOchCcConnectionItem into a marshalled stream
     * @param ostream the output stream into which to write sOchCcConnectionItem
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        sOchCcConnectionItemHelper.write (ostream, value);
    }

    /**
     * Return the sOchCcConnectionItem TypeCode
     * @return a TypeCode object describing sOchCcConnectionItem
     */
    public TypeCode _type ()
    {
        return sOchCcConnectionItemHelper.type ();
    }

}
