/*
 * Builds the provisioning pane for the E1/E3/DS3 card as sub-tabs for broadband ports, E1, E3, DS3
 * and alarm profiles. The constructor stores the three line arrays and then calls
 * registerWithModel. createSubTabs hands each array to the provisioning pane for its line type,
 * and wraps the broadband slot in a MutablePortsProvPane inside a ProtCardDualPane. getBbeTab and
 * getWbeTab cope with a missing slot by passing an empty slot array and equipment type 0.
 * refreshMyLines, given a Ds3LineUpdate or an E3LineUpdate, swaps in the new DS3 or E3 array.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MutablePortsProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds3i.Ds3iProvPane;
import sellatix.cms.ui.e1.E1ProvPane;
import sellatix.cms.ui.e3.E3ProvPane;
import sellatix.util.SDebug;

/**
 * class E1, E3, DS3 Provisioning Pane
 *
 * @see CardTabbedView
 * @see ProtCardDualPane
 */
public class E1E3Ds3ProvPane extends AbstractSubTabbedPane implements ITabName
{
	/**
	 * The arrays are held as given, not copied, and refreshMyLines replaces them.
	 */
	protected Ds123LineModel e3Lines[];
	protected Ds123LineModel e1Lines[];
	protected Ds123LineModel ds3Lines[];
	
	public E1E3Ds3ProvPane(String lAbel, TabbedView pArent, Ds123LineModel e1Models[], Ds123LineModel[] e3Models, Ds123LineModel[] ds3Models)
	{
		super(lAbel, pArent);
		e1Lines = e1Models;
	 	e3Lines = e3Models;
		ds3Lines = ds3Models;
		WbeModuleModel wbe = (WbeModuleModel)getUiModel();
		wbe.getNodeModel().getTdmProtocolTypeObj().isSonet();
		registerWithModel();
	}
	
    protected void createSubTabs()
    {
        if (dbg.on())
            dbg.info("Creating SubTabs");

        WbeModuleModel wbe = (WbeModuleModel)getUiModel();

		// Tabs are added in order: broadband ports, E1, E3, DS3, alarm profiles. The line tabs get
		// whatever arrays the fields hold when this runs.
		subTabs.addTab("Broadband Ports", getBbeTab(wbe));
		subTabs.addTab("E1", getE1Tab(e1Lines));
		subTabs.addTab("E3", getE3Tab(e3Lines));
		subTabs.addTab("DS3", getDs3Tab(ds3Lines));
		subTabs.addTab("Alarm Profiles",
                CardTabbedView.getCardProvAlarmsPane(subTabs, true));
    }
	private Pane getWbeTab(WbeModuleModel wbe)
	{
		IPortContainer wbeSlot = null;
		IPortContainer[] wbeSlots;
		try
		{
			// If the module has no wideband slot, getWbeSlot throws and wbeSlot stays null, so the
			// pane gets an empty slot array and equipment type 0.
			wbeSlot = wbe.getWbeSlot();
			IPortContainer[] tempArray = { wbeSlot };
			wbeSlots = tempArray;
		}
		catch (CmsNoSuchEntityException e)
		{
			wbeSlots = new IPortContainer[0];
			if (dbg.on()) dbg.println("Failed to retrieve WbeSlot");
		}
        return new ProtCardDualPane(subTabs, wbe,
                                    new MutablePortsProvPane("Wideband Ports",
                                                             subTabs, wbeSlots,
                                                             wbeSlot == null ? 0 : wbeSlot.getEqType(),
                                                             false,
                                                             CSHelpConst.WbePortProvPane,
                                                             dbg));
    }
    private Pane getBbeTab(WbeModuleModel wbe)
    {
        IPortContainer bbeSlot = null;
        IPortContainer[] bbeSlots;
        try
        {
            // If there is no broadband slot, bbeSlot stays null and equipment type 0 is passed.
            bbeSlot = wbe.getBbeSlot();
            IPortContainer[] tempArray = { bbeSlot };
            bbeSlots = tempArray;
        }
        catch (CmsNoSuchEntityException e)
        {
            bbeSlots = new IPortContainer[0];
            if (dbg.on()) dbg.println("Failed to retrieve BbeSlot");
        }
        // Unlike the wideband tab, this passes true for the flag after the equipment type, and
        // passes an extra trailing false.
        return new ProtCardDualPane(subTabs, wbe, new MutablePortsProvPane("Broadband Ports",
                                                             subTabs, bbeSlots,
                                                             bbeSlot == null ? 0 : bbeSlot.getEqType(),
                                                             true,
                                                             CSHelpConst.BbePortProvPane,
                                                             dbg, false));
    }
   /**
     * Returns a pane for viewing and changing E1 provisioning information.
     * @param ds1Models the array of E1 line models
     */
    private Pane getE1Tab(Ds123LineModel[] ds1Models)
    {
        return new E1ProvPane("E1", subTabs, ds1Models, false);
    }
	
	  /**
     * Returns a pane for viewing and changing E3 provisioning information.
     * @param e3Models the array of E3 line models
     */
    private Pane getE3Tab(Ds123LineModel[] e3Models)
    {
        return new E3ProvPane("E3", subTabs, e3Models, false);
    }
	  /**
     * Returns a pane for viewing and changing ds3 provisioning information.
     * @param ds3Models the array of Ds3 Models
     */
    private Pane getDs3Tab(Ds123LineModel[] ds3Models)
    {
        return new Ds3iProvPane("DS3", subTabs, ds3Models, false);
    }
      /**
     * Used to notify subPanes of new/removed lines.  This is called by
     * peerUpdate
     *
     * @param info object describing update
     */
    protected void  refreshMyLines(Object info)
    {
    	// Only the field reference changes here, so sub-tab panes already built keep the arrays
    	// they were created with.
    	if (info instanceof Ds3LineUpdate)
        {
            if (dbg.on()) dbg.info("Received Ds3LineUpdate..");
			// The getModels result is cast to Ds123LineModel[], so any other array type throws
			// ClassCastException.
			ds3Lines = (Ds123LineModel[])((Ds3LineUpdate)info).getModels();
        }
		if (info instanceof E3LineUpdate)
        {
            if (dbg.on()) dbg.info("Received E3LineUpdate..");
			e3Lines = (Ds123LineModel[])((E3LineUpdate)info).getModels();
        }
        else if (dbg.on()) dbg.println("refreshMyLines received " + info);
    }

    private static final SDebug dbg = new SDebug("WbeProvPane");
}
