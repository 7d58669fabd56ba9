/*
 * Groups the per-line configuration attributes of a SONET line interface. Each attribute is held
 * in its own PersistableCachedValue subclass that reads and writes that one attribute on remote
 * IDL objects. The constructor creates every holder against the node delegate of the given
 * TdmLineModel, and package-private getters hand out those holders. Reads and writes go either
 * through getSonetRef() and getSynchronizationRef(), which resolve references from the owning
 * model, or straight through the node's IOR repository, and each call passes getIndex() to select
 * the interface. Values cross the base class as Object, so primitives are boxed on read and cast
 * back on write.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xRollsOnPort;
import sellatix.cms.idl.If.xSyncProvBusy;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.eBlsrExtensionByte;
import sellatix.cms.idl.SonetMedia.eMediumType;
import sellatix.cms.idl.SonetMedia.eSectionTraceFormat;
import sellatix.cms.idl.SonetMedia.eSectionTraceMode;
import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.idl.SonetMedia.sLineInfo;
import sellatix.cms.idl.SonetMedia.sSectionTrace;
import sellatix.cms.idl.Synchronization.Sync;
import sellatix.cms.idl.Synchronization.xInvalidQuality;
import sellatix.cms.idl.Synchronization.xSyncProvError;

/**
 * The owning model comes from the inherited getModel() and must be a TdmLineModel for the
 * reference lookups below to work.
 */
public class TdmLineInterfaceAttrs extends AbstractPersistableModelState {

    /**
     * Holds one cached-value object per line attribute; each is assigned only in the constructor,
     * so the getters always return the same instance.
     */
    private SdBerLevel sdBerLevel;
    private SfBerLevel sfBerLevel;
    private BlsrByte blsrByte;
    private SonetConfig sonetConfig;
    private LineInfo lineInfo;
    private LineBuildout lineBuildout;
    private LineLoopback lineLoopback;
    private PointerMonitorStsNumber pointerMonitorStsNumber;
    private UsedForSynchronization usedForSynchronization;
    private SectionTraceMode sectionTraceMode;
    private SectionTraceFormat sectionTraceFormat;
    private SectionSdBerLevel sectionSdBerLevel;
    private ExpectedSectionTrace expectedSectionTrace;
    private SendSectionTrace sendSectionTrace;
    private Stm1eMode stm1eMode;

    /**
     * Holds the line declare-SD BER level as a Short; getValue boxes the primitive short, and
     * setValue casts and unboxes, so a non-Short value throws ClassCastException and null throws
     * NullPointerException.
     */
    private class SdBerLevel extends PersistableCachedValue {

        public SdBerLevel(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            // getSonetRef() returns null when no model is attached, and this call then throws
            // NullPointerException.
            return new Short(getSonetRef().getLineDeclareSdBerLevel(getIndex()));
        }

        protected void setValue(Object objValue)
                throws xConfigError,
                xWrongInterfaceType, xNoSuchInterface, xProvisionError {
            Short value = (Short) objValue;
            getSonetRef().setLineDeclareSdBerLevel(getIndex(), value.shortValue());
        }

        protected Class getObjectClass() {
            return Short.class;
        }
    }

    /**
     * Follows the same Short boxing pattern as SdBerLevel, but for the line declare-SF BER level.
     */
    private class SfBerLevel extends PersistableCachedValue {

        public SfBerLevel(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            return new Short(getSonetRef().getLineDeclareSfBerLevel(getIndex()));
        }

        protected void setValue(Object objValue)
                throws xConfigError,
                xWrongInterfaceType, xNoSuchInterface, xProvisionError {
            Short value = (Short) objValue;
            getSonetRef().setLineDeclareSfBerLevel(getIndex(), value.shortValue());
        }

        protected Class getObjectClass() {
            return Short.class;
        }
    }

    /**
     * Holds the BLSR extension byte as an eBlsrExtensionByte enum; the three-argument constructor
     * passes an initial value on to the base class.
     */
    private class BlsrByte extends PersistableCachedValue {

