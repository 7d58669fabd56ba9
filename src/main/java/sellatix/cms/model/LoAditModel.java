/*
 * Wraps a remote VT adit reference in a node-side model that serves its high-order path, in-use
 * flag, available and connected low-order paths, and its destroy and remove operations. Each
 * remote call runs through a value helper bound to the node model delegate. The Sts and InUse
 * caches are seeded from an sVtAditItem by setAttributes, refreshed by updateLocal and released by
 * dispose. Available low-order paths are cached per path width and cleared by init, updateLocal
 * and dispose. After destroy() the reference is null, so the accessors that check it throw
 * CmsObjectNotExistException. Port-group reservation is worked out lazily, once per instance.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetMedia.sPathInfo;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetTopology.StsCircuitPart;
import sellatix.cms.idl.SonetTopology.VtAdit;
import sellatix.cms.idl.SonetTopology.sVtAditItem;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtPathInfo;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

public class LoAditModel extends HoCircuitPartModel implements ILoAditModel {

    /**
     * Remote adit; set to null by destroy(), after which getVtAditRef, getCircuitPart and
     * getConnectionName throw instead of calling a dead object.
     */
    private VtAdit vtAditRef = null;
	private Sts sts = null;
    private Destroy destroy = null;
	private GetAvailableVts getAvailableVts = null;
	private GetConnectedPaths getConnectedPaths = null;
    private InUse inUse = null;
	private RemoveConnectedPath removeConnectedPath = null;

	/**
	 * Width that availPaths was fetched for; -1 means nothing is cached, which forces
	 * getAvailableLos to fetch again.
	 */
	private int cachedWidth  = -1;
	private ILoPathInfo[] availPaths = null;
	/**
	 * Only holds the last value computed by getEntityIndex; it is recomputed on every call.
	 */
	private int entityIndex = -1;
	private boolean reservedForPortGroup;
	/**
	 * Makes isReservedForPortGroup run checkPortGroupState only on its first call.
	 */
	private boolean reservedForPortGroupChecked = false;

	/**
	 * Caches the high-order path definition model of the adit, read from the remote a() when the
	 * cache is empty or refreshed.
	 */
	private class Sts extends CachedValue {
		public Sts(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected Object getValue() throws UserException {
			return HoPathDefModelFactory.getIHoPathDef(node, getVtAditRef().a());
		}

		/**
		 * Empty because the path definition is only read from the remote side, never written back.
		 */
		protected void setValue(Object value) throws UserException {
			;
		}

		/**
		 * Converts the raw sStsPathDef into a path definition model before caching, so the cached
		 * value is of the same kind that getValue yields.
		 */
		public void setValueExternally(Object value) {
			super.setValueExternally(HoPathDefModelFactory.getIHoPathDef(node, (sStsPathDef)value));
		}

        protected Object cloneValue() {
            return CloneHelper.clone((IHoPathDefModel)value);
        }
	}

    /**
     * Caches the remote in-use flag, boxed as a Boolean.
     */
    private class InUse extends CachedValue {
        public InUse(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue() throws UserException {
            return new Boolean(getVtAditRef().inUse());
        }

        protected void setValue(Object value) throws UserException {
            ;
        }
    }

    /**
     * Not cached, so each get() calls the remote destroy again; the null result carries no data.
     */
    private class Destroy extends NonCachedValue {

        public Destroy(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue() throws UserException {
            getVtAditRef().destroy();
            return null;
        }
    }

    private class GetAvailableVts extends NonCachedValue {

        public GetAvailableVts(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        /**
         * The argument is an Object array whose first element is the eVtPathWidth to query.
         */
        protected Object getValue(Object a) throws UserException {
            Object[] arr = (Object[])a;
            eVtPathWidth w = (eVtPathWidth) arr[0];
            return getVtAditRef().getAvailableVts(w);
        }
    }

    private class GetConnectedPaths extends NonCachedValue {

        public GetConnectedPaths(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue() throws UserException {
            /* returns sVtPathInfo[] */
            return getVtAditRef().getConnectedPaths();
        }
    }

    private class RemoveConnectedPath extends NonCachedValue {

        public RemoveConnectedPath(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        /**
         * The argument is an Object array whose first element is the sVtDef to disconnect.
         */
        protected Object getValue(Object a) throws UserException {
            Object[] arr = (Object[])a;
            getVtAditRef().removeConnectedPath((sVtDef)arr[0]);
            return null;
        }
    }

    public LoAditModel(NodeModelDelegate nmd,
                               sVtAditItem item,
			       Connections connectionsModel) {

	// The item's adit reference becomes the wrapped remote object; the item's other fields then
	// seed the caches through setAttributes.
	this(nmd, item.adit, connectionsModel);

	setAttributes(item);
    }

    public LoAditModel(NodeModelDelegate nmd,
                      VtAdit vtAdit,
		      Connections connectionsModel) {

        super(nmd, connectionsModel);

        this.vtAditRef = vtAdit;
		// The name strings label each value helper within the node model delegate.
		sts = new Sts(nmd, "LoAditModel.Sts");
        destroy = new Destroy(nmd, "LoAditModel.destroy");
		getAvailableVts = new GetAvailableVts(nmd, "LoAditModel.getAvailableSts");
		getConnectedPaths = new GetConnectedPaths(nmd, "LoAditModel.getConnectedPaths");
        inUse = new InUse(nmd, "LoAditModel.inUse");
		removeConnectedPath = new RemoveConnectedPath(nmd, "LoAditModel.removeConnectedPath");
    }

    public VtAdit getVtAditRef() {
		if(vtAditRef == null)
			throw new CmsObjectNotExistException("An attempt was made to access a VT adit that has been destroyed.");
		return vtAditRef;
    }

    protected StsCircuitPart getCircuitPart() {
		if(vtAditRef == null)
			throw new CmsObjectNotExistException("An attempt was made to access a VT adit that has been destroyed.");
		return vtAditRef;
	}

	public boolean inRoll() {
		return false;
	}

	public void init() {
        synchronized(this) {
            availPaths = null;
            cachedWidth = -1;
        }
		super.init();
	}

	/**
	 * Drops the available-path cache under the same lock that getAvailableLos holds, then
	 * refreshes both cached values before the base class updates.
	 */
	protected void updateLocal() {
        if(db.on)
			db.println("LoAdit Update Local called:" + Integer.toHexString(index));

		synchronized(this) {
            availPaths = null;
            cachedWidth = -1;
        }
		sts.update();
        inUse.update();
		super.updateLocal();
	}

	public void dispose() {
		sts.dispose();
        inUse.dispose();
		availPaths = null;
		cachedWidth = -1;
		super.dispose();
	}

    public void destroy() {
		super.destroy();
        // Cleared after the base destroy has run, so every later access through the checking
        // accessors fails fast.
        this.vtAditRef = null;
	}

	/**
	 * Returns null when the remote fetch throws a UserException; callers get no other sign of the
	 * failure.
	 */
	public IHoPathDefModel getHo() {
        try {
				return (HoPathDefModel)sts.get();
			}
			catch(UserException ue) {
				if(db.on()) {
					db.println("LoAditModel: user exception in getHo");
					SDebug.printStackTrace(ue);
				}
			}

			return null;
	}

    /**
     * A busy adit surfaces as Busy so callers can react; any other UserException is only logged
     * and the call returns normally.
     */
    public void localDestroy() throws Busy {
        try {
            destroy.get();
        }
        catch(xBusy e) {
            throw new Busy(e);
        }
        catch(UserException e) {
            if(db.on()) {
                db.println("LoAditModel: user exception in destroy");
                SDebug.printStackTrace(e);
            }
        }
    }

	/**
	 * Fetches again only when the width differs from the cached one or nothing is cached. For
	 * example, two calls with 1 share one remote query, while a following call with 0 queries
	 * again and replaces the cache. A UserException returns null and leaves the old cache, while a
	 * RuntimeException clears the cache before rethrowing.
	 */
	public synchronized ILoPathInfo[] getAvailableLos(int w) {

		if(cachedWidth != w || availPaths == null) {
			try {

				Object[] os = new Object[1];
				// The standard IDL enum from_int throws a runtime BAD_PARAM for a width outside
				// the enum; the RuntimeException branch clears the cache and rethrows it.
				os[0] = eVtPathWidth.from_int(w);
				sVtPathInfo[] vii = (sVtPathInfo[])getAvailableVts.get(os);

				// Stamps the requested width onto the returned entries before they are wrapped
				// with the node's framing type.
				sVtPathInfo[] arr = LoDefModelFactory.applyPathWidth2VtPathInfoArray(vii, (eVtPathWidth)os[0]);
				availPaths = LoPathInfoFactory.getILoPathInfoArray(arr, getFramingType());

				cachedWidth = w;
			}
			catch(UserException ue) {
				if(db.on()) {
					db.println("LoAditModel: user exception in getAvailableVts");
					SDebug.printStackTrace(ue);
				}
				return null;
			}
            catch(RuntimeException re) {
                availPaths = null;
                cachedWidth = -1;
                throw re;
            }
		}

        ILoPathInfo[] arr = availPaths;

		return arr;
	}

    /**
     * Keeps only the connected paths whose width equals pathWidth0. For widths [0, 1, 0] and
     * pathWidth0 0, two entries are wrapped and returned. Returns null when nothing matches or
     * when the remote call fails.
     */
    public ILoPathInfo[] getConnectedPaths(int pathWidth0) {
        try {
            sVtPathInfo[] vii0 = null;

            Object[] os = new Object[1];
            getNodeModel();
            vii0 = (sVtPathInfo[])getConnectedPaths.get();


            List neededPathList = new ArrayList();
            for(int i = 0; i < vii0.length; i++)
                if(vii0[i].pathWidth.value() == pathWidth0)
                    neededPathList.add(vii0[i]);
            if(neededPathList.size() == 0)
                return null;

            vii0 = null;

            vii0 = new sVtPathInfo[neededPathList.size()];
            // Copies the filtered list into a typed sVtPathInfo array, because toArray() alone
            // returns Object[].
            System.arraycopy(neededPathList.toArray(), 0, vii0, 0, neededPathList.size());



            sVtPathInfo[] vii1 = vii0;
            ILoPathInfo[] arr = LoPathInfoFactory.getILoPathInfoArray(
                vii1,
                getFramingType());

            return arr;
        }
        catch(UserException ue) {
            if(db.on()) {
                db.println("LoAditModel: user exception in getConnectedPaths");
                SDebug.printStackTrace(ue);
            }
        }

        return null;
    }

	/**
	 * Same width filtering and wrapping as getConnectedPaths, including returning null when
	 * nothing matches or the remote call fails.
	 */
	public ILoPathInfo[] getConnectedLoPaths(int pathWidth0) {
        try {
            /* returned: sVtPathInfo[] */
            sVtPathInfo[] vii0 = (sVtPathInfo[])getConnectedPaths.get();
            List neededPathList = new ArrayList();
            for(int i = 0; i < vii0.length; i++)
                if(vii0[i].pathWidth.value() == pathWidth0)
                    neededPathList.add(vii0[i]);
            if(neededPathList.size() == 0)
                return null;

            vii0 = null;

            vii0 = new sVtPathInfo[neededPathList.size()];
            System.arraycopy(neededPathList.toArray(), 0, vii0, 0, neededPathList.size());

            sVtPathInfo[] vii1 = vii0;
            ILoPathInfo[] arr = LoPathInfoFactory.getILoPathInfoArray(
                vii1,
                getFramingType());

            return arr;
        }
        catch(UserException ue) {
            if(db.on()) {
                db.println("LoAditModel: user exception in getConnectedTug3Paths");
                SDebug.printStackTrace(ue);
            }
        }

        return null;
	}

    protected List getConnectionsList() {

        // collects the connections of the lo paths carried by this adit
        ILoPathInfo[] arrayILoPathInfo = null;
        List pathsList = new LinkedList();
        List connList = new LinkedList();
        // Only adit widths 0 and 1 are looked up; any other width leaves pathsList empty, so an
        // empty list is returned.
        if(getCircuitPart().pathWidth() == 0) {
            arrayILoPathInfo = getConnectedPaths(0);
            if(arrayILoPathInfo != null)
                pathsList.addAll(Arrays.asList(arrayILoPathInfo));

        }
        else if(getCircuitPart().pathWidth() == 1) {
            arrayILoPathInfo = getConnectedPaths(1);
            if(arrayILoPathInfo != null)
                pathsList.addAll(Arrays.asList(arrayILoPathInfo));

        }
        if(pathsList.size() != 0) {
            Iterator it =  pathsList.iterator();

            while(it.hasNext()) {
                LoPathInfo li = (LoPathInfo)it.next();
                ILoNum loNum = li.getLoNum();
                // Builds a low-order path definition on this adit only as the key for the
                // connection lookup.
                LoDefModel lo_def_model = new LoDefModel(nmd, this, loNum, -1, (short)0, 0);
                ConnectionModel conn = null;
                try {
                    conn = (ConnectionModel)nmd.getConnectionModels().getLoConnection(lo_def_model);
                }
                catch (NoSuchConnection ntc) {
                    if(db.on())
                        SDebug.printStackTrace(ntc);
                    continue;
                }

                if(conn != null)
                    connList.add(conn);
            }

        }
        return connList;

    }

    /**
     * Refreshes the pool under this adit's high-order path and, if the pool has one, its shared
     * pool, so both reload their local state.
     */
    protected void markPoolDirty() {
        IHoPathDefModel ho_def_model = getHo();
        PoolModel pool_model = (PoolModel)ho_def_model.getPool();
        if (pool_model != null)
            pool_model.updateLocal();
        else if (db.on)
            db.println("Pool null in markPool Dirty ");
        if(pool_model != null)
        {
                PoolModel compliment_model = pool_model.getSharedPool();
                if( compliment_model != null)
                    compliment_model.updateLocal();
                else if (db.on)
                    db.println("sharedPool null in markPoolDirty ");


        }
    }

    /**
     * Reads the cached flag; a failed remote read is reported as not in use.
     */
    public boolean inUse() {
        try {
            return ((Boolean)inUse.get()).booleanValue();
        }
        catch(UserException e) {
            if(db.on()) {
                db.println("LoAditModel: user exception in inUse");
                SDebug.printStackTrace(e);
            }
        }

        return false;
    }

    public void removeConnectedPath(sVtDef path) {
        try {
            Object[] os = new Object[1];
            os[0] = path;
            removeConnectedPath.get(os);
        }
        catch(UserException e) {
            if(db.on()) {
                db.println("LoAditModel: user exception in removeConnectedPath");
                SDebug.printStackTrace(e);
            }
        }

    }

	/**
	 * Resolves the entity index through the high-order path's pool on every call instead of
	 * returning the stored field.
	 */
	public int getEntityIndex() {
		IHoPathDefModel ho = getHo();
		IPoolModel pool = ho.getPool();
		entityIndex = pool.getEntityIndex();
		return entityIndex;
	}

	public boolean findStsPath(sStsPathDef stsPathDef1)
	{
        // matches when both pools sit on the same entity and both the outer
        // and the included sts path start at the same sts
        boolean findStsPath = false;
        sStsPathDef tempStsPathDefHo = HoPathDefModelFactory.getStsPathDef(this.getHo());
        // Returns false when either definition is missing or either pool is not found among the
        // node's pool models.
        if(tempStsPathDefHo != null && stsPathDef1 != null)
        {
            PoolModel temp1 = ((PoolModelsDelegate)nmd.getPoolModels()).find(tempStsPathDefHo.stsPool);
            PoolModel temp2 = ((PoolModelsDelegate)nmd.getPoolModels()).find(stsPathDef1.stsPool);
            
            
            
            
            if(temp1 != null && temp2 != null)
            {
                if (temp1.getEntityIndex() == temp2.getEntityIndex() && 
                    tempStsPathDefHo.startingSts == stsPathDef1.startingSts)
                {
                    sPathInfo tempStsPathDefHoVt = 
                        tempStsPathDefHo.stsPool.
                                    includedPath();
                    sPathInfo tempStsPathDefVt1 = 
                        stsPathDef1.stsPool.
                                    includedPath();
                    // The final test compares the starting sts of each pool's included path.
                    if( tempStsPathDefHoVt.startingSts == 
                        tempStsPathDefVt1.startingSts)
                    {
                        findStsPath = true;
                    }
                }
            }
        }
        return findStsPath;
    }
    
	/**
	 * Falls back to an empty list when there is no high-order path or pool, or when the entity
	 * lookup fails.
	 */
	public List getPortModels()
	{
		IHoPathDefModel ho = null;
		try{
	   ho =getHo();
		if (ho != null && ho.getPool() != null)
        return ((PoolModel)ho.getPool()).getPortModels();
		  
		}catch(AbstractCmsNoSuchEntityException ex)
		{
			 if(db.on())
	                SDebug.printStackTrace(ex);
		}
      return new LinkedList();
	}
	
	public void setAttributes(sVtAditItem item)
	{
        // Pushes the item's values straight into the caches, so reads that follow need no remote
        // fetch until the next refresh.
        inUse.setValueExternally(new Boolean(item.inUse));
		sts.setValueExternally(item.a);
		super.setAttributes(item);
	}
	
	/**
	 * Only optical ports and modules that accept electrical port groups can be in a port group.
	 */
	private boolean isValidPGEntity(IEntityModel model)
	{
		return (model instanceof IPortModel && ((IPortModel) model).isOptical()) || 
		       (model instanceof IModuleModel && ((IModuleModel) model).isValidPGElectricalCard());
	}
	
	public void checkPortGroupState()
	{
		// Resets to false first, so every early return and every caught provisioning error leaves
		// the adit unreserved.
		reservedForPortGroup = false;
		int framingType = getFramingType();
		// Only framing type 1, which getFramingType returns for non-SONET nodes, has port-group
		// reservation.
		if(framingType != 1) return;
		//get ho path def and its entity model
		IHoPathDefModel ho = getHo();
		IPoolModel pool = ho.getPool();
		IEntityModel entityModel = null;
		try{ entityModel = pool.getEntityModel(); } catch (AbstractCmsNoSuchEntityException e){db.severe(e.getMessage());}
		if(entityModel == null) return;
		
		if(!isValidPGEntity(entityModel)) return;
		IEntityModel moduleModel = entityModel;
		// Climbs the parent chain from the entity until it reaches the owning module.
		while(!(moduleModel instanceof IModuleModel))
			moduleModel = moduleModel.getParent();
		
		IModuleModel mm = (IModuleModel) moduleModel;
		IHoNum hoNum = HoPathDefModel.physicalHo(ho);
		IHoNum loNum;
		// A module entity uses the high-order number as it is; a port entity gets a number offset
		// by its position within the module.
		if(entityModel instanceof IModuleModel)
			loNum = hoNum;
		else {
			int stsCount = pool.getStsCount();
			// With stsCount 3 and the port second in its parent, stsNum = (2 - 1) * 3 + 1 = 4, the
			// first sts of that port.
			int stsNum = (entityModel.getPositionInParent() - 1) * stsCount + 1;
			// The port's first sts number is shifted by the high-order number minus one, so a
			// high-order number of 1 adds no offset.
			loNum = HoLoFactory.addOffset(HoLoFactory.idlSts2HoNum(framingType, stsNum), hoNum.getHoNum() - 1);
		}
		short loNumShort = loNum.getHoNum();
		
		try {
			reservedForPortGroup = mm.isPortGroupStateClosed(loNumShort);
			if(db.on()) db.println("reservedForPortGroup: " + reservedForPortGroup);
		} catch (UnsupportedOperation e) {
			if(db.on()) db.fine("UnsupportedOperation: " + e.getMessage());
		} catch (ProvisionError e) {
			if(db.on()) db.fine("ProvisionError: " + e.getMessage());
		}
	}
	
	/**
	 * The flag is never cleared in this class, so every later call returns the result of the first
	 * check.
	 */
	public boolean isReservedForPortGroup()
	{
		if(!reservedForPortGroupChecked){
			checkPortGroupState();
			reservedForPortGroupChecked = true;
		}
		return reservedForPortGroup;
	}

    protected void printString(SDebug db)
    {
        super.printString(db);
        // Adds pool, port and protect-port indexes in hex, plus the starting high-order number, to
        // the base class output.
        IHoPathDefModel hoDef = getHo();
        PoolModel poolModel = (PoolModel)hoDef.getPool();
        IHoNum hoNum = hoDef.getStartingHo();
        db.println("LoAditModel[Pool index=" + Integer.toHexString(poolModel.getIndex()) +
            " : " + poolModel +
            "; Port index=" + Integer.toHexString(poolModel.getEntityIndex()) + "/" +
            Integer.toHexString(poolModel.getProtectEntityIndex()) +
            "]" + "; HoNum=" + hoNum);
    }

    // 0 for SONET framing, 1 otherwise
    private int getFramingType()
    {
        return (getNodeModel().getTdmProtocolTypeObj().isSonet()) ?
            0 :
            1;
    }

    public String getConnectionName() {
		// Checks the reference directly, as getVtAditRef does, before asking the remote adit for
		// its connection name.
		if(vtAditRef == null)
			throw new CmsObjectNotExistException("An attempt was made to access a VT adit that has been destroyed.");
		return vtAditRef.getConnectionName();
    }

}
