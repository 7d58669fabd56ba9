/*
 * Holds one link between a source node model and a destination node model, keeping per-end entity
 * indexes, per-end IHoNum values, the link, physical and protection attributes, and a cost. The
 * constructor picks a debug channel, then hands every argument to init, which stores them as given
 * and sets both slot numbers to -1. Subclasses must supply the slot-number getters and every 1+1
 * protection query and switch operation. The end entities are not stored; getEndEntityModel and
 * getEntityModel look them up through a node's entity table on each call. Lookups that fail return
 * null or -1 rather than throwing.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;
import sellatix.util.SDebug;

import java.util.Observable;

public abstract class AbstractLinkModel extends Model implements ILinkModel
{
    /**
     * Shared by every link whose source node is null, so such links all log through one
     * "LinkModel" channel.
     */
    static final SDebug defaultDebug = new SDebug("LinkModel");
    /**
     * Null after construction and after destroy; only setTopoHost gives it a value.
     */
    protected INodeModel topoHost;
    protected INodeModel src;
    protected INodeModel dst;

    /**
     * Index into the source node's entity table, used by getEndEntityModel(true) and by subclasses
     * through calcSlotNum.
     */
    protected int srcEntityIndex;

    protected int dstEntityIndex;

    protected short srcSlotNum; // physical LINK location (card slot) only
    protected short dstSlotNum; // physical LINK location (card slot) only

    protected IHoNum srcHO;
    protected IHoNum dstHO;

    /**
     * init sets both states to 1, the same constant that state() returns.
     */
    protected int oldState;
    protected int newState;

    public int ltype;
    public int phyType;
    protected int phyLinkType;
    protected boolean isXcCapable;
    protected boolean isNbrXcCapable;
    public int prot;
    public int protGroup;
    public int role;
    public int cost;

    public AbstractLinkModel(
            INodeModel src,
            int srcEntityIndex, IHoNum srcHO,
            INodeModel dst,
            int dstEntityIndex, IHoNum dstHO,
            int ltype,
            int phyType,
            int phyLinkType,
            boolean isXcCapable,
            boolean isNbrXcCapable,
            int prot,
            int protGroup,
            int role,
            int cost
        )
    {
        // With a non-null source, the link logs through a "LinkModel" child of that node's debug
        // channel. The cast requires src to be a Model subclass, or construction fails with
        // ClassCastException before init runs.
        super(src != null ? ((Model) src).db.getChildDebug("LinkModel") : defaultDebug);

        init(
                src,
                srcEntityIndex, srcHO,
                dst,
                dstEntityIndex, dstHO,
                ltype,
                phyType,
                phyLinkType,
                isXcCapable,
                isNbrXcCapable,
                prot,
                protGroup,
                role,
                cost
        );
    }

    /**
     * Stores each argument unchanged, with no range or null checks, so a null src or dst is
     * accepted here and only fails later in the lookup methods.
     */
    private void init(
        INodeModel src,
        int srcEntityIndex, IHoNum srcHO,
        INodeModel dst,
        int dstEntityIndex, IHoNum dstHO,
        int ltype,
        int phyType,
        int phyLinkType,
        boolean isXcCapable,
        boolean isNbrXcCapable,
        int prot,
        int protGroup,
        int role,
        int cost
    )
    {
        oldState = 1;
        newState = 1;
        this.topoHost = null;
        this.src = src;
        this.dst = dst;
        this.srcEntityIndex = srcEntityIndex;
        this.dstEntityIndex = dstEntityIndex;
        this.srcSlotNum = -1; // don't calc slot numbers in the ctor!
        this.dstSlotNum = -1; // don't calc slot numbers in the ctor!
        this.srcHO = srcHO;
        this.dstHO = dstHO;
        this.ltype = ltype;
        this.phyType = phyType;
        this.phyLinkType = phyLinkType;
        this.isXcCapable = isXcCapable;
        this.isNbrXcCapable = isNbrXcCapable;
        this.prot = prot;
        this.protGroup = protGroup;
        this.role = role;
        this.cost = cost;
    }

    /**
     * Runs the parent's teardown first, then drops the three node references; src() and dst()
     * return null afterwards.
     */
    @Override
    public void destroy()
    {
        super.destroy();
        topoHost = null;
        src = null;
        dst = null;
    }

    @Override
    public INodeModel topoHost()
    {
        return topoHost;
    }

    @Override
    public void setTopoHost(INodeModel topoHost)
    {
        this.topoHost = topoHost;
    }

    @Override
    public INodeModel src()
    {
        return src;
    }

    @Override
    public INodeModel dst()
    {
        return dst;
    }

    /**
     * A link reports no owning node model; callers get its nodes through src(), dst() or
     * topoHost().
     */
    @Override
    public INodeModel getNodeModel()
    {
        return null;
    }

    @Override
    public int srcEntityIndex()
    {
        return srcEntityIndex;
    }

    @Override
    public int dstEntityIndex()
    {
        return dstEntityIndex;
    }

    /**
     * Picks the source pair (src, srcEntityIndex) when useSrc is true and the destination pair
     * otherwise, then resolves it through getEntityModel.
     */
    @Override
    public IEntityModel getEndEntityModel(boolean useSrc)
    {
        if (useSrc)
        {
            return getEntityModel(src, srcEntityIndex);
        }
        else
        {
            return getEntityModel(dst, dstEntityIndex);
        }
    }

    /**
     * Returns null in two cases: the node has no entity table, or the table throws
     * AbstractCmsNoSuchEntityException for the index. The node argument itself must be non-null.
     */
    @Override
    public IEntityModel getEntityModel(INodeModel node, int entityIndex)
    {
        IEntityTableModel etm = node.getEntityTable();

        if (etm == null)
        {
            return null;
        }

        try
        {
            return etm.getEntityModelByIndex(entityIndex);
        }
        catch (AbstractCmsNoSuchEntityException notfound)
        {
            return null;
        }
    }

    @Override
    public abstract int srcSlotNum();

    @Override
    public abstract int dstSlotNum();

    @Override
    public IHoNum srcHo()
    {
        return srcHO;
    }

    @Override
    public IHoNum dstHo()
    {
        return dstHO;
    }

    /**
     * Looks up the entity by index and narrows its slot to a short. Returns -1 when the node is
     * null, the node has no entity table, or the index is unknown, and logs only the unknown-index
     * case.
     */
    protected short calcSlotNum(INodeModel node, int entityIndex)
    {
        if (node != null && node.getEntityTable() != null)
        {
            try
            {
                IEntityModel em = node.getEntityTable().getEntityModelByIndex(entityIndex);
                return (short) em.getSlot();
            }
            catch (AbstractCmsNoSuchEntityException e) {
                if (db.on())
                {
                    db.println("Can't find entity " + entityIndex + " on node " + node.getName());
                }
                return -1;
            }
        }

        return -1;
    }

    /**
     * Returns the constant 1 whatever the link's attributes or oldState and newState hold.
     */
    @Override
    public int state()
    {
        return 1;
    }

    @Override
    public int linkType()
    {
        return ltype;
    }

    @Override
    public int physicalType()
    {
        return phyType;
    }

    @Override
    public int physicalLinkType()
    {
        return phyLinkType;
    }

    @Override
    public boolean isXcCapable()
    {
        return isXcCapable;
    }

    @Override
    public boolean isNbrXcCapable()
    {
        return isNbrXcCapable;
    }

    @Override
    public void setIsXcCapable(boolean v)
    {
        isXcCapable = v;
    }

    @Override
    public void setIsNbrXcCapable(boolean v)
    {
        isNbrXcCapable = v;
    }

    @Override
    public int protectionType()
    {
        return prot;
    }

    /**
     * Only protection types 5, 6 and 14 count: prot 6 gives true, prot 7 gives false.
     */
    @Override
    public boolean isPca()
    {
        return (this.protectionType() == 5
                || this.protectionType() == 6
                || this.protectionType() == 14);
    }

    @Override
    public int protectionGroup()
    {
        return protGroup;
    }

    @Override
    public int protectionRole()
    {
        return role;
    }

    @Override
    public int cost()
    {
        return cost;
    }

    @Override
    public void setCost(int cost)
    {
        this.cost = cost;
    }

    @Override
    public void setProtectionRole(int v)
    {
        role = v;
    }

    @Override
    public void setPhysicalType(int v)
    {
        phyType = v;
    }

    @Override
    public void setPhysicalLinkType(int phyLinkType)
    {
        this.phyLinkType = phyLinkType;
    }

    @Override
    public void setProtectionGroup(int v)
    {
        protGroup = v;
    }

    @Override
    public void setLinkType(int ltype)
    {
        this.ltype = ltype;
    }

    @Override
    public void setProtectionType(int v)
    {
        prot = v;
    }

    /**
     * Returns the source Link Id for this entity
     */
    @Override
    public int getSrcLinkId()
    {
        // This base class stores no link id, so it answers -1 until a subclass overrides it.
        return -1;
    }

    /**
     * Returns the destination Link Id for this entity
     */
    @Override
    public int getDstLinkId()
    {
        return -1;
    }

    /**
     * Returns the link direction for this entity
     */
    @Override
    public int getLinkDir()
    {
        // Base answer is 0 for every link.
        return 0;
    }


    // Intentionally does nothing.
    @Override
    public void update(Observable o, Object arg)
    {

    }

    @Override
    public abstract boolean isOnePlusOneWorkingActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    @Override
    public abstract boolean isOnePlusOneProtectActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    @Override
    public abstract short setOnePlusOneForceSwitchToWorking() throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError;

    @Override
    public abstract short setOnePlusOneForceSwitchToProtect() throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError;

    @Override
    public abstract short setOnePlusOneClear() throws InvalidProtectionOp, InternalCommError;

    @Override
    public abstract boolean isOnePlusOneClear();

    @Override
    public abstract boolean isOnePlusOneProtectPortIS() throws NoSuchInterface; 
    
    @Override
    public abstract boolean isOnePlusOneWorkingPortIS() throws NoSuchInterface; 

    @Override
    public abstract int getOnePlusOneSrcWorkingCardEntityIndex();
    
    @Override
    public abstract int getOnePlusOneSrcProtectCardEntityIndex(); 
    
    @Override
    public abstract int getOnePlusOneDstWorkingCardEntityIndex(); 
    
    @Override
    public abstract int getOnePlusOneDstProtectCardEntityIndex(); 

    /**
     * True only when the link type is 6, and setLinkType(6) changes the answer at runtime.
     */
    @Override
    public boolean isVirtual()
    {
        return (ltype == 6);
    }
}
