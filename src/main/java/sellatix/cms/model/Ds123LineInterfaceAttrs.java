/*
 * Groups sixteen cached, persistable attributes of one line interface. Each attribute is an inner
 * PersistableCachedValue that reads its value from a remote IDL object and, for fourteen of them,
 * writes it back. Every attribute passes getIndex() to select the interface on that object. Most
 * go through getDs123Ref(), while the sync configuration uses getSynchronizationRef(), and both
 * resolve through the Ds123LineModel returned by getModel(). The attributes holding IDL structs
 * override cloneValue to make a field-by-field copy, and package-private getters hand out the
 * attribute objects themselves.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Ds123Media.General;
import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Ds123Media.sInfo;
import sellatix.cms.idl.Ds123Media.xBusy;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xSyncProvBusy;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Synchronization.Sync;
import sellatix.cms.idl.Synchronization.xInvalidQuality;

public class Ds123LineInterfaceAttrs extends AbstractPersistableModelState {

   /**
    * Each attribute gets one field. All sixteen are assigned only in the constructor, from the
    * same node model delegate.
    */
   private ReceivedFrameFormat receivedFrameFormat;
   private Loopback loopback;
   private InhibitedLoopback inhibitedLoopback;
   private InhibitedBackplaneLoopback inhibitedBackplaneLoopback;
   private SendCode sendCode;
   private Ds123Info ds123Info;
   private Config config;
   private SdBerLevel sdBerLevel;
   private SfBerLevel sfBerLevel;
   private SndAISVForDs1AISEnabled sndAISVForDs1AISEnabled;
   private RaiseDs1AISForLOFEnabled raiseDs1AISForLOFEnabled;
   private SyncConfig syncConfig;
   private Ds1RetimingEnabled ds1RetimingEnabled;
   private Ds1Mapping ds1Mapping;
   private E1SaBit e1SaBit;
   private BERTConfig bertConfig;

   /**
    * Read-only here, since it overrides only getValue and getObjectClass. It caches the received
    * frame format as an eLineType.
    */
   private class ReceivedFrameFormat extends PersistableCachedValue {

      public ReceivedFrameFormat(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation {
         return getDs123Ref().getReceivedFrameFormat(getIndex());
      }

      @Override
      protected Class getObjectClass() {
         return eLineType.class;
      }
   }

   /**
    * Reads and writes the loopback mode. setValue casts to eLoopback, so a value of any other type
    * throws ClassCastException before the remote call.
    */
   private class Loopback extends PersistableCachedValue {

      public Loopback(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return getDs123Ref().getLoopback(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xNoSuchInterface, xWrongInterfaceType, xInvalidState, xUnsupportedOperation, xBusy {
         getDs123Ref().setLoopback(getIndex(), (eLoopback) newValue);
      }

      @Override
      protected Class getObjectClass() {
         return eLoopback.class;
      }
   }

   /**
    * Wraps the remote primitive boolean in a Boolean so the cache holds an object. setValue
    * unwraps it again, so a null new value throws NullPointerException at booleanValue().
    */
   private class InhibitedLoopback extends PersistableCachedValue {

      public InhibitedLoopback(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return new Boolean(getDs123Ref().getInhibitLpbk(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xUnsupportedOperation, xProvisionError {
         getDs123Ref().setInhibitLpbk(getIndex(), ((Boolean) newValue).booleanValue());

      }

      @Override
      protected Class getObjectClass() {
         return Boolean.class;
      }
   }

   /**
    * Uses the same Boolean wrapping as InhibitedLoopback, but for the getInhibitBpLpbk and
    * setInhibitBpLpbk pair.
    */
   private class InhibitedBackplaneLoopback extends PersistableCachedValue {

      public InhibitedBackplaneLoopback(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return new Boolean(getDs123Ref().getInhibitBpLpbk(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xUnsupportedOperation, xProvisionError {
         getDs123Ref().setInhibitBpLpbk(getIndex(), ((Boolean) newValue).booleanValue());
      }

      @Override
      protected Class getObjectClass() {
         return Boolean.class;
      }
   }

   /**
    * Reads and writes an eSendCode. The declared xBusy, xInvalidState and xProvisionError from the
    * remote set call reach the caller unchanged.
    */
   private class SendCode extends PersistableCachedValue {

      public SendCode(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return getDs123Ref().getSendCode(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xInvalidState, xBusy, xProvisionError {
         getDs123Ref().setSendCode(getIndex(), (eSendCode) newValue);
      }

      @Override
      protected Class getObjectClass() {
         return eSendCode.class;
      }
   }

   /**
    * Read-only, with no setValue override, so the sInfo struct is only fetched and cached.
    */
   private class Ds123Info extends PersistableCachedValue {

      public Ds123Info(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return getDs123Ref().getInfo(getIndex());
      }

      /**
       * Builds a new sInfo from the three fields of the cached one, so a copy handed out is a
       * separate struct from the cached value. The field values themselves are reused as they are.
       */
      @Override
      protected Object cloneValue() {
         sInfo value = (sInfo) this.value;
         return new sInfo(value.interfaceType, value.channelized, value.usableAsTimingSource);
      }

      @Override
      protected Class getObjectClass() {
         return sInfo.class;
      }
   }

   /**
    * Writes through changeConfig rather than a setter. setValue names the Ds123Media xConfigError
    * in full because the imported xConfigError is the one from If.
    */
   private class Config extends PersistableCachedValue {

      public Config(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return getDs123Ref().getConfig(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xNoSuchInterface, xWrongInterfaceType, sellatix.cms.idl.Ds123Media.xConfigError, xUnsupportedOperation, xLoopbackActive {
         getDs123Ref().changeConfig(getIndex(), (sConfig) newValue);
      }

      @Override
      protected Object cloneValue() {
         // Copies exactly six fields into a fresh sConfig, so any field not listed here is not
         // carried into the copy.
         sConfig value = (sConfig) this.value;
         return new sConfig(value.clockSource,
                 value.lineType, value.lineCoding, value.signalMode, value.lineLength, value.fdlModeMask);
      }

      @Override
      protected Class getObjectClass() {
         return sConfig.class;
      }
   }

   /**
    * Boxes the remote short level into a Short for the cache, and setValue casts the new value
    * back to Short before passing it on.
    */
   private class SdBerLevel extends PersistableCachedValue {

      public SdBerLevel(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return new Short(getDs123Ref().getDeclareSdBerLevel(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation {
         getDs123Ref().setDeclareSdBerLevel(getIndex(), (Short) newValue);
      }

      @Override
      protected Class getObjectClass() {
         return Short.class;
      }
   }

   /**
    * Handles the value the same way as SdBerLevel, for the getDeclareSfBerLevel and
    * setDeclareSfBerLevel pair.
    */
   private class SfBerLevel extends PersistableCachedValue {

      public SfBerLevel(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
         return new Short(getDs123Ref().getDeclareSfBerLevel(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation {
         getDs123Ref().setDeclareSfBerLevel(getIndex(), (Short) newValue);
      }

      @Override
      protected Class getObjectClass() {
         return Short.class;
      }
   }

   /**
    * Boolean attribute backed by getDs1AisvEnabled and setDs1AisvEnabled, with the same wrapping
    * and null rule as InhibitedLoopback.
    */
   private class SndAISVForDs1AISEnabled extends PersistableCachedValue {

      public SndAISVForDs1AISEnabled(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xUnsupportedOperation, xNoSuchInterface, xWrongInterfaceType {
         return new Boolean(getDs123Ref().getDs1AisvEnabled(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xUnsupportedOperation, xNoSuchInterface, xWrongInterfaceType {
         getDs123Ref().setDs1AisvEnabled(getIndex(), ((Boolean) newValue).booleanValue());
      }

      @Override
      protected Class getObjectClass() {
         return Boolean.class;
      }
   }

   /**
    * Boolean attribute backed by getDs1AisOnLofEnabled and setDs1AisOnLofEnabled, wrapped in the
    * same way.
    */
   private class RaiseDs1AISForLOFEnabled extends PersistableCachedValue {

      public RaiseDs1AISForLOFEnabled(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xUnsupportedOperation, xNoSuchInterface, xWrongInterfaceType {
         return new Boolean(getDs123Ref().getDs1AisOnLofEnabled(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xUnsupportedOperation, xNoSuchInterface, xWrongInterfaceType {
         getDs123Ref().setDs1AisOnLofEnabled(getIndex(), ((Boolean) newValue).booleanValue());
      }

      @Override
      protected Class getObjectClass() {
         return Boolean.class;
      }
   }

   /**
    * The only attribute that uses the synchronization reference instead of the General one. It
    * calls getSonetConfig and setSonetConfig for this index.
    */
   private class SyncConfig extends PersistableCachedValue {

      public SyncConfig(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xUnsupportedOperation {
         return getSynchronizationRef().getSonetConfig(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xNoSuchInterface, xUnsupportedOperation, xProvisionError, xSyncProvBusy, xInvalidQuality {
         getSynchronizationRef().setSonetConfig(getIndex(), (sLineSyncConfig) newValue);
      }

      @Override
      protected Object cloneValue() {
         // Copies the five sLineSyncConfig fields into a new struct, so the cached value and the
         // returned copy are distinct objects.
         sLineSyncConfig value = (sLineSyncConfig) this.value;
         return new sLineSyncConfig(value.providesSyncFromCard,
                 value.syncMessageIn, value.sendDoNotUse, value.adminSSM, value.sendDoNotUseFF);
      }

      @Override
      protected Class getObjectClass() {
         return sLineSyncConfig.class;
      }
   }

   /**
    * Boolean attribute for DS1 retiming. Its setter can also fail with xBusy or the If
    * xConfigError.
    */
   private class Ds1RetimingEnabled extends PersistableCachedValue {

      public Ds1RetimingEnabled(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xUnsupportedOperation, xNoSuchInterface, xWrongInterfaceType {
         return new Boolean(getDs123Ref().getDs1RetimingEnabled(getIndex()));
      }

      @Override
      protected void setValue(Object newValue) throws xUnsupportedOperation, xNoSuchInterface, xWrongInterfaceType, xBusy, xConfigError {
         getDs123Ref().setDs1RetimingEnabled(getIndex(), ((Boolean) newValue).booleanValue());
      }

      @Override
      protected Class getObjectClass() {
         return Boolean.class;
      }
   }

   /**
    * Reads and writes an eDs1Mapping, and setValue casts the new value to that type.
    */
   private class Ds1Mapping extends PersistableCachedValue {

      public Ds1Mapping(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
         return getDs123Ref().getDs1Mapping(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
         getDs123Ref().setDs1Mapping(getIndex(), (eDs1Mapping) newValue);
      }

      @Override
      protected Class getObjectClass() {
         return eDs1Mapping.class;
      }
   }

   /**
    * Reads and writes an eSaBit, and setValue casts the new value to that type.
    */
   private class E1SaBit extends PersistableCachedValue {

      public E1SaBit(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
         return getDs123Ref().getE1SaBit(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
         getDs123Ref().setE1SaBit(getIndex(), (eSaBit) newValue);
      }

      @Override
      protected Class getObjectClass() {
         return eSaBit.class;
      }
   }

   /**
    * Reads a whole portBertConfig but writes two separate values, so the object given to setValue
    * does not have the type that getObjectClass reports.
    */
   private class BERTConfig extends PersistableCachedValue {

      public BERTConfig(NodeModelDelegate nm, String id) {
         super(nm, id);
      }

      @Override
      protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xProvisionError {
         return getDs123Ref().getBertConfig(getIndex());
      }

      @Override
      protected void setValue(Object newValue) throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface, xProvisionError {
         // newValue must be an Object[] with the eBertMode at index 0 and the eTrafficPattern at
         // index 1, for example new Object[]{mode, pattern}. A shorter array throws
         // ArrayIndexOutOfBoundsException, and wrong element types throw ClassCastException.
         Object[] bertValues = (Object[]) newValue;
         eBertMode bertMode = (eBertMode) bertValues[0];
         eTrafficPattern bertPattern = (eTrafficPattern) bertValues[1];
         getDs123Ref().setBert(getIndex(), bertMode, bertPattern);
      }

      @Override
      protected Class getObjectClass() {
         return portBertConfig.class;
      }
   }

   /**
    * Static, so it returns 5 for every instance and needs no model.
    */
   public static int getCookie() {
      return 5;
   }

   /**
    * Passes the node model of the given model to every attribute, or null when the model is null,
    * together with a fixed id. Each id is "Ds123LineModel." plus the attribute name, and all
    * sixteen ids differ.
    */
   public Ds123LineInterfaceAttrs(Ds123LineModel model) {
      NodeModelDelegate nm = (NodeModelDelegate) (model == null ? null : model.getNodeModel());
      receivedFrameFormat = new ReceivedFrameFormat(nm, "Ds123LineModel.receivedFrameFormat");
      loopback = new Loopback(nm, "Ds123LineModel.loopback");
      inhibitedLoopback = new InhibitedLoopback(nm, "Ds123LineModel.inhibitedLoopback");
      inhibitedBackplaneLoopback = new InhibitedBackplaneLoopback(nm, "Ds123LineModel.inhibitedBackplaneLoopback");
      sendCode = new SendCode(nm, "Ds123LineModel.sendCode");
      ds123Info = new Ds123Info(nm, "Ds123LineModel.ds123Info");
      config = new Config(nm, "Ds123LineModel.config");
      sdBerLevel = new SdBerLevel(nm, "Ds123LineModel.sdBerLevel");
      sfBerLevel = new SfBerLevel(nm, "Ds123LineModel.sfBerLevel");
      raiseDs1AISForLOFEnabled = new RaiseDs1AISForLOFEnabled(nm, "Ds123LineModel.RaiseDs1AISForLOFEnabled");
      sndAISVForDs1AISEnabled = new SndAISVForDs1AISEnabled(nm, "Ds123LineModel.SndAISVForDs1AISEnabled");
      syncConfig = new SyncConfig(nm, "Ds123LineModel.syncConfig");
      ds1RetimingEnabled = new Ds1RetimingEnabled(nm, "Ds123LineModel.ds1RetimingEnabled");
      ds1Mapping = new Ds1Mapping(nm, "Ds123LineModel.ds1Mapping");
      e1SaBit = new E1SaBit(nm, "Ds123LineModel.e1SaBit");
      bertConfig = new BERTConfig(nm, "Ds123LineModel.bertConfig");
   }

   /**
    * Builds every attribute with a null node model delegate.
    */
   public Ds123LineInterfaceAttrs() {
      this(null);
   }

   /**
    * Casts whatever getModel() returns, so a model of any other type throws ClassCastException
    * here.
    */
   private Ds123LineModel getDs123LineModel() {
      return (Ds123LineModel) getModel();
   }

   /**
    * Supplies the remote object that the inner attributes call. It returns null when no model is
    * attached, and a read or write then throws NullPointerException inside the attribute.
    */
   General getDs123Ref() {
      Ds123LineModel ds123LineModel = getDs123LineModel();
      return ds123LineModel == null ? null : ds123LineModel.getDs123Ref();
   }

   /**
    * Does the same as getDs123Ref but for the synchronization object, and only SyncConfig uses it.
    */
   Sync getSynchronizationRef() {
      Ds123LineModel ds123LineModel = getDs123LineModel();
      return ds123LineModel == null ? null : ds123LineModel.getSynchronizationRef();
   }

   /**
    * These getters return the attribute objects themselves rather than their values, so every
    * caller shares the same cached state.
    */
   ReceivedFrameFormat getReceivedFrameFormat() {
      return receivedFrameFormat;
   }

   /**
    * Typed as CachedValue, so callers see only that base type's members, unlike the other getters,
    * which return the concrete inner class.
    */
   CachedValue getLoopback() {
      return loopback;
   }

   InhibitedLoopback getInhibitedLoopback() {
      return inhibitedLoopback;
   }

   InhibitedBackplaneLoopback getInhibitedBackplaneLoopback() {
      return inhibitedBackplaneLoopback;
   }

   SendCode getSendCode() {
      return sendCode;
   }

   Ds123Info getDs123Info() {
      return ds123Info;
   }

   Config getConfig() {
      return config;
   }

   /**
    * Returns the bertConfig field under the name getBERT.
    */
   BERTConfig getBERT() {
      return bertConfig;
   }

   SdBerLevel getSdBerLevel() {
      return sdBerLevel;
   }

   SfBerLevel getSfBerLevel() {
      return sfBerLevel;
   }

   SyncConfig getSyncConfig() {
      return syncConfig;
   }

   SndAISVForDs1AISEnabled getSndAISVForDs1AISEnabled() {
      return sndAISVForDs1AISEnabled;
   }

   RaiseDs1AISForLOFEnabled getRaiseDs1AISForLOFEnabled() {
      return raiseDs1AISForLOFEnabled;
   }

   Ds1RetimingEnabled getDs1RetimingEnabled() {
      return ds1RetimingEnabled;
   }

   Ds1Mapping getDs1Mapping() {
      return ds1Mapping;
   }

   /**
    * Like every getter here, it returns the single instance created in the constructor.
    */
   E1SaBit getE1SaBit() {
      return e1SaBit;
   }
}
