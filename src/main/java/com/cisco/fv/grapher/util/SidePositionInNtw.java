/*
 * Carries a network side-position result: the int array and side count given to the constructor
 * are returned as is by the IFvNetSidePosition getters, and the array is kept by reference.
 */
package com.cisco.fv.grapher.util;

import sellatix.cms.fv.net.IFvNetSidePosition;

public class SidePositionInNtw implements IFvNetSidePosition {

    int [] sidePos;
    int sidesCounter;

    public SidePositionInNtw(int [] sidePos, int sidesCounter)
    {
        this.sidePos = sidePos;
        this.sidesCounter = sidesCounter;
    }
    
    public int[] getSidePos() {
        return this.sidePos;
    }

    public int getSidesCounter() {
        return sidesCounter;
    }

}
