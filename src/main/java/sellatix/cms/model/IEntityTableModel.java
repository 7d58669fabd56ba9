/*
 * A node's table of entities. It looks entities up by index or slot, with an optional shelf, and
 * lists port entities and element indices. It also finds the entities still free for an STS or VT
 * of a given size, optionally counting protection ports. filterDropEntities writes its result into
 * the caller's returnList instead of returning a list.
 */
package sellatix.cms.model;

import java.util.List;

/**
 * The entity table model as the model and the UI call it; EntityTableModel and
 * OldEntityTableModelAdapter implement it.
 */
public interface IEntityTableModel {
    public List getAvailEntitiesForSts(short reqStsNum, int circuitDir, boolean useProtPorts);

    public List getAvailEntitiesForVt(int vt, boolean useProtPorts);

    public void filterDropEntities(List portsList, IEntityModel conEntity, int directionMask, int circuitDirection,
            List returnList);

    public IEntityModel getChassis();

    public Integer[] getElementIndices();

    public IEntityModel getEntityModelByIndex(int index) throws AbstractCmsNoSuchEntityException;

    public IEntityModel getEntityModelBySlot(int slotNumber)
            throws AbstractCmsNoSuchEntityException;

    public IEntityModel getEntityModelBySlot(int shelfId, int slotNumber)
            throws AbstractCmsNoSuchEntityException;

    public INodeModel getNodeModel();

    public List<IEntityModel> getPortEntities();
}
