/*
 * Plain pair of 32-bit ints, high then low. The constructor takes them in that order, and nothing
 * enforces low <= high.
 */
package sellatix.cms.idl.Optics;

public final class sValThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int high = (int)0;
  public int low = (int)0;

  public sValThresholds ()
  {
  } // ctor

  public sValThresholds (int _high, int _low)
  {
    high = _high;
    low = _low;
  } // ctor

} // class sValThresholds
