/*
 * Supplies the fixed table of configuration, performance-monitoring and optical threshold defaults
 * for one card type, along with its list of two-string module entries. It is a subclass of
 * CoreNXPDefaults, and a single shared object is handed out through instance(). getDefaultsList()
 * builds the table only on its first call: expandCoreDefaults() takes the rows from
 * getCoreDefaults(), appends the rows returned by the inherited getClientOpticalThresholds(), and
 * the merged array is cached in the inherited defaultsList field. Each row is an Object array that
 * starts with a key, a second-column string ("FALSE" or IDefaultsElement.S_NO_SIDE_EFFECTS), an
 * IDefaultsElement kind and a units string, followed by values whose number depends on the kind.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Overrides the CoreNXPDefaults hooks for the row table, name, identification, equipment type and
 * module list. getDefaultsList() is the public entry point that performs the merge, and every
 * other table method here feeds into it.
 */
public class MxpMr2_5GDefaults extends CoreNXPDefaults {
    /**
     * Holds the one object that instance() creates, typed as the base class so callers see only
     * CoreNXPDefaults. It stays null until the first instance() call, and nothing in this class
     * resets it afterwards.
     */
    private static CoreNXPDefaults instance = null;
    
    /**
     * Private, so instance() is the only way to obtain an object. The empty body leaves all setup
     * to the implicit CoreNXPDefaults constructor and to the lazy build in getDefaultsList().
     */
    private MxpMr2_5GDefaults() {
        // Intentionally blank
    }
    /**
     * Creates the object on the first call by assigning inside the conditional expression. Every
     * later call finds the field non-null and returns that same object.
     */
    public static CoreNXPDefaults instance(){
        return instance == null? instance = new MxpMr2_5GDefaults():instance;
    }
    
