package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.sonet.TdmCardTabbedView;

import javax.swing.JTabbedPane;

/**
 * Maintenance pane with two sub-tabs, Optical for the TDM lines and Ethernet for the Ethernet and
 * POS lines, placed on the left.
 */
public class AsapMaintenancePane extends NodeProvPane
{
   public AsapMaintenancePane(String name, CardTabbedView tabbedView,
                              TdmLineModel[] tdmLines,
                              AsapEtherLineModel[] etherLines,
                              AsapPosLineModel[] posLines)
   {
      super(name, tabbedView);
      // subTabs is assigned here directly rather than through createSubTabs, and both tabs are
      // added before it joins the pane.
      subTabs = new SubTabbedView(getUiModel(), tabbedView);
      subTabs.addTab("Optical", getOpticalTab("Optical",tabbedView, tdmLines));
      subTabs.addTab("Ethernet",
                     getEthernetTab("Ethernet",tabbedView, etherLines, posLines));

      subTabs.setTabPlacement(JTabbedPane.LEFT);
      add(subTabs);
   }

/**
 * getOpticalTab
 * Create a TDM maintenance tab for optical line ports.
 *
 * @param tabbedView the tabbed view the tab is a part of.
 * @param tdmLines   the TDM circuits which to display.
 *
 * @return The new Panel as a Pane reference
 */
   private Pane getOpticalTab(String name, CardTabbedView tabbedView,
                              TdmLineModel[] tdmLines)
   {
      return TdmCardTabbedView.getTdmMaintPane(name, tabbedView, tdmLines);
   }

   /**
    * getEthernetTab
    *
    * @param tabbedView the tabbed view the tab is a part of.
    * @return New Ethernet maintenance Panel.
    */
   private Pane getEthernetTab(String name, CardTabbedView tabbedView,
                               AsapEtherLineModel[] etherLines,
                               AsapPosLineModel[] posLines)
   {
      return new AsapEtherMaintenancePane(name, tabbedView, etherLines, posLines);
   }
   public boolean hasSubTabs()
   {
      return true;
   }
}
