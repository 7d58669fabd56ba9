package sellatix.cms.idl.Optics;

/**
 * Lets xFeatureUnsupported travel as a CORBA out or inout parameter, delegating marshalling and
 * its TypeCode to xFeatureUnsupportedHelper.
 */
public final class xFeatureUnsupportedHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _read replaces it with a freshly decoded instance.
   */
  public sellatix.cms.idl.Optics.xFeatureUnsupported value = null;

  public xFeatureUnsupportedHolder ()
  {
  }

  public xFeatureUnsupportedHolder (sellatix.cms.idl.Optics.xFeatureUnsupported initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper writes only the id string, so the held instance's contents do not affect the
    // output.
    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.type ();
  }

}
