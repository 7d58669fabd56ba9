/*
 * Models one amplified optical line through the AmplifiedOpticalLine remote reference, with each
 * attribute held in a small inner helper that is given a name. The constructor hands the same
 * reference to the superclass and stores it here, then builds the helpers. Each helper overrides
 * getValue or setValue to make the remote call for the index from getIndex(). The public getters
 * and setters go through these helpers and turn the IDL exceptions into the model's own exception
 * types; any other UserException goes through doUnknown with a message from ErrorMsg. The
 * amplifier attribute struct is refreshed by updateLocal, can be pushed in from outside by
 * setAttributes, and is disposed by dispose.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.AmplifiedOpticalLine;
import sellatix.cms.idl.Optics.eOpticalAmplifierControlMode;
import sellatix.cms.idl.Optics.eOpticalAmplifierRole;
import sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes;
import sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.cms.idl.Optics.xSettingDisabled;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import org.omg.CORBA.UserException;

/**
 * Model of an amplified optical line.
 */
public class OpticsAmplifiedLineModel extends AbstractOpticsLineModel {

    /**
     * Remote interface that every inner helper calls, always with this line's index. It is the
     * same reference given to the superclass constructor, kept here under its AmplifiedOpticalLine
     * type.
     */
    private  AmplifiedOpticalLine amplifiedOpticalLine;
    private TiltCalibration tiltCal;
    /**
     * Holds the whole sOpticalLineAmplifierAttributes struct. The gain set point, control mode,
     * calibrated tilt, reference tilt and per-channel power reference are all read as fields of
     * this one struct.
     */
    private AmplifierAttributes ampAttributes;
    /**
     * Source of the measured values (gain, compensated ASE power and DCU loss), read from an
     * sActualOpticalLineAmplifierAttributes struct.
     */
    private ActualAmplifierAttributes ampActualAttributes;
    private AmpliRole ampliRole;
    private GainSetPoint gainSetPoint;
    private ChnPower chnPower;

    /**
     * call this constructor to avoid filtering notifications through the interfaceName
     */
    protected OpticsAmplifiedLineModel(NodeModelDelegate delegate, int index) {
        // Passes a null interface, so notifications are not filtered by interface name.
        this(delegate, index, null);
    }

    public OpticsAmplifiedLineModel(NodeModelDelegate delegate, int index, sInterface interfaz) {
        // The IOR repository is asked for the amplifier reference twice: once for the superclass
        // and once for the typed field on the next line.
        super(delegate, index, interfaz, delegate.getIorRepository().getOpticsAmpliRef());
        this.amplifiedOpticalLine = delegate.getIorRepository().getOpticsAmpliRef();
        // The helpers are inner classes that read amplifiedOpticalLine only when their getValue or
        // setValue runs, so they use the field assigned just above. The string is the name passed
        // to each helper.
        tiltCal = new TiltCalibration(delegate, "TiltCalibration");
        ampAttributes = new AmplifierAttributes(delegate, "AmplifierAttributes");
        ampActualAttributes = new ActualAmplifierAttributes(delegate, "ActualAmplifierAttributes");
        gainSetPoint = new GainSetPoint(delegate, "GainSetPoint");
        chnPower = new ChnPower(delegate, "ChnPower");
        ampliRole = new AmpliRole(delegate, "AmpliRole");
    }


    public void destroy() {
        super.destroy();
    }


    public void dispose() {
        // Of the helpers, only ampAttributes is disposed here, and this happens before the
        // superclass's own dispose.
        ampAttributes.dispose();
        super.dispose();
    }


    protected void updateLocal(long sequence_number) {
        // Refreshes the amplifier attribute struct before the superclass handles the same sequence
        // number. The actual-attribute and role helpers are not refreshed here.
        ampAttributes.update();
        super.updateLocal(sequence_number);
    }


    /**
     * set the OpticsAmpliRole with role.
     * @param role
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     * @throws ConfigError
     * @throws SettingDisabled when one of the ports of the card is connected to a patchcord or when the
     * card has ports that are the line in or out points for a side.
     */

