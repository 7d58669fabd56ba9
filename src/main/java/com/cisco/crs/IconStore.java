/*
 * Hands out one icon image set, built once when the class loads, to every caller; the node model
 * argument is never read.
 */
package com.cisco.crs;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.UiHelper;
import sellatix.cms.ui.network.IIconStore;

import java.awt.Image;

public class IconStore implements IIconStore {
  private IconStore() {}
  
  private static final Image[] ICON_SET = UiHelper.createIconSet("/images/icons/crs1/32x32-Optical_", null);

  public static Image[] getIcons(INodeModel nm) {
    return ICON_SET;
  }
}
