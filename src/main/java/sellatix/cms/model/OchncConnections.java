/*
 * Keeps the network connection models of a node as an OchConnectionCollection. The subclass names
 * the list object whose events are followed. It also supplies the reads the collection calls on
 * the node's sonet factory: all items, all indexes, and one item by index. add maps a connection
 * reference to its model through addIndex, using the reference's object index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.OchncConnection;
import sellatix.cms.idl.SonetTopology.sOchncConnectionItem;

import org.omg.CORBA.UserException;

/**
 * The optical channel network connections of a node, read from the node on first use and kept in line with it through the
 * node's ObjectOchncConnectionList events.
 */
public class OchncConnections extends OchConnectionCollection {

    public OchncConnections(ConnectionModelsDelegate container) {
        super(container, "OchncConnections");
    }

    protected ObjectType getListObjectType() {
        return ObjectType.ObjectOchncConnectionList;
    }

    protected OchConnectionModel[] readAll() throws UserException {
        sOchncConnectionItem[] items = getSonetFactoryRef().getOchncConnectionList();
        // A null list from the node gives an empty array. Null entries stay null in place, so
        // positions match the node's list.
        OchConnectionModel[] models = new OchConnectionModel[items == null ? 0 : items.length];
        for (int i = 0; i < models.length; i++) {
            models[i] = items[i] == null ? null : new OchncConnectionModel(node, items[i], this);
        }
        return models;
    }

    protected int[] readIndexes() throws UserException {
        return getSonetFactoryRef().getOchncConnectionIndexes();
    }

    protected OchConnectionModel readOne(int objIndex) throws UserException {
        // Any UserException from the node propagates to the caller.
        return new OchncConnectionModel(node, getSonetFactoryRef().getOchncConnectionItem(objIndex), this);
    }

    /**
     * The model of a connection object of the node (e.g. one just created), added when not yet
     * known; null for null or when it cannot be read.
     */
    public OchncConnectionModel add(OchncConnection conn) {
        if (conn == null) {
            return null;
        }
        // The cast holds because readAll and readOne here only ever build OchncConnectionModel
        // instances.
        return (OchncConnectionModel) addIndex(conn.objIndex());
    }
}
