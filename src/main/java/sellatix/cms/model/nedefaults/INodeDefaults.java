/*
 * Shares one set of short names across the defaults tables. Implementing classes take the
 * value-kind and side-effect names from IDefaultsElement without qualifying them. They also get
 * the threshold bounds as ready-made strings. Each 1-day bound is its 15-minute bound times 96, so
 * a change to one of a pair needs the same change to the other.
 */
package sellatix.cms.model.nedefaults;

/**
 * Implemented by the classes that hold the node-defaults tables of a node or a card. It carries
 * only constants: the value kinds and side effects of IDefaultsElement under their short names,
 * and the upper bounds of the performance-monitoring thresholds, as strings because every value
 * in a row of a table is a String. The bounds of a 1-day interval are 96 times those of a
 * 15-minute interval, as a day holds 96 quarter hours.
 */
public interface INodeDefaults {

  /**
   * Each alias takes the value of the same-named constant of IDefaultsElement, so a change there
   * reaches every table that uses the short name here.
   */
  public static final String S_STRING = IDefaultsElement.S_STRING;
  public static final String S_LONG_STRING = IDefaultsElement.S_LONG_STRING;
  public static final String S_LONG_STRING_HTML = IDefaultsElement.S_LONG_STRING_HTML;
  public static final String S_IP_ADDRESS = IDefaultsElement.S_IP_ADDRESS;
  public static final String S_ENUM = IDefaultsElement.S_ENUM;
  public static final String S_RANGE_ENUM = IDefaultsElement.S_RANGE_ENUM;
  public static final String S_TIME_RANGE_ENUM = IDefaultsElement.S_TIME_RANGE_ENUM;
  public static final String S_TIMEZONE_ENUM = IDefaultsElement.S_TIMEZONE_ENUM;
  public static final String S_VARIABLE_RANGE = IDefaultsElement.S_VARIABLE_RANGE;
  public static final String S_VARIABLE_RANGE_ENUM = IDefaultsElement.S_VARIABLE_RANGE_ENUM;
  public static final String S_NAMED_ENUM = IDefaultsElement.S_NAMED_ENUM;
  public static final String S_VARIABLE_NAMED_ENUM_MASTER = IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER;
  public static final String S_VARIABLE_NAMED_ENUM_SLAVE = IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE;
  public static final String S_VARIABLE_RANGE_ENUM_SLAVE = IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE;
  public static final String S_TREELESS_STRING = IDefaultsElement.S_TREELESS_STRING;
  public static final String S_TREELESS_NAMED_ENUM = IDefaultsElement.S_TREELESS_NAMED_ENUM;
  /**
   * From here the aliases name the side effects of changing a default rather than the kinds of its
   * value.
   */
  public static final String S_NO_SIDE_EFFECTS = IDefaultsElement.S_NO_SIDE_EFFECTS;
  public static final String S_REPROVISIONS = IDefaultsElement.S_REPROVISIONS;
  public static final String S_REPROVISIONS_CLEARS_TIMING_REFERENCES = IDefaultsElement.S_REPROVISIONS_CLEARS_TIMING_REFERENCES;
  public static final String S_DISCONNECTS = IDefaultsElement.S_DISCONNECTS;
  public static final String S_REBOOTS = IDefaultsElement.S_REBOOTS;
  public static final String S_UNEDITABLE = IDefaultsElement.S_UNEDITABLE;
  public static final String S_AFFECTS_CTC_CLIENT = IDefaultsElement.S_AFFECTS_CTC_CLIENT;
  public static final String S_PSEUDO_AFFECTS_CTC_CLIENT = IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT;

  /** seconds in an interval (ES, SES, UAS, ...) */
  public static final String S_secIn15min = "900";
  /**
   * 900 × 96 = 86400, the seconds of a whole day.
   */
  public static final String S_secIn1day = "86400";

  /** failure counts (FC) */
  public static final String S_fc15min = "72";
  /**
   * 72 × 96 = 6912.
   */
  public static final String S_fc1day = "6912";

  /** failure counts of the DSn paths (the bounds CoreDS1Defaults gives its DS1 paths) */
  public static final String S_dsnFc15min = "90";
  /**
   * 90 × 96 = 8640; the DSn quarter-hour bound is 18 above the general 72.
   */
  public static final String S_dsnFc1day = "8640";

  /** protection switching counts (PSC) */
  public static final String S_psc15min = "600";
  /**
   * 600 × 96 = 57600.
   */
  public static final String S_psc1day = "57600";

  /** pointer justification counts (PPJC, NPJC) */
  public static final String S_pj15min = "7200000";
  /**
   * 7200000 × 96 = 691200000.
   */
  public static final String S_pj1day = "691200000";

  /** pointer justification count differences (PJCDIFF) */
  public static final String S_pjd15min = "7200000";
  /**
   * These are the same figures as the pointer justification counts themselves, 7200000 and
   * 691200000.
   */
  public static final String S_pjd1day = "691200000";

  /** path code violations of a DS1 (CV-P) */
  public static final String S_cvp15min = "38700";
  /**
   * 38700 × 96 = 3715200.
   */
  public static final String S_cvp1day = "3715200";
}