        public BlsrByte(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        public BlsrByte(NodeModelDelegate delegate, String appName, Object value) {
            super(delegate, appName, value);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface {
            // Resolves the SONET reference through node's IOR repository instead of the outer
            // getSonetRef(), so it skips the null-model check there and depends on node instead.
            return node.getIorRepository().getSonetRef().getLineBlsrExtensionByte(getIndex());
        }

        protected void setValue(Object objValue) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            // The enum is passed straight through without boxing; any other object type throws
            // ClassCastException at the cast.
            node.getIorRepository().getSonetRef().setLineBlsrExtensionByte(getIndex(), (eBlsrExtensionByte) objValue);
        }

        protected Class getObjectClass() {
            return eBlsrExtensionByte.class;
        }
    }

    /**
     * Holds the line's sync configuration, read and written through the Sync reference rather than
     * the SONET one; it is the only holder here that overrides cloneValue.
     */
    private class SonetConfig extends PersistableCachedValue {

        public SonetConfig(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xUnsupportedOperation, xNoSuchInterface {
            return getSynchronizationRef().getSonetConfig(getIndex());
        }

        /**
         * The sync-provisioning exceptions declared here are not caught, so busy, invalid-quality
         * and provisioning failures reach whoever called setValue.
         */
        protected void setValue(Object objValue)
                throws xProvisionError, xUnsupportedOperation,
                xSyncProvError, xSyncProvBusy,
                xNoSuchInterface, xInvalidQuality {

            getSynchronizationRef().setSonetConfig(getIndex(), (sLineSyncConfig) objValue);
        }

        /**
         * Copies the five fields of the current value into a new sLineSyncConfig, so the result is
         * a separate struct instance from the one held in value; if value is null this throws
         * NullPointerException.
         */
        protected Object cloneValue() {
            sLineSyncConfig v = (sLineSyncConfig) value;
            return new sLineSyncConfig(v.providesSyncFromCard, v.syncMessageIn,
                    v.sendDoNotUse, v.adminSSM, v.sendDoNotUseFF);
        }

        protected Class getObjectClass() {
            return sLineSyncConfig.class;
        }
    }

    /**
     * Holds the line info structure: getValue returns the whole sLineInfo, while setValue expects
     * an eMediumType and writes only the medium type.
     */
    private class LineInfo extends PersistableCachedValue {

        public LineInfo(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            return getSonetRef().getLineInfo(getIndex());
        }

        protected void setValue(Object objValue)
                throws xConfigError,
                xWrongInterfaceType, xNoSuchInterface {

            getSonetRef().setMediumType(getIndex(), (eMediumType) objValue);
        }

        protected Class getObjectClass() {
            return sLineInfo.class;
        }
    }

    /**
     * Holds the line buildout as an Integer, boxed on read and unboxed on write, so the value
     * given to setValue must be an Integer.
     */
    private class LineBuildout extends PersistableCachedValue {

        public LineBuildout(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            return new Integer(getSonetRef().getLineBuildout(getIndex()));
        }

        protected void setValue(Object objValue)
                throws xWrongInterfaceType, xNoSuchInterface, xConfigError {
            Integer value = (Integer) objValue;
            getSonetRef().setLineBuildout(getIndex(), value.intValue());
        }

        protected Class getObjectClass() {
            return Integer.class;
        }
    }

    /**
     * Holds the loopback state as an eLoopback enum; the remote set call can fail with
     * loopback-active, invalid-state, rolls-on-port or provisioning errors, and these propagate
     * unchanged.
     */
    private class LineLoopback extends PersistableCachedValue {

        public LineLoopback(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            return getSonetRef().getLineLoopback(getIndex());
        }

        protected void setValue(Object objValue)
                throws xWrongInterfaceType, xLoopbackActive,
                xInvalidState, xNoSuchInterface,
                xRollsOnPort, xUnsupportedOperation,
                xProvisionError {
            getSonetRef().setLineLoopback(getIndex(), (eLoopback) objValue);
        }

