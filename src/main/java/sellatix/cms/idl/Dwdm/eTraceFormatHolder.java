/*
 * Holds one trace format in a public field so that _read can fill it or _write can send it. Both
 * delegate to the helper.
 */
package sellatix.cms.idl.Dwdm;


public final class eTraceFormatHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default, so calling _write before setting it fails on the null.
   */
  public sellatix.cms.idl.Dwdm.eTraceFormat value = null;

  public eTraceFormatHolder ()
  {
  }

  public eTraceFormatHolder (sellatix.cms.idl.Dwdm.eTraceFormat initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eTraceFormatHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eTraceFormatHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eTraceFormatHelper.type ();
  }

}
