/*
 * Mutable container for one eVOAForceStatus, used for CORBA out and inout parameters. _read,
 * _write and _type hand off to eVOAForceStatusHelper, and value is null until set.
 */
package sellatix.cms.idl.Optics;

public final class eVOAForceStatusHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.eVOAForceStatus value = null;

  public eVOAForceStatusHolder ()
  {
  }

  public eVOAForceStatusHolder (sellatix.cms.idl.Optics.eVOAForceStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eVOAForceStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eVOAForceStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eVOAForceStatusHelper.type ();
  }

}
