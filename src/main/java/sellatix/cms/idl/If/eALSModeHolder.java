/*
 * Carries an eALSMode in a mutable slot for out and inout arguments, reading and writing it
 * through eALSModeHelper and reporting that helper's TypeCode.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/eALSMode:1.0
//

public final class eALSModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read; _write while null fails when the helper calls value().
   */
  public sellatix.cms.idl.If.eALSMode value = null;

  public eALSModeHolder ()
  {
  }

  public eALSModeHolder (sellatix.cms.idl.If.eALSMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.eALSModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.eALSModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.eALSModeHelper.type ();
  }

}
