/*
 * Supplies the trail adit specifics to the shared connection collection: the list object type to
 * observe, and the factory reads for all items, the index list and one item. Each item is wrapped
 * in an OchTrailAditModel whose parent is this collection. add lets a caller that holds a node
 * connection reference get its model through the base class's addIndex.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.OchTrailAdit;
import sellatix.cms.idl.SonetTopology.sOchTrailAditItem;

import org.omg.CORBA.UserException;

/**
 * The OCH trail adits of a node, read from the node on first use and kept in line with it through the
 * node's ObjectOchTrailAditList events.
 */
public class OchTrailAdits extends OchConnectionCollection {

    public OchTrailAdits(ConnectionModelsDelegate container) {
        super(container, "OchTrailAdits");
    }

    protected ObjectType getListObjectType() {
        return ObjectType.ObjectOchTrailAditList;
    }

    protected OchConnectionModel[] readAll() throws UserException {
        sOchTrailAditItem[] items = getSonetFactoryRef().getOchTrailAditList();
        // A null list from the node gives an empty array. Null entries stay null, and the base
        // class skips them.
        OchConnectionModel[] models = new OchConnectionModel[items == null ? 0 : items.length];
        for (int i = 0; i < models.length; i++) {
            models[i] = items[i] == null ? null : new OchTrailAditModel(node, items[i], this);
        }
        return models;
    }

    protected int[] readIndexes() throws UserException {
        return getSonetFactoryRef().getOchTrailAditIndexes();
    }

    protected OchConnectionModel readOne(int objIndex) throws UserException {
        return new OchTrailAditModel(node, getSonetFactoryRef().getOchTrailAditItem(objIndex), this);
    }

    /**
     * The model of a connection object of the node (e.g. one just created), added when not yet
     * known; null for null or when it cannot be read.
     */
    public OchTrailAditModel add(OchTrailAdit adit) {
        if (adit == null) {
            return null;
        }
        // Only the reference's object index is used; when that index is unknown, the item is read
        // from the node by index.
        return (OchTrailAditModel) addIndex(adit.objIndex());
    }
}
