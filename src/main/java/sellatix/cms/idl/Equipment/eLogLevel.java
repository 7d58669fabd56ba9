/*
 * Two-valued enumeration for CORBA. Each level is a single shared instance holding its integer
 * code, and from_int maps a code back to that instance, so values can be compared with ==.
 */
package sellatix.cms.idl.Equipment;

import java.io.ObjectStreamException;

public final class eLogLevel implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts at -1, but the constructor always overwrites it, so no constructed instance keeps -1.
   */
  private int value = (int)-1;
  public static final int _LEVEL_NORMAL = 0;
  public static final sellatix.cms.idl.Equipment.eLogLevel LEVEL_NORMAL = new sellatix.cms.idl.Equipment.eLogLevel (_LEVEL_NORMAL);
  public static final int _LEVEL_DETAILED = 1;
  public static final sellatix.cms.idl.Equipment.eLogLevel LEVEL_DETAILED = new sellatix.cms.idl.Equipment.eLogLevel (_LEVEL_DETAILED);

  public int value ()
  {
    return this.value;
  }

  /**
   * Example: from_int(1) returns LEVEL_DETAILED, while from_int(2) or from_int(-1) throws
   * BAD_PARAM. That is also what the helper's read raises on an unknown code.
   */
  public static sellatix.cms.idl.Equipment.eLogLevel from_int (int value)
  {
    switch (value)
    {
      case _LEVEL_NORMAL:
        return LEVEL_NORMAL;
      case _LEVEL_DETAILED:
        return LEVEL_DETAILED;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eLogLevel (int value)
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
