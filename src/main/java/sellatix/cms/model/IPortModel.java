/*
 * Extends the entity model with what a port knows: its number array, its interface, TDM and STS
 * models, its neighbours, and its admin and service state. Neighbours come as logical and physical
 * chains, forward and backward, each with or without a direction argument.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvPortModel;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.List;

/**
 * A port as the model and the UI call it; PortModel and its subclasses, and
 * com.cisco.crs.model.PortModel implement it.
 */
public interface IPortModel extends IEntityModel, IFvPortModel {
    public int[] getPortNum();

    public IInterfaceModel getInterfaceModel();

    public ITdmHoModel getTdmHoModel(IHoNum hoNum);

    /**
     * Only the low-order lookup declares WrongPortType; the high-order and STS lookups declare
     * none.
     */
    public ITdmLoModel getTdmLoModel(ILoNum loNum) throws WrongPortType;

    public ISonetStsModel getSonetStsModel(int stsNum);

    public List<IPortModel> getNextLogicalPorts();

    public List<IPortModel> getPrevLogicalPorts();

    public List<IPortModel> getNextLogicalPorts(int direction);

    public List<IPortModel> getPrevLogicalPorts(int direction);

    public List<IPortModel> getNextPhysicalPorts();

    public List<IPortModel> getPrevPhysicalPorts();

    public List<IPortModel> getNextPhysicalPorts(int direction);

    public List<IPortModel> getPrevPhysicalPorts(int direction);

    public boolean isPortNumUnique();

    public boolean supportsSplitRouting();

    public boolean isSpecial();

    public boolean isOptical();

    public boolean hasOpticalProtection();

    public boolean isInLoopback();

    public boolean isMutable();

    public boolean supportsMonitorCircuits();

    public int getAdminState() throws NoSuchInterface;

    /**
     * Declares a plain Exception and returns a boolean, so callers must catch broadly.
     * maybeSetAdminState takes the service states as well and names each failure it can raise.
     */
    public boolean setAdminState(int adminState) throws Exception;

    public int getServiceStateType() throws NoSuchInterface;

    public boolean maybeSetAdminState(int adminState, int serviceState, int nestedServiceState) throws NoSuchInterface,
            LoopbackActive, InvalidLoopbackProvision, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError;
}
