/*
 * Carries one notification from the network functional view to its observers. The node and the
 * change type are fixed at construction, and an optional extra is set afterwards. moreData records
 * which extra applies, and addNodeData and setRefreshPowerData both overwrite it, so the last call
 * wins.
 */
package com.cisco.fv;

import sellatix.cms.fv.net.IFvNetNode;

/**
 * What the network functional view tells its observers about a node: the kind of change
 * (0 opened, 1 closed, 3 refreshed, 4 selected, 5 circuit cleared) and the node it concerns.
 * hasMoreData is 1 when the argument also carries the number of nodes still open, and 2 when
 * it only asks to refresh the power data of a node already shown.
 */
public class FunctObserverArgument {

    private final IFvNetNode node;
    private final int type;
    /**
     * Stays 0 until one of the two extras is added.
     */
    private int moreData = 0;
    private int remainOpenNode = 0;

    public FunctObserverArgument(IFvNetNode node, int type) {
        this.node = node;
        this.type = type;
    }

    public IFvNetNode getNode() {
        return node;
    }

    public int getType() {
        return type;
    }

    /**
     * Adds the number of nodes whose functional view remains open.
     */
    public void addNodeData(int openNodes) {
        // The count is kept even if setRefreshPowerData later sets moreData to 2, and
        // getRemainOpenNode still returns it then.
        remainOpenNode = openNodes;
        moreData = 1;
    }

    /**
     * Marks the argument as a refresh of the power data of a node already shown.
     */
    public void setRefreshPowerData() {
        moreData = 2;
    }

    /**
     * @return 0 with no extra data, 1 with the open-node count, 2 for a power refresh
     */
    public int hasMoreData() {
        return moreData;
    }

    public int getRemainOpenNode() {
        return remainOpenNode;
    }
}
