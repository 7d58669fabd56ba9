/*
 * Builds the entity model for a piece of equipment on a node, choosing the model class from the
 * numeric equipment type and passing any type it does not list to the superclass factory. Each
 * node gets one instance of this factory through getInstance, and the private constructor prepares
 * it.
 */
package com.cisco.ctc600.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AsapEtherPortModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.AsapPosPortModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.SlotModel;

/**
 * Returns an appropriate EntityModel for the EntityProxy type argument.
 */
public class EntityModelFactory extends AbstractEntityModelFactory {

    /** provides access to the per-node instance */
    private static NodeSingletonFactory<EntityModelFactory> sfactory = new NodeSingletonFactory<>(
            getPlatformKey(EntityModelFactory.class), EntityModelFactory.class);

    /**
     * Returns the factory held for the given node, which the singleton factory creates on first
     * request, keyed by the result of getPlatformKey.
     */
    public static EntityModelFactory getInstance(NodeModelDelegate model) {
        return sfactory.getInstance(model);
    }

    // ---------------------------------------------------------------------
    // singleton pattern, use getInstance method
    // ---------------------------------------------------------------------
    private EntityModelFactory(NodeModelDelegate node) {
        super(node, node.getChildDebug(EntityModelFactory.class));
        index = 0;
        // init0 runs inside the constructor, so each instance is already initialised when
        // getInstance hands it out.
        super.init0();
    }

    /**
     * Every branch passes the same node, proxy id, type, class and address to the new model; only
     * the class chosen depends on the type code.
     */
    public EntityModel makeEntityModel(int proxyId, eEqType type, eClass clazz,
            int addr) {
        EntityModel eModel = null;
        // Several codes share one class, so type 89 and type 91 both yield a ModuleModel.
        switch (type.value()) {
        case 16:
        case 94:
            eModel = new MfgEntityModel(node, proxyId, type, clazz, addr);
            break;
        case 89:
        case 91:
            eModel = new ModuleModel(node, proxyId, type, clazz, addr);
            break;
        case 88:
        case 90:
            eModel = new SlotModel(node, proxyId, type, clazz, addr);
            break;
        case 146:
            eModel = new AsapModuleModel(node, proxyId, type, clazz, addr);
            break;
        case 147:
            eModel = new PimSlotModel(node, proxyId, type, clazz, addr);
            break;
        case 148: // pim
        case 250:
            eModel = new PimModel(node, proxyId, type, clazz, addr);
            break;
        case 165: // ASAP pos port
            eModel = new AsapPosPortModel(node, proxyId, type, clazz, addr);
            break;
        case 166: // ASAP ether port
            eModel = new AsapEtherPortModel(node, proxyId, type, clazz, addr);
            break;
        // Codes not listed here go to the superclass, so adding a code here overrides whatever the
        // superclass would build for it.
        default:
            eModel = super.makeEntityModel(proxyId, type, clazz, addr);
        }
        return eModel;
    }

}
