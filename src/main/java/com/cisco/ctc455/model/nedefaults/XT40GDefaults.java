/*
 * Builds the table of configurable defaults for the card named by getName, as rows of Object
 * arrays keyed by dotted paths. Callers get one shared object from instance(), and getDefaultsList
 * builds the full table on its first call and keeps it in the inherited defaultsList field. The
 * table starts with the fixed rows of getCoreDefaults. Fifteen optical-threshold rows are then
 * added for each mode/variant pair in getPpmList, followed by the rows of the inherited
 * getSDHOnlyPmThresholds. Every row built in this class begins its key with the system name, so
 * the same layout works for whatever name is passed in.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The constructor is private and instance() is the only factory, so callers get at most one object
 * per instance() cycle, and the defaults table built by getDefaultsList lives on that object.
 */
public class XT40GDefaults extends CoreNXPDefaults {
    /**
     * Null until instance() first runs, then holds the shared object. Its declared type is the
     * base class, so callers use it only through the CoreNXPDefaults API.
     */
    private static CoreNXPDefaults instance;
    
    /**
     * The constructor does no work, so the defaults table is not built here; getDefaultsList
     * builds it on first use.
     */
    private XT40GDefaults() {
    }

    /**
     * Creates the object on the first call and returns the same reference afterwards. Every caller
     * therefore shares one cached defaults list rather than each building its own.
     */
    public static CoreNXPDefaults instance() {
        // The null test makes creation lazy: no object exists until something asks for one, and
        // after that the branch is skipped.
        if (instance == null) {
            instance = new XT40GDefaults();
        }
        return instance;
    }

    /**
     * Lists the short names of rows that depend on ppmPortAssignment. This array is stored as the
     * fifth column of the ppmPortAssignment master row. Its single entry, "TerminationMode",
     * matches the last key segment of the slave row, and that slave row names "ppmPortAssignment"
     * back as its master in its fifth column. When a dependent is added, keep both sides in step.
     */
    private final static String[] ppmPortAssignmentSlaves = {
        "TerminationMode"
    };

    /**
     * Fixes the PM slot segments to "ms" for the master slot and "rs" for the slave slot. For
     * example, with systemName "40G-TXP-C" one resulting key is
     * "40G-TXP-C.pmthresholds.client.ms.nearend.15min.ES". Because it is final, subclasses cannot
     * change the slot names or the row set.
     */
    protected final Object[][] getCoreDefaults(String systemName) {
        // the PM threshold defaults here for client/trunk reference
        // packaging information (ms or rs)
        return getCoreDefaults(systemName, "ms", "rs");
    }
    
