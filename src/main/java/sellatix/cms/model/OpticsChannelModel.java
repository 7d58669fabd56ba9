/*
 * Models one optical channel through the OpticalChannel remote reference, adding the expected and
 * actual wavelength to the generic optics line model. Two inner CachedValue helpers fetch these
 * wavelengths by the line index, and the expected one can also be written. updateLocal refreshes
 * both helpers, setAttributes can fill them from an sOpticalChannelAttributes struct, and dispose
 * releases them before the superclass. The getters return an eWavelength either as the enum itself
 * or as its int value, and map the IDL exceptions to the model's exception types.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvOpticsChannelModel;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.OpticalChannel;
import sellatix.cms.idl.Optics.sOpticalChannelAttributes;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

/**
 * Model of an optics channel, holding its expected and actual wavelengths.
 */
public class OpticsChannelModel extends AbstractOpticsLineModel implements IFvOpticsChannelModel {

    // wavelength attributes
    private ActualWaveLength actWaveLength;
    private ExpectedWaveLength expectedWaveLength;

    /**
     * Typed remote reference used by both wavelength helpers; the superclass is given the same
     * reference.
     */
    private OpticalChannel opticalChannel;

    /**
     * Use this constructor only if filtering of notifications through interfaceName is NOT desired,
     * else use the other constructor that takes both an Index as well as an interfaceName
     * @param delegate
     * @param index
     */
    protected OpticsChannelModel(NodeModelDelegate delegate, int index) {
        // A null interface turns off the filtering of notifications by interface name.
        this(delegate, index, null);
    }

    public OpticsChannelModel(NodeModelDelegate delegate, int index, sInterface interfaz) {
        super(delegate, index, interfaz, delegate.getIorRepository().getOpticsChannelRef());
        this.opticalChannel = delegate.getIorRepository().getOpticsChannelRef();
        // Takes the delegate back from getNodeModelDelegate() after the superclass constructor has
        // run, rather than using the parameter directly.
        actWaveLength = new ActualWaveLength(getNodeModelDelegate(), "ActualWaveLength");
        expectedWaveLength = new ExpectedWaveLength(getNodeModelDelegate(), "ExpectedWaveLength");
    }


    public void destroy() {
        super.destroy();
    }


    protected void updateLocal(long sequence_number) {
        // update the wavelength attributes
        expectedWaveLength.update();
        // The expected wavelength is refreshed, then the actual one, and only then does the
        // superclass handle the sequence number.
        actWaveLength.update();
        super.updateLocal(sequence_number);
    }


    private class ActualWaveLength extends CachedValue {
        private ActualWaveLength(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue() throws UserException {
            // Only getValue is overridden, so the actual wavelength is either fetched from the
            // remote channel or pushed in by setAttributes.
            return opticalChannel.getActualWavelength(getIndex());
        }
    }

    private class ExpectedWaveLength extends CachedValue {
        private ExpectedWaveLength(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue() throws UserException {
            return opticalChannel.getExpectedWavelength(getIndex());
        }

        protected void setValue(Object value) throws UserException {
            // The value must be an eWavelength; setExpectedWaveLength passes one.
            opticalChannel.setExpectedWavelength(getIndex(), (eWavelength) value);
        }
    }

    public boolean isWavelengthSupported() throws NoSuchInterface, WrongInterfaceType {
        // Always returns true, even though the signature declares the interface exceptions.
        return true;
    }

    /**
     * attribute that represents the actual wavelength
     */
    public int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType {
        try {
            // value() turns the enum into its int form; getActualWaveLengthEnum returns the enum
            // itself instead.
            return ((eWavelength) actWaveLength.get()).value();
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETACTUAL_WAVELENGTH), ue);
        }
    }


    public eWavelength getActualWaveLengthEnum() throws NoSuchInterface, WrongInterfaceType {
        try {
            return (eWavelength) actWaveLength.get();
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETACTUAL_WAVELENGTH), ue);
        }
    }
    /**
     * attribute that represents the expected wavelength
     */
    public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType {
        try {
            // This int is what getExpectedWaveLengthString passes to EnumStrings to get a display
            // name.
            return ((eWavelength) expectedWaveLength.get()).value();
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETEXPECTED_WAVELENGTH), ue);
        }
    }

    public eWavelength getExpectedWaveLengthEnum() throws NoSuchInterface, WrongInterfaceType {
        try {
            return (eWavelength) expectedWaveLength.get();
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETEXPECTED_WAVELENGTH), ue);
        }
    }

    public void setExpectedWaveLength(eWavelength value) throws NoSuchInterface, WrongInterfaceType, ConfigError, InternalCommError {
        try {
            // Passes the enum straight to the helper, and ExpectedWaveLength.setValue forwards it
            // with the index.
            expectedWaveLength.set(value);
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_SETEXPECTED_WAVELENGTH), ue);
        }

    }
    /**
     * Sets the general optics attributes through the superclass, plus the expected
     * and actual wavelength attributes.
     */
    public void setAttributes(sOpticalChannelAttributes attributes, long currentTime) {
        // set generic optics attributes
        super.setAttributes(attributes.general, currentTime);

        // set wave length attributes
        expectedWaveLength.setValueExternally(attributes.expectedLambda);
        // After the generic attributes reach the superclass, the two helpers are filled from
        // expectedLambda and actualLambda.
        actWaveLength.setValueExternally(attributes.actualLambda);
    }

    public void dispose() {
        // Both wavelength helpers are disposed before the superclass.
        actWaveLength.dispose();
        expectedWaveLength.dispose();
        super.dispose();
    }

    public String toString() {
        return "OpticsChannelModel" + super.toString();
    }

    public String getExpectedWaveLengthString() {
        try {
            // If the getter throws NoSuchInterface or WrongInterfaceType, the stack trace goes to
            // SDebug and the method returns "N/A" instead of a name.
            int lambda = getExpectedWaveLength();
            return EnumStrings.getString(eWavelength.class, lambda);
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            SDebug.printStackTrace(e);
        }

        return "N/A";
    }
}
