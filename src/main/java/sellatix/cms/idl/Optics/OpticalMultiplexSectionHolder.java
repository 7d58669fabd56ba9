/*
 * Boxes an OpticalMultiplexSection reference, initially null, so that CORBA out and inout
 * parameters can return it; _read, _write and _type all delegate to OpticalMultiplexSectionHelper.
 */
package sellatix.cms.idl.Optics;

public final class OpticalMultiplexSectionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.OpticalMultiplexSection value = null;

  public OpticalMultiplexSectionHolder ()
  {
  }

  public OpticalMultiplexSectionHolder (sellatix.cms.idl.Optics.OpticalMultiplexSection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = OpticalMultiplexSectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    OpticalMultiplexSectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return OpticalMultiplexSectionHelper.type ();
  }

}
