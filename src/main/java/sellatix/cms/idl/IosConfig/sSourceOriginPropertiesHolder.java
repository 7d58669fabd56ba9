/*
 * Holds an sSourceOriginProperties for out and inout parameters, with marshalling and the type
 * code supplied by sSourceOriginPropertiesHelper.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Holder for out and inout parameters of type sSourceOriginProperties.
 */
public final class sSourceOriginPropertiesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _read fills it with a newly built struct.
   */
  public sellatix.cms.idl.IosConfig.sSourceOriginProperties value = null;

  public sSourceOriginPropertiesHolder ()
  {
  }

  public sSourceOriginPropertiesHolder (sellatix.cms.idl.IosConfig.sSourceOriginProperties initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.IosConfig.sSourceOriginPropertiesHelper.read (i);
  }

  /**
   * Needs a non-null value whose route is set, because the helper reads its fields and calls
   * value() on route.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.IosConfig.sSourceOriginPropertiesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.IosConfig.sSourceOriginPropertiesHelper.type ();
  }

}