        protected Class getObjectClass() {
            return eLoopback.class;
        }
    }

    /**
     * Holds the STS number used for pointer monitoring as a Short; setValue unboxes it to a
     * primitive before making the remote call.
     */
    private class PointerMonitorStsNumber extends PersistableCachedValue {

        public PointerMonitorStsNumber(NodeModelDelegate delegate,
                String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            return new Short(getSonetRef().getLinePointerMonitorStsNumber(getIndex()));
        }

        protected void setValue(Object objValue)
                throws xWrongInterfaceType,
                xNoSuchInterface, xProvisionError {
            short value = ((Short) objValue).shortValue();
            getSonetRef().setLinePointerMonitorStsNumber(getIndex(), value);
        }

        protected Class getObjectClass() {
            return Short.class;
        }
    }

    /**
     * Holds the used-for-synchronization flag as a Boolean, read and written through the SONET
     * reference rather than the Sync one.
     */
    private class UsedForSynchronization extends PersistableCachedValue {

        public UsedForSynchronization(NodeModelDelegate delegate,
                String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface {
            return new Boolean(getSonetRef().getLineUsedForSynchronization(getIndex()));
        }

        protected void setValue(Object objValue)
                throws xWrongInterfaceType,
                xNoSuchInterface {
            boolean value = ((Boolean) objValue).booleanValue();
            getSonetRef().setLineUsedForSynchronization(getIndex(), value);
        }

        protected Class getObjectClass() {
            return Boolean.class;
        }
    }

    /**
     * Holds the section trace mode enum and uses node's IOR repository directly, like BlsrByte;
     * the second constructor passes valueOnSet on to the base class.
     */
    private class SectionTraceMode extends PersistableCachedValue {

        public SectionTraceMode(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        /**
         * Constructor which sets the value.
         */
        public SectionTraceMode(NodeModelDelegate delegate, String appName,
                Boolean valueOnSet) {
            super(delegate, appName, valueOnSet);
        }

        protected void setValue(Object newValue)
                throws xConfigError, xWrongInterfaceType,
                xUnsupportedOperation, xNoSuchInterface,
                xProvisionError {
            node.getIorRepository().getSonetRef().setSectionTraceMode(getIndex(), (eSectionTraceMode) newValue);
        }

        protected Object getValue()
                throws xWrongInterfaceType,
                xUnsupportedOperation, xNoSuchInterface {
            return node.getIorRepository().getSonetRef().getSectionTraceMode(getIndex());
        }

        protected Class getObjectClass() {
            return eSectionTraceMode.class;
        }
    }

    /**
     * Holds the section trace format enum, resolved through node's IOR repository in the same way
     * as SectionTraceMode.
     */
    private class SectionTraceFormat extends PersistableCachedValue {

        public SectionTraceFormat(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        /**
         * Constructor which sets the value.
         */
        public SectionTraceFormat(NodeModelDelegate delegate, String appName,
                Boolean valueOnSet) {
            super(delegate, appName, valueOnSet);
        }

        protected void setValue(Object newValue)
                throws xConfigError, xWrongInterfaceType,
                xUnsupportedOperation, xNoSuchInterface,
                xProvisionError {
            node.getIorRepository().getSonetRef().setSectionTraceFormat(getIndex(),
                    (eSectionTraceFormat) newValue);
        }

        protected Object getValue()
                throws xWrongInterfaceType,
                xUnsupportedOperation, xNoSuchInterface {
            return node.getIorRepository().getSonetRef().getSectionTraceFormat(getIndex());
        }

        protected Class getObjectClass() {
            return eSectionTraceFormat.class;
        }
    }

    /**
     * Holds the section-level declare-SD BER level as a Short, through node's IOR repository;
     * unlike the line-level SdBerLevel, its setValue declares no xConfigError.
     */
    private class SectionSdBerLevel extends PersistableCachedValue {

