/*
 * Manages the sides of a node by side id. It looks sides up, adds, edits and deletes them, and
 * finds the side a port uses. It reads and sets each side's unique link SRLG, a long, and its
 * additional link SRLG, a string, or resets either to its default. Calls that reach the node also
 * declare the CORBA UserException beside the model's own exceptions, for example WrongNodeSide for
 * a side id that is not known. removeSide and updateSide declare none.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * The side models as the model and the UI call it; SideModels implements it.
 */
public interface ISideModels {
    public String getAdditionalLinkSRLG(int sideId)
            throws NoSuchInterface, WrongNodeSide, UserException;

    public ISideModel getSideById(int sideId) throws WrongNodeSide;

    public ISideModel getSideUsedByPort(IEntityModel io);

    public ISideModel[] getSides();

    public long getUniqueLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException;

    public void setAdditionalLinkSRLG(int sideId, String srlg)
            throws NoSuchInterface, WrongNodeSide, UserException;

    public void setDefaultAdditionalLinkSRLG(int sideId)
            throws NoSuchInterface, WrongNodeSide, UserException;

    public void setDefaultUniqueLinkSRLG(int sideId)
            throws NoSuchInterface, WrongNodeSide, UserException;

    public void setUniqueLinkSRLG(int sideId, long srlg)
            throws NoSuchInterface, WrongNodeSide, ConfigError, UserException;

    public IEntityModel[] getAvailablePorts()
            throws AbstractCmsIOException, UserException, AbstractCmsNoSuchEntityException;

    /**
     * lineIn and lineOut are port indexes. The exceptions name each way the request can be
     * refused: the ports do not suit a side, the side is in use, a port belongs to another side,
     * or a port is already connected.
     */
    public void addSide(int sideId, int lineIn, int lineOut) throws NoSuchInterface, WrongNodeSide,
            InvalidPortsForSide, SideInUse, PortUsedBySide, PortIsConnected, UserException;

    public void deleteSide(int sideId, int lineIn) throws WrongNodeSide, SideInUse, UserException;

    public void editSide(int oldSideId, int newSideId, int lineIn) throws WrongNodeSide, SideInUse, UserException;

    public void removeSide(int sideId);

    public void updateSide(int sideId);

    public boolean hasSideForCard(IModuleModel card);

    public ISideModel getSideUsedByPort(int port);
}
