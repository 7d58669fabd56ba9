/*
 * Models one DWDM optical parameter, identified by the sParameterInfo given at construction. A
 * cached value fetches the parameter from the optical-setup reference by key and writes changes
 * back with setParam. init subscribes to optical-parameter events at the parameter's index. A
 * modified event refreshes the cache and notifies observers; a deleted event removes this model
 * from the node's ANS model and destroys it. dispose unsubscribes with the same type and index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Optics.sRange;
import sellatix.cms.idl.OpticsTopology.eOrigin;
import sellatix.cms.idl.OpticsTopology.sParameterInfo;
import sellatix.cms.idl.OpticsTopology.sParameterInfoHolder;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.idl.OpticsTopology.sParameterValue;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class AnsParamModel extends sellatix.cms.model.Model 
{
	private NodeModelDelegate nmd;
	private ParamDelete paramDelete;
	/**
	 * Construction-time snapshot. Its key drives every fetch, and setParamValue reuses its index,
	 * key and info.
	 */
	private sParameterInfo paraminfo;
	private GetParamInfo getParamInfo;
	private EventDispatcher dispatcher;
	
	class ParamDelete extends NonCachedValue {
		public ParamDelete(NodeModelDelegate delegate, String name) {
		  	super(delegate, name);
		}

		protected void setValue(Object o) throws UserException {	  	
		 
			
		}

		public Object outer() { return AnsParamModel.this; }
	}
	
	/**
	 * Any user exception from the delete request is logged, not thrown.
	 */
	public void delete() throws Exception {		  
		if (db.on()) db.println("AnsParamModel::delete()");
		try {
		   paramDelete.set(null);
		} catch (UserException ex) {
			db.printStackTrace(ex);
		}
	}
  
	class GetParamInfo extends CachedValue {
	
		public GetParamInfo(NodeModelDelegate node, String debugName, Object value) {
			super(node, debugName, value);
		  
		}
		
		/**
		 * Fetches by the key from the construction-time snapshot and returns the filled holder
		 * itself, not its value.
		 */
		protected Object getValue() throws UserException{
			sParameterInfoHolder param_info = new sParameterInfoHolder();
			node.getIorRepository().getDwdmOpticalSetupRef().getParam(paraminfo.key, param_info);
			return param_info;
		}
	
		protected void setValue(Object value) throws UserException {		
			node.getIorRepository().getDwdmOpticalSetupRef().setParam((sParameterInfo)value);
		}
	
		public Object outer() { return AnsParamModel.this; }
	
		/**
		 * Accepts either a holder or a bare sParameterInfo as the current value and builds new
		 * outer objects. The key, info and range objects are shared with the original rather than
		 * copied.
		 */
		protected Object cloneValue() {
			sParameterInfo paraminfo = value instanceof sParameterInfoHolder ? ((sParameterInfoHolder)value).value : (sParameterInfo)value;
			return	new sParameterInfo(paraminfo.index,
												paraminfo.key,
												 new sParameterValue(paraminfo.value.isReadOnly,
															paraminfo.value.currentValue,
															paraminfo.value.origin,
															paraminfo.value.info,
															paraminfo.value.range));
		}	
	}

	public AnsParamModel(NodeModelDelegate nmd, sParameterInfo paraminfo) {
		super(nmd.getChildDebug(AnsParamModel.class));
	  
		this.nmd = nmd;
		this.paraminfo = paraminfo;
	  
		paramDelete = new ParamDelete(this.nmd, "AnsParamModel::deleteParam");
		getParamInfo = new GetParamInfo(this.nmd, "AnsParamModel::getParamInfo", paraminfo);
	  
		dispatcher = null;
	}

	public void init() {
		super.init0();

		if (db.on()) db.println("AnsParamModel::init()");
	  
		dispatcher = nmd.getDispatcher();
		if(dispatcher != null) {
		  // Registers under the parameter's own index, so only events for this parameter reach
		  // update.
		  dispatcher.addObserver(ObjectType.ObjectDwdmOpticalParam, paraminfo.index, this);
		}
	}
  
  

	public void dispose() {
		if (db.on()) db.println("AnsParamModel::dispose()");
	  
		if(dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalParam, paraminfo.index, this);
		  	// Clearing dispatcher makes a second dispose skip the unsubscribe.
		  	dispatcher = null;
		}
	
		getParamInfo.dispose();
	  	super.dispose();
	}

	public int getParamIndex() {
		if (db.on()) db.println("EtherThresholdModel::getThresholdIndex()");
	
		return paraminfo.index;
	}

	public sParameterInfo getParamInfo() {
		sParameterInfo param = null;

		// Any exception is printed to standard output, and null is returned.
		try {
		  param = (sParameterInfo) getParamInfo.get();
		} catch (Exception e) {
		  System.out.println("getParamInfo"+e.getMessage());
		}

		return param;
	}
	
	public sParameterKey getParamKey() {
		return getParamInfo().key;
	}

	/**
	 * Builds a writable, provisioned value with a fixed range of -500 to 300. It keeps the index,
	 * key and info from the construction-time snapshot rather than from the latest fetched value.
	 * User exceptions reach the caller.
	 */
	public void setParamValue(int value) throws UserException {		 
		sParameterInfo info1 = new sParameterInfo(paraminfo.index,
		paraminfo.key,
		new sParameterValue(false,
					value,
					eOrigin.ORI_PROVISIONED,
					paraminfo.value.info,
					new sRange(-500,300)));
		getParamInfo.set(info1);
	}
 
	  public INodeModel getNodeModel() {
	    return nmd;
	  }

	  /** @param o - CmsObservable
	    * @param arg - ObjectMessageInfo
	    */

	public void update(Observable o, Object arg) {
		if (o instanceof CmsObservable) {
			ObjectMessageInfo info = (ObjectMessageInfo) arg;
	
			// update type 1: modified, 0: deleted
			switch (info.getUpdateType()) {
			case 1: {
		
				if (db.on()) db.println("Making local changes. id=" + paraminfo.index);
				updateLocal();
				break;
			}
			// Removes this model from the node's ANS model before destroying it. Any update type
			// other than 0 or 1 is ignored.
			case 0: {
	
					if (db.on()) db.println("Object deleted. id=" + paraminfo.index);
					nmd.getANSManager().getNeANSModel().deleteParamByRef(this);
					this.destroy();
				break;
			}
			}
		} else {
			if (db.on()){ 
				db.println("update(): Unrecognized Observable id =" + paraminfo.index+" from="+o +", arg = " + arg);
			}
		}
	}

	/**
	 * Refetches the cached parameter, then notifies observers with CHANGED.
	 */
	protected void updateLocal() {
		getParamInfo.update();
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
	}
}
