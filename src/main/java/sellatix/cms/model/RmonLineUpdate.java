/*
 * Carries the RMON models of a card's lines among its line updates.
 */
package sellatix.cms.model;

/**
 * Update of the RMON models of a card's lines, sent among a card view's line updates. getModels
 * answers none, as the RMON models are no Models; getRmonModels answers them.
 */
public class RmonLineUpdate extends ModuleModelUpdate {
    private IRmonModel[] rmonModels;

    public RmonLineUpdate(IRmonModel[] rmonModels) {
        // Passing null to the superclass is what makes getModels answer none.
        super(null);
        this.rmonModels = rmonModels;
    }

    public IRmonModel[] getRmonModels() {
        return rmonModels;
    }
}
