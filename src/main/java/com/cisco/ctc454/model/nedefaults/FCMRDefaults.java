/*
 * Static defaults table for the FC-MR line card, tied to eEqType.FCMR_LINE_CARD. Each row of
 * defaultsList is one setting: the key, a flag column ("FALSE" or S_NO_SIDE_EFFECTS), an
 * IDefaultsElement kind, a unit label, then values that depend on the kind. Keys are written out
 * with the literal "FC-MR." prefix that getName also returns, so changing getName does not rename
 * them. The port MediaType row is a master whose value selects the values of two slave rows.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class FCMRDefaults implements INodeDefaults {
    /**
     * The class has only static members, so the private constructor blocks instances.
     */
    private FCMRDefaults() {
    } // prevent instantiation

    public static String getName() {
        return "FC-MR";
    }

    public static eEqType getEqType() {
        return eEqType.FCMR_LINE_CARD;
    }

    // @formatter:off
    private static final String[] mediaTypeSlaves = new String[] {
                "//.card.Mode", "DistanceExtensionVsLinkRecovery"};
    /**
     * mediaTypeSlaves must stay declared above this array. Static fields initialise in textual
     * order, so moving it below would store null in the MediaType row. Each slave row names its
     * master path and then pairs a media-type name with a value name. For example,
     * FiconFcmrMediaType selects DistExtnCardMode for card Mode and FcmrDistanceExtension for
     * DistanceExtensionVsLinkRecovery.
     */
    public static final Object[][] defaultsList = new Object[][]
    {
        {"FC-MR.config.port.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "FCMR_ADMIN_STATE"},
        {"FC-MR.config.port.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        {"FC-MR.config.port.MediaType", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", mediaTypeSlaves, eFCMediaType.class.getName()},
        { "FC-MR.config.card.Mode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.port.MediaType",
                   "UndefinedFcmrMediaType", "FcmrCardMode",
                   "FiconFcmrMediaType", "DistExtnCardMode",
                   "FiberChannelFcmrMedaType", "FcmrCardMode" },
        { "FC-MR.config.port.DistanceExtensionVsLinkRecovery", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "MediaType",
                   "UndefinedFcmrMediaType", "FcmrDistanceExtensionLinkRecoveryNeither",
                   "FiconFcmrMediaType", "FcmrDistanceExtension",
                   "FiberChannelFcmrMedaType","FcmrDistanceExtensionLinkRecoveryNeither"},
        {"FC-MR.config.port.distanceExtension.AutoDetect", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"FC-MR.config.port.distanceExtension.NumCredits", "FALSE", IDefaultsElement.S_STRING, "", "2", "256"},
        {"FC-MR.config.port.distanceExtension.AutoadjustGFPBufferThreshold", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"FC-MR.config.port.distanceExtension.NumGFPBuffers", "FALSE", IDefaultsElement.S_RANGE_ENUM, "", "16", "1200", "16", "1"},
        {"FC-MR.config.port.enhancedFibreChannelFicon.MaxFrameSize", "FALSE", IDefaultsElement.S_RANGE_ENUM, "", "2148", "2172", "4", "1"},
        {"FC-MR.config.port.enhancedFibreChannelFicon.IngressIdleFiltering", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
    };
    // @formatter:on
}
