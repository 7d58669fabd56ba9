package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sOchCcPathDefList
 */
public final class sOchCcPathDefListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sOchCcPathDefList value
     */
    public sOchCcPathDef[] value;

    /**
     * Default constructor
     */
    public sOchCcPathDefListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sOchCcPathDefListHolder(sOchCcPathDef[] initial)
    {
        // Shares the given array; no copy.
        value = initial;
    }

    /**
     * Read sOchCcPathDefList from a marshalled stream
     * @param istream the input stream from which to read sOchCcPathDefList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held array with a newly read one.
        value = sOchCcPathDefListHelper.read (istream);
    }

    /**
     * Write sOchCcPathDefList into a marshalled stream
     * @param ostream the output stream into which to write sOchCcPathDefList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // Writes the length prefix, then each path.
        sOchCcPathDefListHelper.write (ostream, value);
    }

    /**
     * Return the sOchCcPathDefList TypeCode
     * @return a TypeCode object describing sOchCcPathDefList
     */
    public TypeCode _type ()
    {
        return sOchCcPathDefListHelper.type ();
    }

}