    /**
     * In every row, column 0 is the key, column 1 is either "FALSE" or
     * IDefaultsElement.S_NO_SIDE_EFFECTS, column 2 is an IDefaultsElement type constant, and
     * column 3 is a unit label, with "" where there is none. The columns after that depend on the
     * type. S_NAMED_ENUM rows give one enum name. S_ENUM rows list their choices, here "TRUE" and
     * "FALSE". S_RANGE_ENUM rows give four numbers. S_TIME_RANGE_ENUM rows give three. S_STRING
     * rows give two values, such as "0" and an inherited per-window constant.
     */
    private final Object[][] getCoreDefaults(String systemName, String mstrPmSlot, String slavePmSlot) {
        // Each call allocates a new array, so this method must not be used for identity checks;
        // getDefaultsList keeps the array it caches. The rows appear in this order: client and
        // trunk config, OTN line settings, stm256 and 40gethernet dwdm optical thresholds, client
        // PM, G.709 sm and pm, FEC, then trunk PM. For the master slot, PM rows cover nearend and
        // farend, which gives 12 rows per side. For the slave slot, they cover only nearend, which
        // gives 6 rows. Within a slave range row such as AlsRecoveryPulseDuration, the master name
        // "AlsMode" comes first, followed by groups of five: a choice name and four numbers. The
        // client full range is "20" to "1000", while the trunk full range is "60" to "2000".
        return new Object[][] {
            {systemName + ".config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
            {systemName + ".config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType" },
			{systemName + ".config.client.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE , "", "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeFullSet", "declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent"},
			{systemName + ".config.client.OduTransparency", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "OduTransparencyValue"},
			{systemName + ".config.client.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch" },
			{systemName + ".config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
			{systemName + ".config.client.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
			{systemName + ".config.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
			{systemName + ".config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
			{systemName + ".config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "100", "2000"},
			{systemName + ".config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
			{systemName + ".config.client.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
			{systemName + ".config.client.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
			{systemName + ".config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
			{systemName + ".config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
			{systemName + ".config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
			{systemName + ".config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
			{systemName + ".config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000"},
			{systemName + ".config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            {systemName + ".otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "","FEC","G%7%0%9OTN"},
            {systemName + ".otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "","G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
            {systemName + ".otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            {systemName + ".otn.otnLines.AsynchSynchMapping", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "txpMappingType"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
    
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {systemName + ".opticalthresholds.trunk.stm256.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

        /* 40G Ethernet  */
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},

        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},
    
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
        {systemName+".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},
            
        // PM Thresholds start
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + mstrPmSlot + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {systemName + ".pmthresholds.client." + slavePmSlot + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + slavePmSlot + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + slavePmSlot + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.client." + slavePmSlot + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + slavePmSlot + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.client." + slavePmSlot + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {systemName + ".otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
        {systemName + ".otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {systemName + ".otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
        {systemName + ".otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

        {systemName + ".otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
        {systemName + ".otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {systemName + ".otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        
        {systemName + ".otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
        {systemName + ".otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

        {systemName + ".otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
        {systemName + ".otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {systemName + ".otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
        {systemName + ".otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

        {systemName + ".otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
        {systemName + ".otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {systemName + ".otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
        {systemName + ".otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

        {systemName + ".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
        {systemName + ".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
        {systemName + ".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
        {systemName + ".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

        {systemName + ".otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
        {systemName + ".otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
        {systemName + ".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
        {systemName + ".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + mstrPmSlot + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {systemName + ".pmthresholds.trunk." + slavePmSlot + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + slavePmSlot + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + slavePmSlot + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {systemName + ".pmthresholds.trunk." + slavePmSlot + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + slavePmSlot + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {systemName + ".pmthresholds.trunk." + slavePmSlot + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        // PM Thresholds end
        
        };
    }
        
    /**
     * This fixed name becomes the systemName prefix of each row built here, because
     * getDefaultsList, expandCoreDefaults and getTrunkOpticalThresholds all receive getName(). For
     * example, it yields "40G-TXP-C.config.client.SFBER". Changing it renames every key these
     * methods produce.
     */
    public String getName() {
        return "40G-TXP-C";
    }
    

    /**
     * Returns a fixed identification string. No code in this class derives it from getName or the
     * reverse.
     */
    public String getEquipmentIdentification() {
        return "XT_40G_LINE";
    }
    
    /**
     * Links this defaults set to the XT_40G_LINE_CARD constant of eEqType.
     */
    public eEqType getEqType() {
        return eEqType.XT_40G_LINE_CARD;
    }

    /**
     * Each inner array is one {mode, variant} pair. getTrunkOpticalThresholds reads index 0 as the
     * mode and index 1 as the variant, so every pair needs at least two elements. There are 18
     * pairs: nine variants for stm256 and the same nine for 40gethernet. Each pair expands to 15
     * rows, so 18 × 15 = 270 optical rows are appended. The pair order here sets the order of
     * those rows in the final table.
     */
    protected String[][] getPpmList() {
        // A new array is allocated on every call. Subclasses that override this method change
        // which optical rows are generated. Returning null yields no optical rows at all.
        return new String[][] {
		        { "stm256", "lr"}, 
		        { "stm256", "lr2"}, 
		        { "stm256", "sr1"}, 
		        { "stm256", "er"}, 
		        { "stm256", "zr"}, 
		        { "stm256", "dwdm"}, 
		        { "stm256", "ir2"}, 
		        { "stm256", "mm"}, 
		        { "stm256", "sr"}, 
		
		        { "40gethernet", "lr"}, 
		        { "40gethernet", "lr2"}, 
		        { "40gethernet", "sr1"}, 
		        { "40gethernet", "er"}, 
		        { "40gethernet", "zr"}, 
		        { "40gethernet", "dwdm"}, 
		        { "40gethernet", "ir2"}, 
		        { "40gethernet", "mm"}, 
		        { "40gethernet", "sr"}, 
		};
    }
    
    /**
     * Joins three sources in a fixed order: the rows of getCoreDefaults(getName()), then the
     * per-PPM trunk optical rows, then the SDH-only PM rows. The length of the result is the core
     * row count plus 270 plus however many SDH rows come back. For the pairs {"stm256","dwdm"} and
     * {"40gethernet","dwdm"}, the disabledfec keys produced by helpGetTrunkOpticalThresholds also
     * appear in getCoreDefaults with identical columns, so each of those keys appears twice. If
     * one copy is edited, the two will differ.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		// Arrays.asList returns a fixed-size view. Copying it into an ArrayList makes the list
		// growable, so the addAll calls below can append. Without the copy they would throw
		// UnsupportedOperationException.
		ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getName())));
		// Appends the optical rows after every core row, keeping the order given by getPpmList.
		list.addAll( getTrunkOpticalThresholds(getName()) );
		// Passes "trunk10g" together with the same "ms" and "rs" strings that
		// getCoreDefaults(String) supplies as its slot names. Whatever this inherited call returns
		// goes last in the table.
		list.addAll( getSDHOnlyPmThresholds(getName(), "trunk10g", "ms", "rs") );
		
		// Because a typed Object[size][] array is passed, toArray returns an array whose runtime
		// type is Object[][], so the cast succeeds and each element is one row. Calling the
		// no-argument toArray() would produce an Object[] and make this cast throw
		// ClassCastException.
		return (Object[][])list.toArray(new Object[list.size()][]);
    }

    /**
     * The first call builds the table and stores it, and every later call returns that same array
     * object without rebuilding. The cache is never cleared. The table therefore reflects the
     * results of getName and getPpmList at the time of the first call. Every caller receives the
     * shared array rather than a copy.
     */
    public Object[][] getDefaultsList() {
		// A null value means the table has not been built yet. Once it is assigned, this branch is
		// skipped for the life of the object.
		if (defaultsList == null) {
		    // The argument computed here is passed into expandCoreDefaults, which then rebuilds
		    // the core rows itself from getName() before appending the optical and SDH rows.
		    defaultsList = expandCoreDefaults(getCoreDefaults(getName()));
		}
		// Returns the cached array, which is the same object on every call after the first.
		return defaultsList;
    }

    /**
     * Expands each PPM pair into its optical-threshold rows and collects them in pair order. If
     * getPpmList returns null or an empty array, the result is an empty list, and the table then
     * holds only the core and SDH rows.
     */
    protected List getTrunkOpticalThresholds(String systemName) {
		// A raw ArrayList is used because the rows are Object[] arrays that go straight into the
		// raw list built in expandCoreDefaults.
		List list = new ArrayList();
		// getPpmList is read once, so an overriding subclass decides here which modes and variants
		// get rows.
		String[][] supportedPPMs = getPpmList();
	
		// This guard lets a subclass opt out of per-PPM optical rows by returning null instead of
		// an array.
		if (supportedPPMs != null) {
		    // Iterates in array order, so the rows for pair i come before those for pair i+1 in
		    // the result.
		    for (int i=0;i<supportedPPMs.length;i++) {
			// Appends all 15 rows for one pair. An inner array with fewer than two elements would
			// throw ArrayIndexOutOfBoundsException at the index reads below.
			list.addAll(
			    helpGetTrunkOpticalThresholds(
				systemName, 
				supportedPPMs[i][0],
				supportedPPMs[i][1]) );
		    }
		}
		// Returns 15 × the number of pairs, which is 270 rows for the list currently in
		// getPpmList.
		return list;
    }

    /**
     * Builds the 15 rows for one mode/variant pair, covering only the disabledfec setting. It
     * produces five rows for each of the 15min, 1day and alarm windows: HighLaserBias,
     * HighTxPower, LowTxPower, HighRxPower and LowRxPower. For example, systemName "40G-TXP-C",
     * mode "stm256" and variant "lr" give the key
     * "40G-TXP-C.opticalthresholds.trunk.stm256.lr.disabledfec.15min.HighLaserBias". The returned
     * list is a fixed-size view, so callers copy it with addAll rather than adding to it.
     */
    private List helpGetTrunkOpticalThresholds(String systemName, String mode, String variant) {
		// Arrays.asList applied to an Object[][] gives a list whose elements are the Object[]
		// rows. In each pair of power rows, the High row names its Low partner in the
		// second-to-last column and leaves the last column empty, while the Low row leaves the
		// second-to-last column empty and names its High partner last. The range columns are
		// "-400", "300", "1", "10" for power and "0", "1000", "1", "10" for laser bias, the same
		// values the core dwdm rows use.
		return Arrays.asList(new Object[][] {
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},
				
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},
			    
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM, "%", "0","1000","1","10"},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowTxPower",""},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighTxPower"},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","LowRxPower",""},
			    {systemName+".opticalthresholds.trunk."+mode+"."+variant+".disabledfec"+".alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400","300","1","10","","HighRxPower"},
			});
    }
}
