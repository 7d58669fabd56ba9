/*
 * Network alarm tab that shows an FvNetworkAlarmStore in an FVEventPanel and decides which alarms
 * belong to a circuit. It observes the wrapped store's StoreObservable from construction until
 * destroy. On each store update it tells the FV store an update arrived and reloads the panel
 * before the base class handles it. Entering the page and each action event also reload the panel.
 * The circuit checks set the context-menu event, then ask the base class for the affected circuit
 * ids, while the optical and electrical node hooks add none.
 */
package com.cisco.fv.alarms;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.EventPanel;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.NetworkAlarmPane;
import sellatix.util.ErrorMsg;
import sellatix.util.NEMC;
import sellatix.util.SDebug;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * This class extends {@link NetworkAlarmPane} in order to customize the circuit-alarm relationship for FVs specifications.
 */
public class FVNetworkAlarmPane extends NetworkAlarmPane
{
    private boolean handleNewalarms;

    public FVNetworkAlarmPane(String title, TabbedView tab, FvNetworkAlarmStore fvAlarmStore, IEventPanelController eventPanelController)
    {
        super(title, tab, fvAlarmStore, eventPanelController);
        // Registering on the underlying store's observable routes its changes to update(); destroy
        // removes this same registration, so the two must stay paired.
        fvAlarmStore.getAlarmStore().getStoreObservable().addObserver(this);
        handleNewalarms = false;

    }

    protected EventPanel createEventPanel(IEventPanelController eventPanelController)
    {
        FVEventPanel panel = new FVEventPanel((FvNetworkAlarmStore) alarmStore, eventPanelController, 31457);
        panel.getTable().setName("Network Alarm");
        return panel;
    }

    /**
     * Implement the default sorting criteria for NMC
     * 
     * @return the sorting criteria as integer array.
     */
    protected int[] createDefaultSorting()
    {
        // Default sort criteria on (Severity)
        int modelIndex = table.getColumn("Sev").getModelIndex();
        // A single-column array: rows sort only by the model index of the Sev column.
        return new int[] { modelIndex };
    }

    protected void syncAlarms()
    {
        try
        {
            setCursor(Cursor.WAIT_CURSOR);
            alarmStore.flushAlarmStore();
        }
        catch (Exception e)
        {
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(this, NEMC.EID_COMMUNICATION_ERROR_PARAM_1, e.getMessage());
        }
        finally
        {
            // Restored in finally so the wait cursor is cleared whether the flush succeeds or
            // fails.
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    public void enteringPage()
    {
        try
        {
            // The panel is refreshed only after the base class has entered the page; any exception
            // is printed rather than thrown to the caller.
            super.enteringPage();
            ((FVEventPanel) alrPanel).refresh();
            handleNewalarms = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void leavingPage() throws Exception
    {
        super.leavingPage();
        handleNewalarms = false;
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        ((FVEventPanel) alrPanel).refresh();

    }

    public boolean circuitAlarm(EventInfo ei)
    {
        List affectedCircuits;
        // The affected ids are computed from the context-menu event, so the event must be set
        // first; a RuntimeException during that lookup counts as no circuit alarm.
        setContextMenuEventInfo(ei);
        try
        {
            affectedCircuits = getAffectedCircuitIds();
        }
        catch (RuntimeException e)
        {
            return false;
        }

        for (Object id : affectedCircuits)
        {
            if (id instanceof ICircuitId) return true;
        }

        return false;
    }

    public boolean circuitAlarm(EventInfo ei, ICircuitId id)
    {
        List affectedCircuites;
        setContextMenuEventInfo(ei);
        try
        {
            affectedCircuites = getAffectedCircuitIds();
        }
        catch (RuntimeException e)
        {
            return false;
        }

        Iterator iter = affectedCircuites.iterator();
        while (iter.hasNext())
        {
            Object currentCircuit = iter.next();
            // The instanceof test runs first, so entries that are not circuit ids are skipped
            // before equals is called; id itself must not be null.
            if (currentCircuit instanceof ICircuitId && id.equals(currentCircuit)) return true;
        }

        return false;
    }

    protected void electricalAffectedCircuit(INodeModel node, List affectedCircuits)
    {
        // No affected circuit

    }

    protected void opticalAffectedCircuit(INodeModel node, List affectedCircuits)
    {
        // No affected circuit

    }

    public synchronized void update(Observable o, java.lang.Object arg)
    {
        // Only StoreObservable updates reach the FV store and refresh the panel, but every update,
        // whatever its source, is still passed to the base class.
        if (o instanceof StoreObservable)
        {
            ((FvNetworkAlarmStore) alarmStore).updateReceived();
            ((FVEventPanel) alrPanel).refresh();
        }
        super.update(o, arg);
    }

    public void destroy()
    {
        ((FvNetworkAlarmStore) alarmStore).getAlarmStore().getStoreObservable().deleteObserver(this);
        super.destroy();
    }
}
