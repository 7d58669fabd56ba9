/*
 * Supplies node icons: one image array, built once at class load from the image path prefix, and
 * returned by getIcons whatever delegate is passed.
 */
package com.cisco.ctc310ma.ui.network;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.UiHelper;
import sellatix.cms.ui.network.IIconStore;

import java.awt.Image;

/**
 * IconStore for 310 MA node model
 */
public class IconStore implements IIconStore
{
    private IconStore() {}

    public static Image[] getIcons(NodeModelDelegate delegate)
    {
		return ICON_SET;
    }

    private static final Image[] ICON_SET =
        UiHelper.createIconSet("/images/icons/310ma/32x32-Optical_ADM_", null);
}
