/*
 * Defines the eQosType enum as a class with two shared constants, SCHED_WRR at 0 and SCHED_DWRR at
 * 1, each keeping its wire integer.
 */
package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eQosType
 */
public final class eQosType implements IDLEntity {

  /**
   * Enum member eQosType._SCHED_WRR
   */
  public static final int _SCHED_WRR = (int) 0;

  /**
   * Enum constant eQosType.SCHED_WRR
   */
  public static final eQosType SCHED_WRR = new eQosType(_SCHED_WRR);

  /**
   * Enum member eQosType._SCHED_DWRR
   */
  public static final int _SCHED_DWRR = (int) 1;

  /**
   * Enum constant eQosType.SCHED_DWRR
   */
  public static final eQosType SCHED_DWRR = new eQosType(_SCHED_DWRR);

  public int value() {
    return value;
  }

  /**
   * Returns the shared constant for a wire integer, so 1 gives SCHED_DWRR. Anything other than 0
   * or 1 throws BAD_PARAM.
   */
  public static eQosType from_int(int i) {
    switch (i) {
      case _SCHED_WRR:
        return SCHED_WRR;
      case _SCHED_DWRR:
        return SCHED_DWRR;
      default:
        throw new BAD_PARAM();
    }
  }

  protected eQosType(int i){value=i;}

  private int value = (int) -1;

  /**
   * Resolves a deserialized object to the matching shared constant, so identity comparisons still
   * hold.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
