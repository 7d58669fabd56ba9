/*
 * Supplies network map node icons: one icon set is loaded when the class initializes, and getIcons
 * returns that same array whatever delegate is passed.
 */
package com.cisco.ctc310masdh.ui.network;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.UiHelper;
import sellatix.cms.ui.network.IIconStore;

import java.awt.Image;

public class IconStore implements IIconStore {
    private IconStore() {}

    private final static Image ICON_SET[] = UiHelper.createIconSet("/images/icons/310ma/32x32-Optical_ADM_", null);

    public static Image[] getIcons(NodeModelDelegate delegate) {
        return ICON_SET;
    }
}
