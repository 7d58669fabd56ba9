/*
 * Wraps a NetworkAlarmStore and shows as table rows only the alarms that the attached
 * FVNetworkAlarmPane accepts as circuit alarms. The rejected alarms are kept in a second list.
 * prepareList builds this split lazily after clearList resets it, and the row, object and
 * collection accessors all read that cached list. updateReceived only counts the notification and
 * clears the cache. A background thread rebuilds the cache once notifications stop, then applies
 * the alarm mask if filterForCircuit(true) was set.
 */
package com.cisco.fv.alarms;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.event.AbstractAlarmStore;
import sellatix.cms.model.event.EventFilter;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.NetworkAlarmStore;
import sellatix.cms.ncp.INetCircuit;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;

/**
 * FvNetworkAlarmStore used to hold and apply a filtering mecanism for the
 * FV DWDM  . Basically storing and displaying alarms affected by the filter   
 * -UI: Alarm Filter Pane  (FVNetworkAlarmPane)
 */
public class FvNetworkAlarmStore extends AbstractAlarmStore {
    /**
     * Source of every alarm. Filtering reads its getAllObjects, and getRowCount falls back to it
     * while no filter pane is attached.
     */
    private NetworkAlarmStore alarmStore;
    private FVNetworkAlarmPane filterPane;
    private ArrayList<EventInfo> circuitAffected;
    private ArrayList<EventInfo> noCircuitAffected;
    /**
     * While true, prepareList returns the cached circuitAffected list without reading the source
     * again; clearList resets it.
     */
    private boolean listInitialized = false;
    private Thread alarmTask;
    /**
     * Incremented per notification and reset to zero by the background task on each pass.
     */
    private int update = 0;
    /**
     * Polled by the background task; once set, the loop ends after its current wait of up to two
     * seconds.
     */
    private boolean exitTask = false;
    /**
     * When true, the background task turns the alarm mask on after each rebuild.
     */
    private boolean circuitMaskAlarm = false;

    public FvNetworkAlarmStore(NetworkAlarmStore nas, String name) {
        super(name);
        db = new SDebug(name);
        alarmStore = nas;
        circuitAffected = new ArrayList<EventInfo>();
        noCircuitAffected = new ArrayList<EventInfo>();
        alarmTask = new Thread(new UpdateListTask(), getClass().getSimpleName());
        alarmTask.start();
    }

    public synchronized Collection getAllObjects() {
        ArrayList list = prepareList();
        if(db.on()){
            db.println("Number Of Objects = " + list.size());
        }
        // A shallow copy lets callers iterate while the cached list is cleared or refilled.
        return (Collection) list.clone();
    }

    /** prepareList prepare the list by applying the network filter it store two
     * separate list (circuitAffected, noCircuitAffected)  */
    protected synchronized ArrayList<EventInfo> prepareList() {
        if (!listInitialized) {
            listInitialized = true;
            if(db.on()) db.print("List empty prepare : ");
            Collection allObjects = alarmStore.getAllObjects();
            if(db.on()){db.println("with a number of " + allObjects.size() + " alarms: ");}
            Iterator iter = allObjects.iterator();
            while (iter.hasNext()) {
                EventInfo eventInfo = (EventInfo)iter.next();
                // Accepted alarms become the visible rows; the rest go to noCircuitAffected, which
                // is only counted in debug output.
                if(filterPane.circuitAlarm(eventInfo)){
                    circuitAffected.add(eventInfo);
                }else{
                    noCircuitAffected.add(eventInfo);
                }
            }
        }
        if(db.on()) db.println("circuit Affected are = " + circuitAffected.size());
        if(db.on()) db.println("NOT circuit Affected are = " + noCircuitAffected.size());
        return  circuitAffected;
    }

