/*
 * Models a card module whose ports are each provisioned as DS3 or EC1, numbered 1 to 48, with the
 * module acting as its own port container. Port lookups go through getPortModels, which selects
 * descendants by equipment type value 31 or 32, or every port of class type 7 when the type is
 * null. getLineModels builds on it by taking each port's interface model and storing it in an
 * array typed for that port kind. The DS3 and EC1 line getters and the J1 path trace collection
 * all reach the ports this way. Port creation, deletion and editing are allowed, and the pluggable
 * slot, PIM and PPM queries return empty arrays.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Card module whose ports can each be provisioned as either a DS3 or an EC1 port.
 */
public class Ds3Ec1ModuleModel extends Ds123ModuleModel implements 
    IPortContainer, IPluggableCarrierModel
{
    public Ds3Ec1ModuleModel(NodeModelDelegate nmd, int entityId, eEqType eq, eClass cls, int pos) {
        super(nmd, entityId, eq, cls, pos);
    }
    
    /**
     * The typed target array fixes the runtime element type, so a list element that is not a
     * PortModel makes toArray throw ArrayStoreException.
     */
    private PortModel[] toPortArray(List l) {
        return (PortModel[])l.toArray(new PortModel[l.size()]);
    }
    
    private Ds123PortModel[] toDs123PortArray(List l) {
        return (Ds123PortModel[])l.toArray(new Ds123PortModel[l.size()]);
    }
    
    private TdmPortModel[] toTdmPortArray(List l) { 
        return (TdmPortModel[])l.toArray(new TdmPortModel[l.size()]);
    }

    /**
     * A null type selects every port of class type 7. An unrecognised type is logged, with a stack
     * trace when debugging is on, and yields an empty array, so callers never receive null.
     */
    protected PortModel[] getPortModels(eEqType eqt) {
        PortModel[] ret = null;
        if(eqt != null) {
            switch (eqt.value()) {
                case 31 : // EC1 ports
                    ret = toTdmPortArray(getDescendantsOfType(eqt));
                    break;
                case 32 : // DS3 ports
                    ret = toDs123PortArray(getDescendantsOfType(eqt));
                    break;
                default :
                    db.println("Could not get ports for DS3/EC1 Card!");
                    if(db.on()) {
                        SDebug.printStackTrace(new Exception());
                    }
            } 
        } else {
            // class type 7: all ports
            ret = toPortArray(getDescendantsOfClassType(7));
        }
        return (ret == null) ? (new PortModel[0]) : ret;
    }
    
    /**
     * The cast relies on the DS3 branch of getLineModels, which allocates a Ds123LineModel array
     * rather than a plain InterfaceModel array.
     */
    public Ds123LineModel[] getDs3Lines() {
        return (Ds123LineModel[])getLineModels(eEqType.DS3);
    }

    public TdmLineModel[] getEc1Lines() {
        return (TdmLineModel[])getLineModels(eEqType.EC1_PORT);
    }
    
    /**
     * The module is its own port container, so getContainedPorts and getAvailablePortNumbers below
     * answer for the slot.
     */
    public IPortContainer getBbeSlot() {
        return this;
    }

    /**
     * Each port from getPortModels is mapped to its interface model. The array is allocated with
     * the line type of the port kind so callers can downcast the whole array. With a null type the
     * result is a plain InterfaceModel array holding the line of every port.
     */
    protected InterfaceModel[] getLineModels(eEqType eqt) {
        InterfaceModel[] ret = null;
        PortModel[] pm = getPortModels(eqt);
        if(eqt == null) {
            ret = new InterfaceModel[pm.length];
            for (int i = 0; i < pm.length; i++) {
                ret[i] = (InterfaceModel)pm[i].getInterfaceModel(); 
            }
        } else {
            switch (eqt.value()) {
                case 31 : // EC1 ports
                    if(db.on()) {
                        db.println("Finding lines for Tdm ports...");
                    }
                    ret = new TdmLineModel[pm.length];
                    for (int i = 0; i < pm.length; i++) {
                        ret[i] = (TdmLineModel)pm[i].getInterfaceModel(); 
                    }
                    break;
                case 32 : // DS3 ports
                    if(db.on()) {
                        db.println("Finding lines for Ds123 ports...");
                    }
                    ret = new Ds123LineModel[pm.length];
                    for (int i = 0; i < pm.length; i++) {
                        ret[i] = (Ds123LineModel)pm[i].getInterfaceModel(); 
                    }
                    break;
                default :
                    db.println("Could not get lines for DS3/EC1 Card!");
                    if(db.on()) {
                        SDebug.printStackTrace(new Exception());
                    }
            } 
        }
        return (ret == null) ? (new InterfaceModel[0]) : ret;
    }
    
    /**
     * Sets the upper bound of the positions scanned by getAvailablePortNumbers.
     */
    public int getMaxPorts() {
        return 48;
    }
    
    /**
     * The slot argument is ignored; every position accepts both DS3 and EC1.
     */
    public eEqType[] getPortTypeList(int slot) {
       return new eEqType[]{eEqType.DS3, eEqType.EC1_PORT};
    }
    
    public boolean isComboModule() {
        return true;
    }
    public boolean allowsPortCreation() {
        return true;
    }
    public boolean allowsPortDeletion() {
        return true;
    } 
    public boolean allowsPortEditing() {
        return true;
    } 
    public boolean supportsLoopbackAis() {
        return true;
    }
    
    public boolean supportsTermLoopbackAis(IPortModel ipm) {
        return true;
    }

    public boolean supportsAutoTrace() {
        return true;
    }
    
    /* (non-Javadoc)
     * @see sellatix.cms.model.IPortContainer#getContainedPorts()
     */
    public List getContainedPorts() {
        // Ports whose interface model lookup throws CmsObjectNotExistException are removed through
        // the iterator, so the returned list holds only ports whose line exists.
        List ports = getDescendantsOfClassType(7);
        Iterator iter = ports.iterator();
       
        while(iter.hasNext()) {
            
            try {
                ((PortModel)iter.next()).getInterfaceModel();
            } catch (CmsObjectNotExistException e) {
                iter.remove();
            }
        }
        return ports;
    }
    
    /* (non-Javadoc)
     * @see sellatix.cms.model.IPortContainer#getAvailablePortNumbers()
     */
    public List getAvailablePortNumbers() {
        // Scans positions 1 to getMaxPorts and keeps each one that no existing port occupies. For
        // example, with ports at 1 and 3 the result begins 2, 4, 5. Unlike getContainedPorts, this
        // check includes ports without a line, so such a port still blocks its number.
        List avPorts = new ArrayList();
        List curPorts = getDescendantsOfClassType(7);
        for(int i = 1; i <= getMaxPorts(); i++) {
            boolean avail = true;
            for(Iterator iter = curPorts.iterator(); iter.hasNext();) {
                PortModel another = (PortModel)iter.next();
                if(another.getPositionInParent() == i) { //port exists
                    avail = false;
                    break;
                }
            }
            if(avail) {
                avPorts.add(new Integer(i));
            }
        }
        return avPorts;
    }
    public PluggableSlotModel[] getPimSlots() {
        return new PluggableSlotModel[0];
    }
    public PluggableSlotModel[] getPpmSlots() {
        return new PluggableSlotModel[0];
    }
    public PimModel[] getPimModels() {
        return new PimModel[0];
    }
    public PpmModel[] getPpmModels() {
        return new PpmModel[0];
    }
    
    /**
     * DS3 line traces come first in the result, followed by EC1 line traces.
     */
    public PathTraceInfo[] getJ1PathTraceInfo() throws CTCUserException {
        List list = new ArrayList();
        list.addAll(Arrays.asList(getJ1PathTraceInfo(getDs3Lines())));
        list.addAll(Arrays.asList(getJ1PathTraceInfo(getEc1Lines())));
        return (PathTraceInfo[])list.toArray(new PathTraceInfo[list.size()]);
    }
}
