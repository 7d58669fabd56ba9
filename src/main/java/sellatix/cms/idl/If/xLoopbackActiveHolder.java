/*
 * Streamable wrapper holding one xLoopbackActive, so the exception can be passed as an out or
 * inout CORBA value; xLoopbackActiveHelper does the encoding.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xLoopbackActive:1.0
//

public final class xLoopbackActiveHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and replaced wholesale by _read; callers read and set it directly.
   */
  public sellatix.cms.idl.If.xLoopbackActive value = null;

  public xLoopbackActiveHolder ()
  {
  }

  public xLoopbackActiveHolder (sellatix.cms.idl.If.xLoopbackActive initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xLoopbackActiveHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xLoopbackActiveHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xLoopbackActiveHelper.type ();
  }

}
