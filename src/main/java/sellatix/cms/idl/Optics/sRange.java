/*
 * Pairs a low and a high int bound, both zero by default; stored as given, unordered.
 */
package sellatix.cms.idl.Optics;

public final class sRange implements org.omg.CORBA.portable.IDLEntity
{
  public int lowValue = (int)0;
  public int hiValue = (int)0;

  public sRange ()
  {
  } // ctor

  public sRange (int _lowValue, int _hiValue)
  {
    lowValue = _lowValue;
    hiValue = _hiValue;
  } // ctor

} // class sRange
