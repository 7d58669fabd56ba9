/*
 * Builds a read-only text summary of one card module (title, equipment, status, service state,
 * operational mode and per-port state) and keeps it current by observing the module, its node,
 * each line model and an optional extra observable. The constructor registers those observers,
 * caches names and the card's alarm store, then fills the parallel portModels and lineModels
 * arrays before the first refreshText, since every text builder reads them. refreshText picks
 * either the DWDM path (framing, term mode, peer slot, mode, ports) or the generic port path by
 * module class. update rebuilds the arrays on line-model changes and only redraws on CHANGED, and
 * dispose removes every registration.
 */
package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.GfpLineModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.L2scPosLineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.helper.SlotHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.UObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Vital stats pane for a card
 * 
 */
public class CardVitalStatsPane extends VitalStatsPane implements Observer
{
	/**
	 * The module whose stats are shown; this pane observes it from construction until dispose.
	 */
	private ModuleModel moduleM;
	private NodeModelDelegate nodeModel;
	/**
	 * Rebuilt on each refresh for cards whose type name contains "WXC" or whose eqType is 295;
	 * holds the last "Side:" line appended.
	 */
	private String sideStr   = null;
	private String cardName  = null;
	private String nodeName  = null;
	private String shelfName = null;
	private int    slotNo;

	/**
	 * Parallel with lineModels: index i of each array refers to the same port, and only ports that
	 * have a non-null interface model are kept; both arrays are replaced together by
	 * populateInterfaces.
	 */
	private PortModel[] portModels = null;
	private InterfaceModel[] lineModels = null;
	private static final SDebug db = new SDebug("CardVitalStatsPane");
	/**
	 * Used here only for its text helpers: protection descriptions, medium type and term mode
	 * strings.
	 */
	private EntityCellRenderer myPortRenderer;
	private TDMTerminology terms;
	private UObservable tvObs; //Target View Observable

	/**
	 * @param moduleM
	 *            The module to display
	 * @param tvObs Additional observable whose updates also refresh
	 * 		the vital stats; may be null
	 * @throws NullPointerException
	 *             If moduleM or nodeModel is null
	 */
	public CardVitalStatsPane(ModuleModel moduleM, UObservable tvObs)
	{
		super(null);
		this.moduleM = moduleM;
		moduleM.addObserver(this);

		// The node delegate supplies the terminology that eqType2Name and the service-state text
		// need, so it is read before cardName is set.
		nodeModel = moduleM.getNodeModelDelegate();
		terms     = nodeModel.getTDMTerminology();
		nodeModel.addObserver(this);
		nodeName  = nodeModel.getName();
		// The shelf number serves both the title and, with the slot, the lookup of this card's
		// alarm store.
		int shelfNumber = moduleM.getChassis().getShelfId();
		shelfName       = Integer.toString(shelfNumber);
		slotNo    = moduleM.getSlot();
		if (moduleM instanceof DwdmModuleModel)
		{
			cardName = ((DwdmModuleModel) moduleM).getEqLabel();
		}
		else
		{
			 cardName = EntityModel.eqType2Name(terms, moduleM.getEqType());
		}
		// The node's store is cast to ElementAlarmStore and asked for the shelf/slot card store,
		// which becomes this pane's alarm store.
		ElementAlarmStore shelfStore = (ElementAlarmStore) nodeModel.getElementAlarmStore();
		ElementAlarmStore cardStore = (ElementAlarmStore) shelfStore.getCardAlarmStore(shelfNumber, slotNo);
		setAlarmStore(cardStore);
		myPortRenderer = new EntityCellRenderer();
		// tvObs is kept only when non-null, so dispose unregisters from it only in that case.
		if (tvObs != null)
		{
			this.tvObs = tvObs;
			db.fine("Adding " + this + "as observer of " + this.tvObs);
			this.tvObs.addObserver(this);
		}
		// refreshText loops over lineModels, so the arrays must be filled before the first text is
		// built.
		populateInterfaces();
		refreshText();
	}

