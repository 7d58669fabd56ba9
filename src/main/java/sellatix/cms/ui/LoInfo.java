/*
 * Identifies one low-order slot by group and number within group, and derives its flat number
 * through HoLoHelper for the given orType. Equality and hashing use group and number only, while
 * toString also shows the flat number and DS1 port name when the card has DS1 endpoints.
 */
package sellatix.cms.ui;

import sellatix.util.HoLoHelper;

/**
 * A low-order information object
 * this keeps track of the flat number, num in group, group, and "virtual"
 * vt/ds1 line interface info.
 *
 */
public class LoInfo {

    public short loGroup;
    public short loNum;
    public short loFlatNum;
    
    boolean cardHasDS1Endpoints;
    private String ds1PortName;
    
    public LoInfo(int orType, short flatNum)
    {
        this(orType, HoLoHelper.getGroupNum(orType, flatNum), 
                        HoLoHelper.getNumInGroup(orType, flatNum), "");
    }
    
    public LoInfo(int orType, short g, short n, String name) {
        this(orType, g, n, false, name);
    }
    
    public LoInfo(int orType, short g, short n, boolean polyFlag, String name) {
        loGroup = g;
        loNum = n;
        loFlatNum = HoLoHelper.getFlatNum(orType, g, n);
        cardHasDS1Endpoints = polyFlag;
        ds1PortName = name;
    }

    public boolean equals(Object obj) {
    
        // Flat number, DS1 flag and name are ignored, so slots with equal group and number are
        // equal even with different names.
        return (obj instanceof LoInfo) &&
            loGroup == ((LoInfo)obj).loGroup &&
            loNum == ((LoInfo)obj).loNum;
    }
    
    /**
     * For group 2, number 3 this gives 37*2+3 = 77.
     */
    public int hashCode() { return 37*loGroup + loNum; }
    
    public String toString() {
        String toRet = "";
        
        if (cardHasDS1Endpoints)
            toRet += loFlatNum + ds1PortName + " (VT";
                        
        // Group 2, number 3 prints "2-3"; with DS1 endpoints, flat number 5 and name "P", it
        // prints "5P (VT2-3)".
        toRet += loGroup + "-" + loNum;
        
        if (cardHasDS1Endpoints)
            toRet += ")";
        
        return toRet;
    }
}
