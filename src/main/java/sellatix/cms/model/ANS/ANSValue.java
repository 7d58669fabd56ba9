package sellatix.cms.model.ANS;

import sellatix.cms.idl.OpticsTopology.sParameterValue;
import sellatix.cms.model.ProvisionError;

/**
 *
 * Class to handle parameters values. This class is abstract: each class
 * derived from this one must implement checkValue(String), getIntValue(),
 * setValue(sParameterValue) and cloneValue().
 */
public abstract class ANSValue {
  // definition of the available data types
  public static final int FLOAT_STRING = 0; // float string (width e precision)
  public static final int LONG_STRING = 1; // one word string
  public static final int ENUM = 2; // enumerator
  public static final int INTEGER_RANGE = 3; // integer between max e min value
  public static final int LONG_STRING_HTML = 4; // multiline string
  public static final int VARIABLE_RANGE_ENUM = 5;
  public static final int INTEGER_STRING = 6; // integer string
  
  // definition as strings of the available data types
  public static final String S_FLOAT_STRING = String.valueOf(FLOAT_STRING); //$NON-NLS-1$
  public static final String S_INTEGER_STRING = String.valueOf(INTEGER_STRING); //$NON-NLS-1$
  public static final String S_LONG_STRING = String.valueOf(LONG_STRING); //$NON-NLS-1$
  public static final String S_ENUM = String.valueOf(ENUM); //$NON-NLS-1$
  public static final String S_INTEGER_RANGE = String.valueOf(INTEGER_RANGE); 
  public static final String S_LONG_STRING_HTML = String.valueOf(LONG_STRING_HTML); //$NON-NLS-1$
  public static final String S_VARIABLE_RANGE_ENUM = String.valueOf(VARIABLE_RANGE_ENUM);

  /**
   * myValue and oldValue start out equal, so a resetValue before any change keeps the constructor
   * value.
   */
  private String myValue = null;
  private String oldValue = null;
  private final String myUnits;
  private final int myClass;

  public ANSValue(String s, String un, int cl) {
    myValue = s;
    oldValue = s;
    myUnits = un;
    myClass = cl;
  }

  /** Sets a new value for the parameter: if new value is different to the current 
   * one the value is substituted: instead, no action is performed (old value is not
   * replaced with new one). 
   * @return true if value has been sucessfully modified
   * @throws ProvisionError if value is incorrect (maybe out of valid range)
   */
  public boolean setValue(String s) throws ProvisionError {
    // Validation runs before the comparison, so an invalid value throws even if it equals the
    // current one, and nothing is changed.
    checkValue(s); // checks validity of the new value
    // if new value is different to the old one
    if (!myValue.equals(s)) {
      // Only a real change moves the current value into oldValue; setting the same value again
      // keeps the earlier saved value for resetValue.
      oldValue = myValue;
      myValue = s;
      return true;
    } else
      return false;
  }
  
  //deriving classes should override to check illegal values
  public abstract void checkValue(String v) throws ProvisionError;

  /**
   * Replaces the value without checkValue and without touching oldValue, so a later resetValue
   * goes back to the value saved before this call.
   */
  public void initValue(String s) {
    myValue = s;
  }
  
  /**
   * Restores one step only: after two changes, reset returns to the value the last change
   * replaced.
   */
  public void resetValue() {
    myValue = oldValue;
  }

  public String getValue() {
    return myValue;
  }

  public abstract int getIntValue();

  public String getIntValueString() {
    return Integer.toString(getIntValue());
  }

  public String getUnits() {
    return myUnits;
  }

  // this is virtual, may be re implemented by child classes
  public String getValidRange() {
    // An empty string means no range text is offered; subclasses override this.
    return ("");
  }

  public int getDefElemClass() {
    return myClass;
  }

  // this is virtual, may be re implemented by child classes
  public String[] getValidEnumValues() {
    // null means this value has no list of enumerated choices.
    return null;
  }

  abstract public void setValue(sParameterValue spv);

  abstract public ANSValue cloneValue();

  @Override
  public String toString() {
    return "Class: "+myClass+", value: "+myValue;
  }


}
