/*
 * Supplies the default-settings table for the MXP-MR-2_5G line card on top of CoreNXPDefaults. One
 * lazily created instance serves all callers. getDefaultsList builds the table on its first call
 * and caches it in the inherited defaultsList field. It starts from this card's own rows, keyed by
 * the equipment name, then appends the client optical threshold rows and the SDH-only PM threshold
 * rows that the base class provides. Each row is an Object[] holding the parameter key, a flag
 * string, an IDefaultsElement type constant, a unit string and then values specific to that type;
 * getPpmList separately lists the PPM protocol and variant pairs the card accepts.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The constructor is private and the only creation path is instance(), so code outside this class
 * works with the one shared object through the CoreNXPDefaults type.
 */
public class MxpMr2_5GDefaults
        extends
            CoreNXPDefaults {

    /**
     * Holds the shared object; it is null until the first instance() call, and it is only assigned
     * while it is still null, so it is never replaced afterwards.
     */
    private static CoreNXPDefaults instance;

    private MxpMr2_5GDefaults() {
        super();
    }

    /**
     * On the first call this creates the object and stores it; every later call returns that same
     * object, and with it the table cached in defaultsList.
     */
    public static CoreNXPDefaults instance() {
        if (instance == null) {
            instance = new MxpMr2_5GDefaults();
        }
        return instance;
    }

    /**
     * Fixes the two trunk PM layer segments to "ms" and "rs". When equipId is "MXP-MR-2_5G", one
     * resulting key is "MXP-MR-2_5G.pmthresholds.trunk.ms.nearend.15min.ES". The method is final,
     * so a subclass cannot change these rows.
     */
    @Override
    final protected Object[][] getCoreDefaults(final String equipId) {
        return getCoreDefaults(equipId, "ms", "rs");
    }

    /**
     * Builds the rows in a fixed order: card and client config, FC distance extension and frame
     * size, trunk PM thresholds, trunk optical thresholds, then trunk config. The ms layer gets
     * nearend and farend rows for both 15min and 1day, which is 12 rows, while the rs layer gets
     * nearend rows only, which is 6 rows. Every PM row's range runs from "0" up to the inherited
     * S_secIn15min or S_secIn1day constant that matches its interval.
     */
    final private Object[][] getCoreDefaults(final String equipId,
            final String ms, final String rs) {
        // Some rows depend on other rows by name, so renaming one key means editing its partner
        // too. The card.Mode master names "//.client.ppmPortAssignment", and that slave names
        // "//.card.Mode" back, followed by three pairs of card-mode and port-type names (FCGE,
        // Mixed, ESCON). Each AlsMode master names AlsRecoveryPulseDuration, and that slave names
        // AlsMode plus two ranges: AlsModeFullRange from 20 to 1000 and AlsModeRestrictedRange
        // from 800 to 1000. In the optical rows, a High row puts its Low partner in the first
        // trailing slot and a Low row puts its High partner in the second, leaving the other slot
        // empty.
        final Object[][] params = new Object[][]{
                {equipId + ".config.card.Mode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "//.client.ppmPortAssignment", "mxpMr25GCardMode"},
                {equipId + ".config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
                {equipId + ".config.client.ppmPortAssignment",
                        IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.card.Mode",
                        "mxpMr25GFCGECardMode",
                        "MxpMr25GFCGEPortEqType", "mxpMr25GMixedCardMode",
                        "MxpMr25GMixedPortEqType", "mxpMr25GESCONCardMode",
                        "MxpMr25GESCONPortEqType"},
                {equipId + ".config.client.AlsMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "AlsRecoveryPulseDuration", "NoAutoAlsMode"},
                {equipId + ".config.client.AlsRecoveryPulseInterval",
                        "FALSE", IDefaultsElement.S_STRING, "seconds", "60",
                        "300"},
                {equipId + ".config.client.AlsRecoveryPulseDuration",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
                        "AlsModeFullRange", "20", "1000",
                        "1", "10", "AlsModeRestrictedRange",
                        "800", "1000", "1", "10"},
                {equipId + ".config.fc.distanceExtension.Enabled",
                        "FALSE", IDefaultsElement.S_ENUM, "", "TRUE",
                        "FALSE"},
                {equipId + ".config.fc.distanceExtension.AutoDetect",
                        "FALSE", IDefaultsElement.S_ENUM, "", "TRUE",
                        "FALSE"},
                {equipId + ".config.fc.distanceExtension.NumCredits",
                        "FALSE", IDefaultsElement.S_STRING, "", "2", "256"},
                {equipId
                        + ".config.fc.distanceExtension.AutoadjustGFPBufferThreshold",
                        "FALSE", IDefaultsElement.S_ENUM, "", "TRUE",
                        "FALSE"},
                {equipId + ".config.fc.distanceExtension.NumGFPBuffers",
                        "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "", "16", "1200",
                        "16", "1"},
                {equipId
                        + ".config.fc.enhancedFibreChannelFicon.MaxFrameSize",
                        "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "", "2148", "2172",
                        "4", "1"},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".nearend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".nearend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".nearend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".nearend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".nearend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".nearend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".farend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".farend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".farend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".farend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                        "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + ms
                        + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                        "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + rs
                        + ".nearend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + rs
                        + ".nearend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + rs
                        + ".nearend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {equipId + ".pmthresholds.trunk." + rs
                        + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                        "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + rs
                        + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                        "0", S_secIn1day},
                {equipId + ".pmthresholds.trunk." + rs
                        + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                        "0", S_secIn1day},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.15min.HighLaserBias",
                        "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000",
                        "1", "10"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.15min.HighTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowTxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.15min.LowTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighTxPower"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.15min.HighRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowRxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.15min.LowRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighRxPower"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.15min.HighLaserBias",
                        "FALSE", IDefaultsElement.S_RANGE_ENUM, "%",
                        "0", "1000", "1", "10"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.15min.HighTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowTxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.15min.LowTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighTxPower"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.15min.HighRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowRxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.15min.LowRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighRxPower"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.1day.HighLaserBias",
                        "FALSE", IDefaultsElement.S_RANGE_ENUM, "%",
                        "0", "1000", "1", "10"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.1day.HighTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowTxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.1day.LowTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighTxPower"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.1day.HighRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowRxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.1day.LowRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighRxPower"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.1day.HighLaserBias",
                        "FALSE", IDefaultsElement.S_RANGE_ENUM, "%",
                        "0", "1000", "1", "10"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.1day.HighTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowTxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.1day.LowTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighTxPower"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.1day.HighRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowRxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.1day.LowRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighRxPower"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.alarm.HighLaserBias",
                        "FALSE", IDefaultsElement.S_RANGE_ENUM, "%",
                        "0", "1000", "1", "10"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.alarm.HighTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowTxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.alarm.LowTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighTxPower"},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.alarm.HighRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowRxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.standardfec.alarm.LowRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighRxPower"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias",
                        "FALSE", IDefaultsElement.S_RANGE_ENUM, "%",
                        "0", "1000", "1", "10"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.alarm.HighTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowTxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.alarm.LowTxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighTxPower"},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.alarm.HighRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "LowRxPower", ""},
                {equipId
                        + ".opticalthresholds.trunk.disabledfec.alarm.LowRxPower",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
                        "1", "10", "", "HighRxPower"},
                {equipId + ".config.trunk.AINSSoakTime", "FALSE",
                        IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0",
                        "2880", "15"},
                {equipId + ".config.trunk.AlsMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "AlsRecoveryPulseDuration", "AlsMode"},
                {equipId + ".config.trunk.AlsRecoveryPulseInterval",
                        "FALSE", IDefaultsElement.S_STRING, "seconds", "60",
                        "300"},
                {equipId + ".config.trunk.AlsRecoveryPulseDuration",
                        "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
                        "AlsModeFullRange", "20", "1000",
                        "1", "10", "AlsModeRestrictedRange",
                        "800", "1000", "1", "10"},
                {equipId + ".config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
                        "declareSfBerLevel"},
                {equipId + ".config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
                        "declareSdBerLevel"},
                {equipId + ".config.trunk.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
                        "boolean"},
                {equipId + ".config.trunk.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "",
                        "TRUE", "FALSE"}};
        // A fresh array is built on every call, with equipId fixed into each key; this method
        // caches nothing, and the caching happens in getDefaultsList.
        return params;
    }

    @Override
    public String getName() {
        // This string also serves as the equipment identification. It therefore becomes the prefix
        // of every default key, for example "MXP-MR-2_5G.config.card.Mode".
        return "MXP-MR-2_5G";
    }

    @Override
    public String getEquipmentIdentification() {
        // Delegating to getName keeps the identification and the key prefix in step. Changing the
        // name changes every key built by getCoreDefaults, expandCoreDefaults and getDefaultsList.
        return getName();
    }

    @Override
    public eEqType getEqType() {
        // Ties this defaults table to the card's equipment type constant in the shared IDL enum.
        return eEqType.MXP_MR_2_5G_LINE_CARD;
    }

    /**
     * Each row pairs a client protocol name with a variant code. The list has 19 rows: two each
     * for 1G and 2G Fibre Channel, two each for 1G and 2G FICON, nine for 1G Ethernet and two for
     * ESCON.
     */
    @Override
    protected String[][] getPpmList() {
        final String[][] params = new String[][]{
                {"1gfibrechannel", "sm"},
                {"1gfibrechannel", "mm"},
                {"1gficon", "sm"},
                {"1gficon", "mm"},
                {"1gethernet", "sx"},
                {"1gethernet", "lx"},
                {"1gethernet", "cx"},
                {"1gethernet", "t"},
                {"1gethernet", "dx"},
                {"1gethernet", "hx"},
                {"1gethernet", "zx"},
                {"1gethernet", "vx"},
                {"1gethernet", "cwdm"},
                {"2gfibrechannel", "sm"},
                {"2gfibrechannel", "mm"},
                {"2gficon", "sm"},
                {"2gficon", "mm"},
                {"escon", "sm"},
                {"escon", "mm"}};
        // A new array is returned on each call, so a caller that changes it does not affect later
        // calls.
        return params;
    }

    /**
     * Builds the full table in three blocks, in this order: the core rows for the equipment
     * identification, then the base class's client optical threshold rows, then its SDH-only PM
     * threshold rows. Entries that come earlier keep their lower indexes in the result.
     */
    private Object[][] expandCoreDefaults(final Object[][] defaults) {
        // Expand core defaults with client optical thresholds and SDH-only
        // PM thresholds.
        final ArrayList<Object> expandedDefaults =
                new ArrayList<Object>(Arrays.asList(
                        getCoreDefaults(getEquipmentIdentification())));
        // The client optical rows use the same identification as the core rows, so all keys share
        // the "MXP-MR-2_5G" prefix.
        expandedDefaults.addAll(getClientOpticalThresholds(
                getEquipmentIdentification()));
        // The SDH-only PM rows are requested for the "trunk2.5g" segment with the same "ms" and
        // "rs" layer names that the core PM rows use.
        expandedDefaults.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(),
                "trunk2.5g", "ms", "rs"));
        // The array passed in is an Object[n][], so the result is typed Object[][]. Every element
        // collected above must be an Object[] row, or toArray fails with ArrayStoreException.
        return expandedDefaults.toArray(new Object[expandedDefaults.size()][]);

    }

    /**
     * @see sellatix.cms.model.nedefaults.CoreNXPDefaults#getDefaultsList
     * @return the array type default equipment object
     */
    @Override
    public Object[][] getDefaultsList() {
        // A null defaultsList means the table has not been built yet; once it is set, this branch
        // is skipped for the life of the shared instance.
        if (defaultsList == null) {
            // The core rows are passed in here, and expandCoreDefaults rebuilds them itself before
            // appending the extra blocks, so the cached table starts with the core rows.
            defaultsList = expandCoreDefaults(getCoreDefaults(
                    getEquipmentIdentification()));
        }
        // Every call after the first returns this same array reference, so a change one caller
        // makes to it is seen by all later callers.
        return defaultsList;
    }
}
