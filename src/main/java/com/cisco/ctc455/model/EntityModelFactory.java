/*
 * Builds the entity model object for a piece of equipment by picking the model class from the
 * numeric value of its equipment type. Values not listed here fall back to the inherited factory.
 * One instance per node is handed out through a static singleton factory keyed by this class's
 * platform key, so callers use getInstance rather than the private constructor.
 */
package com.cisco.ctc455.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.SlotModel;

public class EntityModelFactory extends AbstractEntityModelFactory {

	private static NodeSingletonFactory<EntityModelFactory> sfactory = new NodeSingletonFactory<EntityModelFactory>(
			getPlatformKey(EntityModelFactory.class), EntityModelFactory.class);

	/**
	 * Returns the instance the shared singleton factory holds for the given node.
	 */
	public static EntityModelFactory getInstance(NodeModelDelegate node) {
		return sfactory.getInstance(node);
	}

	private EntityModelFactory(NodeModelDelegate nmd) {
        super(nmd, nmd.getChildDebug( EntityModelFactory.class));
        index = 0;
    }

	@Override
	public EntityModel makeEntityModel(int etype, eEqType eq, eClass eqClass, int category) {
		EntityModel entity = null;
		
		// Several codes share one model class. Each case assigns entity and breaks, so exactly one
		// constructor runs per call.
		switch( eq.value()) {
			case 74: 
			case 75: 
			case 76: 
			case 81: 
			case 82: 
			case 110: 
			case 111: 
			case 112: 
			case 198:
				entity = new ModuleModel(node, etype, eq, eqClass, category);
				break;
			case 78:
			case 79:
			case 80:
				entity = new SlotModel(node, etype, eq, eqClass, category);
				break;
				
			case 166:
			case 230:
				entity = new ML2EtherPortModel(node, etype, eq, eqClass, category);
				break; 
	
			case 187:
			case 229:
			case 283:
				entity = new ML2ModuleModel(node, etype, eq, eqClass, category);
				break;
		
			case 285:
				entity = new ML2EnhModuleModel(node, etype, eq, eqClass, category);
				break; 
	
			case 165:
			case 231:
				entity = new ML2PosPortModel(node, etype, eq, eqClass,category);
				break;
	
			// Any value not named above is handled by the base implementation, so this switch
			// overrides only the codes it lists.
			default:
				entity = super.makeEntityModel(etype, eq, eqClass, category);
				break;

		}
		
		return entity;

	}

}
