/*
 * Models one optical line interface of a node over a remote General optics reference. Each device
 * attribute sits behind a small inner holder class that calls ifReference with this interface's
 * index. The public getters and setters go through those holders and turn the x-prefixed remote
 * exceptions into the local NoSuchInterface, WrongInterfaceType, ProvisionError and similar types.
 * Many accessors first read the features bitmask from the general attributes and refuse the call
 * when the bit they need is clear. Requests with several arguments are packed into Object or int
 * arrays that the matching holder unpacks by position, so packing and unpacking must change
 * together. Wavelength queries go through an OpticsProvExtModel built on this object, and
 * port-type checks go through the port model.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.General;
import sellatix.cms.idl.Optics.eLaserStatus;
import sellatix.cms.idl.Optics.eOSRIStatus;
import sellatix.cms.idl.Optics.eSwitchablePortState;
import sellatix.cms.idl.Optics.eVOAControlMode;
import sellatix.cms.idl.Optics.sActualOpticsAttributes;
import sellatix.cms.idl.Optics.sAlarmThresholds;
import sellatix.cms.idl.Optics.sApcEstimationInfo;
import sellatix.cms.idl.Optics.sGeneralOpticsAttributes;
import sellatix.cms.idl.Optics.sOChPowerAttributes;
import sellatix.cms.idl.Optics.sOpticsAlmThresholds;
import sellatix.cms.idl.Optics.sOpticsPmStats;
import sellatix.cms.idl.Optics.sOpticsTCAThresholds;
import sellatix.cms.idl.Optics.sValThresholds;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xNotReady;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.model.ANS.ANSManager;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EMC;
import sellatix.util.SDebug;
import sellatix.util.view.fv.helper.ApcEstimationInfo;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.omg.CORBA.UserException;

public abstract class AbstractOpticsLineModel extends InterfaceModel
		implements IOpticsModel, IAdminLineAccess, IFvOpticsLineModel {

	///////////////////////////////////////////////////////////////////////////
	//--------------------------------------------------------------------------
	//  INNER CLASS AND CONSTRUCTOR
	//--------------------------------------------------------------------------

	public static final int OPTICS_PORT_NONE = 0;

	/**
	 * Protected so subclasses can read the general optics attributes. It is also the source of the
	 * features bitmask that gates most accessors below, and the only holder that setAttributes
	 * fills from outside.
	 */
	protected GeneralAttributes genAttr;
	private LaserStatus laserStatus;
	private ActualOpticsAttributes actualOpticsAttr;
	/**
	 * Holds the switchable add/pass-through port state, read back as an int by getAddPTPortState.
	 */
	private AddPTPortState addptPortStatus;
	private OpticalSide side;
	/**
	 * VOA write holders. voaAtt is shared by setVOAAttenuation and setVoaCalibrationAttenuation;
	 * voaPower serves setVOACalibrationPower.
	 */
	private VOAAttenuation voaAtt;
	private VOAPower voaPower;
	private OSRI osri;
	private OpticsStats opticsStats;
	/**
	 * Three holders for the maintenance channel: enable takes an int[] of five values, disable
	 * takes one channel number, and get returns an int[] of six values.
	 */
	private EnaMaintenanceChannel enaMaintChan;
	private DisaMaintenanceChannel disaMaintChan;
	private GetMaintenanceChannel getMaintChan;
	private CalibratedPower calPower;
	private WlPower wlPower;
	private WorkingChannel              workingChannels ;
	private OpticsProvExtModel          opticsProvExtModel;

	private ChannelPowerInfo            channelPowerInfo ;

	private AddPTPowerThreshold         addptTh ;
	/**
	 * Two separate holders, one for 15-minute thresholds and one for every other interval type, so
	 * each interval keeps its own value.
	 */
	protected TCAThresholds             tcaTh15Min;
	protected TCAThresholds             tcaThDay;
	protected AlmThresholds             almTh ;
	/**
	 * Remote reference that every inner holder calls. Most calls pass getIndex() to select this
	 * interface.
	 */
	protected General                   ifReference;

	/**
	 * Builds every holder up front, so none of the fields is null once construction ends. The
	 * holder constructors take their two arguments in two orders: name first for the threshold,
	 * stats and actual-attribute holders, delegate first for the rest. opticsProvExtModel receives
	 * this object while construction is still running, and only wlPower is created after it.
	 */
	public AbstractOpticsLineModel(NodeModelDelegate nmd, int index, sInterface si, General ifReference) {
		super(nmd, index, si, nmd.getChildDebug(AbstractOpticsLineModel.class));
		this.ifReference = ifReference;
		tcaTh15Min = new TCAThresholds("TCAThresholds15Min", nmd);
		tcaThDay = new TCAThresholds("TCAThresholdsDay", nmd);
		almTh = new AlmThresholds("AlarmThresholds", nmd);
		opticsStats = new OpticsStats("opticsStats", nmd);
		actualOpticsAttr = new ActualOpticsAttributes("ActualOpticsAttributes", nmd);
		side = new OpticalSide(nmd, "OpticaSide");
		genAttr = new GeneralAttributes(nmd, "GeneralAttributes");
		voaAtt = new VOAAttenuation(nmd, "VOAAttenuation");
		voaPower = new VOAPower(nmd, "VOAPower");
		laserStatus = new LaserStatus(nmd, "LaserStatus");
		osri = new OSRI(nmd, "OSRI");
		calPower = new CalibratedPower(nmd, "PowerReference");
		addptPortStatus = new AddPTPortState(nmd, "AddPtPortState");
		addptTh = new AddPTPowerThreshold("AddPTPowerThreshold", nmd);
		getMaintChan = new GetMaintenanceChannel(nmd, "GetMaintenanceChannel");
		enaMaintChan = new EnaMaintenanceChannel(nmd, "EnaMaintenanceChannel");
		disaMaintChan = new DisaMaintenanceChannel(nmd, "DisaMaintenanceChannel");
		workingChannels = new WorkingChannel(nmd, "WorkingChannel");
		channelPowerInfo = new ChannelPowerInfo(nmd, "channelPowerInfo");
		opticsProvExtModel = new OpticsProvExtModel(this);
		wlPower = new WlPower(nmd, "WlPower");
	}

	/**
	 * Holds the add/pass-through power thresholds as one sAlarmThresholds struct with a fail range
	 * and a degrade range. The high and low bounds of each range are read by the four
	 * getAddPTThreshold methods.
	 */
	private class AddPTPowerThreshold extends CachedValue {

		public AddPTPowerThreshold(String name, NodeModelDelegate nmd) {
			super(nmd, name);
		}

		protected Object getValue() throws UserException {
			return ifReference.getAddPowerThreshold(getIndex());
		}

		protected void setValue(Object value) throws UserException {
			ifReference.setAddPowerThreshold(getIndex(),
					(sAlarmThresholds) value);
		}

		public Object outer() {
			return this;
		}

		/**
		 * Returns a new struct whose fail and degrade ranges are newly built sValThresholds. The
		 * copy therefore shares no nested objects with the held value, and changing it leaves the
		 * held value untouched.
		 */
		@Override
		protected Object cloneValue() {
			sAlarmThresholds param = (sAlarmThresholds) value;
			sValThresholds failTH = new sValThresholds(param.fail.high, param.fail.low);
			sValThresholds degradeTH = new sValThresholds(param.degrade.high, param.degrade.low);
			return new sAlarmThresholds(failTH, degradeTH);
		}
	}

	/**
	 * Holds the whole sOpticsAlmThresholds struct for this interface: four alarm groups (optical
	 * power, OSC power, VOA, gain), each with fail and degrade ranges.
	 */
	private class AlmThresholds extends CachedValue {

		public AlmThresholds(String name, NodeModelDelegate nmd) {
			super(nmd, name);
		}

		protected Object getValue() throws UserException {
			return ifReference.getOpticsAlmThresholds(getIndex());
		}

		protected void setValue(Object value) throws UserException {
			ifReference.setOpticsAlmThresholds(getIndex(),
					(sOpticsAlmThresholds) value);
		}

		public Object outer() {
			return this;
		}

		/**
		 * Rebuilds all four alarm groups field by field and keeps the ifIndex, so every nested
		 * range in the result is a fresh object. If a group is added to the struct, it must also
		 * be copied here.
		 */
		@Override
		protected Object cloneValue() {
			sOpticsAlmThresholds param = (sOpticsAlmThresholds) value;
			sValThresholds powerFailth = new sValThresholds(
					param.opticalPowerAlmTh.fail.high, 
					param.opticalPowerAlmTh.fail.low );
			sValThresholds powerDegradeth = new sValThresholds(
					param.opticalPowerAlmTh.degrade.high, 
					param.opticalPowerAlmTh.degrade.low);
			sAlarmThresholds optPowThr = new sAlarmThresholds(powerFailth, powerDegradeth);
			sValThresholds osMFailth = new sValThresholds(
					param.oscPowerAlmTh.fail.high, 
					param.oscPowerAlmTh.fail.low );
			sValThresholds osMDegradeth = new sValThresholds(
					param.oscPowerAlmTh.degrade.high, 
					param.oscPowerAlmTh.degrade.low );
			sAlarmThresholds osmPowThr = new sAlarmThresholds(osMFailth, osMDegradeth);
			sValThresholds voaFailth = new sValThresholds(
					param.voaAlmTh.fail.high, 
					param.voaAlmTh.fail.low );
			sValThresholds voaDegradeth = new sValThresholds(
					param.voaAlmTh.degrade.high,
					param.voaAlmTh.degrade.low);
			sAlarmThresholds voaThr = new sAlarmThresholds(voaFailth, voaDegradeth);
			sValThresholds gainFailth = new sValThresholds(
					param.gainAlmTh.fail.high, 
					param.gainAlmTh.fail.low);
			sValThresholds gainDegradeth = new sValThresholds(
					param.gainAlmTh.degrade.high, 
					param.gainAlmTh.degrade.low);
			sAlarmThresholds gainThr = new sAlarmThresholds(gainFailth,gainDegradeth);
			return new sOpticsAlmThresholds(param.ifIndex,
					optPowThr, osmPowThr, voaThr, gainThr);
		}

	}
	
	/**
	 * Threshold holder whose read needs the interval type as an argument. Its write expects an
	 * Object[] of exactly two entries: the thresholds at index 0 and the interval type at index 1,
	 * in the order setOpticsTCAThresholds builds them.
	 */
	private class TCAThresholds extends CachedValue {
    public TCAThresholds(String name, NodeModelDelegate nmd) {
    	super(nmd, name);
    }
    protected Object getValue(Object arg) throws UserException {
			return ifReference.getOpticsTCAThresholds(getIndex(), (eIntervalType)arg);
    }
    protected void setValue(Object value) throws UserException {
			Object[] args = (Object[]) value;
			ifReference.setOpticsTCAThresholds(getIndex(), (sOpticsTCAThresholds)args[0], (eIntervalType)args[1] );
    }
    /**
     * Copies the ifIndex and both PM threshold ranges into new objects, so the returned struct
     * shares nothing with the held value.
     */
    protected Object cloneValue() {
			sOpticsTCAThresholds param = (sOpticsTCAThresholds) value;
			sValThresholds opticalth = new sValThresholds(param.opticalPowerPMTh.high, param.opticalPowerPMTh.low);
			sValThresholds oscth = new sValThresholds(param.oscPowerPMTh.high, param.oscPowerPMTh.low);
			return new sOpticsTCAThresholds(param.ifIndex, opticalth, oscth);
    }
    public Object outer() {
			return this;
    }
	}

	/**
	 * Read-only holder for per-channel power estimates. It takes an Object[] of an int[] of port
	 * numbers and an Integer wavelength code, as packed by getPerChannelPower.
	 */
	private class ChannelPowerInfo extends NonCachedValue {
		public ChannelPowerInfo(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}
		
		protected Object getValue(Object arg) throws UserException {
			Object[] args = (Object[]) arg;
			int[] portNumbers = (int[]) args[0];
			// The Integer is turned back into the IDL wavelength enum, so callers pass the enum's
			// integer code and not a frequency or length.
			eWavelength wavelength = eWavelength.from_int(((Integer)args[1]).intValue());
			return ifReference.getApcEstimationInfo(portNumbers, wavelength);
		}
	}

	/**
	 * Read-only holder that boxes the device's working channel as an Integer; getWorkingChannel
	 * unboxes it again.
	 */
	private class WorkingChannel extends NonCachedValue {
		private WorkingChannel(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}
		protected Object getValue() throws xWrongInterfaceType, 
                                                           xInternalCommError,
                                                           xFeatureUnsupported,
														   xNoSuchInterface,
														   xNotReady  {
			return new Integer(ifReference.getWorkingChannel(getIndex()));
		}
	}
	
  /**
   * Chooses the holder by interval: INTERVAL_15_MIN reads tcaTh15Min, and any other value, null
   * included, reads tcaThDay. The type is passed on as the read argument either way.
   */
  public sOpticsTCAThresholds getOpticsTCAThresholds(eIntervalType type)
          throws NoSuchInterface, WrongInterfaceType {             
    sOpticsTCAThresholds th = null;
    try {
    	if( type == eIntervalType.INTERVAL_15_MIN )
    		th = (sOpticsTCAThresholds)tcaTh15Min.get(type);
    	else
    		th = (sOpticsTCAThresholds)tcaThDay.get(type);
    } catch (xNoSuchInterface e) {
      // The remote exceptions are caught most specific first, because they are UserException
      // subclasses, and any other UserException goes through doUnknown with this method's name.
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (UserException e) {
      throw doUnknown("getOpticsTCAThresholds", e);
    }
    return th;
  }

  /**
   * Packs the thresholds and interval into the two-entry array that TCAThresholds.setValue unpacks
   * by position, then writes through the holder chosen by the same rule as the getter.
   */
  public void setOpticsTCAThresholds(final sOpticsTCAThresholds tcaous, 
                                eIntervalType type)
      throws NoSuchInterface,
             WrongInterfaceType,
			 FeatureUnsupported,
             ProvisionError {
		try {
			Object[] obj_lst = new Object[2];
			obj_lst[0] = tcaous;
			obj_lst[1] = type;
			if( type == eIntervalType.INTERVAL_15_MIN )
				tcaTh15Min.set(obj_lst);
			else
				tcaThDay.set(obj_lst);
		} catch(xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch(xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch(xProvisioningError e) {
			// getProvisioningExceptionInfo copies the rejected range or count out of the remote
			// error, so the ProvisionError can report it.
			throw new ProvisionError(e, getProvisioningExceptionInfo(e));
		} catch(UserException e) {
			throw doUnknown("setOpticsTCAThresholds", e);
		}
  }

  /**
   * Selectors for getOpticsAlm and getOpticsTCAPower: the bound (low or high), the alarm group and
   * the severity level.
   */
  public enum ThType { LOWIDX, HIGHIDX	}
  public enum TCAAlmType { POWER, OSC, VOA, GAIN }
  public enum LevelType {DEGRADE, FAIL}
  
	/**
	 * Reads the full alarm struct once and picks one bound by group, level and bound. For example,
	 * (GAIN, FAIL, HIGHIDX) returns th.gainAlmTh.fail.high. Every combination of the three enums
	 * is covered by the nested switches, so the initial 0 is replaced whenever the read succeeds.
	 */
	public int getOpticsAlm(TCAAlmType alm ,LevelType level, ThType type)
			throws NoSuchInterface, WrongInterfaceType {
		int value = 0;
		sOpticsAlmThresholds th;
		try {
			th = (sOpticsAlmThresholds) almTh.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getOpticsAlmThresholds", e);
		}

		switch (alm) {
		case POWER: {
			switch (level) {
			case DEGRADE: {
				switch (type) {
				case LOWIDX: {
					value = th.opticalPowerAlmTh.degrade.low;
					break;
				}
				case HIGHIDX: {
					value = th.opticalPowerAlmTh.degrade.high;
					break;
				}
				}
				break;
			}
			case FAIL: {
				switch (type) {
				case LOWIDX: {
					value = th.opticalPowerAlmTh.fail.low;
					break;
				}
				case HIGHIDX: {
					value = th.opticalPowerAlmTh.fail.high;
					break;
				}
				}
				break;
			}
			}
			break;
		}
		case OSC: {
			switch (level) {
			case DEGRADE: {
				switch (type) {
				case LOWIDX: {
					value = th.oscPowerAlmTh.degrade.low;
					break;
				}
				case HIGHIDX: {
					value = th.oscPowerAlmTh.degrade.high;
					break;
				}
				}
				break;
			}
			case FAIL: {
				switch (type) {
				case LOWIDX: {
					value = th.oscPowerAlmTh.fail.low;
					break;
				}
				case HIGHIDX: {
					value = th.oscPowerAlmTh.fail.high;
					break;
				}
				}
				break;
			}
			}
			break;
		}
		case VOA: {
			switch (level) {
			case DEGRADE: {
				switch (type) {
				case LOWIDX: {
					value = th.voaAlmTh.degrade.low;
					break;
				}
				case HIGHIDX: {
					value = th.voaAlmTh.degrade.high;
					break;
				}
				}
				break;
			}
			case FAIL: {
				switch (type) {
				case LOWIDX: {
					value = th.voaAlmTh.fail.low;
					break;
				}
				case HIGHIDX: {
					value = th.voaAlmTh.fail.high;
					break;
				}
				}
				break;
			}
			}
			break;
		}
		case GAIN: {
			switch (level) {
			case DEGRADE: {
				switch (type) {
				case LOWIDX: {
					value = th.gainAlmTh.degrade.low;
					break;
				}
				case HIGHIDX: {
					value = th.gainAlmTh.degrade.high;
					break;
				}
				}
				break;
			}
			case FAIL: {
				switch (type) {
				case LOWIDX: {
					value = th.gainAlmTh.fail.low;
					break;
				}
				case HIGHIDX: {
					value = th.gainAlmTh.fail.high;
					break;
				}
				}
				break;
			}
			}
			break;
		}

		}

		return value;
	}
	

	/**
	 * Reads the TCA thresholds for the given interval, using the same holder choice as
	 * getOpticsTCAThresholds, and returns one bound of one PM range. HIGHIDX and any non-LOWIDX
	 * value select the high bound.
	 */
	public int getOpticsTCAPower( eIntervalType each, TCAAlmType alm ,ThType type)
			throws NoSuchInterface, WrongInterfaceType {
		int value = 0;
		sOpticsTCAThresholds th = null;
		try {
			if( each == eIntervalType.INTERVAL_15_MIN )
				th = (sOpticsTCAThresholds)tcaTh15Min.get(each);
			else
				th = (sOpticsTCAThresholds)tcaThDay.get(each);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getOpticsTCAPower", e);
		}

		// The TCA struct only has optical power and OSC ranges, so VOA or GAIN fall through the
		// switch and return 0.
		switch (alm) {
		case POWER: {
			if( type == ThType.LOWIDX )
				value = th.opticalPowerPMTh.low;
			else
				value = th.opticalPowerPMTh.high;
			break;
		}
		case OSC: {
			if( type == ThType.LOWIDX )
				value = th.oscPowerPMTh.low;
			else
				value = th.oscPowerPMTh.high;
			break;
		}
		}

		return value;
	}
	

	/**
	 * Returns the held struct itself, not a copy. Callers that change it should pass it back
	 * through setOpticsAlmThresholds.
	 */
	public sOpticsAlmThresholds getOpticsAlmThresholds() throws NoSuchInterface,
			WrongInterfaceType {
		try {
			return (sOpticsAlmThresholds) almTh.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getOpticsAlmThresholds", e);
		}
	}

	/**
	 * Writes the whole struct at once, so to change one bound a caller reads the struct, edits it
	 * and sets it back. ConfigError and ProvisionError are mapped in addition to the read errors.
	 */
	public void setOpticsAlmThresholds(
			final sOpticsAlmThresholds opticsAlmThresholds)
			throws NoSuchInterface, WrongInterfaceType, ProvisionError,
			ConfigError {
		try {
			almTh.set(opticsAlmThresholds);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xProvisioningError e) {
			throw new ProvisionError(e, getProvisioningExceptionInfo(e));
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setOpticsAlmThresholds", e);
		}
	}

  /**
   * Each of the four add/pass-through getters calls addptTh.get() on its own and returns one
   * bound. Reading all four bounds means four holder reads; getAddPTThresholds returns them
   * together.
   */
  public int getAddPTThresholdFailHigh() throws NoSuchInterface,
                                                WrongInterfaceType {
    int value;
    try {
      value = ((sAlarmThresholds)addptTh.get()).fail.high;
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(UserException e) {
      throw doUnknown("getAddPTThresholdFailHigh", e);
    }
    return value;
  }

  public int getAddPTThresholdFailLow() throws NoSuchInterface,
                                               WrongInterfaceType {
    int value;
    try {
      value = ((sAlarmThresholds)addptTh.get()).fail.low;
    } catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(UserException e) {
      throw doUnknown("getAddPTThresholdFailLow", e);
    }
    return value;
  }
	
	public int getAddPTThresholdDegradeHigh() throws NoSuchInterface,
			WrongInterfaceType {
		int value;
		try {
			value = ((sAlarmThresholds) addptTh.get()).degrade.high;
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getAddPTThresholdDegradeHigh", e);
		}
		return value;
	}

	public int getAddPTThresholdDegradeLow() throws NoSuchInterface,
			WrongInterfaceType {
		int value;
		try {
			value = ((sAlarmThresholds) addptTh.get()).degrade.low;
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getAddPTThresholdDegradeLow", e);
		}
		return value;
	}

	/**
	 * Writes both the fail and the degrade range in one call. The argument is passed to the holder
	 * as is.
	 */
	public void setAddPTThresholds(final sAlarmThresholds thr)
			throws NoSuchInterface, WrongInterfaceType, ProvisionError,
			ConfigError {
		try {
			addptTh.set(thr);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xProvisioningError e) {
			throw new ProvisionError(e, getProvisioningExceptionInfo(e));
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setAddPTThresholds", e);
		}
	}

	public sAlarmThresholds getAddPTThresholds() throws NoSuchInterface,
			WrongInterfaceType {
		try {
			return (sAlarmThresholds) addptTh.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getAddPTThresholds", e);
		}
	}

	/**
	 * Packs the interval type and a boxed interval number into an array that OpticsStats.getValue
	 * reads at indexes 0 and 1. The third slot is left null and not read there.
	 */
	public sOpticsPmStats getOpticsStats(eIntervalType type, short interval)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		try {
			Object[] args = new Object[3];
			args[0] = type;
			args[1] = new Short(interval);
			return (sOpticsPmStats) opticsStats.get(args);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("getOpticsStats", e);
		}
	}

	/**
	 * Clearing goes through the same opticsStats holder as reading, using its write path with just
	 * the interval type.
	 */
	public void clearOpticsStats(eIntervalType type)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		try {
			opticsStats.set(type);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("clearStats", e);
		}
	}

  /**
   * Read-only holder for the general optics attributes, fetched per interface index. Besides the
   * device read, setAttributes pushes new values into it, and its features field drives all the
   * capability checks below.
   */
  protected class GeneralAttributes extends CachedValue {

    private GeneralAttributes(NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }

    protected Object getValue() throws UserException {
      return ifReference.
                getGeneralOpticsAttributes(getIndex());
    }
  }

	/**
	 * Write-only holders: a boxed Integer is handed straight to the device call, and no read path
	 * is defined.
	 */
	private class VOAAttenuation extends NonCachedValue {

		public VOAAttenuation(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected void setValue(Object o) throws UserException {
			ifReference.setVOAAttenuation(getIndex(), (Integer) o);
		}

	}
	
	private class VOAPower extends NonCachedValue {

		public VOAPower(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected void setValue(Object o) throws UserException {
			ifReference.setVOAPower(getIndex(), (Integer) o);
		}

	}

	/**
	 * Laser status holder; it is read-only and refreshed with the other cached holders in
	 * updateLocal.
	 */
	private class LaserStatus extends CachedValue {

    public LaserStatus(NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }
    protected Object getValue() throws UserException {
            return ifReference.getLaserStatus(getIndex());
    }
  }

	/**
	 * Read-only holder for measured values. getActualPower, getOSCPower and getAddPower each pick
	 * one field out of a single fetch.
	 */
	private class ActualOpticsAttributes extends NonCachedValue {

		public ActualOpticsAttributes(String name, NodeModelDelegate nmd) {
			super(nmd, name);
		}

		protected Object getValue() throws UserException {
			return ifReference
					.getActualOpticsAttributes(getIndex());
		}

	}

  /**
   * Write-only holder that sends a power calibration value for this interface; setCalibratedPower
   * uses it.
   */
  private class CalibratedPower extends NonCachedValue {

      public CalibratedPower(NodeModelDelegate nmd, String name) {
          super(nmd, name);
      }
      protected void setValue(Object o) throws UserException {
          ifReference.setPowerCalibration(getIndex(), (Integer)o);
      }
      public Object outer() {
          return this;
      }
  }

  /**
   * Unlike the other holders, it asks for the side of the index given as the argument rather than
   * getIndex(); getSide passes its own index. The int result is boxed so the generic holder can
   * return it.
   */
  private class OpticalSide extends NonCachedValue {

    private OpticalSide (NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }
    protected Object getValue(Object args) throws UserException {
      return new Integer(ifReference.getSide(((Integer)args).intValue()));
    }
  }

	/**
	 * Read-only holder returning the per-wavelength power array for this port.
	 */
	private class WlPower extends NonCachedValue {

		private WlPower(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected Object getValue() throws UserException {
			return ifReference.getAllWLPowerOnPort(getIndex());
		}

	}

  /**
   * Holder for the switchable port state. It reads and writes the IDL enum, and getAddPTPortState
   * exposes the enum's int value.
   */
  private class AddPTPortState extends CachedValue {

    private AddPTPortState (NodeModelDelegate nmd, String name) {
        super(nmd, name);
    }

    protected Object getValue() throws UserException {
        return ifReference.getPortState(getIndex());
        
    }

    protected void setValue(Object o) throws UserException {
        ifReference.setPortState(getIndex(), (eSwitchablePortState)o);
    }

  }
  
  private class OpticsStats extends NonCachedValue {
    public OpticsStats(String name, NodeModelDelegate nmd) {
    	super(nmd, name);
    }

    protected void setValue(Object o) throws UserException {
			ifReference.clearOpticsStats(getIndex(), (eIntervalType)o);
    }
    
    /**
     * Expects the Object[] built by getOptics Stats: index 0 the interval type, index 1 a Short
     * interval number. Passing a plain Integer at index 1 would fail the cast.
     */
    protected Object getValue(Object args) throws UserException {
    	Object[] obrun = (Object[]) args;
    	short b = ((Short)obrun[1]).shortValue();
			return ifReference.getOpticsStats(getIndex(), (eIntervalType)obrun[0], b);
		}
	}

	/**
	 * Write-only holder for the OSRI state; setOSRIStatus only reaches it when feature bit 2 is
	 * set.
	 */
	private class OSRI extends NonCachedValue {
	    public OSRI(NodeModelDelegate nmd, String name) {
	        super(nmd, name);
	    }
	    protected void setValue(Object o) throws UserException {
	        ifReference.setOSRI(getIndex(), (eOSRIStatus)o);
        }
	}

	private class EnaMaintenanceChannel extends NonCachedValue {

		private EnaMaintenanceChannel(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		/**
		 * Expects an int[] of at least five entries. Entries 0, 1, 3 and 4 go to the device
		 * unchanged, and entry 2 is the integer code of the wavelength enum.
		 */
		protected void setValue(final Object o) throws xWrongInterfaceType, 
																			xFeatureUnsupported,
																			xProvisioningError, 
																			xNoSuchInterface {
			int[] val = (int[]) o;
			eWavelength wl = eWavelength.from_int(val[2]);
			ifReference.enableMaintenanceChannel(val[0],val[1],wl,val[3],val[4]);
		}
	}
	
	/**
	 * Write-only holder that disables the maintenance channel given as a boxed Integer; the value
	 * is not tied to getIndex().
	 */
	private class DisaMaintenanceChannel extends NonCachedValue {
		private DisaMaintenanceChannel(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected void setValue(final Object o) throws xWrongInterfaceType, 
		                                              xFeatureUnsupported,
		                                              xProvisioningError, 
		                                              xNoSuchInterface {
			int val = ((Integer)o).intValue();
		ifReference.disableMaintenanceChannel(val);
		}
	}

	private class GetMaintenanceChannel extends NonCachedValue {
		private GetMaintenanceChannel(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}
		/**
		 * Queries the maintenance channel power of the given port ID through CORBA out-parameter
		 * holders. It returns a six-entry array: [port ID, channel, wavelength code, interval,
		 * power, alarms]. Callers of getMaintenanceChanelPower depend on this order.
		 */
		protected Object getValue(Object arg) throws xWrongInterfaceType, 
		                                              xInternalCommError, 
		                                              xFeatureUnsupported, 
		                                              xNoSuchInterface {
			int[]            resValues = new int[6];
			int              portID = ((Integer)arg).intValue();
			eWavelengthHolder    freq = new eWavelengthHolder();
			org.omg.CORBA.IntHolder channel = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder interval = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder alarms = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder power = new org.omg.CORBA.IntHolder();

			ifReference.getMaintenanceChannelPower(portID, channel, freq, interval, power, alarms);
			resValues[0] = portID;
			resValues[1] = channel.value;
			// The wavelength comes back as an IDL enum in the holder and is stored as its integer
			// code, so the whole result stays an int array.
			resValues[2] = freq.value.value();
			resValues[3] = interval.value;
			resValues[4] = power.value;
			resValues[5] = alarms.value;
			return resValues;
		}
	}
	
	/**
	 * Takes the five-entry int[] that EnaMaintenanceChannel.setValue unpacks by position.
	 */
	public void enaMaintenanceChanelPower(final int[] maintPort)
                    throws NoSuchInterface,
                           WrongInterfaceType,
                           InternalCommError,
													 FeatureUnsupported,
                           ProvisionError {
  	try {
			enaMaintChan.set(maintPort);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (xProvisioningError e) {
			// Unlike the other setters, this one builds the ProvisionError from a generic error ID
			// and the remote error's message text, without copying range data.
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new String[]{ e.errorExtraInfo.message() });		
		} catch (UserException e) {
			throw doUnknown("enaMaintenanceChanelPower", e);
		}
	}

	/**
	 * Boxes the channel number for DisaMaintenanceChannel. No ProvisionError is mapped here, so a
	 * provisioning failure ends up in doUnknown.
	 */
	public void disaMaintenanceChanelPower(final int channel)
																					 throws NoSuchInterface,
																									WrongInterfaceType,
																									InternalCommError, 
																									FeatureUnsupported{
  	try {
			disaMaintChan.set(new Integer(channel));
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (UserException e) {
			throw doUnknown("disaMaintenanceChanelPower", e);
		}
	}

	/**
	 * Returns the six-entry array built by GetMaintenanceChannel for the given port ID.
	 */
	public int[] getMaintenanceChanelPower(final int channel)
                                         throws NoSuchInterface,
																									 WrongInterfaceType,
                                                 InternalCommError, 
																								 FeatureUnsupported {
		try {
			return (int[]) getMaintChan.get(new Integer(channel));
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (UserException e) {
			throw doUnknown("getMaintenanceChanelPower", e);
		}
	}

	/**
	 * Adds NotReady to the usual mapping, because the working-channel read can report that the
	 * device is not ready yet.
	 */
	public int getWorkingChannel()	throws NoSuchInterface, 
                                            WrongInterfaceType, 
																					  InternalCommError, 
																						FeatureUnsupported,
																						NotReady {
  	try {
			return ((Integer)workingChannels.get()).intValue();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (xNotReady e) {
			throw new NotReady(e);
		} catch (UserException e) {
			throw doUnknown("getWorkingChannel", e);
		}
	}

  /**
   * Asks the port model for the type string when it is an IOpticsPortModel. Any other kind of port
   * model gives "N/A", and a port model lookup failure is logged and also gives "N/A".
   * NoSuchEquipment and WrongPortType from the port itself are turned into interface exceptions
   * carrying their message.
   */
  public final String getOptPortTypeString() throws NoSuchInterface,
                                                    WrongInterfaceType {
		try {
			IPortModel pm = getPortModel();
	
			if ( pm instanceof IOpticsPortModel ) {
				try {
					return ((IOpticsPortModel)pm).getOptPortTypeString();
				} catch (NoSuchEquipment e) {
					throw new NoSuchInterface(e.getMessage());
				} catch (WrongPortType e) {
					throw new WrongInterfaceType(e.getMessage());
				}
			} else {
				return "N/A";
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			SDebug.printStackTrace(e);
			return "N/A";
		}
  }

  /**
   * Same result as getOptPortTypeString.
   */
  public String getPortTypeString()
                      throws NoSuchInterface,
                             WrongInterfaceType {
    return getOptPortTypeString();
  }

  /**
   * Tries the optics port model's own check first. On any exception it falls back to the
   * OpticalPortType from getOptPortType, and if that also throws it logs the first exception and
   * reports false. isPortTypeRX and isPortTypePT follow the same two-step pattern.
   */
  public boolean isPortTypeTX() {
    boolean isTX;
    try {
      isTX = getOpticsPort().isOptPortTypeTX();
    } catch (Exception e) {
      try {
        isTX = getOptPortType().isPortTypeTX();
      } catch (Exception ex) {
        SDebug.printStackTrace(e);
        isTX = false;
      }
    }
    return isTX; 
  }

  public boolean isPortTypeRX() {
    boolean isRX;
    try {
      isRX = getOpticsPort().isOptPortTypeRX();
    } catch (Exception e) {
      try {
        isRX = getOptPortType().isPortTypeRX();
      } catch (Exception ex) {
        SDebug.printStackTrace(e);
        isRX = false;
      }
    }
    return isRX; 
  }
  
  public boolean isPortTypePT() {
    boolean isPT;
    try {
      isPT = getOpticsPort().isOptPortTypePT();
    } catch (Exception e) {
      try {
        isPT = getOptPortType().isPortTypePT();
      } catch (Exception ex) {
        SDebug.printStackTrace(e);
        isPT = false;
      }
    }
    return isPT; 
  }

  /**
   * The interface type comes from the base interface info, not from the optics holders.
   */
  public eIfType getOptIfType() throws NoSuchInterface{
    return getInfo().ifType;
  }	

  /**
   * Returns the features bitmask from the general attributes. The capability checks test single
   * bits of it; for example, a mask of 0x21 passes both the 0x20 check and the 1 check.
   */
  public int getFeatures() throws NoSuchInterface,
                                  WrongInterfaceType {
		try {
			return ((sGeneralOpticsAttributes)genAttr.get()).features;
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getFeatures", e);
		}
  }

  public eLaserStatus getLaserStatus()
                      throws NoSuchInterface,
                             WrongInterfaceType, 
                             InternalCommError, 
						   	 FeatureUnsupported {
		try { 
			return (eLaserStatus)laserStatus.get();
		} catch(xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
        } catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch(xFeatureUnsupported e) {
			// The FeatureUnsupported carries this method's name, not the remote exception.
			throw new FeatureUnsupported("getLaserStatus");
		} catch(UserException e) {
			throw doUnknown("getLaserStatus", e);
		}
  }

  /**
   * Returns the array from the device read as is. An unsupported feature is reported with this
   * method's name.
   */
  public sOChPowerAttributes[] getAllWlPower()
							throws NoSuchInterface,
									FeatureUnsupported {
		try {
			return (sOChPowerAttributes[])wlPower.get();
		} catch(xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch(xFeatureUnsupported e) {
			throw new FeatureUnsupported("getAllWlPower");
		} catch(UserException e) {
			throw doUnknown("getAllWlPower", e);
		}
  }

  /**
   * Casts the port model to OpticsPortModel. Any exception other than the two named ones,
   * including a failed cast, is reported as WrongInterfaceType with its message.
   */
  public  OpticalPortType getOptPortType() throws NoSuchInterface, 
                                                  WrongInterfaceType {
	try {
		OpticsPortModel opm = (OpticsPortModel) getPortModel();
		return opm.getOptPortType();	
	} catch (NoSuchEquipment e) {
		throw new NoSuchInterface(e.getMessage());
	} catch (WrongPortType e) {
		throw new WrongInterfaceType(e.getMessage());
	} catch (Exception e) {
		throw new WrongInterfaceType(e.getMessage());
	}
  }

  /**
   * Measured power from the actual attributes. No feature bit is checked here, unlike the OSC and
   * add power getters.
   */
  public int getActualPower() throws NoSuchInterface,
                                     WrongInterfaceType, 
                                     InternalCommError {
		try {
			sActualOpticsAttributes attr = (sActualOpticsAttributes) actualOpticsAttr.get();
			return attr.power;
		} catch(xNoSuchInterface e) {
			throw  new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw  new WrongInterfaceType(e);
		} catch(xInternalCommError e) {
			throw new InternalCommError(e);
		} catch(UserException e) {
			throw doUnknown("getActualPower",e);
		}
  }

  /**
   * getFeatures runs outside the try, so its exceptions reach the caller directly. When bit
   * 0x40000 is clear, the call fails with WrongInterfaceType rather than FeatureUnsupported.
   */
  public int getOSCPower() throws NoSuchInterface, 
                                  WrongInterfaceType, 
                                  InternalCommError {
    int capabilities = getFeatures();
    if ((capabilities & 0x40000) == 0x40000) {
    	try {
			sActualOpticsAttributes attr  = (sActualOpticsAttributes) actualOpticsAttr.get();
			return attr.oscPower;
		} catch(xNoSuchInterface e) {
			throw  new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw  new WrongInterfaceType(e);
		} catch(xInternalCommError e) {
			throw new InternalCommError(e);
		} catch(UserException e) {
			throw doUnknown("getOSCPower",e);
		}
    } else {
      throw new WrongInterfaceType("getOSCPower");
    }
  }

  /**
   * Same pattern as getOSCPower, but gated on bit 0x10 and returning the addPower field. A clear
   * bit gives WrongInterfaceType.
   */
  public int getAddPower() throws NoSuchInterface, 
                                  WrongInterfaceType, 
                                  InternalCommError {
    int capabilities = getFeatures();
    if ((capabilities & 0x10) == 0x10) {
          try {
			sActualOpticsAttributes attr = (sActualOpticsAttributes) actualOpticsAttr.get();
			return attr.addPower;
		} catch(xNoSuchInterface e) {
			throw  new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw  new WrongInterfaceType(e);
		} catch(xInternalCommError e) {
			throw new InternalCommError(e);
		} catch(UserException e) {
			throw doUnknown("getAddPower",e);
		}
    } else {
      throw new WrongInterfaceType("getAddPower");
    }
  }

  /**
   * Requires bit 4 of the features; a clear bit gives FeatureUnsupported. The value is read from
   * the general attributes, not the measured ones.
   */
  public int getInsertionLoss() throws FeatureUnsupported,
	                                   NoSuchInterface, 
                                       WrongInterfaceType {
    int capabilities = getFeatures();
    if ((capabilities & 4) == 4) {
            
		try { 
			return ((sGeneralOpticsAttributes)genAttr.get()).insertionLoss;
		}  catch(xNoSuchInterface e) {
				throw  new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
				throw  new WrongInterfaceType(e);
		} catch(UserException e) {
				throw doUnknown("getInsertionLoss",e);
		}
    } else{
        throw new FeatureUnsupported("getInsertionLoss");
    }
  }


  /**
   * Reports whether bit 8 is set. Any failure while reading the features counts as unsupported, so
   * this never throws; the next two checks do the same for bits 0x200 and 0x20000.
   */
  public boolean isPMSupported() {
    boolean mSupported = false;
    try {
      int capabilities = getFeatures();
      if ((capabilities & 8) == 8) {
        mSupported = true;                                                         
      }
    } catch(Exception ex) {
      mSupported = false;
    }
    return mSupported;
  }

  public boolean isOppositePortSupported() {
    boolean supported = false;
    try {
      int capabilities = getFeatures();
      if ((capabilities & 0x200) == 0x200) {
        supported = true;                                                         
      }
    } catch(Exception ex) {
      supported = false;
    }
    return supported;
  }
  public boolean isOCHTERMSupported() {
    boolean supported = false;
    try {
      int capabilities = getFeatures();
      if ((capabilities & 0x20000) == 0x20000) {
        supported = true;                                                         
      }
    } catch(Exception ex) {
      supported = false;
    }
    return supported;
  }

  /**
   * No feature bit is checked here; the device decides, and its xFeatureUnsupported is turned into
   * FeatureUnsupported. setVoaCalibrationAttenuation sends through the same holder but checks bit
   * 1 first.
   */
  public void setVOAAttenuation(final int voaAttena)
                       throws FeatureUnsupported,
                              NoSuchInterface, 
                              WrongInterfaceType, 
                              InternalCommError, 
                              ConfigError, 
                              ProvisionError {
          try {
      	voaAtt.set(new Integer(voaAttena));
      } catch(xNoSuchInterface e) {
      	throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
      	throw new WrongInterfaceType(e);
      } catch(xInternalCommError e) {
      	throw new InternalCommError(e);
      } catch (xConfigError e) {
      	throw new ConfigError(e);
      } catch(xFeatureUnsupported e) {
      	throw new FeatureUnsupported(e);
      } catch(xProvisioningError e) {
      	throw new ProvisionError(e, getProvisioningExceptionInfo(e) );
      } catch(UserException e) {
      	throw doUnknown("setVOAAttenuation",e);
      }
  }

  /**
   * Requires bit 1 and reads the VOA mode from the general attributes.
   */
  public eVOAControlMode getVoaMode() throws FeatureUnsupported,
                                             NoSuchInterface,
                                             WrongInterfaceType {
    int capabilities = getFeatures();
    if ((capabilities & 1) == 1) {
            
		try {
			return ((sGeneralOpticsAttributes)genAttr.get()).voa.mode;
		} catch(xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch(UserException e) {
			throw doUnknown("getVoaMode",e);
		}
    } else{
      throw new FeatureUnsupported("getVoaMode");
    }
  }
  
  /**
   * Checks only bit 1, while getVoaReferencePower below also requires bit 0x20 to be clear; both
   * return the same voa.referencePower field.
   */
  public int getVoaRefPower() throws FeatureUnsupported,
		                               NoSuchInterface,
		                               WrongInterfaceType {
	int capabilities = getFeatures();
	if ((capabilities & 1) == 1) {
    
		try {
			return ((sGeneralOpticsAttributes)genAttr.get()).voa.referencePower;
		} catch(xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch(xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch(UserException e) {
			throw doUnknown("getVoaRefPower",e);
		}
	} else{
		throw new FeatureUnsupported("getVoaRefPower");
	}
  }

  /**
   * Requires bit 2 before writing. When the bit is set, the device's own errors are mapped; an
   * xFeatureUnsupported from the device goes through doUnknown.
   */
  public void setOSRIStatus(final eOSRIStatus newValOSRI)
                                   throws NoSuchInterface, 
                                          WrongInterfaceType, 
                                          InternalCommError, 
                                          FeatureUnsupported {
    int capabilities = getFeatures();
    if ((capabilities & 2) == 2) {
			try{
				osri.set(newValOSRI);
			} catch(xNoSuchInterface e) {
				throw new NoSuchInterface(e);
			} catch(xWrongInterfaceType e) {
				throw new WrongInterfaceType(e);
			} catch(xInternalCommError e) {
				throw new InternalCommError(e);
			} catch(UserException e) {
				throw doUnknown("setOSRIStatus",e);
			}
    } else {
      throw new FeatureUnsupported("setOSRIStatus");
    }
  }

  /**
   * Reads the OSRI state from the general attributes under the same bit 2 check, not from the osri
   * holder, which only writes.
   */
  public eOSRIStatus getOSRIStatus() throws NoSuchInterface,
                                                            WrongInterfaceType, 
                                                            FeatureUnsupported {
    int capabilities = getFeatures();
    if((capabilities & 2) == 2) {
    	try {
    		return  ((sGeneralOpticsAttributes)genAttr.get()).osriState;
    	} catch(xNoSuchInterface e) {
    		throw new NoSuchInterface(e);
    	} catch(xWrongInterfaceType e) {
    		throw new WrongInterfaceType(e);
    	} catch(UserException e) {
    		throw doUnknown("getOSRIStatus",e);
    	}
    } else {
      throw new FeatureUnsupported("getOSRIStatus");
    }
  }

  /**
   * Gated on bit 1. Only UserException is caught, so even xNoSuchInterface from the read is
   * reported through doUnknown.
   */
  public int getVoaCalibrationAttenuation() throws FeatureUnsupported,
                                                   NoSuchInterface,
                                                   WrongInterfaceType {
    int capabilities = getFeatures();
    if ((capabilities & 1) == 1) {
      try {
        return ((sGeneralOpticsAttributes)genAttr.get()).voa.calibrationAttenuation;
      } catch(UserException e) {
        throw doUnknown("getVoaCalibrationAttenuation",e);
      }
    } else {
      throw new FeatureUnsupported("getVoaCalibrationAttenuation");
    }
  }

  /**
   * Sends the value through voaAtt, the same holder and device call as setVOAAttenuation; the
   * difference is the bit 1 check done first.
   */
  public void setVoaCalibrationAttenuation(final int attenuation)
                       throws FeatureUnsupported,
                              NoSuchInterface, 
                              WrongInterfaceType, 
                              InternalCommError, 
                              ConfigError, 
                              ProvisionError {
    int capabilities = getFeatures();
    if ((capabilities & 1) == 1) {
      try {
        voaAtt.set(new Integer(attenuation));
      } catch(xNoSuchInterface e) {
        throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
        throw new WrongInterfaceType(e);
      } catch(xInternalCommError e) {
        throw new InternalCommError(e);
      } catch (xConfigError e) {
        throw new ConfigError(e);
      } catch(xFeatureUnsupported e) {
        throw new FeatureUnsupported(e);
      } catch(xProvisioningError e) {
        throw new ProvisionError(e, getProvisioningExceptionInfo(e));
      } catch(UserException e) {
        throw doUnknown("setVoaCalibrationAttenuation",e);
      }
    } else {
      throw new FeatureUnsupported("setVoaCalibrationAttenuation");
    }
  }

  public int getVoaReferenceAttenuation() throws NoSuchInterface,
                                                 FeatureUnsupported,
                                                 WrongInterfaceType {
    int capabilities = getFeatures();
    if ((capabilities & 1) == 1) {
      try {
        return ((sGeneralOpticsAttributes)genAttr.get()).voa.referenceAttenuation;
      } catch(UserException e) {
        throw doUnknown("getVoaReferenceAttenuation",e);
      }
    } else {
      throw new FeatureUnsupported("getVoaReferenceAttenuation");
    }
  }

  /**
   * getFeatures is called twice in the check, so the features are read twice. For example, a mask
   * of 0x01 reads the value, while 0x21 or 0x20 gives FeatureUnsupported.
   */
  public int getVoaCalibrationPower() throws FeatureUnsupported,
                                             NoSuchInterface,
                                             WrongInterfaceType {
    // only for VOA ports without power calibration
    if ((getFeatures() & 0x20) != 0x20 && (getFeatures() & 1) == 1) {
      try {
        return ((sGeneralOpticsAttributes)genAttr.get()).voa.calibrationPower;
      } catch(xNoSuchInterface e) {
        throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
        throw new WrongInterfaceType(e);
      } catch(UserException e) {
        throw doUnknown("getVoaCalibrationPower",e);
      }
    } else {
      throw new FeatureUnsupported("getVoaCalibrationPower");
    }
  }

  /**
   * Uses the same check as getVoaCalibrationPower (bit 1 set, bit 0x20 clear) and writes through
   * the VOA power holder.
   */
  public void setVOACalibrationPower(final int power)
                       throws FeatureUnsupported,
                              NoSuchInterface, 
                              WrongInterfaceType, 
                              InternalCommError, 
                              ConfigError, 
                              ProvisionError {
    if ((getFeatures() & 0x20) != 0x20 && (getFeatures() & 1) == 1) {
      try {
        voaPower.set(new Integer(power));
      } catch(xNoSuchInterface e) {
        throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
        throw new WrongInterfaceType(e);
      } catch(xInternalCommError e) {
        throw new InternalCommError(e);
      } catch (xConfigError e) {
        throw new ConfigError(e);
      } catch(xFeatureUnsupported e) {
        throw new FeatureUnsupported(e);
      } catch(xProvisioningError e) {
        throw new ProvisionError(e, getProvisioningExceptionInfo(e));
      } catch(UserException e) {
        throw doUnknown("setVOACalibrationPower",e);
      }
    } else {
      throw new FeatureUnsupported("setVOACalibrationPower");
    }
  }

  /**
   * Same check and same error mapping as getVoaCalibrationPower, returning voa.referencePower.
   */
  public int getVoaReferencePower() throws FeatureUnsupported,
                                           NoSuchInterface,
                                           WrongInterfaceType {
    if ((getFeatures() & 0x20) != 0x20 && (getFeatures() & 1) == 1) {
      try {
        return ((sGeneralOpticsAttributes)genAttr.get()).voa.referencePower;
      } catch(xNoSuchInterface e) {
        throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
        throw new WrongInterfaceType(e);
      } catch(UserException e) {
        throw doUnknown("getVoaReferencePower",e);
      }
    } else {
      throw new FeatureUnsupported("getVoaReferencePower");
    }
  }

  /**
   * Requires bit 0x20, the opposite of the VOA calibration power path, and reads the
   * calibratedPower field.
   */
  public int getCalibratedPower() throws FeatureUnsupported,
                                         NoSuchInterface,
                                         WrongInterfaceType {
    int capabilities = getFeatures();
    if((capabilities & 0x20) == 0x20) {
      try {
          return ((sGeneralOpticsAttributes)genAttr.get()).calibratedPower;
      } catch(xNoSuchInterface e) {
          throw new NoSuchInterface(e);
      } catch(xWrongInterfaceType e) {
          throw new WrongInterfaceType(e);
      } catch(UserException e) {
          throw doUnknown("getCalibratedPower",e);
      }
    } else {
      throw new FeatureUnsupported("getCalibratedPower");
    }
  }

  /**
   * Under the 0x20 check it writes through calPower. Only provisioning errors are mapped on their
   * own; everything else goes through doUnknown.
   */
  public void setCalibratedPower(final int powerVal) 
                                    throws FeatureUnsupported,
                                           NoSuchInterface,
                                           WrongInterfaceType,
                                           ProvisionError {
     
    int capabilities = getFeatures();
    if ((capabilities & 0x20) == 0x20) {
    	try {
    		calPower.set(new Integer(powerVal));
    	} catch(xProvisioningError e) {
    		throw new ProvisionError(e, getProvisioningExceptionInfo(e));
    	} catch(UserException e) {
    		throw doUnknown("setCalibratedPower",e);
    	}
    } else {
      throw new FeatureUnsupported("FeatureUnsupported");
    } 
  }

  /**
   * Gated on bit 0x20. All remote exceptions from the read go through doUnknown.
   */
  public int getReferencePower() throws NoSuchInterface,
                                            FeatureUnsupported,
                                            WrongInterfaceType {
    int capabilities = getFeatures();
    if ((capabilities & 0x20) == 0x20) {
     try {
      return ((sGeneralOpticsAttributes)genAttr.get()).referencePower;
     } catch(UserException e) {
       throw doUnknown("getReferencePower",e);
     }
    } else{
      throw new FeatureUnsupported("getReferencePower");
    }
  }

  /**
   * No feature check is made. A provisioning error keeps only its message text, without the range
   * data that getProvisioningExceptionInfo would copy.
   */
  public void setAddPTPortState(final eSwitchablePortState state)
                                    throws FeatureUnsupported,
                                           NoSuchInterface,
                                           WrongInterfaceType,
                                           ProvisionError {
    try {
    	addptPortStatus.set(state);
    } catch(xProvisioningError e) {
    	throw new ProvisionError( e.errorExtraInfo.message() );
    } catch(UserException e) {
      throw doUnknown("setAddPTPortState",e);
    }
  }

  /**
   * Returns the integer value of the held port-state enum. Every remote exception goes through
   * doUnknown.
   */
  public int getAddPTPortState() throws NoSuchInterface,
                                        FeatureUnsupported,
                                        WrongInterfaceType {
    try {
      return ((eSwitchablePortState)addptPortStatus.get()).value();
    } catch(UserException e) {
      throw doUnknown("getAddPTPortState",e);
    }
  }

  /**
   * Splits the struct: the base part updates the inherited interface attributes, and the full
   * struct goes into genAttr, the holder every general-attribute getter reads.
   */
  public void setAttributes(final sGeneralOpticsAttributes newVal, long localTime) {
    super.setAttributes(newVal.base, localTime);
    genAttr.setValueExternally(newVal);
  }

  /**
   * Releases each of the seven CachedValue-based holders and the provisioning extension before the
   * base class. A new cached holder needs a line here and in updateLocal.
   */
  public void dispose() {
      genAttr.dispose();
      laserStatus.dispose();
      addptPortStatus.dispose();
      almTh.dispose();
      tcaTh15Min.dispose();
      tcaThDay.dispose();
      addptTh.dispose();
      opticsProvExtModel.dispose();
      super.dispose();
  }

  /**
   * The provisioning extension is destroyed before the base class is.
   */
  public void destroy() {
      opticsProvExtModel.destroy();
      super.destroy();
  }

  /**
   * Refreshes the same seven CachedValue holders that dispose releases, then the base class.
   * NonCachedValue holders are not listed here.
   */
  protected void updateLocal(long localTimestamp) {
      genAttr.update();
      laserStatus.update();
      addptPortStatus.update();
      almTh.update();
      tcaTh15Min.update();
      tcaThDay.update();
      addptTh.update();
      super.updateLocal(localTimestamp);
  }

	/**
	 * Uses the error's discriminator to decide which values to copy. For case 7 both bounds get
	 * the provisioned-circuit count; for case 6 they get ThRange; for case 3 they get range. For
	 * example, a case 3 error with range 2..10 gives lowValue 2 and hiValue 10, and any other case
	 * leaves the bounds at their defaults.
	 */
	protected ProvisionExceptionData getProvisioningExceptionInfo(xProvisioningError e) {
        ProvisionExceptionData res = new ProvisionExceptionData();
        res.discriminator = e.errorExtraInfo.discriminator().value();
        switch(res.discriminator) {
        case 7:
            res.hiValue = res.lowValue = e.errorExtraInfo.provisionedCircuits();
            break;
        case 6:
            res.lowValue = e.errorExtraInfo.ThRange().lowValue;
            res.hiValue = e.errorExtraInfo.ThRange().hiValue;
            break;
        case 3:
            res.lowValue = e.errorExtraInfo.range().lowValue;
            res.hiValue = e.errorExtraInfo.range().hiValue;
            break;
        default:
            break;
        }
        // The discriminator field is then replaced by the error code, so callers see the error
        // code there and not the discriminator used for the switch.
        res.discriminator = e.errorCode.value();
        return res;
    }

  /**
   * Unchecked cast of the port model; the isPortType methods catch the failure of a non-optics
   * port model through their catch of Exception.
   */
  private IOpticsPortModel getOpticsPort() throws AbstractCmsNoSuchEntityException {
    return (IOpticsPortModel)getPortModel();
  }

  public int getPortNumber() throws NoSuchInterface {
    return getInfo().portNumber;
  }
  
    public String getPortName() throws NoSuchInterface {
            return getInfo().descr;
    }

    /**
     * Passes this interface's index as the holder argument, and OpticalSide turns the device's int
     * result into an Integer.
     */
    public int getSide() throws NoSuchInterface,
                                WrongInterfaceType, 
                                InternalCommError {
		try {
			return ((Integer) side.get(new Integer(getIndex()))).intValue();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("getSide",e);
		}
  }

  /**
   * Maps the side number to a role through DwdmSide, so it fails the same way getSide does.
   */
  public int getRole() throws NoSuchInterface,
                             WrongInterfaceType, 
                             InternalCommError {
    return DwdmSide.getSideRole(getSide());
  }

	/**
	 * True only when the line wavelength is known. An unknown wavelength, or an extension that
	 * does not support wavelengths, gives false; the latter is also written to the debug log.
	 */
	public boolean isWavelengthSupported() throws NoSuchInterface,
																 WrongInterfaceType {
		try {
			eWavelength wl = opticsProvExtModel.getLineWavelength();
			if(wl.equals(eWavelength.WV_UNKNOWN))
				return false;
			return true;
		} catch(UnsupportedOperation e) {
			
			if (db.on()) {db.println("Non-optical channel models do not support wavelength attributes.");}
			return false;

		}
	}

	/**
	 * Returns the integer code of the line wavelength enum. An unsupported extension is reported
	 * as WrongInterfaceType.
	 */
	public int getActualWaveLength() throws WrongInterfaceType,
		NoSuchInterface {
		int wl = 0;
		try {
			wl = opticsProvExtModel.getLineWavelength().value();
		} catch(UnsupportedOperation e) {
			throw new WrongInterfaceType("Non-optical channel models do not support wavelength attributes.");
		}
		return wl;
	}


	/**
	 * Reads the same line wavelength as getActualWaveLength and returns its code.
	 */
	public int getExpectedWaveLength() throws WrongInterfaceType,
                NoSuchInterface {
		int wl = 0;
		try {
			wl =  opticsProvExtModel.getLineWavelength().value();
		} catch(UnsupportedOperation e) {
			throw new WrongInterfaceType("Non-optical channel models do not support wavelength attributes.");
		}
		return wl;
	}

  /**
   * Always throws WrongInterfaceType, whatever the value given.
   */
  public void setWaveLength(final int newWl) 
                             throws NoSuchInterface,
                                    WrongInterfaceType,
                                    DetailedConfigError {
		throw new WrongInterfaceType("Non-optical channel models do not support wavelength attributes.");
	}

	/**
	 * OCH ports are channel ports. OTS ports count only when isWavelengthSupported is true, and a
	 * WrongInterfaceType from that check gives false. NoSuchInterface from reading the type is not
	 * caught.
	 */
	public boolean isChannelPort() throws NoSuchInterface {
		eIfType type = getOptIfType();
		try {
			if (type.equals(eIfType.OCH) ||
					(type.equals(eIfType.OTS) && isWavelengthSupported()))
				return true;
			return false;
		} catch(WrongInterfaceType e ) {
			return false;
		}
	}

	/**
	 * True for both OTS and AOTS interface types.
	 */
	public boolean isOtsPort() throws NoSuchInterface {
		eIfType type = getOptIfType();
		if (type.equals(eIfType.OTS) ||  type.equals(eIfType.AOTS))
			return true;
		return false;
	}
	
	public boolean isOmsPort() throws NoSuchInterface {
		eIfType type = getOptIfType();
		if (type.equals(eIfType.OMS) )
			return true;
		return false;
	}

	/**
	 * Looks up the channel power parameter for this index at OTS granularity and divides its
	 * current value by 10, so a stored -140 becomes "-14.0". Without a parameter, DEFAULT_P_TARGET
	 * gives the same "-14.0".
	 */
	public String defaultPTargetMaintenance(){
    AnsParamModel param= ANSManager.getInstance(getNodeModelDelegate()).
    getNeANSModel().getAnsParam(getIndex(),
    eParamType.TY_CHPWR,
                                eSpectrumGranularity.SP_OTS, 0);
    
    double pTarget = DEFAULT_P_TARGET;
    if (param!=null)
        pTarget = param.getParamInfo().value.currentValue/(10.);
    return String.valueOf(pTarget);    
	}
	
	/**
	 * Starts from 20. For an IN_EXPRESS port it stays 20 when a passive unit of type 313 is
	 * present, becomes 16 when only type 314 is found, and stays 20 when neither is. An ADD port
	 * gets 22, and any other port keeps 20. Any exception is logged and the value reached so far
	 * is returned.
	 */
	public String defaultVOAAttenuationMaintenance() throws NoSuchInterface, WrongInterfaceType {
		double attenuation = VOA_ATT_20;
		try{

			if (getOptPortType() == OpticalPortType.IN_EXPRESS) {
				if(PassiveModuleModel.getPassiveUnitByType(getNodeModelDelegate(), 313).length>0)
					attenuation = VOA_ATT_20;
				else if (PassiveModuleModel.getPassiveUnitByType(getNodeModelDelegate(), 314).length>0)
					attenuation = VOA_ATT_16;
			}else if (getOptPortType() == OpticalPortType.ADD) {
				attenuation = VOA_ATT_22;
			}
		}catch(Exception e){
			SDebug.printStackTrace(e);
		}
		
		return String.valueOf(attenuation);
	}
	
	/**
	 * Defaults for the two maintenance helpers above; the results are returned as the text of
	 * these doubles.
	 */
	private static final double DEFAULT_P_TARGET = -14.0;
	private static final double VOA_ATT_20 = 20.0;
	private static final double VOA_ATT_22 = 22.0;
	private static final double VOA_ATT_16 = 16.0;
	
	
	/**
	 * Returns the first entry of the reverse port list; an empty list would raise
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getReversePort() throws NoSuchInterface,
	                                   WrongInterfaceType {
		return getReversePortList()[0];
	}
	
	/**
	 * Asks the node's optical patch cord model for this index. Its port and equipment exceptions
	 * become interface exceptions with their readable messages, and an unsupported port is also
	 * written to the debug log in hex.
	 */
	public int[] getReversePortList() throws NoSuchInterface,
	                                         WrongInterfaceType {
		try {
			return node.getOpticalPatchCordModel().getReversePort(getIndex());
		} catch (WrongPortType e) {
			if(db.on()) {
				db.println("Unsupported port for 0x" + Integer.toHexString(getIndex()));
			}
			throw new WrongInterfaceType(e.getPrettyMessage());
		} catch (NoSuchEquipment e) {
			throw new NoSuchInterface(e.getPrettyMessage());
		}	
	}
	
    /**
     * Finds the reverse port index first, then scans the module's child port models for the first
     * one whose interface has that index. It returns null when none matches or the module lookup
     * fails, but exceptions from getReversePort itself reach the caller.
     */
    public IFvInterfaceModel getReversePortModel() throws NoSuchInterface,
                                                          WrongInterfaceType {
        int reversePortIndex = getReversePort();
        IFvInterfaceModel reversePortModel = null;
        try {
            Iterator it = getModuleModel().getChildren().iterator();
            while (it.hasNext()) {
                IFvPortModel pm = (IFvPortModel) it.next();
                // Every child of the module is assumed to be an IFvPortModel; the cast would fail
                // otherwise.
                if (pm.getIFvInterfaceModel().getIndex() == reversePortIndex) {
                    reversePortModel = pm.getIFvInterfaceModel();
                    break;
                }
            }                
        } catch (AbstractCmsNoSuchEntityException e) {
            SDebug.printStackTrace(e);
        }
        return reversePortModel;
    }

	/**
	 * Collects the models one layer above the selected items on the given card and keeps only
	 * OpticsOchTermModel entries. Each wavelength is returned as a display string ending in
	 * "<BR>", in the collection's order.
	 */
	public String[] getUsedWavelength(final IFvOpticsLineModel[] selItems, final IFvCardModel card) {
    Collection usedChans = getHigherLayerModels((InterfaceModel[]) selItems, 1, (IModel) card);
    ArrayList    wlen = new ArrayList();

      for (InterfaceModel channel : (Collection<InterfaceModel>) usedChans) {
        if(channel instanceof OpticsOchTermModel){
            OpticsOchTermModel term = (OpticsOchTermModel) channel;

            try {
              int erw = term.getActualWaveLength();
              // A channel whose wavelength read fails is logged and left out, so the result can be
              // shorter than the number of terminations.
              wlen.add(Wavelength.getWavelengthStringFromWavelength(erw) + "<BR>");
            } catch (NoSuchInterface ex) {
              FunctDebug.printStackTrace(ex);
            } catch (WrongInterfaceType ex) {
              FunctDebug.printStackTrace(ex);
            }
        }  
      }
    return (String[]) wlen.toArray(new String[0]);

	}
			
	/**
	 * Packs the port numbers and a boxed wavelength code in the order ChannelPowerInfo.getValue
	 * unpacks them, then turns each remote struct into an ApcEstimationInfo at the same position.
	 */
	public ApcEstimationInfo[] getPerChannelPower(int[] portNumbers, int waveLength)
		throws UserException {
		ApcEstimationInfo res[] = null;
		try {
			Object[] args = new Object[2];
			args[0] = portNumbers;
			args[1] = new Integer(waveLength);
			sApcEstimationInfo[] info = (sApcEstimationInfo[]) channelPowerInfo.get(args);
			res = new ApcEstimationInfo[info.length];
			for(int i=0; i < info.length; i++)
				res[i] = new ApcEstimationInfo(
																			 info[i].portIndex,
																			 info[i].perChannelPower,
																			 info[i].numberOfChannels);

		} catch(AbstractCmsIOException e) {
			// On this I/O failure the stack trace is printed and null is returned, so callers must
			// handle a null result as well as an exception.
			e.printStackTrace();
		} catch (UserException e) {
			throw doUnknown("getPerChannelPower",e);
		}
		return res;
	}
	
	/**
	 * This model keeps no loopback state and reports 0.
	 */
	public int getLoopbackAsInt(){
		return 0;
	}

	/**
	 * Requires every bit of the given mask to be set. For example, 0x21 needs both 0x20 and 0x1,
	 * and a mask of 0 is always supported. A failure to read the features is logged and reported
	 * as false.
	 */
	public  boolean isFeatureSupported(int feature)
	{
		int capacity = 0;
		boolean fSupported = false;
		
		try {
			capacity = getFeatures();
			if ((capacity & feature) == feature)
				fSupported = true;
		} catch(WrongInterfaceType e) {
			SDebug.printStackTrace(e);
		} catch (NoSuchInterface e) {
			SDebug.printStackTrace(e);
		}
		
		return fSupported;
	}

}
