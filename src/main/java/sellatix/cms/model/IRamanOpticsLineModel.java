package sellatix.cms.model;

/**
 * The Raman optics line model as the model and the UI call it; RamanOpticsLineModel implements it.
 */
public interface IRamanOpticsLineModel {
    /**
     * Texts of the Raman setup states, indexed by the value of eRamanSetupState.
     */
    public static final String[] RamanStateStr = {
        "Not tuned",
        "Tuning",
        "Tuned",
        "Force tuned",
        "Accepted tuned",
        "Tuned and verified"
    };
}
