package com.cisco.fv;

import sellatix.cms.fv.IFVPowerModel;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.ui.NetworkViewController;
import sellatix.cms.ui.circuits.FVCircuitsTabbedView;
import sellatix.cms.ui.network.NetworkTabbedView;
import sellatix.util.SDebug;
import sellatix.util.UObservable;
import sellatix.util.view.fv.IPowerBallon;

import com.cisco.fv.alarms.FvNetworkAlarmStore;
import com.cisco.fv.circuit.FvPatchCordVerify;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.gui.NfvMenuToolBar;
import com.cisco.fv.power.PowerBallon;
import com.cisco.fv.power.SpanLossBalloon;

import java.awt.Cursor;
import java.util.LinkedList;

/**
 * Lazily created singleton (see getInstance) that tracks which map nodes are open, holds the
 * visibility of the port power and span loss balloons, and notifies observers of node changes.
 */
public class FunctViewManagerDelegate extends UObservable implements IPowerBallon
{
    private SDebug db = new SDebug("FunctViewManagerDelegate");

    /**
     * Balloon kinds passed to powerButtonAction and to FvNetworkMap.showPower; only
     * SPANLOSS_BALLOON and PORTPOWER_BALLOON are acted on here.
     */
    public final static int SPANLOSS_BALLOON = 0;
    public final static int PORTPOWER_BALLOON = 1;
    public final static int ALL_BALLOON = 2;

    /**
     * The instance and its open-node list are static; dispose clears the instance but not
     * openNodes, so the next getInstance call replaces the list with an empty one.
     */
    private static FunctViewManagerDelegate _instance;
    private static FvNetworkAlarmStore alarmStore = null;

    private int hasOpenNode = 0;
    private FvNetworkMap networkMap;
    private boolean portPowerIsVisible = false;
    private boolean spanlossPowerIsVisible = false;
    private FVCircuitsTabbedView circuitTabPane;
    /**
     * Count of outstanding disable requests from circuitTableAndToolsButtonEnable; components are
     * disabled while it is above zero.
     */
    private Integer activedisabled;


    private NfvMenuToolBar toolBar;

    private FvPatchCordVerify fvPatchCordVeirfy;
    private static LinkedList<FunctNetMapNode> openNodes;

    protected FunctViewManagerDelegate()
    {
        initVariable();
    }

    private void initVariable()
    {
        portPowerIsVisible = false;
        spanlossPowerIsVisible = false;
        alarmStore = null;
        activedisabled = 0;
    }

    /**
     * Not synchronized, so it is meant to be called from a single thread; openNodes is created
     * together with the first instance.
     */
    public static FunctViewManagerDelegate getInstance()
    {
        if (_instance == null)
        {
            _instance = new FunctViewManagerDelegate();
            openNodes = new LinkedList<FunctNetMapNode>();
        }
        return _instance;
    }

    /**
     * Lazily wraps the alarm store of the network tabbed view, so NetworkViewController must
     * already have its tabbed view when this is first called.
     */
    public static FvNetworkAlarmStore getAlarmStore()
    {
        if (alarmStore == null)
        {
            alarmStore = new FvNetworkAlarmStore(((NetworkTabbedView) NetworkViewController.instance().getTabbedView())
                    .getAlarmStore(), "FvNetworkAlarmStore");
        }
        return alarmStore;
    }

    /**
     * Each close must match an earlier open, otherwise hasOpenNode drops below zero and observers
     * get a wrong count.
     */
    private void closeNode(FunctNetMapNode node)
    {
        IFvNetNode model = (IFvNetNode) node.getUserObject();

        model.fvActive(false);

        hasOpenNode--;
        openNodes.remove(node);
        // 1 = node closed
        notifyOpenCloseNode(model, 1);
    }

    private void openNode(FunctNetMapNode node)
    {
        IFvNetNode model = (IFvNetNode) node.getUserObject();

        model.fvActive(true);

        hasOpenNode++;
        openNodes.add(node);
        // 0 = node opened
        notifyOpenCloseNode(model, 0);
    }

