/*
 * Extends the port model for a SONET port with its BLSR provisioning, protection element and line
 * model. It adds boolean queries on orderwire, activity, service state, DCC termination, optical
 * protection and the UPSR selector.
 */
package sellatix.cms.model;

/**
 * The sonet port model as the model and the UI call it.
 */
public interface ISonetPortModel extends IPortModel {
    public IBlsrProvision getBlsrProvision();

    public IElementModel getElementModel();

    public ISonetLineModel getISonetLineModel();

    public boolean hasOpticalProtection();

    public boolean isExpressOrderwireOn();

    public boolean isLocalOrderwireOn();

    public boolean isOnePlusOnePortActive();

    public boolean isOrderwireOn();

    public boolean isPortActive();

    public boolean isPortIS();

    public boolean isSonetDccTermination();

    public boolean isUpsrSelectorPresent();
}
