/*
 * Models a PLIM port whose state comes from a single CachedValue, filled by the inner
 * ShowControllersDwdm CLI adapter and parsed by ShowControllersDwdmParser. Each package-private
 * getter reads that cache and returns one part of the parsed Response, or null while the cache
 * holds no value. PlimInterfaceModel relies on these getters and on requireLock. Admin and service
 * state come from the cached controller state when it exists and from PortModel otherwise. init
 * and dispose pass through to the cache, and dispose and destroy also pass through to the one
 * owned PlimInterfaceModel.
 */
package com.cisco.crs.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.util.tty.ICLIXMLTags;

import com.cisco.crs.model.core.AbstractCLIAdapter;
import com.cisco.crs.model.core.CachedValue;
import com.cisco.crs.model.core.Value;
import com.cisco.crs.model.parser.ShowControllersDwdmParser;

public class PlimPortModel extends PortModel {

    private PlimInterfaceModel ifModel;
    private PlimPortId.PlimType plimType;
    /**
     * Holds the parsed controller Response; it is created in createIValues and initialised in
     * init.
     */
    private CachedValue showControllersDwdmCV;

    /**
     * createIValues must run before the PlimInterfaceModel is built, so the cache exists before
     * any getter can be reached through the interface model.
     */
    public PlimPortModel(
            PlatformNodeModel platformNode,
            EntityModel parent,
            String internalId,
            int rack, int shelf, int slot,
            PlimPortId.PlimType plimType) {
        super(platformNode, parent, internalId, rack, shelf, slot);
        this.plimType = plimType;
        createIValues();
        this.ifModel = new PlimInterfaceModel(platformNode, this, 0);
    }

    public IInterfaceModel getInterfaceModel() {
        return ifModel;
    }

    /**
     * Maps the cached controller state to an eAdminState value. A state with no admin equivalent
     * gives -1, and an empty cache falls back to PortModel.
     */
    public int getAdminState() throws NoSuchInterface {
        ShowControllersDwdmParser.ControllerState controllerState = getControllerState();
        if ( controllerState != null ) {
            eAdminState newState = controllerState.getState().toAdminState();
            if ( newState != null ) return newState.value();
            return -1;
        }
        return super.getAdminState();
    }

