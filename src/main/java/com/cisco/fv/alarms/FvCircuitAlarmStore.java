package com.cisco.fv.alarms;

import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.NetworkAlarmStore;
import sellatix.cms.ncp.INetCircuit;

import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.circuit.model.FvSelectedCircuitModel;

import java.util.ArrayList;

/**
 * This class provide an alarm store for alarm pane of the selected circuit.
 */
public class FvCircuitAlarmStore extends FvNetworkAlarmStore {
    private ArrayList<EventInfo> selectedList = new ArrayList<EventInfo>();
    private FvNetworkAlarmStore nFvAlarmStore;

    public FvCircuitAlarmStore(NetworkAlarmStore nas) {
        super(nas, "FvCircuitAlarmStore");
        // Registered with FVPaintAlarm before the network store lookup, so the paint side sees
        // this store from construction on.
        FVPaintAlarm.getInstance().addAlarmStore(this);
        nFvAlarmStore = FunctViewManagerDelegate.getAlarmStore();
        // The inherited background refresh thread is told to exit; this store's list changes only
        // through newCircuit and removeCircuits.
        stopTaskUpdate();
    }

    /** prepareList returns the alarms of the selected circuit */
    protected ArrayList<EventInfo> prepareList() {
        synchronized (this) {
            return selectedList;
        }
    }

    /** newCircuit Called when a new circuit became selected and displayed */
    public void newCircuit(FvSelectedCircuitModel circuit){
        synchronized (this) {
            clearList();
            // Clearing first matters: the inherited prepareList appends to the shared
            // circuitAffected list rather than replacing it, so stale entries would pile up.
            selectedList = super.prepareList((INetCircuit) circuit.getCircuitModel());
            // Turns on the alarm mask in the network store's next background refresh.
            nFvAlarmStore.filterForCircuit(true);
        }
    }

    public void updateReceived() {
        super.updateReceived();
    }

    /** removeCircuits called when the selected circuit panel become close...*/
    public void removeCircuits() {
        synchronized (this) {
            clearList();
            // Empties the same list object circuitAffected refers to, since newCircuit stored that
            // reference here.
            selectedList.clear();
            nFvAlarmStore.filterForCircuit(false);
        }
    }
}
