package com.cisco.fv.circuit;

import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ui.NetworkViewController;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.network.NetworkTabbedView;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.KDebug;

import com.cisco.fv.FunctObserverArgument;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.alarms.FVEventPanel;
import com.cisco.fv.alarms.FVPaintAlarm;
import com.cisco.fv.alarms.FvCircuitAlarmStore;
import com.cisco.fv.circuit.model.FvCircuitModels;
import com.cisco.fv.circuit.model.FvCircuitModels.NotifyCircuitModel;
import com.cisco.fv.circuit.model.FvSelectedCircuitModel;

import java.awt.event.MouseEvent;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class FvSelCircuitToolPane extends JTabbedPane
	implements IObserver, IEventPanelController {

	/**
	 * The span and power pane
	 */
	private FvSelCircuitPwrPane powerPane;

	/**
	 * the circuit selected
	 */
	private FvSelectedCircuitModel ckt;
	/**
	 * The Alarm Store
	 */
	private FvCircuitAlarmStore alarmStore;

	/**
	 * The EventPanel used by the tabbed pane
	 */
	private FVEventPanel eventPane;

	/**
	 * Debug output is printed only while sd.on() is true.
	 */
	private KDebug sd = new KDebug("FvSelCircuitToolPane");


	/**
	 * The thread that updates the alarm store with the alarms of the selected circuit
	 *
	 */
	private Thread updAlarmStore;

	/**
	 * Flag to check the active threads
	 */
	private Boolean threadRunning = false;

	/**
	 * A reference by me directly
	 */
	private static FvSelCircuitToolPane _instance;

	/**
	 * The class that adds the alarms of the selected circuit to the store
	 */
	private class AlarmThread implements Runnable {

		/**
		 * The flag is set when the runnable is built, before the thread starts, so updAlarmStore
		 * will not start a second thread meanwhile.
		 */
		public AlarmThread(){
			//Mark a thread as running
			synchronized(threadRunning){
				threadRunning = true;
			}
		}

		/* (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			//We must add alarm and refresh
			synchronized(threadRunning){
				//Add the alarm
				if(ckt != null){
					((FvCircuitAlarmStore) eventPane.getAlarmStore()).newCircuit(ckt);
					eventPane.refresh();
				}
				// no more thread running
				threadRunning = false;
			}
		}
	}

	public FvSelCircuitToolPane() {
		powerPane = new FvSelCircuitPwrPane();

		//The two pane are added in this order
		addTab("Span and Power Level",powerPane);
		// The alarm pane must exist before addTab, because addAlarmPane is what assigns eventPane.
		addAlarmPane();
		addTab("Circuit Alarms",eventPane);

		//Listen the circuit selection and the view manager
		FvCircuitModels.getInstance().addObserver(this);
		FunctViewManagerDelegate.getInstance().addObserver(this);


		//End of initialization
		_instance = this;
	}

	/**
	 * Create the event panel showing the alarms of the selected circuit
	 */
	private FVEventPanel addAlarmPane(){
		// Event type mask passed as given to FVEventPanel.
		int typeOfEvent = 31457;

		//Take the store of the Event Pane
		alarmStore = new FvCircuitAlarmStore(((NetworkTabbedView)NetworkViewController.instance().getTabbedView()).getAlarmStore());
		// The circuit alarm store wraps the network view's alarm store and shares the view
		// manager's filter pane.
		alarmStore.addFilterPane(FunctViewManagerDelegate.getAlarmStore().getFilterPane());

		eventPane = new FVEventPanel(alarmStore,this,typeOfEvent);
		eventPane.getTable().setName("Circuit Alarm");

		//Listen the events of the alarm store
		alarmStore.getAlarmStore().getStoreObservable().addObserver(this);

		return eventPane;
	}


	/****************************************************************************************
	 *
	 * 													IEventPaneController methods
	 *
	 ***************************************************************************************/

	public void mouseClicked(MouseEvent e, JTable table, AbstractTableModel tableModel) {
	}

	/**
	 * <p>Destroy all the initialized data
	 * <li>all the data
	 * <li>the observer
	 * <li>the objects
	 */
	public void destroy(){
		// The view manager observer added in the constructor is not removed here.
		FvCircuitModels.getInstance().deleteObserver(this);

		//Remove the observation and the alarm
		if(alarmStore != null){
			//remove itself from the heard
			alarmStore.getAlarmStore().getStoreObservable().deleteObserver(this);
			alarmStore.destroy();
			alarmStore = null;
		}
		//if the circuit is not null detach
		if(ckt != null){
			INetCircuit currentModel = ((INetCircuit)ckt.getCircuitModel());
			if(currentModel != null)
				currentModel.deleteObserver(this);
		}
	}



	/****************************************************************************************
	 *
	 * Observer's methods
	 *
	 ***************************************************************************************/
	/**
  	 * We listen :
  	 * <li> the select circuit
  	 * <li> the de-select circuit
  	 */
	synchronized public void update(IObservable o, Object arg) {
		//From the Circuit Model
		if (o instanceof FvCircuitModels) {
			// Circuit selection events from the model registry.
			handleChanges((NotifyCircuitModel)arg);
		}
		else if (o instanceof StoreObservable ){
			//Refresh the table if one alarm is changed
			if(ckt != null && eventPane != null){
				// Any alarm store change triggers a reload of the alarms for the selected circuit.
				updAlarmStore();
			}
		}
		else if (arg instanceof FunctObserverArgument) {

			switch (((FunctObserverArgument)arg).getType()) {
	    		//It can be a power update
				case 0:
				// Types 0 and 1 go to the power pane; it sends view manager events to its own
				// handler.
				case 1:
					powerPane.update(o, arg);
				    break;
				case 5:
					powerPane.refreshTable();
				    break;
				default:
					break;
			}
		}
	}

	private void updAlarmStore(){
		synchronized (threadRunning) {
			// If a refresh thread is already running, this event is skipped rather than queued.
			if(!threadRunning && ckt != null){
				updAlarmStore = new Thread(new AlarmThread(),"Alm Refresh FvSelCircuitToolPane");
				updAlarmStore.start();
			}
		}
	}
	// ......................................................................................
	//
	// 												Utilities Methods
	//
	// ......................................................................................

	/**
	 * <p>Update of Circuit Received :
	 *
	 * @param btNotify
	 * @return the model of the selected circuit, or null
	 */
	private INetCircuit handleChanges(NotifyCircuitModel btNotify) {
		INetCircuit currentModel = null;
		switch(btNotify.changes){
			case NotifyCircuitModel.ADD:
				if(sd.on()) sd.println("Circuit Selected");

				// detached from the select circuit
				if(ckt != null)
					((INetCircuit)ckt.getCircuitModel()).deleteObserver(this);

				//Take the circuit selected from the one in the store
				ckt = (FvSelectedCircuitModel)(FvCircuitModels.getInstance().getCircuit(btNotify.id));
				// Assumes the registry holds the id that was just announced; a missing entry would
				// throw here.
				currentModel = (INetCircuit)ckt.getCircuitModel();

				//If one circuit is selected the power pane is update
				updatePanels(btNotify.changes);
				//You need to listen only the actual selected circuit
				currentModel.addObserver(this);
				break;

			case NotifyCircuitModel.DELETE:
				// Only the circuit this pane shows is torn down; delete notices for other ids are
				// ignored.
				if (ckt != null && ckt.getCircuitId() == btNotify.id) {
					if(sd.on()) sd.println("Circuit DE-selected");
					//detached from the select circuit
					((INetCircuit) ckt.getCircuitModel()).deleteObserver( this);

					//Reset all the power table
					updatePanels(btNotify.changes);
					//Dispose the model
					ckt.dispose();
					//Destroy the circuit Model
					ckt = null;
				}
				break;

			default :
				break;
		}
		return currentModel;
	}

	/**
	 * If a circuit is add or remove the Table of power is reset
	 * or the Table of circuit alarm is reset
	 * or the Selected Circuit is add
	 * Only when a circuit is add or remove
	 *
	 * @param currentNotifyType
	 */
	private void updatePanels(int currentNotifyType) {
		switch(currentNotifyType){
			//Power Panel
			case NotifyCircuitModel.ADD:
				// Rebuilds the power rows, then starts a thread to load the alarms for the new
				// circuit.
				powerPane.newCircuit(ckt);
				//The alarm data
				updAlarmStore();
				break;
			case NotifyCircuitModel.DELETE:
				// Clears the painted alarms and the circuit alarm rows; the power table keeps its
				// rows until the next ADD.
				FVPaintAlarm.getInstance().clearAlarms();
				((FvCircuitAlarmStore) eventPane.getAlarmStore()).removeCircuits();

				break;
			default:
				if(sd.on()) sd.println("Impossible to update the panel on a wron notify");
		}

	}


	//...........................................................................................
	/**
	 * return the JTables that are components of the tabbed pane
	 * @return the alarm table and the power table
	 */
	public JTable[] getTables() {
		// Index 0 is the alarm table, index 1 the power table.
		JTable[] tabbleLivst = new JTable[2];
		tabbleLivst[0] = eventPane.getTable();
		tabbleLivst[1] = powerPane.getTable();
		return tabbleLivst;
	}


	/**
	 * @return the _instance
	 */
	public static FvSelCircuitToolPane getInstance() {
		return _instance;
	}
}