	/**
	 * Rebuilds the title and body from current model values; called once at construction and again
	 * on every relevant update.
	 */
	private void refreshText()
	{
		// Re-read because the node is observed and its name may change between refreshes.
		nodeName = nodeModel.getName();

		String typeName = moduleM.getEqTypeName();
		// For eqType 263 and 264 the equipment label is shown in place of the type name.
		if((moduleM.getEqType() == 263) || (moduleM.getEqType() == 264))
			typeName =moduleM.getEqLabel();
		
		// Multishelf nodes get the shelf in the title, re-read each time; e.g. node "A", shelf 2,
		// slot 5, type "T" gives "A Shelf 2, Slot 5 T", otherwise "A Slot 5 T".
		if (nodeModel.isMultishelf())
		{
			shelfName = Integer.toString(moduleM.getChassis().getShelfId());
			setTitle(nodeName + " Shelf " + shelfName + ", Slot " + slotNo + " " + typeName);		
		}
		else
		{
			setTitle(nodeName + " Slot " + slotNo + " " + typeName);
		}

		// Any exception while building the body is logged and setText is skipped, so the
		// previously shown text stays.
		try
		{
			StringBuffer sb = new StringBuffer();

			// Text
			if (!typeName.equals(""))
				sb.append("Eqpt: " + typeName + "\n");
			// The Status line appears only for a non-empty state string and is prefixed with the
			// protection role, e.g. "Working/".
			String stateName= getStateString();
			if(!stateName.equals(""))
				sb.append("Status: " + getProtectString() + stateName + "\n");

			sb.append("Service State: " + moduleM.getServiceSt().toString(terms) + "\n");
                        
                        // For these cards the module is cast to OpticsModuleModel and the side of
                        // its first optics line is converted by DwdmSide into a "Side:" line.
                        if(typeName.contains("WXC")||moduleM.getEqType()==295)
                        {
                            
                            // eqType 297 additionally shows its mode through the Wxc80CardMode
                            // attribute, and is reached only when the outer condition holds.
                            if(moduleM.getEqType()==297)
                            {
                                sb.append("Operational Mode: ");
                                Attribute attr = ElementDefaults.getAttributeMap(moduleM).getAttributeForVal("Wxc80CardMode", moduleM.getCardOperMode().value());
                                sb.append(attr);
                                sb.append("\n");
                            }
                            int side = ((OpticsModuleModel)moduleM).getOpticsLineModels()[0].getSide();
                            sideStr=new String("Side:"+DwdmSide.getSideFromOffset(side)+"\n");
                            sb.append(sideStr);
                        }  
                        // eqType 286 maps its card operational mode through the PsmCardMode
                        // attribute.
                        if(moduleM.getEqType()==286)
                        {
                            sb.append("Operational Mode: ");
                            Attribute attr = ElementDefaults.getAttributeMap(moduleM).getAttributeForVal("PsmCardMode", moduleM.getCardOperMode().value());
                            sb.append(attr);
                            sb.append("\n");
                        }
                  
            if (moduleM instanceof DwdmModuleModel)
			{
				sb.append(getDwdmState());
			}		
			else
			{
				sb.append(getPortStateString());    
			}	
			setText(sb.toString());
		}
		catch (Exception e)
		{
			db.println("Caught exception in refreshText()");
			if (db.on())
			{
				db.printStackTrace(e);
			}
		}
		
		// For all types except 271 and 272 the caret is reset to 0 so the view scrolls back to the
		// top after the text changes; those two keep their scroll position.
		if ((moduleM.getEqType() != 271) &&
			(moduleM.getEqType() != 272))
		{
			//move scroll bar to top
			textArea.setCaretPosition(0);
		}
	}
	
