/*
 * Represents the eRamanSetupType IDL enum as five shared instances, each paired with an int code
 * from 0 to 4 that is sent as an IDL long. from_int turns a code back into its shared instance and
 * backs both the helper's read and readResolve, so instances obtained through either can be
 * compared with ==.
 */
package sellatix.cms.idl.OpticsTopology;

/**
* Enumeration class for:
* eRamanSetupType IDL Enum 
 */
public final class eRamanSetupType implements org.omg.CORBA.portable.IDLEntity
{
  private int value = -1;
  public static final int _ST_RAMAN_START_NODE_BOOSTER = 0;
  public static final eRamanSetupType ST_RAMAN_START_NODE_BOOSTER = new eRamanSetupType (_ST_RAMAN_START_NODE_BOOSTER);
  public static final int _ST_RAMAN_START_NODE_MUX = 1;
  public static final eRamanSetupType ST_RAMAN_START_NODE_MUX = new eRamanSetupType (_ST_RAMAN_START_NODE_MUX);
  public static final int _ST_RAMAN_BYPASS_NODE = 2;
  public static final eRamanSetupType ST_RAMAN_BYPASS_NODE = new eRamanSetupType (_ST_RAMAN_BYPASS_NODE);
  public static final int _ST_RAMAN_MEASURE_NODE = 3;
  public static final eRamanSetupType ST_RAMAN_MEASURE_NODE = new eRamanSetupType (_ST_RAMAN_MEASURE_NODE);
  public static final int _ST_RAMAN_MAX_SETUP_TYPE = 4;
  public static final eRamanSetupType ST_RAMAN_MAX_SETUP_TYPE = new eRamanSetupType (_ST_RAMAN_MAX_SETUP_TYPE);

  public int value ()
  {
    return value;
  }

  /**
   * For example, 2 yields ST_RAMAN_BYPASS_NODE and 4 yields ST_RAMAN_MAX_SETUP_TYPE, the highest
   * code accepted; 5 or any negative value throws BAD_PARAM.
   */
  public static eRamanSetupType from_int (int value)
  {
    switch (value)
    {
      case _ST_RAMAN_START_NODE_BOOSTER:
        return ST_RAMAN_START_NODE_BOOSTER;
      case _ST_RAMAN_START_NODE_MUX:
        return ST_RAMAN_START_NODE_MUX;
      case _ST_RAMAN_BYPASS_NODE:
        return ST_RAMAN_BYPASS_NODE;
      case _ST_RAMAN_MEASURE_NODE:
        return ST_RAMAN_MEASURE_NODE;
      case _ST_RAMAN_MAX_SETUP_TYPE:
        return ST_RAMAN_MAX_SETUP_TYPE;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();    }
  }

  /**
   * Only this package can construct instances, and those would not be identical to the constants.
   */
  protected eRamanSetupType (int value)
  {
    this.value = value;
  }

  /**
  * Maps a deserialized instance back to the shared constant.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
