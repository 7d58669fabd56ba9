/*
 * Carries one sOpticalMultiplexSectionAttributes across CORBA calls, so an operation can fill it
 * as an out or inout parameter. Reading, writing and the type code all go through
 * sOpticalMultiplexSectionAttributesHelper, and value stays null until it is set or read.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalMultiplexSectionAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes value = null;

  public sOpticalMultiplexSectionAttributesHolder ()
  {
  }

  public sOpticalMultiplexSectionAttributesHolder (sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Marshals whatever value holds at the time, so set it before writing.
    sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.type ();
  }

}
