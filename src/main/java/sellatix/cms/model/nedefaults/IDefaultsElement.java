package sellatix.cms.model.nedefaults;

import sellatix.cms.model.ProvisionError;

public interface IDefaultsElement extends IDefaultsNode {

  /**
   * Element class codes returned by getDefElemClass(); the S_ forms are the same codes as strings.
   */
  public static final int STRING = 0;
  public static final int LONG_STRING = 1;
  public static final int LONG_STRING_HTML = 2;
  public static final int IP_ADDRESS = 3;
  public static final int ENUM = 4;
  public static final int RANGE_ENUM = 5;
  public static final int TIME_RANGE_ENUM = 6;
  public static final int TIMEZONE_ENUM = 7;
  public static final int VARIABLE_RANGE= 8;
  public static final int VARIABLE_RANGE_ENUM= 9;
  public static final int NAMED_ENUM = 10;
  public static final int VARIABLE_NAMED_ENUM_MASTER = 11;
  public static final int VARIABLE_NAMED_ENUM_OVERSEER = 12;
  public static final int VARIABLE_RANGE_ENUM_OVERSEER = 13;
  public static final int VARIABLE_NAMED_ENUM_SLAVE = 14;
  public static final int VARIABLE_RANGE_ENUM_SLAVE = 15;
  public static final int TREELESS_STRING = 16;
  public static final int TREELESS_NAMED_ENUM = 17;

  public static final String S_STRING = String.valueOf(STRING);
  public static final String S_LONG_STRING = String.valueOf(LONG_STRING);
  public static final String S_LONG_STRING_HTML = String.valueOf(LONG_STRING_HTML);
  public static final String S_IP_ADDRESS = String.valueOf(IP_ADDRESS);
  public static final String S_ENUM = String.valueOf(ENUM);
  public static final String S_RANGE_ENUM = String.valueOf(RANGE_ENUM);
  public static final String S_TIME_RANGE_ENUM = String.valueOf(TIME_RANGE_ENUM);
  public static final String S_TIMEZONE_ENUM = String.valueOf(TIMEZONE_ENUM);
  public static final String S_VARIABLE_RANGE= String.valueOf(VARIABLE_RANGE);
  public static final String S_VARIABLE_RANGE_ENUM= String.valueOf(VARIABLE_RANGE_ENUM);
  public static final String S_NAMED_ENUM = String.valueOf(NAMED_ENUM);
  public static final String S_VARIABLE_NAMED_ENUM_MASTER = String.valueOf(VARIABLE_NAMED_ENUM_MASTER);
  public static final String S_VARIABLE_NAMED_ENUM_OVERSEER = String.valueOf(VARIABLE_NAMED_ENUM_OVERSEER);
  public static final String S_VARIABLE_RANGE_ENUM_OVERSEER = String.valueOf(VARIABLE_RANGE_ENUM_OVERSEER);
  public static final String S_VARIABLE_NAMED_ENUM_SLAVE = String.valueOf(VARIABLE_NAMED_ENUM_SLAVE);
  public static final String S_VARIABLE_RANGE_ENUM_SLAVE = String.valueOf(VARIABLE_RANGE_ENUM_SLAVE);
  public static final String S_TREELESS_STRING = String.valueOf(TREELESS_STRING);
  public static final String S_TREELESS_NAMED_ENUM = String.valueOf(TREELESS_NAMED_ENUM);

  /**
   * Side-effect categories, ordered roughly by severity; NUMBER_OF_SIDE_EFFECTS_CATEGORIES must
   * stay one greater than the last code.
   */
  public static final int NO_SIDE_EFFECTS=0;
  public static final int REPROVISIONS=1;
  public static final int REPROVISIONS_CLEARS_TIMING_REFERENCES=2;
  public static final int DISCONNECTS=3;
  public static final int REBOOTS=4;
  public static final int UNEDITABLE=5;
  public static final int AFFECTS_CTC_CLIENT=6;
  public static final int PSEUDO_AFFECTS_CTC_CLIENT=7;
  public static final int AFFECTS_ALL_CTC_CLIENTS=8;
  public static final int NUMBER_OF_SIDE_EFFECTS_CATEGORIES=9;

