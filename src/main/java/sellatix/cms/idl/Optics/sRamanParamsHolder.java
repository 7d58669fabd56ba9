/*
 * Mutable Streamable box for an sRamanParams that lets the ORB fill or send the value in out and
 * inout positions; _read, _write and _type delegate to sRamanParamsHelper.
 */
package sellatix.cms.idl.Optics;

public final class sRamanParamsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public sellatix.cms.idl.Optics.sRamanParams value = null;

  public sRamanParamsHolder ()
  {
  }

  public sRamanParamsHolder (sellatix.cms.idl.Optics.sRamanParams initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sRamanParamsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sRamanParamsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sRamanParamsHelper.type ();
  }

}
