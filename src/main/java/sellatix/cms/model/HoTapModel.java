/*
 * Models one high-order STS tap on a node, with its tap item held in a cached value. The
 * constructor fills that cache from an item already read. Later reads go through getTapItemCache,
 * which refetches from the SONET factory by tap number and falls back to the last good cache when
 * the fetch fails. The getters read the tap mode, reference and the four path definitions from
 * that cache. updateLocal refreshes the cache before the superclass update, and dispose releases
 * it before the superclass dispose.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.StsTap;
import sellatix.cms.idl.SonetTopology.Tap;
import sellatix.cms.idl.SonetTopology.eTestAccessMode;
import sellatix.cms.idl.SonetTopology.sStsTapItem;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class HoTapModel extends TapModel
{
	public class StsTapItem extends CachedValue
	{
		public StsTapItem(NodeModelDelegate nmd, String tagName)
		{
			super(nmd, tagName);
		}
		protected Object getValue() throws UserException
		{
			// Fetches by the outer model's tapNumber, which the constructor copies from the first
			// item, and wraps the result in a fresh StsTapItemCache.
			return new StsTapItemCache(getSonetFactoryRef().getStsTap(tapNumber));
		}
		/**
		 * Has no body, so the cached item only changes through getValue or setValueExternally.
		 */
		protected void setValue(Object o) throws UserException
		{
		}
		public Object outer()
		{
			return HoTapModel.this;
		}
	}

	// Cache implementation.
	protected class StsTapItemCache
	{
		/**
		 * tapA is always converted, while tapB, pathF and pathE are converted only when the struct
		 * and its stsPool are non-null and otherwise stay null. If a conversion throws
		 * CmsObjectNotExistException, every field after it keeps its default, so tapMode and
		 * tapRef stay null and tapNumber stays 0.
		 */
		public StsTapItemCache(sStsTapItem item)
		{
			try
			{
				tapA = HoPathDefModelFactory.getIHoPathDef(node, item.tapA);
				
				if (item.tapB != null && item.tapB.stsPool != null)
				{
					tapB = HoPathDefModelFactory.getIHoPathDef(node, item.tapB);
				}
				else if (db.on)
				{
					db.println("tapB is null for HoTapModel");
				}
				
				if (item.pathF != null && item.pathF.stsPool != null)
				{
					pathF = HoPathDefModelFactory.getIHoPathDef(node, item.pathF);
				}
				else if (db.on)
				{
					db.println("PathF is null for HoTapModel");
				}
					
				if (item.pathE != null && item.pathE.stsPool != null)
				{
					pathE = HoPathDefModelFactory.getIHoPathDef(node, item.pathE);
				}
				else if (db.on)
				{
					db.println("PathE is Null for HoTapModel");
				}

				tapMode = item.tapMode;
				tapNumber = item.tapNumber;
				tapRef = item.tapRef;
			}
			catch (CmsObjectNotExistException e)
			{
				db.println("Got exception while retrieving TACC info");
				SDebug.printStackTrace(e);
			}
		}
		sStsTapItem tapItemSrc;
		IHoPathDefModel tapA, tapB, pathF, pathE;
		eTestAccessMode tapMode;
		Tap tapRef;
		short tapNumber;
	}

	StsTapItem stsTapItem;
	/**
	 * Last cache built or fetched without error, returned by getTapItemCache when a refetch
	 * throws.
	 */
	StsTapItemCache lastTapItemCache;
	public HoTapModel(TapModels tms, NodeModelDelegate nmd, sStsTapItem item)
	{
		super(tms, nmd, nmd.getChildDebug(HoTapModel.class));
		this.stsTapItem = new StsTapItem(nmd,"HoTapModel::getStsTapItem");

		setValueExternally(item);
	}

	private void setValueExternally(sStsTapItem item)
	{
		// Seeds the cached value directly, so building the model needs no remote call.
		this.lastTapItemCache = new StsTapItemCache(item);
		this.stsTapItem.setValueExternally(this.lastTapItemCache);
		this.tapNumber = item.tapNumber;
	}

	/**
	 * Returns the last item that was read when the fetch fails, so the getters below can still
	 * dereference the result.
	 */
	private StsTapItemCache getTapItemCache()
	{
		try
		{
			// Storing the fresh result means a later failed fetch returns this newer item rather
			// than the first one.
			lastTapItemCache = (StsTapItemCache)stsTapItem.get();
			return lastTapItemCache;
		}
		catch (UserException e)
		{
			db.println("Got exception in getting StsTapItem" + e);
			SDebug.printStackTrace(e);
			return lastTapItemCache;
		}
	}

	public short getTapNumber()
	{
		return tapNumber;
	}

	protected StsTap getTapReference()
	{
		StsTapItemCache x = getTapItemCache();
		// tapRef is held as the base Tap type and narrowed here to StsTap.
		return (StsTap)x.tapRef;
	}

	public eTestAccessMode getTapMode()
	{
		return getTapItemCache().tapMode;
	}

	public IHoPathDefModel getTapA()
	{
		return getTapItemCache().tapA;
	}

	public IHoPathDefModel getTapB()
	{
		return getTapItemCache().tapB;
	}

	public IHoPathDefModel getPathE()
	{
		return getTapItemCache().pathE;
	}

	public IHoPathDefModel getPathF()
	{
		return getTapItemCache().pathF;
	}

	protected void updateLocal()
	{
		stsTapItem.update();
		super.updateLocal();
	}


	public String toString()
	{
		return "HoTapModel , tapNumber "+tapNumber;
	}

	public void init()
	{
		super.init();
	}
	public void dispose()
	{
		stsTapItem.dispose();
		super.dispose();
	}
	public void destroy()
	{
		super.destroy();
	}

	public ITdmPortModel getPort() throws AbstractCmsNoSuchEntityException
	{
		// Follows tapA to its pool and then to the pool's entity. Any entity that is not an
		// ITdmPortModel gives null.
		IEntityModel entity = getTapA().getPool().getEntityModel();

		if (entity instanceof ITdmPortModel)
			return (ITdmPortModel)entity;
		else
			return null;


	}

}
