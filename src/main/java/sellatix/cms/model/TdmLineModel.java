/*
 * Client-side model of one TDM line interface on a node: it exposes the line's provisioning,
 * section traces, PM thresholds, statistics and protection role to the rest of the CMS.
 * Configuration values such as BER levels, loopback, traces and sync config are read and written
 * through CachedValue objects of a TdmLineInterfaceAttrs state. Live data and commands go through
 * small NonCachedValue inner classes, which call the remote SonetMedia or Synchronization objects
 * with this line's index. The accessors turn the remote x-prefixed exceptions into the model's own
 * exception types and hand any other CORBA user exception to doUnknown. The model also registers
 * with the node's dispatcher so that sync-object events refresh the sync configuration.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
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
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.eSectionTraceFormat;
import sellatix.cms.idl.SonetMedia.eSectionTraceMode;
import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.idl.SonetMedia.sLaserParams;
import sellatix.cms.idl.SonetMedia.sLineInfo;
import sellatix.cms.idl.SonetMedia.sLineStats;
import sellatix.cms.idl.SonetMedia.sLineStats600;
import sellatix.cms.idl.SonetMedia.sLineStats600ListHolder;
import sellatix.cms.idl.SonetMedia.sLineStatsHolder;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sLineThresholds600;
import sellatix.cms.idl.SonetMedia.sLineThresholds600Holder;
import sellatix.cms.idl.SonetMedia.sLineThresholdsHolder;
import sellatix.cms.idl.SonetMedia.sPathInfo;
import sellatix.cms.idl.SonetMedia.sPathStats;
import sellatix.cms.idl.SonetMedia.sPathStatsHolder;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholdsHolder;
import sellatix.cms.idl.SonetMedia.sPhysicalStats;
import sellatix.cms.idl.SonetMedia.sPhysicalStats600;
import sellatix.cms.idl.SonetMedia.sPhysicalStats600ListHolder;
import sellatix.cms.idl.SonetMedia.sPhysicalStatsHolder;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHolder;
import sellatix.cms.idl.SonetMedia.sSectionStats;
import sellatix.cms.idl.SonetMedia.sSectionStats600;
import sellatix.cms.idl.SonetMedia.sSectionStats600ListHolder;
import sellatix.cms.idl.SonetMedia.sSectionStatsHolder;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds600;
import sellatix.cms.idl.SonetMedia.sSectionThresholds600Holder;
import sellatix.cms.idl.SonetMedia.sSectionThresholdsHolder;
import sellatix.cms.idl.SonetMedia.sSectionTrace;
import sellatix.cms.idl.SonetMedia.sSonetLineAttributes;
import sellatix.cms.idl.SonetMedia.sStsPathTraceInfo;
import sellatix.cms.idl.SonetMedia.xClearPMStatsError;
import sellatix.cms.idl.Synchronization.Sync;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.cms.idl.Synchronization.xInvalidQuality;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.EnumStrings;
import sellatix.util.HoLoFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Combines InterfaceModel behaviour with the TDM-line, trace, admin and optics-extension
 * interfaces. The helper fields below are each created once in the constructor and reach the node
 * through the outer instance's getIndex(), getSonetRef() and getSynchronizationRef().
 */
