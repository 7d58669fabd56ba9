/*
 * Describes an owner of ports: which ports it holds, whether ports may be created, deleted or
 * edited, the free port numbers, the maximum count, and the port types a slot accepts. Observers
 * register as java.util.Observer, and the Lists are untyped.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eEqType;

import java.util.List;
import java.util.Observer;

/**
 * The port container as the model and the UI call it; AbstractPortContainer, Ds3Ec1ModuleModel and
 * PpmModel implement it.
 */
public interface IPortContainer {
    public boolean allowsPortCreation();

    public boolean allowsPortDeletion();

    public boolean allowsPortEditing();

    public List getAvailablePortNumbers();

    public List getChildren();

    public List getContainedPorts();

    public int getEntityIndex();

    public int getEqType();

    public int getMaxPorts();

    public IModuleModel getModuleModel_2();

    public INodeModel getNodeModel();

    public eEqType[] getPortTypeList(int slot) throws ProvisionError;

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
