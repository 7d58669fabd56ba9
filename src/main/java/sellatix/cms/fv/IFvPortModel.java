/*
 * Describes a port as a child entity of a card, reachable back to its card and node and carrying
 * its interface model. getIFVNextPorts and getIFVPrevPorts return neighbouring ports in each
 * direction, so a caller can chain them to follow a patch path.
 */
package sellatix.cms.fv;

import java.util.List;

/**
 * A port of a card as the functional view draws it.
 */
public interface IFvPortModel extends IFvEntityModel {

    public IFvCardModel getCardModel();

    /**
     * Two accessors differing only in case, IFV and IFv, both return the node model.
     */
    public IFvNodeModel getIFVNodeModel();

    public IFvNodeModel getIFvNodeModel();

    public IFvInterfaceModel getIFvInterfaceModel();

    /** The ports this one is patched to downstream; physical: through fibers only. */
    public List<IFvPortModel> getIFVNextPorts(boolean physical);

    /** The ports patched to this one upstream; physical: through fibers only. */
    public List<IFvPortModel> getIFVPrevPorts(boolean physical);

    public int getPort();

    public String getPortString();

    public int getPositionInParent();

    public String getProtectionDescription(IFvInterfaceModel ifc);

    public String getServiceStateDescription(int serviceStateType);

    public boolean isClientPort();

    public boolean shouldCrossHatchPort();
}
