package sellatix.cms.idl.OpticsTopology;

/**
 * Holder for an out/inout sOscPort list.
 */
public final class sOscPortListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.sOscPort value[];

  /** Default constructor */
  public sOscPortListHolder ()
  {
  }

  /** Constructor with initial value */
  public sOscPortListHolder (sellatix.cms.idl.OpticsTopology.sOscPort[] initialValue)
  {
    value = initialValue;
  }

  /** Return the sOscPortList TypeCode */
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sOscPortListHelper.type ();
  }

  /** Read sOscPortList from the CDR stream */
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the whole array.
    value = sellatix.cms.idl.OpticsTopology.sOscPortListHelper.read (istream);
  }

  /** Write sOscPortList into the CDR stream */
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // A null value fails in the helper.
    sellatix.cms.idl.OpticsTopology.sOscPortListHelper.write (ostream, value);
  }
}
