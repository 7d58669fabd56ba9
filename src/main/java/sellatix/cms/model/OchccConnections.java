/*
 * Keeps the client connection models of a node as an OchConnectionCollection. The subclass names
 * the list object whose events are followed. It also supplies the three reads from the node's
 * sonet factory that the collection works from: the whole list, the indexes, and one item by
 * index. add turns a connection reference into its model through addIndex, using the reference's
 * object index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.OchCcConnection;
import sellatix.cms.idl.SonetTopology.sOchCcConnectionItem;

import org.omg.CORBA.UserException;

/**
 * The optical channel client connections of a node, read from the node on first use and kept in line with it through the
 * node's ObjectOchCcConnectionList events.
 */
public class OchccConnections extends OchConnectionCollection {

    public OchccConnections(ConnectionModelsDelegate container) {
        super(container, "OchccConnections");
    }

    protected ObjectType getListObjectType() {
        return ObjectType.ObjectOchCcConnectionList;
    }

    protected OchConnectionModel[] readAll() throws UserException {
        sOchCcConnectionItem[] items = getSonetFactoryRef().getOchCcConnectionList();
        // A null list from the node gives an empty array. Null entries stay null at their position
        // rather than being skipped, so the array always matches the node's list in length.
        OchConnectionModel[] models = new OchConnectionModel[items == null ? 0 : items.length];
        for (int i = 0; i < models.length; i++) {
            models[i] = items[i] == null ? null : new OchccConnectionModel(node, items[i], this);
        }
        return models;
    }

    protected int[] readIndexes() throws UserException {
        return getSonetFactoryRef().getOchCcConnectionIndexes();
    }

    /**
     * Any UserException from reading the item goes to the caller unchanged.
     */
    protected OchConnectionModel readOne(int objIndex) throws UserException {
        return new OchccConnectionModel(node, getSonetFactoryRef().getOchCcConnectionItem(objIndex), this);
    }

    /**
     * The model of a connection object of the node (e.g. one just created), added when not yet
     * known; null for null or when it cannot be read.
     */
    public OchccConnectionModel add(OchCcConnection conn) {
        if (conn == null) {
            return null;
        }
        // The cast holds because this class builds only OchccConnectionModel instances, in both
        // readAll and readOne.
        return (OchccConnectionModel) addIndex(conn.objIndex());
    }
}
