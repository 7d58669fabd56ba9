/*
 * Carries one xInvalidState in a Streamable holder for CORBA out and inout use, with all
 * marshalling done by xInvalidStateHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xInvalidState:1.0
//

public final class xInvalidStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xInvalidState value = null;

  public xInvalidStateHolder ()
  {
  }

  public xInvalidStateHolder (sellatix.cms.idl.If.xInvalidState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xInvalidStateHelper.read (i);
  }

  /**
   * A null value is written without error, since the helper sends only the ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xInvalidStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xInvalidStateHelper.type ();
  }

}
