/*
 * Builds the model of one module from its index, equipment type, class and location, and hands the
 * parent node and the node's getChildDebug result for this class to ModuleModel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * Model of an AIC (alarm interface controller) module: a module whose orderwire ports, local and
 * express, are its children; the AICI module adds the settings of its own card.
 */
public class AicModuleModel extends ModuleModel {

    public AicModuleModel(NodeModelDelegate node, int index, eEqType eqtype, eClass eqclass, int location) {
        super(node, index, eqtype, eqclass, location, node.getChildDebug(AicModuleModel.class));
    }
}
