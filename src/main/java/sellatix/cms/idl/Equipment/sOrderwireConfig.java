/*
 * Data record of four signed 16-bit level values, in receive and transmit pairs, plus the buzzer
 * flag; it has no behavior of its own.
 */
package sellatix.cms.idl.Equipment;

final public class sOrderwireConfig implements org.omg.CORBA.portable.IDLEntity
{
  public short level4wRcv = (short)0;
  public short level4wXmt = (short)0;
  public short level2wRcv = (short)0;
  public short level2wXmt = (short)0;

  /**
   * TRUE: Buzzer on, FALSE: Buzzer off
   */
  public boolean buzzer = false;

  public sOrderwireConfig ()
  {
  } // ctor

  /**
   * Copies each argument unchecked; the no-argument constructor leaves every level at 0 and the
   * buzzer off.
   */
  public sOrderwireConfig (short _level4wRcv, short _level4wXmt, short _level2wRcv, short _level2wXmt, boolean _buzzer)
  {
    level4wRcv = _level4wRcv;
    level4wXmt = _level4wXmt;
    level2wRcv = _level2wRcv;
    level2wXmt = _level2wXmt;
    buzzer = _buzzer;
  } // ctor

} // class sOrderwireConfig
