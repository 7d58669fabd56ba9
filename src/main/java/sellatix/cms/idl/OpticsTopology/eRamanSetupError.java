/*
 * Models the eRamanSetupError IDL enum as a final class with one shared instance per member. Each
 * member pairs an int constant, usable in switch statements and sent on the wire, with an instance
 * holding that int. from_int is the path from an int back to an instance and is used by both the
 * helper's read and deserialization, so every value it returns can be compared with ==.
 */
package sellatix.cms.idl.OpticsTopology;

/**
* Enumeration class for:
* eRamanSetupError IDL Enum 
 */
public final class eRamanSetupError implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The -1 initializer is replaced by the constructor argument, so every constructed instance
   * carries the code it was built with.
   */
  private int value = -1;
  /**
   * Codes run without gaps from 0 to 13, and each must equal the member's position in the helper's
   * TypeCode name list.
   */
  public static final int _RS_NO_ERROR = 0;
  public static final eRamanSetupError RS_NO_ERROR = new eRamanSetupError (_RS_NO_ERROR);
  public static final int _RS_NO_RAMAN_RX = 1;
  public static final eRamanSetupError RS_NO_RAMAN_RX = new eRamanSetupError (_RS_NO_RAMAN_RX);
  public static final int _RS_NO_RAMAN_TX = 2;
  public static final eRamanSetupError RS_NO_RAMAN_TX = new eRamanSetupError (_RS_NO_RAMAN_TX);
  public static final int _RS_PREV_SPAN_NOT_TUNED = 3;
  public static final eRamanSetupError RS_PREV_SPAN_NOT_TUNED = new eRamanSetupError (_RS_PREV_SPAN_NOT_TUNED);
  public static final int _RS_NO_PATH_IN_OUT = 4;
  public static final eRamanSetupError RS_NO_PATH_IN_OUT = new eRamanSetupError (_RS_NO_PATH_IN_OUT);
  public static final int _RS_SPAN_WITH_CHANNELS = 5;
  public static final eRamanSetupError RS_SPAN_WITH_CHANNELS = new eRamanSetupError (_RS_SPAN_WITH_CHANNELS);
  public static final int _RS_OSRI_ON = 6;
  public static final eRamanSetupError RS_OSRI_ON = new eRamanSetupError (_RS_OSRI_ON);
  public static final int _RS_IDX_MEAS_OUT_OF_RANGE = 7;
  public static final eRamanSetupError RS_IDX_MEAS_OUT_OF_RANGE = new eRamanSetupError (_RS_IDX_MEAS_OUT_OF_RANGE);
  public static final int _RS_GENERIC_ERROR = 8;
  public static final eRamanSetupError RS_GENERIC_ERROR = new eRamanSetupError (_RS_GENERIC_ERROR);
  public static final int _RS_WRONG_SM_STATE = 9;
  public static final eRamanSetupError RS_WRONG_SM_STATE = new eRamanSetupError (_RS_WRONG_SM_STATE);
  public static final int _RS_NO_RAMAN_IF = 10;
  public static final eRamanSetupError RS_NO_RAMAN_IF = new eRamanSetupError (_RS_NO_RAMAN_IF);
  public static final int _RS_RESTORE_FIBERCUT_FAILED = 11;
  public static final eRamanSetupError RS_RESTORE_FIBERCUT_FAILED = new eRamanSetupError (_RS_RESTORE_FIBERCUT_FAILED);
  public static final int _RS_NO_VALID_SPAN_MEASURE = 12;
  public static final eRamanSetupError RS_NO_VALID_SPAN_MEASURE = new eRamanSetupError (_RS_NO_VALID_SPAN_MEASURE);
  /**
   * RS_MAX_NUM_ERRORS is decoded like any other member, and 13 is the highest code from_int
   * accepts.
   */
  public static final int _RS_MAX_NUM_ERRORS = 13;
  public static final eRamanSetupError RS_MAX_NUM_ERRORS = new eRamanSetupError (_RS_MAX_NUM_ERRORS);

  public int value ()
  {
    return value;
  }

  /**
   * Looks the code up in the switch and returns the shared constant; for example, 7 gives
   * RS_IDX_MEAS_OUT_OF_RANGE. Any value outside 0..13, such as -1 or 14, throws the unchecked
   * CORBA BAD_PARAM exception.
   */
  public static eRamanSetupError from_int (int value)
  {
    switch (value)
    {
      case _RS_NO_ERROR:
        return RS_NO_ERROR;
      case _RS_NO_RAMAN_RX:
        return RS_NO_RAMAN_RX;
      case _RS_NO_RAMAN_TX:
        return RS_NO_RAMAN_TX;
      case _RS_PREV_SPAN_NOT_TUNED:
        return RS_PREV_SPAN_NOT_TUNED;
      case _RS_NO_PATH_IN_OUT:
        return RS_NO_PATH_IN_OUT;
      case _RS_SPAN_WITH_CHANNELS:
        return RS_SPAN_WITH_CHANNELS;
      case _RS_OSRI_ON:
        return RS_OSRI_ON;
      case _RS_IDX_MEAS_OUT_OF_RANGE:
        return RS_IDX_MEAS_OUT_OF_RANGE;
      case _RS_GENERIC_ERROR:
        return RS_GENERIC_ERROR;
      case _RS_WRONG_SM_STATE:
        return RS_WRONG_SM_STATE;
      case _RS_NO_RAMAN_IF:
        return RS_NO_RAMAN_IF;
      case _RS_RESTORE_FIBERCUT_FAILED:
        return RS_RESTORE_FIBERCUT_FAILED;
      case _RS_NO_VALID_SPAN_MEASURE:
        return RS_NO_VALID_SPAN_MEASURE;
      case _RS_MAX_NUM_ERRORS:
        return RS_MAX_NUM_ERRORS;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();    }
  }

  /**
   * The constructor is protected on a final class, so only code in this package can build
   * instances, and such instances would not be the shared constants that from_int hands out.
   */
  protected eRamanSetupError (int value)
  {
    this.value = value;
  }

  /**
  * Maps a deserialized instance back to the shared constant.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    // Runs after Java deserialization of this IDLEntity, so a stream holding a code outside 0..13
    // fails here with BAD_PARAM.
    return from_int (value ());
  }
}
