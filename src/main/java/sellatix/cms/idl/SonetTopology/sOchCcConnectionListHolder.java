package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sOchCcConnectionList
 */
public final class sOchCcConnectionListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sOchCcConnectionList value
     */
    public OchCcConnection[] value;

    /**
     * Default constructor
     */
    public sOchCcConnectionListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sOchCcConnectionListHolder(OchCcConnection[] initial)
    {
        // Holds the caller's array reference directly.
        value = initial;
    }

    /**
     * Read sOchCcConnectionList from a marshalled stream
     * @param istream the input stream from which to read sOchCcConnectionList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held array with a newly read one.
        value = sOchCcConnectionListHelper.read (istream);
    }

    /**
     * Write sOchCcConnectionList into a marshalled stream
     * @param ostream the output stream into which to write sOchCcConnectionList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // The array must be non-null, since the helper reads its length.
        sOchCcConnectionListHelper.write (ostream, value);
    }

    /**
     * Return the sOchCcConnectionList TypeCode
     * @return a TypeCode object describing sOchCcConnectionList
     */
    public TypeCode _type ()
    {
        return sOchCcConnectionListHelper.type ();
    }

}