        public SectionSdBerLevel(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        /**
         * Constructor which sets the value.
         */
        public SectionSdBerLevel(NodeModelDelegate delegate, String appName,
                Object valueOnSet) {
            super(delegate, appName, valueOnSet);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface {
            return new Short(node.getIorRepository().getSonetRef().getSectionDeclareSdBerLevel(getIndex()));
        }

        protected void setValue(Object objValue)
                throws xWrongInterfaceType,
                xUnsupportedOperation, xNoSuchInterface,
                xProvisionError {
            Short value = (Short) objValue;
            node.getIorRepository().getSonetRef().setSectionDeclareSdBerLevel(getIndex(), value.shortValue());
        }

        protected Class getObjectClass() {
            return Short.class;
        }
    }

    /**
     * Holds the expected incoming section trace; getValue returns what getExpectedSectionTrace
     * gives back, and setValue passes the new value on as a String.
     */
    private class ExpectedSectionTrace extends PersistableCachedValue {

        public ExpectedSectionTrace(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        protected Object getValue()
                throws xWrongInterfaceType,
                xUnsupportedOperation, xNoSuchInterface {
            return getSonetRef().getExpectedSectionTrace(getIndex());
        }

        protected void setValue(Object newValue)
                throws xConfigError,
                xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface, xProvisionError {

            getSonetRef().setExpectedSectionTrace(getIndex(), (String) newValue);
        }

        protected Class getObjectClass() {
            return sSectionTrace.class;
        }
    }

    /**
     * Holds the section trace to transmit; it uses the same getSonetRef() path and String cast on
     * write as ExpectedSectionTrace.
     */
    private class SendSectionTrace extends PersistableCachedValue {

        public SendSectionTrace(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        /**
         * Constructor which sets the value.
         */
        public SendSectionTrace(NodeModelDelegate delegate, String appName,
                Object valueOnSet) {
            super(delegate, appName, valueOnSet);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface {
            return getSonetRef().getSendSectionTrace(getIndex());
        }

        protected void setValue(Object objValue)
                throws xConfigError,
                xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface, xProvisionError {
            getSonetRef().setSendSectionTrace(getIndex(), (String) objValue);
        }

        protected Class getObjectClass() {
            return sSectionTrace.class;
        }
    }

    /**
     * Holds the STM-1e mode enum, resolved through node's IOR repository; setValue casts to
     * eStm1eMode before the remote call.
     */
    private class Stm1eMode extends PersistableCachedValue {

        public Stm1eMode(NodeModelDelegate delegate, String appName) {
            super(delegate, appName);
        }

        /**
         * Constructor which sets the value.
         */
        public Stm1eMode(NodeModelDelegate delegate, String appName,
                Object valueOnSet) {
            super(delegate, appName, valueOnSet);
        }

        protected Object getValue()
                throws xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface {
            return node.getIorRepository().getSonetRef().getStm1eMode(getIndex());
        }

        protected void setValue(Object objValue)
                throws xWrongInterfaceType, xUnsupportedOperation,
                xNoSuchInterface, xProvisionError {
            eStm1eMode value = (eStm1eMode) objValue;
            node.getIorRepository().getSonetRef().setStm1eMode(getIndex(), value);
        }

        protected Class getObjectClass() {
            return eStm1eMode.class;
        }
    }

    /**
     * Returns the constant 4 on every call, independent of any instance state.
     */
    public static int getCookie() {
        return 4;
    }

    //
    // Constructors
    //
    public TdmLineInterfaceAttrs() {
        // With a null model every holder is built with a null node delegate.
        this(null);
    }

    public TdmLineInterfaceAttrs(TdmLineModel model) {
        // A null model gives a null delegate; otherwise the node model must be a
        // NodeModelDelegate, or the cast on the next line throws ClassCastException.
        INodeModel _node = (model == null ? null : model.getNodeModel());
        NodeModelDelegate theNode = (NodeModelDelegate) _node;

        // Each holder gets the shared delegate and a distinct name made of "TdmLineModel." plus
        // the field name.
        sendSectionTrace = new SendSectionTrace(theNode, "TdmLineModel.sendSectionTrace");

        expectedSectionTrace = new ExpectedSectionTrace(theNode, "TdmLineModel.expectedSectionTrace");
        sectionSdBerLevel = new SectionSdBerLevel(theNode, "TdmLineModel.sectionSdBerLevel");
        sectionTraceMode = new SectionTraceMode(theNode, "TdmLineModel.sectionTraceMode");
        sectionTraceFormat = new SectionTraceFormat(theNode, "TdmLineModel.sectionTraceFormat");

        stm1eMode = new Stm1eMode(theNode, "TdmLineModel.stm1eMode");

        sdBerLevel = new SdBerLevel(theNode, "TdmLineModel.sdBerLevel");
        sfBerLevel = new SfBerLevel(theNode, "TdmLineModel.sfBerLevel");
        sonetConfig = new SonetConfig(theNode, "TdmLineModel.sonetConfig");
        lineInfo = new LineInfo(theNode, "TdmLineModel.lineInfo");
        lineBuildout = new LineBuildout(theNode, "TdmLineModel.lineBuildout");
        lineLoopback = new LineLoopback(theNode, "TdmLineModel.lineLoopback");
        blsrByte = new BlsrByte(theNode, "TdmLineModel.blsrByte");
        pointerMonitorStsNumber = new PointerMonitorStsNumber(theNode,
                "TdmLineModel.pointerMonitorStsNumber");
        usedForSynchronization = new UsedForSynchronization(theNode,
                "TdmLineModel.usedForSynchronization");
    }

    /**
     * Casts the inherited model, which throws ClassCastException if a model of another type was
     * attached.
     */
    private TdmLineModel getTdmLineModel() {
        return (TdmLineModel) getModel();
    }

    /**
     * Returns null instead of throwing when no model is attached, which leaves the null check to
     * callers; the holders above dereference the result directly.
     */
    General getSonetRef() {
        TdmLineModel model = getTdmLineModel();
        return (model == null ? null : model.getSonetRef());
    }

    /**
     * Uses the same null-model handling as getSonetRef(); it is used only by SonetConfig.
     */
    Sync getSynchronizationRef() {
        TdmLineModel model = getTdmLineModel();
        return (model == null ? null : model.getSynchronizationRef());
    }

    /**
     * Each of these accessors returns the single holder created in the constructor, so all callers
     * share the same instance.
     */
    SdBerLevel getSdBerLevel() {
        return sdBerLevel;
    }

    SfBerLevel getSfBerLevel() {
        return sfBerLevel;
    }

    BlsrByte getBlsrByte() {
        return blsrByte;
    }

    SonetConfig getSonetConfig() {
        return sonetConfig;
    }

    LineInfo getLineInfo() {
        return lineInfo;
    }

    LineBuildout getLineBuildout() {
        return lineBuildout;
    }

    LineLoopback getLineLoopback() {
        return lineLoopback;
    }

    PointerMonitorStsNumber getPointerMonitorStsNumber() {
        return pointerMonitorStsNumber;
    }

    UsedForSynchronization getUsedForSynchronization() {
        return usedForSynchronization;
    }

    SectionTraceMode getSectionTraceMode() {
        return sectionTraceMode;
    }

    SectionTraceFormat getSectionTraceFormat() {
        return sectionTraceFormat;
    }

    SectionSdBerLevel getSectionSdBerLevel() {
        return sectionSdBerLevel;
    }

    SendSectionTrace getSendSectionTrace() {
        return sendSectionTrace;
    }

    ExpectedSectionTrace getExpectedSectionTrace() {
        return expectedSectionTrace;
    }

    Stm1eMode getStm1eMode() {
        return stm1eMode;
    }
}
