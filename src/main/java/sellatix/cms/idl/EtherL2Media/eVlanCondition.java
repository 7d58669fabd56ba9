package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eVlanCondition
 */
public final class eVlanCondition implements IDLEntity {

  /**
   * Enum member eVlanCondition._L2_COND_NONE
   * No L2 condition
   */
  public static final int _L2_COND_NONE = (int) 0;

  /**
   * Enum constant eVlanCondition.L2_COND_NONE
   * No L2 condition
   */
  public static final eVlanCondition L2_COND_NONE = new eVlanCondition(_L2_COND_NONE);

  /**
   * Enum member eVlanCondition._L2_COND_AIS
   * L2 AIS (Alarm Indication Signal)
   */
  public static final int _L2_COND_AIS = (int) 1;

  /**
   * Enum constant eVlanCondition.L2_COND_AIS
   * L2 AIS (Alarm Indication Signal)
   */
  public static final eVlanCondition L2_COND_AIS = new eVlanCondition(_L2_COND_AIS);

  public int value() {
    return value;
  }

  /**
   * Maps 0 to L2_COND_NONE and 1 to L2_COND_AIS; any other code throws BAD_PARAM. A new condition
   * needs a case here and a name in the helper.
   */
  public static eVlanCondition from_int(int i) {
    switch (i) {
      case _L2_COND_NONE:
        return L2_COND_NONE;
      case _L2_COND_AIS:
        return L2_COND_AIS;
      default:
        throw new BAD_PARAM();
    }
  }

  /**
   * Protected so only the two constants exist, keeping == comparison reliable.
   */
  protected eVlanCondition(int i){value=i;}

  private int value = (int) -1;

  /**
   * A deserialized copy is replaced by the shared constant, so identity checks still hold.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
