/*
 * Pairs an interface index with 15-minute and one-day arrays of sOpticsPmStats records.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulkOpticsPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Dwdm.sOpticsPmStats pm15min[] = null;
  public sellatix.cms.idl.Dwdm.sOpticsPmStats pm1day[] = null;

  public sBulkOpticsPmStats ()
  {
  } // ctor

  /**
   * Stores the given arrays by reference, so later changes made by the caller show through.
   */
  public sBulkOpticsPmStats (int _ifIndex, sellatix.cms.idl.Dwdm.sOpticsPmStats[] _pm15min, sellatix.cms.idl.Dwdm.sOpticsPmStats[] _pm1day)
  {
    ifIndex = _ifIndex;
    pm15min = _pm15min;
    pm1day = _pm1day;
  } // ctor

} // class sBulkOpticsPmStats