    public LinkedList<FunctNetMapNode> getAllOpenNodes()
    {
        return openNodes;
    }

    /**
     * Observers always receive the current open-node count in the argument, so they can tell when
     * the first node opens or the last one closes.
     */
    private void notifyOpenCloseNode(IFvNetNode node, int changeType)
    {
        FunctObserverArgument fnoa = new FunctObserverArgument(node, changeType);
        if ((hasOpenNode == 1) && (node.isFVActive()))
        {
        }
        if (hasOpenNode == 0)
        {
        }
        fnoa.addNodeData(hasOpenNode);
        notifyObserver(fnoa);
    }

    private void notifyObserver(FunctObserverArgument fnoa)
    {
        // setChanged is required first; without it Observable.notifyObservers does nothing.
        setChanged();
        notifyObservers(fnoa);
    }

    /**
     * When showing, the balloon only calculates here and is painted later by powerPortIsReady or
     * spanLossIsReady; when hiding, the balloon is removed from the map at once.
     */
    public void powerButtonAction(boolean showpower, final int powerballon)
    {
        if (powerballon == PORTPOWER_BALLOON)
        {
            portPowerIsVisible = showpower;
            if (showpower)
            {
                PowerBallon.getInstance().startCalculation(this);
            }
            else
            {
                FvNetworkMap.getInstance().showPower(portPowerIsVisible, powerballon);
            }
        }
        else if (powerballon == SPANLOSS_BALLOON)
        {
            spanlossPowerIsVisible = showpower;
            if (showpower)
            {
                SpanLossBalloon.getInstance().startCalculation(this);
            }
            else
            {
                FvNetworkMap.getInstance().showPower(spanlossPowerIsVisible, powerballon);
            }
        }
    }

    public void addNetworkMap(FvNetworkMap netmap)
    {
        this.networkMap = netmap;
    }

    public FvNetworkMap getNetworkMap()
    {
        return this.networkMap;
    }

    public boolean isPowerVisible()
    {
        return portPowerIsVisible;
    }

    public boolean isSpanLossPowerVisible()
    {
        return spanlossPowerIsVisible;
    }

    /**
     * Entry point for all Dispose
     */
    public void dispose()
    {
        // alarmStore is null when getAlarmStore was never called in this session; initVariable
        // then sets it to null for the next session.
        _instance = null;
        if (alarmStore != null) alarmStore.destroy();
        PowerBallon.getInstance().dispose();
        initVariable();
    }

    /**
     * OPEN, CLOSED or INPUT map node has been modify by the user
     * 
     * @param node
     * @param kind
     *            the kind of modification expressed as a FunctNetMapNode constant
     */
    public void nodeChange(FunctNetMapNode node, int kind)
    {

        // Kinds follow the codes used in this class: 0 opens a node, 1 closes it, and 4 is passed
        // straight to observers without changing the open count.
        switch (kind)
        {
        case 0:
            openNode(node);
            break;
        case 4:

            IFvNetNode model = (IFvNetNode) node.getUserObject();
            FunctObserverArgument fnoa = new FunctObserverArgument(model, kind);
            notifyObserver(fnoa);

            break;

        case 1:
            closeNode(node);
            break;
        default:
            if (db.on()) db.println("Wrong case in node change");
            break;
        }

    }

    /**
     * The power model has been update, so recalculate the balloon.
     * 
     * @param fvPowerModel
     */
    public void powerModelUpdate(IFVPowerModel fvPowerModel)
    {
        // Calculate the data for the power insert all data for the network map
        networkMap.calculatePowerBalloon();

    }

    /**
     * Add the circuit pane, it's used to enable/disable the toolbar buttons, toolars is a global toolbar , all the tolls are collected in this panel, so this
     * reference is used to enable or disabled each individual tool in the toolbar.
     * 
     * @param tool
     */
    public void addCircuitPane(FVCircuitsTabbedView tool)
    {
        this.circuitTabPane = tool;
    }

