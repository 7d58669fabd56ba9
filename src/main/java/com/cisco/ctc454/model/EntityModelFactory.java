/*
 * Builds the entity model for each piece of equipment on a node and picks the model class from the
 * equipment type's numeric value. Each node gets its factory through a node-keyed singleton
 * holder. The private constructor initializes the base factory. makeEntityModel maps the listed
 * type values to specific model classes and hands every other value to the base implementation.
 */
package com.cisco.ctc454.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.Ds3IModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FillerModuleModel;
import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;

public class EntityModelFactory extends AbstractEntityModelFactory
{
    /**
     * Shared holder keyed by the platform key derived from this class, from which getInstance
     * obtains the factory for a given node.
     */
    private static NodeSingletonFactory<EntityModelFactory> sfactory =
        new NodeSingletonFactory<EntityModelFactory>(getPlatformKey(EntityModelFactory.class), EntityModelFactory.class);

    public static EntityModelFactory getInstance(NodeModelDelegate node) { return sfactory.getInstance(node); }

    private EntityModelFactory(NodeModelDelegate node)
    {
        super(node, node.getChildDebug(EntityModelFactory.class));
	// index is reset before init0 runs, so the base initialization sees it at zero.
	index = 0;
    	super.init0();
    }

    public EntityModel makeEntityModel(int index, eEqType t, eClass klass, int n)
    {
        EntityModel rv = null;
        // The raw int value of the type selects the model, and several values share one class,
        // e.g. 17, 18, 189, 190 and also 100 all produce MfgEntityModel.
        switch(t.value())
        {
            case 17:
            case 18:
            case 189:
            case 190:
            	rv = new MfgEntityModel(node, index, t, klass, n);
            	break;
            case 187:
            case 229:
            case 283:
            	rv = new ML2ModuleModel(node, index, t, klass, n);
            	break;
            case 285:
            	rv = new ML2EnhModuleModel(node, index, t, klass, n);
            	break;
            case 166:
            case 230:
            	rv = new ML2EtherPortModel(node, index, t, klass, n);
            	break;
            case 165:
            case 231:
            	rv = new ML2PosPortModel(node, index, t, klass, n);
            	break;
            case 66:
            case 67:
	    	rv = new Ds3IModuleModel(node, index, t, klass, n);
	    	break;
            case 100:
            	rv = new MfgEntityModel(node, index, t, klass, n);
            	break;
            case 125:
            	rv = new FillerModuleModel(node, index, t, klass, n);
            	break;
            default:
                // Any value not listed above falls through to the base factory, so unlisted types
                // still get a model from it.
                rv = super.makeEntityModel(index, t, klass, n);
                break;
        }

	return rv;
    }

}
