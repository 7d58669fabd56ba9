/*
 * Mutable wrapper for one sDwdmOTNPmStats used as an out or inout argument. All encoding and type
 * lookup is passed to sDwdmOTNPmStatsHelper, and _write needs value to be set.
 */
package sellatix.cms.idl.Dwdm;


public final class sDwdmOTNPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sDwdmOTNPmStats value = null;

  public sDwdmOTNPmStatsHolder ()
  {
  }

  public sDwdmOTNPmStatsHolder (sellatix.cms.idl.Dwdm.sDwdmOTNPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sDwdmOTNPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sDwdmOTNPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sDwdmOTNPmStatsHelper.type ();
  }

}
