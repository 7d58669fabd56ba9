/*
 * Carries a mutable eBandGridOpticalType reference for IDL out and inout parameters; _read and
 * _write hand marshalling to the helper, and _type reports the helper's cached TypeCode.
 */
package sellatix.cms.idl.Common;

public final class eBandGridOpticalTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public eBandGridOpticalType value = null;

  public eBandGridOpticalTypeHolder ()
  {
  }

  public eBandGridOpticalTypeHolder (eBandGridOpticalType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eBandGridOpticalTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eBandGridOpticalTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eBandGridOpticalTypeHelper.type ();
  }

}
