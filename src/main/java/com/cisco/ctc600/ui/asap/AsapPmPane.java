package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmPmPane;

import javax.swing.JTabbedPane;

/**
 * Performance-monitoring pane built the same way as the maintenance pane: an Optical tab for the
 * TDM lines and an Ethernet tab for the Ethernet and POS lines.
 */
public class AsapPmPane extends NodeProvPane
{
    /**
     * Construct a new AsapPmPane and populate it
     *
     * @param name name of the pane
     * @param tabbedView the tabbed view of which this pane is a part
     * @param tdmLines the TDM lines we're going to display PM for
     * @param etherLines the EtherLines for which to create sub-panes
     * @param posLines the POS lines for which to create sub-panes
     */
   public AsapPmPane(String name, TabbedView tabbedView,
                     TdmLineModel[] tdmLines,
                     AsapEtherLineModel[] etherLines,
                     AsapPosLineModel[] posLines)
   {
      super(name, tabbedView);
      // The UI model comes from the given tabbed view, whereas the maintenance pane calls its own
      // getUiModel().
      subTabs = new SubTabbedView(tabbedView.getUiModel(), tabbedView);
      subTabs.addTab("Optical", getOpticalTab("Optical",tabbedView, tdmLines));
      subTabs.addTab("Ethernet",
                     getEthernetTab("Ethernet",tabbedView, etherLines, posLines));
      subTabs.setTabPlacement(JTabbedPane.LEFT);
      add(subTabs);
   }

/**
 * getOpticalTab
 * Create a TDM PM tab for optical line ports.
 *
 * @param tabbedView the tabbed view the tab is a part of.
 * @param tdmLines   the TDM circuits which to display.
 *
 * @return The new Panel as a Pane reference
 */
   private Pane getOpticalTab(
                              String name, TabbedView tabbedView, TdmLineModel[] tdmLines)
   {
      return new TdmPmPane(name, tabbedView, tdmLines);
   }

   /**
    * getEthernetTab
    *
    * @param tabbedView the tabbed view the tab is a part of.
    * @return New Ethernet PM Panel.
    */
   private Pane getEthernetTab(String name, TabbedView tabbedView,
                               AsapEtherLineModel[] etherLines,
                               AsapPosLineModel[] posLines)
   {
      return new AsapEtherPmPane(name, tabbedView, etherLines, posLines);
   }
   public boolean hasSubTabs()
   {
      return true;
   }
}
