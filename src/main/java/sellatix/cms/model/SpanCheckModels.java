package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OpticsTopology.sSpanLossInfo;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Create Span Check for every oss
 * @see SpanCheckModel
 *
 */
@SuppressWarnings("unchecked")
public class SpanCheckModels extends Model  {
	
	/**
	 * One instance per node, from sfactory. It owns one SpanCheckModel per side, keyed by side,
	 * plus any Raman span-check models.
	 */
	private NodeModelDelegate nmd;
	private boolean inited = false;

	private static NodeSingletonFactory<SpanCheckModels> sfactory
			= new NodeSingletonFactory<SpanCheckModels>(SpanCheckModels.class);

	private sSpanLossInfo[] spanLossList;
	
	private HashMap<Integer, SpanCheckModel>	objModels	= new HashMap<Integer, SpanCheckModel>();
	private ArrayList<RamanSpanCheckModel> ramanObjModels = new ArrayList<RamanSpanCheckModel>(); 

	private SpanLossInfo spanLossInfoRef;
	
	private EventDispatcher dispatcher;
	
	/**
	* Constructor for creating a SpanCheckModels object.
	* 
	* @param nmd reference to the Node Delegate for performing
	*   its operations.
	*/
	private SpanCheckModels(NodeModelDelegate nmd)
	{
		// The debug object refers back to this, so it is set after super.
		super(null);

		setDebug(nmd.getChildDebug(SpanCheckModels.class, SpanCheckModelsDebug.class, this));
		
		this.nmd = nmd;
		index = 0;
		
		// SpanLossInfo object for getting all oss data at the same time
		spanLossInfoRef = new SpanLossInfo(this.nmd, "SpanCheckModels::SpanLossInfo");
	}
	
	public static SpanCheckModels getInstance(NodeModelDelegate nmd) {
		return sfactory.getInstance(nmd);
	}
	
	protected void updateLocal() {
		super.updateLocal();
	}
	
	
	/**
	 * Disposes the plain model for this side and removes every Raman model for the side. Iterating
	 * over a copy lets the list be changed during the loop.
	 */
	public void delSpanCheckModel(int oss) {
		if (objModels.containsKey(oss)) {
			SpanCheckModel obj = objModels.get(oss) ;
			objModels.remove(oss);
			obj.dispose(); 
		}
		
		ramanObjModels.iterator() ;
		RamanSpanCheckModel mChk[];
		synchronized (ramanObjModels) {
			mChk = ramanObjModels.toArray(new RamanSpanCheckModel[0]);
		}
		for (int i = 0; i < mChk.length; ++i) {
			if (oss == mChk[i].getSideId()){
				synchronized (ramanObjModels) { ramanObjModels.remove(mChk[i]); }
			}	
		}		
	}
	
	private void delAllSpanCheckModel() {
		for (SpanCheckModel sCheckMdl : objModels.values()) {
			// dispose observer
			sCheckMdl.dispose();
		}
		// Clear the HashMap, thus these objects are removed.
		objModels.clear();
		synchronized (ramanObjModels) { ramanObjModels.clear(); }
	}
	
	/**********************
	// implement Observer
	 **********************/
	
	/**
	 * Update any state stored in this object, and notify observers.
	 */
	public synchronized void update(Observable obj, Object arg) {
		int eventType;
		
		if (db.on()) db.println("Got update from " + obj + " arg=" + arg);
		
		if (arg instanceof IObjectMessageInfo)
			eventType = ((IObjectMessageInfo)arg).getUpdateType();
		else
			eventType = (Integer)arg;
		
		// Only code 1 is handled. It adds models for any new sides and restarts the Raman scan if
		// none is running.
		if (eventType == eUpdateType._ObjectChangedMsg) {	
			reloadModel();
			updateLocal();
			setChanged();
			if (db.on()) db.println("notifyObservers CHANGED ");
			notifyObservers(ModelUpdateType.CHANGED);
		} 
	}
	
	public void init() {
		super.init0();		

		// Guards against registering with the dispatcher twice. dispose clears this flag.
		if (!inited) {
			dispatcher = nmd.getDispatcher();
			if (dispatcher != null)
				dispatcher.addObserver(ObjectType.ObjectSpanCheckList, this);

				
			reloadModel();
			
			inited = true;
		}
	}
	
