/*
 * Wraps an StsRoll array in a Streamable so it can be passed as an out or inout parameter. All
 * marshalling and the TypeCode come from StsRollObjectListHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : StsRollObjectList
 */
public final class StsRollObjectListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * StsRollObjectList value
     */
    public StsRoll[] value;

    /**
     * Default constructor
     */
    public StsRollObjectListHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public StsRollObjectListHolder(StsRoll[] initial)
    {
        // Keeps the caller's array reference, so later changes to that array show through value.
        value = initial;
    }

    /**
     * Read StsRollObjectList from a marshalled stream
     * @param istream the input stream from which to read StsRollObjectList
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read array and drops the old reference.
        value = StsRollObjectListHelper.read (istream);
    }

    /**
     * Write StsRollObjectList into a marshalled stream
     * @param ostream the output stream into which to write StsRollObjectList
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must hold a non-null array before this is called.
        StsRollObjectListHelper.write (ostream, value);
    }

    /**
     * Return the StsRollObjectList TypeCode
     * @return a TypeCode object describing StsRollObjectList
     */
    public TypeCode _type ()
    {
        return StsRollObjectListHelper.type ();
    }

}
