package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sOchCcConnectionItemList
 */
public final class sOchCcConnectionItemListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sOchCcConnectionItemList value
     */
    public sOchCcConnectionItem[] value;

    /**
     * Default constructor
     */
    public sOchCcConnectionItemListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sOchCcConnectionItemListHolder(sOchCcConnectionItem[] initial)
    {
        // Stores the given array reference; elements are shared.
        value = initial;
    }

    /**
     * Read sOchCcConnectionItemList from a marshalled stream
     * @param istream the input stream from which to read sOchCcConnectionItemList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held array with a newly read one.
        value = sOchCcConnectionItemListHelper.read (istream);
    }

    /**
     * Write sOchCcConnectionItemList into a marshalled stream
     * @param ostream the output stream into which to write sOchCcConnectionItemList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        sOchCcConnectionItemListHelper.write (ostream, value);
    }

    /**
     * Return the sOchCcConnectionItemList TypeCode
     * @return a TypeCode object describing sOchCcConnectionItemList
     */
    public TypeCode _type ()
    {
        // Returns the alias TypeCode, not the element type.
        return sOchCcConnectionItemListHelper.type ();
    }

}
