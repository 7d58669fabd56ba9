/*
 * Supplies the parameter-default table for one line-card equipment type by extending
 * CoreNXPDefaults and overriding its hooks for the card name, equipment identification, equipment
 * type, supported pluggable list and row sources. Each default is an Object[] row: a dotted key
 * that starts with the card name, then either the "FALSE" flag or
 * IDefaultsElement.S_NO_SIDE_EFFECTS, then an IDefaultsElement type constant, a unit string and
 * arguments that depend on the type. getDefaultsList joins three sources in a fixed order: a
 * hand-written core table, trunk optical rows generated from every pluggable pair in getPpmList,
 * and inherited SDH-only PM rows. It caches the joined array in the inherited defaultsList field.
 * Callers reach all of this through the shared object that instance() creates on first use.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adds no per-object state of its own; the only mutable data involved is the static instance
 * reference and the inherited defaultsList cache. Because the constructor is private, every object
 * of this class comes from instance(). That means the cache filled by getDefaultsList lives on
 * that one shared object and is built on its first getDefaultsList call. Row order in the cached
 * array follows the order of the core table, then getPpmList, then the inherited SDH rows. Code
 * that looks rows up by position depends on that order as well as on the key strings.
 */
public class XM40GDefaults extends CoreNXPDefaults {
    // define unique parameters and default values for specific equipment
    private static CoreNXPDefaults instance;
    /**
     * Private so that only instance() can create an object. Without that, a second object would
     * carry its own empty defaultsList and rebuild the whole joined table on its first
     * getDefaultsList call. Nothing is set up here. Every row is produced on demand by the table
     * methods below, and those read only getName() and getPpmList(), both of which return fixed
     * values.
     */
    private XM40GDefaults() {
    }
    /**
     * Returns the shared object typed as the base class, so callers see only the CoreNXPDefaults
     * contract and never this subclass's private helpers. The first call creates the object. Every
     * later call returns that same reference, so identity comparison between results holds. No
     * arguments or configuration are involved, so the result does not vary between callers.
     */
    public static CoreNXPDefaults instance() {
        // Lazy creation: the null test runs on every call, but the constructor runs only when the
        // field is still unset. No other code in this class writes instance. Once assigned, it is
        // never cleared or replaced, and all later calls skip straight to the return.
        if(instance == null) instance = new XM40GDefaults();

        // Hands back the stored reference rather than a new object. Any state reached through it,
        // including the defaultsList array cached by getDefaultsList, is shared by every caller of
        // instance().
        return instance;
    }
    /**
     * Slave list passed on the ppmPortAssignment row, which is declared
     * S_VARIABLE_NAMED_ENUM_MASTER. Its one entry matches the last key segment of the
     * TerminationMode row. That row is declared S_VARIABLE_NAMED_ENUM_SLAVE and names
     * "ppmPortAssignment" back as its master, so the link is written on both rows. Renaming either
     * key means editing this array and the other row together. The AlsMode and G709OTN master rows
     * name their slave with a plain string instead of an array like this one.
     */
    private final static String[] ppmPortAssignmentSlaves = {"TerminationMode"} ;

    /**
     * Hook the base class calls with a card name. It fixes the two section names to "ms" and "rs"
     * and delegates to the private overload, so the base class never has to supply section names
     * itself. The same two literals are passed again to getSDHOnlyPmThresholds in
     * expandCoreDefaults. Changing them here without changing them there would give the core PM
     * rows and the SDH-only rows different section segments.
     */
    @Override
    protected final Object[][] getCoreDefaults(String name){
    	// Worked example: with a card name N, the client PM rows get keys such as
    	// N.pmthresholds.client.ms.nearend.15min.ES and N.pmthresholds.client.rs.nearend.1day.UAS.
    	// The trunk PM rows follow the same pattern under N.pmthresholds.trunk. The literals
    	// appear only as path segments and are not checked against anything.
    	return getCoreDefaults(name,"ms","rs");
	}
    
