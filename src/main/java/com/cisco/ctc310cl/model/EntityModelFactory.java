package com.cisco.ctc310cl.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.CtxClModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FillerModuleModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.SlotModel;
import sellatix.cms.model.WbeSlot;
import sellatix.util.SDebug;

/**
 * A platform dependent factory for creating models for all entities emulated in this
 * platform (EquipmentEml).
 */
public class EntityModelFactory extends AbstractEntityModelFactory
{
    /**
     * One factory per node, kept under this platform's key. The getter returns the instance tied
     * to the given delegate rather than building a new factory on each call.
     */
    private static NodeSingletonFactory<EntityModelFactory> sfactory =
            new NodeSingletonFactory<EntityModelFactory>(
                    getPlatformKey(EntityModelFactory.class), EntityModelFactory.class);
    /**
     * Only entry point, because the constructor is private; models for one node share this
     * factory.
     */
    public static EntityModelFactory getInstance(NodeModelDelegate delegate)
    {
        return sfactory.getInstance(delegate);
    }

    /**
     * Constructor
     * @param delegate Node Model which needs the factory
     */
    private EntityModelFactory(NodeModelDelegate delegate)
    {
        // Debug output is scoped under the "EntityModelFactory" tag of the node's debug instance.
        super(delegate, new SDebug(delegate.getDebug(), "EntityModelFactory"));
    }

    /**
     * Factory method to return a newly created entity model for given Eml.
     * @param emlid Emulator Id of the entity
     * @return EntityModel for given emlid
     */
    @Override
    public EntityModel makeEntityModel(int emlid, eEqType pet, eClass cl, int eqno)
    {
        // Stays null only on the default path, which returns the base factory's result directly
        // instead.
        EntityModel bette = null;
        // equipment type codes handled by this platform; others go to the base factory
        switch (pet.value())
        {
            // Each case builds a model bound to this node with the same emlid, type, class and
            // number it was given.
            case 125:
                bette = new FillerModuleModel(node, emlid, pet, cl, eqno);
                break;
            // Codes 163, 164 and 284 all produce the same module model class; only the stored type
            // differs.
            case 163:
                bette = new ML2ModuleModel(node, emlid, pet, cl, eqno);
                break;
            case 164:
                bette = new ML2ModuleModel(node, emlid, pet, cl, eqno);
                break;
            case 284:
                bette = new ML2ModuleModel(node, emlid, pet, cl, eqno);
                break;
            case 166:
                bette = new ML2EtherPortModel(node, emlid, pet, cl, eqno);
                break;
            case 165:
                bette = new ML2PosPortModel(node, emlid, pet, cl, eqno);
                break;
            case 158:
                bette = new SlotModel(node, emlid, pet, cl, eqno);
                break;
            case 157:
                bette = new CtxClModuleModel(node, emlid, pet, cl, eqno);
                break;
            case 160:
                bette = new BbeModuleModel(node, emlid, pet, cl, eqno);
                break;
            case 159:
                bette = new BbeSlot(node, emlid, pet, cl, eqno);
                break;
            case 161:
                bette = new WbeSlot(node, emlid, pet, cl, eqno);
                break;
            default:
                // Codes not listed here fall back to the base factory, so adding a case here
                // overrides the base behaviour for that code.
                return super.makeEntityModel(emlid, pet, cl, eqno);
        }
        return bette;
    }
}