    /**
     * The two LOS arguments are not used; only adminstate is applied, through setAdminState.
     */
    public boolean maybeSetAdminState(
            int adminstate,int losTsrt,int losTstop)
        throws NoSuchInterface, LoopbackActive, InvalidLoopbackProvision, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
        return setAdminState( adminstate );
    }
    
    /**
     * Takes the service state type from the cached controller state, or from PortModel while the
     * cache is empty.
     */
    public int getServiceStateType() throws NoSuchInterface {
        ShowControllersDwdmParser.ControllerState controllerState = getControllerState();
        if ( controllerState != null ){
            return controllerState.getState().getServiceStateType();
        }
        return super.getServiceStateType();
    }

    
    public PlimPortId.PlimType getPlimType() {
        return plimType;
    }

    public boolean setAdminState(int adminstate) throws NoSuchInterface {
        // getControllerState returns null while the cache is empty; nothing is set then and this
        // returns false. Values 0 and 3 map to UP and all others to ADMIN_DOWN. This changes only
        // the cached state and otherwise returns true.
        ShowControllersDwdmParser.ControllerState controllerState = getControllerState();
        if ( controllerState == null ) return false;
        if ( adminstate == 0 || adminstate == 3 ){
            controllerState.setState(ShowControllersDwdmParser.StateEnum.UP);
         }
        else{
            controllerState.setState( ShowControllersDwdmParser.StateEnum.ADMIN_DOWN );
        }
        return true;
    }
    /**
     * Returns the trail trace part of the cached response; every getter below uses the same
     * null-when-empty pattern on the same cache.
     */
    ShowControllersDwdmParser.TTI getTTI() {
        Value cachedValue = showControllersDwdmCV.get();
        if ( !cachedValue.isNull() ) {
            return (((ShowControllersDwdmParser.Response) cachedValue.get()).getTTI());
        } else {
            return null;
        }
    }
    ShowControllersDwdmParser.ControllerState getControllerState() {
        Value cachedValue = showControllersDwdmCV.get();
        if ( !cachedValue.isNull() ) {
            return (((ShowControllersDwdmParser.Response) cachedValue.get()).getState());
        } else {
            return null;
        }
    }

    ShowControllersDwdmParser.DwdmWavelength getDwdmWavelength() {
        Value cachedValue = showControllersDwdmCV.get();
        if ( !cachedValue.isNull() ) {
            return (((ShowControllersDwdmParser.Response) cachedValue.get()).getWlen());
        } else {
            return null;
        }
    }
    

    ShowControllersDwdmParser.G709Attr getG709Attrs() {
        Value cachedValue = showControllersDwdmCV.get();
        if ( !cachedValue.isNull() ) {
            return (((ShowControllersDwdmParser.Response) cachedValue.get()).getG709Attr());
        } else {
            return null;
        }
    }

    ShowControllersDwdmParser.LmpId getLmpId() {
        Value cachedValue = showControllersDwdmCV.get();
        if ( !cachedValue.isNull() ) {
            return (((ShowControllersDwdmParser.Response) cachedValue.get()).getLmpId());
        } else {
            return null;
        }
    }

    ShowControllersDwdmParser.ConnectionId getConnectionId() {
        Value cachedValue = showControllersDwdmCV.get();
        if ( !cachedValue.isNull() ) {
            return (((ShowControllersDwdmParser.Response) cachedValue.get()).getConnectionId());
        } else {
            return null;
        }
    }

    /**
     * Runs PortModel's init before initialising the controller cache.
     */
    public void init() {
        super.init();
        showControllersDwdmCV.init();
    }

    /**
     * Locks the controller cache; PlimInterfaceModel's setter threads call this before writing new
     * G.709 values into the cached response.
     */
    public void requireLock() {
        showControllersDwdmCV.lock();
    }

    /**
     * Appends the controller's admin and service strings when they are cached, then adds the
     * interface model's prettyString on a new tab-indented line.
     */
    public String toString() {
        StringBuilder result = new StringBuilder("Port[")
            .append(toShortString()).append("]");
        ShowControllersDwdmParser.ControllerState controllerState = getControllerState();
        if ( controllerState != null ) {
            result.append(", Admin State: ")
                .append(controllerState.getState().adminStateString());
            result.append(", Service State: ")
                .append(controllerState.getState().serviceStateString());
        }
        else {
            result.append(", States UNKNOWN");
        }
        if (ifModel != null) {
            result.append("\n\t").append(ifModel.prettyString());
        }
        return result.toString();
    }
    
    /**
     * Releases the interface model first, then the cache, then PortModel's resources.
     */
    public void dispose() {
        ifModel.dispose();
        showControllersDwdmCV.dispose();
        super.dispose();
    }
    
    public void destroy() {
        ifModel.destroy();
        super.destroy();
    }
    
    /**
     * CLI adapter bound to the enclosing port. It fills both placeholders in its request template
     * from the port, and replies are parsed by the shared ShowControllersDwdmParser instance.
     */
    private class ShowControllersDwdm extends AbstractCLIAdapter implements ICLIXMLTags {
        
        // _PARAMETER_ is the internal port id, _PARAMETER2_ the PLIM type
        private static final String GET_WLEN = 
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request><Get><Configuration><InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\"><InterfaceConfiguration><Naming><Active>act</Active><InterfaceName>dwdm_PARAMETER_</InterfaceName></Naming><Shutdown Match=\"*\"/><DWDM/></InterfaceConfiguration></InterfaceConfigurationTable></Configuration></Get><CLI><Exec>show mpls lmp interface _PARAMETER2_ _PARAMETER_</Exec></CLI></Request>";

        /**
         * getPlimType is read here, so plimType must already be set when createIValues runs, as
         * the outer constructor ensures.
         */
        public ShowControllersDwdm() {
            super( PlimPortModel.this.getNMD(), PlimPortModel.this, 
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request><Get><Configuration><InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\"><InterfaceConfiguration><Naming><Active>act</Active><InterfaceName>dwdm_PARAMETER_</InterfaceName></Naming><Shutdown Match=\"*\"/><DWDM/></InterfaceConfiguration></InterfaceConfigurationTable></Configuration></Get><CLI><Exec>show mpls lmp interface _PARAMETER2_ _PARAMETER_</Exec></CLI></Request>".replace("_PARAMETER_", PlimPortModel.this.getInternalId()).replace("_PARAMETER2_",PlimPortModel.this.getPlimType().toString()),
                    ShowControllersDwdmParser.instance() );
        }
        /**
         * Adds the port's short string to the base label so each port's adapter can be told apart.
         */
        public String getLabel() {
            return super.getLabel() + "-" + PlimPortModel.this.toShortString();
        }
    }

    /**
     * Creates the single cache for this port, backed by a new adapter bound to this instance.
     */
    private void createIValues() {
        showControllersDwdmCV = new CachedValue(new ShowControllersDwdm());
    }
  
}
