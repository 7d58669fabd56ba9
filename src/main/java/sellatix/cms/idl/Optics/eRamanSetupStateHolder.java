/*
 * Mutable box for one eRamanSetupState, used as a CORBA out or inout argument. _read replaces
 * value from the stream and _write sends the current value, both through eRamanSetupStateHelper;
 * value stays null until assigned.
 */
package sellatix.cms.idl.Optics;

public final class eRamanSetupStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.eRamanSetupState value = null;

  public eRamanSetupStateHolder ()
  {
  }

  public eRamanSetupStateHolder (sellatix.cms.idl.Optics.eRamanSetupState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eRamanSetupStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eRamanSetupStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eRamanSetupStateHelper.type ();
  }

}
