/*
 * Moves circuits from an old node id to a new one. It first collects every node affected by the
 * change from NetCircuitManager and OhCircuitManager. If all of them provide
 * ENHANCED_CIRCUIT_REPAIR, each node updates its own circuit ids; otherwise the two managers
 * repair the circuits themselves. Either way, the new node's model then runs updateLocal.
 */
package sellatix.cms.model;

import sellatix.cms.ncp.CircuitProvError;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.ocm.OhCircuitManager;
import sellatix.cms.topo.Network;
import sellatix.util.SDebug;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *  Circuit Repair Manager class
 */

public class CircuitRepairManager implements ICircuitRepairManager
{
    private static final SDebug db = new SDebug(CircuitRepairManager.class.getSimpleName());
    private static CircuitRepairManager repairManager;


    /**
     * Lazy creation under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized CircuitRepairManager instance()
    {
        if (repairManager==null)
        {
            repairManager = new CircuitRepairManager();
        }

        return repairManager;
    }

    /**
     * An empty affected set still gives a non-null result, so this answers true when no node is
     * affected.
     */
    public boolean allCktsRepairable(int oldNodeId, int newNodeId)
    {

        if (getEnhancedCircuitRepairNodes(oldNodeId, newNodeId) == null)
        {
            if (dbgOn())
            {
                debug("allCktsRepairable: Not all nodes support " +
                    "new functionality");
            }
            return false;
        }
        if (dbgOn())
        {
            debug("allCktsRepairable: all nodes support new functionality");
        }
        return true;
    }

    public void repairCircuits(int oldNodeId, int newNodeId)
        throws CircuitProvError
    {
        if (dbgOn())
        {
            debug("repairCircuits: oldNodeId = " + oldNodeId +
                " newNodeId = " + newNodeId);
        }
        // A zero for either id is rejected before any node or manager is touched.
        if (oldNodeId == 0 || newNodeId == 0)
        {
            throw new CircuitProvError(" Invalid Parameter ");
    }

        // The affected set is computed again here, independently of any earlier allCktsRepairable
        // call.
        Set enhCktRepNodes = getEnhancedCircuitRepairNodes(oldNodeId,
            newNodeId);
        if (enhCktRepNodes != null)
        {
            Iterator nodeIter = enhCktRepNodes.iterator();
            int numberOfNodes = enhCktRepNodes.size();
            // Counts from 1 for the "k of n" log, so three nodes log 1 of 3 through 3 of 3.
            int counter = 1;
            while (nodeIter.hasNext())
            {
                INodeModel nodeModel = (INodeModel)nodeIter.next();
                if (dbgOn())
                {
                    debug("repairCircuits: Updating on node " +
                        nodeModel.getName() + " - " + counter + " of " + numberOfNodes);
                }
                nodeModel.updateCircuitIds(oldNodeId, newNodeId);
                counter++;
        }
    }
        else
        {
            NetCircuitManager.instance().repairCircuits(oldNodeId, newNodeId);
            OhCircuitManager.instance().repairCircuits(oldNodeId, newNodeId);
    }

        // Runs on both paths; the new id must resolve in Network to a NodeModel, or the lookup or
        // the cast fails.
        NodeModel nodeModel = (NodeModel)Network.instance().getNodeModel(newNodeId);
        nodeModel.updateLocal();
    }

    // Returns set of nodes affected for this circuit repair, if all those
    // nodes support new functionality.
    // Returns null if all nodes do not support new functionality.
    private Set getEnhancedCircuitRepairNodes(int oldNodeId, int newNodeId)
    {
        // The HashSet merges nodes reported by both managers: {A,B} from the net manager and {B,C}
        // from the overhead manager give {A,B,C}. Each node is then updated once.
        Set nodeSet = new HashSet();
        nodeSet.addAll(NetCircuitManager.instance().getAffectedNodes(oldNodeId, newNodeId));
        // The overhead manager is asked with the old id only.
        nodeSet.addAll(OhCircuitManager.instance().getAffectedNodes(oldNodeId));

        Iterator nodeIter = nodeSet.iterator();
        while (nodeIter.hasNext())
        {
            INodeModel node = (INodeModel)nodeIter.next();
            if (!node.provides(Feature.ENHANCED_CIRCUIT_REPAIR))
            {
                if (dbgOn())
                {
                    debug("getEnhancedCircuitRepairNodes: node " + node.getName() +
                        " does not support new functionality");
                }
                // Stops at the first node without the feature, so the remaining nodes are not
                // checked.
                return null;
            }
        }
        if (dbgOn())
        {
            debug("getEnhancedCircuitRepairNodes: all nodes support new functionality");
        }
        return nodeSet;
    }

    /*************************** Debug fns ************************/

    private static boolean dbgOn()
    {
        return db.on();
    }

    private static void debug(String msg)
    {
        db.println(msg);
    }

}