	/**
	 * These values are loaded when the method init() is called
	 * @param side
	 * @return all value get on node for the side input
	 */
	public String[] getSpanLoss(int side){
		return getSpanLossBySide(side) ;
	}
	
	/**
	 * Get the span loss values of the span check model for a side
	 * @param side
	 * @return all value get on node for the side input
	 */
	 
	private String[]  getSpanLossBySide(int side){
		if (objModels.containsKey(side)) {
			return objModels.get(side).getSpanLoss();
		}
		return null;
	}

	public void dispose() {
		if (objModels != null && objModels.size() > 0)
			delAllSpanCheckModel();
		
		if (dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectSpanCheckList, this);
		inited = false;
		super.dispose();
	}
	public void destroy() {
		super.destroy();
		SpanCheckModel sCheckMdl = null ;
		for (Iterator<SpanCheckModel> it = objModels.values().iterator(); it.hasNext(); ) {
			// Iterates over the values, so every model is reached whatever its side key.
			sCheckMdl = it.next() ;
			sCheckMdl.destroy();
		}
		
		for (int i=0; i< ramanObjModels.size(); ++i) {		
			ramanObjModels.get(i).destroy() ;
		}
	}	
	
	public INodeModel getNodeModel() {
		return nmd ;
	}	

	
	public ISpanCheckModel[] getSpanCheckModel(){
		ISpanCheckModel[] mChk ;
		synchronized (ramanObjModels) {
		
		
		if (ramanObjModels.size()> 0){			
			Collection<SpanCheckModel> objModelsColl = objModels.values();
			ArrayList<ISpanCheckModel> list = new ArrayList<ISpanCheckModel>(objModelsColl) ;
			
			for (int i = 0; i < ramanObjModels.size(); i++){		
				list.add(ramanObjModels.get(i)) ;
			}
			// Combines the plain models with the Raman models. The order of the plain models
			// follows the HashMap.
			mChk = list.toArray(new ISpanCheckModel[0]);			
		}else{			
			if (objModels == null) 
				return null ;
			mChk = objModels.values().toArray(new ISpanCheckModel[0]);		
			if (mChk.length == 2)
				if (db.on()) db.println("remove") ;
		}			
		}
		return mChk;
	}
	
	
	public class SpanCheckModelsDebug extends SDebug {
		public SpanCheckModelsDebug(KDebug ref, String id) {
			super(ref, id);
		}
		
		public final void dump()
		{
			SpanCheckModel sCheckMdl;
			
			SpanCheckModels.this.db.println("Span Check Model(s) :");
			
			if(objModels != null) {
				synchronized(objModels) {
					for (Iterator<SpanCheckModel> it = objModels.values().iterator(); it.hasNext(); ) {				
						sCheckMdl = it.next();
						SpanCheckModels.this.db.println("  Span Check " + "Side " + sCheckMdl.getSide_2() + 
								" - index "+ sCheckMdl.getIndex() +
								" - Expected Span Loss " + sCheckMdl.getExpectedSpanLoss()	+
								" - Misured Span Loss " + sCheckMdl.getMeasuredSpanLoss() +
								" - MIN Expected Span Loss " + sCheckMdl.getMinExpectedSpanLoss() +
								" - MAX Expected Span Loss " + sCheckMdl.getMaxExpectedSpanLoss());	
					}
				}
			}
			SpanCheckModels.this.db.println("Span Check Model(s) :");
			SpanCheckModels.this.db.println("");
		}
	}	

	/**
	 * Add a span check model existing a object info
	 * @param spCheckMdl - object Info
	 */
	private void addModel(sSpanLossInfo spCheckMdl) {
		if (objModels != null) {
			SpanCheckModel sCheckMdlTO = new SpanCheckModel(nmd, spCheckMdl);
			sCheckMdlTO.init();
			objModels.put(new Integer(spCheckMdl.side), sCheckMdlTO);			
		}
	}
	
