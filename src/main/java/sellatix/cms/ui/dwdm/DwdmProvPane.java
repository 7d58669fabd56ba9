package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.TraceMode;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MutablePortsProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ppm.PpmProvPane;
import sellatix.cms.ui.trace.GenericTraceProvPane;

import java.awt.Component;
import java.util.Observable;

/**
 * DWDM provisioning pane
 * 
 */

public class DwdmProvPane extends AbstractSubTabbedPane implements ITabName
{

	/**
	 * Observes the line models only for equipment types 293, 300 and 301; any other type never
	 * registers, so line updates never rebuild its OTN tab.
	 */
	public DwdmProvPane(String name, TabbedView parent)
	{
		super(name, parent);
		// eq types 293, 300 and 301 need line updates to rebuild the OTN pane
		if( ((DwdmModuleModel) getUiModel()).getEqType() == 293 ||
             ((DwdmModuleModel) getUiModel()).getEqType() == 300 ||
             ((DwdmModuleModel) getUiModel()).getEqType() == 301 )
        {
        	registerLineModels((DwdmModuleModel) getUiModel());
        }
	}

	
	/**
	 * Adds this pane as observer of every non-null line model; null slots in the array are
	 * skipped. Must be balanced by unregisterLineModels, which dispose calls.
	 */
	public void registerLineModels(DwdmModuleModel mmodel) {
		//register for line updates
		
		AbstractDwdmLineModel lineModels[] = mmodel.getDwdmLineModels();
		for(int i = 0; i < lineModels.length; i++){
			if (lineModels[i] != null) {
				lineModels[i].addObserver(this);
			}
		}		
	}
	
	/**
	 * Removes this pane from every non-null line model so a disposed pane is no longer notified.
	 */
	public void unregisterLineModels(DwdmModuleModel mmodel) {
		AbstractDwdmLineModel lineModels[] = mmodel.getDwdmLineModels();
		for(int i = 0; i < lineModels.length; i++){
			if (lineModels[i] != null) {
				lineModels[i].deleteObserver(this);
			}
		}
	}
	
	/**
	 * Any observed change, whatever the argument, schedules a full rebuild of the OTN tab through
	 * requestRefresh.
	 */
	protected void changeMessage(Observable o, Object arg)
	{
		db.info("Got an Update Message for "+o);
		requestRefresh(o, getRefreshThread(o));

	}

	private Runnable getRefreshThread(Observable o){

		 return new Runnable(){

		  public void run(){			  
			  refreshTabs();
		  }
		};

	}
 
	/*
	 * Recreate the entire 'OTN' pane and all of its inner panes, keeping the
	 * previously selected tab and inner tab selected.
	 */
	private void refreshTabs(){
  		// get index of the OTN pane
		int otnTabIdx = this.subTabs.indexOfTab(OTN_PROVISIONING_TAB);
		if (otnTabIdx > -1) {
			int currTabIdx = this.subTabs.getSelectedIndex();
			Component currentTab = this.subTabs.getSelectedComponent();
			int currInnerTabIdx = -1;
			if (currentTab instanceof Pane) {
				// get the inner tabbed view and find the currently selected idx
				TabbedView tabbedView = ((Pane) currentTab).getSubTabs();
				if (tabbedView != null && tabbedView.getTabCount() > 0) {
					currInnerTabIdx = tabbedView.getSelectedIndex();
				}
			}

			// Remove the current pane and all of its inner tabs.
			Pane oldOtnTab = (Pane) this.subTabs.getComponentAt(otnTabIdx);
			this.subTabs.removeTabAt(otnTabIdx);
			oldOtnTab.destroy();
			// Stuff in a new pane
			this.subTabs.insertTab(OTN_PROVISIONING_TAB, null, getOTNProvTab(this.subTabs), "", otnTabIdx);

			// The saved outer index is reapplied even when a different tab was selected, so that
			// selection survives too. The inner index is applied only if the reselected pane has
			// tabs.
			if (currTabIdx > -1) {
				// Restore the previously selected tab
				this.subTabs.setSelectedIndex(currTabIdx);
				// Get the current pane again
				currentTab = this.subTabs.getSelectedComponent();
				if (currentTab instanceof Pane) {
					// get the inner tabbed view and restore the previously
					// selected idx
					TabbedView tabbedView = ((Pane) currentTab).getSubTabs();
					if (tabbedView != null) {
						if (currInnerTabIdx > -1 && tabbedView.getTabCount() > 0) {
							tabbedView.setSelectedIndex(currInnerTabIdx);
						}
					}
				}
			}			
		}
	}
	
