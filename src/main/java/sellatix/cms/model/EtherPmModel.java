/*
 * Models a node's Ethernet performance-monitoring service as one shared instance per node. It
 * wraps the remote EtherPm calls (stats series list, alarm create and delete, alarm info lists) in
 * small inner value objects, and keeps a map of EtherThresholdModel objects keyed by alarm index.
 * init registers for ObjectRmonAlarm dispatcher events and fills the map once. A dispatcher update
 * of type 2 rediscovers the alarms and reconciles the map, while type 1 only notifies observers.
 * dispose undoes the registration and destroys the threshold models; stats series wrappers are
 * built on first request and then reused.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.Rmon.sAlarmInfo;
import sellatix.cms.idl.Rmon.xDuplicateAlarm;
import sellatix.cms.idl.Rmon.xInvalidAlarmThresholds;
import sellatix.cms.idl.Rmon.xNoMoreAlarms;
import sellatix.cms.idl.Rmon.xNoSuchAlarm;
import sellatix.cms.idl.Rmon.xNoSuchStatsId;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;

import org.omg.CORBA.UserException;

public class EtherPmModel extends Model {
	
	private NodeModelDelegate nmd;
	private StatsSeriesList statsSeriesList;
	private CreateAlarm createAlarm;
	private DeleteAlarm deleteAlarm;
	private AlarmCombinedInfoList alarmCombinedInfoList;
	private AlarmList alarmList; 
	private AlarmInfoList alarmInfoList;
	private EtherThresholdList etherThresholdList;

	/**
	 * Maps each alarm index (a Short) to its EtherThresholdModel, kept in ascending index order by
	 * the TreeMap; it is also the lock for every read or change of the map and of
	 * isEtherThresholdMapInitialized.
	 */
	private Map etherThresholdMap;
	/**
	 * Set after the first discovery so initEtherThresholdList fills the map only once, until
	 * destroyEtherThresholds clears the map and resets this flag.
	 */
	private boolean isEtherThresholdMapInitialized;

	/**
	 * Null until getEtherPmStatsSeries first builds it; it stays null if the stats id list could
	 * not be read.
	 */
	private EtherPmStatsSeries[] etherPmStatsSeriesArr;

	/**
	 * Kept from init so dispose deregisters from the same dispatcher; null when none was available
	 * or after dispose.
	 */
	private EventDispatcher dispatcher;
	
	class StatsSeriesList extends NonCachedValue {
		
		public StatsSeriesList(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		/**
		 * Fetches the stats series ids from the node's EtherPm object reference.
		 */
		protected Object getValue() throws UserException {
			short[] x = ((node.getIorRepository().getEtherPmRef()).getStatsSeriesList());
			return x;
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}	
	}
	
	class CreateAlarm extends NonCachedValue{
		
		public CreateAlarm(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		/**
		 * Expects an sAlarmAdminInfo argument and boxes the alarm index the node returns as a
		 * Short for the caller to unbox.
		 */
		protected Object getValue(Object val) throws UserException {
			return new Short(
				node.getIorRepository().getEtherPmRef().createAlarm((sAlarmAdminInfo)val)
			);
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}
	
	}
	
	class DeleteAlarm extends NonCachedValue {
		
		public DeleteAlarm(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		/**
		 * Expects a Short alarm index; an argument of another type fails the cast.
		 */
		protected void setValue(Object val) throws UserException {
			node.getIorRepository().getEtherPmRef().deleteAlarm(((Short)val).shortValue());
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}

	}

	class AlarmList extends NonCachedValue {
		
		public AlarmList(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		protected Object getValue() throws UserException {
			return node.getIorRepository().getEtherPmRef().getAlarmList();
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}

	}

	class AlarmCombinedInfoList extends NonCachedValue {
		
		public AlarmCombinedInfoList(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		protected Object getValue() throws UserException {
			return node.getIorRepository().getEtherPmRef().getAlarmCombinedInfoList();
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}

	}	

	class AlarmInfoList extends NonCachedValue {
		
		public AlarmInfoList(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		protected Object getValue() throws UserException {
			return node.getIorRepository().getEtherPmRef().getAlarmInfoList();
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}

	}
	
	class EtherThresholdList extends NonCachedValue {
		
		public EtherThresholdList(NodeModelDelegate nmd, String value) {super(nmd, value);}
		
		/**
		 * Reads the outer model's threshold map instead of making a remote call.
		 */
		protected Object getValue() throws UserException {
			return EtherPmModel.this.getEtherThresholdList();
		}
		
		public Object outer(){
			return EtherPmModel.this;
		}

	}


	/**
	 * The index of 0 set here is the key used for the ObjectRmonAlarm registration in init and
	 * dispose.
	 */
	private EtherPmModel(NodeModelDelegate nmd){
		super(nmd.getChildDebug(EtherPmModel.class));
		index = 0;
		this.nmd = nmd;
		statsSeriesList = new StatsSeriesList(nmd, "EtherPmModel::statsSeriesList");
		alarmList = new AlarmList(nmd, "EtherPmModel::alarmList"); 
		createAlarm = new CreateAlarm(nmd, "EtherPmModel::createAlarm");
		deleteAlarm = new DeleteAlarm(nmd, "EtherPmModel::deleteAlarm");
		alarmCombinedInfoList = new AlarmCombinedInfoList(nmd, "EtherPmModel::alarmCombinedInfoList");
		alarmInfoList = new AlarmInfoList(nmd, "EtherPmModel::alarmInfoList");
		etherThresholdList = new EtherThresholdList(nmd, "EtherPmModel::etherThresholdList");
		etherThresholdMap = new TreeMap();
		isEtherThresholdMapInitialized = false;
	}
	
	/**
	 * Hands out one EtherPmModel per NodeModelDelegate, so callers share the same map and
	 * registrations.
	 */
	private static NodeSingletonFactory sfactory = new NodeSingletonFactory(EtherPmModel.class);
	public static EtherPmModel getInstance(NodeModelDelegate nmd){
		return (EtherPmModel) sfactory.getInstance(nmd);
	}

	/**
	 * Returns null after printing the trace when the remote call raises any UserException.
	 */
	public short[] getStatsSeriesList(){
		try{return (short[])statsSeriesList.get();}
		catch (UserException e){SDebug.printStackTrace(e); return null;}
	}

	/**
	 * Returns the new alarm index from the node. xNoMoreAlarms and xInvalidAlarmThresholds pass
	 * through unchanged, xNoSuchStatsId is wrapped in NoSuchStatsId, xDuplicateAlarm becomes
	 * DuplicateAlarm with a localized message, and any other UserException is printed and yields
	 * 0.
	 */
	public short createAlarm(sAlarmAdminInfo adminInfo)
		throws
			xNoMoreAlarms,
			NoSuchStatsId,
			xInvalidAlarmThresholds,
			DuplicateAlarm
	{
		try {
			Short alarmIndex = (Short) createAlarm.get(adminInfo);
			return alarmIndex.shortValue();
		} catch (xNoMoreAlarms nma) {
			throw nma;
		} catch (xNoSuchStatsId nss) {
			throw new NoSuchStatsId(nss);
		} catch (xInvalidAlarmThresholds iat) {
			throw iat;
		} catch (xDuplicateAlarm da) {
			throw new DuplicateAlarm(ErrorMsg.getString(EMC.EID_DUPLICATE_ALARM));
		}  catch(UserException e){SDebug.printStackTrace(e); return 0;}
	}

	/**
	 * Only xNoSuchAlarm reaches the caller; any other UserException is printed and dropped.
	 */
	public void deleteAlarm(short index)
		throws
			xNoSuchAlarm
	{
		try {
			Short aIndex = new Short(index);
			deleteAlarm.set(aIndex);
		} catch (xNoSuchAlarm nsa) {
			throw nsa;
		} catch (UserException e){SDebug.printStackTrace(e);}
	}


	/**
	 * The flag is checked under the map lock, so concurrent callers discover and init the models
	 * at most once.
	 */
	private void initEtherThresholdList(){
		synchronized(etherThresholdMap) {
			if(isEtherThresholdMapInitialized)
				return;
			discoverEtherThresholds(etherThresholdMap, true);
			isEtherThresholdMapInitialized = true;
		}
	}
	
	/**
	 * Returns a new array of the models in ascending alarm index order; the array is empty before
	 * init or after dispose.
	 */
	public EtherThresholdModel[] getEtherThresholdList(){
		synchronized(etherThresholdMap) {
			EtherThresholdModel[] res = 
				(EtherThresholdModel[]) etherThresholdMap.values().toArray(new EtherThresholdModel[0]);
			return res;
		}
	}
	
	/**
	 * Fills the given map, which may be the field or a scratch map. With init false the new models
	 * are not initialized, so the caller must init only the ones it keeps. On a remote failure the
	 * map is left partly filled or empty, no exception is thrown, and false is returned.
	 */
	private boolean discoverEtherThresholds(Map etherThresholdMap, boolean init){
		try {
			sAlarmInfo[] alarmInfos = (sAlarmInfo[]) alarmInfoList.get();
			EtherThresholdModel etherThresholdModel;
			for (int i = 0; i < alarmInfos.length; i++) {
				etherThresholdModel = 
					new EtherThresholdModel(nmd,
					                        alarmInfos[i].alarmIndex,
					                        alarmInfos[i].adminInfo,
					                        null);
				if(init) etherThresholdModel.init();
				// Each alarm info yields one model; a repeated alarmIndex replaces the earlier
				// entry in the map.
				etherThresholdMap.put(new Short(alarmInfos[i].alarmIndex), etherThresholdModel);
			}
		} catch (UserException e) {
			db.println("user exception in discoverEtherThresholds");
			SDebug.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * Not synchronized; the first call builds the array and later calls return the same wrapper
	 * objects.
	 */
	public EtherPmStatsSeries[] getEtherPmStatsSeries(){
		if (etherPmStatsSeriesArr == null)
			discoverEtherStats();
		return etherPmStatsSeriesArr;
	}
	
	private void discoverEtherStats() {
		short[] statsIdList = getStatsSeriesList();
		EtherPmStatsSeries etherPmStatsSeries;
		if(statsIdList != null){
			// Builds one wrapper per id, in the order the node returned them; for example, ids {2,
			// 0} give the wrapper for index 2 first, then the one for 0.
			etherPmStatsSeriesArr = new EtherPmStatsSeries[statsIdList.length];
			for(int i=0; i<statsIdList.length; i++){
				etherPmStatsSeries = new EtherPmStatsSeries(getNodeModelDelegate(), statsIdList[i]);
				etherPmStatsSeriesArr[i] = etherPmStatsSeries;
			}
		}
	}

	/**
	 * Registration happens before the map is filled, so an update can arrive while
	 * initEtherThresholdList runs; both paths take the map lock.
	 */
	public void init() {
		super.init0();

		dispatcher = getNodeModelDelegate().getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectRmonAlarm, index, this);
		initEtherThresholdList();
	}

	/**
	 * Deregisters first so no dispatcher update rebuilds the map while it is being torn down.
	 */
	public void dispose() {
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectRmonAlarm, index, this);
			dispatcher = null;
		}
		destroyEtherThresholds();
		super.dispose();
	}

	public void destroy() {
		super.destroy();
	}

	/**
	 * Destroys every model, then clears the map and resets the flag so a later init discovers the
	 * thresholds again.
	 */
	private void destroyEtherThresholds(){
		synchronized(etherThresholdMap) {
			Iterator it = etherThresholdMap.values().iterator();
			while (it.hasNext()) {
				EtherThresholdModel threshModel = (EtherThresholdModel) it.next();
				// Stop listening for updates from the threshModel.
				threshModel.destroy();
			}
			etherThresholdMap.clear();
			isEtherThresholdMapInitialized = false;
		}
	}
	
	/**
	 * Drops the entry for the model's threshold index but does not destroy the model.
	 */
	public void removeEtherThreshold(EtherThresholdModel etherThreshold){
		synchronized(etherThresholdMap) {
			etherThresholdMap.remove(new Short(etherThreshold.getThresholdIndex()));
		}
	}

	/**
	 * An update triggered by a Dispatcher
	 */
	public void update(Observable observable, Object obj) {
		if(db.on) db.println("EtherPmModel::update");
		if (observable instanceof CmsObservable) {
			// The argument is treated as an ObjectMessageInfo; any other type fails the cast.
			ObjectMessageInfo omi = (ObjectMessageInfo)obj;
			switch (omi.getUpdateType()) {
				// structural update
				case 2:
					if(db.on) db.println("Making structural changes.");
					updateStructure();
					break;
				// local update
				case 1:
					updateLocal();
					break;
				default:
					break;
			}
		} else if(db.on)
			db.println("update(): Unrecognized Observable = " + observable + ", " + "arg = " + obj);
	}

	/**
	 * Updates this model locally (no structural changes).
	 */
	protected void updateLocal() {
		// Observers get ModelUpdateType.CHANGED while the threshold map stays untouched.
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
	}

	/**
	 * Make structural changes to the model.
	 */
	private void updateStructure(){
		// Reconciles the map before notifying, so observers handling ADDED already see the new
		// threshold set.
		if(db.on) db.println("Sending UpdateStructure");
		updateEtherThresholdStructure();
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
	}
	
	/**
	 * Returns true only when at least one threshold was added; if rediscovery fails, the current
	 * map is left as it is and false is returned.
	 */
	private boolean updateEtherThresholdStructure(){
		// Scratch map whose models are built uninitialized, so init runs only on the models that
		// are kept.
		Map latestEtherThrMap = new HashMap();
		boolean structureChanged = false;

		synchronized(etherThresholdMap) {
			/**
			 * Grab the list of currently configured thresholds.
			 */
			if (!discoverEtherThresholds(latestEtherThrMap, false))
				return structureChanged;

			/**
			 * Determine which thresholds were added.
			 */
			Collection addedEtherThresholdIds = getAddedObjects(
				etherThresholdMap.keySet(),
				latestEtherThrMap.keySet());
	
			/**
			 * Start listening to state changes for thresholds added since our last
			 * update.
			 */
			Iterator it = addedEtherThresholdIds.iterator();
			// Example: the map holds {1, 2} and the node now reports {2, 3}. Index 3 is
			// initialized and added here, and index 1 is destroyed below. The model already held
			// for 2 is kept, and the new uninitialized copy for 2 is dropped.
			while (it.hasNext()) {
				Object id = it.next();
				EtherThresholdModel etherThrModel = (EtherThresholdModel) latestEtherThrMap.get(id);
				etherThrModel.init();
				etherThresholdMap.put(id, etherThrModel);
				structureChanged = true;
			}
	
			/**
			 * Determine which threshold models were deleted.
			 */
			Collection deletedEtherThresholdIds = getDeletedObjects(
					etherThresholdMap.keySet(),
					latestEtherThrMap.keySet());

			/**
			 * Stop listening to Threshold updates.
			 */
			it = deletedEtherThresholdIds.iterator();
			while (it.hasNext()) {
				Object id = it.next();
				EtherThresholdModel threshModel = (EtherThresholdModel) etherThresholdMap.get(id);
				// Changing the map inside this loop does not disturb the iteration, because the
				// ids are a separate HashSet copy.
				etherThresholdMap.remove(id);
				threshModel.destroy();
			}
		}
		return structureChanged;
	}

	/**
	 * Returns a collection containing the elements of thatSet
	 * that do not appear in thisSet.
	 */
	private Collection getAddedObjects(Set thisSet, Set thatSet){
		Collection addedElements = new HashSet(thatSet);
		addedElements.removeAll(thisSet);
		return(addedElements);
	}
	
	/**
	 * Returns a collection containing all the elements in thisSet
	 * that do not appear in thatSet.
	 */
	private Collection getDeletedObjects(Set thisSet, Set thatSet){
		Collection deletedElements = new HashSet(thisSet);
		deletedElements.removeAll(thatSet);
		return(deletedElements);
	}
	public INodeModel getNodeModel(){return getNodeModelDelegate();}
	public NodeModelDelegate getNodeModelDelegate(){return nmd;}

}
