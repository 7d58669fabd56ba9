/*
 * Defines the eQosPolicyType enum as a class with three shared constants: INTERFACE_INGRESS at 0,
 * INTERFACE_EGRESS at 1 and SERVICE_INSTANCE at 2. Values produced by from_int or by
 * deserialization are these same instances.
 */
package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eQosPolicyType
 */
public final class eQosPolicyType implements IDLEntity {

  /**
   * Enum member eQosPolicyType._INTERFACE_INGRESS
   */
  public static final int _INTERFACE_INGRESS = (int) 0;

  /**
   * Enum constant eQosPolicyType.INTERFACE_INGRESS
   */
  public static final eQosPolicyType INTERFACE_INGRESS = new eQosPolicyType(_INTERFACE_INGRESS);

  /**
   * Enum member eQosPolicyType._INTERFACE_EGRESS
   */
  public static final int _INTERFACE_EGRESS = (int) 1;

  /**
   * Enum constant eQosPolicyType.INTERFACE_EGRESS
   */
  public static final eQosPolicyType INTERFACE_EGRESS = new eQosPolicyType(_INTERFACE_EGRESS);

  /**
   * Enum member eQosPolicyType._SERVICE_INSTANCE
   */
  public static final int _SERVICE_INSTANCE = (int) 2;

  /**
   * Enum constant eQosPolicyType.SERVICE_INSTANCE
   */
  public static final eQosPolicyType SERVICE_INSTANCE = new eQosPolicyType(_SERVICE_INSTANCE);

  public int value() {
    return value;
  }

  /**
   * Maps a wire integer to its shared constant. For example, 1 gives INTERFACE_EGRESS and 2 gives
   * SERVICE_INSTANCE, while 3 or any negative number throws BAD_PARAM.
   */
  public static eQosPolicyType from_int(int i) {
    switch (i) {
      case _INTERFACE_INGRESS:
        return INTERFACE_INGRESS;
      case _INTERFACE_EGRESS:
        return INTERFACE_EGRESS;
      case _SERVICE_INSTANCE:
        return SERVICE_INSTANCE;
      default:
        throw new BAD_PARAM();
    }
  }

  /**
   * Protected, so ordinary callers take instances from the constants or from_int.
   */
  protected eQosPolicyType(int i){value=i;}

  /**
   * Holds the wire integer. The -1 initializer is overwritten by the constructor, which runs after
   * it.
   */
  private int value = (int) -1;

  /**
   * Java deserialization calls this to trade the fresh object for the shared constant, which keeps
   * == comparisons valid.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
