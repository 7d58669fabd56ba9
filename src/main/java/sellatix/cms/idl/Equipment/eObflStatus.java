/*
 * Four-valued status enumeration for CORBA with codes 0 to 3. Each status is one shared instance,
 * from_int maps a code back to it, and readResolve keeps deserialized copies identical to those
 * instances so == comparison holds.
 */
package sellatix.cms.idl.Equipment;

import java.io.ObjectStreamException;

public final class eObflStatus implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The constructor's argument always replaces this.
   */
  private int value = (int)-1;
  public static final int _OBFL_UNSUPPORTED = 0;
  public static final sellatix.cms.idl.Equipment.eObflStatus OBFL_UNSUPPORTED = new sellatix.cms.idl.Equipment.eObflStatus (_OBFL_UNSUPPORTED);
  public static final int _OBFL_CARD_NOT_READY = 1;
  public static final sellatix.cms.idl.Equipment.eObflStatus OBFL_CARD_NOT_READY = new sellatix.cms.idl.Equipment.eObflStatus (_OBFL_CARD_NOT_READY);
  public static final int _OBFL_IDLE = 2;
  public static final sellatix.cms.idl.Equipment.eObflStatus OBFL_IDLE = new sellatix.cms.idl.Equipment.eObflStatus (_OBFL_IDLE);
  public static final int _OBFL_WRITING = 3;
  public static final sellatix.cms.idl.Equipment.eObflStatus OBFL_WRITING = new sellatix.cms.idl.Equipment.eObflStatus (_OBFL_WRITING);

  /**
   * Returns the code, for example 2 for OBFL_IDLE, which the helper sends as a long.
   */
  public int value ()
  {
    return this.value;
  }

  /**
   * Codes 0 to 3 map to OBFL_UNSUPPORTED, OBFL_CARD_NOT_READY, OBFL_IDLE and OBFL_WRITING;
   * anything else, such as 4, throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Equipment.eObflStatus from_int (int value)
  {
    switch (value)
    {
      case _OBFL_UNSUPPORTED:
        return OBFL_UNSUPPORTED;
      case _OBFL_CARD_NOT_READY:
        return OBFL_CARD_NOT_READY;
      case _OBFL_IDLE:
        return OBFL_IDLE;
      case _OBFL_WRITING:
        return OBFL_WRITING;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eObflStatus (int value)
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
