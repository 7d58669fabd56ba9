/*
 * Names equipment types for display. eqTypeToName takes the eEqType constant's name from
 * EnumStrings, replaces it with a platform name on an exact match, and otherwise, on an SDH node,
 * renames a SONET rate prefix. The other methods build on it.
 */
package sellatix.cms.ui.helper;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.EnumStrings;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**
 * Names of equipment types (eEqType values) as the client shows them. The name of a type is the
 * name of its eEqType constant, but for the optical amplifier, OSC and OADM cards and the
 * DS1/DS3/EC1 cards, named as the platform's table names them (the names that
 * EntityModel.name2EqType maps the add-card menu's short names to); on an SDH node the SONET
 * optical rates are named by their SDH equivalents (OC3 is STM1, OC12 STM4, OC48 STM16, OC192
 * STM64, OC768 STM256).
 */
public class EqTypeHelper
{
/**
 * Each SONET prefix must be followed by an underscore to match, so OC48_LINE_CARD becomes
 * STM16_LINE_CARD.
 */
private static final String[][] SDH_RATES = {
  {"OC3", "STM1"}, {"OC12", "STM4"}, {"OC48", "STM16"}, {"OC192", "STM64"}, {"OC768", "STM256"} };
/**
 * These names need an exact match and are checked first, so a type listed here never gets the SDH
 * rate renaming.
 */
private static final String[][] PLATFORM_NAMES = {
  {"OPT_BST", "Optical booster"}, {"OPT_PRE", "Optical preamplifier"}, {"OPT_BST_L", "Optical booster L"},
  {"OPT_AMP_L", "Optical amplifier L"}, {"OPT_BST_E", "Optical booster ENH"},
  {"OPT_AMP_17_C_LINE_CARD", "OPT-AMP 17"}, {"OPT_AMP_23_C_LINE_CARD", "OPT-AMP 23"}, {"OPT_AMP_C", "OPT-AMP C"},
  {"OSC_CSM_CARD", "OSC + Combiner/Separator"}, {"OSCM_CARD", "OSC Module"},
  {"AD_1B_CARD", "OADM 1 band"}, {"AD_4B_CARD", "OADM 4 bands"}, {"AD_1C_CARD", "OADM 1 channel"},
  {"AD_2C_CARD", "OADM 2 channels"}, {"AD_4C_CARD", "OADM 4 channels"},
  {"DS1_28_DS3_EC1_3_LINE_CARD", "DS1_28_DS3_EC1_3"}, {"DS1_84_DS3_EC1_3_LINE_CARD", "DS1_84_DS3_EC1_3"} };

private EqTypeHelper()
  {
  }

/**
 * The name of an equipment type under a terminology, for example OC48_LINE_CARD, or
 * STM16_LINE_CARD on an SDH node.
 */
public static String eqTypeToName(TDMTerminology terms, int eqType)
  {
  String name = EnumStrings.getString(eEqType.class, eqType);
    for( int i = 0; i < PLATFORM_NAMES.length; i++ )
      if( PLATFORM_NAMES[i][0].equals(name) )
        return PLATFORM_NAMES[i][1];
    if( terms instanceof SDHTDMTerminology )
      for( int i = 0; i < SDH_RATES.length; i++ )
        if( name.startsWith(SDH_RATES[i][0] + "_") )
          return SDH_RATES[i][1] + name.substring(SDH_RATES[i][0].length());
  return name;
  }

/**
 * Same as eqTypeToName.
 */
public static String eqType2Name(TDMTerminology terms, int eqType)
  {
  return eqTypeToName(terms, eqType);
  }

/**
 * The names of all equipment types, indexed by eqType value.
 */
public static String[] getEqTypeNames(TDMTerminology terms)
  {
  // The array is sized to the number of eEqType strings, so every index from 0 up is treated as an
  // eqType value.
  String[] names = new String[EnumStrings.getStrings(eEqType.class).length];
    for( int eq = 0; eq < names.length; eq++ )
      names[eq] = eqTypeToName(terms, eq);
  return names;
  }

/**
 * The rate a port type carries: its name without the _PORT ending, for example OC3 or STM1
 * for OC3_PORT.
 */
public static String getPortRateString(TDMTerminology terms, int eqType)
  {
  String name = eqTypeToName(terms, eqType);
  // 5 is the length of "_PORT": OC3_PORT on an SDH node becomes STM1_PORT and then STM1.
  return name.endsWith("_PORT") ? name.substring(0, name.length() - 5) : name;
  }

/**
 * Prints every equipment type with its name to the debug output, on behalf of owner.
 */
public static void printEqTypeNames(Object owner, TDMTerminology terms)
  {
  String[] names = getEqTypeNames(terms);
    // Each line is prefixed with the owner's class name and shows the value and its name.
    for( int eq = 0; eq < names.length; eq++ )
      db.println(owner.getClass().getName() + ": " + eq + " = " + names[eq]);
  }

private static SDebug db = new SDebug("EqTypeHelper");
}
