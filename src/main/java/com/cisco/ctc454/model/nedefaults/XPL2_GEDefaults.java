/*
 * Supplies the default-value table for the XP-GE line card: fixed rows keyed "XP-GE...." for
 * client, trunk and card settings and OTN, G.709 and FEC thresholds, plus lists of trunk and
 * pluggable-module variants that the base class CoreNXPDefaults consumes. instance() hands out a
 * single lazily created object. The first getDefaultsList call joins the core rows with client and
 * trunk optical threshold rows from inherited helpers, caches the result and returns that same
 * array on every later call. getName supplies "XP-GE", which getEquipmentIdentification passes on
 * as the identifier used while building the table.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The default values map for entities represented by XP-GE-CARD card types.
 *
 */
public class XPL2_GEDefaults extends  CoreNXPDefaults {

    /**
     * Holds the single shared object and stays null until instance() first runs. It is typed as
     * the base class, so callers see only the CoreNXPDefaults API.
     */
    private static CoreNXPDefaults instance;

    /**
     * Private, so instance() is the only way to obtain an object of this class.
     */
    private XPL2_GEDefaults() {
    }

    /**
     * Returns the shared defaults object, creating it on first use.
     */
    public static CoreNXPDefaults instance() {
        // The first call builds the object and every later call returns that same reference, so
        // the table cached in getDefaultsList is built once per shared object.
        if( instance == null) {
            instance = new XPL2_GEDefaults();
        }
        return instance;
    }