    /**
     * The defaults for this card; every key is prefixed with the card name, whatever identification is passed in.
     */
    protected final Object[][] getCoreDefaults(String equipmentId) {
        // Matches the text returned by getName(). Changing only one of the two makes every row key
        // differ from the name the class reports, e.g. the key "MXP-MR-2_5G.config.card.Mode"
        // would no longer start with getName().
        final String prefix = "MXP-MR-2_5G";
        // Rows refer to each other by key text. The card.Mode master names
        // "//.client.ppmPortAssignment", and that slave names "//.card.Mode" back, followed by
        // three mode/equipment-type name pairs. Each AlsRecoveryPulseDuration row names "AlsMode"
        // as its master and then gives two named ranges, each a name followed by four values, e.g.
        // AlsModeRestrictedRange with 800, 1000, 1, 10. Paired power rows name each other in their
        // last two entries: HighTxPower puts "LowTxPower" first and "" second, while LowTxPower
        // does the reverse.
        return new Object[][] {
            {prefix+".config.card.Mode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "//.client.ppmPortAssignment", "mxpMr25GCardMode"},
            {prefix+".config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
            {prefix+".config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", 
                "//.card.Mode", "mxpMr25GFCGECardMode", "MxpMr25GFCGEPortEqType", 
                "mxpMr25GMixedCardMode", "MxpMr25GMixedPortEqType", 
                "mxpMr25GESCONCardMode", "MxpMr25GESCONPortEqType"},    
            {prefix+".config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "NoAutoAlsMode"},
            {prefix+".config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
            {prefix+".config.client.AlsRecoveryPulseDuration", "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                "seconds", //Units
                "AlsMode", //Master key
                "AlsModeFullRange", "20", "1000", "1", "10",
                "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            {prefix+".config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            {prefix+".config.fc.distanceExtension.Enabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            {prefix+".config.fc.distanceExtension.AutoDetect", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            {prefix+".config.fc.distanceExtension.NumCredits", "FALSE", IDefaultsElement.S_STRING, "", "2", "256"},
            {prefix+".config.fc.distanceExtension.AutoadjustGFPBufferThreshold", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            {prefix+".config.fc.distanceExtension.NumGFPBuffers", "FALSE", IDefaultsElement.S_RANGE_ENUM, "", "16", "1200", "16", "1"},
            {prefix+".config.fc.enhancedFibreChannelFicon.MaxFrameSize", "FALSE", IDefaultsElement.S_RANGE_ENUM, "", "2148", "2172", "4", "1"},
            {prefix+".pmthresholds.trunk.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
            {prefix+".pmthresholds.trunk.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            {prefix+".pmthresholds.trunk.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
            {prefix+".pmthresholds.trunk.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            {prefix+".pmthresholds.trunk.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
            {prefix+".pmthresholds.trunk.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            {prefix+".pmthresholds.trunk.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
            {prefix+".pmthresholds.trunk.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            {prefix+".pmthresholds.trunk.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "2151900"},
            {prefix+".pmthresholds.trunk.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {prefix+".pmthresholds.trunk.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "206582400"},
            {prefix+".pmthresholds.trunk.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {prefix+".pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            // Optical Thresholds
            // Standard FEC
            {prefix+".opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},                        
            {prefix+".opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},            
            {prefix+".opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},            
            {prefix+".opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},            
            {prefix+".opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},            
            // Disabled FEC 
            {prefix+".opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},                        
            {prefix+".opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},            
            {prefix+".opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},            
            {prefix+".opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},            
            {prefix+".opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},            
            // Optical Thresholds
            // Standard FEC
            {prefix+".opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},                        
            {prefix+".opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},            
            {prefix+".opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},            
            {prefix+".opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},            
            {prefix+".opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},            
            // Disabled FEC 
            {prefix+".opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},                        
            {prefix+".opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},            
            {prefix+".opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},            
            {prefix+".opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},            
            {prefix+".opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},            
            // Optical Thresholds
            // Standard FEC
            {prefix+".opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},                        
            {prefix+".opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},            
            {prefix+".opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},            
            {prefix+".opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},            
            {prefix+".opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},            
            // Disabled FEC 
            {prefix+".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},                        
            {prefix+".opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},            
            {prefix+".opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},            
            {prefix+".opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},            
            {prefix+".opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},            
            {prefix+".config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            {prefix+".config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {prefix+".config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
            {prefix+".config.trunk.AlsRecoveryPulseDuration", "FALSE",
                IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                "seconds", //Units
                "AlsMode", //Master key
                "AlsModeFullRange", "20", "1000", "1", "10",
                "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            {prefix+".config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},                
            {prefix+".config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},                
            {prefix+".config.trunk.sonet.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},                
            {prefix+".config.trunk.sonet.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},                
            {prefix+".config.trunk.sdh.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},                
            {prefix+".config.trunk.sdh.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},                
        };
    }
    /**
     * The card name text. getEquipmentIdentification() returns it unchanged, so it is also the
     * identification passed to getCoreDefaults and getClientOpticalThresholds during the merge.
     */
    public String getName() {
        return "MXP-MR-2_5G";
    }
    /**
     * Delegates to getName(), so the identification and the name always agree. Both row builders
     * called from expandCoreDefaults receive this value.
     */
    public String getEquipmentIdentification() {
        return getName();  
    }
    /**
     * Fixed eEqType constant reported for this card. It does not depend on any row in the defaults
     * table.
     */
    public eEqType getEqType() {
        return eEqType.MXP_MR_2_5G_LINE_CARD;
    }
    /**
     * Returns a fresh 19-row array on each call, so callers cannot alter a shared copy. Each row
     * is a pair of strings whose first value is shared by several rows: nine rows start with
     * "1gethernet", and each of the other five first values appears in two rows. The second string
     * tells rows with the same first value apart.
     */
    protected String[][] getPpmList() {
        return new String[][] {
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
                {"escon", "mm"}
        };
    }
    /**
     * Builds the combined row list. The core rows come from a direct getCoreDefaults call made
     * with this card's identification, and the rows from getClientOpticalThresholds are appended
     * after them, so core rows always come first and keep their declared order.
     */
    private Object[][] expandCoreDefaults(Object[][] tagged) {
        // Arrays.asList gives a fixed-size view over the array that getCoreDefaults returns, so
        // the view is copied into an ArrayList; calling addAll on the view itself would throw
        // UnsupportedOperationException. The list starts with the 81 core rows: 13 client, card
        // and fc config rows, 28 trunk PM rows, 30 optical rows (five each for standard and
        // disabled FEC at 15min, 1day and alarm) and 10 trunk config rows.
        ArrayList<Object[]> manufactured = new ArrayList<>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // The inherited call returns a Collection of rows, and addAll appends them in that
        // collection's iteration order behind the core rows. If it returns an empty collection,
        // the result is just the core rows.
        manufactured.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Passing an array already sized to the list makes toArray fill that array and return it
        // typed as Object[][]. For example, 81 core rows plus 20 threshold rows give a 101-row
        // result whose elements are the row arrays themselves, not copies.
        return manufactured.toArray(new Object[manufactured.size()][]);
    }
    /**
     * Public entry point for the full table. Callers receive the cached array object itself, so
     * any change a caller makes to a row is seen by every later caller.
     */
    public Object[][] getDefaultsList() {
        // A build happens only while the inherited field is null. Nothing in this class clears it,
        // so the first successful call fixes the table for the life of the shared instance.
        if (defaultsList == null) {
            // The merged result from expandCoreDefaults is stored before it is returned, so a
            // second call skips both getCoreDefaults and getClientOpticalThresholds entirely.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        return defaultsList;
        
    }
}
