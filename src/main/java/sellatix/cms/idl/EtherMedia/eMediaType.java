/*
 * Defines eight shared eMediaType instances with codes 0 to 7. Each has an int constant for switch
 * labels and an object constant for identity comparison. from_int maps a code to its instance, and
 * readResolve restores that instance after Java deserialization.
 */
package sellatix.cms.idl.EtherMedia;

public final class eMediaType implements org.omg.CORBA.portable.IDLEntity
{
  private int value = -1;
  public static final int _ETHERNET = 0;

  public static final eMediaType ETHERNET = new eMediaType(_ETHERNET);

  public static final int _DS1oETH = 1;

  public static final eMediaType DS1oETH = new eMediaType(_DS1oETH);

  public static final int _E1oETH = 2;

  public static final eMediaType E1oETH = new eMediaType(_E1oETH);

  public static final int _ETHoDS1 = 3;

  public static final eMediaType ETHoDS1 = new eMediaType(_ETHoDS1);

  public static final int _ETHoDS3 = 4;

  public static final eMediaType ETHoDS3 = new eMediaType(_ETHoDS3);

  public static final int _ETHoE1 = 5;

  public static final eMediaType ETHoE1 = new eMediaType(_ETHoE1);

  public static final int _ETHoE3 = 6;

  public static final eMediaType ETHoE3 = new eMediaType(_ETHoE3);

  /**
   * ETHER_MEDIA_LAST_NA holds the highest code, 7, and is an ordinary member that from_int accepts
   * and returns like the rest.
   */
  public static final int _ETHER_MEDIA_LAST_NA = 7;

  public static final eMediaType ETHER_MEDIA_LAST_NA = new eMediaType(_ETHER_MEDIA_LAST_NA);

  public int value()
  {
    return value;
  }

  public static eMediaType from_int(int value)
  {
    switch (value) {
    case _ETHERNET:
      return ETHERNET;
    case _DS1oETH:
      return DS1oETH;
    case _E1oETH:
      return E1oETH;
    case _ETHoDS1:
      return ETHoDS1;
    case _ETHoDS3:
      return ETHoDS3;
    case _ETHoE1:
      return ETHoE1;
    case _ETHoE3:
      return ETHoE3;
    case _ETHER_MEDIA_LAST_NA:
      return ETHER_MEDIA_LAST_NA;
    // Codes outside 0 to 7, for example 8, raise BAD_PARAM.
    default:
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * Only this final class and its package can build instances, and any extra ones would match no
   * constant under ==.
   */
  protected eMediaType(int value)
  {
    this.value = value;
  }

  Object readResolve()
    throws java.io.ObjectStreamException
  {
    return from_int(value());
  }

}
