/*
 * Enumeration whose constants carry codes 0 through 16. Each one is a shared instance built in a
 * static field, and from_int returns that same instance for its code, so callers compare with ==.
 * readResolve keeps that true after Java deserialization. The helper's label list follows the same
 * order.
 */
package sellatix.cms.idl.Equipment;

import java.io.ObjectStreamException;

public final class eModuleOp implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The constructor always overwrites this, and -1 is never a valid code because from_int rejects
   * it.
   */
  private int value = (int)-1;
  /**
   * Each int constant is the wire code, and the instance beside it carries that same code. The
   * ints are compile-time constants so that they can serve as switch labels in from_int.
   */
  public static final int _RESET = 0;
  public static final sellatix.cms.idl.Equipment.eModuleOp RESET = new sellatix.cms.idl.Equipment.eModuleOp (_RESET);
  public static final int _CLEAR = 1;
  public static final sellatix.cms.idl.Equipment.eModuleOp CLEAR = new sellatix.cms.idl.Equipment.eModuleOp (_CLEAR);
  public static final int _LOCKOUT = 2;
  public static final sellatix.cms.idl.Equipment.eModuleOp LOCKOUT = new sellatix.cms.idl.Equipment.eModuleOp (_LOCKOUT);
  public static final int _LOCKON = 3;
  public static final sellatix.cms.idl.Equipment.eModuleOp LOCKON = new sellatix.cms.idl.Equipment.eModuleOp (_LOCKON);
  public static final int _SWITCH_NORMAL = 4;
  public static final sellatix.cms.idl.Equipment.eModuleOp SWITCH_NORMAL = new sellatix.cms.idl.Equipment.eModuleOp (_SWITCH_NORMAL);
  public static final int _UPGRADE_SPAN = 5;
  public static final sellatix.cms.idl.Equipment.eModuleOp UPGRADE_SPAN = new sellatix.cms.idl.Equipment.eModuleOp (_UPGRADE_SPAN);
  public static final int _TEST_LEDS = 6;
  public static final sellatix.cms.idl.Equipment.eModuleOp TEST_LEDS = new sellatix.cms.idl.Equipment.eModuleOp (_TEST_LEDS);
  public static final int _UNLOCK = 7;
  public static final sellatix.cms.idl.Equipment.eModuleOp UNLOCK = new sellatix.cms.idl.Equipment.eModuleOp (_UNLOCK);
  public static final int _LOCK_DUPLEX = 8;
  public static final sellatix.cms.idl.Equipment.eModuleOp LOCK_DUPLEX = new sellatix.cms.idl.Equipment.eModuleOp (_LOCK_DUPLEX);
  public static final int _UNLOCK_DUPLEX = 9;
  public static final sellatix.cms.idl.Equipment.eModuleOp UNLOCK_DUPLEX = new sellatix.cms.idl.Equipment.eModuleOp (_UNLOCK_DUPLEX);
  public static final int _SOFT_RESET = 10;
  public static final sellatix.cms.idl.Equipment.eModuleOp SOFT_RESET = new sellatix.cms.idl.Equipment.eModuleOp (_SOFT_RESET);
  public static final int _FORCE_SOFT_RESET = 11;
  public static final sellatix.cms.idl.Equipment.eModuleOp FORCE_SOFT_RESET = new sellatix.cms.idl.Equipment.eModuleOp (_FORCE_SOFT_RESET);
  public static final int _FORCE_HARD_RESET = 12;
  public static final sellatix.cms.idl.Equipment.eModuleOp FORCE_HARD_RESET = new sellatix.cms.idl.Equipment.eModuleOp (_FORCE_HARD_RESET);
  public static final int _HARD_RESET = 13;
  public static final sellatix.cms.idl.Equipment.eModuleOp HARD_RESET = new sellatix.cms.idl.Equipment.eModuleOp (_HARD_RESET);
  public static final int _FORCE_FPGA_UPDATE = 14;
  public static final sellatix.cms.idl.Equipment.eModuleOp FORCE_FPGA_UPDATE = new sellatix.cms.idl.Equipment.eModuleOp (_FORCE_FPGA_UPDATE);
  public static final int _START_OBFL_SNAPSHOT = 15;
  public static final sellatix.cms.idl.Equipment.eModuleOp START_OBFL_SNAPSHOT = new sellatix.cms.idl.Equipment.eModuleOp (_START_OBFL_SNAPSHOT);
  /**
   * NUM_CMDS is a real member: it has code 16, from_int accepts it, and the helper's TypeCode
   * lists it, so it is sent and received like the others.
   */
  public static final int _NUM_CMDS = 16;
  public static final sellatix.cms.idl.Equipment.eModuleOp NUM_CMDS = new sellatix.cms.idl.Equipment.eModuleOp (_NUM_CMDS);

  /**
   * The code that eModuleOpHelper.write puts on the wire.
   */
  public int value ()
  {
    return this.value;
  }

  /**
   * Maps a code to its shared instance. For example, 11 returns FORCE_SOFT_RESET and 16 returns
   * NUM_CMDS, while 17 or any negative number throws BAD_PARAM. A new constant therefore needs
   * both a field and a case here.
   */
  public static sellatix.cms.idl.Equipment.eModuleOp from_int (int value)
  {
    switch (value)
    {
      case _RESET:
        return RESET;
      case _CLEAR:
        return CLEAR;
      case _LOCKOUT:
        return LOCKOUT;
      case _LOCKON:
        return LOCKON;
      case _SWITCH_NORMAL:
        return SWITCH_NORMAL;
      case _UPGRADE_SPAN:
        return UPGRADE_SPAN;
      case _TEST_LEDS:
        return TEST_LEDS;
      case _UNLOCK:
        return UNLOCK;
      case _LOCK_DUPLEX:
        return LOCK_DUPLEX;
      case _UNLOCK_DUPLEX:
        return UNLOCK_DUPLEX;
      case _SOFT_RESET:
        return SOFT_RESET;
      case _FORCE_SOFT_RESET:
        return FORCE_SOFT_RESET;
      case _FORCE_HARD_RESET:
        return FORCE_HARD_RESET;
      case _HARD_RESET:
        return HARD_RESET;
      case _FORCE_FPGA_UPDATE:
        return FORCE_FPGA_UPDATE;
      case _START_OBFL_SNAPSHOT:
        return START_OBFL_SNAPSHOT;
      case _NUM_CMDS:
        return NUM_CMDS;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Protected in a final class, so only code in this package can call it. An instance made that
   * way would not be == to the constant with the same code.
   */
  protected eModuleOp (int value)
  {
    this.value = value;
  }

  // This method is required to maintain singleton property
  // after deserialization.

  Object readResolve () throws ObjectStreamException
  {
      return from_int(value());
  }
}
