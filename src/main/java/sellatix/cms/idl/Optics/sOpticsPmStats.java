/*
 * Plain data holder for one interface's PM values: an index plus two sValPmStat records,
 * marshalled by sOpticsPmStatsHelper.
 */
package sellatix.cms.idl.Optics;

public final class sOpticsPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Dwdm.sValPmStat opticalPower = null;
  public sellatix.cms.idl.Dwdm.sValPmStat oscPower = null;

  /**
   * Leaves both stat references null until they are assigned.
   */
  public sOpticsPmStats ()
  {
  } // ctor

  public sOpticsPmStats (int _ifIndex, sellatix.cms.idl.Dwdm.sValPmStat _opticalPower, sellatix.cms.idl.Dwdm.sValPmStat _oscPower)
  {
    ifIndex = _ifIndex;
    opticalPower = _opticalPower;
    oscPower = _oscPower;
  } // ctor

} // class sOpticsPmStats
