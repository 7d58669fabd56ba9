/*
 * Turns an equipment type reported for a node into the matching entity model object for this
 * platform. It overrides the generic factory only for the types it knows and falls back to the
 * base class for the rest. Callers get the factory through getInstance with a node, which defers
 * to a NodeSingletonFactory built from this class and its platform key. Each model is built from
 * the same node, id, type, class and class instance, so the switch only chooses the model class.
 */
package com.cisco.ctc310ma.model;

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
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.SlotModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.model.WbeSlot;
import sellatix.util.SDebug;

public class EntityModelFactory extends AbstractEntityModelFactory
{
    /**
     * Static, so this one NodeSingletonFactory is shared by every call to getInstance.
     */
    private static NodeSingletonFactory<EntityModelFactory> sfactory =
        new NodeSingletonFactory<EntityModelFactory>(getPlatformKey(EntityModelFactory.class), EntityModelFactory.class);
    public static EntityModelFactory getInstance(NodeModelDelegate node)
    {
        return sfactory.getInstance(node);
    }

    private EntityModelFactory(NodeModelDelegate node)
    {
        super(node, new SDebug(node.getDebug(), EntityModelFactory.class.getSimpleName()));
    }

    @Override
    public EntityModel makeEntityModel(int nid, eEqType eqt, eClass ec, int classInstance)
    {
        // case labels are eEqType values
        EntityModel cmm = null;
        // Dispatch is on the numeric value of eqt, and several values can share a model class. For
        // example, 233 and 234 both produce a WbeModuleModel. A value such as 100 matches no case
        // and is built by the base factory.
        switch (eqt.value())
        {
            case 284: 
            case 164: 
            case 163: 
                cmm = new ML2ModuleModel(node,nid, eqt,ec,classInstance); 
                break;
            case 125: 
                cmm = new FillerModuleModel(node,nid, eqt,ec,classInstance);
                break;
            case 235: 
                cmm = new BbeModuleModel(node,nid, eqt,ec,classInstance);
                break;
            case 236: 
                cmm = new MfgEntityModel(node,nid, eqt,ec,classInstance);
                break;
            case 233: 
            case 234: 
                cmm = new WbeModuleModel(node,nid, eqt,ec,classInstance);
                break;
            case 158: 
                cmm = new SlotModel(node,nid,eqt,ec,classInstance);
                break;
            case 159: 
                cmm = new BbeSlot(node,nid,eqt,ec,classInstance);
                break;
            case 161: 
                cmm = new WbeSlot(node,nid,eqt,ec,classInstance);
                break;
            case 165: 
                cmm = new ML2PosPortModel(node,nid, eqt,ec,classInstance);
                break;
            case 166: 
                cmm = new ML2EtherPortModel(node,nid, eqt,ec,classInstance);
                break;
            case 232: 
                cmm = new CtxMaModuleModel(node,nid, eqt,ec,classInstance);
                break;
            case 237: 
                cmm = new BICModel(node,nid, eqt,ec,classInstance);
                break;
            default: cmm = super.makeEntityModel(nid, eqt,ec, classInstance); break;
        }
        return cmm;
    }
}
