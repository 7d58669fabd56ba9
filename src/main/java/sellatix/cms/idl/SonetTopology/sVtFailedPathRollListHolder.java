/*
 * Wraps a mutable sVtFailedPathRoll[] so it can be passed as a CORBA out or inout argument. The
 * ORB calls _read to fill value from incoming data and _write to send the current value. Both
 * delegate to sVtFailedPathRollListHelper, and _type reports that helper's cached alias TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sVtFailedPathRollList
 */
public final class sVtFailedPathRollListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sVtFailedPathRollList value
     */
    public sVtFailedPathRoll[] value;

    /**
     * Default constructor
     */
    public sVtFailedPathRollListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sVtFailedPathRollListHolder(sVtFailedPathRoll[] initial)
    {
        // The array reference is stored as given, so later changes to the caller's array are
        // visible through value.
        value = initial;
    }

    /**
     * Read sVtFailedPathRollList from a marshalled stream
     * @param istream the input stream from which to read sVtFailedPathRollList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // _read replaces value with a freshly allocated array each time instead of filling the old
        // one.
        value = sVtFailedPathRollListHelper.read (istream);
    }

    /**
     * Write sVtFailedPathRollList into a marshalled stream
     * @param ostream the output stream into which to write sVtFailedPathRollList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be set before this is called: a null array makes the helper throw
        // NullPointerException.
        sVtFailedPathRollListHelper.write (ostream, value);
    }

    /**
     * Return the sVtFailedPathRollList TypeCode
     * @return a TypeCode object describing sVtFailedPathRollList
     */
    public TypeCode _type ()
    {
        return sVtFailedPathRollListHelper.type ();
    }

}
