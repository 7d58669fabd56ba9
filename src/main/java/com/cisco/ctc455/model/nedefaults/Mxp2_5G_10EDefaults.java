package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Defaults for the MXP-2_5G-10E card. Each row is one setting: the full key first, then a
 * side-effect flag, then the value type and a unit, then values whose meaning depends on that
 * type.
 */
public class Mxp2_5G_10EDefaults extends CoreNXPDefaults {

    /**
     * Holds the single instance made by instance(). It stays null until the first call.
     */
    private static CoreNXPDefaults instance;

    /**
     * The constructor is private, so instance() is the only way to get an object of this class.
     */
    private Mxp2_5G_10EDefaults() { }

    /**
     * get the singleton instance.
     * 
     * @return
     */
    public static CoreNXPDefaults instance() {
        // Creates the instance only on the first call. Every later call returns that same object.
        if (instance == null)
            instance = new Mxp2_5G_10EDefaults();
        // The return type is the base class, so callers only see CoreNXPDefaults methods.
        return instance;
    }

    /**
     * get the default list.
     * 
     * @param mxpNotation
     *            the equipment identification; the keys always use the MXP-2_5G-10E prefix
     * @return
     */
    @Override
    protected final Object[][] getCoreDefaults(String mxpNotation) {
        // Passes "ms" and "rs" as the section names. These become part of the client PM threshold
        // keys, for example "MXP-2_5G-10E.pmthresholds.client.ms.nearend.15min.ES". Lookups of
        // those keys depend on these exact names.
        return getCoreDefaults(mxpNotation, "ms", "rs");
    }

    /**
     * build the default list using the given client section names for the PM thresholds
     * 
     * @param mxpNotation
     *            not used
     * @param MS
     *            the multiplex section name
     * @param RS
     *            the regenerator section name
     * @return
     */
    @SuppressWarnings("unused")
    private final Object[][] getCoreDefaults(String mxpNotation, String MS, String RS) {

        return new Object[][] { //@formatter:off
           { "MXP-2_5G-10E.config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declMxp25G_10GPortEqType" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.TerminationMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mxp25GTermMode" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.AisSquelchMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
           { "MXP-2_5G-10E.config.client.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.client.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "100", "2000" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
           { "MXP-2_5G-10E.config.client.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.config.client.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           { "MXP-2_5G-10E.config.client.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           { "MXP-2_5G-10E.config.trunk.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
           { "MXP-2_5G-10E.config.trunk.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.config.trunk.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "200", "2000" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
           { "MXP-2_5G-10E.config.trunk.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "600", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10" },  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.otn.otnLines.G709OTN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "G%7%0%9ENABLE"}, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.otn.otnLines.FEC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EFec"}, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.otn.otnLines.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" }, //$NON-NLS-1$ //$NON-NLS-2$
           { "MXP-2_5G-10E.otn.otnLines.AsynchSynchMapping", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mxpMappingType" }, //$NON-NLS-1$ //$NON-NLS-2$

           // opticalthresholds for trunk-> G709-FEC: enhanced|disabled|standard/15min|1day|alarm
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.HighLaserBias",  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
           { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
           
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + MS + ".farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.pmthresholds.client." + RS + ".nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + RS + ".nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + RS + ".nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.pmthresholds.client." + RS + ".nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + RS + ".nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.pmthresholds.client." + RS + ".nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$          

           // OTN thresholds
           // SM (section monitoring) near-end
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           // SM (section monitoring) far-end
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           // PM (path monitoring) near-end
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           // PM (path monitoring) far-end
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           // FEC thresholds
           { "MXP-2_5G-10E.otn.fecthresholds.standard.15min.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "9033621811200" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.fecthresholds.standard.15min.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "4724697600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.fecthresholds.standard.1day.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "867227693875200" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.fecthresholds.standard.1day.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "453570969600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "9033621811200" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.fecthresholds.enhanced.15min.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "4724697600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

           { "MXP-2_5G-10E.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "867227693875200" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           { "MXP-2_5G-10E.otn.fecthresholds.enhanced.1day.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "453570969600" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        }; //@formatter:on
    }

    /**
     * The name returned here is also the equipment identification.
     */
    @Override
    public String getName() {
        // This must match the "MXP-2_5G-10E" prefix written into every key in the core defaults.
        return "MXP-2_5G-10E"; //$NON-NLS-1$
    }

    /**
     * Returns the name, so the identification and the key prefix stay the same string.
     */
    @Override
    public String getEquipmentIdentification() {
        // Any change to getName() also changes what is passed to getCoreDefaults and the threshold
        // builders.
        return getName();
    }

    /**
     * Ties these defaults to one equipment type.
     */
    @Override
    public eEqType getEqType() {
        // The constant must match the card whose keys this class builds.
        return eEqType.MXP_2_5G_10E_LINE_CARD;
    }

    /**
     * Each entry is a pair: a rate name and a second name. Every entry here uses the rate "stm16".
     */
    @Override
    protected String[][] getPpmList() {
        // Seven entries in total, one for each name paired with "stm16".
        return new String[][] { { "stm16", "i1" },
                                { "stm16", "s1" },
                                { "stm16", "s2" },
                                { "stm16", "l1" },
                                { "stm16", "l2" },
                                { "stm16", "l3" },
                                { "stm16", "cwdm" } };
    }

    /**
     * build the full defaults list: the core defaults plus the client PM and optical thresholds
     * 
     * @param previousDefaults
     *            not used; the core defaults are rebuilt
     * @return
     */
    private Object[][] expandCoreDefaults(Object[][] previousDefaults) {
        // The list starts with the core rows, followed by the client thresholds from the base
        // class. The original order of the core rows is kept. ArrayList wraps the fixed-size
        // Arrays.asList view so that more rows can be appended.
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));

        // client
        defaults.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "client", "ms", "rs"));//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The client optical thresholds are added after the SDH PM rows, so they come last in the
        // list.
        defaults.addAll(getClientOpticalThresholds(getEquipmentIdentification()));

        // The array passed in is sized to the list, so toArray fills it and returns an Object[][]
        // of rows with no spare slots.
        return defaults.toArray(new Object[defaults.size()][]);
    }

    /**
     * get the expanded defaults list
     * 
     * @return
     */
    @Override
    public Object[][] getDefaultsList() {
        // The list is built once and kept in defaultsList. Later calls return the same array, not
        // a rebuilt one.
        if (defaultsList == null) {
            // The argument is built here, but expandCoreDefaults builds the core rows again from
            // getEquipmentIdentification().
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Callers get the same cached array each time, so any change made to it is seen by every
        // later caller.
        return defaultsList;
    }
}
