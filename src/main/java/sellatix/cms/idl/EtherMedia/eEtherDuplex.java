/*
 * Models the Ethernet duplex setting as three singletons. Full duplex has code 0, half has 1 and
 * auto has 2, so a zero on the wire means full duplex, not an unset value. from_int maps codes to
 * instances, and readResolve applies the same mapping after Java deserialization.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherDuplex implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _ETHER_DUPLEX_FULL = 0;
  public static final eEtherDuplex ETHER_DUPLEX_FULL = new eEtherDuplex(_ETHER_DUPLEX_FULL);
  public static final int _ETHER_DUPLEX_HALF = 1;
  public static final eEtherDuplex ETHER_DUPLEX_HALF = new eEtherDuplex(_ETHER_DUPLEX_HALF);
  public static final int _ETHER_DUPLEX_AUTO = 2;
  public static final eEtherDuplex ETHER_DUPLEX_AUTO = new eEtherDuplex(_ETHER_DUPLEX_AUTO);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: 2 returns ETHER_DUPLEX_AUTO; any other code outside 0..2 throws BAD_PARAM.
   */
  public static eEtherDuplex from_int (int value)
  {
    switch (value)
    {
      case _ETHER_DUPLEX_FULL:
        return ETHER_DUPLEX_FULL;
      case _ETHER_DUPLEX_HALF:
        return ETHER_DUPLEX_HALF;
      case _ETHER_DUPLEX_AUTO:
        return ETHER_DUPLEX_AUTO;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eEtherDuplex (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eEtherDuplex
