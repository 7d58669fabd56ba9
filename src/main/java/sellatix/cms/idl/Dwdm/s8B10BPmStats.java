/*
 * Groups six sPmStat64 counters, from valid packets to data sets, into one structure that is
 * passed as a unit.
 */
package sellatix.cms.idl.Dwdm;



public final class s8B10BPmStats implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * All six fields start null, and the no-argument constructor leaves them that way. The full
   * constructor stores the given references as they are.
   */
  public sellatix.cms.idl.Common.sPmStat64 validPkts = null;
  public sellatix.cms.idl.Common.sPmStat64 invalidPkts = null;
  public sellatix.cms.idl.Common.sPmStat64 codeViol = null;
  public sellatix.cms.idl.Common.sPmStat64 idleSets = null;
  public sellatix.cms.idl.Common.sPmStat64 nonIdleSets = null;
  public sellatix.cms.idl.Common.sPmStat64 dataSets = null;

  public s8B10BPmStats ()
  {
  } // ctor

  /**
   * The arguments follow field order, which is the same order the helper reads and writes the
   * fields.
   */
  public s8B10BPmStats (sellatix.cms.idl.Common.sPmStat64 _validPkts, sellatix.cms.idl.Common.sPmStat64 _invalidPkts, sellatix.cms.idl.Common.sPmStat64 _codeViol, sellatix.cms.idl.Common.sPmStat64 _idleSets, sellatix.cms.idl.Common.sPmStat64 _nonIdleSets, sellatix.cms.idl.Common.sPmStat64 _dataSets)
  {
    validPkts = _validPkts;
    invalidPkts = _invalidPkts;
    codeViol = _codeViol;
    idleSets = _idleSets;
    nonIdleSets = _nonIdleSets;
    dataSets = _dataSets;
  } // ctor

} // class s8B10BPmStats
