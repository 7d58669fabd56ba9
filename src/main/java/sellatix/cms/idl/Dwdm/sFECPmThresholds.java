/*
 * Five threshold limits held as Java longs, zero by default. On the wire each one is an unsigned
 * 64-bit value, so a negative long here carries a value above Long.MAX_VALUE; for example, -1
 * stands for 2^64 - 1.
 */
package sellatix.cms.idl.Dwdm;



public final class sFECPmThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public long bitErrCor = (long)0;
  public long uncorWords = (long)0;
  public long corOnes = (long)0;
  public long corZeros = (long)0;
  public long corWords = (long)0;

  public sFECPmThresholds ()
  {
  } // ctor

  public sFECPmThresholds (long _bitErrCor, long _uncorWords, long _corOnes, long _corZeros, long _corWords)
  {
    bitErrCor = _bitErrCor;
    uncorWords = _uncorWords;
    corOnes = _corOnes;
    corZeros = _corZeros;
    corWords = _corWords;
  } // ctor

} // class sFECPmThresholds