    /**
     * Builds the core table as a new array on every call, so calling it repeatedly allocates
     * several hundred rows each time; getDefaultsList avoids that by caching. The two section
     * arguments are inserted only into the pmthresholds.client and pmthresholds.trunk keys. The
     * config, otn and optical-threshold keys ignore them. Every row starts with the key, then
     * "FALSE" or IDefaultsElement.S_NO_SIDE_EFFECTS, then a type constant and a unit string (""
     * where none applies). Each type takes its own trailing arguments: named enums take one enum
     * name, S_ENUM lists its literal choices, and range types list numeric strings.
     */
    private final Object[][] getCoreDefaults(String name, String masterSection, String regeneratorSection){
    	
        // Rows run in this order: client config (13), trunk config (6), OTN line (4), then trunk
        // optical thresholds hard-coded for the dwdm variant of five rates × three FEC modes ×
        // three periods × five rows. After those come client PM, G.709 SM and PM, FEC, and trunk
        // PM counters. The variable-range power rows are mirrored: each High row names its Low
        // partner in the first trailing slot and leaves the second empty, while each Low row does
        // the reverse. The PM limits use the inherited S_secIn15min, S_secIn1day, S_fc15min and
        // S_fc1day values. Literal counts stay strings; "9033621811200" and "867227693875200"
        // exceed the 32-bit int range.
        return new Object[][]{
            // CLIENT PARAMETERS
            {name + ".config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
            {name + ".config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType"},
            {name + ".config.client.TerminationMode", "FALSE",     IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeFullSet", "declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent"},                           
            {name + ".config.client.OduTransparency", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "OduTransparencyValue"},                           
            {name + ".config.client.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch"},
            {name + ".config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            {name + ".config.client.SFBER", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            {name + ".config.client.SDBER", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            {name + ".config.client.AlsMode", "FALSE",     IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {name + ".config.client.AlsRecoveryPulseInterval", "FALSE",     IDefaultsElement.S_STRING, "seconds", "100", "2000"},
            {name + ".config.client.AlsRecoveryPulseDuration", "FALSE",     IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            {name + ".config.client.SyncMsgIn", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
            {name + ".config.client.SendDoNotUse", "FALSE",     IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            {name + ".config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            {name + ".config.trunk.SFBER", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            {name + ".config.trunk.SDBER", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            {name + ".config.trunk.AlsMode", "FALSE",     IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {name + ".config.trunk.AlsRecoveryPulseInterval", "FALSE",     IDefaultsElement.S_STRING, "seconds", "200", "2000"},
            {name + ".config.trunk.AlsRecoveryPulseDuration", "FALSE",     IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            
            // OTN LINE
            {name + ".otn.otnLines.G709OTN", "FALSE",     IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN"},
            {name + ".otn.otnLines.FEC", "FALSE",     IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
            {name + ".otn.otnLines.SDBER", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            {name + ".otn.otnLines.AsynchSynchMapping", "FALSE",     IDefaultsElement.S_NAMED_ENUM, "", "txpMappingType"},
            
            // OPTICAL THRESHOLDS TRUNK PARAMETERS
            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - STM256 - 15min
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - STM256 - 1day
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - STM256 - alarm
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - STM64 - 15min
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - STM64 - 1day
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - STM64 - alarm
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.stm64.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 40gethernet - 15min
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 40gethernet - 1day
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 40gethernet - alarm
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 10gethernet - 15min
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 10gethernet - 1day
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 10gethernet - alarm
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 10gfibrechannel - 15min
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 10gfibrechannel - 1day
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            // OPTICAL THRESHOLDS TRUNK PARAMETERS - DWDM - 10gfibrechannel - alarm
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {name + ".opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
	        

            // client Threshold

            {name + ".pmthresholds.client." + masterSection + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + masterSection + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + masterSection + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + masterSection + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + masterSection + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + masterSection + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + masterSection + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + masterSection + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + masterSection + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + masterSection + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + masterSection + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + masterSection + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            {name + ".pmthresholds.client." + regeneratorSection + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + regeneratorSection + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + regeneratorSection + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {name + ".pmthresholds.client." + regeneratorSection + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + regeneratorSection + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {name + ".pmthresholds.client." + regeneratorSection + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
    
            
            
            
                       {name + ".otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                       {name + ".otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},                                                       
                       {name + ".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                       {name + ".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                       {name + ".otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                                       
                       {name + ".otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                       {name + ".otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                       
                       {name + ".otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},                                          
                       {name + ".otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},                                          
                       {name + ".otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                       {name + ".otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                       {name + ".otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                       
                       {name + ".otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                       {name + ".otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                //PM
                       {name + ".otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                       {name + ".otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},                                                       
                       {name + ".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                       {name + ".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                       {name + ".otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                                       
                       {name + ".otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                       {name + ".otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                       
                       {name + ".otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},                                          
                       {name + ".otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},                                          
                       {name + ".otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                       {name + ".otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                       {name + ".otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                       
                       {name + ".otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                       {name + ".otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},                                                       
                       {name + ".otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                       {name + ".otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},                       
                       
             {name + ".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
             {name + ".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                       
             {name + ".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
             {name + ".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},           
                       
               {name + ".otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
               {name + ".otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                       
                {name + ".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {name + ".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},                                    
                 
                 {name + ".pmthresholds.trunk." + masterSection + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + masterSection + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + masterSection + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + masterSection + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + masterSection + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + masterSection + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + masterSection + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + masterSection + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + masterSection + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + masterSection + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + masterSection + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + masterSection + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 
                 {name + ".pmthresholds.trunk." + regeneratorSection + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + regeneratorSection + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + regeneratorSection + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                 {name + ".pmthresholds.trunk." + regeneratorSection + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + regeneratorSection + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                 {name + ".pmthresholds.trunk." + regeneratorSection + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        };
    }

    /**
     * Supplies the card name that prefixes every key. getDefaultsList and expandCoreDefaults both
     * call it, so changing the returned value renames every row at once: core rows, generated
     * optical rows and the rows from getSDHOnlyPmThresholds. It must return the same value on
     * every call. The cached table is built from it once, and any later lookups by key would not
     * match if it changed.
     */
    @Override
    public String getName(){
    	// For example, if this returns N, the SF BER row on the client side becomes
    	// N.config.client.SFBER and a generated optical row becomes
    	// N.opticalthresholds.trunk.stm64.lr.disabledfec.15min.HighLaserBias. The value is a
    	// constant literal, so repeated calls agree.
    	return "40G-MXP-C";
    }
    
    /**
     * Reports the equipment identification string through the base-class contract. Unlike getName,
     * this value is not used to build any key in this class. Changing it leaves the row keys
     * untouched.
     */
    @Override
    public String getEquipmentIdentification() {
    	// A fixed literal, returned unchanged on every call. It is independent of getName and
    	// getEqType, so the three must be kept consistent by hand.
    	return "XM_40G_LINE";
    }
    
    /**
     * Reports which equipment enum constant this defaults set belongs to, through the base-class
     * contract. No row in this class refers to the value, so it affects only code that matches
     * defaults sets to equipment by type.
     */
    @Override
    public eEqType getEqType() {
        // Always the same enum constant, so the shared instance maps to exactly one equipment
        // type.
        return eEqType.XM_40G_LINE_CARD;
    }
    
    /**
     * Lists the supported pluggable pairs as {rate, variant}: five rates, each paired with the
     * same nine variants, giving 45 pairs. getTrunkOpticalThresholds walks the pairs in this
     * order, and each pair yields 15 rows. Adding a pair adds 15 rows at the matching position in
     * the joined table, and removing a pair removes them.
     */
    @Override
    protected String[][] getPpmList() {

        // Builds a new array on each call, so callers cannot change the list for later calls. The
        // rate strings match the rate segments of the hard-coded optical keys in the core table.
        // For each {rate, "dwdm"} pair, the helper produces disabledfec keys identical to core
        // rows, for example N.opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.LowRxPower.
        // Those keys therefore occur twice in the joined table: the core row comes first and the
        // generated one follows later.
        return new String[][]{
            {"stm256", "lr"},
            {"stm256", "lr2"},
            {"stm256", "sr1"},
            {"stm256", "er"},
            {"stm256", "zr"},
            {"stm256", "dwdm"},
            {"stm256", "ir2"},
            {"stm256", "mm"},
            {"stm256", "sr"},

            {"stm64", "lr"},
            {"stm64", "lr2"},
            {"stm64", "sr1"},
            {"stm64", "er"},
            {"stm64", "zr"},
            {"stm64", "dwdm"},
            {"stm64", "ir2"},
            {"stm64", "mm"},
            {"stm64", "sr"},

            {"40gethernet", "lr"},
            {"40gethernet", "lr2"},
            {"40gethernet", "sr1"},
            {"40gethernet", "er"},
            {"40gethernet", "zr"},
            {"40gethernet", "dwdm"},
            {"40gethernet", "ir2"},
            {"40gethernet", "mm"},
            {"40gethernet", "sr"},

            {"10gethernet", "lr"},
            {"10gethernet", "lr2"},
            {"10gethernet", "sr1"},
            {"10gethernet", "er"},
            {"10gethernet", "zr"},
            {"10gethernet", "dwdm"},
            {"10gethernet", "ir2"},
            {"10gethernet", "mm"},
            {"10gethernet", "sr"},

            {"10gfibrechannel", "lr"},
            {"10gfibrechannel", "lr2"},
            {"10gfibrechannel", "sr1"},
            {"10gfibrechannel", "er"},
            {"10gfibrechannel", "zr"},
            {"10gfibrechannel", "dwdm"},
            {"10gfibrechannel", "ir2"},
            {"10gfibrechannel", "mm"},
            {"10gfibrechannel", "sr"},

        };

    }
    
    /**
     * Joins the three row sources into one array in a fixed order: first the core table for
     * getName(), then the generated trunk optical rows, then the inherited SDH-only PM rows. Rows
     * keep their source order within each block, so a row's position depends on every source
     * before it. The raw List holds Object[] rows, and each source must contribute exactly that
     * element type.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {

        // Copies the core rows into a growable ArrayList. Arrays.asList alone gives a fixed-size
        // view, and calling addAll on that view would throw UnsupportedOperationException. Only
        // the outer list is new; each row array element is the same object the core table built.
        List list = new ArrayList(Arrays
                .asList(getCoreDefaults(getName())));

        // Appends the generated optical rows: 45 pairs × 15 rows = 675 rows, in getPpmList order,
        // after the core block.
        list.addAll(getTrunkOpticalThresholds(getName()));
        // Appends the inherited SDH-only PM rows for the same card name, using "trunk10g" and the
        // same "ms"/"rs" section names that getCoreDefaults(name) passes. They go last, so their
        // positions come after the core rows and the 675 generated rows.
        list.addAll(getSDHOnlyPmThresholds(getName(),"trunk10g","ms","rs"));

        // Copies the list into a correctly sized Object[][] array. Passing an array of exactly
        // list.size() lets toArray fill it in place instead of allocating another one. Every
        // element must be an Object[]; any other element type would make toArray throw
        // ArrayStoreException. The cast cannot fail because the runtime array type is already
        // Object[][].
        return (Object[][]) list.toArray(new Object[list.size()][]);

    }
    
    /**
     * Public entry point for the whole table. On first use it builds the joined core, optical and
     * SDH array and stores it in the inherited defaultsList field. After that it returns the
     * stored array without rebuilding. The result reflects getName() and getPpmList() as they were
     * at the time of that first call.
     */
    @Override
    public Object[][] getDefaultsList() {

        // The null test makes the build happen only while the cache is unset. Nothing in this
        // class resets defaultsList, so after the first successful build every later call skips
        // this block. If the build throws, the field stays null and the next call tries again.
        if (defaultsList == null) {
            // Passes the freshly built core table to expandCoreDefaults, which assembles and
            // returns the joined array. Assigning the result here is the only write to
            // defaultsList in this class.
            defaultsList = expandCoreDefaults(getCoreDefaults(getName()));
        }

        // Returns the cached array itself, not a copy. Any change a caller makes to the array or
        // its rows is therefore seen by every later caller of getDefaultsList on the shared
        // instance.
        return defaultsList;

    }
    
    /**
     * Turns the pluggable list into trunk optical threshold rows, one 15-row block per {rate,
     * variant} pair, in list order. With the 45 pairs from getPpmList the result holds 675 rows.
     * expandCoreDefaults calls it once per table build.
     */
    @Override
    protected List getTrunkOpticalThresholds(String name) {

        // Raw growable list that collects the blocks. It must accept addAll, which is why it is an
        // ArrayList.
        List list = new ArrayList();
        // Fetched once so the loop works on one stable array. getPpmList builds a new array on
        // each call, so calling it inside the loop would allocate again on every pass.
        String[][] ppmList = getPpmList();

        // A null pluggable list yields an empty result rather than a NullPointerException. With
        // the current getPpmList this branch is always taken, since it never returns null.
        if (ppmList != null) {

            // Walks every pair by index. An empty list produces no rows, and the method then
            // returns an empty list.
            for (int i = 0; i < ppmList.length; i++) {

                // Each pair must have at least two entries: index 0 is the rate and index 1 the
                // variant, and a shorter pair would throw ArrayIndexOutOfBoundsException. For
                // example, {"10gethernet", "sr"} yields keys such as
                // N.opticalthresholds.trunk.10gethernet.sr.disabledfec.1day.HighTxPower. addAll
                // copies the helper's 15 rows into the shared list.
                list.addAll(helpGetTrunkOpticalThresholds(name, ppmList[i][0],
                        ppmList[i][1]));

            }

        }

        // Returns the accumulated list to expandCoreDefaults, which appends it after the core
        // rows.
        return list;

    }
    
    /**
     * Builds the 15 optical threshold rows for one pluggable pair, all under the disabledfec
     * segment. There are three period groups, 15min, 1day and alarm, each with HighLaserBias
     * followed by the High/Low Tx and High/Low Rx power rows. Type constants, units and numeric
     * strings are the same as in the hard-coded core optical rows. The High and Low power rows
     * name each other in the same mirrored slot layout.
     */
    private List helpGetTrunkOpticalThresholds(String name, String ppmRate,
            String ppmVariant) {

        // Arrays.asList wraps the new Object[][] as a fixed-size list view. The caller only copies
        // from it with addAll and never grows it, so the fixed size causes no failure. Keys are
        // assembled as card name + ".opticalthresholds.trunk." + rate + "." + variant +
        // ".disabledfec." + period + "." + parameter. For example, name N with {"stm256", "er"}
        // gives N.opticalthresholds.trunk.stm256.er.disabledfec.15min.LowTxPower.
        return Arrays.asList(new Object[][]{

        // OPTICAL THRESHOLDS TRUNK PARAMETERS - RATE

				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".15min.HighLaserBias", "FALSE",
						IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
						"10" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".15min.HighTxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "LowTxPower", "" },
				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".15min.LowTxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "", "HighTxPower" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".15min.HighRxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "LowRxPower", "" },
				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".15min.LowRxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "", "HighRxPower" },

				// OPTICAL THRESHOLDS TRUNK PARAMETERS - RATE

				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".1day.HighLaserBias", "FALSE",
						IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
						"10" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".1day.HighTxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "LowTxPower", "" },
				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".1day.LowTxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "", "HighTxPower" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".1day.HighRxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "LowRxPower", "" },
				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".1day.LowRxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "", "HighRxPower" },

				// OPTICAL THRESHOLDS TRUNK PARAMETERS - RATE

				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".alarm.HighLaserBias", "FALSE",
						IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
						"10" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".alarm.HighTxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "LowTxPower", "" },
				{
						name + ".opticalthresholds.trunk." + ppmRate + "."
								+ ppmVariant + "." + "disabledfec"
								+ ".alarm.LowTxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "", "HighTxPower" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".alarm.HighRxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "LowRxPower", "" },
				{ name + ".opticalthresholds.trunk." + ppmRate + "."
						+ ppmVariant + "." + "disabledfec"
						+ ".alarm.LowRxPower", "FALSE",
						IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400",
						"300", "1", "10", "", "HighRxPower" }

        });

    }
    

}
