/*
 * Enumeration with two shared instances, GAIN as 0 and OUTPUT_POWER as 1. Constructing each one
 * stores it in a static table indexed by ordinal. from_int reads that table to turn a received int
 * back into the shared instance, so results can be compared with ==.
 */
package sellatix.cms.idl.Optics;

public class eOpticalAmplifierControlMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must be set up before the constants are built, because their constructors write into it.
   */
  private static sellatix.cms.idl.Optics.eOpticalAmplifierControlMode[] __array = new sellatix.cms.idl.Optics.eOpticalAmplifierControlMode [__size];

  public static final int _GAIN = 0;
  public static final sellatix.cms.idl.Optics.eOpticalAmplifierControlMode GAIN = new sellatix.cms.idl.Optics.eOpticalAmplifierControlMode(_GAIN);
  public static final int _OUTPUT_POWER = 1;
  public static final sellatix.cms.idl.Optics.eOpticalAmplifierControlMode OUTPUT_POWER = new sellatix.cms.idl.Optics.eOpticalAmplifierControlMode(_OUTPUT_POWER);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(1) returns OUTPUT_POWER, and negative values or values of 2 and above throw
   * BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eOpticalAmplifierControlMode from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Registers this instance at its ordinal; a value outside the table throws
   * ArrayIndexOutOfBoundsException.
   */
  protected eOpticalAmplifierControlMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eOpticalAmplifierControlMode
