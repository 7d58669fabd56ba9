/*
 * Streamable box for one xReadOnlyAttr, the form CORBA uses for out and inout parameters; it
 * forwards reads, writes and type lookups to xReadOnlyAttrHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xReadOnlyAttr:1.0
//

public final class xReadOnlyAttrHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _write of a null value still sends the ID.
   */
  public sellatix.cms.idl.If.xReadOnlyAttr value = null;

  public xReadOnlyAttrHolder ()
  {
  }

  public xReadOnlyAttrHolder (sellatix.cms.idl.If.xReadOnlyAttr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xReadOnlyAttrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xReadOnlyAttrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xReadOnlyAttrHelper.type ();
  }

}