	/**
	 * True only for a TdmLineModel whose port is a TdmPortModel reporting optical; a missing port
	 * entity gives false instead of an exception.
	 */
	private boolean isOptical(InterfaceModel intfModel)
	{
		boolean result = false;
		if (intfModel instanceof TdmLineModel)
		{
			IPortModel tdmPort = null;
			try
			{
				tdmPort = intfModel.getPortModel();
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
			}
			if (tdmPort instanceof TdmPortModel)
			{
				result = ((TdmPortModel) tdmPort).isOptical();
			}
		}
		return result;
	}
	
	/**
	 * One line per interface: "Port", number and type, an optional medium in parentheses, ":" and
	 * the service-state term, plus a protection description for optical lines.
	 */
	private String getPortStateString()
	{
		StringBuffer sb = new StringBuffer();
		int eqType = moduleM.getEqType();
		
		//1:N and 1:1 protect modules show no ports in their vitals
		if ((145 == eqType) &&
			((((Ds3xmModuleModel) moduleM).isOneForNProtectModule()) ||
			(((Ds3xmModuleModel) moduleM).isOneForOneProtectModule())))
		{
			return sb.toString();
		}
		
		try
		{
			sb.append("\n");
			for (int i = 0; i < lineModels.length; i++)
			{
				if (lineModels[i] == null)
				{
					db.fine("getPortStateString: Got a null InterfaceModel at " + i + ", port = " + portModels[i].toString());
					continue;
				}
				// For eqType 238, L2scPosLineModel lines get no port text, yet the newline below
				// is still appended for them.
				if ((eqType != 238) || !(lineModels[i] instanceof L2scPosLineModel))
				{
					sb.append("Port " + PortHelper.getPortNumAndTypeString(lineModels[i].getPortModel(), false, true));
					sb.append(getPortType(lineModels[i]));
					sb.append(":" + terms.getTermForServiceState(lineModels[i].getPortModel().getServiceStateType()));
				}
				// Protection text is added for optical lines except on eqType 248, and only when
				// the admin state is 0, 2 or 3; any other state adds nothing.
				if ((eqType != 248) && (isOptical(lineModels[i])))
				{
					TdmLineModel tdmLine = (TdmLineModel) lineModels[i];
					
					//Add MSP status info 
					switch (lineModels[i].getAdminState())
					{
						case 0:
						case 2:
						case 3:
							sb.append(myPortRenderer.getSonetLineProtectionDescription(tdmLine, false));
							break;
					}
				}
				sb.append("\n");
			}
		}
		catch (Exception e)
		{
			// An exception ends the loop, so the lines built so far are still returned.
			db.println("Caught exception in getOCNPortStateString");
			if (db.on())
			{
				db.printStackTrace(e);
			}
		}

		return sb.toString();
	}

	/**
	 * Unregisters from the old line models, then keeps and observes each port whose interface
	 * model is non-null. Ports whose lookup throws CmsObjectNotExistException are skipped; e.g.
	 * with four ports where port 2 throws and port 3 has no line, both arrays end up holding only
	 * ports 0 and 1.
	 */
	private void populateInterfaces()
	{
		// This local array shadows the field, which is assigned only after the loop.
		PortModel[] portModels = moduleM.getPortModels();

		clearLineModels();

		List<PortModel> portList = new ArrayList<PortModel>();
		List<InterfaceModel> lineList = new ArrayList<InterfaceModel>();

		for (int i = 0; i < portModels.length; i++)
		{
			InterfaceModel lineModel = null;
			try
			{
				lineModel = (InterfaceModel) portModels[i].getInterfaceModel(); // get possibly null line model
			}
			catch (CmsObjectNotExistException e)
			{
				continue;
			}

			if (lineModel != null)
			{
				portList.add(portModels[i]);
				lineList.add(lineModel);
				// Each kept line is observed so its updates reach update(); unregisterWithModels
				// removes these registrations.
				lineModel.addObserver(this);
			}
		}

		// make array
		this.portModels = portList.toArray(new PortModel[portList.size()]);
		this.lineModels = lineList.toArray(new InterfaceModel[lineList.size()]);
	}

