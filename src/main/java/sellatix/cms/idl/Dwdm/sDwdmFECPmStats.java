/*
 * Carries five 64-bit PM counters, each a Common.sPmStat64, as public fields that start null. The
 * constructor takes them in the same order that sDwdmFECPmStatsHelper reads and writes them, so
 * keep the two in step when adding a counter.
 */
package sellatix.cms.idl.Dwdm;



public final class sDwdmFECPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sPmStat64 bitErrCor = null;
  public sellatix.cms.idl.Common.sPmStat64 uncorWords = null;
  public sellatix.cms.idl.Common.sPmStat64 corOnes = null;
  public sellatix.cms.idl.Common.sPmStat64 corZeros = null;
  public sellatix.cms.idl.Common.sPmStat64 corWords = null;

  public sDwdmFECPmStats ()
  {
  } // ctor

  public sDwdmFECPmStats (sellatix.cms.idl.Common.sPmStat64 _bitErrCor, sellatix.cms.idl.Common.sPmStat64 _uncorWords, sellatix.cms.idl.Common.sPmStat64 _corOnes, sellatix.cms.idl.Common.sPmStat64 _corZeros, sellatix.cms.idl.Common.sPmStat64 _corWords)
  {
    bitErrCor = _bitErrCor;
    uncorWords = _uncorWords;
    corOnes = _corOnes;
    corZeros = _corZeros;
    corWords = _corWords;
  } // ctor

} // class sDwdmFECPmStats
