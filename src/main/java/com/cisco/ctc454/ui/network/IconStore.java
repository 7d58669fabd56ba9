/*
 * Maps a node model to an array of icon images. A node whose node type is 2 gets one of the DWDM
 * icon sets, chosen by its optical node type. Every other node gets the general optical set. All
 * sets are loaded once, when the class is initialised, and callers receive the stored arrays
 * themselves.
 */
package com.cisco.ctc454.ui.network;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.UiHelper;

import java.awt.Image;

public class IconStore {

        private static final String DWDM_PREFIX =
                        "/images/icons/454/32x32_Optical_DWDM_";
	private IconStore() {}

	private static final Image[] ICON_SET =
			UiHelper.createIconSet("/images/icons/454/32x32-Optical_", null );
	
	private static final Image[] ICON_SET_DWDM_UNKNOWN =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_U");
	private static final Image[] ICON_SET_DWDM_E =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_E");
	private static final Image[] ICON_SET_DWDM_TERMINAL =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_T");
	private static final Image[] ICON_SET_DWDM_W =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_W");
	private static final Image[] ICON_SET_DWDM_H =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_H");
	private static final Image[] ICON_SET_DWDM_O =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_O");
	private static final Image[] ICON_SET_DWDM_LEGACY_L =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_L");
	private static final Image[] ICON_SET_DWDM_L =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_L");
	private static final Image[] ICON_SET_DWDM_R =
			UiHelper.createDwdmIconSet(DWDM_PREFIX, "_R");

	/**
	 * The stored array is returned as it is, so every caller that gets a given set shares that one
	 * array object.
	 */
	public static Image[] getIcons(NodeModelDelegate n) {
		switch (n.getNodeType()){
		case 	2 :
			// DWDM node: icon depends on the optical node type
			switch (n.getNodeOpticalType()){
			// Every inner case returns, so control never falls through to the outer default.
			// Optical types 3 and 11 share a set, as do 5 and 7, and 6 and 8.
			case	2:
				return ICON_SET_DWDM_H;
			case	3:
			case	11:
				return ICON_SET_DWDM_LEGACY_L;
			case	4:
				return ICON_SET_DWDM_O;
			case	5:
			case	7:
				return ICON_SET_DWDM_E;
			case	6:
			case	8:
				return ICON_SET_DWDM_W;
			case	12:
				return ICON_SET_DWDM_R;
			case	13:
				return ICON_SET_DWDM_L;
			case	14:
				return ICON_SET_DWDM_TERMINAL;
			// Any optical type not listed above, for example 9 or 10, falls back to the unknown
			// DWDM set.
			default :
				return ICON_SET_DWDM_UNKNOWN;

			}
		default :
			return ICON_SET;
		}
	}
	
}