	/**
	 * Adds models only for sides not already present. Sides that disappear are removed through the
	 * per-side delete event, not here.
	 */
	private void reloadModel(){
		spanLossList = getAllSpanLossInfo();
		
		/**
		 * Add a SpanCheckModel for every side not yet known
		 */
		for (int i=0; i < spanLossList.length; i++) {
			if (!objModels.containsKey(new Integer(spanLossList[i].side))) {
				addModel(spanLossList[i]) ;
			}
		}
		
		
		// Raman Model
		addRamanModel();
	}
	
	/**
	 * add model for the side suitable
	 */
	
	private void addRamanModel(){		
		
		// Starts at most one scan at a time; a new scan starts only once the previous thread has ended.
		synchronized (this) {
			if (ramanThread == null || !ramanThread.thr.isAlive()) {
				ramanThread = new RamanThread();
				ramanThread.start();
			}
		}
	}
	private RamanThread ramanThread = null;
	
	
	private class RamanThread implements Runnable {
		
		Thread thr = new Thread(this, "RamanThread");

		
		public void start() {
			thr.start();
		}
		
		public void waitResponse(long ms) {
			synchronized (this) {				
				try {
					this.wait(ms);
				} catch (InterruptedException e) {
					
				}
			}
		}
		
		@Override
		public void run() {
			// Waits up to 10 s before scanning, since nothing notifies this monitor. The scan
			// replaces the Raman list and runs off the observer thread without holding this
			// object's lock.
			waitResponse(10000) ;
			ISideModel[] sd ;
			int sideIn ;
			ArrayList<RamanSpanCheckModel> found = new ArrayList<RamanSpanCheckModel>();
			sd = nmd.getSideModels().getSides() ;
			IEntityTableModel etm = nmd.getEntityTable();			
			for (int i=0; i < sd.length; i++) {
				sideIn = sd[i].getLineIn() ;
				try {				
					// A side whose line-in entity is owned by a RamanModuleModel gets one Raman
					// model. It gets a second one when the first Raman line reports FC.
					if (etm.getEntityModelByIndex(sideIn).getParent() instanceof RamanModuleModel) {						
						RamanModuleModel rMdl = (RamanModuleModel)etm.getEntityModelByIndex(sideIn).getParent();
						RamanSpanCheckModel rmSCM = new RamanSpanCheckModel(
							nmd, null, sd[i]);
						
						Integer idx = new Integer (getIndex()) ;
						found.add(rmSCM);
						rmSCM.init(objModels.get(sd[i].getId()), false);
						Object[] rOpl = rMdl.getOpticsRamanLineModels(true) ;
						if (RamanSpanCheckModel.hasFC((RamanOpticsLineModel)rOpl[0])) {							
							rmSCM = new RamanSpanCheckModel(
								nmd, null, sd[i]);							
							idx = new Integer(getIndex()) ;
							found.add(rmSCM);
							rmSCM.init(objModels.get(sd[i].getId()), true);
						}
					}
				} catch (AbstractCmsNoSuchEntityException e){					
				}		
			}
			synchronized (ramanObjModels) {
				ramanObjModels.clear() ;
				ramanObjModels.addAll(found);
			}
		}
	}
	
	public void ramanChanges() {
		reloadModel();
		//Indicating a change on this level was found.
		// Call change method to update observers.
		updateLocal();
		setChanged();
		if (db.on()) db.println("notifyObservers CHANGED ");
		notifyObservers(ModelUpdateType.CHANGED);
 		
		
	}
	
	/**
	 * Not cached, so every reload reads the current span-loss list from the node.
	 */
	private class SpanLossInfo
		extends NonCachedValue
	{
		public SpanLossInfo(NodeModelDelegate nmd, String id) {
			super(nmd, id);
		}
	    
		protected Object getValue() throws UserException {
			if (SpanCheckModels.this.db.on)
				SpanCheckModels.this.db.println(getClass() + "::getValue");

			return node.getIorRepository().getDwdmOpticalSetupRef().getSpanLoss();
		}
	}
	
	private sSpanLossInfo[] getAllSpanLossInfo() {
		try {
			return (sSpanLossInfo[]) spanLossInfoRef.get();
		} catch(UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getAllSpanLossInfo", e);
		}
	}
}
