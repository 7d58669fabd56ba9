/*
 * Wrapper that lets an sOTNLineThresholds be returned through an out or inout argument. _read
 * stores a new object from sOTNLineThresholdsHelper.read, _write passes the held value to that
 * helper's write, and _type returns its TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sOTNLineThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sOTNLineThresholds value = null;

  public sOTNLineThresholdsHolder ()
  {
  }

  public sOTNLineThresholdsHolder (sellatix.cms.idl.Dwdm.sOTNLineThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.type ();
  }

}
