/*
 * Adapts a NodeModelDelegate to the IFvNodeModel view interface by forwarding most queries to the
 * wrapped delegate and casting the results to the view's types. It also keeps some view-only state
 * of its own: a powerCalculated flag, an inCircuit flag and a lazily created list of selected
 * circuit cells. getAllUsefulPower walks the node's patch cords and then its sides, and
 * PowerInfoComposerHelper turns each link or port into one string map. startFv wraps this object
 * in a ViewManagerDelegate and registers that manager with the open action.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticalPatchCordModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.net.IFvNetSidePosition;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCordMeasure;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.functional.PowerInfoComposerHelper;
import sellatix.cms.ui.functional.ViewManagerDelegate;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

public class FVNodeModelDelegate implements IFvNodeModel
{

	private NodeModelDelegate delegate;
    /**
     * Set from getAllUsefulPower's calcP argument or from setPowerCalculated, and cleared by
     * setOpen(false). It does not depend on whether any power entry was actually produced.
     */
    private boolean powerCalculated;
    private ArrayList<HashMap<String, String>> selectedCircuitCells; // cells of the selected circuit
    private boolean inCircuit = false; // indicates that this node is in some selected circuit
	public FVNodeModelDelegate(NodeModelDelegate delegate) {
		this.delegate= delegate;
	}
	public NodeModelDelegate getDelegate() {
		return delegate;
	}

	public String getName() {
		return delegate.getName();
	}

	public int getNodeId() {
		return delegate.getNodeId();
	}

	public void addObserver(Observer o) {
	}

	public void deleteObserver(Observer o) {
	}

	public int getIndex() {
		return delegate.getIndex();
	}

	public int getNodeOpticalType() {
		return delegate.getNodeOpticalType();
	}

	public IFvOpticalPatchCordModel getIFvOptPatchCordModel() {
		return (IFvOpticalPatchCordModel)delegate.getOpticalPatchCordModel();
	}

	public IFvChassisModel[] getAllChassisModels() {
		return (IFvChassisModel[])delegate.getChassisModels();
	}

	public IFvEntityModel getEntityModelByIndex(int index) {
		// Both lookup failures, a missing entity and an IO error, come back as null rather than as
		// an exception, so callers must check for null.
		try {
			return (IFvEntityModel)delegate.getEntityTable().getEntityModelByIndex(index);
		} catch (AbstractCmsNoSuchEntityException e) {
			return null;
		} catch (AbstractCmsIOException e) {
			return null;
		}

	}
	
	public boolean isMultishelf() {
		return delegate.isMultishelf();
	}
	
	public IFvNodeModel getConnectionToNodeModel(IFvSideModel sideModel) {
		 // Resolves the peer through getConnectToNodeModel and casts that INodeModel to the view
		 // interface.
		 return (IFvNodeModel)getConnectToNodeModel(sideModel);
	}

	public IFvCardModel[] getPassiveUnitByType(int type) {
		return PassiveModuleModel.getPassiveUnitByType(delegate, type);
	}
	/**
	 * @return Returns the inCircuit.
	 */
	public boolean isInCircuit() {
		return this.inCircuit;
	}
	
	/**
	 * @param inCircuit The inCircuit to set.
	 */
	public void setInCircuit(boolean inCircuit) {
		this.inCircuit = inCircuit;
	}

	public IFvAlarmStore getIFvAlarmStore() {
		return (IFvAlarmStore)delegate.getElementAlarmStore();
	}

	/**
	 * Returns true as soon as any container holds equipment of type 266 or 270 as its first card.
	 * Containers are looked for only under the first child of each chassis, and the cards after
	 * the first in a container are ignored.
	 */
	public boolean isRoadmWithWxc() {
		
		IFvChassisModel[] chassisList = getAllChassisModels();
		
		for (int i = 0; i < chassisList.length; i++) {
			
			for (IFvEntityModel conModel : (List<IFvEntityModel>) ((EntityModel) chassisList[i].getChildren().get(0)).getChildrenOfType(eClass.CONTAINER)) {
				// look at the first card inside each container
				if (conModel.getChildren().size() > 0 ) {
					
					IEntityModel entityModel = (IEntityModel) conModel.getChildren().get(0);
					
					if (entityModel != null && (entityModel.getEqType() == 266 || entityModel.getEqType() == 270)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	public String getConnectToName(IFvSideModel iFvSideModel) {
		return delegate.getNodeModel().getUiToolkit().getNodeHelper().getSideConnectedToNodeName(delegate.getNodeModel(), iFvSideModel.getId());
	}
	public INodeModel getConnectToNodeModel(IFvSideModel iFvSideModel) {
		// The node helper returns the connected node's wrapper, and getDelegate unwraps it to the
		// underlying model.
		return delegate.getNodeModel().getUiToolkit().getNodeHelper().getSideConnectedToNodeModel(delegate.getNodeModel(), iFvSideModel.getId()).getDelegate();
	}
	/**
	 * Builds the power table in a fixed order: one map per patch cord, then, for each side, a map
	 * for its line-out port followed by one for its line-in port. For example, two patch cords and
	 * one side with both ports found give four maps.
	 */
	public ArrayList<HashMap<String, String>> getAllUsefulPower(boolean calcP, boolean adaptSmr) {
		ArrayList<HashMap<String, String>> powerList= new ArrayList<HashMap<String, String>>();		
		
		OptLinkModel patchCords[] = delegate.getOpticalPatchCordModel().getAllOptLinkModel();
		for (int i = 0; i < patchCords.length; i++) {			
			IPortModel fromPortModel;
			// A cord whose ports, parents or interface cannot be read has its exception printed
			// and is skipped, and the loop goes on with the next cord.
			try {
				fromPortModel = patchCords[i].getFromModel();
				IPortModel toPortModel = patchCords[i].getToModel();

				IEntityModel fromTopoModel= fromPortModel.getParent();
				IEntityModel toTopoModel = toPortModel.getParent();
				
				// add the found link
				HashMap<String, String> fromPM =PowerInfoComposerHelper.addThisLink(patchCords[i], fromPortModel, toPortModel, fromTopoModel, toTopoModel, fromTopoModel.getSide(), toTopoModel.getSide(), this);
				//adapt the smr section if requested
				if (adaptSmr) {					
					smr2Adapt(fromTopoModel, toTopoModel, toPortModel, fromPM);
				}
				
	            powerList.add(fromPM);
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);
			} catch (NoSuchInterface nsie) {
				FunctDebug.printStackTrace(nsie);
			} catch (WrongInterfaceType wite) {
				FunctDebug.printStackTrace(wite);
			} catch (InternalCommError e) {
				FunctDebug.printStackTrace(e);
			}
		}
		ISideModel[] sideModels = delegate.getSideModels().getSides();
		for (int i = 0; i < sideModels.length; i++) {
			ISideModel tempSideModel=sideModels[i];
			// The out and in lookups sit in separate tries, so a missing line-out port still lets
			// the line-in port be added.
			try {
				IFvPortModel port_1 = (IFvPortModel) delegate.getEntityTableModel().getEntityModelByIndex(tempSideModel.getLineOut());
				HashMap<String, String> fromPMO = PowerInfoComposerHelper.addThisPort(port_1, tempSideModel.getId(), true, this); 
				powerList.add(fromPMO);
			} catch (AbstractCmsNoSuchEntityException e) {
				e.printStackTrace();
			}
			
			try {
				IFvPortModel port_2 = (IFvPortModel) delegate.getEntityTableModel().getEntityModelByIndex(tempSideModel.getLineIn());
				HashMap<String, String> fromPMI = PowerInfoComposerHelper.addThisPort(port_2, tempSideModel.getId(), false, this);
				powerList.add(fromPMI);
			} catch (AbstractCmsNoSuchEntityException e) {
				e.printStackTrace();
			}
		}
		
        // The flag takes calcP even when every lookup failed and the list is empty.
        this.powerCalculated = calcP;
        return powerList;
	}

	private void smr2Adapt(IEntityModel fromTopoModel, IEntityModel toTopoModel, IFvPortModel toPortModel, HashMap<String, String> fromPM) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		// Only a link from equipment type 311 to type 295 is adapted. Its PIN entry is overwritten
		// with the actual power of the receiving port's interface, converted by ConvertPwrToDb.
		if (fromTopoModel.getEqType() == 311 && toTopoModel.getEqType() == 295) {
			IFvInterfaceModel oOITerm = toPortModel.getIFvInterfaceModel();
			int power =((IFvOpticsLineModel)oOITerm).getActualPower();
			fromPM.put("PIN", ConvertPwrToDb.convertPwrToDb(new Integer(power))); 																	//input power recalculation
		}		
	}
	public ArrayList<HashMap<String, String>>  getExtimatedPower() {
		// Returns a new empty list on every call.
		return new ArrayList<HashMap<String,String>>();
	}
	public boolean isPowerCalculated() {
		return powerCalculated;
	}
	public void setPowerCalculated(boolean powerCalculated) {
		this.powerCalculated = powerCalculated;
	}
	public void clearSelectedCircuitCells() {
		if (selectedCircuitCells != null) {
			selectedCircuitCells.clear();
		}

	}
	/**
	 * Method addSelectedCircuitCell.
	 */
	public void addSelectedCircuitCell(HashMap<String, String> hashMap) {
		// The list is created on the first add, so getSelectedCircuitCells returns null until
		// then; clearSelectedCircuitCells empties the list but keeps it.
		if (selectedCircuitCells == null) {
			selectedCircuitCells = new ArrayList<HashMap<String, String>>();
		}
		selectedCircuitCells.add(hashMap);		
	}
	/**
	 * Method getSelectedCircuitCells.
	 */
	public ArrayList<HashMap<String, String>> getSelectedCircuitCells() {
		return selectedCircuitCells;
	}
	
    /**
     * Returns the measured insertion loss keyed by patch cord index, kept only for cords whose
     * measurement result is 6 and whose loss is above 20. A loss of 25 is kept; a loss of 20 is
     * not. If the measurement call throws, the exception is printed and an empty map is returned.
     */
    public HashMap<Integer, Integer> getBadPatchCordsList(int[] list) {
        HashMap<Integer, Integer> resultList = new HashMap<Integer, Integer>();
		try {        	
			sOpticalPatchCordMeasure[] smap = delegate.getOpticalPatchCordModel().measureInsertionLoss(list);
        	for (int j = 0; j < smap.length; j++) {
				// result 6 marks a measurement that finished with an error
				if (smap[j].measResult.value() == 6) {
					int value= smap[j].measuredIL;
                    if(value>20) 
                    {
                        resultList.put(new Integer(smap[j].patchCordIndex), new Integer(value));
					}
				}
			}
		} catch (FeatureUnsupported e) {
			FunctDebug.printStackTrace(e);
		} catch (NoSuchInterface nsie) {
			FunctDebug.printStackTrace(nsie);
		} catch (WrongInterfaceType wite) {
			FunctDebug.printStackTrace(wite);
		}
		
		return resultList;
	}

	public IFvSideModel[] getIfvSideModels() {
		return SideModels.getInstance(delegate).getIFvSides();
	}
    public IViewGraph startFv(IFvEditDialog controller, IFvNetSidePosition node, IFvOpenActions action) {
		ViewManagerDelegate viewManager = new ViewManagerDelegate(this, controller, true, node, action);
		// The view manager is registered with the open action before its graph is handed back.
		action.addViewManager(viewManager);
		return viewManager.getViewGraph();
	 }
	public void setOpen(boolean isFV_opened) {
        // Closing resets powerCalculated; opening leaves it as it is.
        if (!isFV_opened)
            powerCalculated = false;
	}
	public IFvOpticalPatchCordModel getOpticalPatchCordModel() {
		return (IFvOpticalPatchCordModel) delegate.getOpticalPatchCordModel();
	}


}
