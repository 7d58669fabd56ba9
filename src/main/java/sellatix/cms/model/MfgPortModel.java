/*
 * Port model that adds manufacturing data to PortModel through a MfgDataHelper, which is created
 * lazily against the node's IModule reference. The IMfgData getters and setters delegate to that
 * helper. updateLocal refreshes the helper before the superclass update whenever hasMfgData allows
 * it, and dispose releases the helper only if it was ever built.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.IModule;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.util.SDebug;

import java.util.Map;

/**
 * Model for CMS Port.
 */
public class MfgPortModel extends PortModel implements IMfgData
{

   protected MfgDataHelper mfgData = null; 

   public MfgPortModel(NodeModelDelegate a_node_model, int id, eEqType entityP_type, eClass entityP_class, int DebugPosIndex)
   {
      this(a_node_model, id, entityP_type, entityP_class, DebugPosIndex, a_node_model.getChildDebug(MfgPortModel.class));
   }

   public MfgPortModel(NodeModelDelegate a_node_model, int id, eEqType entityP_type, eClass entityP_class, int DebugPosIndex, SDebug debugObjP)
   {
      super(a_node_model, id, entityP_type, entityP_class, DebugPosIndex,  debugObjP);
      // Copies the entity id into index after the superclass constructor has run.
      this.index = id;
   }

   public void init()
   {
      if (db.on())
      {
         db.println("init(): entry " + this);
      }
      super.init();
      if (db.on())
      {
         db.println("init(): exit " + this);
      }
   }

    protected IModule getIModuleRef() {
       return this.getNodeModelDelegate().getIorRepository().getIModuleRef();
    }

   public sMfgData_2_01 getMfgData() {
      return getMfgDataHelper().getMfgData();
   }

   public void setMfgData(sMfgData_2_01 newData) {
      getMfgDataHelper().setMfgData(newData);
   }

   public Map getExtraInfoMap() {
      return getMfgDataHelper().getExtraInfoMap();
   }

   public void setExtraInfoMap(Map newMap) {
      getMfgDataHelper().setExtraInfoMap(newMap);
   }


   /**
    * The helper refresh and the changed flag both come before super.updateLocal.
    */
   protected void updateLocal() {
      if (db.on())
      {
         db.println("updateLocal(): entry");
      }
      if (hasMfgData())
      {
         getMfgDataHelper().update();
      }
      setChanged();

      super.updateLocal();

      if (db.on())
      {
         db.println("updateLocal(): exit");
      }
   }

   /**
    * Always true here; a subclass can return false so that updateLocal skips refreshing
    * manufacturing data.
    */
   protected boolean hasMfgData() {
      return true;
   }

   public void dispose() {
      if (mfgData != null)
         mfgData.dispose();
      super.dispose();
   }

   public void destroy()
   {
      if (db.on())
      {
         db.println("destroy(): entry");
      }
      super.destroy();
   }
   
   public String toString()
   {
      return("MfgPortModel[" + toShortString() + "]");
   }

   // PRIVATE METHODS



   private synchronized MfgDataHelper getMfgDataHelper() {
      // Synchronized so that concurrent first callers all get the same helper instance.
      if (mfgData == null)
         mfgData = new MfgDataHelper(getIModuleRef(), this);
      return mfgData;
   }
}
