/*
 * Lets IDL out and inout parameters return an eBandOpticalType through a public value field, with
 * _read, _write and _type all delegating to eBandOpticalTypeHelper.
 */
package sellatix.cms.idl.Common;

public final class eBandOpticalTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public eBandOpticalType value = null;

  public eBandOpticalTypeHolder ()
  {
  }

  public eBandOpticalTypeHolder (eBandOpticalType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eBandOpticalTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eBandOpticalTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eBandOpticalTypeHelper.type ();
  }

}