  public static final String S_NO_SIDE_EFFECTS=String.valueOf(NO_SIDE_EFFECTS);
  public static final String S_REPROVISIONS=String.valueOf(REPROVISIONS);
  public static final String S_REPROVISIONS_CLEARS_TIMING_REFERENCES=String.valueOf(REPROVISIONS_CLEARS_TIMING_REFERENCES);
  public static final String S_DISCONNECTS=String.valueOf(DISCONNECTS);
  public static final String S_REBOOTS=String.valueOf(REBOOTS);
  public static final String S_UNEDITABLE=String.valueOf(UNEDITABLE);
  public static final String S_AFFECTS_CTC_CLIENT=String.valueOf(AFFECTS_CTC_CLIENT);
  public static final String S_PSEUDO_AFFECTS_CTC_CLIENT=String.valueOf(PSEUDO_AFFECTS_CTC_CLIENT);
  public static final String S_AFFECTS_ALL_CTC_CLIENTS=String.valueOf(AFFECTS_ALL_CTC_CLIENTS);

  /** check and set the value, clearing any preset value */
  public void setValue(String value) throws ProvisionError;

  /**
   * Store a value to be used until setValue() is called.
   */
  public void presetValue(String value);

  /** Checks for valid value, but does no alteration of the object */
  public void checkValue(String value) throws ProvisionError;

  /** Checks for valid value, but does no alteration of the object */
  public void checkValue(String string, ValueAccessor valueAccessor) throws ProvisionError;
  
  /** Checks the current value, including cross-checks, without altering it
   * @throws ProvisionError */
  public void checkValue() throws ProvisionError;

  /** Returns true if values can be changed without affecting the values of other items. */
  public boolean hasIndependentValidity();

  /** Returns true if values are numerically enumerated rather than free-format strings. */
  public boolean isNumericallyEnumerated();

  /** store a new value, works like setValue but doesn't check or change dirty */
  public void initValue(String value) throws ProvisionError;

  /** reset a changed value back to the original value */
  public void resetValue();

  /**
   * Do any initialization for enumerated variables that depends on cross-checks affecting other elements.
   */
  public void initEnumPass1() throws ProvisionError;

  /** get the value */
  public String getValue();

  /** Get the numeric enumerated value */
  public int getEnumValue() throws ProvisionError;

  /**
   * Sets the enumerated value for this element by number.
   */
  public void setEnumValue(int value) throws ProvisionError;

  /**
   * Initializes the enumerated value for this element by number, without checking.
   */
  public void initEnumValue(int value) throws ProvisionError;

  /**
   * Return the list of enumerated values that are currently valid in this item.
   */
  public Object[] getValidEnumValues();

  /**
   * Get an element with the same parent as this one.
   */
  public IDefaultsElement getSiblingElement(String path);

  /** get the units, null if none */
  public String getUnits();

  /** get the edit */
  public String getEdit();

  /** Get the side effects */
  public String getSideEffects();
  
  /** return if the node is dirty */
  public boolean isDirty();
  
  /**
   * True only for REBOOTS.
   */
  public boolean causesReboot();

  /**
   * True for DISCONNECTS and REBOOTS.
   */
  public boolean disconnects();

  /**
   * True for REPROVISIONS, REPROVISIONS_CLEARS_TIMING_REFERENCES, DISCONNECTS and REBOOTS.
   */
  public boolean reprovisions();

  /**
   * True only for UNEDITABLE; such elements ignore new presets.
   */
  public boolean neverEditable();

  public String getName();
  
  public void makeClean();

  /**
   * Get the integer constant defining this element's type
   */
  public int getDefElemClass();

  /** get the comment */
  public String getComment();

  /**
   * set the comment
   */
  public void setComment(String comment);
  
  /**
   * Method to handle retrieving or sending changes to Non Cached Parameters
   * 
   * @param sending if false retrieves, if true sends
   */
  public void handleChange(boolean sending) throws Exception;

}
