/*
 * Manages RMON alarm thresholds for one node by calling a remote agent reached through
 * getRmonRef(). Each remote operation sits in a NonCachedValue or CachedValue subclass whose get
 * or set ends in its getValue or setValue, and the public methods turn the remote x-prefixed
 * exceptions into local ones or log them. A map of RmonThresholdModel keyed by Short alarm index
 * is filled by init() and reconciled against the agent when the dispatcher reports structural
 * changes, with every map access synchronized on the map. Stats id lists are ordered by the
 * agent's own sorting, and stats id strings are cached lazily until dispose().
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Rmon.General;
import sellatix.cms.idl.Rmon.eAlarmSampleType;
import sellatix.cms.idl.Rmon.eAlarmType;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.Rmon.sAlarmCombinedInfo;
import sellatix.cms.idl.Rmon.sAlarmInfo;
import sellatix.cms.idl.Rmon.xDuplicateAlarm;
import sellatix.cms.idl.Rmon.xInvalidAlarmInterval;
import sellatix.cms.idl.Rmon.xInvalidAlarmThresholds;
import sellatix.cms.idl.Rmon.xInvalidAlarmType;
import sellatix.cms.idl.Rmon.xInvalidSampleType;
import sellatix.cms.idl.Rmon.xNoMoreAlarms;
import sellatix.cms.idl.Rmon.xNoSuchAlarm;
import sellatix.cms.idl.Rmon.xNoSuchStatsId;
import sellatix.cms.idl.Rmon.xUnsupportedAlarm;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class RmonThresholdManager extends Model
{
	private NodeModelDelegate nmd; // needed for getIorRepository()
	private RmonThresholds rmonThresholds;
	private RmonAllThresholds rmonAllThresholds;
	private RmonThresholdsCreator rmonThresholdsCreator;
	private RmonStatsSorting rmonStatsSorting;
	private RmonApplicableStats rmonApplicableStats; // all stats for iface.
	private RmonCumulativeStats rmonCumulativeStats;
	private RmonNonCumulativeStats rmonNonCumulativeStats;
	private RmonApplicableStatsStr rmonApplicableStatsStr;
	/**
	 * TreeMap from Short alarm index to RmonThresholdModel, so its values come out in ascending
	 * index order; it is also the lock for every access.
	 */
	private Map rmonThresholdMap;
	/**
	 * Set once init() has run discovery; disposeRmonThresholdModels() clears it so a later init()
	 * discovers again.
	 */
	private boolean isRmonThresholdMapInitialized;
	/**
	 * Kept so dispose() can deregister from the same dispatcher that init() registered with.
	 */
	private EventDispatcher dispatcher;
	/**
	 * Null until getStatsIdStr first builds it, and reset to null by dispose().
	 */
	private Map /* stats id value -> String */ statsStrCache;

	private class RmonThresholds extends NonCachedValue
	{
		public RmonThresholds(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		/**
		 * This wrapper serves two uses: set with a Short alarm index deletes that alarm, while get
		 * with an Integer interface reads that interface's thresholds.
		 */
		protected void setValue(Object value) throws UserException
		{
			short index = ((Short)value).shortValue();
			getRmonRef().deleteAlarm(index);
		}

		protected Object getValue(Object value) throws UserException
		{
			int iface = ((Integer)value).intValue();
			return getRmonRef().getAlarmThresholds(iface);
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	private class RmonAllThresholds extends NonCachedValue
	{
		public RmonAllThresholds(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		// Boolean.TRUE selects the combined info list
		protected Object getValue(Object value) throws UserException
		{
			// This is an identity test, so only the shared Boolean.TRUE instance selects the
			// combined list; any other argument returns the plain sAlarmInfo list.
			if (value == Boolean.TRUE)
				return getRmonRef().getAlarmCombinedInfoList();
			return getRmonRef().getAlarmInfoList();
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	private class RmonThresholdsCreator extends NonCachedValue
	{
		public RmonThresholdsCreator(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		protected void setValue(Object value) throws UserException
		{
			sAlarmAdminInfo adminInfo = (sAlarmAdminInfo)value;
			getRmonRef().createAlarm(adminInfo);
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	/**
	 * The only wrapper built on CachedValue; its getValue takes no argument, because the sorting
	 * does not depend on an interface.
	 */
	private class RmonStatsSorting extends CachedValue
	{
		public RmonStatsSorting(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		protected Object getValue() throws UserException
		{
			return getRmonRef().getStatsIdSorting();
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	private class RmonApplicableStats extends NonCachedValue
	{
		public RmonApplicableStats(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		protected Object getValue(Object value) throws UserException
		{
			int iface = ((Integer)value).intValue();
			return getRmonRef().getStatsIdList(iface);
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	private class RmonCumulativeStats extends NonCachedValue
	{
		public RmonCumulativeStats(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		protected Object getValue(Object value) throws UserException
		{
			int iface = ((Integer)value).intValue();
			return getRmonRef().getCumulativeStatsIdList(iface);
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	private class RmonNonCumulativeStats extends NonCachedValue
	{
		public RmonNonCumulativeStats(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		protected Object getValue(Object value) throws UserException
		{
			int iface = ((Integer)value).intValue();
			return getRmonRef().getNonCumulativeStatsIdList(iface);
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	private class RmonApplicableStatsStr extends NonCachedValue
	{
		public RmonApplicableStatsStr(String attrb, NodeModelDelegate nmd)
		{
			super(nmd, attrb);
		}

		protected Object getValue(Object value) throws UserException
		{
			eStatsId[] statsIds = (eStatsId[])value;
			return getRmonRef().getStatsIdListStr(statsIds);
		}

		public Object outer() { return RmonThresholdManager.this; }
	}

	/**
	 * Private so that instances come only through getInstance and its NodeSingletonFactory.
	 */
	private RmonThresholdManager(NodeModelDelegate nmd)
	{
		super(nmd.getChildDebug(RmonThresholdManager.class));
		index = 0;
		this.nmd = nmd;
		rmonThresholds = new RmonThresholds("rmonThresholds", nmd);
		rmonAllThresholds = new RmonAllThresholds("rmonAllThresholds", nmd);
		rmonThresholdsCreator = new RmonThresholdsCreator("rmonThresholdsCreator", nmd);
		rmonStatsSorting = new RmonStatsSorting("rmonStatsSorting", nmd);
		rmonApplicableStats = new RmonApplicableStats("rmonApplicableStats", nmd);
		rmonCumulativeStats = new RmonCumulativeStats("rmonCumulativeStats", nmd);
		rmonNonCumulativeStats = new RmonNonCumulativeStats("rmonNonCumulativeStats", nmd);
		rmonApplicableStatsStr = new RmonApplicableStatsStr("rmonApplicableStatsStr", nmd);
		rmonThresholdMap = new TreeMap();
		isRmonThresholdMapInitialized = false;
		dispatcher = null;
	}

	private static NodeSingletonFactory sfactory =
		new NodeSingletonFactory(RmonThresholdManager.class);
	public static RmonThresholdManager getInstance(NodeModelDelegate nmd)
	{
		return (RmonThresholdManager)sfactory.getInstance(nmd);
	}

	/**
	 * Only xNoSuchAlarm reaches the caller, as NoSuchAlarm; any other UserException is printed and
	 * the method returns normally.
	 */
	public void deleteThreshold(short index) throws NoSuchAlarm
	{
		try
		{
			rmonThresholds.set(new Short(index));
		}
		catch (xNoSuchAlarm e)
		{
			throw new NoSuchAlarm(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
		}
	}

	public sAlarmCombinedInfo[] getThresholds()
	{
		try
		{
			// Any UserException becomes a CORBA UNKNOWN runtime exception through doUnknown, so
			// this method declares no checked exceptions.
			return (sAlarmCombinedInfo[])rmonAllThresholds.get(Boolean.TRUE);
		}
		catch (UserException e)
		{
			throw doUnknown("getThresholds", e);
		}
	}

	/**
	 * Returns null when the agent raises a UserException other than the two interface errors.
	 */
	public sAlarmCombinedInfo[] getThresholds(int iface) throws WrongInterfaceType, NoSuchInterface
	{
		try
		{
			return (sAlarmCombinedInfo[])rmonThresholds.get(new Integer(iface));
		}
		catch (xWrongInterfaceType e)
		{
			throw new WrongInterfaceType(e);
		}
		catch (xNoSuchInterface e)
		{
			throw new NoSuchInterface(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Each remote exception maps to its local counterpart. xNoSuchStatsId and all other
	 * UserExceptions are only printed, so the call returns as though the alarm was created. The
	 * specific catches must stay above the UserException catch.
	 */
	public void createThreshold(sAlarmAdminInfo adminInfo) throws InvalidAlarmType, InvalidAlarmInterval, DuplicateAlarm, InvalidAlarmThresholds, WrongInterfaceType, NoMoreAlarms, InvalidSampleType, UnsupportedAlarm, NoSuchInterface
	{
		try
		{
			rmonThresholdsCreator.set(adminInfo);
		}
		catch (xInvalidAlarmType e)
		{
			throw new InvalidAlarmType(e);
		}
		catch (xInvalidAlarmInterval e)
		{
			throw new InvalidAlarmInterval(e);
		}
		catch (xDuplicateAlarm e)
		{
			throw new DuplicateAlarm(e);
		}
		catch (xInvalidAlarmThresholds e)
		{
			throw new InvalidAlarmThresholds(e);
		}
		catch (xWrongInterfaceType e)
		{
			throw new WrongInterfaceType(e);
		}
		catch (xNoMoreAlarms e)
		{
			throw new NoMoreAlarms(e);
		}
		catch (xInvalidSampleType e)
		{
			throw new InvalidSampleType(e);
		}
		catch (xUnsupportedAlarm e)
		{
			throw new UnsupportedAlarm(e);
		}
		catch (xNoSuchInterface e)
		{
			throw new NoSuchInterface(e);
		}
		catch (xNoSuchStatsId e)
		{
			SDebug.printStackTrace(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
		}
	}

	public void createThreshold(int iface, eStatsId statsId, eAlarmType alarmType, eAlarmSampleType sampleType, int interval, long risingThreshold, long fallingThreshold, String owner) throws InvalidAlarmType, InvalidAlarmInterval, DuplicateAlarm, InvalidAlarmThresholds, WrongInterfaceType, NoMoreAlarms, InvalidSampleType, UnsupportedAlarm, NoSuchInterface
	{
		// The owner is passed as a char array, so a null owner throws NullPointerException before
		// any remote call.
		createThreshold(new sAlarmAdminInfo(iface, statsId, alarmType, sampleType, interval, risingThreshold, fallingThreshold, owner.toCharArray()));
	}

	/**
	 * Returns null if the agent call fails; getStatsIdSorter treats null as "use the numeric
	 * order".
	 */
	private eStatsId[] getStatsIdSorting()
	{
		try
		{
			return (eStatsId[])rmonStatsSorting.get();
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Ranks ids by their position in the agent's sorting array. For example, sorted = [C, A, B]
	 * gives C→0, A→1, B→2, so C sorts first and B last. Every id compared must appear in that
	 * array, or the Integer lookup is null and compare throws.
	 */
	private class RmonStatsComparator implements Comparator
	{
		private final HashMap sorting = new HashMap();
		public RmonStatsComparator(eStatsId[] sorted)
		{
			for (int i = 0; i < sorted.length; ++i)
				sorting.put(sorted[i], new Integer(i));
		}
		public int compare(Object o1, Object o2)
		{
			return ((Integer)this.sorting.get((eStatsId)o1)).compareTo(((Integer)this.sorting.get((eStatsId)o2)));
		}
	}

	/**
	 * The sorting is fetched on each call. If it is unavailable, ids are ordered by ascending
	 * value(); for values 7 and 3 the subtraction gives 4, so 3 comes first.
	 */
	public Comparator getStatsIdSorter()
	{
		final eStatsId[] sorted = getStatsIdSorting();
		if (sorted != null)
			return new RmonStatsComparator(sorted);
		return new Comparator() {
			public int compare(Object o1, Object o2)
			{
				return ((eStatsId)o1).value() - ((eStatsId)o2).value();
			}
		};
	}

	/**
	 * The array returned by the agent is sorted in place and returned. The result is null on any
	 * UserException other than the two interface errors.
	 */
	public eStatsId[] getStatsIdList(int iface) throws WrongInterfaceType, NoSuchInterface
	{
		try
		{
			eStatsId[] unsorted = (eStatsId[])rmonApplicableStats.get(new Integer(iface));
			Arrays.sort(unsorted, getStatsIdSorter());
			return unsorted;
		}
		catch (xWrongInterfaceType e)
		{
			throw new WrongInterfaceType(e);
		}
		catch (xNoSuchInterface e)
		{
			throw new NoSuchInterface(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Same pattern as getStatsIdList, using the cumulative subset.
	 */
	public eStatsId[] getCumulativeStatsIdList(int iface) throws WrongInterfaceType, NoSuchInterface
	{
		try
		{
			eStatsId[] unsorted = (eStatsId[])rmonCumulativeStats.get(new Integer(iface));
			Arrays.sort(unsorted, getStatsIdSorter());
			return unsorted;
		}
		catch (xWrongInterfaceType e)
		{
			throw new WrongInterfaceType(e);
		}
		catch (xNoSuchInterface e)
		{
			throw new NoSuchInterface(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Same pattern as getStatsIdList, using the non-cumulative subset.
	 */
	public eStatsId[] getNonCumulativeStatsIdList(int iface) throws WrongInterfaceType, NoSuchInterface
	{
		try
		{
			eStatsId[] unsorted = (eStatsId[])rmonNonCumulativeStats.get(new Integer(iface));
			Arrays.sort(unsorted, getStatsIdSorter());
			return unsorted;
		}
		catch (xWrongInterfaceType e)
		{
			throw new WrongInterfaceType(e);
		}
		catch (xNoSuchInterface e)
		{
			throw new NoSuchInterface(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Each element goes through getStatsIdStr, so the first call builds the cache; an id missing
	 * from the agent's sorting list gives null at its position.
	 */
	public String[] getStatsIdListStr(eStatsId[] statsIds)
	{
		String[] idStr = new String[statsIds.length];
		for (int i = 0; i < statsIds.length; ++i)
			idStr[i] = getStatsIdStr(statsIds[i]);
		return idStr;
	}

	/**
	 * One remote call covers the whole array. getStatsIdStr pairs result i with input id i, so
	 * both arrays must have the same order and length.
	 */
	private String[] getStatsIdString(eStatsId[] statsIds) throws NoSuchStatsId
	{
		try
		{
			return (String[])rmonApplicableStatsStr.get(statsIds);
		}
		catch (xNoSuchStatsId e)
		{
			throw new NoSuchStatsId(e);
		}
		catch (UserException e)
		{
			SDebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * On first use this fetches the full sorting list, asks the agent for all its strings, and
	 * maps each id's value() to its string. For example, ids with values 5 and 9 and strings "a"
	 * and "b" give {5:"a", 9:"b"}, so a later lookup of value 9 returns "b". On NoSuchStatsId the
	 * cache stays null, so the next call retries, and this call returns "!ERROR!".
	 */
	public String getStatsIdStr(eStatsId statsId)
	{
		if (statsStrCache == null)
		{
			try
			{
				eStatsId[] statsIds = getStatsIdSorting();
				String[] idStr = getStatsIdString(statsIds);
				statsStrCache = new HashMap();
				for (int i = 0; i < statsIds.length; ++i)
					statsStrCache.put(new Integer(statsIds[i].value()), idStr[i]);
			}
			catch (NoSuchStatsId e)
			{
				SDebug.printStackTrace(e);
				return "!ERROR!";
			}
		}
		return (String)statsStrCache.get(new Integer(statsId.value()));
	}

	/**
	 * Returns a snapshot array taken under the lock, ordered by alarm index.
	 */
	public RmonThresholdModel[] getRmonThresholdList()
	{
		synchronized (rmonThresholdMap)
		{
			return (RmonThresholdModel[])rmonThresholdMap
					.values()
					.toArray(new RmonThresholdModel[0]);
		}
	}

	/**
	 * Fills tmap with one new, not yet initialized model per alarm from the plain list, keyed by
	 * Short index; callers must call init() on the models they keep. Returns false if the remote
	 * call fails, and true otherwise.
	 */
	private boolean discoverRmonThresholds(Map tmap)
	{
		try
		{
			Boolean combined = Boolean.FALSE;
			sAlarmInfo[] alarmInfo = (sAlarmInfo[])rmonAllThresholds.get(combined);
			for (int i = 0; i < alarmInfo.length; i++)
			{
				RmonThresholdModel rtm = new RmonThresholdModel(
						nmd,
						alarmInfo[i].alarmIndex,
						alarmInfo[i].adminInfo,
						null);
				tmap.put(new Short(alarmInfo[i].alarmIndex), rtm);
			}
		}
		catch (UserException e)
		{
			db.println("user exception in discoverRmonThresholds");
			SDebug.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * The flag makes repeated init() calls skip discovery. The discovery result is ignored, so a
	 * failed discovery leaves an empty map while the flag is still set to true. The manager then
	 * observes ObjectRmonAlarm events with id 0.
	 */
	public void init()
	{
		super.init0();
		synchronized (rmonThresholdMap)
		{
			if (!isRmonThresholdMapInitialized)
			{
				discoverRmonThresholds(rmonThresholdMap);
				initializeRmonThresholds();
			}
			isRmonThresholdMapInitialized = true;
		}
		dispatcher = nmd.getDispatcher();
		if (dispatcher != null)
		{
			dispatcher.addObserver(
					ObjectType.ObjectRmonAlarm, 0, this);
			if (db.on())
				db.println("RmonThresholdManager now observing 0");
		}
	}

	/**
	 * Deregisters with the same type and id used in init(), destroys all models, and drops the
	 * string cache so it is fetched again later.
	 */
	public void dispose()
	{
		if (dispatcher != null)
		{
			dispatcher.deleteObserver(
					ObjectType.ObjectRmonAlarm, 0, this);
			if (db.on())
				db.println("RmonThresholdManager no longer observing 0");
			dispatcher = null;
		}
		disposeRmonThresholdModels();
		statsStrCache = null;

		super.dispose();
	}

	public void destroy()
	{
		super.destroy();
	}

	/**
	 * Called only from init() while the map lock is held.
	 */
	private void initializeRmonThresholds()
	{
		Iterator itr = rmonThresholdMap.values().iterator();
		while (itr.hasNext())
		{
			RmonThresholdModel rmonThreshold = (RmonThresholdModel)itr.next();
			rmonThreshold.init();
		}
	}

	/**
	 * Each model is destroyed before the map is cleared, and the flag is reset so the next init()
	 * runs discovery again.
	 */
	private void disposeRmonThresholdModels()
	{
		synchronized (rmonThresholdMap)
		{
			for (Iterator it = rmonThresholdMap.values().iterator(); it.hasNext();)
				((RmonThresholdModel)it.next()).destroy();
			rmonThresholdMap.clear();
			isRmonThresholdMapInitialized = false;
		}
	}

	/**
	 * Removes the model from the map without destroying it; destroying it is left to the caller.
	 */
	public void removeRmonThreshold(RmonThresholdModel model)
	{
		synchronized (rmonThresholdMap)
		{
			rmonThresholdMap.remove(new Short(model.getThresholdIndex()));
		}
	}

	/**
	 * arg is cast to ObjectMessageInfo without a check when the source is a CmsObservable.
	 */
	public void update(Observable o, Object arg)
	{
		if (db.on)
			db.println("RmonThresholdManager.update(" + o + ", " + arg + ")");

		if (o instanceof CmsObservable)
		{
			ObjectMessageInfo omi = (ObjectMessageInfo)arg;
			// Update type 2 reconciles the model set and notifies ADDED, type 1 only notifies
			// CHANGED, and any other type is ignored.
			switch (omi.getUpdateType())
			{
				case 2:
					if (db.on)
						db.println("Making structural changes.");
					updateStructure();
					break;
				case 1:
					updateLocal();
					break;
			}
		}
		else
		{
			if (db.on)
				db.println("update(): Unrecognized Observable = " + o + ", arg = " + arg);
		}

	}

	protected void updateLocal()
	{
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
	}

	/**
	 * Observers get ADDED even when reconciliation changed nothing or failed, because the boolean
	 * result is not checked.
	 */
	private void updateStructure()
	{
		if (db.on)
			db.println("Sending UpdateStructure");

		updateRmonThresholdStructure();
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
	}

	/**
	 * Compares the indices in the map with a fresh discovery. For current {1,2} and discovered
	 * {2,3}, index 3 is initialized and inserted, and index 1 is removed and then destroyed. Index
	 * 2 keeps its existing model, and the newly discovered duplicate is dropped without init().
	 * changed becomes true only when something is added, so deletions alone return false. A failed
	 * discovery returns false and leaves the map unchanged.
	 */
	private boolean updateRmonThresholdStructure()
	{
		Map discoveredRmonThresholds = new HashMap();
		boolean changed = false;

		synchronized (rmonThresholdMap)
		{
			if (!discoverRmonThresholds(discoveredRmonThresholds))
				return false;
			Collection added = getAddedObjects(rmonThresholdMap.keySet(), discoveredRmonThresholds.keySet());
			Collection deleted = getDeletedObjects(rmonThresholdMap.keySet(), discoveredRmonThresholds.keySet());

			for (Iterator itr = added.iterator(); itr.hasNext();)
			{
				Object o = itr.next();
				RmonThresholdModel rmonThreshold = null;
				rmonThreshold = (RmonThresholdModel)discoveredRmonThresholds.get(o);
				rmonThreshold.init();
				rmonThresholdMap.put(o, rmonThreshold);
				changed = true;
			}

			for (Iterator itr = deleted.iterator(); itr.hasNext();)
			{
				Object o = itr.next();
				RmonThresholdModel rmonThreshold = (RmonThresholdModel)rmonThresholdMap.get(o);
				rmonThresholdMap.remove(o);
				rmonThreshold.destroy();
			}
		}
		return changed;
	}

	/**
	 * Works on a copy because removeAll on a live keySet would remove entries from the map itself.
	 */
	private Collection getAddedObjects(Set currentObjectSet, Set newObjectSet)
	{
		final Set workingObjectSet = new HashSet(newObjectSet);
		workingObjectSet.removeAll(currentObjectSet);
		return workingObjectSet;
	}

	/**
	 * Returns the indices present now but absent from the new discovery, again computed on a copy.
	 */
	private Collection getDeletedObjects(Set currentObjectSet, Set newObjectSet)
	{
		final Set workingObjectSet = new HashSet(currentObjectSet);
		workingObjectSet.removeAll(newObjectSet);
		return workingObjectSet;
	}

	public INodeModel getNodeModel()
	{
		return nmd;
	}

	/**
	 * The reference is looked up through the IOR repository on every call and is never stored.
	 */
	private General getRmonRef()
	{
		return nmd.getIorRepository().getRmonRef();
	}

	/**
	 * cls and node are unused; the call only makes sure the per-node instance exists.
	 */
	public static void xmlInit(NodeModelDelegate nmd, Class cls, int node)
	{
		getInstance(nmd);
	}

	/**
	 * Returns the exception rather than throwing it, so callers write "throw doUnknown(...)" and
	 * the compiler sees that the method exits.
	 */
	private UNKNOWN doUnknown(String msg, UserException e)
	{
		db.println("Caught unexpected exception in " + msg);
		SDebug.printStackTrace(e);
		return new UNKNOWN("Caught unexpected exception in " + msg + " : " + e);
	}
}
