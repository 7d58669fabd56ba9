/*
 * Streamable box around one xInvalidALSMode, used as a CORBA out or inout argument; every stream
 * and type call goes to xInvalidALSModeHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xInvalidALSMode:1.0
//

public final class xInvalidALSModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write still succeeds then, because the helper writes only the ID.
   */
  public sellatix.cms.idl.If.xInvalidALSMode value = null;

  public xInvalidALSModeHolder ()
  {
  }

  public xInvalidALSModeHolder (sellatix.cms.idl.If.xInvalidALSMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xInvalidALSModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xInvalidALSModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xInvalidALSModeHelper.type ();
  }

}
