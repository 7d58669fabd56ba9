/*
 * Out and inout wrapper around one eVOAControlMode. The value is written, replaced on read and
 * typed entirely through eVOAControlModeHelper, and it is null until assigned.
 */
package sellatix.cms.idl.Optics;

public final class eVOAControlModeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.eVOAControlMode value = null;

  public eVOAControlModeHolder ()
  {
  }

  public eVOAControlModeHolder (sellatix.cms.idl.Optics.eVOAControlMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eVOAControlModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eVOAControlModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eVOAControlModeHelper.type ();
  }

}
