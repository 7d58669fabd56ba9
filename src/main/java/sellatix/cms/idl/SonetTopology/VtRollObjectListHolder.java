/*
 * Holds a VtRoll array in a public mutable field so the list can be passed as an out or inout
 * argument; _read, _write and _type all delegate to VtRollObjectListHelper, keeping the wire
 * format in one place.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : VtRollObjectList
 */
public final class VtRollObjectListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * VtRollObjectList value
     */
    public VtRoll[] value;

    /**
     * Default constructor
     */
    public VtRollObjectListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public VtRollObjectListHolder(VtRoll[] initial)
    {
        // Stores the caller's array reference; later changes to that array show through value.
        value = initial;
    }

    /**
     * Read VtRollObjectList from a marshalled stream
     * @param istream the input stream from which to read VtRollObjectList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read array; the previous array is not filled in.
        value = VtRollObjectListHelper.read (istream);
    }

    /**
     * Write VtRollObjectList into a marshalled stream
     * @param ostream the output stream into which to write VtRollObjectList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be non-null here, because the helper writes value.length first.
        VtRollObjectListHelper.write (ostream, value);
    }

    /**
     * Return the VtRollObjectList TypeCode
     * @return a TypeCode object describing VtRollObjectList
     */
    public TypeCode _type ()
    {
        // Returns the alias TypeCode the helper cached.
        return VtRollObjectListHelper.type ();
    }

}
