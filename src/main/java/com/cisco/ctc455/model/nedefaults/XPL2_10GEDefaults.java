/*
 * Supplies the provisioning defaults table for the XP-10GE line card through one shared instance
 * obtained from instance(). getDefaultsList builds the table on its first call and caches it in
 * the inherited defaultsList field. It starts from the fixed rows of getCoreDefaults, then appends
 * the client and then the trunk optical threshold rows returned by inherited methods. Every fixed
 * row is an Object array whose first element is a dotted key starting with the name that getName
 * returns. getTrunkList and getPpmList return fixed tables that pair the 10 Gigabit Ethernet rate
 * with optic names and, for the trunk, FEC modes.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

public class XPL2_10GEDefaults extends CoreNXPDefaults {

    /**
     * Set only by instance(), when it is still null, and never reassigned afterwards. Its type is
     * the base class, so callers get only the CoreNXPDefaults view of the object.
     */
    private static CoreNXPDefaults instance;

    /**
     * Singleton
     *
     */
    private XPL2_10GEDefaults() {
        // do nothing
    }

    /**
     * Creates the object on the first call and returns that same object on every later call. As a
     * result, the table that getDefaultsList caches is shared by all callers.
     */
    public static CoreNXPDefaults instance() {
        if (instance == null) {
            instance = new XPL2_10GEDefaults();
        }
        return instance;
    }

    /**
     * Each row starts with a key, a side-effects flag, a value-kind constant from IDefaultsElement
     * and a unit label. The flag is either S_NO_SIDE_EFFECTS or the string "FALSE". The strings
     * after these depend on the kind: a named-enum row ends with one enum name such as EtherSpeed,
     * an enum row lists its literal choices ("UNI MODE", "NNI MODE"), a range row gives bounds
     * such as 0 and 100, and a string row gives a lower and upper limit.
     */
    protected final Object[][] getCoreDefaults(String equipmentIdentification) {
        // Master and slave rows refer to each other by key suffix. The AlsMode master names
        // AlsRecoveryPulseDuration, and that slave names AlsMode and then gives one range per
        // master state; on the client, AlsModeFullRange is 20 to 1000 and AlsModeRestrictedRange
        // is 800 to 1000. The G709OTN master likewise names FEC, whose slave row maps each G709
        // state to a named enum (EFec or DWDMFecDisabled). The trunk rows repeat the client keys
        // but differ in ALS values: the interval starts at 200 instead of 100, the full range is
        // 600 to 2000, and AlsMode replaces NoAutoAlsMode.
        Object[][] coreDefaults = {{"XP-10GE.config.client.Speed", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherSpeed"},
                             {"XP-10GE.config.client.FlowControl", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherFlowControl"},
                             {"XP-10GE.config.client.CommittedInfoRate", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "100", "1", "1"},
                             {"XP-10GE.config.client.MTU", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "max 9700" , "64" , "9700" , "1" , "1", "", ""},
                             {"XP-10GE.config.client.macLearningState", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "MacLearningState"},
                             {"XP-10GE.config.client.niMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNI MODE", "NNI MODE"},
                             {"XP-10GE.config.client.sIngressCOS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "IngressCos"},
                             {"XP-10GE.config.client.cEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                             {"XP-10GE.config.client.sEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                             {"XP-10GE.config.client.AlsMode","FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "NoAutoAlsMode"},
                             {"XP-10GE.config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds" , "100" ,"2000"},
                             {"XP-10GE.config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds" , "AlsMode", "AlsModeFullRange" , "20" , "1000", "1", "10", "AlsModeRestrictedRange" , "800" , "1000", "1", "10"},
                             {"XP-10GE.config.trunk.Speed", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherSpeed"},
                             {"XP-10GE.config.trunk.FlowControl", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherFlowControl"},
                             {"XP-10GE.config.trunk.CommittedInfoRate", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "100", "1", "1"},
                             {"XP-10GE.config.trunk.MTU", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "max 9700" , "64" , "9700" , "1" , "1",  "", ""},
                             {"XP-10GE.config.trunk.macLearningState", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "MacLearningState"},
                             {"XP-10GE.config.trunk.niMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNI MODE", "NNI MODE"},
                             {"XP-10GE.config.trunk.sIngressCOS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "IngressCos"},
                             {"XP-10GE.config.trunk.cEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                             {"XP-10GE.config.trunk.sEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                             {"XP-10GE.config.trunk.AlsMode","FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
                             {"XP-10GE.config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds" , "200" ,"2000"},
                             {"XP-10GE.config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds" , "AlsMode", "AlsModeFullRange" , "600" , "2000", "1", "10", "AlsModeRestrictedRange" , "800" , "1000", "1", "10"},

                             {"XP-10GE.config.card.Mode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "Xp10CardMode"},
                             {"XP-10GE.otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN",},
                             {"XP-10GE.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",  "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
                             {"XP-10GE.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

                             //SM Near end Performance Monitoring threshold levels
                             {"XP-10GE.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" ,S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "8850600"},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , S_fc15min},

                             {"XP-10GE.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "849657600"},
                             {"XP-10GE.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , S_fc1day},

                             //SM Far end Performance Monitoring threshold levels
                             {"XP-10GE.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "8850600"},
                             {"XP-10GE.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , S_fc15min},

                             {"XP-10GE.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "849657600"},
                             {"XP-10GE.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , S_fc1day},

                             //PM Near end Performance Monitoring threshold levels
                             {"XP-10GE.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0"  , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0"  , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0"  , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0"  , "8850600"},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0"  , S_fc15min},

                             {"XP-10GE.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "849657600"},
                             {"XP-10GE.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , S_fc1day},

                             //PM Far end Performance Monitoring threshold levels
                             {"XP-10GE.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0" , S_secIn15min},
                             {"XP-10GE.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "8850600"},
                             {"XP-10GE.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , S_fc15min},

                             {"XP-10GE.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0",  S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0",  S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds" , "0",  S_secIn1day},
                             {"XP-10GE.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count" , "0", "849657600"},
                             {"XP-10GE.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count" , "0", S_fc1day},

                             //FEC standard Performance Monitoring threshold levels
                             {"XP-10GE.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "9033621811200"},
                             {"XP-10GE.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "4724697600"},
                             {"XP-10GE.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0" , "867227693875200"},
                             {"XP-10GE.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "453570969600"},

                             //FEC enhanced Performance Monitoring threshold levels
                             {"XP-10GE.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "9033621811200"},
                             {"XP-10GE.otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "4724697600"},
                             {"XP-10GE.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0" , "867227693875200"},
                             {"XP-10GE.otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count" , "0" , "453570969600"}

                             };
        // Threshold rows bound each counter from 0 to a maximum. The seconds and FC maxima use the
        // constants S_secIn15min, S_secIn1day, S_fc15min and S_fc1day, which this class inherits.
        // The literal maxima keep a 96-to-1 ratio between the one-day and 15-minute windows; for
        // example, BBE 8850600 × 96 = 849657600 and UncorrectableWords 4724697600 × 96 =
        // 453570969600. Several of these maxima exceed 2147483647, the largest int. The
        // initializer builds a new array on every call, so changing a returned array does not
        // affect later calls.
        return coreDefaults;
    }

    protected String[][] getTrunkList(){
    	String[][] trunkList;

    	// Nine rows, each made of three key segments that end in a period. The dwdm and lr2 optics
    	// each appear with enhanced, standard and disabled FEC. The lr, zr and sr optics appear
    	// only with disabled FEC, which gives 3 + 3 + 1 + 1 + 1 rows.
    	trunkList = new String[][]{{"10gethernet.", "lr.", "disabledfec."},
                                    {"10gethernet.", "zr.", "disabledfec."},
                                    {"10gethernet.", "dwdm.", "enhancedfec."},
                                    {"10gethernet.", "dwdm.", "standardfec."},
                                    {"10gethernet.", "dwdm.", "disabledfec."},
                                    {"10gethernet.", "sr.", "disabledfec."},
        							{"10gethernet.", "lr2.", "enhancedfec."},
        							{"10gethernet.", "lr2.", "standardfec."},
        							{"10gethernet.", "lr2.", "disabledfec."}};
        return trunkList;
    }

    protected String[][] getPpmList(){
    	String[][] ppmList;

    	// Four rows that pair the rate with an optic name, with no trailing periods. They cover
    	// the same optics as getTrunkList except dwdm.
    	ppmList = new String[][]{{"10gethernet", "lr"},
    							 {"10gethernet", "zr"},
    							 {"10gethernet", "sr"},
    							 {"10gethernet", "lr2"}};
        return ppmList;
    }

    /**
     * Returns a new array holding the getCoreDefaults rows first, then the client optical
     * threshold rows, then the trunk ones, in that order. The result is built from fresh calls to
     * getCoreDefaults and to the inherited threshold methods, each keyed by
     * getEquipmentIdentification.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Arrays.asList returns a fixed-size view, so its rows are copied into an ArrayList before
        // addAll can grow the list.
        ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));

        // Both threshold methods are passed to addAll, so each must return a collection. A null
        // result would make addAll throw a NullPointerException.
        list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        list.addAll(getTrunkOpticalThresholds(getEquipmentIdentification()));

        // Passing an Object[][] sized to the list makes toArray fill that array rather than
        // allocate a plain Object[], which is why the cast to Object[][] succeeds.
        return (Object[][]) list.toArray(new Object[list.size()][]);
    }

    /**
     * Builds the full table on the first call and returns the cached array on every later call.
     * Because the array itself is shared, any change a caller makes to its rows is seen by every
     * other caller.
     */
    public Object[][] getDefaultsList() {
        // The cache is filled only while defaultsList is null. A table built once is therefore
        // kept, even if the inherited threshold methods would return different rows later.
        if (defaultsList == null) {
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        return defaultsList;
    }

    /**
     * Delegates to getName, so the identification passed to the row builders is always "XP-10GE",
     * the same prefix that begins every key in getCoreDefaults.
     */
    public String getEquipmentIdentification() {
        return getName();
    }

    /**
     * Each key in getCoreDefaults starts with this text followed by a period, so changing it here
     * without editing those keys would leave the two out of step.
     */
    public String getName() {
        return "XP-10GE";
    }

    /**
     * Ties this defaults table to a single equipment type, the 10GE line card constant of eEqType.
     */
    public eEqType getEqType(){
		return eEqType.XP_10GE_LINE_CARD;
    }
}
