/*
 * Carries a trace char array for out and inout parameters; _read replaces value with a fresh array
 * from tTraceArrayHelper, and _write needs value to have exactly TRACE_LENGTH.value elements.
 */
package sellatix.cms.idl.Dwdm;



public final class tTraceArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public char value[] = null;

  public tTraceArrayHolder ()
  {
  }

  public tTraceArrayHolder (char[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.tTraceArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.tTraceArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.tTraceArrayHelper.type ();
  }

}
