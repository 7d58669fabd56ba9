/*
 * Supplies the table of default-setting descriptors for one line-card type. Each descriptor is an
 * Object[] row: a dotted key under the card name, a visibility flag, an element-type constant from
 * IDefaultsElement, a unit label, then bounds or enum names that depend on the type.
 * getDefaultsList builds the full table once. It joins the fixed rows of getCoreDefaults with
 * per-PPM trunk optical rows, which getTrunkOpticalThresholds derives from getPpmList, and caches
 * the result in an inherited field. Access goes through the lazily created object returned by
 * instance(), so every caller shares that cache.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Groups a card's settings by key path: client and trunk config, OTN line options, and trunk
 * optical thresholds for the oc768 and 40gethernet dwdm modules (2 families × 3 FEC modes × 3
 * periods × 5 rows = 90 rows). After these come line, section, g709 and FEC counter ceilings.
 * Every 1day ceiling is 96 times its 15min counterpart, the number of 15-minute periods in a day:
 * 8850600 × 96 = 849657600 and 4724697600 × 96 = 453570969600. The FEC ceilings exceed the int
 * range, so parsing them with Integer.parseInt would throw; they need a long. AINS soak spans 0 to
 * 2880 minutes in 15-minute steps, which gives 193 choices.
 */
public class XT40GDefaults extends CoreNXPDefaults
{
    /**
     * Singleton
     */
    private static CoreNXPDefaults instance;

    /**
     * Private, so objects come only from instance(), and no subclass can be declared outside this
     * class. It sets nothing because the only per-object state used here is the defaults cache.
     * That cache is an inherited field, which getDefaultsList fills when it finds it null. Any
     * field initialiser added to this class would run on the first instance() call and would then
     * be shared by every caller through that one object.
     */
    private XT40GDefaults()
    {}

    /**
     * Returns the single shared object, typed as the base class so callers work through
     * CoreNXPDefaults rather than this subclass. The object is built on the first call and kept in
     * the static field. Every later call returns that same reference, so the defaults table cached
     * inside it is built at most once for the object handed out here.
     */
    public static CoreNXPDefaults instance()
    {
        // A null field means no object has been created yet; once one exists this branch is
        // skipped and the stored reference is reused.
        if (instance == null)
        {
            // Creating the object does no table work. Rows are only built later, when
            // getDefaultsList is first called, so this step costs only the allocation.
            instance = new XT40GDefaults();
        }
        // The same reference is handed to every caller, so any state held by the object, including
        // the cached table, is common to all of them.
        return instance;
    }

