/*
 * Boxes a trace mode for Streamable out and inout use. Reading, writing and TypeCode lookup are
 * all delegated to the helper.
 */
package sellatix.cms.idl.Dwdm;


public final class eTraceModeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eTraceMode value = null;

  public eTraceModeHolder ()
  {
  }

  public eTraceModeHolder (sellatix.cms.idl.Dwdm.eTraceMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any previous value with the newly decoded one.
    value = sellatix.cms.idl.Dwdm.eTraceModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eTraceModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eTraceModeHelper.type ();
  }

}
