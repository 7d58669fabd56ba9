/*
 * Holds six 64-bit threshold values, one per counter in the stats structure, all zero by default.
 */
package sellatix.cms.idl.Dwdm;



public final class s8B10BPmThresholds implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * These values are sent as unsigned 64-bit integers. Because Java long is signed, a wire value
   * of 2^64-1 appears here as -1.
   */
  public long validPkts = (long)0;
  public long invalidPkts = (long)0;
  public long codeViol = (long)0;
  public long idleSets = (long)0;
  public long nonIdleSets = (long)0;
  public long dataSets = (long)0;

  public s8B10BPmThresholds ()
  {
  } // ctor

  public s8B10BPmThresholds (long _validPkts, long _invalidPkts, long _codeViol, long _idleSets, long _nonIdleSets, long _dataSets)
  {
    validPkts = _validPkts;
    invalidPkts = _invalidPkts;
    codeViol = _codeViol;
    idleSets = _idleSets;
    nonIdleSets = _nonIdleSets;
    dataSets = _dataSets;
  } // ctor

} // class s8B10BPmThresholds