	/**
	 * Unregisters before the superclass disposes so the line models hold no reference to this pane
	 * afterwards.
	 */
	public void dispose(){
		db.info("Called dispose");
		DwdmModuleModel mmodel = (DwdmModuleModel)getUiModel();
		unregisterLineModels(mmodel);
		super.dispose();
	}
	
	/**
	 * @see sellatix.cms.ui.AbstractSubTabbedPane#createSubTabs()
	 */
	protected void createSubTabs()
	{
		DwdmModuleModel mmodel = (DwdmModuleModel) getUiModel();

		subTabs.addTab(PAYLOAD_LINE_PROV_TABNAME, new DwdmPayloadLinePane(PAYLOAD_LINE_PROV_TABNAME, subTabs, mmodel));
	
		
		if(mmodel.getEqType() == 293){
			 subTabs.addTab( LINE_PATH_ASSOC_TAB_NAME, new OTU2xpPathProvPane( LINE_PATH_ASSOC_TAB_NAME, subTabs, mmodel ));
		 }		
		
		subTabs.addTab(LINE_THRESH_TABNAME, new DwdmLineThresholdPane(LINE_THRESH_TABNAME, subTabs, mmodel));
		subTabs.addTab(OPTICS_THRESH_TABNAME, new OpticalThresholdPane(OPTICS_THRESH_TABNAME, subTabs, mmodel));
		
		if( mmodel.supportsOTN() ){
			subTabs.addTab( OTN_PROVISIONING_TAB , getOTNProvTab(subTabs));
		}


		if(mmodel.supportPPM()){
			//For ADMs we need to pass the PPMs They will be on lines, not on ports, and some of the slots won't have ppms
			if(mmodel.isADMCard()){
				subTabs.addTab( PPM_PROV_TABNAME, new PpmProvPane( PPM_PROV_TABNAME, subTabs, true));
			}
			else{
				subTabs.addTab( PPM_PROV_TABNAME, new PpmProvPane( PPM_PROV_TABNAME, subTabs, false));
			}
		}else{
			// Without PPM support the single MR slot is the only port container shown, and its own
			// eq type is passed on.
			IPortContainer[] portconts = {mmodel.getMrSlot()};
			subTabs.addTab(MRSLOT_PORT_PROV_TABNAME,new MutablePortsProvPane(MRSLOT_PORT_PROV_TABNAME, 
          	 subTabs, portconts, portconts[0].getEqType(), false, CSHelpConst.MrPortProvPane, db));

		}
		
		
		subTabs.addTab(ALARM_PROV_TABNAM, CardTabbedView.getCardProvAlarmsPane(subTabs, false));
		
		if( mmodel.getEqType() == 293 ) {
		    subTabs.addTab(CARD_PROV_TABNAME, new Otu2xpCardProvPane(CARD_PROV_TABNAME, subTabs));
		} else {
		    subTabs.addTab(CARD_PROV_TABNAME, new DwdmCardProvPane(CARD_PROV_TABNAME, subTabs));
		}
		
	}

