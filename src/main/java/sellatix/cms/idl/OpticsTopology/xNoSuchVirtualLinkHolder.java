/*
 * Carries one xNoSuchVirtualLink as a CORBA out or inout argument. Reading, writing and type
 * lookup go through xNoSuchVirtualLinkHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoSuchVirtualLinkHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink value = null;

  public xNoSuchVirtualLinkHolder ()
  {
  }

  public xNoSuchVirtualLinkHolder (sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Succeeds even while value is null, because only the repository ID is written.
    sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.type ();
  }

}
