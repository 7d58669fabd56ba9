/*
 * Describes the configurable attributes and thresholds of the MXPP-MR-2_5G card as a table of rows
 * for the CoreNXPDefaults framework. Each row gives an attribute path, a monitor-only flag, a data
 * type, units, allowed values and any linked attribute. One shared instance is created lazily by
 * instance(). On its first call, getDefaultsList appends the inherited client optical thresholds
 * to the core table from getCoreDefaults and keeps the result in the inherited defaultsList field.
 * The other methods report the card's name, equipment identification, eEqType and the ppm
 * (protocol, variant) pairs it lists.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Supplies only card-specific data. defaultsList, getClientOpticalThresholds and the S_secIn15min,
 * S_secIn1day, S_fc15min and S_fc1day constants used in the table are inherited from
 * CoreNXPDefaults or its ancestors.
 */
public class MxppMr2_5GDefaults extends CoreNXPDefaults
{

    /**
     * Private, so instance() is the only way to get an object; it runs the superclass constructor
     * with no arguments.
     */
    private MxppMr2_5GDefaults()
    {
        super();
    }

    /**
     * Shared object handed out by instance(). It stays null until the first call and is declared
     * with the superclass type, which is also the type callers get back.
     */
    private static CoreNXPDefaults instance;

    /**
     * The first call builds the object and each later call returns that same reference, so every
     * caller shares one cached defaultsList.
     */
    public static CoreNXPDefaults instance()
    {
        if (instance == null)
        {
            instance = new MxppMr2_5GDefaults();
        }
        return instance;
    }

