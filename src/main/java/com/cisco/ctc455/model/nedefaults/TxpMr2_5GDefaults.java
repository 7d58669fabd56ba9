/*
 * Supplies the default-settings table for the card type returned by getEqType, along with the name
 * and PPM list that go with that type. instance() hands out one shared object. getDefaultsList()
 * builds the full table once and caches it in the inherited defaultsList field. It takes the rows
 * from getCoreDefaults, whose keys all start with the name from getEquipmentIdentification. It
 * then appends client optical and SDH-only PM threshold rows produced by inherited helpers. Each
 * row is an Object array whose first element is a dotted key and whose later elements give the
 * value's kind, unit and bounds.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Defaults for the TXP-MR-2_5G line card.
 */
public class TxpMr2_5GDefaults extends CoreNXPDefaults {

    /**
     * Holds the single shared object. It stays null until the first instance() call and is typed
     * as the superclass, so callers only see CoreNXPDefaults methods.
     */
    private static CoreNXPDefaults instance = null;

    /**
     * Private so that instance() is the only way to get an object of this class. Nothing is set up
     * here: all per-object state lives in the inherited defaultsList field, which getDefaultsList
     * fills on demand.
     */
    private TxpMr2_5GDefaults() {
    };

    /**
     * Returns the shared object, creating it on the first call. Because the return type is
     * CoreNXPDefaults, code that asks for this card's defaults can treat it like any other card's
     * defaults object.
     */
    public static CoreNXPDefaults instance()
            {
        // Check-then-create: the first call finds null and constructs the object, and every later
        // call skips the constructor and reuses it. As a result, the defaults list cached inside
        // it is also built at most once per object.
        if (instance == null)
            instance = new TxpMr2_5GDefaults();
        // Always the same reference after the first call, so two callers that each modify the
        // returned object's cached list see each other's changes.
        return instance;
    }

    /**
     * Slave key segments controlled by the ppmPortAssignment master row. That row embeds this
     * array itself, not a copy of its contents. The TerminationMode slave row names
     * ppmPortAssignment back and then lists pairs of declaration names:
     * declTXP25GPortEqTypeFullSet with declTermModeFullSet, and declTXP25GPortEqTypeTransparent
     * with declTermModeTransparent. Adding a slave here needs a matching slave row whose third
     * parameter names ppmPortAssignment.
     */
    private static final String[] ppmPortAssignmentSlaves = { "TerminationMode" };

    /**
     * Returns this card's own rows for the given key prefix; it is final, so subclasses cannot
     * swap out the table. Threshold rows of kind S_VARIABLE_RANGE come in High/Low pairs whose
     * last two elements name the partner. A High row puts its Low partner in the first slot and
     * leaves the second empty, and a Low row does the reverse. For example, HighTxPower ends with
     * "LowTxPower", "" and LowTxPower ends with "", "HighTxPower". The same holds for the Rx
     * pairs.
     */
    @Override
    final protected Object[][] getCoreDefaults(String pre) {
        // Fixes the two section tokens used in the SDH PM rows, so a key comes out as, for
        // example, pre + ".pmthresholds.stm4.ms.farend.1day.UAS". expandCoreDefaults passes the
        // same "ms" and "rs" literals to getSDHOnlyPmThresholds, so the core rows and the appended
        // rows use the same spelling only while the literals in both places agree.
        return getCoreDefaults(pre, "ms", "rs");
    }

