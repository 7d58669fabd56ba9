package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.JTabbedPane;

/**
 * Tab holding separate sub-tabs for Ethernet ports and POS ports.
 */
public class AsapEtherProvPane extends AbstractSubTabbedPane
       implements ITabName
{
   protected AsapEtherLineModel[] etherLineModels;

   protected AsapPosLineModel[]  posLineModels;

   /** Constructs an object for displaying Ethernet and POS port provisioning.
    * @param name the name of the tab.
    * @param tabbedView the tabbed view the tab is a part of.
    * @param etherLineModels the Ethernet line models to be presented.
    * @param posLineModels the POS line models to be presented.
    */
   public AsapEtherProvPane(String name,
                               TabbedView tabbedView,
                               AsapEtherLineModel[] etherLineModels,
                               AsapPosLineModel[] posLineModels)
   {
      super(name, tabbedView);

      this.etherLineModels = etherLineModels;
      this.posLineModels = posLineModels;

      // Registration happens only after both model arrays are assigned.
      super.registerWithModel();
   }

   /** Creates the sub-tabs for this object. */
   protected void createSubTabs()
   {
     subTabs.setTabPlacement(JTabbedPane.TOP);
     subTabs.addTab("Port",new AsapEtherPortProvPane("Port", subTabs,
                    this.etherLineModels));

     subTabs.addTab("POS Ports",new AsapPosPortProvPane("POS Ports", subTabs,
                    this.posLineModels));
   }

    /**
     * Replaces the line models with those carried by an EtherLineUpdate.
     */
    protected void refreshMyLines(Object update)
    {
        if (update instanceof EtherLineUpdate)
        {
            if (dbg.on())
                dbg.println("Received EtherLineUpdate...");

            EtherLineUpdate elu = (EtherLineUpdate) update;
            // These casts assume the update carries ASAP line arrays; any other array type raises
            // a ClassCastException.
            etherLineModels = (AsapEtherLineModel[]) elu.getEtherLineModels();
            posLineModels = (AsapPosLineModel[]) elu.getPosLineModels();
        }
        else
        {
            if (dbg.on())
                dbg.println("refreshMyLines received " + update);
        }
    }

   private static final SDebug dbg = new SDebug("AsapEtherProvPane");
}
