/*
 * Holds one eSwitchablePortState so it can be passed as a CORBA out or inout argument. value
 * starts null unless given to the constructor, and _read, _write and _type all delegate to
 * eSwitchablePortStateHelper.
 */
package sellatix.cms.idl.Optics;

public final class eSwitchablePortStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.eSwitchablePortState value = null;

  public eSwitchablePortStateHolder ()
  {
  }

  public eSwitchablePortStateHolder (sellatix.cms.idl.Optics.eSwitchablePortState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eSwitchablePortStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eSwitchablePortStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eSwitchablePortStateHelper.type ();
  }

}
