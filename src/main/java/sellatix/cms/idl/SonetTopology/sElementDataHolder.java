package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sElementData
 */
public final class sElementDataHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sElementData value
     */
    public sElementData value;

    /**
     * Default constructor
     */
    public sElementDataHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sElementDataHolder(sElementData initial)
    {
        // Stores the reference as given; the value is not copied.
        value = initial;
    }

    /**
     * Read sElementData from a marshalled stream
     * @param istream the input stream from which to read sElementData
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held value with a newly built instance.
        value = sElementDataHelper.read (istream);
    }

    /**
     * Write sElementData into a marshalled stream
     * @param ostream the output stream into which to write sElementData
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value reaches the helper unchanged.
        sElementDataHelper.write (ostream, value);
    }

    /**
     * Return the sElementData TypeCode
     * @return a TypeCode object describing sElementData
     */
    public TypeCode _type ()
    {
        return sElementDataHelper.type ();
    }

}
