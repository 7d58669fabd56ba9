/*
 * Lets one sLanRipConfig be passed where the ORB needs a Streamable. _read replaces value with a
 * new instance decoded by sLanRipConfigHelper, and _write and _type delegate to that helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sLanRipConfig.
 */
public final class sLanRipConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sLanRipConfig value = null;

  public sLanRipConfigHolder ()
  {
  }

  public sLanRipConfigHolder (sellatix.cms.idl.Node.sLanRipConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sLanRipConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sLanRipConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sLanRipConfigHelper.type ();
  }

}
