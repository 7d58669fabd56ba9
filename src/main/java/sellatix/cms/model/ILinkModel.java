/*
 * A topology link between two nodes. It has source and destination nodes, entity indexes, slots,
 * high-order numbers and link ids, plus a topology host node. Type, physical type, physical link
 * type, protection type, group and role, cost and XC-capable flags can be read and set, while
 * state, direction and the virtual flag are read-only. For one-plus-one protection it reports
 * which side is active and in service, and it can force a switch to working or protect, or clear.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;

/**
 * The link model as the model and the UI call it; AbstractLinkModel implements it. A link joins
 * an entity (card, port) of its source node to one of its destination node.
 */
public interface ILinkModel extends IModel {
    public INodeModel topoHost();

    public void setTopoHost(INodeModel topoHost);

    public INodeModel src();

    public INodeModel dst();

    public int srcEntityIndex();

    public int dstEntityIndex();

    /**
     * useSrc chooses which of the two ends is resolved to an entity.
     */
    public IEntityModel getEndEntityModel(boolean useSrc);

    /**
     * Resolves an entity index against a given node, since srcEntityIndex and dstEntityIndex are
     * only meaningful together with their node.
     */
    public IEntityModel getEntityModel(INodeModel node, int entityIndex);

    public int srcSlotNum();

    public int dstSlotNum();

    public IHoNum srcHo();

    public IHoNum dstHo();

    public int state();

    public int linkType();

    /**
     * Two separate codes, each with its own setter.
     */
    public int physicalType();

    public int physicalLinkType();

    public boolean isXcCapable();

    public boolean isNbrXcCapable();

    public void setIsXcCapable(boolean v);

    public void setIsNbrXcCapable(boolean v);

    public int protectionType();

    public boolean isPca();

    public int protectionGroup();

    public int protectionRole();

    public int cost();

    public void setCost(int cost);

    public void setProtectionRole(int v);

    public void setPhysicalType(int v);

    public void setPhysicalLinkType(int phyLinkType);

    public void setProtectionGroup(int v);

    public void setLinkType(int ltype);

    public void setProtectionType(int v);

    public int getSrcLinkId();

    public int getDstLinkId();

    public int getLinkDir();

    public boolean isOnePlusOneWorkingActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public boolean isOnePlusOneProtectActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * The switch commands return a short status and declare InvalidProtectionOp and
     * InternalCommError. Only the two forced switches also declare ForceToPrimaryNotAllowed.
     */
    public short setOnePlusOneForceSwitchToWorking() throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError;

    public short setOnePlusOneForceSwitchToProtect() throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError;

    public short setOnePlusOneClear() throws InvalidProtectionOp, InternalCommError;

    public boolean isOnePlusOneClear();

    public boolean isOnePlusOneProtectPortIS() throws NoSuchInterface;

    public boolean isOnePlusOneWorkingPortIS() throws NoSuchInterface;

    /**
     * Card entity indexes for the four one-plus-one positions: source and destination, each
     * working and protect.
     */
    public int getOnePlusOneSrcWorkingCardEntityIndex();

    public int getOnePlusOneSrcProtectCardEntityIndex();

    public int getOnePlusOneDstWorkingCardEntityIndex();

    public int getOnePlusOneDstProtectCardEntityIndex();

    public boolean isVirtual();
}
