/*
 * Snapshot of one APC last-modification record: the constructor copies each field of an
 * sAPCLastModification into private fields, and plain getters return them. There are no setters,
 * and the constructor is protected, so only subclasses or code in this package can create one.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr;
import sellatix.cms.idl.OpticsTopology.sAPCLastModification;

public class APCLastModification implements IAPCLastModification
{
    /**
     * Fields are copied one by one, so later changes to the fields of modification do not show
     * here; attr is shared by reference, not copied.
     */
    protected APCLastModification(sAPCLastModification modification) {
        attr = modification.attr;
        side = modification.side;
        index = modification.index;
        portSide = modification.portSide;
        lastModification = modification.lastModification;
        lastChecked = modification.lastChecked;
        haveSense = modification.haveSense;
    }
    public eNodeSetupPortAttr getAttr()   { return attr; }
    public boolean             isHaveSense() { return haveSense; }

    public int getIndex()            { return index; }
    public int getLastChecked()      { return lastChecked; }
    public int getLastModification() { return lastModification; }
    public int getPortSide()         { return portSide; }
    public int getSide()             { return side; }

    private eNodeSetupPortAttr  attr;
    private int                 side;
    private int                 index;
    private int                 portSide;
    private int                 lastModification;
    private int                 lastChecked;
    private boolean             haveSense;
}
