/*
 * Represents a two-valued CORBA enumeration of card transport modes as singleton instances.
 * from_int maps wire integers back to those same objects.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eCardTransportMode:1.0
//

public class eCardTransportMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants, whose constructors write into it during class initialization.
   */
  private static sellatix.cms.idl.Equipment.eCardTransportMode[] __array = new sellatix.cms.idl.Equipment.eCardTransportMode [__size];

  public static final int _TRANSPORT_MODE_SONET = 0;
  public static final sellatix.cms.idl.Equipment.eCardTransportMode TRANSPORT_MODE_SONET = new sellatix.cms.idl.Equipment.eCardTransportMode(_TRANSPORT_MODE_SONET);
  public static final int _TRANSPORT_MODE_AU4 = 1;
  public static final sellatix.cms.idl.Equipment.eCardTransportMode TRANSPORT_MODE_AU4 = new sellatix.cms.idl.Equipment.eCardTransportMode(_TRANSPORT_MODE_AU4);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eCardTransportMode from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCardTransportMode (int value)
  {
    __value = value;
    // Registers this instance, so from_int(0) returns TRANSPORT_MODE_SONET and from_int(1) returns
    // TRANSPORT_MODE_AU4.
    __array[__value] = this;
  }
}