    /**
     * Builds the fixed part of the table afresh on each call, prefixing every key with csvPath and
     * a dot. Slot two is the visibility flag, "FALSE" in every row but the first, which holds
     * IDefaultsElement.S_NO_SIDE_EFFECTS there instead. Slot three picks the element type and so
     * fixes what follows the unit in slot four. Named-enum rows add one enum name; plain enum rows
     * list their choices; S_STRING rows add a lower and an upper value; time-range rows add
     * minimum, maximum and step; range rows add four numbers; variable-range rows add those four
     * numbers plus two partner names.
     */
    @Override
    protected final Object[][] getCoreDefaults(String csvPath)
    {
        // Related rows refer to each other by the last segment of their keys. Each AlsMode master
        // names AlsRecoveryPulseDuration, and each duration slave names AlsMode and lists two
        // five-entry ranges, one per label. Client full ranges run 20 to 1000, trunk full ranges
        // 60 to 2000, and both restricted ranges run 800 to 1000. G709OTN names FEC as its slave,
        // and FEC maps two percent-marked labels, written in the same form as the master's entry,
        // to enum names. Each High power row names its Low partner in the first of its last two
        // slots, and each Low row names its High partner in the second.
        return new Object[][]
        {
            // " Physical Port(Client)-Config
            {
                csvPath + ".config.client.ppmSlotAssignment", 
                IDefaultsElement.S_NO_SIDE_EFFECTS,
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declPPMSlotAssignment"
            },
            {
                csvPath + ".config.client.OduTransparency",
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "OduTransparencyValue"
            },            
            {
                csvPath + ".config.client.AisSquelchMode",
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "aisSquelch"
            },
            {
                csvPath + ".config.client.AINSSoakTime", 
                "FALSE", // Visible
                IDefaultsElement.S_TIME_RANGE_ENUM,
                "hours:mins",
                "0",    // minInMinutes 
                "2880", // maxInMinutes
                "15"    // stepSize
            },

            {
                csvPath + ".config.client.SFBER", 
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSfBerLevel"
            },
            {
                csvPath + ".config.client.SDBER", 
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSdBerLevel"
            },
           {
                csvPath + ".config.client.AlsMode",
                "FALSE", // Visible
                IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                "",
                "AlsRecoveryPulseDuration",
                "AlsMode",
            },
            {
                csvPath + ".config.client.AlsRecoveryPulseInterval",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "100",
                "2000"
            },
            {
                csvPath + ".config.client.AlsRecoveryPulseDuration",
                "FALSE", // Visible
                IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                "seconds",
                "AlsMode",
                "AlsModeFullRange", "20", "1000", "1", "10",
                "AlsModeRestrictedRange", "800", "1000", "1", "10",
            },

            {
                csvPath + ".config.client.sonet.SyncMsgIn",
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "boolean",
            },
            {
                csvPath + ".config.client.sonet.SendDoNotUse", 
                "FALSE", // Visible
                IDefaultsElement.S_ENUM,
                "",
                "TRUE",
                "FALSE"
            },
            
           {
                csvPath + ".config.client.sdh.SyncMsgIn",
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "boolean",
            },
            {
                csvPath + ".config.client.sdh.SendDoNotUse", 
                "FALSE", // Visible
                IDefaultsElement.S_ENUM,
                "",
                "TRUE",
                "FALSE"
            },

            // " Trunk-Config
            {
                csvPath + ".config.trunk.AINSSoakTime", 
                "FALSE", // Visible
                IDefaultsElement.S_TIME_RANGE_ENUM,
                "hours:mins",
                "0",    // minInMinutes 
                "2880", // maxInMinutes
                "15"    // stepSize
            },
            {
                csvPath + ".config.trunk.SFBER", 
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSfBerLevel"
            },
            {
                csvPath + ".config.trunk.SDBER", 
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSdBerLevel"
            },
           {
                csvPath + ".config.trunk.AlsMode",
                "FALSE", // Visible
                IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                "",
                "AlsRecoveryPulseDuration",
                "AlsMode",
            },
            {
                csvPath + ".config.trunk.AlsRecoveryPulseInterval",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "200",
                "2000",
            },
            {
                csvPath + ".config.trunk.AlsRecoveryPulseDuration",
                "FALSE", // Visible
                IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                "seconds",
                "AlsMode",
                "AlsModeFullRange", "60", "2000", "1", "10",
                "AlsModeRestrictedRange", "800", "1000", "1", "10",
            },
            
            // OTN Lines
            {
                csvPath + ".otn.otnLines.G709OTN", 
                "FALSE", // Visible
                IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                "",
                "FEC",
                "G%7%0%9OTN",
            },
            {
                csvPath + ".otn.otnLines.FEC", 
                "FALSE", // Visible
                IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
                "",
                "G709OTN",
                "G%7%0%9ENABLE", "EFec",
                "G%7%0%9DISABLE", "DWDMFecDisabled",
            },            
            {
                csvPath + ".otn.otnLines.SDBER", 
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSdBerLevel"
            },
            {
                csvPath + ".otn.otnLines.AsynchSynchMapping", 
                "FALSE", // Visible
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "txpMappingType",
            },
            
            // Optical Thresholds: 40G Trunk
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.15min.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.15min.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.disabledfec.15min.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.15min.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.15min.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.15min.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.enhancedfec.15min.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.15min.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
                        
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.15min.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.15min.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.standardfec.15min.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.15min.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.1day.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.1day.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.disabledfec.1day.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.1day.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.1day.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.1day.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.enhancedfec.1day.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.1day.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.1day.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.1day.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.standardfec.1day.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.1day.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.alarm.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.alarm.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.disabledfec.alarm.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.disabledfec.alarm.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.alarm.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.alarm.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.enhancedfec.alarm.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.enhancedfec.alarm.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.alarm.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.alarm.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.oc768.dwdm.standardfec.alarm.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.oc768.dwdm.standardfec.alarm.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.15min.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.15min.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
                        
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.15min.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.1day.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.1day.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
                        
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.1day.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
           
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.disabledfec.alarm.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.enhancedfec.alarm.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%",
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.LowTxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath +".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.HighRxPower", 
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk.40gethernet.dwdm.standardfec.alarm.LowRxPower",
                "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm",
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            // " PMthresholds
            // " Client LINE PMthresholds
            // " LINE 15min Thresholds - Nearend
            {
                csvPath + ".pmthresholds.client.line.nearend.15min.CV",
                "FALSE",
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "8850600"
            },

            {
                csvPath + ".pmthresholds.client.line.nearend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min 
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            // " LINE 1day Thresholds - Nearend
            {
                csvPath + ".pmthresholds.client.line.nearend.1day.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "849657600"
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day 
            },
            {
                csvPath + ".pmthresholds.client.line.nearend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            // " LINE 15min Thresholds - Farend
            {
                csvPath + ".pmthresholds.client.line.farend.15min.CV",
                "FALSE",
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "8850600"
            },
            {
                csvPath + ".pmthresholds.client.line.farend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.client.line.farend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.client.line.farend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min 
            },
            {
                csvPath + ".pmthresholds.client.line.farend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            // " LINE 1day Thresholds - Farend
            {
                csvPath + ".pmthresholds.client.line.farend.1day.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "849657600"
            },
            {
                csvPath + ".pmthresholds.client.line.farend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            {
                csvPath + ".pmthresholds.client.line.farend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            {
                csvPath + ".pmthresholds.client.line.farend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day 
            },
            {
                csvPath + ".pmthresholds.client.line.farend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            // " Client SECTION PMthresholds
            // " SECTION 15min Thresholds - Nearend
            {
                csvPath + ".pmthresholds.client.section.nearend.15min.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B1 count",
                "0",
                "7967700"
            },
            {
                csvPath + ".pmthresholds.client.section.nearend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.client.section.nearend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.client.section.nearend.15min.SEFS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            // " SECTION 1day Thresholds - Nearend
            {
                csvPath + ".pmthresholds.client.section.nearend.1day.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B1 count",
                "0",
                "764899200"
            },
            {
                csvPath + ".pmthresholds.client.section.nearend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            {
                csvPath + ".pmthresholds.client.section.nearend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            {
                csvPath + ".pmthresholds.client.section.nearend.1day.SEFS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day 
            },
            
            // OTN SM PM Thresholds
            // Nearend OTN SM
            {
                csvPath + ".otn.g709thresholds.sm.nearend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },                
            {
                csvPath + ".otn.g709thresholds.sm.nearend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",  
                S_secIn15min
            },
            {
                csvPath + ".otn.g709thresholds.sm.nearend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds 
                S_secIn15min  
            },             
            {
                csvPath + ".otn.g709thresholds.sm.nearend.15min.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "8850600"
            },
            {
                csvPath + ".otn.g709thresholds.sm.nearend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min
            },              
            {
                csvPath + ".otn.g709thresholds.sm.nearend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds 
                S_secIn1day
            },
            {
                csvPath + ".otn.g709thresholds.sm.nearend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds  
                S_secIn1day
            },            
            {
                csvPath + ".otn.g709thresholds.sm.nearend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds
                S_secIn1day
            },            
            {
                csvPath + ".otn.g709thresholds.sm.nearend.1day.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "849657600"
            },      
            {
                csvPath + ".otn.g709thresholds.sm.nearend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day               
            },
            // Farend OTN SM
            {
                csvPath + ".otn.g709thresholds.sm.farend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },                
            {
                csvPath + ".otn.g709thresholds.sm.farend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },
            {
                csvPath + ".otn.g709thresholds.sm.farend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },          
            {
                csvPath + ".otn.g709thresholds.sm.farend.15min.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "8850600"
            },
            {
                csvPath + ".otn.g709thresholds.sm.farend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min               
            },              
            {
                csvPath + ".otn.g709thresholds.sm.farend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds
                S_secIn1day               
            },                
            {
                csvPath + ".otn.g709thresholds.sm.farend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds 
                S_secIn1day                                 
            },            
            {
                csvPath + ".otn.g709thresholds.sm.farend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds   
                S_secIn1day  
            },             
            {
                csvPath + ".otn.g709thresholds.sm.farend.1day.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "849657600"
            },
            {
                csvPath + ".otn.g709thresholds.sm.farend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day               
            },

            // Nearend OTN PM
            {
                csvPath + ".otn.g709thresholds.pm.nearend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },                
            {
                csvPath + ".otn.g709thresholds.pm.nearend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },
            {
                csvPath + ".otn.g709thresholds.pm.nearend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },  
            {
                csvPath + ".otn.g709thresholds.pm.nearend.15min.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "8850600"
            },           
            {
                csvPath + ".otn.g709thresholds.pm.nearend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min               
            },              
            {
                csvPath + ".otn.g709thresholds.pm.nearend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds
                S_secIn1day             
            },                
            {
                csvPath + ".otn.g709thresholds.pm.nearend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds  
                S_secIn1day                                 
            },            
            {
                csvPath + ".otn.g709thresholds.pm.nearend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },
            {
                csvPath + ".otn.g709thresholds.pm.nearend.1day.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "849657600"
            },           
            {
                csvPath + ".otn.g709thresholds.pm.nearend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day               
            },
            // Farend OTN PM
            {
                csvPath + ".otn.g709thresholds.pm.farend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },                
            {
                csvPath + ".otn.g709thresholds.pm.farend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min
            },
            {
                csvPath + ".otn.g709thresholds.pm.farend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0", // minInSeconds 
                S_secIn15min                
            },  
            {
                csvPath + ".otn.g709thresholds.pm.farend.15min.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "8850600"
            },           
            {
                csvPath + ".otn.g709thresholds.pm.farend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min               
            },              
            {
                csvPath + ".otn.g709thresholds.pm.farend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day
            },                
            {
                csvPath + ".otn.g709thresholds.pm.farend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day
            },            
            {
                csvPath + ".otn.g709thresholds.pm.farend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day
            },
            {
                csvPath + ".otn.g709thresholds.pm.farend.1day.BBE",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                "849657600"
            },           
            {
                csvPath + ".otn.g709thresholds.pm.farend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day              
            },
            
            // FEC Thresholds
            {
                csvPath + ".otn.fecthresholds.standard.15min.BitErrorsCorrected",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                
                "9033621811200"
            },
            {
                csvPath + ".otn.fecthresholds.standard.15min.UncorrectableWords",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                 
                "4724697600"
            },
            {
                csvPath + ".otn.fecthresholds.standard.1day.BitErrorsCorrected",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                 
                "867227693875200"
            },
            {
                csvPath + ".otn.fecthresholds.standard.1day.UncorrectableWords",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                 
                "453570969600"
            },
            {
                csvPath + ".otn.fecthresholds.enhanced.15min.BitErrorsCorrected",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                
                "9033621811200"
            },
            {
                csvPath + ".otn.fecthresholds.enhanced.15min.UncorrectableWords",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                 
                "4724697600"
            },
            {
                csvPath + ".otn.fecthresholds.enhanced.1day.BitErrorsCorrected",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                 
                "867227693875200"
            },
            {
                csvPath + ".otn.fecthresholds.enhanced.1day.UncorrectableWords",
                "FALSE", //Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",                 
                "453570969600"
            },
            
            // Trunk thresholds
            // Nearend Trunk LINE
            {
                csvPath + ".pmthresholds.trunk.line.nearend.15min.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "8850600"
            },            
            {
                csvPath + ".pmthresholds.trunk.line.nearend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.trunk.line.nearend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },  
            {
                csvPath + ".pmthresholds.trunk.line.nearend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min 
            },
            {
                csvPath + ".pmthresholds.trunk.line.nearend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min  
            },
            // Nearend Trunk LINE 24hr
            {
                csvPath + ".pmthresholds.trunk.line.nearend.1day.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "849657600"
            },               
            {
                csvPath + ".pmthresholds.trunk.line.nearend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },                
            {
                csvPath + ".pmthresholds.trunk.line.nearend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },        
            {
                csvPath + ".pmthresholds.trunk.line.nearend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day  
            },                
            {
                csvPath + ".pmthresholds.trunk.line.nearend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },
            // Farend Trunk LINE 15min
            {
                csvPath + ".pmthresholds.trunk.line.farend.15min.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "8850600"
            },            
            {
                csvPath + ".pmthresholds.trunk.line.farend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            {
                csvPath + ".pmthresholds.trunk.line.farend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },  
            {
                csvPath + ".pmthresholds.trunk.line.farend.15min.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc15min               
            },
            {
                csvPath + ".pmthresholds.trunk.line.farend.15min.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min               
            },
            // Farend Trunk LINE 24hr
            {
                csvPath + ".pmthresholds.trunk.line.farend.1day.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B2 count",
                "0",
                "849657600"
            },               
            {
                csvPath + ".pmthresholds.trunk.line.farend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },                
            {
                csvPath + ".pmthresholds.trunk.line.farend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },
            {
                csvPath + ".pmthresholds.trunk.line.farend.1day.FC",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "count",
                "0",
                S_fc1day                
            },
            {
                csvPath + ".pmthresholds.trunk.line.farend.1day.UAS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day
            },
            // Trunk Section 15 min
            {
                csvPath + ".pmthresholds.trunk.section.nearend.15min.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B1 count",
                "0",
                "7967700"
            },               
            {
                csvPath + ".pmthresholds.trunk.section.nearend.15min.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },                
            {
                csvPath + ".pmthresholds.trunk.section.nearend.15min.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },      
            {
                csvPath + ".pmthresholds.trunk.section.nearend.15min.SEFS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn15min 
            },
            // Trunk Section 24hr
            {
                csvPath + ".pmthresholds.trunk.section.nearend.1day.CV",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "B1 count",
                "0",
                "764899200"
            },               
            {
                csvPath + ".pmthresholds.trunk.section.nearend.1day.ES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },
            {
                csvPath + ".pmthresholds.trunk.section.nearend.1day.SES",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },
            {
                csvPath + ".pmthresholds.trunk.section.nearend.1day.SEFS",
                "FALSE", // Visible
                IDefaultsElement.S_STRING,
                "seconds",
                "0",
                S_secIn1day  
            },
        };
    }

    /**
     * Fixed display name of the card. It is more than a label: getDefaultsList and
     * expandCoreDefaults pass it as csvPath, so it becomes the first segment of every key in the
     * table. With this value the client ALS mode key reads 40G-TXP-C.config.client.AlsMode, and
     * the first PPM-derived row reads
     * 40G-TXP-C.opticalthresholds.trunk.oc768.lr.disabledfec.15min.HighLaserBias. Changing the
     * returned string changes every key at once.
     */
    @Override
    public String getName() 
    {
        // The literal is concatenated verbatim, with no escaping, into keys whose other segments
        // are separated by dots. A name containing a dot would therefore add an extra path segment
        // to every key in the table.
        return "40G-TXP-C";
    }

    /**
     * Reports a fixed identification string that differs from getName's value. Unlike the name, it
     * does not enter any key built in this class, so changing it leaves the table contents
     * unchanged.
     */
    @Override
    public String getEquipmentIdentification()
    {
        // Constant literal; it reads no state, so the answer is the same before and after the
        // table is built.
        return "XT_40G_LINE";
    }

    /**
     * Gives the equipment-type value from the eEqType enumeration imported from the idl package.
     * Like the other identity methods it reads no state and needs no prior call to instance data
     * or the table.
     */
    @Override
    public eEqType getEqType()
    {
        // A single enum constant, returned unchanged on every call.
        return eEqType.XT_40G_LINE_CARD;
    }

    /**
     * Lists the PPM combinations that getTrunkOpticalThresholds expands, each row a two-entry
     * array of family then variant. Index 0 and index 1 are read by position, so every row must
     * keep that order and have at least two entries. Eight variants repeat for both families,
     * giving sixteen rows. Each row yields fifteen threshold rows, 240 in all. Row order here
     * decides the order of the generated rows in the final table.
     */
    @Override
    protected String[][] getPpmList()
    {
        // Built as a new array on every call, so a caller that edits the returned array does not
        // change later results. The family strings match the family segments used in
        // getCoreDefaults' optical keys. Each variant becomes the next key segment, so
        // {"40gethernet", "zr"} produces keys starting
        // <name>.opticalthresholds.trunk.40gethernet.zr.disabledfec. Adding a row adds fifteen
        // keys. A repeated row would add the same fifteen keys twice, since nothing here removes
        // repeats.
        return new String[][]
        {
            {"oc768",     "lr"},
            {"oc768",     "lr2"},
            {"oc768",     "sr1"},
            {"oc768",     "er"},
            {"oc768",     "zr"},
            {"oc768",     "dwdm"},
            {"oc768",     "ir2"},
            {"oc768",     "mm"},
            {"40gethernet",  "lr"},
            {"40gethernet",  "lr2"},
            {"40gethernet",  "sr1"},
            {"40gethernet",  "er"},
            {"40gethernet",  "zr"},
            {"40gethernet",  "dwdm"},
            {"40gethernet", "ir2"},
            {"40gethernet", "mm"},
        };
    }

    
    /**
     * Produces the complete table in three steps. It copies the rows of getCoreDefaults for the
     * card name into a growable list, appends the PPM-derived trunk optical rows for the same
     * name, and turns the result back into an array of rows. Core rows come first in their own
     * order, followed by the generated rows grouped by PPM entry. Each call rebuilds everything;
     * getDefaultsList is what keeps the result. The ArrayList constructor and toArray copy row
     * references, not the row arrays themselves.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaultsCsv)
    {
        // aggregate all default elements
        ArrayList lst = new ArrayList(Arrays.asList(this.getCoreDefaults(this.getName())));

        // The returned list holds Object[] rows, so addAll appends them one at a time after the
        // core rows; with sixteen PPM entries that is 240 extra rows. Because the list is raw,
        // nothing at compile time checks that its elements are rows.
        lst.addAll(this.getTrunkOpticalThresholds(this.getName())); // thresholds
        // toArray receives an array with exactly lst.size() row slots, so the list fills that
        // array in place and it is what gets returned. Its runtime type is already Object[][],
        // which is why the cast succeeds; passing a plain Object[] instead would make the cast
        // throw ClassCastException. Every element is an Object[], so storing them raises no
        // ArrayStoreException.
        return (Object[][]) lst.toArray(new Object[lst.size()][]);
    }
    
    /**
     * Public entry point for the whole table. The first call builds it through expandCoreDefaults
     * and stores it in the inherited defaultsList field. Later calls return that same array
     * without rebuilding, so the cost is paid once for the object instance() hands out. Callers
     * get the cached array itself, not a copy, so writing into it or into any of its rows changes
     * what every later caller sees.
     */
    @Override
    public Object[][] getDefaultsList()
    {
        // Null means nothing has been built yet. Any non-null value, even an empty array, skips
        // the rebuild.
        if (defaultsList == null)
        {
            // The card name is passed down so core and PPM-derived keys share one prefix. The
            // result is stored before it is returned, so the next call finds the field set.
            defaultsList = this.expandCoreDefaults(this.getCoreDefaults(this.getName()));
        }
        // Same array reference on every call after the first.
        return defaultsList;
    }
    
    /**
     * Expands every PPM entry into its fifteen FEC-disabled optical threshold rows under csvPath
     * and gathers them into one new list. Rows follow PPM order, and within each entry the 15min
     * rows come first, then 1day, then alarm. With this class's PPM list it returns 240 rows. If
     * getPpmList gave null or an empty array the list would be empty, and expandCoreDefaults would
     * then return the core rows alone.
     */
    @Override
    protected List getTrunkOpticalThresholds(String csvPath)
    {
        // Starts empty, so the null and empty PPM cases return an empty list rather than null.
        List lst = new ArrayList();
        
        // Fetched once before the loop because getPpmList creates a new array on each call;
        // reading it inside the loop would rebuild it on every pass.
        String[][] ppms = this.getPpmList();
        // Without this guard a null list would throw NullPointerException at ppms.length. This
        // class's own getPpmList never returns null, but the method is protected and can be
        // overridden.
        if (ppms != null)
        {
            // Walks the PPM rows in array order. A row with fewer than two entries would throw
            // ArrayIndexOutOfBoundsException when index 1 is read. For the first row, {"oc768",
            // "lr"}, the helper receives family oc768 and variant lr.
            for (int index = 0; index < ppms.length; index++)
            {
                // add thresholds for PPM_family and PPM_variant
                lst.addAll(helpGetTrunkOpticalThresholds(csvPath, ppms[index][0], ppms[index][1]));
            }
        }
        // Never null; at worst empty. Callers can pass it straight to addAll without a check.
        return lst;
    }
    
    /**
     * Builds the fifteen rows for one family and variant. For each period (15min, 1day and alarm)
     * it adds one HighLaserBias row in percent, with range 0 to 1000 followed by 1 and 10. It then
     * adds High and Low Tx and Rx power rows in dBm, with range -400 to 300, each naming its
     * partner as the core table does. Only the disabledfec segment is produced here; standardfec
     * and enhancedfec keys appear only for dwdm, in getCoreDefaults. Keys are plain concatenation,
     * so a null family or variant would put the text null into the key.
     */
    private List helpGetTrunkOpticalThresholds(String csvPath, String family, String variant)
    {
        // Arrays.asList wraps the new Object[][] as a fixed-size List of its rows, which
        // getTrunkOpticalThresholds passes to addAll. The wrapper cannot grow or shrink, which
        // matters only if a caller tries to add to it directly. As an example, csvPath 40G-TXP-C
        // with family oc768 and variant mm gives
        // 40G-TXP-C.opticalthresholds.trunk.oc768.mm.disabledfec.alarm.LowRxPower as the last key.
        return Arrays.asList(new Object[][]
        {
            // Optical thresholds (FEC disabled) for the given PPM family and variant
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".15min.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%", 
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".15min.HighTxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".15min.LowTxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".15min.HighRxPower", 
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".15min.LowRxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },

            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".1day.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%", 
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".1day.HighTxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".1day.LowTxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".1day.HighRxPower", 
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".1day.LowRxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
            
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".alarm.HighLaserBias",
                "FALSE", // Visible
                IDefaultsElement.S_RANGE_ENUM,
                "%", 
                "0",
                "1000",
                "1",
                "10"
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".alarm.HighTxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "LowTxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".alarm.LowTxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "","HighTxPower"
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".alarm.HighRxPower", 
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "LowRxPower",""
            },
            {
                csvPath + ".opticalthresholds.trunk." + family + "." + variant + ".disabledfec" + ".alarm.LowRxPower",
                "FALSE", 
                IDefaultsElement.S_VARIABLE_RANGE,
                "dBm", 
                "-400",
                "300",
                "1",
                "10",
                "","HighRxPower"
            },
        });
    }
}
