/*
 * Wraps one mode value in a mutable Streamable box, so it can carry out and inout results.
 * Reading, writing and TypeCode lookup all go through the helper.
 */
package sellatix.cms.idl.Dwdm;


public final class eTermModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This field stays null until it is set. Calling _write while it is null fails in the helper.
   */
  public sellatix.cms.idl.Dwdm.eTermMode value = null;

  public eTermModeHolder ()
  {
  }

  public eTermModeHolder (sellatix.cms.idl.Dwdm.eTermMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eTermModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eTermModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eTermModeHelper.type ();
  }

}
