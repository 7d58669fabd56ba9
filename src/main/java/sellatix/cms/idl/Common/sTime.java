/*
 * Broken-down calendar time held in 16-bit fields from second up to year, plus the dstInEffect
 * flag. Every field defaults to zero or false, and no range is checked.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sTime:1.0
//

public final class sTime implements org.omg.CORBA.portable.IDLEntity
{
  public short second = (short)0;
  public short minute = (short)0;
  public short hour = (short)0;
  public short day = (short)0;
  public short month = (short)0;
  public short year = (short)0;
  public boolean dstInEffect = false;

  public sTime ()
  {
  }

  public sTime (short _second, short _minute, short _hour, short _day, short _month, short _year, boolean _dstInEffect)
  {
    second = _second;
    minute = _minute;
    hour = _hour;
    day = _day;
    month = _month;
    year = _year;
    dstInEffect = _dstInEffect;
  }

}
