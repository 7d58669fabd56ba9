/*
 * Holds an interface index with four arrays of sOTNLinePmStats. They are split by interval
 * (15-minute or one-day) and by the NE and FE suffixes.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulkOTNPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Dwdm.sOTNLinePmStats pm15minNE[] = null;
  public sellatix.cms.idl.Dwdm.sOTNLinePmStats pm15minFE[] = null;
  public sellatix.cms.idl.Dwdm.sOTNLinePmStats pm1dayNE[] = null;
  public sellatix.cms.idl.Dwdm.sOTNLinePmStats pm1dayFE[] = null;

  public sBulkOTNPmStats ()
  {
  } // ctor

  /**
   * The arguments follow field order. Each array is stored by reference and may be null, since
   * nothing here checks it.
   */
  public sBulkOTNPmStats (int _ifIndex, sellatix.cms.idl.Dwdm.sOTNLinePmStats[] _pm15minNE, sellatix.cms.idl.Dwdm.sOTNLinePmStats[] _pm15minFE, sellatix.cms.idl.Dwdm.sOTNLinePmStats[] _pm1dayNE, sellatix.cms.idl.Dwdm.sOTNLinePmStats[] _pm1dayFE)
  {
    ifIndex = _ifIndex;
    pm15minNE = _pm15minNE;
    pm15minFE = _pm15minFE;
    pm1dayNE = _pm1dayNE;
    pm1dayFE = _pm1dayFE;
  } // ctor

} // class sBulkOTNPmStats
