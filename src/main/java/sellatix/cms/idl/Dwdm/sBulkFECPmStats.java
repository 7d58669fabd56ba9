/*
 * Combines an interface index with 15-minute and one-day arrays of sDwdmFECPmStats records.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulkFECPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  /**
   * Both arrays are null until assigned. The full constructor keeps the caller's array references.
   */
  public sellatix.cms.idl.Dwdm.sDwdmFECPmStats pm15min[] = null;
  public sellatix.cms.idl.Dwdm.sDwdmFECPmStats pm1day[] = null;

  public sBulkFECPmStats ()
  {
  } // ctor

  public sBulkFECPmStats (int _ifIndex, sellatix.cms.idl.Dwdm.sDwdmFECPmStats[] _pm15min, sellatix.cms.idl.Dwdm.sDwdmFECPmStats[] _pm1day)
  {
    ifIndex = _ifIndex;
    pm15min = _pm15min;
    pm1day = _pm1day;
  } // ctor

} // class sBulkFECPmStats
