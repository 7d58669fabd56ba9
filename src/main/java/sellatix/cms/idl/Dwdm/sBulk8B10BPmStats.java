/*
 * Bundles one interface index with two arrays of six-counter stats. The arrays are named for
 * 15-minute and one-day intervals.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulk8B10BPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  /**
   * Both arrays start null. The constructor stores the given array references without copying
   * them.
   */
  public sellatix.cms.idl.Dwdm.s8B10BPmStats pm15min[] = null;
  public sellatix.cms.idl.Dwdm.s8B10BPmStats pm1day[] = null;

  public sBulk8B10BPmStats ()
  {
  } // ctor

  public sBulk8B10BPmStats (int _ifIndex, sellatix.cms.idl.Dwdm.s8B10BPmStats[] _pm15min, sellatix.cms.idl.Dwdm.s8B10BPmStats[] _pm1day)
  {
    ifIndex = _ifIndex;
    pm15min = _pm15min;
    pm1day = _pm1day;
  } // ctor

} // class sBulk8B10BPmStats
