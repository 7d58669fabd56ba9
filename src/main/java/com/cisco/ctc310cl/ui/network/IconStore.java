package com.cisco.ctc310cl.ui.network;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.UiHelper;
import sellatix.cms.ui.network.IIconStore;

import java.awt.Image;

/**
 * A utility class with static methods that returns the array of icons
 * used to display node icons in the Network View
 */
public class IconStore implements IIconStore
{
   private IconStore() {} // explicit instantiation not allowed for static classes
	
   /**
    * Every node gets the same icon set; the delegate argument is ignored.
    */
   public static Image[] getIcons(NodeModelDelegate n) {return iconSet;}

   /**
    * Built once when the class loads and shared by all callers, so callers must not change the
    * array.
    */
   private static final Image[] iconSet = UiHelper.createIconSet("/images/icons/310cl/32x16-Optical_ADM_", null);
}
