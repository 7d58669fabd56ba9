/*
 * Mutable box around one sBlsrProvision that lets the struct travel through a Streamable
 * parameter. _read replaces value with a freshly decoded instance, and _write encodes the current
 * value; both delegate to sBlsrProvisionHelper. _type reports that helper's cached TypeCode, so
 * the holder and the helper always describe the struct the same way.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : sBlsrProvision
 */
public final class sBlsrProvisionHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * sBlsrProvision value
     */
    public sBlsrProvision value;

    /**
     * Default constructor
     */
    public sBlsrProvisionHolder()
    {
    }

    /**
     * Constructor
     * @param initial the initial value
     */
    public sBlsrProvisionHolder(sBlsrProvision initial)
    {
        value = initial;
    }

    /**
     * Read sBlsrProvision from a marshalled stream
     * @param istream the input stream from which to read sBlsrProvision
     */
    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new object, and any instance held before is left untouched.
        value = sBlsrProvisionHelper.read (istream);
    }

    /**
     * Write sBlsrProvision into a marshalled stream
     * @param ostream the output stream into which to write sBlsrProvision
     */
    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        sBlsrProvisionHelper.write (ostream, value);
    }

    /**
     * Return the sBlsrProvision TypeCode
     * @return a TypeCode object describing sBlsrProvision
     */
    public TypeCode _type ()
    {
        return sBlsrProvisionHelper.type ();
    }

}
