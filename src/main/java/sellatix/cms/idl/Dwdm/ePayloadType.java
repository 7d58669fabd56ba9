/*
 * Defines seven shared instances with the codes 0 through 6, from SONET to FORTY_G_ETH. from_int
 * maps a code back to its instance and rejects any other number. Each value exists as exactly one
 * object, so equality can be tested with ==.
 */
package sellatix.cms.idl.Dwdm;

public final class ePayloadType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Written only by the constructor. Each constant passes the matching code declared beside it.
   */
  private        int __value = -1;

  public static final int _SONET = 0;
  public static final ePayloadType SONET = new ePayloadType(_SONET);
  public static final int _SDH = 1;
  public static final ePayloadType SDH = new ePayloadType(_SDH);
  public static final int _TEN_G_ETH = 2;
  public static final ePayloadType TEN_G_ETH = new ePayloadType(_TEN_G_ETH);
  public static final int _FC = 3;
  public static final ePayloadType FC = new ePayloadType(_FC);
  public static final int _OTN = 4;
  public static final ePayloadType OTN = new ePayloadType(_OTN);
  public static final int _UNFRAMED = 5;
  public static final ePayloadType UNFRAMED = new ePayloadType(_UNFRAMED);
  public static final int _FORTY_G_ETH = 6;
  public static final ePayloadType FORTY_G_ETH = new ePayloadType(_FORTY_G_ETH);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the preallocated constant for the code. For example, 2 gives TEN_G_ETH and 6 gives
   * FORTY_G_ETH, while 7 or any negative code throws BAD_PARAM.
   */
  public static ePayloadType from_int (int value)
  {
    switch (value)
    {
      case _SONET:
        return SONET;
      case _SDH:
        return SDH;
      case _TEN_G_ETH:
        return TEN_G_ETH;
      case _FC:
        return FC;
      case _OTN:
        return OTN;
      case _UNFRAMED:
        return UNFRAMED;
      case _FORTY_G_ETH:
        return FORTY_G_ETH;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected ePayloadType (int value)
  {
    __value = value;
  }

  /**
   * Resolves a deserialized instance to the shared constant.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException {
    // Codes outside 0 to 6 throw BAD_PARAM from from_int here.
    return from_int(value());
  }

} // class ePayloadType
