/*
 * Wraps one xAlsConfigError in a mutable Streamable cell, the CORBA Java form for out and inout
 * parameters, and hands all encoding and type information to xAlsConfigErrorHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xAlsConfigError:1.0
//

public final class xAlsConfigErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xAlsConfigError value = null;

  public xAlsConfigErrorHolder ()
  {
  }

  public xAlsConfigErrorHolder (sellatix.cms.idl.If.xAlsConfigError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xAlsConfigErrorHelper.read (i);
  }

  /**
   * Fails on a null value, because the helper dereferences its dataError field.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xAlsConfigErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xAlsConfigErrorHelper.type ();
  }

}
