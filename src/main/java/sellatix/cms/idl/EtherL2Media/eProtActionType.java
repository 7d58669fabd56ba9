/*
 * Defines the eProtActionType enum as a class with two shared constants: PROT_ACTION_NONE at 0 and
 * PROT_ACTION_SQUELCH_PORT at 1. from_int and readResolve always return one of these shared
 * instances, so values from them compare correctly with ==.
 */
package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eProtActionType
 */
public final class eProtActionType implements IDLEntity {

  /**
   * Enum member eProtActionType._PROT_ACTION_NONE
   * no action
   */
  public static final int _PROT_ACTION_NONE = (int) 0;

  /**
   * Enum constant eProtActionType.PROT_ACTION_NONE
   * no action
   */
  public static final eProtActionType PROT_ACTION_NONE = new eProtActionType(_PROT_ACTION_NONE);

  /**
   * Enum member eProtActionType._PROT_ACTION_SQUELCH_PORT
   * squelch Port
   */
  public static final int _PROT_ACTION_SQUELCH_PORT = (int) 1;

  /**
   * Enum constant eProtActionType.PROT_ACTION_SQUELCH_PORT
   * squelch Port
   */
  public static final eProtActionType PROT_ACTION_SQUELCH_PORT = new eProtActionType(_PROT_ACTION_SQUELCH_PORT);

  public int value() {
    return value;
  }

  /**
   * Looks up the constant by its wire integer. 0 gives PROT_ACTION_NONE, 1 gives
   * PROT_ACTION_SQUELCH_PORT, and anything else throws BAD_PARAM.
   */
  public static eProtActionType from_int(int i) {
    switch (i) {
      case _PROT_ACTION_NONE:
        return PROT_ACTION_NONE;
      case _PROT_ACTION_SQUELCH_PORT:
        return PROT_ACTION_SQUELCH_PORT;
      default:
        throw new BAD_PARAM();
    }
  }

  protected eProtActionType(int i){value=i;}

  private int value = (int) -1;

  /**
   * Called by Java deserialization to swap the new object for the shared constant with the same
   * integer.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
