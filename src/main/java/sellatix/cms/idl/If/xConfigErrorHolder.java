package sellatix.cms.idl.If;

//
// Holder for IDL:If/xConfigError:1.0
//

public final class xConfigErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xConfigError value = null;

  public xConfigErrorHolder ()
  {
  }

  public xConfigErrorHolder (sellatix.cms.idl.If.xConfigError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xConfigErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xConfigErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xConfigErrorHelper.type ();
  }

}
