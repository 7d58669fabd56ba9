/*
 * Exposes an old SONET line model as ITdmLineModel. Medium type, loopback, BLSR byte,
 * overhead-channel support and the overhead connection list are forwarded to the wrapped line,
 * which is reached by casting the inherited interface model. Wavelength and BER-level operations
 * throw FeatureNotSupported. Higher-layer models and the element model come back as null.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.ISonetLineModel;
import sellatix.cms.model.ITdmLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;

import java.util.List;

public class OldSonetLineModelAdapter extends OldInterfaceModelAdapter implements ITdmLineModel {

    public OldSonetLineModelAdapter(ISonetLineModel oldModel, OldNodeModelDelegateAdapter adapter) {
        super(oldModel, adapter);
    }

    /**
     * Casts the interface model held by the superclass back to ISonetLineModel so that the
     * SONET-only calls can be forwarded.
     */
    ISonetLineModel getOldModel() {
        return (ISonetLineModel)getOldInterfaceModel();
    }

    public int getMediumType() throws IllegalArgumentException {
        return getOldModel().getMediumType();
    }

    @Override
    public IInterfaceModel [] getHigherLayerModelsForNet() {
        // Returns null, not an empty array, so callers must null-check before iterating.
        return null;
    }

    public int getLoopbackAsInt() {

        return getOldModel().getLoopbackAsInt();
    }
    public void setBlsrByte(int blsrByte) throws NoSuchInterface, WrongInterfaceType, ConfigError, AbstractCmsIOException {
        // The byte value goes to the old line unchanged, and its configuration and I/O exceptions
        // propagate to the caller.
        getOldModel().setBlsrByte(blsrByte);
    }

    public int getBlsrByte() throws NoSuchInterface, WrongInterfaceType, AbstractCmsIOException, UnsupportedOperation {
        return getOldModel().getBlsrByte();
    }

    public boolean supportsOhChannel(int section){
        // The section number is passed unchanged, and the answer is whatever the old line reports.
        return getOldModel().supportsOhChannel(section);
    }
    
    @Override
    public IElementModel getElementModelForInterface() throws AbstractCmsNoSuchElementException {
        // Returns null without throwing, even though the signature declares a no-such-element
        // exception.
        return null;
    }

    public List getOhConnectionsList() {
        // The raw List comes straight from the old line, and its element type is not checked here.
        return getOldModel().getOhConnectionsList();
    }

    public boolean isWavelengthSupported() throws NoSuchInterface, WrongInterfaceType {
        // Every wavelength query and setter throws before reading its arguments, so setWaveLength
        // changes nothing.
        throw new FeatureNotSupported("isWavelengthSupported is not supported");
    }

    public int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("getActualWaveLength is not supported");
    }

    public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("getExpectedWaveLength is not supported");
    }

    public void setWaveLength(int waveLength) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
        throw new FeatureNotSupported("setWaveLength is not supported");

    }

    public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
        // BER-level reads and the SD setter throw regardless of their arguments.
        throw new FeatureNotSupported("getSfBerLevel is not supported");
    }

    public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("getSdBerLevel is not supported");

    }

    public void setSdBerLevel(short sdBer) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        throw new FeatureNotSupported("setSdBerLevel is not supported");

    }


}