	/**
	 * Sections are appended in a fixed order, and each helper returns an empty string when it does
	 * not apply to this card.
	 */
	private String getDwdmState()
	{
		StringBuffer sb = new StringBuffer("");

		sb.append(getFramingType());
		sb.append(getTermMode());
		sb.append(getRegenPeerSlot());
		sb.append(getCardOperMode());
		sb.append(getDwdmPortStateString());
		return sb.toString();

	}

	/**
	 * Only eqType 120 and 121 with at least one line: the first trunk line's data rate is mapped
	 * by mapPayloadType and looked up under declTXP25GFramingType.
	 */
	private String getFramingType()
	{
		StringBuffer sb = new StringBuffer("");
		if ((moduleM.getEqType() == 120) ||
            (moduleM.getEqType() == 121))
		{
			try
			{
				if ((lineModels.length > 0) && (moduleM instanceof DwdmModuleModel))
				{
					DwdmModuleModel dwdm = (DwdmModuleModel) moduleM;
					DwdmTrkLineModel trkLine = dwdm.getFirstTrunkLine();
					Attribute attr = ElementDefaults.getAttributeMap(dwdm).getAttributeForVal("declTXP25GFramingType", EntityCellRenderer.mapPayloadType(trkLine.getDataRate()));
					sb.append("Framing Type: ");
					sb.append(attr);
					sb.append("\n");
				}
			}
			catch (Exception e)
			{
				db.println("Caught exception in getFramingType");
				if (db.on())
				{
					db.printStackTrace(e);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * The listed types return an empty string; otherwise a DWDM module with at least one line
	 * shows the term mode of its first trunk line.
	 */
	private String getTermMode()
	{
		StringBuffer sb = new StringBuffer("");
		int eqType = moduleM.getEqType();
		if ((eqType == 183) ||
			(eqType == 184) ||
			(eqType == 243) ||
			(eqType == 282) ||
			(eqType == 273) ||
			(eqType == 272) ||
			(eqType == 293) ||
			(eqType == 271))
		{
			return sb.toString();
		}
		try
		{
			if ((lineModels.length > 0) && (moduleM instanceof DwdmModuleModel))
			{
				DwdmModuleModel dwdm = (DwdmModuleModel) moduleM;
				sb.append("Term Mode: ");
				sb.append(myPortRenderer.getTermMode(dwdm.getFirstTrunkLine()));
				sb.append("\n");
			}
		}
		catch (Exception e)
		{
			db.println("Caught exception in getTermMode");
			if (db.on())
			{
				db.printStackTrace(e);
			}
		}
		return sb.toString();
	}

	/**
	 * eqType 273 reads the ADM peer index and prints it only when above 0. Other types, except
	 * 183, 184, 243 and 282, use the regeneration peer of the first DwdmTrkLineModel in
	 * lineModels, shown as "shelf-slot" (e.g. "2-7") on multishelf nodes and as the slot alone
	 * otherwise.
	 */
	private String getRegenPeerSlot()
	{
		StringBuffer blackSb = new StringBuffer("");
		IEntityModel peerShelfSlotModel = null;
		try
		{
			int eqType = moduleM.getEqType();
			
			// Must get the ADM peer slot from the ADM module model
			if (eqType == 273)
			{
				int peerSlot = ((DwdmModuleModel) moduleM).getAdmPeerGroupInfo().peerIndex;
				if (peerSlot > 0)
				{
					blackSb.append("ADM Group Peer Slot: " + SlotHelper.getSlotNumString(nodeModel, peerSlot)); 
					blackSb.append("\n"); 
				}
			}
			else if ((eqType != 183) && 
				(eqType != 184) &&
				(eqType != 243) &&
				(eqType != 282))
			{
				for (int i = 0; i < lineModels.length; i++)
				{
					// Get the peer model from the DwdmLineModel
					if (lineModels[i] instanceof DwdmTrkLineModel)
					{
						peerShelfSlotModel = ((DwdmTrkLineModel) lineModels[i]).getRegenPeer();
						break;
					}
				}
				
				if (peerShelfSlotModel!= null)
				{
					blackSb.append("Regeneration Peer: ");
					if (nodeModel.isMultishelf())
					{
						blackSb.append(peerShelfSlotModel.getShelfId() + "-" + peerShelfSlotModel.getSlot());
					}
					else
					{
						blackSb.append(peerShelfSlotModel.getSlot());
					}	
					blackSb.append("\n"); 
				}
			}
		}
		catch (Exception e)
		{
			db.println("Caught exception in getRegenPeerSlot");
			if (db.on())
			{
				db.printStackTrace(e);
			}
		}
		return blackSb.toString();
	}

	/**
	 * Each branch looks up the current operational mode value under an attribute key chosen by
	 * eqType; any type not listed returns an empty string.
	 */
	private String getCardOperMode()
	{
		StringBuffer sb = new StringBuffer("");
		int type = moduleM.getEqType();
		if ((type == 183) ||
			(type == 184))
		{
			sb.append("Operational Mode: ");
			Attribute attr = ElementDefaults.getAttributeMap(moduleM).getAttributeForVal("mxpMr25GCardMode", moduleM.getCardOperMode().value());
			sb.append(attr);
			sb.append("\n");
		}
		else if ((type == 243) ||
				(type == 282))
		{
			sb.append("Operational Mode: ");
			Attribute attr = ElementDefaults.getAttributeMap(moduleM).getAttributeForVal("mxpMr10DMECardMode", moduleM.getCardOperMode().value());
			sb.append(attr);
			sb.append("\n");
		}	
		else if (moduleM.getEqType() == 272)
		{
			sb.append("Operational Mode: ");
			Attribute attr = ElementDefaults.getAttributeMap(moduleM).getAttributeForVal("XpCardMode", moduleM.getCardOperMode().value());
			sb.append(attr);
			sb.append("\n");
		}
		/* 10/10 xpcpl card */
		else if(moduleM.getEqType() == 271)
		{
				sb.append("Operational Mode: ");
				Attribute attr = ElementDefaults.getAttributeMap(moduleM).getAttributeForVal("Xp10CardMode", moduleM.getCardOperMode().value());
				sb.append(attr);
				sb.append("\n");
		}
		
		return sb.toString();
	}

	/**
	 * Client lines are skipped, as are lines whose first lower-layer model is a trunk line; admin
	 * states 0 to 3 add the DWDM protection description, and any other state adds nothing.
	 */
	private String getDwdmPortStateString()
	{
		StringBuffer sb = new StringBuffer();

		try
		{
			sb.append("\n");
			for (int i = 0; i < lineModels.length; i++)
			{
				if (lineModels[i] instanceof DwdmCliLineModel)
				{
					continue;
				}

				InterfaceModel[] lineModelsAtOFCLevel = lineModels[i].getLowerLayerModels();
				if (lineModelsAtOFCLevel != null && lineModelsAtOFCLevel.length > 0)
				{
					if (lineModelsAtOFCLevel[0] instanceof DwdmTrkLineModel)
						continue;
				}

				sb.append("Port " + PortHelper.getPortNumAndTypeString(lineModels[i].getPortModel(), false, false));
				sb.append(":" + lineModels[i].getServiceSt().toString(terms));
				
				String protInfo = "";

				switch (lineModels[i].getAdminState())
				{
					case 0:
					case 1:
					case 2:
					case 3:
						protInfo = myPortRenderer.getDwdmLineProtectionDescription(lineModels[i], false);
						break;
				}					
				sb.append(protInfo);
				sb.append("\n");
			}
		}
		catch (Exception e)
		{
			db.println("Caught exception in getDwdmPortStateString");
			if (db.on())
			{
				db.printStackTrace(e);
			}
		}
		return sb.toString();
	}

	/**
	 * returns the medium type of an optical port, or an empty string
	 */
	private String getPortType(InterfaceModel intfModel)
	{
			
		// A medium string X yields " (X)"; an empty medium string or a non-optical line yields "".
		if (isOptical(intfModel))
		{
			TdmLineModel tdmLine = (TdmLineModel) intfModel;
			String tdmVal = myPortRenderer.getMediumTypeStr(tdmLine);
			if (tdmVal.length() > 0)
			{
				return " (" + tdmVal + ")";
			}
		}
		return "";
	}

	private String getStateString()
	{
		 // these equipment types use the OCN state strings
		 switch(moduleM.getEqType())
		 {
			 case 9:
			 case 10:
			 case 11:
			 case 60:
			 case 85:
			 case 86:
			 case 87:
			 case 106:
			 case 118:
			 case 119:
			 case 120:
			 case 121:
			 case 146:
			 case 181:
			 case 182:
			 case 183:
			 case 184:
			 case 243:
			 case 251:
			 case 274:
			 case 275:
			 case 276:
			 case 282:
			 // An empty result here makes refreshText omit the Status line entirely.
			 return ElementDefaults.eqStateToOCNString(moduleM.getState());
                 
			 default:
                             return ElementDefaults.eqStateToString(moduleM.getState());
		 }
	}

	/**
	 * Empty without a protection group, so the status has no prefix; otherwise the role comes from
	 * an identity comparison with the group's protect module, or "<unknown role>/" when that
	 * module is null.
	 */
	private String getProtectString()
	{
		String str = "";
		
		ProtectionGroupModel pg = moduleM.getProtectionGroupModel();
		if (pg != null)
		{
			IModuleModel protModel = pg.getProtectModuleModel();
			if (protModel == null) // protect module unknown
				str ="<unknown role>/"; 
			else
				str = (moduleM == protModel) ? "Protect/" : "Working/";
		}
		return str;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable observed, Object newValue)
	{
		// Line-model updates, or DELETED from a GfpLineModel, rebuild the arrays before redrawing;
		// CHANGED only redraws; any other argument is ignored.
		db.fine("update from " + observed + "arg obj is " + newValue);
		if (((newValue instanceof ModuleModelUpdate) && ((ModuleModelUpdate) newValue).isLineModelUpdate()) || ((newValue.equals(ModelUpdateType.DELETED)) && (observed instanceof GfpLineModel)))
		{
			populateInterfaces();
			refreshText();
		}
		else if (newValue.equals(ModelUpdateType.CHANGED))
		{
			refreshText();
		}
	}

	/**
	 * Unregister the models
	 */
	private void unregisterWithModels()
	{
		// Setting lineModels to null afterwards means a second call only logs.
		if (lineModels != null)
		{
			for (int i = 0; i < lineModels.length; i++)
			{
				if (lineModels[i] != null)
				{
					lineModels[i].deleteObserver(this);
					db.fine("unregisterWithModels: Deleting me as an observer for " + i + ", lineModels[" + i + "] = " + lineModels[i]);
				}
				else
				{
					db.fine("unregisterWithModels: lineModel at " + i + " is NULL");
				}
			}
			lineModels = null;
		}
		else
		{
			db.fine("unregisterWithModels: lineModels array is null");
		}
	}

	/**
	 * Get rid of any references to the objects we are using.
	 */
	@Override
	public void dispose()
	{
		// Removes this pane from the node, the module, each line model and tvObs, and drops the
		// renderer before the superclass dispose.
		nodeModel.deleteObserver(this);
		moduleM.deleteObserver(this);
		clearLineModels();
		if (tvObs != null)
		{
			tvObs.deleteObserver(this);
		}
		myPortRenderer = null;
		super.dispose();
	}

	/**
	 * Nullify and unregister the line models
	 */
	private void clearLineModels()
	{
		// Shared by populateInterfaces, before each rebuild, and by dispose; both arrays end up
		// null.
		unregisterWithModels();
		portModels = null;
	}
}
