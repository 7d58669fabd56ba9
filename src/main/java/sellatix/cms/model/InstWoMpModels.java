package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.cms.idl.OpticsTopology.xBusy;
import sellatix.cms.idl.OpticsTopology.xCannotPerform;
import sellatix.cms.model.ANS.ANSManager;
import sellatix.cms.model.ANS.ANSSideInfo;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.KDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
   Model for the ANS parameter calculation data of the sides of a node.
 */
public class InstWoMpModels extends Model {
	
	/**
	 * Node root that supplies debug output, the ANS manager, the dispatcher and the IOR
	 * repository.
	 */
	private NodeModelDelegate nmd;			// root object
	private boolean inited = false;
	/**
	 * One instance per node; getInstance returns it.
	 */
	private static NodeSingletonFactory<InstWoMpModels> sfactory = new NodeSingletonFactory<InstWoMpModels>(InstWoMpModels.class);
	/**
	 * Re-fetched from the ANS manager on every read, so this is only the latest result.
	 */
	private ANSSideInfo []	instWoMpList;	// information
	private ANSSideInfo infoRef;
	private ANSManager 		ansManager;		// ANS manager
	private InstWoMpInfo 	instWoMpInfoRef;	
	
        private EventDispatcher dispatcher;
	private boolean firstRetrieve;
	
	/*
	** Constructor
	** -----------
	** The constructor takes as its only agument a 'NodeModelDelegate'
	** object, which is used to construct the 'Model' objects.
	*/
	private InstWoMpModels(NodeModelDelegate nmd) {
		super(nmd.getChildDebug(InstWoMpModels.class));
		this.nmd = nmd;
		this.index = 0;
		instWoMpInfoRef = new InstWoMpInfo(this.nmd);
	}

	public static InstWoMpModels getInstance( NodeModelDelegate d ) { return sfactory.getInstance( d);   }


	/*
	** Update Local:
	** -------------
	** Delegates to the parent model.
	*/
	protected void updateLocal() {
		super.updateLocal();
	}

	/*
	** Update:
	** -------
	** This method is called by CmsObservable objects that we have registered
	** with.  Observers of this model are notified on attribute updates.
	*/
	public synchronized void update(Observable obs, Object arg) {
		int updateType;

		if (db.on())
			db.println("Got update from " + obs + " arg=" + arg);

		if( obs instanceof CmsObservable) {
			if( arg instanceof IObjectMessageInfo) updateType = ((IObjectMessageInfo)arg).getUpdateType();
			else updateType = ( ( Integer)arg).intValue();

			switch( updateType) {
        		// Only update type 1 notifies observers; every other type is ignored.
        		case 1:
					setChanged();
					notifyObservers();
               		break;

				default:
					break;
			}
		}
	}


	/***
	** Init:
	** -----
	** Before this model can be used it must be created (as is done
	** by using 'getInstance(...)', and then 'init()' must be called
	** to register any listeners with observables.
	**
	** When this model is no longer used it should be 'destroy()'ed.
	*/
	public void init() {

		// Runs on every call, while the block below runs once until dispose clears inited.
		super.init0();	// iterates children

		if( !inited) {     
			reloadModel();

			// Fetched in init, so the getters below throw NullPointerException if init was never
			// called.
			ansManager = nmd.getANSManager();

                	dispatcher = nmd.getDispatcher();
                	regObserver();
			inited = true;
		}
	}

	private void regObserver() {
		// The null check lets delObserver run safely even when init never registered.
		if(dispatcher != null ) {      
			dispatcher.addObserver( ObjectType.ObjectDwdmAnsParCalc, 0, this );
		}
	}

	private void delObserver() {
		if(dispatcher != null ) {      
			dispatcher.deleteObserver( ObjectType.ObjectDwdmAnsParCalc, 0, this );
			// Cleared so that another init fetches a fresh dispatcher and registers again.
			dispatcher = null;
		}
	}

	public void setFirstRetrieve(boolean check) {
		firstRetrieve = check;
	}

	public boolean getFirstRetrieve() {
		return firstRetrieve;
	}

	/**
		Gets the no of lines
		@return the number of lines 
   	*/
	public int getNumLines() {
		// On failure the previous list is kept and returned.
		try {
			instWoMpList = ansManager.getDefaultsAnsSideList();
		} catch(Exception e) {
			db.println(e.toString());
		}
		// Reports 0 until setFirstRetrieve(true), even when the list holds sides.
		if(instWoMpList != null && getFirstRetrieve()) {
			return instWoMpList.length;
		}
		return 0;
	}


	/**
		Gets  the DWDM Info
		@return DWDM Info 
   	*/

	public Object[]  getGlobalInstData() {
		try {
			instWoMpList = ansManager.getDefaultsAnsSideList();
		} catch(Exception e) {
			db.println(e.toString());
		}
		return instWoMpList;
	}


	/**
		Gets  the Side Info
		@return Side Info 
   	*/
	public String[] getInstData( int i) {
		return getInstDataBySide(i);
	}



	/**
		Gets  the Side Info for a given index
		@return Side Info 
	*/
	private String[] getInstDataBySide(int i) {
		// Stays null when the list is empty.
		String [] result = null;
		try {
			instWoMpList = ansManager.getDefaultsAnsSideList();
		} catch(Exception e) {
			db.println(e.toString());
		}
		// Throws NullPointerException if the very first fetch failed and left the list null.
		for(int j = 0; j < instWoMpList.length; j++) {
			infoRef  =  instWoMpList[j];
			result = new String[3];
			result[0] = infoRef.getSide();
			result[1] = infoRef.getResult();
			result[2] = infoRef.getNotes();
			// Matches on the side string equal to i; with no match, the data of the last side is
			// returned.
			if(result[0].equalsIgnoreCase(Integer.toString(i))) {
				break;
			}
		}
		return result;
	}

	
	public void dispose() {
		super.dispose();
		inited = false;
		// Deregisters the observer after marking uninitialised, so a later init registers it
		// again.
		delObserver();
	}

	public void destroy()
	{
		super.destroy();
	}

	public INodeModel getNodeModel() { return nmd;   }



	public void executeAnsCal(String avgPower)  throws CannotPerform, Busy, ProvisionError {
		try	{	
			// avgPower is trimmed and parsed; bad text throws NumberFormatException, which is not
			// converted.
			instWoMpInfoRef.set(Float.valueOf(Float.valueOf(avgPower.trim()).floatValue()));
		}	catch (xCannotPerform cp)	{
			throw new CannotPerform("executeAnsCal Error");
		}	catch	(xBusy bs)	{
			throw new Busy("executeAnsCal Error");
		}	catch	(xProvisioningError pe)	{
			throw new ProvisionError("executeAnsCal Error");
		}	catch	(UserException e)	{
			KDebug.printStackTrace( e);    
		}
	}

	private class InstWoMpInfo extends NonCachedValue
	{
		public InstWoMpInfo(NodeModelDelegate delegate)
  	{
    	super(delegate);
    }

		protected void setValue(Object value) throws xCannotPerform, xBusy, xProvisioningError
 		{
			// the calculation takes the value in tenths
			int tempVal = (int)(((Float)value).floatValue() * 10);
			if( InstWoMpModels.this.db.on)	InstWoMpModels.this.db.println( getClass() + "::setValue");
			node.getIorRepository().getDwdmOpticalSetupRef().calculateAnsParams(tempVal);
		}

		public Object outer()
    	{
      	return InstWoMpModels.this;
    	}

  	}

 	private void reloadModel() {
	}
}
