/*
 * Carries a Defaults reference as an out or inout argument, with marshalling and the typecode
 * delegated to DefaultsHelper.
 */
package sellatix.cms.idl.Node;

public final class DefaultsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.Node.Defaults value = null;

  public DefaultsHolder ()
  {
  }

  public DefaultsHolder (sellatix.cms.idl.Node.Defaults initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.DefaultsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.DefaultsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.DefaultsHelper.type ();
  }

}
