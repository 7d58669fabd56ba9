/*
 * Holds one xNoSuchInterface in a Streamable so it can be used as a CORBA out or inout value;
 * encoding and TypeCode come from xNoSuchInterfaceHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xNoSuchInterface:1.0
//

public final class xNoSuchInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xNoSuchInterface value = null;

  public xNoSuchInterfaceHolder ()
  {
  }

  public xNoSuchInterfaceHolder (sellatix.cms.idl.If.xNoSuchInterface initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with a newly read instance after the helper consumes the ID string.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xNoSuchInterfaceHelper.type ();
  }

}
