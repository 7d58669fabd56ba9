/*
 * Stands in for a VLAN known only by a local id and name: reads return those fields, inUse is
 * always false, delete only logs, and observer updates are ignored. Equality compares ids against
 * VlanModel, sVlanInfo or another DummyVlanModel, and compares a String by name; hashCode is the
 * id. getVlanInfo builds its VlanInfo once, on the first call, from the same id and name.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Vlan.sVlanInfo;

import java.util.Observable;

/**
 * Special case.  This class is a VlanModel which holds only a locally
 * known VLAN id and name instead of pointing to a VLAN on a node.
 */
class DummyVlanModel extends Model implements IVlanModel
{
    private short vlanId;
    private String vlanName;
    VlanInUse vlanInUse;
    private NodeModelDelegate nmd;

    VlanInfo vlanInfo;
    public DummyVlanModel(NodeModelDelegate nmd, short vlanId, String vlanName) {
        super(nmd.getChildDebug(DummyVlanModel.class));
        this.nmd = nmd;
        this.vlanId = vlanId;
        this.vlanName = vlanName;
    }
    
    public sellatix.cms.model.INodeModel getNodeModel() {
        return getNodeModelDelegate();
    }
    
    public NodeModelDelegate getNodeModelDelegate() {
        return nmd;
    }
    
    public short getId() {
        if(db.on()) {
            db.println("DummyVlanModel::getId()");
        }
        return vlanId;
    }

    public String getName() throws AbstractCmsIOException ,IllegalArgumentException {
        if(db.on()) {
            db.println("DummyVlanModel::getName()");
        }
        return vlanName; 
    }
    
    public boolean inUse() throws AbstractCmsIOException {
        if(db.on()) {
            db.println("DummyVlanModel::inUse()");
        }
        return false; 
    }
    
    /**
     * The message is logged without a db.on() check, and nothing is removed.
     */
    public void delete() throws AbstractCmsIOException ,IllegalArgumentException {
        db.println("DummyVlanModel::delete()");
    }

    public String toString() {
        return "[" + vlanId + ", " + vlanName + "]";
    }
    
    /**
     * A String matches on the VLAN name; the other recognised types match on id. Anything else
     * falls back to Model's equality.
     */
    public boolean equals(Object o) {
        if(o instanceof VlanModel) {
            return ((VlanModel)o).getId() == getId();
        } else if(o instanceof String) {
            return ((String)o).equals(getName());
        } else if(o instanceof sVlanInfo) {
            return ((sVlanInfo)o).vlanId == getId();
        } else if(o instanceof DummyVlanModel) {
            return ((DummyVlanModel)o).getId() == getId();
        } else {
            return super.equals(o);
        }
    }
    
    /**
     * The short id is widened to int, so models with equal ids hash alike.
     */
    public int hashCode() {
        return vlanId;
    }
    
    public IVlanInfo getVlanInfo() {
        if(vlanInfo == null) {
            vlanInfo = new VlanInfo(getId(), getName());
        }
        return vlanInfo;
    }

    public void update(Observable observable_, Object arg) {
        //updates are ignored
    }
}
