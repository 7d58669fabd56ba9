/*
 * Adds two queries about the line's card to the Ethernet line model. Each falls back to a fixed
 * answer when the card's module model can no longer be found.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

/**
 * Base of the line models of the ML2 (multilayer Ethernet) cards, Ethernet and POS: Ethernet lines
 * that also know the card type and the mapper mode of their card.
 */
public abstract class ML2LineModel extends EtherLineModel {

    protected ML2LineModel(NodeModelDelegate nmd, int index, SDebug db) {
        super(nmd, index, db);
    }

    /**
     * The equipment type of the card of the line, or -1 when the card is gone.
     */
    protected int getModuleEqType() {
        try {
            return getModuleModel().getEqType();
        } catch (AbstractCmsNoSuchEntityException e) {
            return -1;
        }
    }

    /**
     * Whether the card of the line runs as a mapper; false when the card is gone.
     */
    public boolean isInMapperMode() {
        try {
            // The cast expects the card of an ML2 line to be an ML2ModuleModel; any other module
            // model throws a ClassCastException.
            return ((ML2ModuleModel) getModuleModel()).isInMapperMode();
        } catch (AbstractCmsNoSuchEntityException e) {
            return false;
        }
    }
}
