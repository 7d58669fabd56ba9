package com.cisco.ctc600.ui.network;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.UiHelper;
import sellatix.cms.ui.network.IIconStore;

import java.awt.Image;

/**
 * Provides service to retrieve icons by given node model delegate.
 * Provides simple implementation and always returns the same icon set.
 */
public class IconStore implements IIconStore {

	private IconStore() {
		super();
	}

	/**
	 * Built once when the class loads and shared by every caller.
	 */
	private static final Image[] ICON_SET = UiHelper.createIconSet("/images/icons/600/32x32_Optical_Cross_Connect_", null);
	
	/**
	 * The node delegate is ignored, so every node gets the same icon array.
	 */
	public static Image[] getIcons(NodeModelDelegate md) {
		return ICON_SET;
	}
}
