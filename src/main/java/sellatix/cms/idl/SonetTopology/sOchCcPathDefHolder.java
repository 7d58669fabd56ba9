package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sOchCcPathDef
 */
public final class sOchCcPathDefHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sOchCcPathDef value
     */
    public sOchCcPathDef value;

    /**
     * Default constructor
     */
    public sOchCcPathDefHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sOchCcPathDefHolder(sOchCcPathDef initial)
    {
        // Keeps the given reference without copying.
        value = initial;
    }

    /**
     * Read sOchCcPathDef from a marshalled stream
     * @param istream the input stream from which to read sOchCcPathDef
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held value with a newly read path.
        value = sOchCcPathDefHelper.read (istream);
    }

    /**
     * Write sOchCcPathDef into a marshalled stream
     * @param ostream the output stream into which to write sOchCcPathDef
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value reaches the helper unchanged.
        sOchCcPathDefHelper.write (ostream, value);
    }

    /**
     * Return the sOchCcPathDef TypeCode
     * @return a TypeCode object describing sOchCcPathDef
     */
    public TypeCode _type ()
    {
        return sOchCcPathDefHelper.type ();
    }

}
