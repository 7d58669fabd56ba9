/*
 * Models one piece of manufactured equipment whose state comes from the node's IModule interface,
 * looked up at entityIndex. Inner value holders read and write equipment state, admin state,
 * service state, inventory code and in-use status, while a lazily built MfgDataHelper holds the
 * manufacturing data. Change and delete notifications refresh these values and compare the
 * equipment state before and after. A move into DELETED removes the model locally, and a move out
 * of DELETED rebuilds it together with its whole subtree. Remote CORBA user exceptions are turned
 * into model-level exceptions, or passed to doUnknown.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.IModule;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.xInvalidState;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.AttributeValue;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.omg.CORBA.UserException;

public class MfgEntityModel extends EntityModel implements IMfgData
{
	/**
	 * Stays null until getMfgDataHelper first needs it, so dispose only releases a helper that was
	 * actually created.
	 */
	private MfgDataHelper mfgData = null;

	/**
	 * Each holder wraps one remote attribute of this entity, reading it through getIModuleRef()
	 * with entityIndex; updateLocal refreshes them and dispose releases them.
	 */
	protected EqState           eqState        = new EqState("ModuleModel.eqState");
	protected AdminState        adminState     = new AdminState("ModuleModel.adminState");
	protected ServiceState      serviceState   = new ServiceState("ModuleModel.serviceState");
	protected InventoryCode     inventoryCode  = new InventoryCode("ModuleModel.inventoryCode");
	private   InUse             inUse          = new InUse("ModuleModel.InUse");

	private class EqState extends CachedValue
	{
		public EqState(String a_debugID)
		{
			super(MfgEntityModel.this.node, a_debugID);
		}
		protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
		{
			return getIModuleRef().state(entityIndex);
		}
	}

	private class AdminState extends CachedValue
	{
		public AdminState(String a_debugID)
		{
			super(MfgEntityModel.this.node, a_debugID);
		}
		
		/**
		 * Writes the admin state with the EDSTATE_ED command; the caller must pass an eAdminState,
		 * or the cast fails.
		 */
		protected void setValue(Object newValue) throws xNotSupportedOnEquipment, xInvalidState, xWrongEquipmentType, xNoSuchEquipment
		{
			getIModuleRef().setAdminState(entityIndex
					                    , (eAdminState)newValue
					                    , eEdAdminStateCmd.EDSTATE_ED
					                    );
		}
		protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
		{
			return getIModuleRef().getAdminState(entityIndex);
		}
	}

	class ServiceState extends CachedValue
	{
		public ServiceState(String a_debugID)
		{
			super(MfgEntityModel.this.node, a_debugID);
		}
		protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
		{
			return getIModuleRef().serviceState(entityIndex);
		}
	}

	private class InventoryCode extends NonCachedValue
	{
		public InventoryCode(String a_debugID)
		{
			super(MfgEntityModel.this.node, a_debugID);
		}
		protected void setValue(Object newValue) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
		{
			getIModuleRef().setInventoryCode(entityIndex, (String)newValue);
		}
		/**
		 * Reads the whole mfgData_2_01 record, not a single string, unlike setValue.
		 */
		protected Object getValue() throws UserException
		{
			return getIModuleRef().mfgData_2_01(entityIndex);
		}
	}

   private class InUse extends CachedValue
   {
      private InUse(String a_debugID)
      {
         super(MfgEntityModel.this.node, a_debugID);
      }
      protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
      {
         return getIModuleRef().inUse(entityIndex);
      }
   }

   /**
    * Uses the node model's debug object for this class, then defers to the full constructor.
    */
   public MfgEntityModel(NodeModelDelegate a_node_model, int entityP_id, eEqType entityP_type, eClass entityP_class, int DebugPosIndex)
   {
       this(a_node_model, entityP_id, entityP_type, entityP_class, DebugPosIndex, a_node_model.getChildDebug(MfgEntityModel.class));
   }

   public MfgEntityModel(NodeModelDelegate a_node_model, int entityP_id, eEqType entityP_type, eClass entityP_class, int DebugPosIndex, SDebug debugObjP)
   {
       super(a_node_model, entityP_id, entityP_type, entityP_class, DebugPosIndex, debugObjP);
   }

   /**
    * Synchronized so that concurrent first calls share one helper, built against the IModule
    * reference of that moment.
    */
   protected synchronized MfgDataHelper getMfgDataHelper()
   {
      if (mfgData == null)
      {
         mfgData = new MfgDataHelper(getIModuleRef(), this);
      }
      return mfgData;
   }
   
   /**
    * Looks the reference up through the node delegate's IOR repository on every call; this class
    * keeps no copy of it.
    */
   protected IModule getIModuleRef()
   {
      return getNodeModelDelegate().getIorRepository().getIModuleRef();
   }

   public void setInventoryCode(String newValue) throws ProvisionError
   {
      try
      {
	inventoryCode.set(newValue);
      }
      catch (xProvisionError e)
      {
	throw new ProvisionError(e);
      }
      catch (UserException ex)
      {
         throw doUnknown("setInventoryCode", ex);
      }
   }

   public sMfgData_2_01 getMfgData()
   {
      return (getMfgDataHelper().getMfgData());
   }

   public void setMfgData(sMfgData_2_01 newData)
   {
      getMfgDataHelper().setMfgData(newData);
   }

   public Map getExtraInfoMap()
   {
      return (getMfgDataHelper().getExtraInfoMap());
   }
   public void setExtraInfoMap(Map newMap)
   {
      getMfgDataHelper().setExtraInfoMap(newMap);
   }

   /**
    * Unlike the other state getters, a missing object does not propagate here: the last cached
    * equipment state is returned instead, which lets state comparisons keep working after the
    * object is gone.
    */
   public eEqState getState() throws AbstractCmsObjectNotExistException
   {
      eEqState eqState_aux = null;

      try
      {
	 eqState_aux = (eEqState)eqState.get();
      }
      catch (UserException ex)
      {
	 throw(doUnknown("getState", ex));
      }
      catch (AbstractCmsObjectNotExistException e)
      {
         if (db.on())
         {
            SDebug.printStackTrace(e);
         }
	 eqState_aux = (eEqState)eqState.getCachedValue();
      }
      return(eqState_aux);
   }

    public eAdminState getAdminStateEnum() throws AbstractCmsObjectNotExistException
   {
      eAdminState eStateAux = null;

      try
      {
	 eStateAux = (eAdminState)(adminState.get());
      }
      catch (UserException ex)
      {
	 throw(doUnknown("getAdminStateEnum", ex));
      }
      catch (AbstractCmsObjectNotExistException e)
      {
         if (db.on())
         {
            SDebug.printStackTrace(e);
         }
         throw(e);
      }
      return(eStateAux);
   }

   public void setAdminState(eAdminState newState) throws InvalidState, UnsupportedOperation
   {
      try
      {
	 adminState.set(newState);
      }
      catch (xInvalidState ex)
      {
	 throw(new InvalidState(ex));
      }
      catch (xNotSupportedOnEquipment ex)
      {
	 throw(new UnsupportedOperation(ex));
      }
      catch (UserException ex)
      {
	 throw(doUnknown("setAdminState", ex));
      }
   }

    public sServiceState getServiceState() throws AbstractCmsObjectNotExistException
   {
      sServiceState serviceStateAux = null;

      try
      {
	 serviceStateAux = (sServiceState) serviceState.get();
      }
      catch (UserException ex)
      {
	 throw(doUnknown("getServiceStateEnum", ex));
      }
      catch (AbstractCmsObjectNotExistException e)
      {
         if (db.on())
         {
            SDebug.printStackTrace(e);
         }
         throw(e);
      }
      return(serviceStateAux);
   }

   public IServiceState getServiceSt() throws AbstractCmsObjectNotExistException
   {
      return (ServiceStateFactory.getServiceState(getServiceState()));
   }

   /**
    * Maps a null admin state to -1; otherwise returns the enum's integer value.
    */
   public int getAdminState() throws AbstractCmsObjectNotExistException
   {
      eAdminState newAdmin = getAdminStateEnum();
      return (newAdmin != null) ? newAdmin.value() : -1;
   }

   public boolean isInUse() throws AbstractCmsObjectNotExistException
   {
      boolean retObj = true;
      try
      {
         retObj = (Boolean)inUse.get();
      }
      catch (UserException ex)
      {
         throw(doUnknown("getAdminStateEnum", ex));
      }
      catch (AbstractCmsObjectNotExistException e)
      {
         if (db.on())
         {
            SDebug.printStackTrace(e);
         }
         throw(e);
      }
      return(retObj);
   }

   /**
    * Rebuilds this entity and its whole subtree after it leaves the DELETED state, in four passes:
    * collect the subtree, announce DELETED, reinitialise, then reattach to parents.
    */
   private void resurrect()
   {
      // The first set holds every collected entity, ordered and de-duplicated by the inherited
      // comparator; the second list is a FIFO work queue for a breadth-first walk from this
      // entity.
      TreeSet first = new TreeSet(comparator);
      ArrayList second = new ArrayList();
      first.add(this);
      second.add(this);
      while (second.size() > 0)
      {
         EntityModel em = (EntityModel)second.remove(0);
         // Children are read under the lock on the child collection, so the list does not change
         // while it is copied into the two collections.
         synchronized (em.children)
         {
            for (Iterator i = em.children.iterator(); i.hasNext();)
            {
               EntityModel child = (EntityModel)i.next();
               first.add(child);
               second.add(child);
            }
         }
      }
      // Observers first get DELETED for every collected entity, in ChildComparator order, which
      // clears out their stale view before init0 rebuilds it.
      TreeSet fourth = new TreeSet(new EntityModel.ChildComparator());
      fourth .addAll(first);
      for (Iterator i = fourth.iterator(); i.hasNext();)
      {
         EntityModel em = (EntityModel)i.next();
         em.setChanged();
         em.notifyObservers(ModelUpdateType.DELETED);
      }
      ArrayList third;
      TreeMap fifth = new TreeMap(new EntityModel.ParentComparator());
      ArrayList sixth = null;
      // In ParentComparator order, each entity is filed under its parent in the fifth map;
      // entities without a parent go to the sixth list, which is only created when needed.
      TreeSet seventh = new TreeSet(new EntityModel.ParentComparator());
      seventh.addAll(first);
      for (Iterator i = seventh.iterator(); i.hasNext();)
      {
         EntityModel em = (EntityModel)i.next();
         EntityModel pa = em.parent;
         if (pa == null)
         {
            if (sixth == null)
            {
               sixth = new ArrayList();
            }
            sixth.add(em);
         }
         else
         {
            third = (ArrayList)fifth.get(pa);
            if (third == null)
            {
               fifth.put(pa, third = new ArrayList());
            }
            third.add(em);
         }
         // The equipment state is refreshed before init0, so initialisation sees the current state
         // rather than the DELETED value.
         if (em instanceof MfgEntityModel)
         {
            ((MfgEntityModel)em).eqState.update();
         }
         em.init0();
      }
      // Parentless entities are registered again as chassis; the cast requires each of them to
      // implement IChassisModel.
      if (sixth != null)
      {
         ChassisModels cms = node.getChassisModelsInstance();
         for (Iterator i = sixth.iterator(); i.hasNext();)
         {
            IChassisModel cm = (IChassisModel)i.next();
            cms.addChassis(cm);
         }
      }
      // Each parent gets one sendUpdates call with the list of its children that were brought
      // back. For example, two ports under one card produce a single call on the card with both
      // ports.
      for (Iterator i = fifth.entrySet().iterator(); i.hasNext();)
      {
         Map.Entry tempEntry = (Map.Entry)i.next();
         EntityModel parModel = (EntityModel)tempEntry.getKey();
         third = (ArrayList)tempEntry.getValue();
         parModel.sendUpdates(third);
      }
   }

   /**
    * Only transitions across DELETED matter. Going into DELETED removes the model locally and
    * updates the structure, and coming out of DELETED calls resurrect. Any other change, or no
    * change, does nothing.
    */
   private void checkForStateChange(eEqState old)
   {
      try
      {
         eEqState neu = getState();
         // States are compared by reference, so the check relies on each eEqState value being a
         // single shared instance.
         if (old != neu)
         {
            if (neu == eEqState.DELETED)
            {
               deleteLocal();
               updateStructure();
            }
            else if (old == eEqState.DELETED)
            {
               resurrect();
            }
         }
      }
      catch (AbstractCmsObjectNotExistException ex)
      {
         if (db.on())
         {
            SDebug.printStackTrace(ex);
         }
      }
   }

   protected void changedReceived(CmsObservable notifier, ObjectMessageInfo info)
   {  // will discover if this update is trying to resurrect the object
      ArrayList avs = info.getChangedValues();

      // An empty change list means a full refresh: the old state is captured before updateLocal
      // overwrites it, so checkForStateChange can see the transition.
      if (avs.isEmpty())
      {
         eEqState old = getState();
         updateLocal();
         checkForStateChange(old);
      }
      else
      {
         for (AttributeValue av : (ArrayList<AttributeValue>)avs)
         {
            // Only attribute 0 (service state) is applied directly; other attribute names are
            // ignored, yet observers are still told CHANGED.
            switch (av.getName())
            {
            case 0: // service state attribute
               serviceState.setValueExternally(av.getValue());
               break;
            }
         }
         setChanged();
         notifyObservers(ModelUpdateType.CHANGED);
      }
   }

   protected void deletedReceived(CmsObservable notifier, ObjectMessageInfo info)
   {
      // The superclass handles the notification first. After that only the equipment state is
      // re-read and checked for a transition, and any exception is swallowed, being printed only
      // when debug output is on.
      super.deletedReceived(notifier, info);
      try
      {
         eEqState old = getState();
         eqState.update();
         checkForStateChange(old);
      }
      catch (Exception ex)
      {
         if (db.on())
         {
            SDebug.printStackTrace(ex);
         }
      }
   }

   protected void updateLocal() {
      getMfgDataHelper().update();
      eqState.update();
      adminState.update();
      serviceState.update();
      inUse.update();
      // The changed flag is set before super.updateLocal runs, after all five values and the
      // helper have been refreshed.
      setChanged();
      super.updateLocal();
   }

   public void dispose() {
      if (mfgData != null)
	 mfgData.dispose();
      eqState.dispose();
      adminState.dispose();
      serviceState.dispose();
      inUse.dispose();
      super.dispose();
   }

   /**
    * Builds the location text: for example, multishelf shelf id 2 gives "2-Chassis <rack
    * location>", while a single shelf gives "Chassis".
    */
   public String getLocation()
   {
      String prefix = getNodeModel().isMultishelf() ? getShelfId() + "-" : "";
      String location = prefix + "Chassis";

      // On a platform with more than one fan, a FAN_TRAY entity replaces the whole location,
      // dropping the shelf prefix; for example, position 3 gives "Fan_Slot_3".
      if (node.getPlatform().getFanCount() > 1
     && EntityModel.eqType2Name(
                                getNodeModelDelegate().getTDMTerminology()
                              , getEqType()).equals("FAN_TRAY"))
      {
         location =  "Fan_Slot_" + getPositionInParent();
      }

      // The rack location is appended for multishelf nodes even after the fan-slot rename, giving
      // for example "Fan_Slot_3 <rack location>".
      if (getNodeModel().isMultishelf())
      {
         IChassisModel cModel = getChassis();
         location                  += " " + cModel.getRackLocation();
      }

      return (location);
   }

   public String toString()
   {
      return("MfgEntityModel[" + toShortString() + "]");
   }

}
