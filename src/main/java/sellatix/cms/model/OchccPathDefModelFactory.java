/*
 * Offers only static helpers, since the constructor is private. They build the node's
 * sOchCcPathDef structs from path models, either one at a time or a whole array at once, and keep
 * nulls as nulls.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.SonetTopology.OchTrailAdit;
import sellatix.cms.idl.SonetTopology.sOchCcPathDef;

/**
 * Converts the client's OCHCC path definitions to the node's: the trail adit the client signal
 * is carried in, the client port and the service (an eEqType value).
 */
public class OchccPathDefModelFactory {

    private OchccPathDefModelFactory() {
    }

    /** The node's path definitions of the given models; null for null. */
    public static sOchCcPathDef[] getOchccPathDefArray(IOchccPathDefModel[] models) {
        if (models == null) {
            return null;
        }
        sOchCcPathDef[] result = new sOchCcPathDef[models.length];
        // A null model in the array becomes a null struct at the same position, so the result
        // always has the input's length.
        for (int i = 0; i < models.length; i++) {
            result[i] = getOchccPathDef(models[i]);
        }
        return result;
    }

    /**
     * The node's path definition of a model; null for null. The connection's own index is not
     * known before the node creates it and is sent as 0.
     */
    public static sOchCcPathDef getOchccPathDef(IOchccPathDefModel model) {
        if (model == null) {
            return null;
        }
        OchTrailAdit adit = null;
        // Only an OchTrailAditModel carries a node reference to send. Any other implementation of
        // the adit, or none at all, leaves adit null in the struct.
        if (model.getOchTrailAdit() instanceof OchTrailAditModel) {
            adit = ((OchTrailAditModel) model.getOchTrailAdit()).getRef();
        }
        sOchCcPathDef def = new sOchCcPathDef();
        def.adit = adit;
        def.ochCcObjIndex = 0;
        def.port = model.getPortEntityIdx();
        // The stored int must be a value from_int accepts as an eEqType.
        def.service = eEqType.from_int(model.getService());
        return def;
    }
}
