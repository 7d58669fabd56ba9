/*
 * Builds the entity model object for each piece of equipment on a node, choosing the model class
 * from the numeric equipment type value and passing any value not listed on to the inherited
 * factory. One factory exists per node delegate. getInstance keeps these factories in a named
 * ModelSingletonCollection keyed by node, and it creates and registers an instance the first time
 * a node asks. Each model built here receives the same node, number, type, class and entity index
 * that the caller passed in.
 */
package com.cisco.ctc310masdh.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.BICModel;
import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.CtxMaModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FillerModuleModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModelSingletonCollection;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.model.WbeSlot;
import sellatix.util.SDebug;

public class EntityModelFactory extends AbstractEntityModelFactory
{
   /**
    * Fetched lazily on the first getInstance call. Because the method is synchronized, concurrent
    * first calls cannot race on this field or create two factories for the same node.
    */
   private static ModelSingletonCollection entityModelFactorySingletons = null;
   public static synchronized EntityModelFactory getInstance(NodeModelDelegate node)
   {
      if (entityModelFactorySingletons == null)
         entityModelFactorySingletons = ModelSingletonCollection.getMSCInstanceByName("EntityModelFactory");
      EntityModelFactory efInstance = (EntityModelFactory)entityModelFactorySingletons.get(node);
      // A null lookup means no factory is registered for this node yet, so one is built and added;
      // later calls for the same node get that same instance back.
      if (efInstance == null)
      {
         efInstance = new EntityModelFactory(node);
         entityModelFactorySingletons.add(node, efInstance);
      }
      return efInstance;
   }

   /**
    * Making this constructor private guarantees callers use the getInstance singleton method.
    */
   private EntityModelFactory(NodeModelDelegate node)
   {
      // Debug output goes through a child of the node's debug channel, labelled with this class
      // name.
      super(node, new SDebug(node.getDebug(), "EntityModelFactory"));
   }

   /**
    * Several type values map to one model class: 163, 164 and 284 all yield an ML2ModuleModel, and
    * 233 and 234 both yield a WbeModuleModel. A value such as 100 matches no case, so the
    * superclass decides what to build.
    */
   public EntityModel makeEntityModel(int number, eEqType eType, eClass eClazz, int entityIndex)
   {
      EntityModel e = null;
      // keyed on the raw equipment type value
      switch (eType.value())
      {
         case 125:
            e = new FillerModuleModel(node, number, eType, eClazz, entityIndex);
            break;
         case 158:
            e = new SlotModel(node, number, eType, eClazz, entityIndex);
            break;
         case 159:
            e = new BbeSlot(node, number, eType, eClazz, entityIndex);
            break;
         case 161:
            e = new WbeSlot(node, number, eType, eClazz, entityIndex);
            break;
         case 163:
         case 164:
         case 284:
            e = new ML2ModuleModel(node, number, eType, eClazz, entityIndex);
            break;
         case 165:
            e = new ML2PosPortModel(node, number, eType, eClazz, entityIndex);
            break;
         case 166:
            e = new ML2EtherPortModel(node, number, eType, eClazz, entityIndex);
            break;
         case 232:
            e = new CtxMaModuleModel(node, number, eType, eClazz, entityIndex);
            break;
         case 233:
         case 234:
            e = new WbeModuleModel(node, number, eType, eClazz, entityIndex);
            break;
         case 235:
            e = new BbeModuleModel(node, number, eType, eClazz, entityIndex);
            break;
         case 236:
            e = new MfgEntityModel(node, number, eType, eClazz, entityIndex);
            break;
         case 237:
            e = new BICModel(node, number, eType, eClazz, entityIndex);
            break;

         default:
         {
            // Unlisted type values reach the inherited factory with their arguments unchanged, and
            // its result is returned as it is.
            e = super.makeEntityModel(number, eType, eClazz, entityIndex);
            break;
         }
      }
      return e;
   }
}
