/*
 * Represents eProtectionType as three shared instances, ONE_FOR_N, ONE_FOR_ONE and NOT_PROTECTED,
 * with codes 0, 1 and 2, and maps codes back with from_int.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eProtectionType:1.0
//

public class eProtectionType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Created before the constants so each constructor can store itself at its own code.
   */
  private static sellatix.cms.idl.Equipment.eProtectionType[] __array = new sellatix.cms.idl.Equipment.eProtectionType [__size];

  public static final int _ONE_FOR_N = 0;
  public static final sellatix.cms.idl.Equipment.eProtectionType ONE_FOR_N = new sellatix.cms.idl.Equipment.eProtectionType(_ONE_FOR_N);
  public static final int _ONE_FOR_ONE = 1;
  public static final sellatix.cms.idl.Equipment.eProtectionType ONE_FOR_ONE = new sellatix.cms.idl.Equipment.eProtectionType(_ONE_FOR_ONE);
  public static final int _NOT_PROTECTED = 2;
  public static final sellatix.cms.idl.Equipment.eProtectionType NOT_PROTECTED = new sellatix.cms.idl.Equipment.eProtectionType(_NOT_PROTECTED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eProtectionType from_int (int value)
  {
    // from_int(2) returns NOT_PROTECTED; from_int(3) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eProtectionType (int value)
  {
    __value = value;
    // A code at or beyond __size would throw an array index error here.
    __array[__value] = this;
  }
}
