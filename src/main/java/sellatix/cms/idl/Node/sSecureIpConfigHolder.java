/*
 * Carries an sSecureIpConfig for out and inout parameters, delegating reads, writes and the
 * TypeCode to sSecureIpConfigHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sSecureIpConfig.
 */
public final class sSecureIpConfigHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sSecureIpConfig value = null;

  public sSecureIpConfigHolder ()
  {
  }

  public sSecureIpConfigHolder (sellatix.cms.idl.Node.sSecureIpConfig initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new struct.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSecureIpConfigHelper.read (i);
  }

  /**
   * value must be non-null, because the helper reads value.repeaterMode first and would throw
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSecureIpConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSecureIpConfigHelper.type ();
  }

}