public class TdmLineModel extends InterfaceModel
    implements ITdmLineModel, IGenericTraceLine, IAdminLineAccess, ISupportsOpticsProvExtModel {
  /**
   * Optics provisioning extension bound to this line. Wavelength queries consult it before falling
   * back to manufacturing data, and dispose and destroy release it before this model's own state.
   */
  private OpticsProvExtModel opticsProvExtModel;
  /**
   * Bit rate of one STS-1 in bits per second. numHo divides the interface speed by this rate times
   * the minimum high-order path width.
   */
  private static final int STS1_FRAME_RATE = 51840000;
  /**
   * The fields from here to clearAllStatsForCard each hold one NonCachedValue helper. The outer
   * methods pack their arguments into an Object array, and the element order must match exactly
   * what the helper's getValue or setValue unpacks and casts.
   */
  private ReceivedSectionTrace receivedSectionTrace;
  private BerLevel berLevel;
  private PmThresholds pmThresholds;
  private BlsrProtectPmThresholds blsrProtectPmThresholds;
  private BlsrProtectPmPathStats blsrProtectPmPathStats;
  private LineStats lineStats;
  private Status status;
  private GetPathTraces getPathTraces;
  private CurrentQuality currentQuality;
  private CurrentLaserParams currentLaserParams;
  private SetOpr setOpr;
  private SectionThresholds sectionThreshold;
  private LineThresholds lineThreshold;
  private PhysThresholds physThreshold;
  private PhysAlmThresholds physAlmThreshold;
  private LinePhysStats linePhysStats;
  private ClearStatsPerParam clearStatsPerParam;
  private ClearAllStatsForLine clearAllStatsForLine;
  private ClearAllStatsForCard clearAllStatsForCard;

  /**
   * Persisted attribute state for this model's persist type. Within this class only getAttrsField,
   * getAttrFieldsInMemory and setAttrsField read or change it.
   */
  private AbstractPersistableModelState attrs;
  /**
   * Node event dispatcher captured at construction. When it is null the line neither registers nor
   * unregisters for sync-object events.
   */
  private EventDispatcher dispatcher;

  /**
   * Builds the model without an initial interface structure by passing null as istruct to the full
   * constructor.
   */
  public TdmLineModel(NodeModelDelegate parent, int index) {
    this(parent, index, null);
  }

  /**
   * Registers for sync-object events, then creates the optics extension and every remote-call
   * helper. Each helper is given the parent delegate and a label that NonCachedValue receives as
   * its method name.
   */
  public TdmLineModel(final NodeModelDelegate parent,
                      int index,
                      sInterface istruct) {
    super(parent, index, istruct,
          parent.getChildDebug(TdmLineModel.class));


    // Registering for ObjectSync at this line's index is what routes those events into update().
    // dispose removes the registration with the same type and index key.
    dispatcher = parent.getDispatcher();
    //We register ourselves with the dispatcher
    if (dispatcher != null)
      dispatcher.addObserver(ObjectType.ObjectSync, index, this);
    this.index = index;

    opticsProvExtModel = new OpticsProvExtModel(this);
    receivedSectionTrace = new ReceivedSectionTrace(parent,
        "TdmLineModel.receivedSectionTrace");
    berLevel = new BerLevel(parent,
                            "TdmLineModel.berLevel");
    getPathTraces  = new GetPathTraces(parent,
    	    "TdmLineModel.getPathTraces");
    pmThresholds = new PmThresholds(parent,
                                    "TdmLineModel.pmThresholds");
    blsrProtectPmThresholds = new BlsrProtectPmThresholds(parent,
                                                          "TdmLineModel.blsrProtectPmThreholds");
    blsrProtectPmPathStats = new BlsrProtectPmPathStats(parent,
                                                          "TdmLineModel.blsrProtectPmPathStats");
    lineStats = new LineStats(parent,
                              "TdmLineModel.lineStats");
    status = new Status(parent,
                        "TdmLineModel.status");
    currentQuality = new CurrentQuality(parent,
                                        "TdmLineModel.currentQuality");
    currentLaserParams = new CurrentLaserParams(parent,
                                                "TdmLineModel.currentLaserParams");
    setOpr = new SetOpr(parent, "TdmLineModel.setOpr");

    sectionThreshold = new SectionThresholds(parent, "TdmLineModel.sectionThreshold");
    lineThreshold = new LineThresholds(parent,"TdmLineModel.lineThreshold" );
    physThreshold = new PhysThresholds(parent, "TdmLineModel.physThreshold");
    physAlmThreshold = new PhysAlmThresholds(parent,"TdmLineModel.physAlmThreshold");
    linePhysStats = new LinePhysStats(parent,"TdmLineModel.linePhysStats");
    clearStatsPerParam = new ClearStatsPerParam(parent, "TdmLineModel.clearStatsPerParam");
    clearAllStatsForLine = new ClearAllStatsForLine(parent, "TdmLineModel.clearAllStatsForLine");
    clearAllStatsForCard = new ClearAllStatsForCard(parent, "TdmLineModel.clearAllStatsForCard");
  }//TdmLineModel

  /**
   * Loads one attribute snapshot into the cached values. The base part goes to the superclass,
   * then loopback, buildout, sync config, pointer-monitor STS number and the SD and SF BER levels
   * are set externally with the same baseDate. Primitive fields are boxed to the wrapper types
   * that the getters later cast back.
   */
  public void setAttributes(sSonetLineAttributes sonetLineAttributes,
                            long baseDate) {
    super.setAttributes(sonetLineAttributes.base, baseDate);
    getLineLoopbackCV().setValueExternally(sonetLineAttributes.lineLoopback,baseDate);
    getLineBuildoutCV().setValueExternally(new Integer(sonetLineAttributes.lineBuildout),
                                           baseDate);
    getSonetConfigCV().setValueExternally(sonetLineAttributes.syncConfig,baseDate);
    getPointerMonitorStsNumberCV().
       setValueExternally(new Short(sonetLineAttributes.pointerMonitorStsNumber),
                          baseDate);
    getSdBerLevelCV().setValueExternally(new Short(sonetLineAttributes.sdBerLevel), baseDate);
    getSfBerLevelCV().setValueExternally(new Short(sonetLineAttributes.sfBerLevel), baseDate);

  }

  public void setAttributes(sSonetLineAttributes sonetLineAttributes) {
    // Passes -1 as the base date when the caller has none; setValueExternally decides what -1
    // means.
    setAttributes(sonetLineAttributes, -1L);
  }

  @Override
  public void dispose() {
    // Teardown runs in this order: the optics extension, then the per-type attribute disposal,
    // then removal of the dispatcher registration. The superclass disposes last.
    opticsProvExtModel.dispose();
    dispose(getModelType(_getPersistType()));

    if (dispatcher != null) {
      //We unregister ourselves from the dispatcher
    	dispatcher.deleteObserver(ObjectType.ObjectSync, getIndex(), this);
    }
    super.dispose();
  }

  @Override
  public void destroy() {
    // The model type is computed from the persist cookie before anything is torn down. It is
    // handed to destroy(int) after the optics extension and the superclass are destroyed, so the
    // per-type destruction runs last.
    int savedModelType = getModelType(_getPersistType());
    opticsProvExtModel.destroy();
    super.destroy();
    destroy(savedModelType);
  }


  /**
   * Clears this line's statistics through lineStats.set, whose setValue unpacks [current,
   * interval] and calls the remote clearLineStats. Known remote exceptions are rethrown as the
   * matching model exceptions, and any other CORBA user exception is wrapped by doUnknown under
   * the operation name.
   */
  public void clearStats(boolean current, eIntervalType val) throws NoSuchInterface,
                                                                    WrongInterfaceType,
                                                                    InternalCommError {
    try {
      Object[] args = new Object[2];
      args[0] = new Boolean(current);
      args[1] = val;
      lineStats.set(args);
      return;
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("clearStats", e);
    }
  }


  /**
   * Reads the BER level through the berLevel helper, which calls the remote getLineBerLevel for
   * this index and boxes the result in a Short that is unboxed here.
   */
  public short getBerLevel() throws NoSuchInterface,
                                    WrongInterfaceType {
    try {
      return ((Short)berLevel.get()).shortValue();
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getBerLevel", e);
    }
  }



  /**
   * Returns the signal-degrade BER level from the attrs cached value. The Short cast matches the
   * boxing done in setAttributes and setSdBerLevel.
   */
  public short getSdBerLevel() throws NoSuchInterface,
                               WrongInterfaceType {
    try {
      return ((Short)getSdBerLevelCV().get()).shortValue();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSdBerLevel", e);
    } // catch
  } // getSdBerLevel


  /**
   * Writes the signal-degrade BER level through its cached value. A provisioning error is wrapped
   * together with the node platform; configuration errors map to ConfigError.
   */
  public void setSdBerLevel(short sdBer) throws NoSuchInterface,
                                                WrongInterfaceType,
                                                ConfigError, EMCProvisionError {
    try {
      getSdBerLevelCV().set(new Short(sdBer));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (xProvisionError xpe) {
      throw new EMCProvisionError(xpe, node.getPlatform());
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setSdBerLevel", e);
    } // catch
  } // setSdBerLevel


  /**
   * Signal-fail counterpart of getSdBerLevel, read from its own cached value with the same
   * exception mapping.
   */
  public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Short)getSfBerLevelCV().get()).shortValue();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSfBerLevel", e);
    } // catch
  } // getSfBerLevel


  /**
   * Signal-fail counterpart of setSdBerLevel; the provisioning error is again wrapped with the
   * node platform.
   */
  public void setSfBerLevel(short sfBer) throws NoSuchInterface, WrongInterfaceType,
      ConfigError, EMCProvisionError {
    try {
      getSfBerLevelCV().set(new Short(sfBer));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (xProvisionError xpe) {
      throw new EMCProvisionError(xpe, node.getPlatform());
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setSfBerLevel", e);
    } // catch
  } // setSfBerLevel


  /**
   * Returns the integer value of the BLSR extension byte enum held in the cached value. The caught
   * exceptions are replaced by new ones whose messages name the method and this line's index,
   * rather than wrapping the originals.
   */
  public int getBlsrByte() throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation, AbstractCmsIOException {
    try {
      return ((eBlsrExtensionByte)getBlsrByteCV().get()).value();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface("Attempted to access a non-existent interface [ TdmLineModel.getBlsrByte(" + getIndex() + ") ].");
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType("Attempted an operation that cannot be performed for this interface type [ TdmLineModel.getBlsrByte("+getIndex()+") ].");
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation("Attempted an operation that cannot be performed for this interface type [ TdmLineModel.getBlsrByte("+getIndex()+") ].");
    } catch (org.omg.CORBA.UserException e) {
      // Only this path prints the stack trace, and only when debugging is on, before doUnknown
      // wraps the exception.
      if (db.on()) db.printStackTrace(e);
      throw doUnknown("getBlsrByte", e);
    } // catch
  } // getBlsrByte

  /**
   * Decides from platform and module equipment type whether the BLSR extension byte applies. When
   * the platform reports is600(), or the module type is 219, 253, 254, 60 or 220, the answer is
   * true. On other platforms only module type 11 can qualify, and only when its slot's
   * manufacturing-data string contains "AS". Every other type, a null data entry or a missing
   * entity gives false.
   */
  public boolean supportsBlsrExtByte() {
    boolean result = false;
    try {
      boolean is600 = this.node.getPlatform().is600();
      if (!is600 &&
          getModuleModel().getEqType() != 219 &&
          getModuleModel().getEqType() != 253 &&
          getModuleModel().getEqType() != 254 &&
          getModuleModel().getEqType() != 60 &&
          getModuleModel().getEqType() != 220 ) {
        if (getModuleModel().getEqType() == 11) {
          // Slots are one-based here: the shelf's manufacturing-data list is indexed at slot minus
          // one, so slot 3 reads element 2. A slot of 0 or less skips the check and leaves false.
          int slt = getModuleModel().getSlot();
          ArrayList mfgData = getModuleModel().getNodeModel().getMfgData(getModuleModel().getShelfId());
          if (slt > 0) {
            String data = (String)mfgData.get(slt-1);
            if ((data != null) &&
                (data.indexOf("AS") != -1)) {
              result = true;
            } /// if
          } // if
        } // if
      } else {
        result = true;
      }
    } catch (AbstractCmsNoSuchEntityException acnsee) {
      if (this.db.on()) this.db.printStackTrace(acnsee);
    }

    return result;
  } /// supportsBlsrExtByte

  /**
   * Writes the BLSR extension byte only when supportsBlsrExtByte() allows it. Otherwise nothing is
   * sent and, with debugging on, one line is logged; the caller receives no exception for an
   * unsupported line.
   */
  public void setBlsrByte(eBlsrExtensionByte blsrByte) throws NoSuchInterface,
      WrongInterfaceType, ConfigError, AbstractCmsIOException {
    if (supportsBlsrExtByte()) {
      try {
        getBlsrByteCV().set(blsrByte);
      } catch (xNoSuchInterface xnsie) {
        throw new NoSuchInterface("An attempt was made to access a non-existent interface [ TdmLineModel.setBlsrByte(" + getIndex() + ") ].");
      } catch (xWrongInterfaceType xwite) {
        throw new WrongInterfaceType("An attempt was made to perform an operation that this interface type does not support [ TdmLineModel.setBlsrByte("+ getIndex() +") ].");
      } catch (xConfigError xce) {
        throw new ConfigError("A configuration error occurred in the method TdmLineModel.getBlsrByte[" + getIndex() + "]");
      } catch (org.omg.CORBA.UserException e) {
        throw doUnknown("setBlsrByte", e);
      } // catch
    } else {
      if (db.on()) db.println("supportBlsrExtByte() check failed.");
    } // supportsBlsrExtByte
  } // setBlsrByte

  /**
   * Maps the integer onto eBlsrExtensionByte and delegates, so the same support check and
   * exception mapping apply.
   */
  public void setBlsrByte(int blsrByte) throws NoSuchInterface,
      WrongInterfaceType, ConfigError, AbstractCmsIOException {
    setBlsrByte(eBlsrExtensionByte.from_int(blsrByte));
  } // setBlsrByte


  /**
   * Returns the line synchronization configuration from its cached value. update() refreshes this
   * value when a sync-object event of type 7 arrives.
   */
  public sLineSyncConfig getSonetConfig() throws NoSuchInterface,
                                                 UnsupportedOperation {
    Object retval = null;
    try {
      return ((sLineSyncConfig)getSonetConfigCV().get());
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSonetConfig", e);
    } // catch
  } // getSonetConfig

  /**
   * Writes the sync configuration. Besides the usual mappings, a busy sync provisioner and a
   * rejected quality level come back as SyncProvBusy and InvalidQuality, and provisioning errors
   * carry the node platform.
   */
  public void setSonetConfig(sLineSyncConfig lsc) throws NoSuchInterface,
                                                         UnsupportedOperation,
                                                         EMCProvisionError,
                                                         SyncProvBusy,
                                                         InvalidQuality {
    try {
      getSonetConfigCV().set(lsc);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (xProvisionError xpe) {
      throw new EMCProvisionError(xpe, node.getPlatform());
    } catch (xSyncProvBusy xspbe) {
      throw new SyncProvBusy(xspbe);
    } catch (xInvalidQuality xie) {
      throw new InvalidQuality(xie);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setSonetConfig", e);
    } // catch
  } // setSonetConfig


  /**
   * Returns the line-info structure from its cached value; getLineInfoMediumType reads the medium
   * type out of it.
   */
  public sLineInfo getLineInfo() throws NoSuchInterface,
                                        WrongInterfaceType {
    try {
      return (sLineInfo)getLineInfoCV().get();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getLineInfo", e);
    } // catch
  } // getLineInfo

  /**
   * Returns 0 when the node's TDM protocol is SDH, without asking the line. Otherwise it returns
   * the line's medium type, falling back to the default 1 after printing the stack trace when the
   * line cannot be read.
   */
  public int getMediumType() {
    int rtnVal = 1;
    if (getNodeModel().getTdmProtocolTypeObj().isSdh()) {
    	rtnVal = 0;
    } else {
    	try {
    		rtnVal = getLineInfoMediumType();
    	} catch(NoSuchInterface nsi){
    		db.printStackTrace(nsi);
    	} catch(WrongInterfaceType wti) {
    		db.printStackTrace(wti);
    	}
    }
    return rtnVal;
  }

  /**
   * Unwraps the medium-type enum of the cached line info to its integer value. Unlike
   * getMediumType, it lets the lookup exceptions reach the caller.
   */
  public int getLineInfoMediumType() throws NoSuchInterface,
                                            WrongInterfaceType {
      return getLineInfo().mediumType.value();
  }

  /**
   * Writes an eMediumType built from the integer into the line-info cached value. How that enum is
   * merged into the stored sLineInfo is left to the CachedValue.
   */
  public void setLineInfoMediumType(int medType) throws NoSuchInterface,
                                                        WrongInterfaceType,
                                                        ConfigError {
    try {
        getLineInfoCV().set(eMediumType.from_int(medType));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setLineInfoMediumType", e);
    } // catch
  } // setLineInfoMediumType


  /**
   * Returns the line buildout, stored as an Integer in its cached value.
   */
  public int getLineBuildout() throws NoSuchInterface,
                                       WrongInterfaceType {
    try {
      return ((Integer)getLineBuildoutCV().get()).intValue();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getLineBuildout", e);
    } // catch
  } // getLineBuildout

  /**
   * Boxes and writes the buildout; configuration errors from the node surface as ConfigError.
   */
  public void setLineBuildout(int lb) throws NoSuchInterface,
                                             WrongInterfaceType,
                                             ConfigError {
    try {
      getLineBuildoutCV().set(new Integer(lb));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);

    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setLineBuildout", e);
    } // catch
  } // setLineBuildout


  /**
   * Returns the current loopback enum from its cached value. getLoopbackAsInt gives its integer
   * form, which setAdminStateNoLpbk compares with 0.
   */
  public eLoopback getLoopback() throws NoSuchInterface,
                                        WrongInterfaceType {
    try {
      return (eLoopback)getLineLoopbackCV().get();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getLoopback", e);
    } // catch
  } // getLoopback

  /**
   * Writes the loopback. An xInvalidState from the node becomes InService, and active-loopback,
   * rolls-on-port and provisioning failures each get their own model exception.
   */
  public void setLoopback(eLoopback loopback) throws
    UnsupportedOperation, NoSuchInterface, WrongInterfaceType,
    InService, LoopbackActive, RollsOnPort, EMCProvisionError {
    try {
      getLineLoopbackCV().set(loopback);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xInvalidState xis) {
      throw new InService(xis);
    } catch (xLoopbackActive xla) {
      throw new LoopbackActive(xla);
    } catch (xRollsOnPort xrop) {
      throw new RollsOnPort(xrop);
    } catch (xProvisionError xpe) {
      throw new EMCProvisionError(xpe, node.getPlatform());
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setLoopback", e);
    } // catch
  } // setLoopback


  /**
   * Fetches section and line PM thresholds in one remote call through pmThresholds, then copies
   * them field by field into the caller's structures, which must both be non-null. The returned
   * array holds the section thresholds at index 0 and the line thresholds at index 1.
   */
  public void getPmThresholds(boolean current,
                              eIntervalType val,
                              sSectionThresholds ths1,
                              sLineThresholds ths2) throws NoSuchInterface,
                                                           WrongInterfaceType {
    try {
      Object[] args = new Object[2];
      args[0] = new Boolean(current);
      args[1] = val;
      Object[] result = (Object[])pmThresholds.get(args);
      sSectionThresholds t1 = (sSectionThresholds)result[0];
      sLineThresholds t2 = (sLineThresholds)result[1];

      ths1.es = t1.es;
      ths1.ses = t1.ses;
      ths1.sefs = t1.sefs;
      ths1.cv = t1.cv;
      ths1.bbe = t1.bbe;
      ths1.uas = t1.uas;

      ths2.es = t2.es;
      ths2.ses = t2.ses;
      ths2.cv = t2.cv;
      ths2.uas = t2.uas;
      ths2.fc = t2.fc;
      ths2.bbe = t2.bbe;

      ths2.psc = t2.psc;
      ths2.psd = t2.psd;
      ths2.pscw = t2.pscw;
      ths2.psdw = t2.psdw;
      ths2.pscs = t2.pscs;
      ths2.psds = t2.psds;
      ths2.pscr = t2.pscr;
      ths2.psdr = t2.psdr;


    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(org.omg.CORBA.UserException ue){
      throw doUnknown("getPmThresholds", ue);

    }
  } // getPmThresholds

  /**
   * Writes section and line thresholds together. pmThresholds.setValue expects the array as
   * [current, interval, section, line] in exactly this order.
   */
  public void setPmThresholds(boolean current,
                              eIntervalType val,
                              sSectionThresholds ths1,
                              sLineThresholds ths2) throws NoSuchInterface,
                                                           WrongInterfaceType,
                                                           ConfigError,
                                                           EMCProvisionError {
    try {
      Object[] args = new Object[4];
      args[0] = new Boolean(current);
      args[1] = val;
      args[2] = ths1;
      args[3] = ths2;
      pmThresholds.set(args);
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(xConfigError xce) {
      throw new ConfigError(xce);
    } catch (xProvisionError xpe) {
      throw new EMCProvisionError(xpe, node.getPlatform());
    } catch(org.omg.CORBA.UserException ue){
      throw doUnknown("setPmThresholds", ue);

    }
  }

  /**
   * Reads both threshold sets into fresh structures and returns only the line part; the section
   * part is discarded.
   */
  public sLineThresholds getLinePmThresholds(eIntervalType val,
                                             boolean current) throws NoSuchInterface,
      WrongInterfaceType {
    sSectionThresholds ths1 = new sSectionThresholds();
    sLineThresholds ths2 = new sLineThresholds();
    getPmThresholds(current, val, ths1, ths2);
    return ths2;
  }

  public sSectionThresholds getSectionPmThresholds(eIntervalType val,
                                             boolean current) throws NoSuchInterface,
      WrongInterfaceType {
    sSectionThresholds ths1 = new sSectionThresholds();
    sLineThresholds ths2 = new sLineThresholds();
    getPmThresholds(current, val, ths1, ths2);
    return ths1;
  }

  /**
   * Changes only the line thresholds. The remote call writes both sets, so the current section
   * thresholds for the same interval and current flag are read first and sent back unchanged,
   * which costs two remote round trips.
   */
  public void setLinePmThresholds(eIntervalType val,
                                  boolean current,
                                  sLineThresholds ths)
      throws NoSuchInterface, WrongInterfaceType,
      ConfigError, EMCProvisionError {
    setPmThresholds(current, val, getSectionPmThresholds(val, current), ths);
  }

  /**
   * Mirror of setLinePmThresholds: reads the current line thresholds and writes them back together
   * with the new section thresholds.
   */
  public void setSectionPmThresholds(eIntervalType val,
                                     boolean current,
                                     sSectionThresholds ths)
      throws NoSuchInterface, WrongInterfaceType,
      ConfigError, EMCProvisionError {
    setPmThresholds(current, val, ths, getLinePmThresholds(val, current));
  }

  /**
   * Reads section, line and physical statistics in one remote call. sInst is packed third, and
   * LineStats.getValue passes it as the direction argument of the remote getLineStats. The three
   * results are wrapped in a TdmLineStats in section, line, physical order.
   */
  public TdmLineStats getStats(boolean current,
                               eIntervalType val,
                               short sInst) throws NoSuchInterface,
                                                   WrongInterfaceType,
                                                   InternalCommError {
    try {
      Object[] args = new Object[3];
      args[0] = new Boolean(current);
      args[1] = val;
      args[2] = new Short(sInst);
      Object[] results = (Object[]) lineStats.get(args);
      sSectionStats t1 = (sSectionStats) results[0];
      sLineStats t2 = (sLineStats) results[1];
      sPhysicalStats t3 = (sPhysicalStats) results[2];
      return new TdmLineStats(t1, t2, t3);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getStats", ue);
    }
  } // getStats


  /**
   * Reads the line status code through the status helper, whose getValue calls the remote
   * getLineStatus and boxes the result as an Integer.
   */
  public int getStatus() throws NoSuchInterface,
                                WrongInterfaceType {
    try {
      return ((Integer)status.get()).intValue();
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(org.omg.CORBA.UserException ue){
      throw doUnknown("getStatus", ue);

    }
  } // getStatus

  /**
   * Returns the STS number used for pointer monitoring, stored as a Short in its cached value.
   */
  public short getPointerMonitorStsNumber() throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Short)getPointerMonitorStsNumberCV().get()).shortValue();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType wite) {
      throw new WrongInterfaceType(wite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getPointerMonitorStsNumber", e);
    } // catch
  } // getPointerMonitorStsNumber

  /**
   * Boxes and writes the pointer-monitor STS number. Only the interface errors are mapped; any
   * other remote error reaches doUnknown.
   */
  public void setLinePointerMonitorStsNumber(short pm) throws NoSuchInterface, WrongInterfaceType {
    try {
      getPointerMonitorStsNumberCV().set(new Short(pm));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType wite) {
      throw new WrongInterfaceType(wite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setLinePointerMonitorStsNumber", e);
    } // catch
  } // setLinePointerMonitorStsNumber


  /**
   * Returns whether the line is used for synchronization, from its Boolean cached value.
   */
  public boolean isUsedForSynchronization() throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Boolean)getUsedForSynchronizationCV().get()).booleanValue();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("isUsedForSynchronization", e);
    } // catch
  } // isUsedForSynchronization

  /**
   * Writes the synchronization flag, boxed as a Boolean, through the same cached value.
   */
  public void setUsedForSynchronization(boolean b) throws NoSuchInterface, WrongInterfaceType {
    try {
      getUsedForSynchronizationCV().set(new Boolean(b));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setUsedForSynchronization", e);
    } // catch
  } // setUsedForSynchronization


  /**
   * Returns the section SD BER level from its own cached value, separate from the line SD level
   * that getSdBerLevel reads.
   */
  public short getSectionSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Short)getSectionSdBerLevelCV().get()).shortValue();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSectionSdBerLevel", e);
    } // catch
  } // getSectionSdBerLevel

  /**
   * Boxes and writes the section SD BER level; any error other than the two interface errors goes
   * to doUnknown.
   */
  public void setSectionSdBerLevel(short bdb) throws NoSuchInterface,
                                                     WrongInterfaceType {
    try {
      getSectionSdBerLevelCV().set(new Short(bdb));
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setSectionSdBerLevel", e);
    } // catch
  } // setSectionSdBerLevel

  /**
   * Integer form of getTraceModeEnum().
   */
  public int getTraceMode() throws NoSuchInterface, WrongInterfaceType,
                                   UnsupportedOperation {
    return getTraceModeEnum().value();
  }

  /**
   * Maps the integer to eSectionTraceMode and writes it through setTraceModeEnum.
   */
  public void setTraceMode(int mode) throws NoSuchInterface,
                                            WrongInterfaceType,
                                            UnsupportedOperation,
                                            ConfigError,
                                            ProvisionError {
    setTraceModeEnum(eSectionTraceMode.from_int(mode));
  }

  /**
   * Reads the section trace mode from its cached value. The label given to doUnknown is
   * getSectionTraceMode, not the Java method name.
   */
  public eSectionTraceMode getTraceModeEnum() throws NoSuchInterface,
                                                     WrongInterfaceType,
                                                     UnsupportedOperation {
    try {
      return (eSectionTraceMode)getSectionTraceModeCV().get();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSectionTraceMode", e);
    } // catch
  } // getTraceModeEnum

  /**
   * Writes the section trace mode. Unsupported, configuration and provisioning failures each map
   * to their own model exception.
   */
  public void setTraceModeEnum(eSectionTraceMode val) throws NoSuchInterface,
                                                             WrongInterfaceType,
                                                             UnsupportedOperation,
                                                             ConfigError,
                                                             EMCProvisionError {
    try {
      getSectionTraceModeCV().set(val);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (xProvisionError xpe) {
      throw new EMCProvisionError(xpe, node.getPlatform());
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setSectionTraceMode", e);
    } // catch
  } // setTraceModeEnum


  /**
   * Integer form of getTraceFormatEnum().
   */
  public int getTraceFormat() throws NoSuchInterface, WrongInterfaceType {
    return getTraceFormatEnum().value();
  } // getTraceFormat


  /**
   * Maps the integer to eSectionTraceFormat and writes it through setTraceFormatEnum.
   */
  public void setTraceFormat(int val) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation, ConfigError, ProvisionError {
    setTraceFormatEnum(eSectionTraceFormat.from_int(val));
  } // setTraceFormat

  /**
   * Reads the section trace format from its cached value.
   */
  public eSectionTraceFormat getTraceFormatEnum() throws NoSuchInterface, WrongInterfaceType {
    try {
      return (eSectionTraceFormat)getSectionTraceFormatCV().get();
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSectionTraceFormat", e);
    } // catch
  } // getTraceFormatEnum

  /**
   * Writes the section trace format with the same exception mapping as setTraceModeEnum.
   */
  public void setTraceFormatEnum(eSectionTraceFormat val) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation, ConfigError, ProvisionError {
    try {
      getSectionTraceFormatCV().set(val);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xUnsupportedOperation xuoe) {
        throw new UnsupportedOperation(xuoe);
    } catch (xConfigError xce) {
        throw new ConfigError(xce);
    } catch (xProvisionError xpe) {
        throw new EMCProvisionError(xpe, node.getPlatform());
    } catch (org.omg.CORBA.UserException e) {
        throw doUnknown("setSectionTraceFormat", e);
    } // catch
  } // setTraceFormatEnum


  /**
   * Throws NoSuchInterface on every call. The send trace is read through getSendTraceAsTrace or
   * getSendTraceAsCharArray instead.
   */
  public String getSendTrace() throws NoSuchInterface, WrongInterfaceType {
    throw new NoSuchInterface("getSendTrace() no longer supported");
  } // getSendTrace

  /**
   * Reads the send section-trace structure from its cached value and turns its string into a
   * character array, keeping the valid flag beside it.
   */
  public IGenericTraceLine.Trace getSendTraceAsTrace()
      throws NoSuchInterface, WrongInterfaceType {
    try {
      sSectionTrace tr = (sSectionTrace)getSendSectionTraceCV().get();
      return new IGenericTraceLine.Trace(tr.sectionTrace.toCharArray(), tr.valid);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getSendSectionTrace", e);
    } // catch
  } // getSendTraceAsTrace


  /**
   * Character-array form of the send trace, taken from the Trace built by getSendTraceAsTrace.
   */
  public char[] getSendTraceAsCharArray()
      throws NoSuchInterface, WrongInterfaceType {
    return getSendTraceAsTrace().getTrace();
  } // getSendTraceAsCharArray


  /**
   * Writes the send trace as a plain String into the same cached value that getSendTraceAsTrace
   * reads as an sSectionTrace. The conversion between the two forms is left to the CachedValue.
   */
  public void setSendTrace(String sec)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
      ConfigError {
    try {
      getSendSectionTraceCV().set(sec);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setSendSectionTrace", e);
    } // catch
  } // setSendTrace


  /**
   * Character-array form of the expected trace, taken from getExpectedTraceAsTrace.
   */
  public char[] getExpectedTrace() throws NoSuchInterface, WrongInterfaceType {
      return getExpectedTraceAsTrace().getTrace();
  } // getExpectedTrace


  /**
   * Reads the expected section-trace structure from its cached value and returns its characters
   * with the valid flag.
   */
  public IGenericTraceLine.Trace getExpectedTraceAsTrace()
    throws NoSuchInterface, WrongInterfaceType {
    try {
      sSectionTrace tr = (sSectionTrace)getExpectedSectionTraceCV().get();
      return new IGenericTraceLine.Trace(tr.sectionTrace.toCharArray(), tr.valid);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getExpectedSectionTrace", e);
    } // catch
  } // getExpectedTraceAsTrace

  /**
   * Writes the expected trace as a String into the cached value that getExpectedTraceAsTrace
   * reads.
   */
  public void setExpectedTrace(String tr)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError {
    try {
      getExpectedSectionTraceCV().set(tr);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xUnsupportedOperation xuoe) {
      throw new UnsupportedOperation(xuoe);
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setExpectedSectionTrace", e);
    } // catch
  } // setExpectedTrace

  /**
   * Character-array form of the received trace. Unlike the send and expected traces, it comes from
   * the node through receivedSectionTrace and so can also fail with InternalCommError.
   */
  public char[] getReceivedTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
      return getReceivedTraceAsTrace().getTrace();
  } // getReceivedTrace


  /**
   * Asks the node for the received section trace on each call through the helper, then copies its
   * characters and valid flag into a Trace.
   */
  public IGenericTraceLine.Trace getReceivedTraceAsTrace()
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      sSectionTrace tr = (sSectionTrace)receivedSectionTrace.get();
      return new IGenericTraceLine.Trace(tr.sectionTrace.toCharArray(), tr.valid);
    } catch (xNoSuchInterface xnsie) {
      throw new NoSuchInterface(xnsie);
    } catch (xWrongInterfaceType xwite) {
      throw new WrongInterfaceType(xwite);
    } catch (xInternalCommError xice) {
      throw new InternalCommError(xice);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getReceivedSectionTrace", e);
    } // catch
  } // getReceivedTraceAsTrace


  /**
   * Delegates to the module model. A missing module surfaces to the caller as
   * AbstractCmsNoSuchEntityException.
   */
  public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException {
    return getModuleModel().supportsAutoTrace();
  } // supportsAutoTrace


  /**
   * Allows a received-trace request only when the module's state value is 4 or 5. Any exception
   * while reading the state is printed and yields false.
   */
  public boolean canRequestReceivedTrace() {
    boolean res = false;
    try {
      switch (getModuleModel().getState().value()) {
        case 4:
        case 5:
          res = true;
          break;
        default:
          res = false;
          break;
        } // switch
    } catch(Exception e) {
      db.printStackTrace(e);
    }
    return res;
  } // canRequestReceivedTrace


  /**
   * Returns true unconditionally, as does isLineTerminated.
   */
  public boolean isSectionTerminated() {
    return true;
  }

  public boolean isLineTerminated() {
    return true;
  }


  /**
   * Throws WrongInterfaceType unconditionally; this model offers no payload label.
   */
  public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType {
    throw new WrongInterfaceType("Not supported");
  }

  /**
   * Returns the STM-1E mode from its cached value; isStmMode compares it with STM_MODE.
   */
  public eStm1eMode getStm1eMode() throws NoSuchInterface, WrongInterfaceType {
    try {
      return (eStm1eMode)getStm1eModeCV().get();
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getStm1eMode", ue);
    }
  } // getStm1eMode

  /**
   * Writes the STM-1E mode; only the interface errors are mapped separately.
   */
  public void setStm1eMode(eStm1eMode val) throws NoSuchInterface, WrongInterfaceType {
    try {
      getStm1eModeCV().set(val);
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("setStm1eMode", ue);
    }
  } // setStm1eMode


  /**
   * True when the cached mode is the STM_MODE constant, compared by reference.
   */
  public boolean isStmMode() throws NoSuchInterface, WrongInterfaceType {
    return (getStm1eMode() == eStm1eMode.STM_MODE);
  }


  /**
   * Counts the high-order paths that fit in the line: interface speed divided by the STS-1 rate
   * times the framing's minimum high-order path width, truncated toward zero. For example, an
   * ifSpeed of 622080000 gives 12 with width 1 and 4 with width 3.
   */
  public int numHo(int framingType) throws NoSuchInterface, WrongInterfaceType {
    return
        (int)(getInfo().ifSpeed /
            (STS1_FRAME_RATE *
                FramingType.getFramingType(framingType).
                getMinimumHoPathWidth()));
  } // numHo


  /**
   * Reinterprets a signed int as its unsigned 32-bit value. When the sign bit is set, the low 31
   * bits are kept and 2^31 is added: -1 has low bits 2147483647, and adding 2147483648 gives
   * 4294967295. Non-negative values are returned unchanged.
   */
  public static long unsignedIntToLong(int i){
        long tmp = 0;
    	if(( i & 0x80000000 ) == 0x80000000 ){
        	tmp = (long)( i & 0x7fffffff ) +
            (long) StrictMath.pow( 2 , 31 );
        } else {
        	tmp = (long) i;
        }
        return tmp;
    }//unsignedIntToLong


  /**
   * Decides whether this line is the protect side of a 1+1 or Y-cable group. For module types 273
   * and 293 the line itself is the group member; otherwise its highest parent interface is. That
   * member's index is compared with the element's protect entity index. Any other element kind, or
   * a missing element, gives false.
   */
  public boolean isProtectLine() {
    try {
      boolean result = false;
      InterfaceModel retval = null;
      try {
        int portModelEqType = getModuleModel().getEqType();
        if (portModelEqType == 273 ||
            portModelEqType == 293) {
          retval = this;
        } else {
        	retval = getHighestParent();
        }
      } catch (AbstractCmsNoSuchEntityException acnsee) {
        if (this.db.on()) this.db.printStackTrace(acnsee);
      }
      // If the module lookup failed or getHighestParent returned null, the line itself is checked.
      if (retval == null)
        retval = this;

      ElementModel elm = retval.getElementModel();
      if (elm instanceof OnePlusOneModel) {
        OnePlusOneModel opoElm = (OnePlusOneModel)elm;
        return (retval.getIndex() == opoElm.getProtectEntityIndex());

      } else if (elm instanceof YCableModel) {
        YCableModel ycElm = (YCableModel)elm;
        return (retval.getIndex() == ycElm.getProtectEntityIndex());
      } else {
        return result;
      }

    } catch (AbstractCmsNoSuchElementException acnsee) {
      if (this.db.on()) this.db.printStackTrace(acnsee);
      return false;
    }
  }

  /**
   * True when this line belongs to a BLSR element of type 3 and its index equals the east or west
   * protect entity index. Other element kinds, other BLSR types and a missing element give false.
   */
  public boolean isBlsrProtectLine() {
    boolean result = false;
    try {
      ElementModel elm = getElementModel();
      if (elm instanceof BlsrModel) {
        BlsrModel blsrElm = (BlsrModel)elm;
        if (blsrElm.getType() == 3) {
          int lineIndex = getIndex();
          result = blsrElm.getEastProtectEntityIndex() == lineIndex ||
                   blsrElm.getWestProtectEntityIndex() == lineIndex;
        }
      }
    } catch (AbstractCmsNoSuchElementException acnsee) {
      if (this.db.on()) this.db.printStackTrace(acnsee);
    }
    return result;
  } // isBlsrProtectLine

  /**
   * Treats connection types 2 through 7 as UPSR connections; every other type is not.
   */
  private static boolean isConnectionModelUpsr(ConnectionModel connectionModel) {
    switch (connectionModel.getConnectionType()) {
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        return true;
    }
    return false;
  } // isConnectionModelUpsr

  /**
   * Splits this line's UPSR connections into high-order and low-order arrays, returned under the
   * keys "ho" and "lo". Connections of neither class are dropped, and both arrays are always
   * present, possibly empty.
   */
  public Map getUpsrConnectionModels() {
    Iterator cmIt = getConnectionsList().iterator();
    List hoCms = new ArrayList();
    List loCms = new ArrayList();
    Map results = null;
    for (Object temp = null; cmIt.hasNext(); ) {
      ConnectionModel cm = (ConnectionModel)cmIt.next();
      if(!isConnectionModelUpsr(cm)) {
        continue;
      } /// if
      if (cm instanceof HoConnectionModel) {
        hoCms.add(cm);
      } else if (cm instanceof LoConnectionModel) {
        loCms.add(cm);
      } /// if
    } /// for


    // Passing a zero-length typed array lets toArray allocate a correctly sized array of the
    // element type that the casts require.
    HoConnectionModel cnmdls[] = (HoConnectionModel[]) hoCms.toArray(new HoConnectionModel[0]);
    LoConnectionModel lcnmdls[] = (LoConnectionModel[]) loCms.toArray(new LoConnectionModel[0]);
    results = new HashMap();
    results.put("lo", lcnmdls);
    results.put("ho", cnmdls);
    return results;
  } /// getUpsrConnectionModels


  // returns List of ConnectionModels
  public List getConnectionsList() {
    // Gathers the connections of every pool model registered at this line's index, skipping null
    // slots, then appends the OCH connections for the same index.
    IPoolModel models[] = getNodeModelDelegate().
        getPoolModels().getPoolModels( getIndex() );
    if (db.on()) db.println("Number of PoolModels= " + models.length);
    List connectionList = null;
    connectionList = new LinkedList();
    for (int i=0; i<models.length; i++) {
        PoolModel pm = (PoolModel)models[i];
        if( pm != null) {
            connectionList.addAll( pm.getConnectionsList() );
        } // inner if
    } // for

    // If the port model or the OCH lookup throws AbstractCmsNoSuchEntityException, the OCH
    // connections are left out and only the pool connections are returned.
    try {
    getPortModel().getEntityIndex();
      ConnectionModelsDelegate connectionModels =
        (ConnectionModelsDelegate)node.getConnectionModels();
      connectionList.addAll(connectionModels.
                            getOchConnectionModels(getIndex()));
    } catch (AbstractCmsNoSuchEntityException expt) {
      if(db.on()) db.println("Cannot get PortModel for " + this + ": " +
                             expt.getMessage());
    }
    if (db.on()) db.println("ConnectionsList: " +
                            connectionList.size() + "(size), " +
                            connectionList);
    return connectionList;
  }

  // returns the overhead term and cross-connect models that use this port
  public List getOhConnectionsList() {
    // Collects the overhead termination models, then the overhead cross-connect models, from the
    // port's chassis where usingEntity() matches the port index. The first pass reads the term
    // models and the second replaces them with the cross-connect models. A missing port yields an
    // empty list.
    List matchingOhConnModels = new ArrayList();
    try {
      int portEntityIndex = getPortModel().getIndex();
      IOhConnectionModels ohConnModels = ((EntityModel)getPortModel()).
          getChassis().getOhConnectionModels();
      for (int j=0; j<2; j++) {
        Object ohConnModl[] = ohConnModels.getOhTermModels();
        if (j==1) ohConnModl	= ohConnModels.getOhXconModels();
        for (int i=0; i<ohConnModl.length; i++) {
          if (((IOhConnectionModel)ohConnModl[i]).usingEntity(portEntityIndex))
          matchingOhConnModels.add(ohConnModl[i]);
        } // for
      }//for
    } catch (AbstractCmsNoSuchEntityException expt) {
      if (db.on()) db.printStackTrace(expt);
    }
    return matchingOhConnModels;
  }

  /**
   * Asks the chassis overhead connection models whether the given channel type is in use on this
   * port; a missing port gives false.
   */
  public boolean isOhCircuitPresent(OhChannelType channeltype) {
    try {
      int entityIndex = getPortModel().getIndex();
      IOhConnectionModels connectionModels = ((EntityModel)getPortModel()).getChassis().getOhConnectionModels();
      return connectionModels.isChannelInUse(entityIndex, channeltype);
    } catch(AbstractCmsNoSuchEntityException expt) {
      if (db.on()) db.printStackTrace(expt);
      return false;
    }
  }

  /**
   * Finds the DWDM line model that wraps this TDM line, searching only a DwdmModuleModel. Client
   * line models come first, then trunk models, and for module type 293 the actual client line
   * models are placed ahead of the trunk models. The first entry whose getTdmLineModel() is this
   * instance is returned, and null means no match.
   */
  public AbstractDwdmLineModel tdmToDwdm() throws AbstractCmsNoSuchEntityException, WrongInterfaceType {
    ModuleModel tempMod = getModuleModel();
    if (tempMod instanceof DwdmModuleModel) {
      DwdmCliLineModel cliLineModels[] =
        ((DwdmModuleModel)tempMod).getDwdmCliLineModels();
      AbstractDwdmLineModel trkLineModels[] =
        ((DwdmModuleModel)tempMod).getDwdmTrkLineModels();
      if (tempMod.getEqType() == 293) {
        List list = new ArrayList();
        list.addAll(((DwdmModuleModel)tempMod).getActualClientLineModels());
        list.addAll(Arrays.asList(trkLineModels));
        trkLineModels = (AbstractDwdmLineModel[])list.toArray(new AbstractDwdmLineModel[list.size()]);
      }/// if
      AbstractDwdmLineModel dwdmLineModels[] =
        new AbstractDwdmLineModel[cliLineModels.length +
        trkLineModels.length];
      System.arraycopy(cliLineModels, 0, dwdmLineModels, 0,
                       cliLineModels.length);
      System.arraycopy(trkLineModels, 0, dwdmLineModels,
                       cliLineModels.length,
                       trkLineModels.length);
      // Entries that throw WrongInterfaceType are logged under debug and skipped, so one bad entry
      // does not stop the search.
      for (int i=0; i<dwdmLineModels.length; i++) {
        try {
          if (dwdmLineModels[i].getTdmLineModel() ==
              this)
            return dwdmLineModels[i];
        }catch(WrongInterfaceType expt) {
          if (this.db.on()) db.printStackTrace(expt);
        }

      }//for
    }//if
    return null;
  }

  /**
   * Handles events only from CmsObservable sources; other observables are ignored without reaching
   * the superclass. An IObjectMessageInfo whose object type is 7 refreshes the sync-config cached
   * value and notifies observers with CHANGED. Any other argument goes to the superclass.
   */
  @Override
  public void update(Observable o, Object arg) {

    if (o instanceof CmsObservable) {
      if (arg instanceof IObjectMessageInfo) {
        if (((IObjectMessageInfo)arg).getObjectType() == 7) {
          getSonetConfigCV().update();
          setChanged();
          notifyObservers(ModelUpdateType.CHANGED);
        } else {
          super.update(o, arg);
        }
      } else {
        super.update(o, arg);
      }
    }
  }

  /**
   * Refreshes this model's own attribute state with the latest update time before the superclass
   * refreshes its part.
   */
  @Override
  protected void updateLocal(long latestUpdateTime) {
    getTdmLineInterfaceAttrs().update(latestUpdateTime);
    super.updateLocal(latestUpdateTime);
  }

  /**
   * Integer value of the current loopback; setAdminStateNoLpbk treats any nonzero value as an
   * active loopback.
   */
  public int getLoopbackAsInt()
      throws NoSuchInterface, WrongInterfaceType {
    return getLoopback().value();
  }

  // Channels 1-4 and 8 depend on the module and port equipment types
  public boolean supportsOhChannel(int channel) {

    // Channels 1 to 4 and 8 depend on equipment. On module type 273 they require port type 61.
    // Otherwise they are supported unless the port type is 28, and even then module types 106,
    // 219, 253, 254, 120 and 121, or a platform whose Oc3SupportsLDC() is true, allow them. A
    // missing module or port gives false, and every other channel number is supported.
    switch ( channel) {

	    case 1:
	    case 2:
	    case 3:
	    case 4:
	    case 8:
	    	try {
	    		if(getModuleModel().getEqType() == 273){
	    			return getPortModel().getEqType() == 61;
	    		}
	    		return (getPortModel().getEqType() != 28 ||
	    				getModuleModel().getEqType() == 106 ||
	    				getModuleModel().getEqType() == 219 ||
	    				getModuleModel().getEqType() == 253 ||
	    				getModuleModel().getEqType() == 254 ||
	    				getModuleModel().getEqType() == 120 ||
	    				getModuleModel().getEqType() == 121 ||
	    				node.getPlatform().Oc3SupportsLDC());

	    } catch (AbstractCmsNoSuchEntityException acnse) {
	    	if(db.on()){
	          db.println("Can't find the portModel");
	        }
	      return false;
	    }
	      default:
	          return true;
	    }

  }

  /**
   * Changes the admin state, first removing an active loopback when AdminState.admitsLoopback
   * rejects the target state. If clearing the loopback throws, setAdminState is never reached and
   * the admin state stays unchanged.
   */
  public void setAdminStateNoLpbk(eAdminState adminState)
      throws
      NoSuchInterface, UnsupportedOperation, WrongInterfaceType,
      InService, LoopbackActive, SyncProvError, InvalidState,
      RollsOnPort, EMCProvisionError, ProvisionError {

    if(getLoopbackAsInt() != 0 &&
       !AdminState.admitsLoopback(adminState)) {
      setLoopback(eLoopback.NO_LOOPBACK);
    }
    setAdminState(adminState);
  }

  /**
   * Resolves the remote Synchronization object from the node's IOR repository on each call;
   * CurrentQuality uses it.
   */
  Sync getSynchronizationRef() {
    return getNodeModelDelegate().getIorRepository().
        getSynchronizationRef();
  }
  /**
   * Resolves the remote SonetMedia General object the same way; most helpers below call through
   * it.
   */
  General getSonetRef() {
    return getNodeModelDelegate().getIorRepository().
        getSonetRef();
  }

  ///////////
  ////////// getBlsrProtectStsTermPmThresholds
  //////////
  public sPathThresholds getBlsrProtectStsTermPmThresholds(sStsInfo            stsInfo,
                                                         boolean             current,
                                                         eIntervalType       intervalType)
      throws NoSuchInterface, UnsupportedOperation, WrongInterfaceType {
    // Packs [stsInfo, current, interval]; BlsrProtectPmThresholds expects stsInfo first, unlike
    // the line-threshold helpers that start with the current flag. Only an unsupported operation
    // is mapped, and other remote errors go to doUnknown.
    try {
      Object[] args = new Object[3];
      args[0] = stsInfo;
      args[1] = new Boolean(current);
      args[2] = intervalType;
      return (sPathThresholds)blsrProtectPmThresholds.get(args);

    } catch (xUnsupportedOperation e) {
      throw new UnsupportedOperation(e);
    } catch(org.omg.CORBA.UserException ue) {
      throw doUnknown("getBlsrProtectStsTermPmThresholds", ue);
    } // catch
  } // getBlsrProtectStsTermPmThresholds

  ///////////
  ////////// getBlsrProtectPathStats
  //////////
  public sPathStats getBlsrProtectPathStats(sStsInfo stsInfo,
                                          boolean current,
                                          eIntervalType intervalType,
                                          short stsNumber)
      throws NoSuchInterface, UnsupportedOperation, WrongInterfaceType {
    // Packs [stsInfo, current, interval, stsNumber] for BlsrProtectPmPathStats and returns the
    // path statistics the node reports for that STS.
    try {
      Object[] args = new Object[4];
      args[0] = stsInfo;
      args[1] = new Boolean(current);
      args[2] = intervalType;
      args[3] = new Short(stsNumber);
      return (sPathStats)blsrProtectPmPathStats.get(args);

    } catch (xUnsupportedOperation e) {
      throw new UnsupportedOperation(e);
    } catch(org.omg.CORBA.UserException ue) {
      throw doUnknown("getBlsrProtectPathStats", ue);
    } // catch
  } // getBlsrProtectPathStats

  ///////////
  ////////// getPathTracesForPort
  //////////
  public PathTraceInfo[] getPathTracesForPort()
	      throws NoSuchInterface,
	             WrongInterfaceType,
	             InternalCommError,
	             UnsupportedOperation {
	    // Builds one PathTraceInfo per STS path trace that the node reports for this port. For
	    // each entry, the framing type is derived from the path info and the starting STS is
	    // turned into a high-order number for that framing. The expected and received strings are
	    // copied into character arrays, a null string staying null, and the payload code is passed
	    // as a char.
	    PathTraceInfo[] pti = null;
	    try {
	      sStsPathTraceInfo sstrc[] = (sStsPathTraceInfo[])getPathTraces.get();
	      int slen = sstrc.length;
	      pti = new PathTraceInfo[slen];
	      for (int i=0; i<slen; i++) {
	    	  sStsPathTraceInfo temp = sstrc[i];
	    	  sPathInfo	pathInfo = temp.pathInfo;
	    	  short		stsHoNum 	= pathInfo.startingSts;
	    	  int 		framing 	= PathInfoFactory.calcFramingType(pathInfo , this.getNodeModel());
	    	  short 	hoNum 		= HoLoFactory.idlSts2HoNum(framing , stsHoNum).getHoNum();
	    	  String   expStr = temp.expectedString;
	    	  String   recvStr = temp.receivedString;
	    	  ePathTraceMode  mode = temp.pathTracemode;
	    	  byte      code  = temp.payloadCode;
	    	  char		expectedStr[] = null;
	    	  char		receivedStr[] = null;
	    	if(expStr != null){
	      	  expectedStr  = new char[expStr.length()];
	      	  for(int j=0; j < expStr.length(); j++){
	      		  expectedStr[j] = expStr.charAt(j);
	      	  }
	      	}
	    	if(recvStr != null){
	      	  receivedStr  = new char[recvStr.length()];
	      	  for(int j=0; j < recvStr.length(); j++){
	      		  receivedStr[j] = recvStr.charAt(j);
	      	  }
	      	}
	    	  pti[i] =
	    	          new PathTraceInfo(0, getPortModel(),
	    	        		  	  expectedStr, receivedStr,
	    	        		  	  (char)code,
	    	        		  	  mode.value(), hoNum, framing);
	      }

	    }
	    catch(AbstractCmsNoSuchEntityException acmse){
	    	// A missing node or port entity is logged and not rethrown. The method then returns
	    	// the array as far as it was filled, or null if it was never allocated.
	    	db.println("Caught CmsNoSuchEntity in getPathTracesForPort");
	    	if(db.on()) db.printStackTrace(acmse);
	    }
	    catch(xWrongInterfaceType e) {
	      throw new WrongInterfaceType(e);
	    } catch(xInternalCommError e) {
	      throw new InternalCommError(e);
	    } catch(xNoSuchInterface e) {
	      throw new NoSuchInterface(e);
	    } catch (xUnsupportedOperation xue) {
	      throw new UnsupportedOperation(xue);
	    } catch(org.omg.CORBA.UserException ue) {
	      throw doUnknown("getPathTracesForPort", ue);
	    }
	    return pti;
  } // getPathTracesForPort



  /**
   * Reads the synchronization info for this index and returns the display string for its current
   * quality level from EnumStrings.
   */
  public String getCurrentQuality() throws NoSuchInterface, UnsupportedOperation {
    try {
      sInfo in = (sInfo)currentQuality.get();
      eQualityLevel ql = in.currentQualityLevel;
      return EnumStrings.getString(ql, ql.value());
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xUnsupportedOperation e) {
      throw new UnsupportedOperation(e);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getCurrentQuality", e);
    }
  }

  /**
   * Returns the laser parameter structure that the node reports for this line.
   */
  public sLaserParams getCurrentLaserParams() throws NoSuchInterface, UnsupportedOperation,
                                                 InternalCommError {
  try {
      return (sLaserParams)currentLaserParams.get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xUnsupportedOperation e) {
      throw new UnsupportedOperation(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("getCurrentLaserParams", e);
    }
  }

  /**
   * Sends the setOPR command for this line through the setOpr helper; nothing is read back.
   */
  public void setOpr() throws NoSuchInterface, WrongInterfaceType,
	  InternalCommError {
    try {
      setOpr.set();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException e) {
      throw doUnknown("setOpr", e);
    }
  }


    /**
     * Reads the sLineThresholds600 set for the interval and copies each field into the caller's
     * structure, which must be non-null.
     */
    public void getLineThresholds(boolean current, eIntervalType intervalType,
                                   sLineThresholds600 lth) throws
        NoSuchInterface, WrongInterfaceType {
        try {
            Object[] args = new Object[2];
            args[0] = new Boolean(current);
            args[1] = intervalType;
            sLineThresholds600 res = (sLineThresholds600) lineThreshold.get(
                args);

            lth.es = res.es;
            lth.ses = res.ses;
            lth.cv = res.cv;
            lth.uas = res.uas;
            lth.fc = res.fc;
            lth.psc = res.psc;
            lth.psd = res.psd;
            lth.pscw = res.pscw;
            lth.psdw = res.psdw;
            lth.pscs = res.pscs;
            lth.psds = res.psds;
            lth.pscr = res.pscr;
            lth.psdr = res.psdr;
            lth.bbe = res.bbe;
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (org.omg.CORBA.UserException ue) {
            throw doUnknown("getLineThresholds", ue);

        }

    }

    /**
     * Packs [current, interval, thresholds] for LineThresholds.setValue, which declares only the
     * interface exceptions, so no configuration error is mapped.
     */
    public void setLineThresholds(boolean current, eIntervalType intervalType,
                                   sLineThresholds600 lth) throws
        NoSuchInterface, WrongInterfaceType {
        try {
            Object[] args = new Object[3];
            args[0] = new Boolean(current);
            args[1] = intervalType;
            args[2] = lth;
            lineThreshold.set(args);

        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (org.omg.CORBA.UserException ue) {
            throw doUnknown("setLineThresholds", ue);
        }
    }


  /**
   * Reads the sSectionThresholds600 set for the interval and copies its five counters into the
   * caller's structure.
   */
  public void getSectionThresholds(boolean current, eIntervalType intervalType,
                                   sSectionThresholds600 sth) throws
      NoSuchInterface, WrongInterfaceType {
    try {
      Object[] args = new Object[2];
      args[0] = new Boolean(current);
      args[1] = intervalType;
      sSectionThresholds600 res = (sSectionThresholds600) sectionThreshold.get(
          args);
      sth.es = res.es;
      sth.ses = res.ses;
      sth.sefs = res.sefs;
      sth.cv = res.cv;
      sth.bbe = res.bbe;
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getSectionThresholds", ue);

    }

  }

  /**
   * Packs [current, interval, thresholds] for SectionThresholds.setValue.
   */
  public void setSectionThresholds(boolean current, eIntervalType intervalType,
                                   sSectionThresholds600 sth) throws
      NoSuchInterface, WrongInterfaceType {
    try {
      Object[] args = new Object[3];
      args[0] = new Boolean(current);
      args[1] = intervalType;
      args[2] = sth;
      sectionThreshold.set(args);

    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("setSectionThresholds", ue);
    }
  }


  /**
   * Reads the physical PM thresholds for the interval and copies the six high and low limits into
   * pth.
   */
  public void getPhysicalThresholds (boolean current,
                         eIntervalType intervalType,
                         sPhysicalThresholds pth)
                   throws NoSuchInterface, WrongInterfaceType {
       try {
            Object[] args = new Object[2];
            args[0] = new Boolean(current);
            args[1] = intervalType;
            sPhysicalThresholds res = (sPhysicalThresholds)physThreshold.get(args);
            pth.lbcHigh = res.lbcHigh;
            pth.lbcLow = res.lbcLow;
            pth.optHigh = res.optHigh;
            pth.optLow = res.optLow;
            pth.oprHigh = res.oprHigh;
            pth.oprLow = res.oprLow;
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getPhysicalThresholds", ue);
    }
  }

  /**
   * Convenience form that fills and returns a new sPhysicalThresholds.
   */
  public sPhysicalThresholds getPhysicalThresholds (boolean current,
                         eIntervalType intervalType)
                   throws NoSuchInterface, WrongInterfaceType {
      sPhysicalThresholds pth = new sPhysicalThresholds();
      getPhysicalThresholds(current, intervalType, pth);
      return pth;
  }

  /**
   * Packs [current, interval, thresholds]; configuration errors from the node surface as
   * ConfigError.
   */
  public void setPhysicalThresholds (boolean current,
                         eIntervalType intervalType,
                         sPhysicalThresholds pth)
          throws NoSuchInterface, WrongInterfaceType, ConfigError {
     try {
            Object[] args = new Object[3];
            args[0] = new Boolean(current);
            args[1] = intervalType;
            args[2] = pth;
            physThreshold.set(args);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xConfigError e) {
       throw new ConfigError(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("setPhysicalThresholds", ue);
    }
  }

  /**
   * Reads the physical alarm thresholds, which take no interval, and returns a new structure
   * holding copies of the six limits rather than the helper's own result object.
   */
  public sPhysicalThresholds getPhysicalAlmThresholds ()
                   throws NoSuchInterface, WrongInterfaceType {
     try  {
            sPhysicalThresholds res = (sPhysicalThresholds)physAlmThreshold.get();
            sPhysicalThresholds pth = new sPhysicalThresholds();
            pth.lbcHigh = res.lbcHigh;
            pth.lbcLow = res.lbcLow;
            pth.optHigh = res.optHigh;
            pth.optLow = res.optLow;
            pth.oprHigh = res.oprHigh;
            pth.oprLow = res.oprLow;
            return pth;
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getPhysicalAlmThresholds", ue);
    }
  }

  /**
   * Passes the thresholds directly, not in an array, because PhysAlmThresholds.setValue casts its
   * argument to sPhysicalThresholds.
   */
  public void setPhysicalAlmThresholds (sPhysicalThresholds ath)
          throws NoSuchInterface, WrongInterfaceType, ConfigError
  {
    try {
            physAlmThreshold.set(ath);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xConfigError e) {
       throw new ConfigError(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("setPhysicalAlmThresholds", ue);
    }

  }

  /**
   * Copies the per-STS statistics lists into caller-supplied arrays.
   */
  public void getLineStats(boolean current,
                         eIntervalType intervalType,
                         short         interfaceInstance,
                         sLineStats600 lineStats600Out[],
                         sSectionStats600 sectionStats600Out[],
                         sPhysicalStats600 physStats600Out[])
             throws NoSuchInterface, WrongInterfaceType, InternalCommError
  {
    try {
      Object[] args = new Object[3];
      args[0] = new Boolean(current);
      args[1] = intervalType;
      args[2] = new Short(interfaceInstance);
      Object[] results = (Object[]) linePhysStats.get(args);
      sLineStats600 in1[] = (sLineStats600[]) results[0];
      sSectionStats600 in2[] = (sSectionStats600[]) results[1];
      sPhysicalStats600 in3[] = (sPhysicalStats600[]) results[2];
      // The count comes from the line list. Each output array must already hold that many non-null
      // elements, and the section and physical lists must be at least as long, or the loop fails
      // with an index or null-pointer exception.
      int noAtStsLevel = in1.length;

      for (int i=0; i < noAtStsLevel; i++ ) {
           // Section stats
        sectionStats600Out[i].es = in2[i].es;
        sectionStats600Out[i].ses = in2[i].ses;
        sectionStats600Out[i].sefs = in2[i].sefs;
        sectionStats600Out[i].cv = in2[i].cv;
        sectionStats600Out[i].bbe = in2[i].bbe;
        // Line stats
        lineStats600Out[i].es = in1[i].es;
        lineStats600Out[i].ses = in1[i].ses;
        lineStats600Out[i].cv = in1[i].cv;
        lineStats600Out[i].uas = in1[i].uas;
        lineStats600Out[i].fc = in1[i].fc;
        lineStats600Out[i].psc = in1[i].psc;
        lineStats600Out[i].psd = in1[i].psd;
        lineStats600Out[i].pscw = in1[i].pscw;
        lineStats600Out[i].psdw = in1[i].psdw;
        lineStats600Out[i].pscs = in1[i].pscs;
        lineStats600Out[i].psds = in1[i].psds;
        lineStats600Out[i].pscr = in1[i].pscr;
        lineStats600Out[i].psdr = in1[i].psdr;
        lineStats600Out[i].bbe = in1[i].bbe;
        // Physical stats
        physStats600Out[i].lbc = in3[i].lbc;
        physStats600Out[i].opt = in3[i].opt;
        physStats600Out[i].opr = in3[i].opr;

      } // for //////////////////////////////////////////////////////
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getLineStats", ue);
    }
  } // getLineStats

  /**
   * Returns the same three lists wrapped in a TdmLinePhysStats, passed as section, line, physical;
   * this reorders the helper's line, section, physical result.
   */
  public TdmLinePhysStats getLineStats(boolean current,
                                       eIntervalType intervalType,
                                       short interfaceInstance)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      Object[] args = new Object[3];
      args[0] = new Boolean(current);
      args[1] = intervalType;
      args[2] = new Short(interfaceInstance);
      Object[] results = (Object[]) linePhysStats.get(args);
      sLineStats600 in1[] = (sLineStats600[]) results[0];
      sSectionStats600 in2[] = (sSectionStats600[]) results[1];
      sPhysicalStats600 in3[] = (sPhysicalStats600[]) results[2];
      return new TdmLinePhysStats(in2, in1, in3);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("getLineStats", ue);
    }
  } // getLineStats


  /**
   * Clears statistics through linePhysStats.set. That calls the remote clearLineStats with
   * [current, interval], the same remote call clearStats makes through lineStats.
   */
  public void clearLineStats(boolean current,
                                          eIntervalType intervalType)
                                             throws NoSuchInterface, WrongInterfaceType, InternalCommError
    {
    try {
      Object[] args = new Object[2];
      args[0] = new Boolean(current);
      args[1] = intervalType;
      linePhysStats.set(args);
      return;
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException ue) {
      throw doUnknown("clearStats", ue);
    }

  }

  /**
   * Clears only the named statistics; the String array goes unchanged to the remote
   * clearLineStatsPerParam.
   */
  public void clearStatsPerParam(boolean current,
                                 eIntervalType intervalType,
                                 String statArray[])
	       throws NoSuchInterface, WrongInterfaceType, InternalCommError
  {
      try  {
    	  	Object[] args = new Object[3];
	        args[0] = new Boolean(current);
	        args[1] = intervalType;
	        args[2] = statArray;
          clearStatsPerParam.set(args);
      } catch(xNoSuchInterface e) {
          throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
          throw new WrongInterfaceType(e);
      } catch(xInternalCommError e) {
          throw new InternalCommError(e);
      } catch (org.omg.CORBA.UserException ue) {
          throw doUnknown("clearStatsPerParam", ue);
      }
  }

  /**
   * Clears every statistic of this line. ClearAllStatsForLine.setValue ignores the Object argument
   * and needs only the line index.
   */
  public void clearAllStatsForLine()
	               throws NoSuchInterface, WrongInterfaceType, InternalCommError {
	    try{
	    	clearAllStatsForLine.set(new Object());
	       } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xInternalCommError e) {
            throw new InternalCommError(e);
        } catch (org.omg.CORBA.UserException ue) {
            throw doUnknown("clearStats", ue);
        }
  }

  /**
   * Clears all statistics of the card that holds this line, using the index of the module model's
   * parent as the card index. A missing module or parent is logged under debug, and nothing is
   * cleared.
   */
  public void clearAllStatsForCard()
               throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      int cardIndex =  getModuleModel().getParent().getIndex();
      clearAllStatsForCard.set(new Integer(cardIndex));
    } catch(xNoSuchInterface e) {
          throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
          throw new WrongInterfaceType(e);
    } catch(xInternalCommError e) {
          throw new InternalCommError(e);
    } catch (org.omg.CORBA.UserException ue) {
          throw doUnknown("clearStats", ue);
    } catch(AbstractCmsNoSuchEntityException riee) {
	    if(db.on()) db.printStackTrace(riee);
    }
  }


  ////////// PM threshold client-server commands /////////////

  private class PmThresholds extends NonCachedValue {
    /**
     * Helper for the combined section and line PM thresholds, created once per line in the
     * constructor.
     */
    public PmThresholds(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // PmThresholds
    /**
     * Unpacks [current, interval], fills two CORBA holders in one remote call, and returns their
     * values as [section, line].
     */
    protected Object getValue(Object v)
	       throws xWrongInterfaceType, xNoSuchInterface {
      sSectionThresholdsHolder t1 = new sSectionThresholdsHolder();
      sLineThresholdsHolder t2 = new sLineThresholdsHolder();

      Object[] args = (Object[])v;
      getSonetRef().getLinePmThresholds(
          getIndex(),
          (Boolean)args[0] /*current*/,
          (eIntervalType)args[1],
          t1,
          t2);
      Object[] retval = new Object[2];
      retval[0] = t1.value;
      retval[1] = t2.value;
      return retval;
    } // getValue

    /**
     * Unpacks [current, interval, section, line] and writes both threshold sets in one remote
     * call.
     */
    protected void setValue(Object val) throws xConfigError, xWrongInterfaceType,
        xNoSuchInterface, xProvisionError {

      Object[] args = (Object[])val;
      getSonetRef().setLinePmThresholds(getIndex(),
                                     (Boolean)args[0] /*current*/,
                                     (eIntervalType)args[1],
                                     (sSectionThresholds)args[2],
                                     (sLineThresholds)args[3]);
    } // setValue
    /**
     * Returns the enclosing TdmLineModel instance.
     */
    public Object outer() { return TdmLineModel.this; }
  } // inner PmThresholds

   /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // boolean current,
  // eIntervalType intervalType,
  // sLineThresholds600Holder lineThresholds
  //
  class LineThresholds extends NonCachedValue {

      public LineThresholds(NodeModelDelegate nm, String methodName) {
         super(nm, methodName);
     }

     /**
      * Unpacks [current, interval], unboxing the flag, and returns the sLineThresholds600 from the
      * filled holder.
      */
     protected Object getValue(Object v)
         throws xWrongInterfaceType, xNoSuchInterface {

         sLineThresholds600Holder line = new sLineThresholds600Holder();
         Object[] args = (Object[])v;
         getSonetRef().getLinePmThresholds600(getIndex(),
                                              ((Boolean)args[0]).booleanValue(),
                                              (eIntervalType)args[1], line);
         return line.value;
     }

     /**
      * Unpacks [current, interval, thresholds] and writes them for this line index.
      */
     protected void setValue(Object v)
         throws xWrongInterfaceType, xNoSuchInterface {
         Object[] args = (Object[])v;
         getSonetRef().setLinePmThresholds600(getIndex(),
                                              ((Boolean)args[0]).booleanValue(),
                                              ((eIntervalType)args[1]),
                                              (sLineThresholds600)args[2]);
     }
  } // inner LineThresholds


  /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // boolean current,
  // eIntervalType intervalType,
  // sSectionThresholds600Holder sectionThresholds
  //
  class SectionThresholds extends NonCachedValue {
     public SectionThresholds(NodeModelDelegate nm, String methodName) {
         super(nm, methodName);
     }

     /**
      * Unpacks [current, interval] and returns the sSectionThresholds600 from the filled holder.
      */
     protected Object getValue(Object v)
         throws xWrongInterfaceType, xNoSuchInterface {
         sSectionThresholds600Holder section = new sSectionThresholds600Holder();
         Object[] args = (Object[])v;
         getSonetRef().getSectionPmThresholds600(getIndex(),
                                                 /*boolean*/((Boolean)args[0]).booleanValue(),
                                                 /*eIntervalType*/(eIntervalType)args[1],
                                                 /*sSectionThresholds600Holder*/section);
         return section.value;
     }

     /**
      * Unpacks [current, interval, thresholds] and writes the section thresholds for this line
      * index.
      */
     protected void setValue(Object v)
         throws xWrongInterfaceType, xNoSuchInterface {
         Object[] args = (Object[])v;
         getSonetRef().setSectionPmThresholds600(getIndex(),
                                                 /*boolean*/((Boolean)args[0]).booleanValue(),
                                                 /*eIntervalType*/(eIntervalType)args[1],
                                                 /*sSectionThresholds600*/(sSectionThresholds600)args[2]);
     }

  } // inner SectionThresholds


  /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // boolean current,
  // eIntervalType intervalType,
  // sPhysicalThresholdsHolder physicalThresholds
  //
  class PhysThresholds extends NonCachedValue {
      public PhysThresholds(NodeModelDelegate nm, String methodName) {
          super(nm, methodName);
      }

      /**
       * Unpacks [current, interval] and returns the physical thresholds from the filled holder.
       */
      protected Object getValue(Object v)
          throws xWrongInterfaceType, xNoSuchInterface {
          sPhysicalThresholdsHolder physical= new  sPhysicalThresholdsHolder();
          Object[] args = (Object[])v;
          getSonetRef().getPhysicalPmThresholds(getIndex(),
                                               ((Boolean)args[0]).booleanValue(), // current
                                               (eIntervalType)args[1],// intervalType
                                               physical);
          return physical.value;

      }

      /**
       * Unpacks [current, interval, thresholds]; only this physical setter among the PM thresholds
       * declares xConfigError.
       */
      protected void setValue(Object v)
          throws xWrongInterfaceType, xNoSuchInterface, xConfigError {
         Object[] args = (Object[])v;
          getSonetRef().setPhysicalPmThresholds (
                              getIndex(),
                              ((Boolean)args[0]).booleanValue(),
                              (eIntervalType)args[1],
                              (sPhysicalThresholds)args[2]);
      }

  }// inner PhysThresholds


  /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // sPhysicalThresholdsHolder alarmThresholds
  //
  class PhysAlmThresholds extends NonCachedValue {
      public PhysAlmThresholds(NodeModelDelegate nm, String methodName) {
          super(nm, methodName);
      }

      /**
       * Takes no arguments. The remote call fills a holder for this line index, and its value is
       * returned.
       */
      protected Object getValue()
          throws xWrongInterfaceType, xNoSuchInterface {
          sPhysicalThresholdsHolder p = new sPhysicalThresholdsHolder();
          getSonetRef().getPhysicalAlmThresholds(getIndex() ,p);
          return p.value;

      }

      /**
       * Casts the argument to sPhysicalThresholds directly; no argument array is used.
       */
      protected void setValue(Object v)
          throws xWrongInterfaceType, xNoSuchInterface, xConfigError {
          getSonetRef().setPhysicalAlmThresholds(getIndex(), (sPhysicalThresholds)v);
      }

  }// inner PhysAlmThresholds


  /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // boolean currentData,
  // eIntervalType intervalType,
  // short direction,
  // sLineStats600ListHolder line,
  // sSectionStats600ListHolder section,
  // sPhysicalStats600ListHolder physical
  //
  class LinePhysStats extends NonCachedValue {

    public LinePhysStats(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }

    /**
     * Unpacks [current, interval] and clears line statistics for this index.
     */
    protected void setValue(Object v)
        throws xWrongInterfaceType, xInternalCommError, xClearPMStatsError,
               xNoSuchInterface, xConfigError {
        Object[]args = (Object[])v;
      getSonetRef().clearLineStats(getIndex(), ((Boolean)args[0]).booleanValue(),
                                   (eIntervalType)args[1]);
    }

    /**
     * Unpacks [current, interval, interfaceInstance], fills three list holders and returns [line,
     * section, physical]. Callers cast each element back to the matching array type.
     */
    protected Object getValue(Object v)
        throws xWrongInterfaceType, xInternalCommError,
               xNoSuchInterface, xInvalidRange {
      sLineStats600ListHolder line = new sLineStats600ListHolder();
      sSectionStats600ListHolder section = new sSectionStats600ListHolder();
      sPhysicalStats600ListHolder physical = new sPhysicalStats600ListHolder();
      Object[] args = (Object[])v;
      getSonetRef().getLineStats600(getIndex(), /*int*/
                                 ((Boolean)args[0]).booleanValue(),/*current*/
                                 (eIntervalType)args[1], /*eIntervalType */
                                 ((Short)args[2]).shortValue(), /*interfaceInstance*/
                                 line, /*sLineStats600ListHolder*/
                                 section, /*sSectionStats600ListHolder*/
                                 physical); /* sPhysicalStats600ListHolder*/
      Object[] retval = new Object[3];
      retval[0]=line.value;
      retval[1]=section.value;
      retval[2]=physical.value;
      return retval;
    }

  } //inner LinePhysStats

  /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // boolean current,
  // eIntervalType intervalType,
  // string[] statsArray
  //
  class ClearStatsPerParam extends NonCachedValue {

    public ClearStatsPerParam(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }

    /**
     * Unpacks [current, interval, names] and clears only the listed statistics.
     */
    protected void setValue(Object v)
        throws xWrongInterfaceType, xInternalCommError, xClearPMStatsError,
               xNoSuchInterface {
        Object[] args = (Object[])v;
        getSonetRef().clearLineStatsPerParam(getIndex(),
                                        ((Boolean)args[0]).booleanValue(),
                                        (eIntervalType)args[1],
                                        (String[])args[2]);
    }//setValue
  } // inner ClearStatsPerParam


  /////////////////////////////////////////////////////////////////
  //
  // int lineId
  //
  class ClearAllStatsForLine extends NonCachedValue {

    public ClearAllStatsForLine(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }

    /**
     * Ignores its argument and clears all statistics for this line index.
     */
    protected void setValue(Object v)
        throws xWrongInterfaceType, xInternalCommError, xClearPMStatsError,
               xNoSuchInterface {
        getSonetRef().clearAllStatsForLine(getIndex());
    }//setValue
  } // inner ClearAllStatsForLine



  /////////////////////////////////////////////////////////////////
  //
  // int chasId
  //
  class ClearAllStatsForCard extends NonCachedValue {

    public ClearAllStatsForCard(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }

    /**
     * Expects an Integer card index and clears all statistics for that card.
     */
    protected void setValue(Object v)
        throws xWrongInterfaceType, xInternalCommError,
               xNoSuchInterface {
        getSonetRef().clearAllStatsForCard( ((Integer)v).intValue());
    }//setValue
  } // inner ClearAllStatsForCard



  /**
   * Helper that returns the node's STS path traces for this port as an array of sStsPathTraceInfo.
   */
  private class GetPathTraces extends NonCachedValue {

    public GetPathTraces(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }

    protected Object getValue() throws xNoSuchInterface,  xWrongInterfaceType,
                                       xUnsupportedOperation, xInternalCommError
    {
        return getSonetRef().getStsPathTracesForPort(getIndex());
    }
    public Object outer() { return TdmLineModel.this; }
  } // inner GetPathTraces



  //////////////////////////////////////////////////////////
  // sStsInfo stsInfo
  // boolean current
  // eIntervalType intervalType
  // short stsInstance
  // sPathStatsHolder pathStats

  private class BlsrProtectPmPathStats extends NonCachedValue {
     public BlsrProtectPmPathStats(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }

    /**
     * Unpacks [stsInfo, current, interval, stsInstance]. It declares the general CORBA
     * UserException, so every remote error reaches the outer method's catch clauses.
     */
    protected Object getValue(Object v) throws org.omg.CORBA.UserException
    {
    	sPathStatsHolder path = new sPathStatsHolder();
    	Object[] args = (Object[])v;

        getSonetRef().getBlsrProtectStsPathStats((sStsInfo)args[0], /*sStsInfo*/
                                                ((Boolean)args[1]).booleanValue(),/*current*/
                                                (eIntervalType)args[2], /*eIntervalType */
                                                ((Short)args[3]).shortValue(), /*stsInstance*/
                                                path); /*pathStats*/
        return path.value;
    }

   }  // inner  BlsrProtectPmPathStats


  //////////////////////////////////////////////////////////
  private class BlsrProtectPmThresholds extends NonCachedValue {
    public BlsrProtectPmThresholds(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // BlsrProtectPmThresholds


    /**
     * Unpacks [stsInfo, current, interval] and returns the path thresholds from the filled holder.
     */
    protected Object getValue(Object v)
        throws xUnsupportedOperation, xInternalCommError {
      sPathThresholdsHolder t1 = new sPathThresholdsHolder();

      Object[] args = (Object[])v;
      getSonetRef().getBlsrProtectStsTermPmThresholds(
          ((sStsInfo)args[0]),
          ((Boolean)args[1]).booleanValue(),
          (eIntervalType)args[2],
          t1);
      return t1.value;
    } // getValue
    public Object outer() { return TdmLineModel.this; }
  } // inner BlsrProtectPmThresholds

  private class BerLevel extends NonCachedValue {
    public BerLevel(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // BerLevel


    /**
     * Boxes the remote BER level as a Short, which getBerLevel unboxes.
     */
    protected Object getValue()
        throws xWrongInterfaceType, xNoSuchInterface {
      return new Short(getSonetRef().
                          getLineBerLevel(getIndex()));
    } // getValue
    public Object outer() { return TdmLineModel.this; }
  } // inner BerLevel


  private class Status extends NonCachedValue {
    public Status(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // Status


    /**
     * Boxes the remote line status as an Integer, which getStatus unboxes.
     */
    protected Object getValue()
        throws xWrongInterfaceType, xNoSuchInterface {
      return new Integer(getSonetRef().
                         getLineStatus(getIndex()));
    } // getValue
   public Object outer() { return TdmLineModel.this; }
  } // inner Status

  class CurrentQuality extends NonCachedValue {
    public CurrentQuality(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // CurrentQuality
    /**
     * Returns the synchronization info structure for this index; getCurrentQuality reads its
     * current quality level.
     */
    protected Object getValue()
        throws xUnsupportedOperation, xNoSuchInterface {
      return getSynchronizationRef().getCurrentQuality(getIndex());
    }

  }

  class CurrentLaserParams extends NonCachedValue {
    public CurrentLaserParams(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // CurrentLaserParams
    /**
     * Returns the laser parameter structure unchanged.
     */
    protected Object getValue()
        throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
      return getSonetRef().getLaserParams(getIndex());
    } // getValue

  }

  class SetOpr extends NonCachedValue {
    public SetOpr(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    }
    /**
     * Sends the setOPR command; it takes no value and returns nothing.
     */
    protected void setValue()
        throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
      getSonetRef().setOPR(getIndex());
    }
  }

  private class ReceivedSectionTrace extends NonCachedValue {
    public ReceivedSectionTrace(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // ReceivedSectionTrace


    /**
     * Reaches the SONET object through getNodeModel() cast to NodeModelDelegate and asks for this
     * index's received section trace.
     */
    protected Object getValue()
        throws xWrongInterfaceType, xUnsupportedOperation,
               xInternalCommError, xNoSuchInterface {
      return ((NodeModelDelegate)getNodeModel()).getIorRepository().
          getSonetRef().getReceivedSectionTrace(getIndex());
    }
    // getValue

  } // inner ReceivedSectionTrace



  /////////////////////////////////////////////////////////////////
  //
  // int lineId,
  // boolean current,
  // eIntervalType intervalType,
  // short direction,
  // sSectionStatsHolder, sLineStatsHolder, sPhysicalStatsHolder

  private class LineStats extends NonCachedValue {

    public LineStats(NodeModelDelegate nm, String methodName) {
      super(nm, methodName);
    } // LineStats

    /**
     * Unpacks [current, interval] and clears this line's statistics; clearStats uses it.
     */
    protected void setValue(Object v)
        throws xWrongInterfaceType, xInternalCommError, xClearPMStatsError,
               xNoSuchInterface, xConfigError {
      Object[] args = (Object[])v;
      getSonetRef().clearLineStats(getIndex(), ((Boolean)args[0]).booleanValue(),
                                   (eIntervalType)args[1]);
    } // setValue

    /**
     * Unpacks [current, interval, direction] and returns [section, line, physical] from three
     * filled holders; getStats depends on that order.
     */
    protected Object getValue(Object v)
        throws org.omg.CORBA.UserException {
      sSectionStatsHolder t1 = new sSectionStatsHolder();
      sLineStatsHolder t2    = new sLineStatsHolder();
      sPhysicalStatsHolder t3= new  sPhysicalStatsHolder();

      Object[] args = (Object[])v;
      boolean   current= ((Boolean)args[0]).booleanValue();
      short     dir    = ((Short)args[2]).shortValue();
      getSonetRef().getLineStats(getIndex(),
                                current,
                                (eIntervalType)args[1],
                                dir,
                                t1, t2,t3);
      Object[] retval = new Object[3];
      retval[0] = t1.value;
      retval[1] = t2.value;
      retval[2] = t3.value;
      return retval;
    } // getValue
   public Object outer() { return TdmLineModel.this; }
  } // inner LineStats


  /**
   * Class handles that getAttrFields uses to find the attribute fields of the model and its state
   * class.
   */
  private static Class _me() { return TdmLineModel.class; }

  private static Class _state() { return TdmLineInterfaceAttrs.class; }

  /**
   * The persist type is the cookie of TdmLineInterfaceAttrs. It keys the attrs field, the
   * in-memory bit mask, and the model type used by dispose and destroy.
   */
  private int _getPersistType() {
    return TdmLineInterfaceAttrs.getCookie();
  }

  /**
   * Retrieves this model's attribute state for its persist type and casts it. Each CV accessor
   * below calls this, so none of them keeps a reference to the state between calls.
   */
  private TdmLineInterfaceAttrs getTdmLineInterfaceAttrs() {
    return (TdmLineInterfaceAttrs)
      retrieveAttrs(getModelType(_getPersistType()), _getPersistType());
  }

  /**
   * Each accessor returns one CachedValue of the attribute state. The getters and setters above
   * cast its contents to the wrapper or enum type they store.
   */
  CachedValue getSdBerLevelCV() { return getTdmLineInterfaceAttrs().getSdBerLevel(); }
  CachedValue getSfBerLevelCV() { return getTdmLineInterfaceAttrs().getSfBerLevel(); }
  CachedValue getBlsrByteCV() { return getTdmLineInterfaceAttrs().getBlsrByte(); }
  CachedValue getSonetConfigCV() { return getTdmLineInterfaceAttrs().getSonetConfig(); }
  CachedValue getLineInfoCV() { return getTdmLineInterfaceAttrs().getLineInfo(); }
  CachedValue getLineBuildoutCV() { return getTdmLineInterfaceAttrs().getLineBuildout(); }
  CachedValue getLineLoopbackCV() { return getTdmLineInterfaceAttrs().getLineLoopback(); }
  CachedValue getPointerMonitorStsNumberCV() { return getTdmLineInterfaceAttrs().getPointerMonitorStsNumber(); }
  CachedValue getUsedForSynchronizationCV() { return getTdmLineInterfaceAttrs().getUsedForSynchronization(); }
  CachedValue getSectionTraceModeCV() { return getTdmLineInterfaceAttrs().getSectionTraceMode(); }
  CachedValue getSectionTraceFormatCV() { return getTdmLineInterfaceAttrs().getSectionTraceFormat(); }
  CachedValue getSectionSdBerLevelCV() { return getTdmLineInterfaceAttrs().getSectionSdBerLevel(); }
  CachedValue getSendSectionTraceCV() { return getTdmLineInterfaceAttrs().getSendSectionTrace(); }
  CachedValue getExpectedSectionTraceCV() { return getTdmLineInterfaceAttrs().getExpectedSectionTrace(); }
  CachedValue getStm1eModeCV() { return getTdmLineInterfaceAttrs().getStm1eMode(); }

  /**
   * Returns the local attrs for this model's persist type and defers other types to the
   * superclass.
   */
  @Override
  protected AbstractPersistableModelState getAttrsField(int modelType) {
    return modelType == _getPersistType() ? attrs : super.getAttrsField(modelType);
  }

  /**
   * When the attrs are loaded, sets this model's bit, 1 shifted left by the persist cookie, and
   * merges in the superclass bits. For example, a cookie of 3 would set the bit with value 8.
   */
  @Override
  public int getAttrFieldsInMemory(int mask) {
    if (attrs != null)
      mask |= 1 << _getPersistType();
    return mask | super.getAttrFieldsInMemory(mask);
  }

  /**
   * Stores new attrs locally when they target this persist type or are a TdmLineInterfaceAttrs,
   * whatever the type number. A type of -1 with null attrs releases everything. Any other case
   * goes to the superclass.
   */
  @Override
  protected void setAttrsField(AbstractPersistableModelState newAttrs, int toModelType) {
    if ((toModelType == _getPersistType()) ||
        (newAttrs instanceof TdmLineInterfaceAttrs))
      attrs = newAttrs;
    else if (toModelType == -1 && newAttrs == null) { // We release everything
      // On release, the old state is unlinked from its model before the field is cleared, and the
      // superclass then releases its own state.
      if (attrs != null) attrs.linkModel(null);
      attrs = newAttrs;
      super.setAttrsField(newAttrs, toModelType);
    }
    else
      super.setAttrsField(newAttrs, toModelType);
  }

  /**
   * Creates a fresh TdmLineInterfaceAttrs for this persist type or for -1; other types are created
   * by the superclass.
   */
  @Override
  protected AbstractPersistableModelState createInitialStateValue(int modelType) {
    return (modelType == -1 || modelType == _getPersistType()) ?
      createInitialStateValue(_state()) : super.createInitialStateValue(modelType);
  }

  /**
   * Marks write access on this model's attribute state before the superclass marks its own.
   */
  @Override
  void allAttributesIndicateWriteAccess(long writeAccess) {
    getTdmLineInterfaceAttrs().indicateWriteAccess(writeAccess);
    super.allAttributesIndicateWriteAccess(writeAccess);
  }

  /**
   * Returns the equipment type name of the port model's parent, or "Unknown" when the port cannot
   * be found.
   */
  public String getEqTypeName() {
    IEntityModel im = null;
    try {
      im  = getPortModel().getParent();
    }
    catch (AbstractCmsNoSuchEntityException e) {
      if (db.on()) db.printStackTrace(e);
      return "Unknown";
    }
    return im.getEqTypeName();
  }

  /**
   * Returns the extension created in the constructor, which stays in place until dispose or
   * destroy.
   */
  public IOpticsProvExtModel getOpticsProvExtModel() {
    return opticsProvExtModel;
  }
    /**
     * True when the optics extension reports line wavelength support or, failing that, when the
     * manufacturing data names a wavelength that maps to an eWavelength constant.
     */
    public boolean isWavelengthSupported() throws NoSuchInterface, WrongInterfaceType {
		boolean isWavelengthSupported = opticsProvExtModel.isLineWavelengthSupported();
		if (!isWavelengthSupported) {
			eWavelength wl =getWlenFromMfgData();
			if (wl!=null) {
				isWavelengthSupported = true;
			}
		}

		return isWavelengthSupported;
	}

    /**
     * Prefers the optics extension's wavelength and rewraps its UnsupportedOperation as
     * NoSuchInterface. Without optics support it uses the manufacturing-data wavelength, and
     * throws NoSuchInterface when none can be translated.
     */
    public int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType {
	if (opticsProvExtModel.isLineWavelengthSupported()) {
	    try {

		return opticsProvExtModel.getLineWavelength().value();
	    } catch(UnsupportedOperation ue) {
		throw new NoSuchInterface(ue.getMessage());
	    }
	}
	else {
		eWavelength wl =getWlenFromMfgData();
		if (wl!=null) {
			return wl.value();
		}

		throw new NoSuchInterface("The method getActualWaveLength() is not supported.");
	}
    }
    /**
     * Sets the wavelength only through the optics extension, with no manufacturing-data fallback.
     * ConfigError becomes DetailedConfigError and UnsupportedOperation becomes WrongInterfaceType,
     * each built from the original user exception.
     */
    public void setWaveLength(int lambda) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError {
	try {
	    opticsProvExtModel.setLineWavelength(eWavelength.from_int(lambda));
	} catch(ConfigError ce) {
	    throw new DetailedConfigError(ce.getUserException());
	} catch(UnsupportedOperation ue) {
	    throw new WrongInterfaceType(ue.getUserException());
	}
    }
    /**
     * Reports the actual wavelength as the expected one; there is no separate expected value.
     */
    @Override
    public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType {
	return getActualWaveLength();
    }

    /**
     * Finds the wavelength that the module's manufacturing data records under the key "WL" and
     * maps it to an eWavelength constant by name. Returns null when the module is missing, the key
     * is absent, or no constant matches.
     */
    private eWavelength getWlenFromMfgData() {
		MfgDataHelper dh;
		try {
			dh =getModuleModel().getMfgDataHelper();
		} catch (AbstractCmsNoSuchEntityException e) {
			// This path prints to standard error regardless of the debug switch.
			e.printStackTrace();
			return null;
		}
		Map extraMap = dh.getExtraInfoMap();

		// Looking for wavelength from manufacture data.
		String wlMap = (String)extraMap.get("WL");
		// Double.parseDouble runs outside the inner try, so a non-numeric WL value propagates as
		// NumberFormatException instead of returning null.
		if (wlMap != null) {
				// Keep the integer part and two decimals of the wavelength, rounded on the third
				double wlDbl 		= Double.parseDouble(wlMap);
				// Rounds to two decimals by truncating the fraction to thousandths, adding 5, then
				// dividing by 10 and by 100. For example, 1550.125 gives a fraction of 125,
				// (125+5)/10 = 13, and the result 1550.13.
				long   wlen			= (long)wlDbl;
				double fraction 	= (wlDbl - wlen)*1000;
				// Integer division on the long drops the final digit before the division by 100d,
				// which turns the sum into hundredths.
				wlDbl = wlen+(((long)fraction+5)/10)/100d;

				// Dots and commas in the number's string form become underscores, so 1550.13
				// yields WV_1550_13 and a whole 1550 yields WV_1550_0.
				String wlName = (new Double(wlDbl)).toString().replaceAll("\\.","_").replaceAll(",","_");

				String lambdaName = "WV_"+wlName;

				eWavelength wl = null;
				try {
					// Reads the public static field of that name by reflection. Any Throwable,
					// such as a missing field, is logged under debug and leads to the null return.
					Field fWl = eWavelength.class.getField(lambdaName);
					wl = (eWavelength)fWl.get(null);
					if (db.on()) db.println("Found lambda from mfg data: "+wlMap+" == "+wl.value());
					return wl;
				} catch(Throwable e) {
					if (db.on()) {
						if (db.on()) db.println("Cannot translate lambda found in mfg data: "+wlMap+": "+e.getMessage());
						db.printStackTrace(e);
					}
				}
		} else {
			// When there is no WL key, the debug output lists every key and value of the
			// extra-info map.
			if (db.on()) {
				Iterator i = extraMap.keySet().iterator();
				StringBuffer s = new StringBuffer();
				while (i.hasNext()) {
					String key = (String)i.next();
					s.append("\n\t"+key+" ==> "+extraMap.get(key));
				}
				db.println("Cannot find lambda in mfg data. Map contains:"+s.toString());
			}
		}
		return null;
	}

    /**
     * Lists the attribute fields for the given class, using this model and its state class.
     */
    public static Field[] getAttrFields(Class cls) {
      return getAttrsFields(cls, _me(), _state());
    }

  /**
   * Find out which lineThreshold should be displayed
   * depending on the equipment and the associated
   * Dwdm equipment underneath
   */
  public sLineThresholds getDefaultLineThresholds(boolean current,
                                                     eIntervalType pmInterval,
      NeDefaultsModel def) throws Exception {
    // The equipment types of the module and of this line's port are the keys for the
    // default-threshold lookup.
    eEqType trkType = getModuleModel().getEqTypeEnum();
    eEqType portType = ((EntityModel)getPortModel()).getEqTypeEnum();

    // figure out if this tdm module was transformed
    // to a dwdm module. If so get the rate
    AbstractDwdmLineModel dwdm = tdmToDwdm();
    // When a DWDM line model wraps this line, that model's port type replaces the TDM port type.
    if (dwdm != null) {
      eDataRate dwdmDataRate = dwdm.getDataRateEnum();
      portType = ((EntityModel)dwdm.getPortModel()).getEqTypeEnum();
      // get the transponder that these Dwdm client ports
      // are connected to. We need its rate

      if ((trkType == eEqType.TXP_MR_2_5G_LINE_CARD ||
           trkType == eEqType.TXPP_MR_2_5G_LINE_CARD ) &&
          (dwdm instanceof DwdmCliLineModel)) {

        // For the two TXP 2.5G module types on a client line, the DWDM data rate is an extra
        // lookup key.
        return def.getDefLineThr(trkType, portType, dwdmDataRate, current, pmInterval);
      }
      if (trkType == eEqType.ADM_10G_LINE_CARD &&
          (dwdm instanceof DwdmCliLineModel)) {

        // For the ADM 10G module on a client line, the port type of the first higher-layer model
        // is used instead; an empty higher-layer array would throw here.
        portType = ((EntityModel)dwdm.getHigherLayerModels()[0].getPortModel()).getEqTypeEnum();

        return def.getDefLineThr(trkType, portType, current, pmInterval);
      }

    } // if

    // just get the defaults for a non-dwdm line
    return def.getDefLineThr(trkType, portType, current, pmInterval);
  }


  /**
    * Find out which physical alarm threshold should
    * displayed depending on the equipment.
    */
   public sPhysicalThresholds getDefaultPhysicalAlmThresholds(NeDefaultsModel def) throws Exception {

      // Looks up alarm thresholds by module and port equipment type only, with no DWDM mapping.
      eEqType trkType = getModuleModel().getEqTypeEnum();
      eEqType portType = ((EntityModel)getPortModel()).getEqTypeEnum();
      return def.getDefPhysicalAlmThresholds(trkType,portType);
   }

   /**
    * Find out which physical pm threshold should
    * displayed depending on the equipment.
    */
   public sPhysicalThresholds getDefaultPhysicalPmThresholds(eIntervalType pmInterval, NeDefaultsModel def) throws Exception {
     // Looks up physical PM thresholds by module and port equipment type plus the PM interval,
     // with no DWDM mapping.
     eEqType trkType = getModuleModel().getEqTypeEnum();
     eEqType portType = ((EntityModel)getPortModel()).getEqTypeEnum();
     return def.getDefPhysicalPmThresholds(trkType, portType, pmInterval);
   }


  /**
   * Find out which sectionThreshold should be displayed
   * depending on the equipment and the associated
   * Dwdm equipment underneath
   */
  public sSectionThresholds getDefaultSectionThresholds(boolean current,
                                                  eIntervalType pmInterval,
                                                  NeDefaultsModel def) throws Exception{
    // Uses the same key selection as getDefaultLineThresholds but returns section thresholds.
    eEqType trkType = getModuleModel().getEqTypeEnum();
    eEqType portType = ((EntityModel)getPortModel()).getEqTypeEnum();

    // figure out if this tdm module was transformed
    // to a dwdm module. If so get the rate
    AbstractDwdmLineModel dwdm = tdmToDwdm();
    // A wrapping DWDM line model supplies the port type here too.
    if (dwdm != null) {
      eDataRate dwdmDataRate = dwdm.getDataRateEnum();
      portType = ((EntityModel)dwdm.getPortModel()).getEqTypeEnum();
      // get the transponder that these Dwdm client ports
      // are connected to. We need its rate

      if ((trkType == eEqType.TXP_MR_2_5G_LINE_CARD ||
           trkType == eEqType.TXPP_MR_2_5G_LINE_CARD ) &&
          (dwdm instanceof DwdmCliLineModel)) {

      // The TXP 2.5G client case again adds the DWDM data rate to the lookup.
      return def.getDefSectionThr(trkType, portType, dwdmDataRate, current, pmInterval);
      }
      if (trkType == eEqType.ADM_10G_LINE_CARD &&
          (dwdm instanceof DwdmCliLineModel)) {

        // The ADM 10G client case again takes the first higher-layer model's port type, which
        // requires a non-empty array.
        portType = ((EntityModel)dwdm.getHigherLayerModels()[0].getPortModel()).getEqTypeEnum();

        return def.getDefSectionThr(trkType , portType, current, pmInterval);
      }

  } // if

  // just get the defaults for a non-dwdm line
  return def.getDefSectionThr(trkType, portType, current, pmInterval);
 }

}
