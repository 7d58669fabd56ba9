/*
 * Extends the port adapter with SONET port queries. DCC termination, orderwire, UPSR selector and
 * port-activity checks are forwarded to the old SONET port. The element and line models are
 * rewrapped with the node adapter. Port size, ADM trunk port and test-access answers are fixed at
 * 0 or false.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IBlsrProvision;
import sellatix.cms.model.IElementModel;
import sellatix.cms.model.ISonetLineModel;
import sellatix.cms.model.ISonetPortModel;
import sellatix.cms.model.ITdmLineModel;
import sellatix.cms.model.ITdmPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;

public class OldSonetPortModelAdapter extends OldPortModelAdapter implements ITdmPortModel {

    public OldSonetPortModelAdapter(ISonetPortModel portModel, OldNodeModelDelegateAdapter adapter) {
        super(portModel, adapter);
    }

    ISonetPortModel getOldModel() {
        // Casts the port held by the superclass to ISonetPortModel so that SONET-only calls can be
        // forwarded.
        return (ISonetPortModel) getOldPortModel();
    }

    public IBlsrProvision getBlsrProvision() {

        return getOldModel().getBlsrProvision();
    }

    public IElementModel getElementModel() throws AbstractCmsNoSuchElementException {
        
        // The old element model is wrapped with the same node adapter, and the no-such-element
        // exception passes through.
        return ElementModelAdapterFactory.createAdapter(getOldModel().getElementModel(), getNodeModelAdapter());
    }

    @Override
    public boolean hasOpticalProtection() {

        // Calls the same old port object that the inherited version uses, so the answer is the
        // same.
        return getOldModel().hasOpticalProtection();
    }

    public boolean isSonetDccTermination() {

        return getOldModel().isSonetDccTermination();
    }

    public boolean isOrderwireOn() {

        return getOldModel().isOrderwireOn();
    }

    public boolean isExpressOrderwireOn() {

        return getOldModel().isExpressOrderwireOn();
    }

    public boolean isLocalOrderwireOn() {

        return getOldModel().isLocalOrderwireOn();
    }
    public boolean isUpsrSelectorPresent() {

        return getOldModel().isUpsrSelectorPresent();
    }

    public boolean isUpsrSelectorPresent(boolean allowDriOrIs) {
        // Only the no-argument form is forwarded; this overload throws whatever flag is given.
        throw new FeatureNotSupported("isUpsrSelectorPresent(boolean excludeDri) is not supported on pre-5.0 versions.");
    }

    public boolean isPortActive() throws NoSuchInterface, WrongInterfaceType {

        return getOldModel().isPortActive();
    }

    public boolean isOnePlusOnePortActive() throws NoSuchInterface, WrongInterfaceType {

        return getOldModel().isOnePlusOnePortActive();
    }

    public boolean isPortIS() {

        return getOldModel().isPortIS();
    }

    public ITdmLineModel getITdmLineModel () {

        // Returns null when the old port has no line; otherwise a new adapter is created on every
        // call.
        ISonetLineModel sonetLine = getOldModel().getISonetLineModel();
        return sonetLine == null ? null : new OldSonetLineModelAdapter(sonetLine, getNodeModelAdapter());
    }

    public int getPortSize() {
        // Fixed values: the size and ADM trunk port are 0 and no test access point is reported,
        // whatever the old port holds.
        return 0;
    }

    public int getADMobTrunkPort() {
        return 0;
    }

    public boolean hasTestAccessPoint() {
        return false;
    }

}
