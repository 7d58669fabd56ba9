/*
 * Gives the client a per-node model of the alarm manager. Each remote query or command runs
 * through a small inner value object whose getValue or setValue calls the node's alarm reference.
 * The public methods pack the arguments, cast the results and turn CORBA user exceptions into
 * logging, null or default results, or the model's own exceptions. Instances come from getInstance
 * through a shared singleton factory. init must run to subscribe to alarm-manager events; each
 * accepted event refreshes the cached user-defined alarm list and notifies this model's observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.sAlarmMessageListHolder;
import sellatix.cms.idl.Alarm.sOneNodeStatus;
import sellatix.cms.idl.Alarm.tNodeStatusListHolder;
import sellatix.cms.idl.Alarm.xInvalidData;
import sellatix.cms.idl.Alarm.xObjectNotFound;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;

import java.util.ArrayList;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class AlarmModel extends sellatix.cms.model.Model
    implements IAlarmModel {

	/**
	 * Reads the current alarm conditions. setValue expects an Object array: slot 0 is an Integer
	 * selector and slot 1 is the holder that the remote call fills.
	 */
	class Alarm extends NonCachedValue {
		public Alarm(NodeModelDelegate node, String debugName) {
			super(node, debugName);
		}
		
		protected void setValue(Object value_) throws UserException{
			Object[] value = (Object[])value_;
			int justReported = ((Integer)value[0]).intValue();
			// Selector 1 asks only for reported conditions. Selector -1 asks for all conditions in
			// descending order, and any other value, such as 0, asks for all conditions in
			// ascending order.
			if (justReported==1)
				nodeModel.getIorRepository().getAlarmRef().getAllReportedConditions(
					(sAlarmMessageListHolder)value[1]);
			else  {
				boolean ascending = justReported==-1 ? false : true; 
				nodeModel.getIorRepository().getAlarmRef().getAllConditions(ascending,
				    (sAlarmMessageListHolder)value[1]);
			}
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	/**
	 * Fetches the alarm history. Slot 0 of the array is the severity passed to GetAlarmHistory,
	 * and slot 1 is the holder it fills.
	 */
	class AlarmHistory extends NonCachedValue {
		public AlarmHistory(NodeModelDelegate node, String debugName) {
			super(node, debugName);
		}
		
		protected void setValue(Object value_) throws UserException{
			Object[] value = (Object[])value_;
			nodeModel.getIorRepository().getAlarmRef().GetAlarmHistory(
				(eSeverity)value[0], (sAlarmMessageListHolder)value[1]);
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	class NodeStatus extends NonCachedValue {
		public NodeStatus(NodeModelDelegate node, String debugName) {
			super(node, debugName);
		}
		/**
		 * Builds a fresh holder on each call and returns the status array that the remote call
		 * placed in it.
		 */
		protected Object getValue() throws UserException{
			tNodeStatusListHolder holder = new tNodeStatusListHolder();
			nodeModel.getIorRepository().getAlarmRef().GetNodeStatusList(holder);
			return holder.value;
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	/**
	 * Cached list of alarmable objects, converted from the remote result into string tags.
	 */
	class AlarmableList extends CachedValue{
		public AlarmableList(NodeModelDelegate node, String debugName)  {
			super(node, debugName);
		}
		protected Object getValue() throws UserException{
			return StringTag.getStringTagArray(nodeModel.getIorRepository().getAlarmRef().alarmableList());
		}
		protected void setValue(Object o) throws UserException {}
		public Object outer() { return AlarmModel.this; }
	}
	
	class AlarmProfileList  extends NonCachedValue{
		public AlarmProfileList(NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		protected Object getValue() throws UserException {
			sNames[] list = nodeModel.getIorRepository().getAlarmRef().alarmProfileList();
			ArrayList newList = new ArrayList();
			for(int i=0;i<list.length;i++){
				// Drops entries whose first and second fields are both "~". An entry with only one
				// "~" field is kept.
				if(!(list[i].first.equals("~") && list[i].second.equals("~")))
					newList.add(list[i]);
			}
			return StringTag.getStringTagArray(newList);
		}
		protected void setValue(Object o) throws UserException {
		
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	class AlarmProfile extends NonCachedValue{
		public AlarmProfile(NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		/**
		 * Slot 0 is the profile name and slot 1 its setting string; both are cast to String.
		 */
		protected void setValue(Object value_) throws UserException {
			Object[] value = (Object[])value_;
			nodeModel.getIorRepository().getAlarmRef().setAlarmProfile((String)value[0],(String)value[1]);
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	
	class AddUserDefEnvAlrm  extends NonCachedValue{
		public AddUserDefEnvAlrm(NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		protected void setValue(Object value) throws UserException {
			nodeModel.getIorRepository().getAlarmRef().addUserDefEnvAlrm((String)value);
		}
		public Object outer() { return AlarmModel.this; }
	}
	class DeleteUserDefEnvAlrm  extends NonCachedValue{
		public DeleteUserDefEnvAlrm (NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		protected void setValue(Object value) throws UserException {
			nodeModel.getIorRepository().getAlarmRef().deleteUserDefEnvAlrm((String)value);
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	
	/**
	 * Cached copy of the user-defined environmental alarm names. updateLocal refreshes it on every
	 * accepted event.
	 */
	class GetUserdefEnvAlrmList  extends CachedValue{
		public GetUserdefEnvAlrmList (NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		protected  Object getValue() throws UserException {
			String val[]=null;
			val =nodeModel.getIorRepository().getAlarmRef().getUserdefEnvAlrmList();
			return  val;	
		}
		public Object outer() { return AlarmModel.this; }
	}
	
	class GetEnvAlrmType extends NonCachedValue {
		public GetEnvAlrmType (NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		/**
		 * Casts the argument to an alarm name and asks the remote reference for its type.
		 * GetEnvAlrmName below does the reverse lookup.
		 */
		protected Object getValue(Object value) throws UserException{
			String ename=(String)value;
			return nodeModel.getIorRepository().getAlarmRef().getEnvAlrmtype(ename);
		}
		public Object outer() { return AlarmModel.this; }
	}
	class GetEnvAlrmName extends NonCachedValue {
		public GetEnvAlrmName (NodeModelDelegate delegateModel, String name){
			super(delegateModel,name);
		}
		protected Object getValue(Object value) throws UserException{
			eEnvAlrmType et=(eEnvAlrmType)value;
			return nodeModel.getIorRepository().getAlarmRef().getEnvAlrmName(et);
		}
		public Object outer() { return AlarmModel.this; }
	}
	

  /**
   * getInstance obtains every AlarmModel from this shared factory; the constructor is private.
   */
  private static NodeSingletonFactory sfactory = new NodeSingletonFactory(AlarmModel.class);
  private NodeModelDelegate nodeModel;
  private Alarm alarm;
  private AlarmHistory alarmHistory;
  private NodeStatus nodeStatus;
  private AlarmableList alarmableList;
  private AlarmProfileList alarmProfileList;
  private AlarmProfile alarmProfile;
  private EventDispatcher dispatcher;
  private GetUserdefEnvAlrmList getUserdefEnvAlrmList;
  private AddUserDefEnvAlrm addUserDefEnvAlrm;
  private DeleteUserDefEnvAlrm deleteUserDefEnvAlrm;
  private GetEnvAlrmType getEnvAlrmType;
  private GetEnvAlrmName getEnvAlrmName;
  
  public static AlarmModel getInstance(NodeModelDelegate nodeModel) {
    return(AlarmModel)sfactory.getInstance(nodeModel);
  }
  
  /**
   * Creates one value object per remote operation, each tagged with a debug name. dispatcher stays
   * null until init, so no events arrive before then.
   */
  private AlarmModel(NodeModelDelegate nodeModel) {
    super(nodeModel.getChildDebug(AlarmModel.class));
    this.nodeModel = nodeModel;
    // Index 0 matches the index used when registering for alarm-manager events in init and
    // dispose.
    this.index = 0;

    alarm = new Alarm(nodeModel, "AlarmModel::alarm");
    alarmHistory = new AlarmHistory(nodeModel, "AlarmModel.alarmHistory");
    nodeStatus = new NodeStatus(nodeModel, "AlarmModel.nodeStatus");
    alarmableList = new AlarmableList(nodeModel, "AlarmModel.AlarmableList");
    alarmProfileList = new AlarmProfileList(nodeModel, "AlarmModel.AlarmProfileList");
    alarmProfile = new AlarmProfile(nodeModel,"AlarmModel.AlarmProfile");
    addUserDefEnvAlrm= new AddUserDefEnvAlrm(nodeModel,"AlarmModel.AddUserDefEnvAlrm");
    deleteUserDefEnvAlrm=new DeleteUserDefEnvAlrm(nodeModel,"AlarmModel.DeleteUserDefEnvAlrm");
    getUserdefEnvAlrmList= new GetUserdefEnvAlrmList(nodeModel,"AlarmModel.GetUserdefEnvAlrmList");
    getEnvAlrmName= new GetEnvAlrmName(nodeModel,"AlarmModel.GetEnvAlrmName");
    getEnvAlrmType= new GetEnvAlrmType(nodeModel,"AlarmModel.GetEnvAlrmType");
    dispatcher = null;
  }
  
  /**
   * Subscribes to alarm-manager events at index 0. Without a dispatcher the model still answers
   * queries but never refreshes itself.
   */
  public void init() {
    super.init0();
    dispatcher = nodeModel.getDispatcher();
    if (dispatcher != null) {
      dispatcher.addObserver(ObjectType.ObjectAlarmManager, 0, this);
    }
  }
  
  /**
   * Unsubscribes with the same type and index used in init, before the base class tears down.
   */
  public void dispose() {
    if (dispatcher != null) {
      dispatcher.deleteObserver(ObjectType.ObjectAlarmManager, 0, this);
    }
    super.dispose();
  }
  
  public void destroy() {
    super.destroy();
  }  
  
  /**
   * Returns the node's alarm list for the given selector (see Alarm.setValue). Returns null when
   * the remote call raises a user exception, which is only logged.
   */
  public sAlarmMessage[] getNodeAlarm(int justReported) throws AbstractCmsIOException {
    sAlarmMessage[] alarmlist = null;
    try{
      sAlarmMessageListHolder listholder = new sAlarmMessageListHolder();
      org.omg.CORBA.LongHolder lh = new org.omg.CORBA.LongHolder();
      // The holder is filled during set, so its value is read only after set returns.
      alarm.set(new Object[]{new Integer(justReported), listholder, lh});
      alarmlist = listholder.value;
      
      // Debug-only dump of each alarm's object type, hex index, condition code and severity name,
      // decoded through the node's alarm decoder.
      if (db.on()) {
        if(db.on()) db.println("alarmlist.length: " + alarmlist.length);
        sellatix.cms.model.event.AlarmDecoder ad = nodeModel.getAlarmDecoder();
        for(int i=0; i<alarmlist.length; i++)
          db.println("ObjectType: "+ ad.getObjectTypeName(alarmlist[i].objectIdent.type.value()) +
                               "; Index: "+Integer.toHexString(alarmlist[i].objectIdent.index) +
                               "; cond: " + ad.getConditionCode(alarmlist[i].alarmState.condition) +
                               "; sev: "  + EnumStrings.getStrings(eSeverity.class)[alarmlist[i].alarmState.severity.value()]);
      }
    }catch (UserException ex) {
      db.printStackTrace(ex);
    }
    
    return alarmlist;
  }
  
  /**
   * Requests history with severity NOT_REPORTED. Returns null on most user exceptions, but
   * rethrows xInvalidData after logging it.
   */
  public sAlarmMessage[] getAlarmHistory() throws xInvalidData, AbstractCmsIOException {
    sAlarmMessage[] hist = null;
    sAlarmMessageListHolder histholder = new sAlarmMessageListHolder();
    try{
      alarmHistory.set(new Object[]{eSeverity.NOT_REPORTED, histholder});
      hist = histholder.value;
    }catch (xInvalidData ex){
      if(db.on()){
        db.println("exception during getAlarmHistory/"+ex);
        db.printStackTrace(ex);
      }
      throw ex;
    }catch (UserException ex) {
      db.printStackTrace(ex);
    }
    
    return hist;
  }
  
  /**
   * Returns the remote node status list, or null if the query raises a user exception.
   */
  public sOneNodeStatus[] getNodeStatusList() throws AbstractCmsIOException {
    sOneNodeStatus[] list = null;
    try{
      list = (sOneNodeStatus[])nodeStatus.get();
    }catch (UserException ex) {
      db.printStackTrace(ex);
    }
    
    return list;
  }
  
  public IStringTag[] getAlarmableList() {
    IStringTag[] list = null;
    try{
      list = (IStringTag[])alarmableList.get();
    }catch (UserException ex) {
      db.printStackTrace(ex);
    }
    
    return list;
  }
  public IStringTag[] getAlarmProfileList(){
    IStringTag[] list = null;
    try{
      list=(IStringTag[])alarmProfileList.get();
    }catch (UserException ex) {
      db.printStackTrace(ex);
    }
    
    return list;
  }
  /**
   * Searches the profile list in order for the first entry whose first field equals the name and
   * returns its second field. For example, a list holding (P1, MJ) with the name P1 gives MJ.
   * Returns null if nothing matches, if the list could not be read, or if the name is null.
   */
  public String getAlarmSeveritiesFromProfile(String alcProfileName){
    IStringTag[] list = getAlarmProfileList();
    String operState = null;
    if(list!=null){
      for(int i=0;i<list.length;i++){
        if(list[i].getFirst().equals(alcProfileName)){
          operState= list[i].getSecond();
          break;
        }
      }
    }
    return operState;
  }
  /**
   * Maps remote exceptions to model exceptions: provision errors become OpenSlotProvisionError,
   * invalid data becomes InvalidData and missing objects become ObjNotFound. Any other user
   * exception is only logged.
   */
  public void setAlarmProfile(String alcProfileName, String oprString)throws InvalidData, ObjNotFound
  {
    try{
      alarmProfile.set(new Object[]{alcProfileName,oprString});
    } catch (xProvisionError ex) {
      throw new OpenSlotProvisionError(ex);
    } catch (xInvalidData ex) {
      throw new InvalidData(ex);
    } catch (xObjectNotFound ex) {
      throw new ObjNotFound(ex);
    } catch (UserException ex) {
      db.printStackTrace(ex);
    }
  }
  
	/**
	 * Upper-cases the name before sending, so "fan" is sent as "FAN"; a null name throws
	 * NullPointerException before any remote call. Provision errors become EMCProvisionError
	 * carrying the node platform; other user exceptions are only logged.
	 */
	public void addUserDefEnvAlrm(String s) throws Exception{
		String addVal= s.toUpperCase();
		try {
			addUserDefEnvAlrm.set(addVal);
		} catch (xProvisionError ex) {
			throw new EMCProvisionError(ex,nodeModel.getPlatform());
		} catch (UserException ex) {
			db.printStackTrace(ex);
		}
    
    }
	
	
	
	/**
	 * Sends the name unchanged. Provision errors become EMCProvisionError, and other user
	 * exceptions are logged with their message.
	 */
	public void deleteUserDefEnvAlrm(String s) throws Exception{
		try {
			deleteUserDefEnvAlrm.set(s);
		} catch (xProvisionError ex) {
			throw new EMCProvisionError(ex,nodeModel.getPlatform());
		} catch (UserException ex) {
			db.printStackTrace(ex);
			db.println("Exception in Deleting User Defined Alarms"+ex.getMessage());
		}
    
    }
	
	/**
	 * Returns the cached name list, or null after a logged failure.
	 */
	public String[] getUserdefEnvAlrmList() throws Exception{
		String [] userList = null;
		 
		try{
			 userList=(String [])getUserdefEnvAlrmList.get();
		}catch (xProvisionError ex) {
			db.println(" In getUserdefEnvAlrmList "+ex.getMessage());
			// For data error code 220 only, the result becomes a one-element array instead of
			// null, and the model's changed flag is cleared.
			if(ex.dataError.value()==220) {
				userList = new String[]{""};
				clearChanged();
			}
			
		}catch (UserException ex) {
			db.printStackTrace(ex);
			db.println("Exception in getUserdefEnvAlrmList -> "+ex.getMessage());
		}
		return userList;
	}
	
	/**
	 * Looks up the name for a type. On any user exception the initial value of val is returned,
	 * and error code 220 also logs the type's numeric value.
	 */
	public String getEnvAlrmName(eEnvAlrmType type){
		String val="";
		try{
			val=(String)getEnvAlrmName.get(type);
		} catch (xProvisionError ex) {
			db.println(" In getEnvAlrmName "+ex.getMessage());
			if(ex.dataError.value()==220) {
				db.println(" Alarm Type "+type.value()+" Not found");
			}
		} catch (UserException ex) {
			db.printStackTrace(ex);
		}
		return val;
	}
	
	/**
	 * Reverse lookup that returns null on any user exception. Error code 220 also logs the name.
	 */
	public eEnvAlrmType getEnvAlrmType(String s){
		eEnvAlrmType et=null;
		try{
			et=(eEnvAlrmType)getEnvAlrmType.get(s);
		} catch (xProvisionError ex) {
			db.println(" In getEnvAlrm Type "+ex.getMessage());
			if(ex.dataError.value()==220) {
				db.println("Alarm Name "+s+" Not found");
			}
		} catch (UserException ex) {
			db.printStackTrace(ex);
		}
		return et;
	}
  
  
  public INodeModel getNodeModel() {
    return nodeModel;
  }
  
  /** @param o - CmsObservable
    * @param arg - ObjectMessageInfo
    */
  
  public void update(Observable o, Object arg) {

      // Only CmsObservable sources are handled. Their argument is cast to ObjectMessageInfo
      // without a check.
      if (o instanceof CmsObservable) {
        ObjectMessageInfo info = (ObjectMessageInfo) arg;
        // update types 0, 1 and 2 all refresh the local state
        switch (info.getUpdateType()) {
           case 0:
           case 1:
           case 2:
           {
             if (db.on()) db.println("Making local changes.");
             updateLocal();
             break;
           }
         }
       } else {
         if (db.on()) db.println("AlarmModel update(): Unrecognized Observable = "+o+", arg = "+arg);
       }
     }
  /**
   * Refreshes the cached user-defined alarm list first, then marks the model changed and notifies
   * observers with CHANGED. Without setChanged the notification would not reach observers.
   */
  protected void updateLocal() {
	  getUserdefEnvAlrmList.update();
      setChanged();
      notifyObservers(ModelUpdateType.CHANGED);
	}
	}
