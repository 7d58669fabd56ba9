/*
 * Offers only static helpers that convert path definitions both ways, between models and the
 * node's sOchncPathDef structs. A null array gives null, and converted arrays keep the input's
 * length and order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.SonetTopology.sOchncPathDef;

/**
 * Converts the client's OCHNC path definitions to the node's and back.
 */
public class OchncPathDefModelFactory {

    private OchncPathDefModelFactory() {
    }

    /** The node's path definitions of the given models; null for null. */
    public static sOchncPathDef[] getOchncPathDefArray(IOchncPathDefModel[] models) {
        if (models == null) {
            return null;
        }
        sOchncPathDef[] result = new sOchncPathDef[models.length];
        // A null model gives a null struct at the same position.
        for (int i = 0; i < models.length; i++) {
            result[i] = getOchncPathDef(models[i]);
        }
        return result;
    }

    /** The node's path definition of a model; null for null. */
    public static sOchncPathDef getOchncPathDef(IOchncPathDefModel model) {
        if (model == null) {
            return null;
        }
        // The circuit size is narrowed to short, so an int outside the short range wraps; for
        // example 65537 becomes 1.
        return new sOchncPathDef(eWavelength.from_int(model.getOptChannel()), model.getPortEntityIdx(),
            (short) model.getCircuitSize());
    }

    /** The models of the node's path definitions; null for null. */
    public static IOchncPathDefModel[] getIOchncPathDefArray(INodeModel node, sOchncPathDef[] pathDefs) {
        if (pathDefs == null) {
            return null;
        }
        IOchncPathDefModel[] result = new IOchncPathDefModel[pathDefs.length];
        for (int i = 0; i < pathDefs.length; i++) {
            // Each model built here keeps the node that was passed in.
            result[i] = new OchncPathDefModel(node, pathDefs[i]);
        }
        return result;
    }
}
