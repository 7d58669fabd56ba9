package sellatix.cms.idl.OpticsTopology;

/**
 * Out/inout parameter wrapper; value may be null until _read fills it.
 */
public final class sOpticalPatchCordHolder implements org.omg.CORBA.portable.Streamable
{
  public sOpticalPatchCord value;

  /** Default constructor */
  public sOpticalPatchCordHolder ()
  {
  }

  /** Constructor with initial value */
  public sOpticalPatchCordHolder (sellatix.cms.idl.OpticsTopology.sOpticalPatchCord initialValue)
  {
    value = initialValue;
  }

  /** Return the TypeCode */
  public org.omg.CORBA.TypeCode _type ()
  {
    // The TypeCode is shared with the helper, so both always describe the same layout.
    return sellatix.cms.idl.OpticsTopology.sOpticalPatchCordHelper.type ();
  }

  /** Read sOpticalPatchCord from the CDR stream */
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a freshly built instance instead of filling the existing one.
    value = sellatix.cms.idl.OpticsTopology.sOpticalPatchCordHelper.read (istream);
  }

  /** Write sOpticalPatchCord into the CDR stream */
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // Writing with a null value throws through the helper.
    sellatix.cms.idl.OpticsTopology.sOpticalPatchCordHelper.write (ostream, value);
  }
}
