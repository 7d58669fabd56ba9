package sellatix.cms.idl.OpticsTopology;

/**
 * Holder for an out/inout sOscPort; value is null until set.
 */
public final class sOscPortHolder implements org.omg.CORBA.portable.Streamable
{
  public sOscPort value;

  /** Default constructor */
  public sOscPortHolder ()
  {
  }

  /** Constructor with initial value */
  public sOscPortHolder (sOscPort initialValue)
  {
    value = initialValue;
  }

  /** Return the TypeCode */
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sOscPortHelper.type ();
  }

  /** Read sOscPort from the CDR stream */
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a new instance.
    value = sellatix.cms.idl.OpticsTopology.sOscPortHelper.read (istream);
  }

  /** Write sOscPort into the CDR stream */
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // A null value fails in the helper.
    sellatix.cms.idl.OpticsTopology.sOscPortHelper.write (ostream, value);
  }
}
