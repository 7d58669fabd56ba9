/*
 * Holds the FC-MR line card defaults table, whose rows follow the layout in its own header
 * comment. Port MediaType is a master row, and card Mode and port DistanceExtensionVsLinkRecovery
 * are its slaves. The master lists its slaves through mediaTypeSlaves and names eFCMediaType as
 * the enum that drives them, while each slave names the master and maps each media type to its own
 * value.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class FCMRDefaults implements INodeDefaults {

	private FCMRDefaults() {
		// To prevent instance.
	}

	public static String getName() {
		return "FC-MR";
	}

	public static eEqType getEqType() {
		return eEqType.FCMR_LINE_CARD;
	}

	/**
	 * These are the slave paths as the master row refers to them. Each must match the path its
	 * slave row uses, and each slave's master reference ("//.port.MediaType" or "MediaType") must
	 * match the master. Renaming any of these rows therefore means editing both sides.
	 */
	private static final String[] mediaTypeSlaves = { "//.card.Mode",
			"DistanceExtensionVsLinkRecovery" };

	/**
	 * Example: for media type FiconFcmrMediaType, the slave pairs give card Mode DistExtnCardMode
	 * and DistanceExtensionVsLinkRecovery FcmrDistanceExtension.
	 */
	static public final Object[][] defaultsList = {
	// {element path,disable, edit_type,UNIT,...}

	{
			"FC-MR.config.port.State",
			"FALSE",
			IDefaultsElement.S_NAMED_ENUM, "",
			"FCMR_ADMIN_STATE" },

	{ "FC-MR.config.port.AINSSoakTime", "FALSE",
			IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

	{
			"FC-MR.config.port.MediaType",
			"FALSE",
			IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
			"",
			mediaTypeSlaves, eFCMediaType.class.getName() },

	{
			"FC-MR.config.card.Mode",
			"FALSE",
			IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
			"",
			"//.port.MediaType",
			// the first entry is the master, the next ones are
			// key-value pairs
			"UndefinedFcmrMediaType", "FcmrCardMode",
			"FiconFcmrMediaType", "DistExtnCardMode",
			"FiberChannelFcmrMedaType", "FcmrCardMode" },

	{
			"FC-MR.config.port.DistanceExtensionVsLinkRecovery",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
			"",
			"MediaType",
			// the first entry is the master, the next ones are
			// key-value pairs
			"UndefinedFcmrMediaType", "FcmrDistanceExtensionLinkRecoveryNeither",
			"FiconFcmrMediaType", "FcmrDistanceExtension",
			"FiberChannelFcmrMedaType", "FcmrDistanceExtensionLinkRecoveryNeither" },
	{ "FC-MR.config.port.distanceExtension.AutoDetect",
			"FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE",
			},
	{ "FC-MR.config.port.distanceExtension.NumCredits",
			"FALSE", IDefaultsElement.S_STRING, "", "2", "256",
			},
	{ "FC-MR.config.port.distanceExtension.AutoadjustGFPBufferThreshold",
			"FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE",
			},
	{ "FC-MR.config.port.distanceExtension.NumGFPBuffers",
			"FALSE", IDefaultsElement.S_RANGE_ENUM, "", "16", "1200", "16", "1", 
			},
	{ "FC-MR.config.port.enhancedFibreChannelFicon.MaxFrameSize",
			"FALSE", IDefaultsElement.S_RANGE_ENUM, "", "2148", "2172", "4", "1",
			},
	{ "FC-MR.config.port.enhancedFibreChannelFicon.IngressIdleFiltering",
			"FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE",
			},
	};

}
