/*
 * Paints circuit alarms onto the functional network map on a background thread. setAlarmMask
 * starts a thread that, when a circuit alarm store has been added, groups its events per node into
 * FVNodeAlarmed records and then walks every map node. With the mask on, it colours each node icon
 * and, for active nodes, the card and port alarms; with the mask off, it clears them. The per-node
 * records are emptied after each pass. dispose only sets a flag, and the shared instance is
 * dropped on the next setAlarmMask call.
 */
package com.cisco.fv.alarms;

import sellatix.cms.fv.IFVNodeAlarmed;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.event.EventInfo;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.ctc.util.map.MapNode;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class FVPaintAlarm implements Runnable
{
    private static FVPaintAlarm instance;
    /**
     * True while populateAlarmUnits runs; setAlarmMask reads it to avoid starting a second thread,
     * and internalDispose sets it to true.
     */
    private Boolean threadRuning = false;
    private Thread alarmThread;
    /**
     * Alarm records keyed by node id, filled by populateAlarmUnits and emptied at the end of
     * applyMask.
     */
    private HashMap<Integer, NodeAlarmedCard> alarmedObject;
    private FvCircuitAlarmStore alarmStore;
    /**
     * Mode captured by setAlarmMask for the thread: true paints alarms, false clears them.
     */
    private Boolean alarmMask;

    private IFvDebug sd = FunctDebug.instance().addChild("FVPaintAlarm", "Dump the alam paint for NFV");

    /**
     * Set by dispose; the next setAlarmMask call then tears down instead of painting.
     */
    private boolean dispose;

    public FVPaintAlarm()
    {
        alarmedObject = new HashMap<Integer, NodeAlarmedCard>();
        dispose = false;
    }

    /**
     * Called from the outside of this class.
     */
    public void dispose()
    {
        // Only flags the request: teardown happens in internalDispose on the next setAlarmMask
        // call, so a thread that is already running finishes its pass.
        dispose = true;

    }

    /**
     * Method internally called to dispose the class, ensuring that all parts will finish.
     * This method could be only called from the context of this class.
     *
     */
    private void internalDispose()
    {
        // Clearing instance makes getInstance build a new painter, and the alarm store reference
        // is dropped along with the thread.
        instance = null;
        threadRuning = true;
        alarmThread = null;
        alarmStore = null;

    }

    public static FVPaintAlarm getInstance()
    {

        if (instance == null)
        {
            instance = new FVPaintAlarm();
        }
        return instance;
    }

    public void run()
    {
        synchronized (threadRuning)
        {
            // Because the flag is cleared before applyMask, setAlarmMask refuses a new thread only
            // while events are being collected, not while they are being painted.
            threadRuning = true;
            populateAlarmUnits();
            threadRuning = false;
            applyMask();
        }
        if (sd.on()) sd.println("Exit Thread");
    }

    public void addAlarmStore(FvCircuitAlarmStore alarmstore)
    {
        this.alarmStore = alarmstore;
    }

    public void clearAlarms()
    {
    }

    /**
     * Run the alarm to paint the network
     * 
     * @param alarmMask
     */
    public void setAlarmMask(boolean alarmMask)
    {
        if (dispose)
        {
            internalDispose();
        }
        else
        {
            // A started thread uses the mask value given here; a call made while collection is
            // running is dropped, together with its mask value.
            if (!threadRuning)
            {
                if (sd.on())
                {
                    sd.println("");
                    sd.println("Run Thread");
                }
                this.alarmMask = alarmMask;
                alarmThread = new Thread(this, "FVPaintAlarm");
                alarmThread.start();
            }
            else
            {
                if (sd.on()) sd.println("Thread already running");
            }
        }
    }

    private void applyMask()
    {
        IFvNetNode model;
        ViewManagerToolKit nodeFvView;

        FvNetworkMap map = FvNetworkMap.getInstance();
        // With no map there is nothing to paint, and alarmedObject is left as it was filled.
        if (map == null)
        {
            return;
        }

        MapNode[] nodes = map.getMapNodes();

        for (int i = 0; i < nodes.length; i++)
        {
            FunctNetMapNode mapNode = (FunctNetMapNode) nodes[i];
            if (alarmMask)
            {
                model = mapNode.getNodeModel();
                // nodeAlm is null for nodes with no collected alarm, which colorNodeIcon paints as
                // severity 0.
                NodeAlarmedCard nodeAlm = alarmedObject.get(model.getNodeId());
                // Verify if the node has an alm in the circuitalmstore
                if (model.isFVActive())
                {
                    colorNodeUnits(mapNode, nodeAlm);
                }
                colorNodeIcon(mapNode, nodeAlm);
            }
            else
            {
                // Clean all the alarm on the icone
                if (sd.on())
                {
                    sd.println(mapNode.getNodeModel().getName() + " clear alm");
                }
                mapNode.maskAlarm(false, -1);

                model = mapNode.getNodeModel();
                if (!model.isInCircuit() && model.isFVActive())
                {
                    nodeFvView = mapNode.getNodeFv();
                    nodeFvView.maskAlarmForCircuit(false);
                }
            }
        }
        // Cleared after each pass so the next run collects from scratch.
        alarmedObject.clear();
    }

    private void colorNodeUnits(FunctNetMapNode mapNode, NodeAlarmedCard node)
    {

        ViewManagerToolKit nodeFvView = mapNode.getNodeFv();

        IFVNodeAlarmed nodeCardAlarm = null;
        if (node != null)
        {
            nodeCardAlarm = node.getAlarms();
        }
        // Put the cards alarm in the card
        nodeFvView.showCircuitCardAlarm(true, nodeCardAlarm);
        nodeFvView.showCircuitPortAlarm(true, nodeCardAlarm);
    }

    /**
     * Looking for any card/port alarm in the node and paint the as icon as the type of error.
     * 
     * @param mapNode
     * @param node
     *            - alarm Entity
     */
    private void colorNodeIcon(FunctNetMapNode mapNode, NodeAlarmedCard node)
    {
        Integer sev;

        IFvNetNode model = mapNode.getNodeModel();
        if (node == null)
        {
            // no alarm
            sev = 0;
        }
        else
        {
            // Only the entry stored under the node's own id decides the icon, shifted down by one:
            // a stored 3 paints as 2, which the debug output below names MAJOR_STATE.
            Integer nodeSev = node.getAlarms().getSeverity(model.getNodeId());
            // no severity stored for the node itself: nothing to paint
            if (nodeSev == null) return;
            // Get the severity of the node ICont Alarm,
            sev = nodeSev.intValue() - 1;
        }

        // Paint the node icon
        mapNode.maskAlarm(!model.isInCircuit(), sev);
        
        // Debug output only; values outside 0 to 3 print as an error label.
        if (sd.on())
        {
            String type;
            switch(sev)
            {
                case 0:
                    type = "NO_ALARM";
                    break;
                case 1:
                    type = "MINOR_STATE";
                    break;
                case 2:
                    type = "MAJOR_STATE";
                    break;
                case 3:
                    type = "CRITICAL_STATE";
                    break;
                default:
                    type = "ERROR IN SEVERITY";
                    break;
            }
            sd.println(model.getName() + " painr sev" + type);
        }
    }

    /**
     * Searches in all nodes the wire error in the circuit status
     */
    private void populateAlarmUnits()
    {
        if (sd.on()) sd.println("Enter populateBalloon");

        // Without a store nothing is collected, so with the mask on applyMask paints every node
        // icon with severity 0.
        if (alarmStore == null)
        {
            return;
        }
        // Get all circuit that has an alarm
        Collection entities = alarmStore.getAllObjects();

        FvNetworkMap map = FvNetworkMap.getInstance();
        for (Iterator iter = entities.iterator(); iter.hasNext();)
        {
            EventInfo evi = (EventInfo) iter.next();

            int nodeId = evi.getNodeId();
            // Each event is resolved from its node id to the network node and then to its map
            // node, which addElement stores with a new record.
            IFvNetNode model = map.getNetworkModel().findIFvNetElem(nodeId).getNetworkNode();
            FunctNetMapNode mapNode = (FunctNetMapNode) map.getMapNode(model);

            if (model.isFVActive())
            {
                int cardId = 0;
                int portId = 0;

                try
                {
                    // The event index is first looked up as an entity: a card gets the alarm on
                    // the card, and a port gets it on its card and, through FVNodeAlarmed, on the
                    // port id.
                    int entityIndex = evi.getIndex();
                    NodeModel node = (NodeModel) model;
                    IEntityModel entityModel = node.getEntityTable().getEntityModelByIndex(entityIndex);

                    if (entityModel instanceof IFvCardModel)
                    {
                        cardId = ((IFvCardModel) entityModel).getIndex();
                        addElement(cardId, portId, evi, mapNode);
                    }
                    else if (entityModel instanceof IFvPortModel)
                    {
                        cardId = ((IFvPortModel) entityModel).getCardModel().getIndex();
                        portId = entityModel.getEntityIndex();
                        addElement(cardId, portId, evi, mapNode);
                    }

                }
                catch (AbstractCmsNoSuchEntityException e1)
                {
                    // If no entity has that index, it is retried as an interface index and mapped
                    // to its port; if that also fails, the event is skipped entirely, including
                    // its node-level entry.
                    try
                    {
                        // Get the CardId
                        int index = evi.getIndex();
                        IFvPortModel port = model.getInterfaceModelByIndex(index).getThePortModel();
                        cardId = port.getCardModel().getIndex();
                        portId = port.getEntityIndex();
                        addElement(cardId, portId, evi, mapNode);
                    }
                    catch (AbstractCmsNoSuchEntityException e)
                    {
                        if (sd.on()) sd.println("AbstractCmsNoSuchEntityException");
                        continue;
                    }
                    catch (InvalidNodeId e)
                    {
                        if (sd.on()) sd.println("InvalidNodeId");
                        continue;
                    }

                }
            }
            // Every event not skipped also adds an entry under the node id, inactive nodes
            // included; colorNodeIcon reads that entry.
            addElement(evi.getNodeId(), 0, evi, mapNode);

        }
        if (sd.on()) sd.println("Exit populateBalloon");
    }

    /**
     * Add the alarm of an event from the FvCircuitAlarmStore to its node, unless the event state is 'C'.
     * 
     * @param elementId
     *            - Entity id
     * @param portId
     *            - PortId
     * @param evi
     *            - EventInfo
     * @param mapNode
     *            -FunctNetMapNode
     */
    private void addElement(int elementId, int portId, EventInfo evi, FunctNetMapNode mapNode)
    {
        int sev = evi.getSeverity();
        String cause = evi.getCondDesc();

        // Add a node alarm
        int nodeId = evi.getNodeId();
        // Events in state 'C' are ignored; the first alarm of a node creates its record and later
        // alarms add to it.
        if (evi.getState() != 'C')
        {
            if (alarmedObject.containsKey(nodeId))
            {
                NodeAlarmedCard nodeAlm = alarmedObject.get(nodeId);
                nodeAlm.addAlarm(elementId, portId, cause, sev);
            }
            else
            {
                NodeAlarmedCard nodeAlm = new NodeAlarmedCard(mapNode, elementId, portId, cause, sev);
                alarmedObject.put(nodeId, nodeAlm);
            }
        }
    }

    /**
     * Group all the element
     */
    private class NodeAlarmedCard
    {
        /**
         * Map node the record belongs to, used for debug names and returned by getNodeMap.
         */
        private FunctNetMapNode node;
        private FVNodeAlarmed fvAlarm;

        public NodeAlarmedCard(FunctNetMapNode node, int cardId, int portId, String cause, int Severity)
        {
            this.node = node;
            fvAlarm = new FVNodeAlarmed(cardId, portId, cause, Severity);
            if (sd.on()) sd.println("Created " + node.getNodeModel().getName() + "Sev = " + Severity);
        }

        public void addAlarm(Integer cardId, int portId, String cause, int Severity)
        {

            fvAlarm.addAlarm(cardId, portId, cause, Severity);
            if (sd.on()) sd.println("Added Element " + cardId + " in node " + node.getNodeModel().getName() + "Sev = " + Severity);

        }

        /**
         * Returns the record this object keeps, so later addAlarm calls show in it.
         */
        public IFVNodeAlarmed getAlarms()
        {
            return fvAlarm;
        }

        public IFvNetNode getNodeModel()
        {
            return (IFvNetNode) node.getUserObject();
        }

        public FunctNetMapNode getNodeMap()
        {
            return node;
        }

    }

}