    public void setAmpliRole(eOpticalAmplifierRole role) throws
            NoSuchInterface, WrongInterfaceType, ConfigError, SettingDisabled {
        try{
            // The role is passed as an Object to the helper; AmpliRole.setValue casts it back to
            // eOpticalAmplifierRole before the remote call.
            ampliRole.set(role);
        } catch (xNoSuchInterface xnsi) {
                throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch(xConfigError ce){
            throw new ConfigError(ce);
        } catch(xSettingDisabled sd){
            // Replaces xSettingDisabled with a fixed message that lists the likely causes. The
            // caught exception itself is not passed into the new one.
            throw new SettingDisabled(
                "The setting is disabled.\n" +
                "Possible causes:\n"+
                "- One of the ports is connected to a patchcord.\n" +
                "- The card has ports that are the line in or out points for a side."
                );

        } catch(UserException ue) {
            // Any other UserException is turned into an unknown error carrying the invalid-state
            // message, and the result of doUnknown is thrown.
            throw doUnknown(ErrorMsg.getString(EMC.EID_XC_INVALID_STATE), ue);

        }
    }


    /**
     * This method sets the IDL attributes for the amplifier.  It calls the superclass
     * setAttributes for the general attributes and it sets the amplifier attributes explicitly.
     */
    public void setAttributes(sOpticalLineAmplifierAttributes attributes, long timeStamp) {
        // Stores the full amplifier struct first. Then only its nested general.base part goes to
        // the superclass with the timestamp, so the superclass sees just the base optics
        // attributes.
        ampAttributes.setValueExternally(attributes);
        // now the opticsAttributes
        super.setAttributes(attributes.general.base, timeStamp);

    }


    public int getGainSetPoint() throws NoSuchInterface, WrongInterfaceType {

        try {
            // Casts the object returned by ampAttributes to the amplifier struct and takes its
            // gainSetPoint field; an object of another type would fail the cast with a
            // ClassCastException, which is not caught.
            return ((sOpticalLineAmplifierAttributes) ampAttributes.get()).gainSetPoint;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_GAINSETPOINT), ue);
        }
    }

    /**
     * Returns the current control mode.
     * @return The current control mode
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     */
    public eOpticalAmplifierControlMode getControlMode() throws NoSuchInterface, WrongInterfaceType {
        try {
            // Reads the controlMode field of the same struct used by getGainSetPoint.
            return ((sOpticalLineAmplifierAttributes) ampAttributes.get()).controlMode;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * Returns the current Amplifier Role.
     * @return The current Amplifier Role
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     */
    public eOpticalAmplifierRole getAmpliRole() throws NoSuchInterface, WrongInterfaceType {
        try {
            // Goes through the AmpliRole helper, whose getValue asks the remote line for the role
            // by index, so the role does not come from the attribute struct.
            return (eOpticalAmplifierRole)ampliRole.get() ;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    public void setTiltCalibration(int value) throws
            NoSuchInterface, WrongInterfaceType, ProvisionError,
            ConfigError, InternalCommError {

        try {

            // Boxes the int so it can pass through the helper's Object-typed set.
            // TiltCalibration.setValue unboxes it with intValue.
            tiltCal.set(new Integer(value));
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (xProvisioningError pe) {
            // Keeps the original provisioning exception and adds detail from
            // getProvisioningExceptionInfo.
            throw new ProvisionError(pe, getProvisioningExceptionInfo(pe));
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_SET_TILTCALIB), ue);
        }
    }

    public void setGainSetPoint(int value) throws
            NoSuchInterface, WrongInterfaceType, ProvisionError,
            ConfigError, InternalCommError {
        try {

            // Boxed in the same way as the tilt value; GainSetPoint.setValue sends it along with
            // this line's index.
            gainSetPoint.set(new Integer(value));
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (xProvisioningError pe) {
            throw new ProvisionError(pe, getProvisioningExceptionInfo(pe));
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_SET_GAINSETPOINT), ue);
        }
    }


    public void setChnPower(int value) throws
            NoSuchInterface, WrongInterfaceType, ProvisionError,
            ConfigError, InternalCommError {

        try {
            // Boxed and handed to the ChnPower helper, whose setValue makes the remote call with
            // this line's index.
            chnPower.set(new Integer(value));
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (xProvisioningError pe) {
            throw new ProvisionError(pe, getProvisioningExceptionInfo(pe));
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_SET_GAINSETPOINT), ue);
        }
    }

    /**
     * Returns the tilt calculated by the calibration.
     * @return  the tilt calculated by the calibration
     * @throws NoSuchInterface If the card doesn't support calibrated tilt
     * @throws WrongInterfaceType
     */
    public int getCalibratedTilt() throws NoSuchInterface, WrongInterfaceType {
        try {
            // Another field of the amplifier struct, so getting the tilt makes no separate remote
            // call of its own.
            return ((sOpticalLineAmplifierAttributes) ampAttributes.get()).calibratedTilt;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * Returns the reference tilt.
     * @return the reference tilt
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     */
    public int getReferenceTilt() throws NoSuchInterface, WrongInterfaceType {
        try {
            // The reference tilt comes from the same struct as the calibrated tilt.
            return ((sOpticalLineAmplifierAttributes) ampAttributes.get()).referenceTilt;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * Returns the per channel power reference.
     * @return per channel power reference
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     */
    public int getChnPowerRef() throws NoSuchInterface, WrongInterfaceType {
        try {
            // Read from the perChPowerReference field of the amplifier struct.
            return ((sOpticalLineAmplifierAttributes) ampAttributes.get()).perChPowerReference;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * @return Actual amplifier gain
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     * @throws InternalCommError if this parameter can't be retrieved from the card.
     */
    public int getGain() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            // Unlike the configured values above, the measured gain comes from the
            // actual-attributes struct through ampActualAttributes. For that reason
            // xInternalCommError is mapped here as well.
            return ((sActualOpticalLineAmplifierAttributes) ampActualAttributes.get()).gain;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * @return Actual compensated ASE power
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     * @throws InternalCommError if this parameter can't be retrieved from the card.
     */
    public int getAsePower() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            // Compensated ASE power is the compAsePower field of the actual-attributes struct.
            return ((sActualOpticalLineAmplifierAttributes) ampActualAttributes.get()).compAsePower;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * @return Actual DCU loss
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     * @throws InternalCommError if this parameter can't be retrieved from the card.
     */
    public int getDCULoss() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            // DCU loss is the dcuLoss field of the same actual-attributes struct.
            return ((sActualOpticalLineAmplifierAttributes) ampActualAttributes.get()).dcuLoss;
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType wit) {
            throw new WrongInterfaceType(wit);
        } catch (xInternalCommError ice) {
            throw new InternalCommError(ice);
        } catch (UserException ue) {
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GET_CONTROLMODE), ue);
        }

    }

    /**
     * Write-only helper: only setValue is overridden. It sends the unboxed Integer for this line's
     * index, and a value that is not an Integer would fail the cast.
     */
    private class TiltCalibration extends NonCachedValue {
        public TiltCalibration(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected void setValue(Object value) throws UserException {
            amplifiedOpticalLine.setTiltCalibration(getIndex(), ((Integer) value).intValue());
        }

    }

    private class GainSetPoint extends NonCachedValue {
        public GainSetPoint(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected void setValue(Object value) throws UserException {
            amplifiedOpticalLine.setGainSetPoint(getIndex(), ((Integer) value).intValue());
        }
    }

    private class ChnPower extends NonCachedValue {
        public ChnPower(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected void setValue(Object value) throws UserException {
            amplifiedOpticalLine.setGainSetPoint(getIndex(), ((Integer) value).intValue());
        }
    }

    /**
     * The only helper in this class built on CachedValue. It overrides getValue to fetch the whole
     * attribute struct for the line index in one remote call.
     */
    private class AmplifierAttributes extends CachedValue {
        private AmplifierAttributes(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue() throws UserException {
            return amplifiedOpticalLine.getOpticsAttributes(getIndex());
        }
    }

    /**
     * Built on NonCachedValue, unlike AmplifierAttributes. It supplies the measured attributes by
     * index through getValue.
     */
    private class ActualAmplifierAttributes extends NonCachedValue {
        private ActualAmplifierAttributes(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue() throws UserException {
            return amplifiedOpticalLine.getActualAmplifierOpticsAttributes(getIndex());
        }
    }

    private class AmpliRole extends NonCachedValue {
        public AmpliRole(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        /**
         * Declares only the two exceptions the remote role getter can raise, a narrower list than
         * the UserException declared by the other helpers.
         */
        protected Object getValue() throws xWrongInterfaceType,  xNoSuchInterface {
            return amplifiedOpticalLine.getAmpliRole(getIndex());
        }

        protected void setValue(Object value) throws xConfigError, xWrongInterfaceType, xSettingDisabled,  xNoSuchInterface {
            // The value must be an eOpticalAmplifierRole. setAmpliRole, the caller in this file,
            // always passes one.
            amplifiedOpticalLine.setAmpliRole(getIndex(), (eOpticalAmplifierRole)value);
        }

        public Object outer(){
            // Returns the enclosing model instance through the qualified this.
            return OpticsAmplifiedLineModel.this;
        }

    }


    public String toString() {
        // Puts the class name in front of the superclass's string.
        return "OpticsAmplifiedLineModel" + super.toString();
    }

    private static final String MSG_SETTING_DISABLED =
            "The setting is disabled.\n" +
            "Possible causes:\n"+
            "- One of the ports is connected to a patchcord.\n" +
            "- The card has ports that are the line in or out points for a side."
    ;

}
