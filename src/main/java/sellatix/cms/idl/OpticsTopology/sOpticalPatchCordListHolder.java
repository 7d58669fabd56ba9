package sellatix.cms.idl.OpticsTopology;

/**
 * Holder for an out/inout sequence parameter; value stays null until set or read.
 */
public final class sOpticalPatchCordListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.sOpticalPatchCord value[];

  /** Default constructor */
  public sOpticalPatchCordListHolder ()
  {
  }

  /** Constructor with initial value */
  public sOpticalPatchCordListHolder (sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] initialValue)
  {
    value = initialValue;
  }

  /** Return the sOpticalPatchCordList TypeCode */
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sOpticalPatchCordListHelper.type ();
  }

  /** Read sOpticalPatchCordList from the CDR stream */
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the whole array reference with a newly read array.
    value = sellatix.cms.idl.OpticsTopology.sOpticalPatchCordListHelper.read (istream);
  }

  /** Write sOpticalPatchCordList into the CDR stream */
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // A null value fails inside the helper's write.
    sellatix.cms.idl.OpticsTopology.sOpticalPatchCordListHelper.write (ostream, value);
  }
}