    /**
     * Additional lines to the Defaults list from the Core Defaults list.
     *
     * @param eqId - unused
     * @return Object[][]
     */
    @Override
    protected final Object[][] getCoreDefaults(String eqId) {

        // Each row holds a full key, then S_NO_SIDE_EFFECTS or "FALSE", then an IDefaultsElement
        // kind, then a unit label ("" when none), then arguments whose number depends on the kind.
        // Examples are one named list for S_NAMED_ENUM, literal choices such as "UNI MODE" and
        // "NNI MODE" for S_ENUM, or two values such as "0" and S_secIn15min. Variable rows come in
        // pairs that name each other: client AlsMode (master) names AlsRecoveryPulseDuration,
        // whose slave row names AlsMode, then AlsModeFullRange 20 to 1000 and
        // AlsModeRestrictedRange 800 to 1000.
        return new Object[][]{

                {"XP-GE.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "decXPGEPortEqType"},

                {"XP-GE.config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "NoAutoAlsMode"},
                {"XP-GE.config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "100", "2000"},
                {"XP-GE.config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
                {"XP-GE.config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
                {"XP-GE.config.client.Speed", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherGeSpeed"},
                {"XP-GE.config.client.FlowControl", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherFlowControl"},
                {"XP-GE.config.client.CommittedInfoRate", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "100", "1", "1"},
                {"XP-GE.config.client.CommittedBurstSize", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherBucket"},
                {"XP-GE.config.client.ExcessBurstSize", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherBucket"},
                {"XP-GE.config.client.MTU", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "max 9700", "64", "9700", "1", "1", "", ""},
                {"XP-GE.config.client.macLearningState", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "MacLearningState"},
                {"XP-GE.config.client.niMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNI MODE", "NNI MODE"},
                {"XP-GE.config.client.sIngressCOS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "IngressCos"},
                {"XP-GE.config.client.cEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                {"XP-GE.config.client.sEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                {"XP-GE.config.client.DS1.LineType", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "DS1FramingType"},
                {"XP-GE.config.client.DS1.LineCoding", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "DS1LineCoding"},
                {"XP-GE.config.client.DS1.LineLength", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "MiTopLineLength"},

                {"XP-GE.config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
                {"XP-GE.config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000"},
                {"XP-GE.config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "600", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
                {"XP-GE.config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
                {"XP-GE.config.trunk.Speed", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherSpeed"},
                {"XP-GE.config.trunk.FlowControl", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherFlowControl"},
                {"XP-GE.config.trunk.CommittedInfoRate", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "100", "1", "1"},
                {"XP-GE.config.trunk.CommittedBurstSize", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherBucket"},
                {"XP-GE.config.trunk.ExcessBurstSize", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EtherBucket"},
                {"XP-GE.config.trunk.MTU", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "max 9700", "64", "9700", "1", "1", "", ""},
                {"XP-GE.config.trunk.macLearningState", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "MacLearningState"},
                {"XP-GE.config.trunk.niMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNI MODE", "NNI MODE"},
                {"XP-GE.config.trunk.sIngressCOS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "IngressCos"},
                {"XP-GE.config.trunk.cEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                {"XP-GE.config.trunk.sEtherType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "Hex"},
                {"XP-GE.config.card.Mode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "XpCardMode"},

                {"XP-GE.otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN"},
                {"XP-GE.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},

                {"XP-GE.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

                {"XP-GE.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"XP-GE.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                {"XP-GE.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"XP-GE.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"XP-GE.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"XP-GE.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                {"XP-GE.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"XP-GE.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"XP-GE.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"XP-GE.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},


                {"XP-GE.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"XP-GE.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},


                {"XP-GE.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"XP-GE.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"XP-GE.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},


                {"XP-GE.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"XP-GE.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"XP-GE.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"XP-GE.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"XP-GE.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"XP-GE.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"XP-GE.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},
                {"XP-GE.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"XP-GE.otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"XP-GE.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"XP-GE.otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},
        };
    }

    /**
     * Lists kinds of line cards and PPMs for XP, where line port optical parameters
     * are different from default.
     */
    @Override
    protected String[][] getTrunkList() {

        // Each entry is a triple of rate, optics and FEC prefixes, and every string ends with a
        // dot. er, sr, zr and lr appear only with disabledfec. dwdm and lr2 each appear with
        // enhancedfec, standardfec and disabledfec, which gives ten entries in all.
        return new String[][] {

                new String[] {"10gethernet.", "er.", "disabledfec."},
                new String[] {"10gethernet.", "sr.", "disabledfec."},
                new String[] {"10gethernet.", "zr.", "disabledfec."},
                new String[] {"10gethernet.", "lr.", "disabledfec."},

                new String[] {"10gethernet.", "dwdm.", "enhancedfec."},
                new String[] {"10gethernet.", "dwdm.", "standardfec."},
                new String[] {"10gethernet.", "dwdm.", "disabledfec."},

                new String[] {"10gethernet.", "lr2.", "enhancedfec."},
                new String[] {"10gethernet.", "lr2.", "standardfec."},
                new String[] {"10gethernet.", "lr2.", "disabledfec."},

        };

    }

    /**
     * Lists kinds of line cards and PPMs for XP, where eq port optical parameters
     * are different from default.
     */
    @Override
    protected String[][] getPpmList() {

        // Each entry pairs a rate with an optics name, and none of these strings ends with a dot,
        // unlike the getTrunkList entries. 1gethernet appears with five optics, fastethernet only
        // with lx and sx.
        return new String[][] {

                new String[] {"1gethernet", "cwdm"},
                new String[] {"1gethernet", "lx"},
                new String[] {"1gethernet", "sx"},
                new String[] {"1gethernet", "zx"},
                new String[] {"1gethernet", "dwdm"},
                new String[] {"fastethernet", "lx"},
                new String[] {"fastethernet", "sx"},

        };

    }

    /**
     * Builds the complete table by calling getCoreDefaults again with getEquipmentIdentification()
     * and then appending the inherited optical threshold rows. The result always starts with the
     * core rows in their listed order.
     */
    private Object[][] expandCoreDefaults(Object[][] defaults) {
        // Arrays.asList returns a fixed-size view. Copying it into an ArrayList lets the addAll
        // calls below grow the list instead of throwing UnsupportedOperationException.
        List defaultsList = new ArrayList( Arrays.asList(getCoreDefaults(getEquipmentIdentification())));


        // Client optical threshold rows follow the core rows, and trunk rows come after them, so
        // the final order is core, client, trunk. Both helpers receive the same identifier,
        // "XP-GE", as getCoreDefaults.
        defaultsList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        defaultsList.addAll(getTrunkOpticalThresholds(getEquipmentIdentification()));

        // The target array is sized to the list and has the runtime type Object[][], so toArray
        // fills it directly and the cast to Object[][] succeeds. With a target of Object[0] the
        // rows would still be copied into a new array of that type.
        return (Object[][]) defaultsList.toArray(new Object[defaultsList.size()][]);

    }

    @Override
    public Object[][] getDefaultsList() {
        // defaultsList is an inherited field that caches the table, and null means it is not yet
        // built. The building work therefore runs on the first call only, and all later callers
        // share the same array object, so changing its rows affects every caller.
        if(defaultsList == null) {
            // On this first call getCoreDefaults runs twice, once here to build the argument and
            // again inside expandCoreDefaults, and each call builds a new array.
            defaultsList = expandCoreDefaults( getCoreDefaults(this.getEquipmentIdentification()) );
        }
        // Returns the cached array, which is unchanged after the first build.
        return defaultsList;
    }

    @Override
    public String getEquipmentIdentification() {
        // The identifier equals the name "XP-GE", the same prefix that begins every key in
        // getCoreDefaults. A different name would change the identifier passed to getCoreDefaults
        // and to both optical threshold helpers.
        return getName();
    }

    @Override
    public String getName() {
        // A fixed string, so getEquipmentIdentification and every table built from it use the same
        // value for the life of the object.
        return "XP-GE";
    }

    @Override
    public eEqType getEqType() {
        // Reports XP_GE_LINE_CARD from the Equipment IDL enumeration as the equipment type for
        // this defaults table.
        return eEqType.XP_GE_LINE_CARD;
    }


}
