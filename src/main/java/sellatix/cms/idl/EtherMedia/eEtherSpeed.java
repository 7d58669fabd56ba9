/*
 * Lists Ethernet speeds as five singletons whose wire codes do not follow speed order. The codes
 * run 0 for 10, 1 for 100, 2 for 1000 and 3 for auto, with 4 for 10000 added after auto. Comparing
 * codes numerically therefore does not rank speeds. from_int and readResolve map codes back to the
 * shared instances.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherSpeed implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _ETHER_SPEED_10 = 0;
  public static final eEtherSpeed ETHER_SPEED_10 = new eEtherSpeed(_ETHER_SPEED_10);
  public static final int _ETHER_SPEED_100 = 1;
  public static final eEtherSpeed ETHER_SPEED_100 = new eEtherSpeed(_ETHER_SPEED_100);
  public static final int _ETHER_SPEED_1000 = 2;
  public static final eEtherSpeed ETHER_SPEED_1000 = new eEtherSpeed(_ETHER_SPEED_1000);
  public static final int _ETHER_SPEED_AUTO = 3;
  public static final eEtherSpeed ETHER_SPEED_AUTO = new eEtherSpeed(_ETHER_SPEED_AUTO);
  public static final int _ETHER_SPEED_10000 = 4;
  public static final eEtherSpeed ETHER_SPEED_10000 = new eEtherSpeed(_ETHER_SPEED_10000);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: 4 returns ETHER_SPEED_10000 and 3 returns ETHER_SPEED_AUTO; 5 or negatives throw
   * BAD_PARAM.
   */
  public static eEtherSpeed from_int (int value)
  {
    switch (value)
    {
      case _ETHER_SPEED_10:
        return ETHER_SPEED_10;
      case _ETHER_SPEED_100:
        return ETHER_SPEED_100;
      case _ETHER_SPEED_1000:
        return ETHER_SPEED_1000;
      case _ETHER_SPEED_AUTO:
        return ETHER_SPEED_AUTO;
      case _ETHER_SPEED_10000:
        return ETHER_SPEED_10000;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eEtherSpeed (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eEtherSpeed
