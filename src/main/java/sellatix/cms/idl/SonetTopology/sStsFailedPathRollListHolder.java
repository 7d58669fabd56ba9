/*
 * Wraps an sStsFailedPathRoll array in a mutable Streamable holder so it can be passed where CORBA
 * needs a value it can read into or write from. _read replaces the held array with a newly decoded
 * one, and _write sends the current array. Both, like _type, hand off to
 * sStsFailedPathRollListHelper, so holder and helper always agree on the wire form.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sStsFailedPathRollList
 */
public final class sStsFailedPathRollListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sStsFailedPathRollList value
     */
    public sStsFailedPathRoll[] value;

    /**
     * Default constructor
     */
    public sStsFailedPathRollListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sStsFailedPathRollListHolder(sStsFailedPathRoll[] initial)
    {
        // The array reference is kept as given. The default constructor instead leaves value null,
        // and _write on a null value throws NullPointerException inside the helper.
        value = initial;
    }

    /**
     * Read sStsFailedPathRollList from a marshalled stream
     * @param istream the input stream from which to read sStsFailedPathRollList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // _read swaps in a new array rather than filling the old one, so other references to the
        // previous array are unaffected.
        value = sStsFailedPathRollListHelper.read (istream);
    }

    /**
     * Write sStsFailedPathRollList into a marshalled stream
     * @param ostream the output stream into which to write sStsFailedPathRollList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        sStsFailedPathRollListHelper.write (ostream, value);
    }

    /**
     * Return the sStsFailedPathRollList TypeCode
     * @return a TypeCode object describing sStsFailedPathRollList
     */
    public TypeCode _type ()
    {
        return sStsFailedPathRollListHelper.type ();
    }

}