    /** prepareList prepare the filtered list for a particuliar circuit by applying
     * the circuit filter ,  it store two lists (circuitAffected, noCircuitAffected)  */
    public synchronized ArrayList<EventInfo> prepareList(INetCircuit circuit){
        ICircuitId circuitCardId = circuit.getCircuitId();
        int circuitWavelenght = circuit.getCircuitOptChannel();
        Collection allObjects = alarmStore.getAllObjects();
        if(db.on()){db.print("with a number of " + allObjects.size() + " alarms: ");}
        Iterator iter = allObjects.iterator();
        while (iter.hasNext()) {
            EventInfo eventInfo = (EventInfo)iter.next();
            // Only alarms on the circuit's optical channel, or with wavelength -1, are checked by
            // the pane against the circuit id; every other alarm goes straight to
            // noCircuitAffected.
            if(eventInfo.getWavelength() == circuitWavelenght || eventInfo.getWavelength() == -1){
                if(filterPane.circuitAlarm(eventInfo, circuitCardId)){
                    circuitAffected.add(eventInfo);
                }else{
                    noCircuitAffected.add(eventInfo);
                }
            }else{
                noCircuitAffected.add(eventInfo);
            }
        }
        // Appends to the existing lists, so FvCircuitAlarmStore calls clearList before this to
        // avoid duplicate rows.
        return circuitAffected;
    }

    public synchronized Object getObjectAtRow(int i) {
        Object object = prepareList().get(i);
        if(db.on()) db.println("Objects at [" + i +"] is" + object);
        return object;
    }

    /** @return number of rows in filter alarm store */
    public synchronized int getRowCount() {
        int row = 0;
        if(db.on())db.print("getRowCount: = ");
        // Without a pane there is no classifier, so the unfiltered source count is used.
        if (filterPane == null) {
            row = alarmStore.getRowCount();
            if(db.on())db.print("alarmStoreRows - ");
        } else {
            row = prepareList().size();
            if(db.on())db.print("FValarmStore = ");
        }
        if(db.on())db.println("" + String.valueOf(row));
        return row;
    }

    public EventFilter getEventFilter() {
        return alarmStore.getEventFilter();
    }

    protected void localUpdateStatus(EventInfo eventInfo) {}

    public void flushAlarmStore() {
        if(db.on()) db.println("flushAlarmStore");
        // The local split is rebuilt from the current source content before the source itself is
        // flushed and asked for pending alarms.
        clearList();
        prepareList();
        alarmStore.flushAlarmStore();
        alarmStore.getAllPendingAlarms();
    }

    /** Clears both filtered lists so that they are prepared again */
    public synchronized void clearList(){
        if(db.on()) db.println("clearList");
        circuitAffected.clear();
        noCircuitAffected.clear();
        listInitialized = false;
    }

    public void addFilterPane(FVNetworkAlarmPane fVNetworkAlarmPane) {
        filterPane = fVNetworkAlarmPane;
    }
    public FVNetworkAlarmPane getFilterPane() {
        return filterPane;
    } 
    
    public NetworkAlarmStore getAlarmStore() {
        return alarmStore;
    }
    
    /** updateReceived is called when an Update is received from functiualView notfication */
    public void updateReceived(){
        // A nonzero count tells the background task that updates are still arriving, which
        // postpones the rebuild.
        update++;
        if(db.on()) db.println("updateReceived");
        clearList();
    }

    public void update(Observable o, Object arg) {
    }

    public void destroy() {
        super.destroy();
        stopTaskUpdate();
    }

    protected void stopTaskUpdate(){
        exitTask = true;
    }

    private class UpdateListTask implements Runnable {
        private boolean startUpdate = false;
        private boolean readyTostart = false;

        /**
         * Debounces updates. A pass that sees update != 0 arms readyTostart, and the first later
         * pass with no new update rebuilds the list. Example: updates on passes 1 and 2 keep it
         * armed, then pass 3, about two seconds later, sees zero and runs prepareList.
         */
        public void run() {
            while(!exitTask){
                if(update != 0){
                    startUpdate = false;
                    readyTostart = true;
                }else{
                    if(readyTostart){
                        startUpdate = true;
                    }
                }
                update = 0;
                if(startUpdate){
                    /** do the update */
                    prepareList();
                    if(circuitMaskAlarm) FVPaintAlarm.getInstance().setAlarmMask(true);
                    startUpdate = false;
                    readyTostart = false;
                }
                waitResponse(2 *1000);
            }
        }

        public void waitResponse(long disconnectionTime) {
            synchronized (this) {
                try {
                    wait(disconnectionTime);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /** filterForCircuit sets whether the alarm mask is applied after a list update
     * 
     * @param mask
     */
    public void filterForCircuit(boolean mask) {
        // FvCircuitAlarmStore sets this to true when a circuit is selected and to false when its
        // pane closes.
        circuitMaskAlarm = mask;
    }

}
