/*
 * Discovers the node's STS taps and keeps one HoTapModel per tap number. discoverTapItems reads
 * every tap item from the SONET factory and files it by tap number. addTapModels then builds and
 * initialises a model for each number not yet in the target map, leaving models that are already
 * there untouched. The lookups read tapModelMap while holding this object's lock, as addTapModels
 * does.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sStsTapItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.omg.CORBA.UserException;

public class HoTapModels extends TapModels
{
	// CACHES;
	protected class StsTapItems extends NonCachedValue
	{
		public StsTapItems(NodeModelDelegate m, String n)
		{
			super(m, n);
		}
		public Object getValue() throws UserException
		{
			return sf.getStsTaps();
		}
		public Object outer()
		{
			return HoTapModels.this;
		}
	}
	/**
	 * Not cached, so each discovery pass asks the factory again.
	 */
	StsTapItems stsTapItems = new StsTapItems(node, "HoTapModels::getStsTapItems");

	protected class GetStsTapItem extends NonCachedValue
	{
		public GetStsTapItem(NodeModelDelegate m, String n)
		{
			super(m, n);
		}
		public Object getValue(Object o) throws UserException
		{
			return sf.getStsTap((Short)o);
		}
		public Object outer()
		{
			return HoTapModels.this;
		}
	}

	/**
	 * Fetches one tap item, with the tap number passed boxed as a Short.
	 */
	GetStsTapItem getStsTapItem = new GetStsTapItem(node,"HoTapModels::getStsTapItem");

	public HoTapModels(TapModelCollection tc)
	{
		super(tc, "HoTapModels");
	}

	protected sStsTapItem [] getStsTapItems()
	{
		try
		{
			return ((sStsTapItem[])stsTapItems.get());
		}
		catch (UserException e)
		{
			// The null result makes discoverTapItems add nothing, so a failed read looks like a
			// node with no taps.
			db.print("Unexpected Error "+e+"\n");
			TapModels.TapModelDebug.printStackTrace(e);
			return null;
		}
	}


	protected void discoverTapItems(HashMap discoveredTapItems)
	{
        sStsTapItem tapItems [] = getStsTapItems();
        if (tapItems == null)
            return;

        for (int i=0; i<tapItems.length; i++)
        {
            // Keys by tap number, so when two items share a number, the later one in the array
            // replaces the earlier.
            Short key = new Short(tapItems[i].tapNumber) ;
            discoveredTapItems.put(key, tapItems[i]);
        }
        
	}

	protected synchronized void addTapModels(HashMap discoveredTaps, HashMap thisMap)
	{
		for (Iterator it = discoveredTaps.keySet().iterator(); it.hasNext(); )
		{
			Object key = it.next();
			sStsTapItem item = (sStsTapItem)discoveredTaps.get(key);
        	Short tapNumber = new Short(item.tapNumber);

			// An existing model is neither replaced nor given the newly discovered item.
			if (!thisMap.containsKey(tapNumber))
			{
				HoTapModel tap = new HoTapModel(this, node, item);
				// The model is initialised before it becomes visible in the map.
				tap.init();
				thisMap.put(tapNumber, tap);
			}
		}
	}

	public synchronized HoTapModel getStsTapItem(short tapNumber)
	{
		return (HoTapModel)tapModelMap.get(new Short(tapNumber));
	}

	public synchronized HoTapModel [] getHoTapModels()
	{
		Collection tapModels = tapModelMap.values();
		// The zero-length array only fixes the element type, and the order follows the map's
		// iteration order.
		return (HoTapModel [])tapModels.toArray(new HoTapModel[0]);
	}

	public TapModel [] getTapModels()
	{
		return getHoTapModels();
	}


}