	/**
	 * Builds the OTN container. Its inner panes are created once and reused, and refreshMyLines
	 * rebuilds them with the new trunk list when the trunk count changes.
	 */
	private Pane getOTNProvTab(TabbedView tabs) {

		return new AbstractSubTabbedPane(OTN_PROVISIONING_TAB, tabs) {
			
			private boolean panesBuilt = false; 
			private Pane otnLineTab;			
			private Pane g709ThrTab;
			private Pane fecThrTab;
			private Pane ttiPane;
			
	 		private DwdmTrkLineModel[] _trunkModels;
	 		private DwdmModuleModel mm;
	 		
	 		
	 		public void createSubTabs(){
	 			
	 			mm = (DwdmModuleModel)getUiModel();

	 			
	 			if (mm.isADMCard()) {	 				
	 				_trunkModels = mm.getAdmDwdmTrkLineModels();	
	 			} else {	 			
	 				_trunkModels = mm.getDwdmOTNSupportedTrkLineModels();
	 			}
	 			// The panes are built only on the first call, so later calls to createSubTabs
	 			// re-add the same pane instances instead of new ones.
	 			if (!panesBuilt){
	 			
	 				buildPanes();
	 			
	 				panesBuilt = true;
	 			}
	 			setupTabs();
	 			
                // Registers for model updates only on cards with a pluggable trunk; other cards
                // never reach refreshMyLines through this path.
                if (mm.hasPluggableTrunk()) {
                    if (db.on()) {
                        db.println("Registering for pluggable trunk line update");
                    }
                    registerWithModel();
                }
	 		}

	 		private void buildPanes()
	 		{
	 			// With no descendant of eq type 279 the line tab shows the trunk models.
	 			// Otherwise it shows all line models of the module.
	 			if (((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty()) {
	 				otnLineTab = getOTNLineTab(_trunkModels);
	 			} else {
	 				otnLineTab = getOTNLineTab(mm.getDwdmLineModels());
	 			}
	 			g709ThrTab = getOtnThresholdsTab( _trunkModels );
	 			fecThrTab = getFECThresholdsTab( _trunkModels );
	 			ttiPane = getTTITab( _trunkModels );
	 		}

	 		private void setupTabs()
	 		{
				subTabs.addTab(OTN_LINE_PROV_TAB, otnLineTab);
				subTabs.addTab("ITU-T G.709 Thresholds" , g709ThrTab);
				subTabs.addTab("FEC Thresholds" , fecThrTab);

				// The trail trace tab is added only when there is at least one trunk.
				if( _trunkModels.length > 0 ){
					subTabs.addTab("Trail Trace Identifier" , ttiPane);
				}

	 		}
			
			/**
			 * Get the page for provisioning OTN lines on a card.
			 * 
			 * @return The Pane.
			 */
			private Pane getOTNLineTab(AbstractDwdmLineModel[] lines)
			{
				return new DwdmG709LineProvPane(OTN_LINE_PROV_TAB, subTabs, lines);
			}
			
			private Pane getOtnThresholdsTab( DwdmTrkLineModel[] trunks )
			{
				Pane thresholdPane = new OtnThresholdPane( "ITU-T G.709 Thresholds", subTabs, trunks );
				return new DwdmCardDualPane( subTabs, trunks, thresholdPane, 4 );
				
			}
			
                        private Pane getFECThresholdsTab(DwdmTrkLineModel[] trunks) {
                            Pane thresholdPane = new FECThresholdPane("FEC Thresholds", subTabs, trunks);
                            return new DwdmCardDualPane(subTabs, trunks, thresholdPane, 4);

                        }
			
			private Pane getTTITab( DwdmTrkLineModel[] trunks )
			{
				
				return new GenericTraceProvPane( "Trail Trace Identifier", subTabs, TraceMode.TTI, trunks, 1);
			}


			// Rebuilds the tabs only when the number of trunks changes; a change in the lines with
			// the same count leaves the tabs untouched. ADM cards re-read their trunks from the
			// module and drop the ILK trunks.
			@Override
			protected void refreshMyLines(Object listener) {
				DwdmTrkLineModel[] modelArr;
				if( listener instanceof DwdmLineUpdate ) {
					DwdmLineUpdate lineupdate = (DwdmLineUpdate)listener;
					if(mm.isADMCard() ){
						modelArr = mm.removeIlkTrkLineModels(mm.getAdmDwdmTrkLineModels());						
					}else{
						modelArr = lineupdate.getDwdmOTNSupportLineModels();
					}
					
 					if( modelArr.length != _trunkModels.length ) {
 						if( db.on() ) db.println( "Refreshing " + getFullName() + " pm subtabs for change in trunk number, from " + _trunkModels.length + " to " + modelArr.length );
						_trunkModels = modelArr;
						// Trunk line models have changed, update our local array and regenerate the panes we are displaying to reflect the 
						//new number of trunk lines.
						
						if( mm.getEqType() == 293 || mm.getEqType() == 300 || mm.getEqType() == 301 ) { 
							// Registers the outer pane again on the line models; this call has no
							// matching unregister.
							registerLineModels(mm);
						}
						
						// The panes are rebuilt with the new trunk array before setupTabs adds them.
						subTabs.removeAll();
						otnLineTab.destroy();
						g709ThrTab.destroy();
						fecThrTab.destroy();
						ttiPane.destroy();
						buildPanes();
						setupTabs();
					}					
				}
			}
			
			
		};
		
	}
	
	
	private final static String PAYLOAD_LINE_PROV_TABNAME = "Line";
	private final static String LINE_PATH_ASSOC_TAB_NAME = "Path";
	private final static String LINE_THRESH_TABNAME = "Line Thresholds";
	private final static String OPTICS_THRESH_TABNAME = "Optics Thresholds";
	private final static String PPM_PROV_TABNAME = "Pluggable Port Modules";
	private final static String MRSLOT_PORT_PROV_TABNAME = "Data Rate Selection";
	private final static String ALARM_PROV_TABNAM = "Alarm Profiles";
	private final static String CARD_PROV_TABNAME = "Card";	
	
	private final static String OTN_LINE_PROV_TAB = "OTN Lines";
	private final static String OTN_PROVISIONING_TAB = "OTN";
	
}