    /**
     * Builds a new table on every call, so only getDefaultsList keeps a reusable copy. The
     * equipmentIdentification argument is not read; instead each path starts with the literal
     * MXPP-MR-2_5G that getName returns. Optical threshold rows come in High/Low pairs over the
     * same -400 to 300 range. The High row names its Low partner in the next-to-last slot and
     * leaves the last empty, while the Low row leaves the next-to-last empty and names its High
     * partner last, so the two rows of each pair point at each other.
     */
    @Override
    protected final Object[][] getCoreDefaults(String equipmentIdentification)
    {

        // The variable-enum rows below link to each other by path. card.Mode is a master that
        // names //.client.ppmPortAssignment as its slave and mxpMr25GCardMode as its enum.
        // ppmPortAssignment is the slave that names //.card.Mode back, followed by pairs of a
        // card-mode name and a port equipment-type name for FCGE, Mixed and ESCON. Likewise each
        // AlsMode master names AlsRecoveryPulseDuration, whose slave row lists AlsMode and then
        // two named ranges, AlsModeFullRange from 20 to 1000 and AlsModeRestrictedRange from 800
        // to 1000.
        final Object[][] defaults454 = {
        // 0,  Attribute Path, 1, Monitor Only, 2, Data Type, 3, Units,
        // 4,  Value, 5, Side Effect Attribute Path or Enumeration,
        // 6,  Dynamic Side Effect Attribute Path or Enumeration,...

        // cardMode belongs to config.card.Mode and it is a master enum for
        // config.client.ppmPortAssignment
            { "MXPP-MR-2_5G.config.card.Mode", "FALSE",
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "//.client.ppmPortAssignment", "mxpMr25GCardMode" },
    
            { "MXPP-MR-2_5G.config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
    
            // ppmPortAssignment depends on config.card.Mode for its set of
            // possible values
            { "MXPP-MR-2_5G.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.card.Mode", "mxpMr25GFCGECardMode",
                    "MxpMr25GFCGEPortEqType", "mxpMr25GMixedCardMode", "MxpMr25GMixedPortEqType", "mxpMr25GESCONCardMode",
                    "MxpMr25GESCONPortEqType" },
    
            { "MXPP-MR-2_5G.config.client.AlsMode", "FALSE",
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "NoAutoAlsMode" },
    
            { "MXPP-MR-2_5G.config.client.AlsRecoveryPulseInterval", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "60", "300" },
    
            { "MXPP-MR-2_5G.config.client.AlsRecoveryPulseDuration", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000",
                    "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.config.client.AINSSoakTime", "FALSE",
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
    
            { "MXPP-MR-2_5G.config.fc.distanceExtension.Enabled", "FALSE",
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
    
            { "MXPP-MR-2_5G.config.fc.distanceExtension.AutoDetect", "FALSE",
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
    
            { "MXPP-MR-2_5G.config.fc.distanceExtension.NumCredits", "FALSE",
                    IDefaultsElement.S_STRING, "", "2", "256" },
    
            { "MXPP-MR-2_5G.config.fc.distanceExtension.AutoadjustGFPBufferThreshold",
                    "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
    
            { "MXPP-MR-2_5G.config.fc.distanceExtension.NumGFPBuffers", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "", "16", "1200", "16", "1" },
    
            { "MXPP-MR-2_5G.config.fc.enhancedFibreChannelFicon.MaxFrameSize", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "", "2148", "2172", "4", "1" },
    
            // trunk line

            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.15min.CV", "FALSE",
                    IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.15min.ES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.15min.SES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.15min.FC", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", S_fc15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.15min.UAS", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.1day.CV", "FALSE",
                    IDefaultsElement.S_STRING, "B2 count", "0", "212371200" },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.1day.ES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.1day.SES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.1day.FC", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", S_fc1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.nearend.1day.UAS", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.15min.CV", "FALSE",
                    IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.15min.ES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.15min.SES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.15min.FC", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", S_fc15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.15min.UAS", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.1day.CV", "FALSE",
                    IDefaultsElement.S_STRING, "B2 count", "0", "212371200" },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.1day.ES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.1day.SES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.1day.FC", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", S_fc1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.line.farend.1day.UAS", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            // 15 min trunk
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.15min.CV", "FALSE",
                    IDefaultsElement.S_STRING, "B1 count", "0", "2151900" },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.15min.ES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.15min.SES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
    
            // 1 day trunk
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.1day.CV", "FALSE",
                    IDefaultsElement.S_STRING, "B1 count", "0", "206582400" },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.1day.ES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.1day.SES", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            { "MXPP-MR-2_5G.pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
    
            // trunk optical thresholds
    
            // 15min standard
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    
            // 15min nofec
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    
            // 1 day standard
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    
            // 1 day nofec
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    
            // default values for alarm thresholds
    
            // for standard
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    
            // for disabledfec
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE",
                    IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
    
            { "MXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    
            { "MXPP-MR-2_5G.config.trunk.AINSSoakTime", "FALSE",
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
    
            { "MXPP-MR-2_5G.config.trunk.AlsMode", "FALSE",
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" },
    
            { "MXPP-MR-2_5G.config.trunk.AlsRecoveryPulseInterval", "FALSE",
                    IDefaultsElement.S_STRING, "seconds", "60", "300" },
    
            { "MXPP-MR-2_5G.config.trunk.AlsRecoveryPulseDuration", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000",
                    "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10" },
    
            { "MXPP-MR-2_5G.config.trunk.SFBER", "FALSE",
                    IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
    
            { "MXPP-MR-2_5G.config.trunk.SDBER", "FALSE",
                    IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" } };
        // Every trunk PM row in this table lists "0" followed by a second value that is either a
        // literal or an inherited constant such as S_secIn15min or S_fc1day. The literal 1-day CV
        // values are 96 times the 15-minute ones, matching the 96 quarter hours in a day: 2212200
        // x 96 = 212371200 for line CV and 2151900 x 96 = 206582400 for section CV.
        return defaults454;
    }

    @Override
    public String getName()
    {
        // Card name; it doubles as the equipment identification and matches the prefix of every
        // attribute path in getCoreDefaults.
        return "MXPP-MR-2_5G";
    }

    @Override
    public String getEquipmentIdentification()
    {
        // Delegates to getName, so getDefaultsList passes this same string to both getCoreDefaults
        // and getClientOpticalThresholds.
        return getName();
    }

    @Override
    public eEqType getEqType()
    {
        // Fixed equipment type constant from the IDL Equipment enum for this card.
        return eEqType.MXPP_MR_2_5G_LINE_CARD;
    }

    @Override
    protected String[][] getPpmList()
    {
        // Returns a new array of 19 (protocol, variant) string pairs on every call: fibre channel
        // and FICON at 1g and 2g in sm and mm, nine 1gethernet variants, and escon in sm and mm.
        return new String[][] { { "1gfibrechannel", "sm" }, { "1gfibrechannel", "mm" }, { "1gficon", "sm" },
                { "1gficon", "mm" }, { "1gethernet", "sx" }, { "1gethernet", "lx" }, { "1gethernet", "cx" },
                { "1gethernet", "t" }, { "1gethernet", "dx" }, { "1gethernet", "hx" }, { "1gethernet", "zx" },
                { "1gethernet", "vx" }, { "1gethernet", "cwdm" }, { "2gfibrechannel", "sm" },
                { "2gfibrechannel", "mm" }, { "2gficon", "sm" }, { "2gficon", "mm" }, { "escon", "sm" },
                { "escon", "mm" } };
    }

    /**
     * Appends the client optical thresholds to the core defaults.
     */
    private Object[][] expandCoreDefaults(Object[][] defaults454)
    {
        // Builds its list from a new getCoreDefaults call. The fixed-size Arrays.asList view is
        // copied into an ArrayList because addAll on the view itself would throw
        // UnsupportedOperationException.
        ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // Client optical threshold rows for the same equipment identification go after all the
        // core rows, so the core rows keep their indices at the front of the combined table.
        list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Because the target array has exactly list.size() slots, toArray fills and returns this
        // array instead of allocating another one.
        defaults454 = new Object[list.size()][];
        // The cast holds because the array's runtime type is Object[][]. The no-argument toArray()
        // on this raw list would return a plain Object[], and the same cast would throw
        // ClassCastException.
        return (Object[][]) list.toArray(defaults454);
    }

    /**
     * Returns the defaults list, building it on first use.
     */
    @Override
    public Object[][] getDefaultsList()
    {
        // A null inherited defaultsList means the table is not built yet. The first call builds
        // the combined core and client threshold table, and later calls return that same array
        // object without rebuilding.
        if (defaultsList == null)
        {
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        return defaultsList;
    }

}
