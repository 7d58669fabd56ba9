package sellatix.cms.model;

/**
 * Update of the RMON models of a card's lines.
 */
public class RmonLineUpdate {
    private IRmonModel[] rmonModels;

    public RmonLineUpdate(IRmonModel[] rmonModels) {
        this.rmonModels = rmonModels;
    }

    public IRmonModel[] getRmonModels() {
        return rmonModels;
    }
}
