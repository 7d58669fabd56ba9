/*
 * Builds the defaults table for the DS3 port of the E1-63-E3-DS3-3 card, using helpers and
 * threshold constants inherited from CoreDS3Defaults. getDefaultsList declares 34 core rows
 * covering config settings plus line and path PM thresholds. The first call hands them to
 * expandCoreDefaults, which appends optional rows, and stores the result in a static field. Later
 * calls return that stored array unchanged. Rows are laid out as name, side effects, type, units,
 * then limits or enum values.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.CoreDS3Defaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

public class E1_63_E3_DS3_3_DS3Defaults extends CoreDS3Defaults {
  /**
   * Used as the key prefix of every core row and passed to each optional-row helper, so all keys
   * start the same way, e.g. "E1-63-E3-DS3-3.DS3-PORT.config.SFBER".
   */
  public static String getEquipmentIdentification() {
     return "E1-63-E3-DS3-3.DS3-PORT";
  }

  /** Add in optional and subtyped facilities to the core facilities. */
  private static Object[][] expandCoreDefaults(Object[][] defaults) {
     // Wraps the core rows in an ArrayList, since the fixed-size list from Arrays.asList cannot
     // grow.
     ArrayList defaultsList = new ArrayList(Arrays.asList(defaults));
     // The optional single rows follow the core rows in call order, so their position in the table
     // depends on this sequence.
     defaultsList.add(getOptionalSendAisTerminalLoopback(getEquipmentIdentification(), true));
     defaultsList.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));
    // The prefix and suffix strings are given to the inherited helper along with the identifier,
    // and the helper builds the row from them.
    defaultsList.add(getOptionalLineType(getEquipmentIdentification(), "DS3E_LINE_CARD.", ".15310"));

     // Several rows come back here and are all appended; with k of them, the table ends with 34 +
     // 3 + k rows.
     defaultsList.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));
     // An array sized exactly to the list is filled in place and returned; the cast turns the raw
     // list's Object[] result back into rows.
     return (Object[][]) defaultsList.toArray(new Object[defaultsList.size()][]);
  }

  /** Returns the defaults of this port: the core entries below, expanded once with the
   *  optional entries and then cached.
   */
  public static Object[][] getDefaultsList() {
     // Created on each call, though only the call that finds the cache null passes it on; other
     // calls drop it.
     Object[][] coreDefaults = new Object[][] {
        { getEquipmentIdentification() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE },
        // The IDefaultsElement.S_TIME_RANGE_ENUM type makes the interface display a combo-box of time values.
        { getEquipmentIdentification() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },
        { getEquipmentIdentification() + ".config.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
        { getEquipmentIdentification() + ".config.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM , "", "declareSdBerLevel" },
        { getEquipmentIdentification() + ".config.LineLength", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "DS3E_LINE_CARD.Line Length" },
        { getEquipmentIdentification() + ".config.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS,  IDefaultsElement.S_ENUM, "","TRUE","FALSE" },

        // Line PM thresholds
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "38700" },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.15min.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "3715200" },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.line.nearend.1day.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

        // Path PM thresholds
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "G1 count", "0", "2160000" },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "G1 count", "0", "207360000" },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        { getEquipmentIdentification() + ".pmthresholds.vc4.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }
     };
    // Expansion happens only on the first call; after that the stored table is reused without
    // calling the optional helpers again.
    if (defaultsList==null) 
        defaultsList = expandCoreDefaults(coreDefaults);
     // The same array instance goes to every caller, so a change to one of its rows affects all
     // later readers.
     return defaultsList;
  }
  /**
   * Null until getDefaultsList first runs, then the expanded table of core and optional rows.
   */
  private static Object[][] defaultsList = null;
}
