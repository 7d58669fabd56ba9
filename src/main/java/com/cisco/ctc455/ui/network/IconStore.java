/*
 * Picks the network-view icon set for a node. Every set is loaded once when the class initialises
 * and is shared by all callers. getIcons returns the generic optical set for any node type other
 * than 2. For type 2 it chooses a DWDM set by the node's optical type, falling back to the unknown
 * set.
 */
package com.cisco.ctc455.ui.network;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.UiHelper;

import java.awt.Image;

public class IconStore {

    /**
     * No instances; callers use only the static lookup.
     */
    private IconStore() {
    }

    private static final String DWDM_PREFIX = "/images/icons/454/32x32_Optical_DWDM_";

    /**
     * Uses a different path prefix from the DWDM sets and no suffix.
     */
    private static final Image[] ICON_SET = UiHelper.createIconSet("/images/icons/454/32x32-Optical_", null);
    private static final Image[] ICON_SET_DWDM_UNKNOWN = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_U");
    private static final Image[] ICON_SET_DWDM_E = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_E");
    private static final Image[] ICON_SET_DWDM_TERMINAL = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_T");
    private static final Image[] ICON_SET_DWDM_W = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_W");
    private static final Image[] ICON_SET_DWDM_H = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_H");
    private static final Image[] ICON_SET_DWDM_O = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_O");
    private static final Image[] ICON_SET_DWDM_LEGACY_L = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_L");
    /**
     * Built from the same arguments as ICON_SET_DWDM_LEGACY_L.
     */
    private static final Image[] ICON_SET_DWDM_L = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_L");
    private static final Image[] ICON_SET_DWDM_R = UiHelper.createDwdmIconSet(DWDM_PREFIX, "_R");

    public static Image[] getIcons(NodeModelDelegate nmd) {
        switch (nmd.getNodeType()) {
			// optical node: pick the icon set by optical node type
			case 2:
				// Several optical types share a set; for example, 5 and 7 both give the E set, and
				// any type not listed gets the unknown set.
				switch (nmd.getNodeOpticalType()) {
					case 3:
					case 11:
						return ICON_SET_DWDM_LEGACY_L;
					case 4:
						return ICON_SET_DWDM_O;
					case 5:
					case 7:
						return ICON_SET_DWDM_E;
					case 6:
					case 8:
						return ICON_SET_DWDM_W;
					case 14:
						return ICON_SET_DWDM_TERMINAL;
					case 13:
						return ICON_SET_DWDM_L;
					case 12:
						return ICON_SET_DWDM_R;
					case 2:
						return ICON_SET_DWDM_H;
					default:
						return ICON_SET_DWDM_UNKNOWN;
				}
			default:
				return ICON_SET;
        }
    }

}
