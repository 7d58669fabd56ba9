/*
 * Out/inout carrier for sOTNThresholds. _read replaces value with five counters decoded by
 * sOTNThresholdsHelper, _write encodes the held object through the same helper, and _type returns
 * that helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sOTNThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sOTNThresholds value = null;

  public sOTNThresholdsHolder ()
  {
  }

  public sOTNThresholdsHolder (sellatix.cms.idl.Dwdm.sOTNThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.type ();
  }

}
