/*
 * Holds one sActualOpticsAttributes so it can travel as a CORBA out or inout argument. value is
 * null until assigned, _read installs a fresh struct from the stream, and _write and _type
 * delegate to the helper.
 */
package sellatix.cms.idl.Optics;

public final class sActualOpticsAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.sActualOpticsAttributes value = null;

  public sActualOpticsAttributesHolder ()
  {
  }

  public sActualOpticsAttributesHolder (sellatix.cms.idl.Optics.sActualOpticsAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.type ();
  }

}
