/*
 * Streamable holder for xWrongInterfaceType out and inout parameters; _read, _write and _type all
 * delegate to xWrongInterfaceTypeHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xWrongInterfaceType:1.0
//

public final class xWrongInterfaceTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xWrongInterfaceType value = null;

  public xWrongInterfaceTypeHolder ()
  {
  }

  public xWrongInterfaceTypeHolder (sellatix.cms.idl.If.xWrongInterfaceType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Works even when value is null, since the helper's write outputs only id() and ignores its
    // value argument.
    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xWrongInterfaceTypeHelper.type ();
  }

}
