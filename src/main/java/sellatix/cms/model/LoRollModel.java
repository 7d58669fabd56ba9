package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.Roll;
import sellatix.cms.idl.SonetTopology.VtRoll;
import sellatix.cms.idl.SonetTopology.eRollFinish;
import sellatix.cms.idl.SonetTopology.eRollMode;
import sellatix.cms.idl.SonetTopology.sVtRollItem;

import org.omg.CORBA.UserException;

/**
 * Model of a low-order (VT) roll.
 */
public class LoRollModel extends RollModel implements ILoRollModel
{
	/**
	 * Cached per-roll data; replaced wholesale from an sVtRollItem rather than field by field.
	 */
	LoRollItem loRollItem;
	LoRollItemCache lastRollItemCache; // the most recent data obtained

	/**
	 Contains the roll-type specific LO data from the roll
	 status data structure sVtRollItem.
	*/
	public class LoRollItem extends CachedValue
	{
		public LoRollItem(NodeModelDelegate node, String favoriteName)
		{
		super(node, favoriteName);
		}

		/**
		 * Refetches the roll by connectionIndex, so connectionIndex must be set before the first
		 * get() or update().
		 */
		protected Object getValue() throws UserException
		{
			return new LoRollItemCache(
				getSonetFactoryRef().getVtRoll(connectionIndex));
		}

		protected void setValue(Object inObject) throws UserException
		{
			// WARNING: This does nothing for objects that should be modified.  It is up
			//          to the caller to ensure that the underlying value is synced with
			//          this cached value.
		}
    }


	/**
	 * Immutable snapshot of one sVtRollItem, with path and circuit ids turned into model objects
	 * when built.
	 */
	protected class LoRollItemCache
	{
		sVtRollItem rollItemSrc;
		ILoDefModel rollPath;         // Current path of connection under roll.
		ILoDefModel rollFromPath;    // Current path of connection's from end.
		ILoDefModel rollToPath;     // Current path of connection's to end.
		ICircuitId rollFromCircuit; // Circuit ID of from side.
		ICircuitId rollToCircuit;   // Circuit ID of to side.
		eRollMode rollMode;
		eRollFinish rollFinish;
		VtRoll rollRef;
		boolean rollValidSignal;
		boolean rollAcknowledge;
		int connectionIndex;
		short circuitRollMode;
		short circuitRollNumber;

		public LoRollItemCache(sVtRollItem cacheData)
		{
			// Current path of connection under roll.
			rollPath = LoDefModelFactory.getILoDef(node, cacheData.rollPath);

			// Current path of connection's from end.
			rollFromPath = LoDefModelFactory.getILoDef(node, cacheData.rollFromPath);

			// Current path of connection's to end.
			rollToPath = LoDefModelFactory.getILoDef(node, cacheData.rollToPath);

			rollValidSignal = cacheData.rollValidSignal;
			// The acknowledge flag is taken from the structure's rollControlled field.
			rollAcknowledge = cacheData.rollControlled;
			rollMode = cacheData.rollMode;
			rollFinish = cacheData.rollFinish;
			connectionIndex = cacheData.connectionIndex;

			// Circuit ID of from side.
			rollFromCircuit = node.getConnectionModels().findLoConnectionModel(connectionIndex).getCircuitId();

			// Circuit ID of to side.
			rollToCircuit = CircuitIdFactory.getICircuitId(cacheData.newCircuitId);

			rollRef = cacheData.rollRef;

			circuitRollMode = cacheData.circuitData.circuitRollMode;
			circuitRollNumber = cacheData.circuitData.numCircuitRolls;
    	}
    }

	public LoRollModel(NodeModelDelegate node, LoRolls loRolls, sVtRollItem cacheData)
	{
		super(node, loRolls, node.getChildDebug(LoRollModel.class));
		loRollItem = new LoRollItem(node, "LoRollModel::getLoRollItem");
		// Seeds the cache directly from the given data, so building the model needs no round trip
		// to the node.
		setValueExternally(cacheData);
	}

    public ObjectType getObjectType() { return ObjectType.ObjectVtRoll; }

	private void setValueExternally(sVtRollItem cacheData)
	{
		lastRollItemCache = new LoRollItemCache(cacheData);
		loRollItem.setValueExternally(lastRollItemCache);
		// Kept on the model too, because LoRollItem.getValue reads it when the cache is refreshed.
		connectionIndex = cacheData.connectionIndex;
	}

	/**
	 * Returns the last data obtained when fetching from the node fails.
	 */
	private LoRollItemCache getRollItemCache()
	{
		LoRollItemCache cacheValue;
		try
		{
			cacheValue = (LoRollItemCache)loRollItem.get();
			lastRollItemCache = cacheValue;
		}
		catch (UserException e) {cacheValue = lastRollItemCache;}
		return cacheValue;
	}

	protected void updateLocal()
	{
		loRollItem.update();
		super.updateLocal();
	}

	/**
	 * A roll counts as valid only while the cached data holds a roll reference.
	 */
	public boolean isValidRoll()
	{
		if (getRollReference() == null) return false;
		return true;
	}

	public int getConnectionIndex()
	{
		return connectionIndex;
	}

	protected Roll getRollReference()
	{
		return getRollItemCache().rollRef;
	}

	/**
	 * Gets the roll mode.
	 * @return           Roll mode.
	 */
	public int getRollMode()
	{
		return getRollItemCache().rollMode.value();
	}

	/**
	 * Gets the roll finish.
	 * @return           Roll finish.
	 */
	public int getRollFinish()
	{
		return getRollItemCache().rollFinish.value();
	}

	/**
	 Gets the roll valid signal.
	 @return           Roll valid signal status.
	*/
	public boolean getRollValidSignal()
	{
		return getRollItemCache().rollValidSignal;
	}

	/**
	 Check if the roll has been acknowledged.
	 @return           acknowledged = true.
	*/
	public boolean isAcknowledged()
	{
		return getRollItemCache().rollAcknowledge;
	}

	/**
	 Gets the roll path.
	 @return           Roll path.
	*/
	public ILoDefModel getRollPath()
	{
		return getRollItemCache().rollPath;
	}

	/**
	 Gets this rolls from path.
	 @return           This rolls from path.
	*/
	public ILoDefModel getRollFromPath()
	{
		return getRollItemCache().rollFromPath;
	}

	/**
	 Gets this roll's to path.
	 @return           This roll's to path.
	*/
	public ILoDefModel getRollToPath()
	{
		return getRollItemCache().rollToPath;
	}

	/**
	 Gets this roll's from circuit.
	 @return           This roll's from circuit.
	*/
	public ICircuitId getRollFromCircuit()
	{
		return getRollItemCache().rollFromCircuit;
	}

	/**
	 Gets this roll's to circuit.
	 @return           This roll's to circuit.
	*/
	public ICircuitId getRollToCircuit()
	{
		return getRollItemCache().rollToCircuit;
	}

	/**
	 Gets this roll's circuit roll number.
	 @return           Roll's circuit rolled number.
	*/
	public short getCircuitRollNumber()
	{
		return getRollItemCache().circuitRollNumber;
	}

	/**
	 Gets this roll's circuit roll mode.
	 @return           This roll's circuit roll mode.
	*/
	public short getCircuitRollMode()
	{
		return getRollItemCache().circuitRollMode;
	}
	
	/**
	 * The cached value is released before the superclass dispose, while the model is still intact.
	 */
	public void dispose()
	{
		loRollItem.dispose();
		super.dispose();
	}
	
	public void destroy()
	{
		super.destroy();
	}
}
