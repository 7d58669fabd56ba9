/*
 * Pairs an interface index with two arrays of card stats, named for 15-minute and one-day
 * intervals.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulkCardPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Dwdm.sCardPmStats pm15min[] = null;
  public sellatix.cms.idl.Dwdm.sCardPmStats pm1day[] = null;

  public sBulkCardPmStats ()
  {
  } // ctor

  /**
   * Stores the given arrays by reference, so later changes made by the caller show through.
   */
  public sBulkCardPmStats (int _ifIndex, sellatix.cms.idl.Dwdm.sCardPmStats[] _pm15min, sellatix.cms.idl.Dwdm.sCardPmStats[] _pm1day)
  {
    ifIndex = _ifIndex;
    pm15min = _pm15min;
    pm1day = _pm1day;
  } // ctor

} // class sBulkCardPmStats