    /**
     * Row layout: element 0 is the key. Element 1 is IDefaultsElement.S_NO_SIDE_EFFECTS in the two
     * ppm assignment rows and the string "FALSE" in all others. Element 2 is the IDefaultsElement
     * kind. Element 3 is a unit label such as "seconds", "count", "dBm", "%" or "hours:mins", or
     * is empty. The remaining elements depend on the kind. Master and slave rows refer to each
     * other by the last key segment, so renaming a segment means editing both sides, as with
     * AlsMode naming AlsRecoveryPulseDuration and that row naming AlsMode back.
     */
    private final Object[][] getCoreDefaults(String pre, String ms, String rs) {
        // Blocks, in order: client and trunk config settings; OTN line settings; trunk optical
        // thresholds for 2r, standardfec and disabledfec, each for 15min, 1day and alarm; SDH PM
        // thresholds (the ms token covers near and far end, the rs token only near end);
        // g709thresholds under sm and pm; then FEC thresholds per rate type with identical limits.
        // Every key is pre plus a dotted suffix, so with pre "TXP-MR-2_5G" the client SFBER row
        // becomes "TXP-MR-2_5G.config.client.SFBER". A fresh array is built on each call.
        return new Object[][] {
                { pre + ".config.client.ppmSlotAssignment",
                        IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },

                { pre + ".config.client.ppmPortAssignment",
                        IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        ppmPortAssignmentSlaves, "declTXP25GPortEqType" },

                // termination mode, depends on the PPM port assignment
                { pre + ".config.client.TerminationMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",
                        "ppmPortAssignment", "declTXP25GPortEqTypeFullSet",
                        "declTermModeFullSet",
                        "declTXP25GPortEqTypeTransparent",
                        "declTermModeTransparent" },

                { pre + ".config.client.AINSSoakTime", "FALSE",
                        IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0",
                        "2880", "15" },

                { pre + ".config.client.SFBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },

                { pre + ".config.client.SDBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },

                { pre + ".config.client.AlsMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "AlsRecoveryPulseDuration", "AlsMode" },

                { pre + ".config.client.AlsRecoveryPulseInterval", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "60", "300" },

                { pre + ".config.client.AlsRecoveryPulseDuration", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",
                        "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10",
                        "AlsModeRestrictedRange", "800", "1000", "1", "10" },

                { pre + ".config.trunk.AINSSoakTime", "FALSE",
                        IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0",
                        "2880", "15" },
                { pre + ".config.trunk.SFBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
                { pre + ".config.trunk.SDBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },

                { pre + ".config.trunk.AlsMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "AlsRecoveryPulseDuration", "AlsMode" },

                { pre + ".config.trunk.AlsRecoveryPulseInterval", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "60", "300" },

                { pre + ".config.trunk.AlsRecoveryPulseDuration", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",
                        "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10",
                        "AlsModeRestrictedRange", "800", "1000", "1", "10" },

                { pre + ".otn.otnLines.G709OTN", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "FEC", "G%7%0%9OTN" },

                { pre + ".otn.otnLines.FEC", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",
                        "G709OTN", "G%7%0%9ENABLE", "Fec",
                        "G%7%0%9DISABLE", "DWDMFecDisabled" },

                { pre + ".otn.otnLines.SDBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },

                /* Trunk optical thresholds */
                { pre + ".opticalthresholds.trunk.2r." + "15min"
                        + ".HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
                        "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.2r." + "15min"
                        + ".HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.2r." + "15min"
                        + ".LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.2r." + "15min"
                        + ".HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.2r." + "15min"
                        + ".LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "", "HighRxPower" },

                { pre + ".opticalthresholds.trunk.standardfec."
                        + "15min" + ".HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "15min" + ".HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "15min" + ".LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "15min" + ".HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "15min" + ".LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighRxPower" },

                { pre
                        + ".opticalthresholds.trunk.disabledfec."
                        + "15min" + ".HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "15min" + ".HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "15min" + ".LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "15min" + ".HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "15min" + ".LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighRxPower" },

                { pre + ".opticalthresholds.trunk.2r." + "1day"
                        + ".HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
                        "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.2r." + "1day"
                        + ".HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.2r." + "1day"
                        + ".LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.2r." + "1day"
                        + ".HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.2r." + "1day"
                        + ".LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "", "HighRxPower" },

                { pre + ".opticalthresholds.trunk.standardfec."
                        + "1day" + ".HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "1day" + ".HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "1day" + ".LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "1day" + ".HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "1day" + ".LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10",
                        "", "HighRxPower" },

                { pre
                        + ".opticalthresholds.trunk.disabledfec."
                        + "1day" + ".HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "1day" + ".HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "1day" + ".LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "1day" + ".HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "1day" + ".LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10",
                        "", "HighRxPower" },

                { pre + ".opticalthresholds.trunk.2r.alarm"
                        + ".HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
                        "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.2r.alarm"
                        + ".HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.2r.alarm"
                        + ".LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.2r.alarm"
                        + ".HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.2r.alarm"
                        + ".LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
                        "dBm", "-400", "300", "1", "10",
                        "", "HighRxPower" },

                { pre + ".opticalthresholds.trunk.standardfec."
                        + "alarm" + ".HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "alarm" + ".HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "alarm" + ".LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "alarm" + ".HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.standardfec."
                        + "alarm" + ".LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighRxPower" },

                { pre
                        + ".opticalthresholds.trunk.disabledfec."
                        + "alarm" + ".HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "alarm" + ".HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowTxPower", "" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "alarm" + ".LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighTxPower" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "alarm" + ".HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "LowRxPower", "" },
                { pre + ".opticalthresholds.trunk.disabledfec."
                        + "alarm" + ".LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
                        "300", "1", "10",
                        "", "HighRxPower" },

                { pre + ".pmthresholds.stm1." + ms
                        + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm1." + ms
                        + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm1." + ms
                        + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm1." + ms
                        + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm1." + ms
                        + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm1." + ms
                        + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm1." + ms
                        + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm1." + ms
                        + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm1." + ms
                        + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm1." + ms
                        + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm1." + ms
                        + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm1." + ms
                        + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm4." + ms
                        + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm4." + ms
                        + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm4." + ms
                        + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm4." + ms
                        + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm4." + ms
                        + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm4." + ms
                        + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm4." + ms
                        + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm4." + ms
                        + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm4." + ms
                        + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm4." + ms
                        + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm4." + ms
                        + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm4." + ms
                        + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm16." + ms
                        + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm16." + ms
                        + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm16." + ms
                        + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm16." + ms
                        + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm16." + ms
                        + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm16." + ms
                        + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm16." + ms
                        + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm16." + ms
                        + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm16." + ms
                        + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm16." + ms
                        + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm16." + ms
                        + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm16." + ms
                        + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm1." + rs + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm1." + rs + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm1." + rs + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm1." + rs + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm1." + rs + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm1." + rs + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm4." + rs + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm4." + rs + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm4." + rs + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm4." + rs + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm4." + rs + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm4." + rs + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

                { pre + ".pmthresholds.stm16." + rs + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm16." + rs + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                { pre + ".pmthresholds.stm16." + rs + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

                { pre + ".pmthresholds.stm16." + rs + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm16." + rs + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                { pre + ".pmthresholds.stm16." + rs + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

                { pre + ".otn.g709thresholds.sm.nearend.15min"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.sm.nearend.15min"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.sm.nearend.15min"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.sm.nearend.15min"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "8850600" },
                { pre + ".otn.g709thresholds.sm.nearend.15min"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc15min },
                { pre + ".otn.g709thresholds.sm.nearend.1day"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.sm.nearend.1day"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.sm.nearend.1day"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.sm.nearend.1day"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "849657600" },
                { pre + ".otn.g709thresholds.sm.nearend.1day"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc1day },
                { pre + ".otn.g709thresholds.sm.farend.15min"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.sm.farend.15min"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.sm.farend.15min"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.sm.farend.15min"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "8850600" },
                { pre + ".otn.g709thresholds.sm.farend.15min"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc15min },
                { pre + ".otn.g709thresholds.sm.farend.1day"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.sm.farend.1day"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.sm.farend.1day"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.sm.farend.1day"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "849657600" },
                { pre + ".otn.g709thresholds.sm.farend.1day"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc1day },

                /* PM */
                { pre + ".otn.g709thresholds.pm.nearend.15min"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.pm.nearend.15min"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.pm.nearend.15min"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.pm.nearend.15min"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "8850600" },
                { pre + ".otn.g709thresholds.pm.nearend.15min"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc15min },
                { pre + ".otn.g709thresholds.pm.nearend.1day"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.pm.nearend.1day"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.pm.nearend.1day"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.pm.nearend.1day"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "849657600" },
                { pre + ".otn.g709thresholds.pm.nearend.1day"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc1day },
                { pre + ".otn.g709thresholds.pm.farend.15min"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.pm.farend.15min"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.pm.farend.15min"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn15min },
                { pre + ".otn.g709thresholds.pm.farend.15min"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "8850600" },
                { pre + ".otn.g709thresholds.pm.farend.15min"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc15min },
                { pre + ".otn.g709thresholds.pm.farend.1day"
                        + ".ES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.pm.farend.1day"
                        + ".SES", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.pm.farend.1day"
                        + ".UAS", "FALSE", IDefaultsElement.S_STRING,
                        "seconds", "0", S_secIn1day },
                { pre + ".otn.g709thresholds.pm.farend.1day"
                        + ".BBE", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "849657600" },
                { pre + ".otn.g709thresholds.pm.farend.1day"
                        + ".FC", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", S_fc1day },

                /* FEC Threasholds */
                { pre + ".otn.fecthresholds.stm1.15min."
                        + "BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds.stm1.15min."
                        + "UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds.stm1.1day."
                        + "BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds.stm1.1day."
                        + "UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds.stm4.15min."
                        + "BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds.stm4.15min."
                        + "UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds.stm4.1day."
                        + "BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds.stm4.1day."
                        + "UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds.stm16.15min."
                        + "BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds.stm16.15min."
                        + "UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds.stm16.1day."
                        + "BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds.stm16.1day."
                        + "UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                        "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds." + "1gethernet"
                        + ".15min.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds." + "1gethernet"
                        + ".15min.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds." + "1gethernet"
                        + ".1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds." + "1gethernet"
                        + ".1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds." + "1gfiberchannel"
                        + ".15min.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds." + "1gfiberchannel"
                        + ".15min.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds." + "1gfiberchannel"
                        + ".1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds." + "1gfiberchannel"
                        + ".1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds.1gficon"
                        + ".15min.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds.1gficon"
                        + ".15min.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds.1gficon"
                        + ".1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds.1gficon"
                        + ".1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds." + "2gfiberchannel"
                        + ".15min.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds." + "2gfiberchannel"
                        + ".15min.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds." + "2gfiberchannel"
                        + ".1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds." + "2gfiberchannel"
                        + ".1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600" },

                { pre + ".otn.fecthresholds.2gficon"
                        + ".15min.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

                { pre + ".otn.fecthresholds.2gficon"
                        + ".15min.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "4724697600" },

                { pre + ".otn.fecthresholds.2gficon"
                        + ".1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

                { pre + ".otn.fecthresholds.2gficon"
                        + ".1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600" }, };
    }

    /**
     * Name reported for this card. getEquipmentIdentification returns it unchanged, so it also
     * becomes the prefix of every core key.
     */
    @Override
    public String getName() {
        // Changing this string changes the first segment of every key built by getCoreDefaults and
        // passed to the threshold helpers in expandCoreDefaults. With this value, a trunk key
        // reads "TXP-MR-2_5G.config.trunk.AlsMode". Any stored or looked-up key built from the old
        // name would then no longer match the table.
        return "TXP-MR-2_5G";
    }

    /**
     * Supplies the prefix that getDefaultsList and expandCoreDefaults pass as pre. Here it is tied
     * directly to getName, so the displayed name and the key prefix cannot drift apart.
     */
    @Override
    public String getEquipmentIdentification() {
        // Delegating rather than repeating the literal means a rename only has to happen in
        // getName. Both values then move together through the core rows and the appended client
        // optical and SDH-only rows.
        return getName();
    }

    /**
     * Equipment type constant from the IDL Equipment definitions that this defaults object is
     * matched to. It is the one value here that identifies the card without relying on a string.
     */
    @Override
    public eEqType getEqType() {
        // Fixed constant, independent of getName, so renaming the card string leaves this type
        // match unchanged.
        return eEqType.TXP_MR_2_5G_LINE_CARD;
    }

    /**
     * Lists the PPM combinations for this card as pairs of rate-type token and optics code. For
     * example, { "stm16", "l2" } pairs the stm16 rate with code l2. Several rate tokens here
     * (stm1, stm4, stm16, 1gethernet) also appear as segments in the FEC threshold keys.
     */
    @Override
    protected String[][] getPpmList() {
        // Pairs are grouped by rate type, with each group's optics codes listed together. stm1,
        // stm4 and stm16 share the same seven codes ending in cwdm. The three video rates share sr
        // through lr3 plus cwdm. The fibre channel, ficon and isc rates each list only sm and mm.
        // Tokens are used exactly as written, so spelling must match wherever the pairs are
        // consumed.
        String _tmpPPMList[][] = { { "stm1", "i1" }, { "stm1", "s1" },
                { "stm1", "s2" }, { "stm1", "l1" }, { "stm1", "l2" },
                { "stm1", "l3" }, { "stm1", "cwdm" }, { "stm4", "i1" },
                { "stm4", "s1" }, { "stm4", "s2" }, { "stm4", "l1" },
                { "stm4", "l2" }, { "stm4", "l3" }, { "stm4", "cwdm" },
                { "stm16", "i1" }, { "stm16", "s1" }, { "stm16", "s2" },
                { "stm16", "l1" }, { "stm16", "l2" }, { "stm16", "l3" },
                { "stm16", "cwdm" }, { "1gethernet", "sx" },
                { "1gethernet", "lx" }, { "1gethernet", "cx" },
                { "1gethernet", "t" }, { "1gethernet", "dx" },
                { "1gethernet", "hx" }, { "1gethernet", "zx" },
                { "1gethernet", "vx" }, { "1gethernet", "cwdm" },
                { "dv6000", "sr" }, { "dv6000", "sr1" }, { "dv6000", "ir1" },
                { "dv6000", "ir2" }, { "dv6000", "lr1" }, { "dv6000", "lr2" },
                { "dv6000", "lr3" }, { "dv6000", "cwdm" },
                { "sdid1video", "sr" }, { "sdid1video", "sr1" },
                { "sdid1video", "ir1" }, { "sdid1video", "ir2" },
                { "sdid1video", "lr1" }, { "sdid1video", "lr2" },
                { "sdid1video", "lr3" }, { "sdid1video", "cwdm" },
                { "hdtv", "sr" }, { "hdtv", "sr1" }, { "hdtv", "ir1" },
                { "hdtv", "ir2" }, { "hdtv", "lr1" }, { "hdtv", "lr2" },
                { "hdtv", "lr3" }, { "hdtv", "cwdm" },
                { "1gfibrechannel", "sm" }, { "1gfibrechannel", "mm" },
                { "2gfibrechannel", "sm" }, { "2gfibrechannel", "mm" },
                { "1gficon", "sm" }, { "1gficon", "mm" }, { "2gficon", "sm" },
                { "2gficon", "mm" }, { "isc", "sm" }, { "isc", "mm" },
                { "isc3", "sm" }, { "isc3", "mm" } };
        // The array literal is created anew on each call, so a caller that edits the returned
        // array does not change what later calls receive.
        return _tmpPPMList;
    }

    // Expand definitions as found above with the shared client optical and SDH thresholds.
    private Object[][] expandCoreDefaults(Object[][] input) {
        // Starts from the core rows built for this card's identification. Arrays.asList returns a
        // fixed-size view, so copying it into an ArrayList is what allows the addAll calls below
        // to grow the list. Rows keep their getCoreDefaults order at the front of the result.
        ArrayList tmp = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // Appends the client optical threshold rows from the inherited helper after the core rows.
        // The core table itself only carries trunk optical thresholds, so client ones exist in the
        // final list only through this call. Addition order sets row order in the returned array.
        tmp.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Appends SDH-only PM threshold rows for the stm1 rate, passing the same identification
        // prefix and the same "ms" and "rs" tokens that getCoreDefaults(pre) hands to its private
        // builder. Keeping those literals identical keeps the section token spelling consistent
        // across core and appended rows.
        tmp.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "stm1", "ms", "rs"));
        // Same helper for the stm4 rate; its rows follow the stm1 rows.
        tmp.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "stm4", "ms", "rs"));
        // Same helper for the stm16 rate; its rows come last in the list.
        tmp.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "stm16", "ms", "rs"));

        // Sizing the target array to the list length makes toArray fill it directly, with each
        // element one Object[] row. The cast is needed because the raw ArrayList's toArray returns
        // Object[], though the array created at runtime is an Object[][].
        return (Object[][]) tmp.toArray(new Object[tmp.size()][]);
    }

    /**
     * Public entry point for the complete table: the core rows plus the client optical and
     * per-rate SDH-only threshold rows, in that order. Callers should use this rather than
     * getCoreDefaults when they need every key for the card.
     */
    @Override
    public Object[][] getDefaultsList() {
        // Builds the table only while the inherited defaultsList field is null. The first call
        // pays for building and merging all rows, and later calls reuse the stored array. Any code
        // that sets defaultsList back to null causes a rebuild on the next call.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        // Returns the cached array itself, not a copy. A caller that replaces a row in it changes
        // what every later getDefaultsList call returns for this shared object.
        return defaultsList;
    }
}