    /**
     * Enable the tools for creating a circuit and also disabled the table. false = disable true = enable
     */
    public void circuitTableAndToolsButtonEnable(boolean enable)
    {

        // Holds a reference counter: components are disabled on the first disable and enabled only
        // when the last matching enable brings it back to zero. For example, disable, disable,
        // enable keeps them disabled with the counter at 1.
        synchronized (activedisabled)
        {
            if (circuitTabPane == null)
            {
                // Without a circuit pane the request is dropped without being counted, so enables
                // and disables made before addCircuitPane are not tracked.
                return;
            }

            if (enable == false)
            {
                // activedisabled++ makes a new Integer, so later calls lock on a different object
                // than this one; the lock does not serialise callers.
                activedisabled++;
                if (db.on()) db.println("ADDED - activedisabled = " + activedisabled);
                if (activedisabled == 1)
                {
                    if (db.on()) db.println("DISABLE all !!!!!!!!!!!!");
                    setMousePointer(java.awt.Cursor.WAIT_CURSOR);
                    circuitTabPane.setEnabledAllComponents(enable);
                    if (toolBar != null)
                    {
                        toolBar.enablePowerandAlarm(enable);
                    }
                }
            }
            else
            {
                activedisabled--;
                if (db.on()) db.println("DELETED - activedisabled = " + activedisabled);
                if (activedisabled == 0)
                {
                    if (db.on()) db.println("ENABLE all !!!!!!!!!!!!");
                    setMousePointer(java.awt.Cursor.DEFAULT_CURSOR);
                    circuitTabPane.setEnabledAllComponents(enable);
                    if (toolBar != null)
                    {
                        toolBar.enablePowerandAlarm(enable);
                    }
                }
            }
        }
    }

    /**
     * Reference to the toolbar. It´s used to enable or disable the power and alarm buttons.
     * 
     * @param toolbar
     */
    public void addToolBar(NfvMenuToolBar toolbar)
    {
        this.toolBar = toolbar;
    }

    /**
     * Auto patchcord verifyof all circuit in the newtork. FvPatchCordVerify
     */
    public void patchCordVerify(boolean enable)
    {
        // Created on first use and reused afterwards.
        if (null == fvPatchCordVeirfy)
        {
            fvPatchCordVeirfy = new FvPatchCordVerify();
        }
        fvPatchCordVeirfy.verifyPatchCord(enable);

    }

    /**
     * Refresh button is pressed: recalculate the visible balloons and refresh the power data of the open nodes.
     */
    public void refreshButtonAction()
    {
        // Only the balloons that are visible are recalculated; each open node then gets a refresh
        // event (kind 3) asking it to reload its power data.
        if (portPowerIsVisible)
        {
            PowerBallon.getInstance().startCalculation(this);
        }
        if (spanlossPowerIsVisible)
        {
            SpanLossBalloon.getInstance().startCalculation(this);
        }
        for (FunctNetMapNode node : openNodes)
        {
            // 3 = refresh of an open node
            FunctObserverArgument fnoa = new FunctObserverArgument(node.getNodeModel(), 3);
            fnoa.setRefreshPowerData();
            notifyObserver(fnoa);
        }
    }

    /**
     * Change the mouse pointer
     * 
     * @param cursortype
     */
    public void setMousePointer(int cursortype)
    {
        FvNetworkMap map = getNetworkMap();
        // Does nothing until a network map has been added.
        if (map != null)
        {
            map.setCursor(new java.awt.Cursor(cursortype));
        }
    }

    /**
     * Listener for the end on the calculation of the power ports
     */
    public void powerPortIsReady()
    {
        FvNetworkMap.getInstance().showPower(portPowerIsVisible, PORTPOWER_BALLOON);
    }

    /**
     * Listener for the end on the calculation of the span loss
     */
    public void spanLossIsReady()
    {
        FvNetworkMap.getInstance().showPower(spanlossPowerIsVisible, SPANLOSS_BALLOON);
    }

}
