package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * Port model for the Gigabit Ethernet port of an ASAP module.
 */
public class AsapEtherPortModel extends PortModel {


    public AsapEtherPortModel(NodeModelDelegate nodeModel,int index,
        eEqType eqType, eClass eClass, int highestSlotNum)   {
        super(nodeModel,index,eqType,eClass,highestSlotNum);
        this.index = index;
    }

    /**
     * Initialize the ports
     */

    public void init() {
        super.init();        
    }

    /**
     * Sets the last number of the TL1 hierarchy to 1.
     */
    
    public int[] getPortNum() {
        // The superclass fills portNum; only its last element is overwritten, and the same array
        // is returned.
        super.getPortNum();
        portNum[portNum.length - 1] = 1; 
        return portNum;
    }
    
    public String toString() {
        return "AsapEther" + super.toString();
    }
    
    /**
     * Ethernet line interfaces aren't virtual monitored circuits
     */
    
    public boolean supportsMonitorCircuits() {
        return false;
    }

    /**
     * 
     * Returns the port type name
     * @see sellatix.cms.model.PortModel#getEqTypeName()
     * 
     */
    public String getEqTypeName() {
        return "1 GIGE";
    }

    /**
     * 
     * Returns the label string same as the type name
     * @see sellatix.cms.model.PortModel#getEqLabel()
     * 
     */
    public String getEqLabel() {
        return getEqTypeName();
    }

    public boolean maybeSetAdminState(int targetState, int policy, int sonetSDHInCeLevel) 
            throws NoSuchInterface, LoopbackActive, 
            UnsupportedOperation, SyncProvError, 
            InvalidState, ProvisionError {
        	db.info("AsapEtherPortModel" + this +".maybeSetAdminState(): targetState:" + targetState + ", policy:" + policy + ", circuitSize:" + sonetSDHInCeLevel);

            // An admin state already at the target counts as success, and nothing is sent.
            if (getAdminState()==targetState)
                return true;

            boolean supported = true;

            // With policy 2 the state is sent directly to the line interface. The result is false
            // when the target is -1 or there is no line. Other policies use the superclass logic.
            if(policy == 2) {
                supported = false;
                if(targetState!=-1) {
                    // The admin state is set on the port's line interface, if there is one
                    InterfaceModel use_line;

                    use_line= (InterfaceModel) getInterfaceModel();

                    if(use_line!=null) {
                        supported = true;
                        db.info("maybeSetAdminState: passing on to NE");
                        use_line.setAdminState(targetState);
                    }
                }
            } else {
                supported = super.maybeSetAdminState(targetState,policy,sonetSDHInCeLevel);
            }

            return supported;
            
    }

	@Override
	public int getPort() {
		return this.getPositionInParent();
	}

}
