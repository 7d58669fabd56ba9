/*
 * Manages the SVLAN circuits of a node. It creates a connection from path definitions and a
 * circuit name, adds or removes a path, and deletes connections. It lists connections within given
 * SVLAN ranges and finds entities, or checks ports, that are free for an SVLAN. Creation declares
 * each way the request can be refused, such as paths in use or a wrong number of them.
 */
package sellatix.cms.model;

import sellatix.util.SvlanRange;

import java.util.List;

/**
 * The svlan circuit models as the model and the UI call it; SvlanCircuitModels and
 * SvlanCircuitModelsDelegate implement it.
 */
public interface ISvlanCircuitModels extends IModel {
    public void addRemoveSvlanConnPath(ISvlanPathDefModel[] paths, ISvlanPathDefModel path, boolean isAddPath)
            throws CTCUserException;

    public ISvlanConnectionModel createSvlanConnection(ISvlanPathDefModel[] paths, String circuitName, boolean doWralaFixup)
            throws PathInUse, InvalidPath, InvalidCircuitName, WrongNumberOfPaths,
                WrongInterfaceType, NoSuchInterface, CTCUserException;

    public void deleteSvlanConnection(ISvlanConnectionModel connection)
            throws WrongInterfaceType, InvalidPath, Busy;

    public IEntityModel[] getAvailEntitiesForSvlanCkt(short svlan, boolean isDom, boolean isTermination);

    public List getSvlanConnectionModels(SvlanRange[] vlans);

    public boolean isSvlanAvailable(int portIdx, short svlan, boolean doWala)
            throws WrongInterfaceType, NoSuchInterface;
}
