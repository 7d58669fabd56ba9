/*
 * Supplies the configuration defaults and value limits for the XP-GE line card to the generic
 * defaults framework in CoreNXPDefaults. One shared instance, reached through instance(), answers
 * every request. getDefaultsList builds its table on the first call and keeps it: the card's own
 * core rows first, then the client and trunk optical threshold rows from the inherited helpers.
 * getTrunkList and getPpmList give the trunk and pluggable-module variants the superclass works
 * with, and getName, getEquipmentIdentification and getEqType tie the table to this card type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

public class XPL2_GEDefaults extends CoreNXPDefaults {

    /**
     * Shared instance handed out by instance(); it stays null until the first call creates it.
     */
    private static CoreNXPDefaults instance;

    /**
     * The constructor is private so that instance() is the only way to obtain this class.
     */
    private XPL2_GEDefaults() {}

    /**
     * Creates the object on the first call and returns that same object on every later call, so
     * the defaults list cached inside it is built only once per process.
     */
    public static CoreNXPDefaults instance() {
        if (instance == null) {
            instance = new XPL2_GEDefaults();
        }
        return instance;
    }

    /**
     * The equipmentId argument is not read here: whatever identification is passed, the same table
     * is returned, and every key in it starts with the fixed "XP-GE" prefix.
     */
    @Override
    protected final Object[][] getCoreDefaults(String equipmentId) {
        // Each row begins with the setting key, a side-effect flag (S_NO_SIDE_EFFECTS or "FALSE")
        // and a type tag; the cells after those depend on the tag. For S_RANGE_ENUM the cells are
        // the unit, minimum, maximum and two step-like values, so CommittedInfoRate runs from 0 to
        // 100 percent. A VARIABLE_..._MASTER row names its dependent setting, and the matching
        // SLAVE row names its master and then gives a range per master value. Client
        // AlsRecoveryPulseDuration is 20 to 1000 under AlsModeFullRange and 800 to 1000 under
        // AlsModeRestrictedRange, while the trunk full range is 600 to 2000. Each 1day limit is 96
        // times the 15min limit, because there are 96 quarter hours in a day: BBE 8850600 × 96 =
        // 849657600, and FEC UncorrectableWords 4724697600 × 96 = 453570969600. The S_secIn15min,
        // S_secIn1day, S_fc15min and S_fc1day limits are inherited names used without
        // qualification.
        return new Object[][] 
                {{"XP-GE.config.client.ppmPortAssignment",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","decXPGEPortEqType"},
                 {"XP-GE.config.client.Speed",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","EtherGeSpeed"},
                 {"XP-GE.config.client.FlowControl",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","EtherFlowControl"},
                 {"XP-GE.config.client.CommittedInfoRate",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_RANGE_ENUM,"%","0","100","1","1"},
                 {"XP-GE.config.client.MTU","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"max 9700","64","9700","1","1","",""},
                 {"XP-GE.config.client.macLearningState",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","MacLearningState"},
                 {"XP-GE.config.client.niMode",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","UNI MODE","NNI MODE"},
                 {"XP-GE.config.client.sIngressCOS",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","IngressCos"},
                 {"XP-GE.config.client.cEtherType",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"Hex"},
                 {"XP-GE.config.client.sEtherType",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"Hex"},
                 {"XP-GE.config.client.AlsMode","FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","NoAutoAlsMode"},
                 {"XP-GE.config.client.AlsRecoveryPulseInterval","FALSE",IDefaultsElement.S_STRING,"seconds","100","2000"},
                 {"XP-GE.config.client.AlsRecoveryPulseDuration","FALSE",IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
                 {"XP-GE.config.client.E1.LineType","FALSE",IDefaultsElement.S_NAMED_ENUM,"","E1FramingType"},
                 {"XP-GE.config.client.E1.LineCoding","FALSE",IDefaultsElement.S_NAMED_ENUM,"","E1LineCoding"},
                 {"XP-GE.config.trunk.Speed",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","EtherSpeed"},
                 {"XP-GE.config.trunk.FlowControl",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","EtherFlowControl"},
                 {"XP-GE.config.trunk.CommittedInfoRate",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_RANGE_ENUM,"%","0","100","1","1"},
                 {"XP-GE.config.trunk.MTU","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"max 9700","64","9700","1","1","",""},
                 {"XP-GE.config.trunk.macLearningState",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","MacLearningState"},
                 {"XP-GE.config.trunk.niMode",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","UNI MODE","NNI MODE"},
                 {"XP-GE.config.trunk.sIngressCOS",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","IngressCos"},
                 {"XP-GE.config.trunk.cEtherType",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"Hex"},
                 {"XP-GE.config.trunk.sEtherType",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"Hex"},
                 {"XP-GE.config.trunk.AlsMode","FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
                 {"XP-GE.config.trunk.AlsRecoveryPulseInterval","FALSE",IDefaultsElement.S_STRING,"seconds","200","2000"},
                 {"XP-GE.config.trunk.AlsRecoveryPulseDuration","FALSE",IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","600","2000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
                 {"XP-GE.config.card.Mode",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","XpCardMode"},

                 {"XP-GE.otn.otnLines.G709OTN","FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","FEC","G%7%0%9OTN"},
                 {"XP-GE.otn.otnLines.FEC","FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","G709OTN","G%7%0%9ENABLE","EFec","G%7%0%9DISABLE","DWDMFecDisabled"},
                 {"XP-GE.otn.otnLines.SDBER","FALSE",IDefaultsElement.S_NAMED_ENUM,"","declareSdBerLevel"},

                 {"XP-GE.otn.g709thresholds.sm.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.sm.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.sm.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.sm.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
                 {"XP-GE.otn.g709thresholds.sm.nearend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
                 {"XP-GE.otn.g709thresholds.sm.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.sm.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.sm.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.sm.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
                 {"XP-GE.otn.g709thresholds.sm.nearend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},
                 {"XP-GE.otn.g709thresholds.sm.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.sm.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.sm.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.sm.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
                 {"XP-GE.otn.g709thresholds.sm.farend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
                 {"XP-GE.otn.g709thresholds.sm.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.sm.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.sm.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.sm.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
                 {"XP-GE.otn.g709thresholds.sm.farend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},

                 {"XP-GE.otn.g709thresholds.pm.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.pm.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.pm.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.pm.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
                 {"XP-GE.otn.g709thresholds.pm.nearend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
                 {"XP-GE.otn.g709thresholds.pm.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.pm.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.pm.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.pm.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
                 {"XP-GE.otn.g709thresholds.pm.nearend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},
                 {"XP-GE.otn.g709thresholds.pm.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.pm.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.pm.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
                 {"XP-GE.otn.g709thresholds.pm.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
                 {"XP-GE.otn.g709thresholds.pm.farend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
                 {"XP-GE.otn.g709thresholds.pm.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.pm.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.pm.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
                 {"XP-GE.otn.g709thresholds.pm.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
                 {"XP-GE.otn.g709thresholds.pm.farend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},

                 {"XP-GE.otn.fecthresholds.standard.15min.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","9033621811200"},
                 {"XP-GE.otn.fecthresholds.standard.15min.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","4724697600"},
                 {"XP-GE.otn.fecthresholds.standard.1day.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","867227693875200"},
                 {"XP-GE.otn.fecthresholds.standard.1day.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","453570969600"},
                 {"XP-GE.otn.fecthresholds.enhanced.15min.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","9033621811200"},
                 {"XP-GE.otn.fecthresholds.enhanced.15min.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","4724697600"},
                 {"XP-GE.otn.fecthresholds.enhanced.1day.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","867227693875200"},
                 {"XP-GE.otn.fecthresholds.enhanced.1day.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","453570969600"},
                };
    }

    /**
     * Lists the trunk variants as rows of three parts: line rate, optics and FEC mode.
     */
    @Override
    protected String[][] getTrunkList() {
        // Every part in these rows ends with a dot, unlike the PPM parts below. The same rate and
        // optics pair can appear once per FEC mode; for example dwdm appears with enhanced,
        // standard and disabled FEC.
        return new String[][] 
             {
               {"10gethernet.","zr.","disabledfec."},
               {"10gethernet.","lr.","disabledfec."},
               {"10gethernet.","dwdm.","enhancedfec."},
               {"10gethernet.","dwdm.","standardfec."},
               {"10gethernet.","dwdm.","disabledfec."},
               {"10gethernet.","sr.","disabledfec."},
               {"10gethernet.","lr2.","enhancedfec."},
               {"10gethernet.","lr2.","standardfec."},
               {"10gethernet.","lr2.","disabledfec."}
             };
    }

    /**
     * Lists the pluggable-module variants as rows of two parts: the Ethernet rate and the optics
     * type.
     */
    @Override
    protected String[][] getPpmList() {
        // Six rows in total: four optics types for 1gethernet and two for fastethernet.
        return new String[][] 
             {
               {"1gethernet","cwdm"},
               {"1gethernet","lx"},
               {"1gethernet","sx"},
               {"1gethernet","zx"},
               {"fastethernet","lx"},
               {"fastethernet","sx"}
             };
    }

    /**
     * Produces the full defaults table by appending the optical threshold rows to this card's core
     * rows. The list it returns is built from getCoreDefaults for this card's identification.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Arrays.asList returns a fixed-size list, so its contents are copied into an ArrayList
        // first; without that copy the addAll calls below would throw
        // UnsupportedOperationException.
        ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // Client optical thresholds come from the superclass helper and follow the core rows, so
        // the core rows keep their positions at the front of the table.
        list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        list.addAll(getTrunkOpticalThresholds(getEquipmentIdentification()));
        // Passing an array of Object[] sized to the list makes toArray return a real Object[][].
        // The cast is therefore safe, and each row object is the same one held in the list.
        return (Object[][])list.toArray(new Object[list.size()][]);
    }

    /**
     * Builds the expanded table once and stores it in the inherited defaultsList field, so later
     * calls return the same array.
     */
    @Override
    public Object[][] getDefaultsList() {
        // The table is rebuilt only while defaultsList is still null, so changes made to the
        // returned array are seen by later callers.
        if (defaultsList == null) {
            // The core rows fetched here are handed to expandCoreDefaults, which assembles the
            // core, client-threshold and trunk-threshold rows in that order.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        return defaultsList;
    }

    // Equipment class equipmentIdentification string
    @Override
    public String getEquipmentIdentification() {
        // Uses the display name as the identification, so both return "XP-GE" and match the key
        // prefix used in getCoreDefaults.
        return getName();
    }

    // Equipment class name
    @Override
    public String getName() {
        // The key prefix of every row in getCoreDefaults must equal this value.
        return "XP-GE";
    }

    @Override
    public eEqType getEqType() {
        // Links this defaults table to the XP_GE_LINE_CARD equipment type.
        return eEqType.XP_GE_LINE_CARD;
    }
}
