/*
 * Streamable wrapper around a mutable sVirtualLink array, so the array can travel as a CORBA out
 * or inout parameter. _read and _write delegate to sVirtualLinkListHelper, and _type returns that
 * helper's cached alias TypeCode.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sVirtualLinkListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor or _read sets it; calling _write while it is null fails
   * inside the helper's write.
   */
  public sellatix.cms.idl.OpticsTopology.sVirtualLink[] value = null;

  public sVirtualLinkListHolder ()
  {
  }

  public sVirtualLinkListHolder (sellatix.cms.idl.OpticsTopology.sVirtualLink[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.sVirtualLinkListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.sVirtualLinkListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sVirtualLinkListHelper.type ();
  }

}
