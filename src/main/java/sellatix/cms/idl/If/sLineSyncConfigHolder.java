/*
 * Carries an sLineSyncConfig in a mutable slot for out and inout parameters, delegating stream
 * access and the TypeCode to sLineSyncConfigHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/sLineSyncConfig:1.0
//

public final class sLineSyncConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read; _write with null fails as soon as the helper touches the first
   * flag.
   */
  public sellatix.cms.idl.If.sLineSyncConfig value = null;

  public sLineSyncConfigHolder ()
  {
  }

  public sLineSyncConfigHolder (sellatix.cms.idl.If.sLineSyncConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.sLineSyncConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.sLineSyncConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.sLineSyncConfigHelper.type ();
  }

}
