package com.cisco.fv.circuit.model;

import sellatix.cms.fv.IFVPowerModel;
import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ncp.INetCircuit;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.UObservable;

import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.alarms.FVPaintAlarm;
import com.cisco.fv.grapher.circuit.FvNetworkCircuitPath;

import java.util.HashMap;

/**
 * This is the main class that associate the circuit with the different module of the program.
 * The list of the different selected circuit, the alarm and the power.
 *
 *
 */
public class FvCircuitModels extends UObservable implements IObserver {
	/**
	 * The different model describe below :
	 * key -> the index of the Selected Circuit
	 * model -> Fv Circuit model
	 */
	private HashMap<ICircuitId,IFVSelectedPowerModel> selected = new HashMap<ICircuitId,IFVSelectedPowerModel>();
	/**
	 * The aggrated power model is a loggical entity
	 */
	private IFVPowerModel aggregatedPower;

	// ......................................................................................
	//
	// 												Specific Classes
	//
	// ......................................................................................
	/**
	 * Notification sent to the observers when a circuit changes
	 */
	public class NotifyCircuitModel{
		//The different state for the notification
		public int changes;
		public ICircuitId id;

		public static final int ADD = 0;
		public static final int DELETE = 1;
		/**
		 * CHANGE is not handled by the tool pane.
		 */
		public static final int CHANGE = 2;

		public NotifyCircuitModel(int changes,ICircuitId id){
			this.changes = changes;
			this.id = id;
		}
	}

	// ......................................................................................
	//
	// 												Unique (Singleton)
	//
	// ......................................................................................
	private static FvCircuitModels _instance = null;
	protected FvCircuitModels() {
	}

	/**
	 * Lazy and not synchronized, so two threads could each build an instance. dispose clears it,
	 * and the next call builds a new one.
	 */
	public static FvCircuitModels getInstance() {
		if (_instance == null) {
			_instance = new FvCircuitModels();
		}
		return _instance;
	}

	// ......................................................................................
	//
	// 												Main Methods
	//
	// ......................................................................................
	/**
	 * The circuit is added and the obsevatio is enabled on the INetCircuit
	 * the flag to know if a circuit add has already had success
	 *
	 * @param circuit
	 * @return true if the circuit was added
	 */
	public boolean addCircuit(FvSelectedCircuitModel circuit){
		//If not present add a new Object
		if(!selected.containsKey(circuit.getCircuitId())){
			//for now upload one circuit at a time
			if (selected.size() > 0)
				deleteCircuits(false);
			//Add the element to the array list
			selected.put(circuit.getCircuitId() ,circuit);
			//Observe the circuit model
			((INetCircuit)circuit.getCircuitModel()).addObserver(this);
			//Notify the observer that a new Circuit
			notifyChanges(  new NotifyCircuitModel( NotifyCircuitModel.ADD,circuit.getCircuitId()));
			//Sucess
			return true;
		}
		//No Success, we have yet this Id inside the array
		return false;
	}
	/**
	 * Delete the circuit that has this Id
	 * @param circuit
	 */
	public void deleteCircuit(IFVSelectedPowerModel circuit){
		INetCircuit currentModel = ((INetCircuit)circuit.getCircuitModel());
		//detached from the select circuit
		if(currentModel.isObserver( this))
			currentModel.deleteObserver( this);
		//Remove the element from the Array  with the given ID
		selected.remove(currentModel.getCircuitId());
		//Publicate the notification of the model
		notifyChanges(  new NotifyCircuitModel( NotifyCircuitModel.DELETE, currentModel.getCircuitId()));

		//purge the circuit
		circuit.dispose();
	}
	/**
	 *
	 * @param circuitModel
	 */
	private void notifyChanges(NotifyCircuitModel circuitModel){
		//For the next notification
		setChanged();

		notifyObservers(circuitModel);
	}
	/**
	 * @return the Circuit stored
	 */
	public IFVSelectedPowerModel getCircuit(ICircuitId id){
		return selected.get(id);
	}

	/**
	 * <p>De-Select all the current circuit Selected in the map
	 * @param solveSelected to remove the not update from the aggregated power
	 */
	public void deleteCircuits(boolean solveSelected) {
		//create a fresh table from all the element
		IFVSelectedPowerModel[] listSwap = selected.values().toArray( new IFVSelectedPowerModel[0] );
		//For all the element contained inside
		for( int i=0; i < listSwap.length; i++ )
			//delete for all the element
			deleteCircuit(listSwap[i]);
		//Not necessary the HashMap delete all the objects instance
		selected.clear();
		//clean the circuit path in the dipslayed map if no new refresh is available
		FvNetworkCircuitPath.getInstance().clearActiveCircuit( FunctViewManagerDelegate.getInstance().getNetworkMap(),solveSelected);
	}

	/**
	 * Launch an event with the Aggregate Model update
	 *
	 * @param fvPowerModel
	 */
	public void addAggregatedPower(IFVPowerModel fvPowerModel) {
		aggregatedPower = fvPowerModel;
		//Launch a model Aggregated Power change
		FunctViewManagerDelegate.getInstance().powerModelUpdate(aggregatedPower);
	}

	/**
	 * Getter for the aggregated Power
	 * @return
	 */
	public IFVPowerModel getAggregatedPower(){
		return aggregatedPower;
	}

	// ......................................................................................
	//
	// 												Deep clean
	//
	// ......................................................................................
	public void dispose(){
		//Rely all the element
		_instance = null;
		//Clean the alarm
		FVPaintAlarm.getInstance().dispose();
		//Clean alla the circuit and the table and all the element contain there
		deleteCircuits(true);

	}

	// ......................................................................................
	//
	// 												Update Methods
	//
	// ......................................................................................

	/**
	 * <p>Update of Circuit Received: when the observed NetCircuit is deleted
	 * the circuit is removed
	 * @param o
	 * @param arg
	 */
	public void update(IObservable o, Object arg) {
		//Event specialized
		if (o instanceof INetCircuit && arg == ModelUpdateType.DELETED) {
			//The INetCircuit has been destroyed so we need to hide the power
			deleteCircuit(selected.get( ((INetCircuit)o).getCircuitId() ));
			//Just clean circuits and not the no new refresh
			FvNetworkCircuitPath.getInstance().clearActiveCircuit(FunctViewManagerDelegate.getInstance().getNetworkMap(),true);
			return;
		}
	}

}
