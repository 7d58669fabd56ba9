/*
 * Mutable wrapper around one sDwdmFECPmStats for out and inout parameters. Every stream and type
 * operation is passed to sDwdmFECPmStatsHelper, and _write needs value to be set.
 */
package sellatix.cms.idl.Dwdm;


public final class sDwdmFECPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sDwdmFECPmStats value = null;

  public sDwdmFECPmStatsHolder ()
  {
  }

  public sDwdmFECPmStatsHolder (sellatix.cms.idl.Dwdm.sDwdmFECPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sDwdmFECPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sDwdmFECPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sDwdmFECPmStatsHelper.type ();
  }

}
