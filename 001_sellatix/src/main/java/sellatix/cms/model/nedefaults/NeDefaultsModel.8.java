package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.model.Model;

import org.omg.CORBA.UserException;

/*
 * Provides access to default config contained in this NE. Supports pass through
 * of Set and Get calls to attributes in CMS CORBA interfaces if there exists the
 * appropriate interface.
 * 
 * CORBA interface errors from these calls are passed to a common handler.
 */
public abstract class NeDefaultsModel extends Model
{
	// Set Default functions

	public void setDefDwdmCardConfig(eEqType eqType, eTermMode termMode, eAisSquelchMode aisSquelchMode) throws Exception
	{
		// The array order is the contract with the attribute object: equipment type, then term
		// mode, then squelch mode. The same array is reused for the error report.
		Object[] params = {eqType, termMode, aisSquelchMode};

		try
		{
			defDwdmCardConfigData.set(params);
		}
		catch(xConfigError ex)
		{
			// xConfigError is caught ahead of the general UserException so that the report can
			// carry the specific explanation about squelch mode versus term mode. It must stay
			// first, or the general handler would take it.
			doException(defDwdmCardConfigData.getAttributeName(), params, ex, "The squelch mode is inconsistent with the term mode.");
		}
		catch(UserException ex)
		{
			doException(defDwdmCardConfigData.getAttributeName(), params, ex);
		}
	}

	public void setDefAdminState(eEqType eqType, eEqType portType, eAdminState state) throws Exception
	{
		// Key order is card type, then port type, then the value to set. getDefAdminState passes
		// the first two keys in the same order.
		Object[] params = { eqType, portType, state};

		try
		{
			defAdminState.set(params);
		}
		catch(UserException ex)
		{
			doException(defAdminState.getAttributeName(), params, ex);
		}
	}

	public void setDefAinsSoakTime(eEqType eqType, eEqType portType, short minutes) throws Exception
	{
		// The value is labelled "15 minute periods" even though the parameter is named minutes.
		// Check which unit the attribute expects before changing callers.
		Object[] params = { eqType, portType, new AnnotatedShort("", minutes, "15 minute periods")};

		try
		{
			defAinsSoakTime.set(params);
		}
		catch(UserException ex)
		{
			doException(defAinsSoakTime.getAttributeName(), params, ex);
		}
	}

	public void setDefLITimer(eEqType eqType, eEqType portType, short milliseconds) throws Exception
	{
		// No measurement label is given, so the two-argument constructor applies an empty one.
		Object[] params = { eqType, portType, new AnnotatedShort("", milliseconds)};

		try
		{
			defLITimer.set(params);
		}
		catch(UserException ex)
		{
			doException(defLITimer.getAttributeName(), params, ex);
		}
	}

	public void setAisvOnSdp(boolean isEnabled) throws Exception
	{
		Object[] params = { new AnnotatedBoolean("Enabled", isEnabled, "")};

		try
		{
			// Only the single annotated value is passed to set. The array is kept so doException
			// still gets a parameter list to report.
			defAisvOnSdp.set(params[0]);
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdp.getAttributeName(), params, ex);
		}
	}

	public void setAisvOnSdpBerLevel(short berLevel) throws Exception
	{
		// The "1E-10" text is only the annotation shown alongside the value. The short itself is
		// passed through unchanged.
		Object[] params = { new AnnotatedShort("", berLevel, "1E-10")};

		try
		{
			// As in setAisvOnSdp, only the single element is passed, and the array is used only
			// for the error report.
			defAisvOnSdpBerLevel.set(params[0]);
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdpBerLevel.getAttributeName(), params, ex);
		}
	}

	public void setDefAlsMode(eEqType eqType, eEqType portType, eALSMode mode) throws Exception
	{
		Object[] params = { eqType, portType, mode};

		try
		{
			defAlsMode.set(params);
		}
		catch(UserException ex)
		{
			doException(defAlsMode.getAttributeName(), params, ex);
		}
	}

	public void setDefAlsRecoveryInterval(eEqType eqType, eEqType portType, short seconds) throws Exception
	{
		Object[] params = { eqType, portType, new AnnotatedShort("", seconds, "seconds")};

		try
		{
			defAlsRecoveryInterval.set(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryInterval.getAttributeName(), params, ex);
		}
	}

	public void setDefAlsRecoveryPulseWidth(eEqType eqType, eEqType portType, short seconds) throws Exception
	{
		Object[] params = { eqType, portType, new AnnotatedShort("", seconds, "seconds")};

		try
		{
			defAlsRecoveryPulseWidth.set(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryPulseWidth.getAttributeName(), params, ex);
		}
	}

	/**
	 * The whole voltage structure is the only parameter. The matching getter instead looks the
	 * value up by chassis voltage type.
	 */
	public void setDefPowerMonitor(sPwrMonVoltage pwrMon) throws Exception
	{
		Object[] params = { pwrMon };

		try
		{
			defPowerMonitor.set(params);
		}
		catch(UserException ex)
		{
			doException(defPowerMonitor.getAttributeName(), params, ex);
		}
	}

	public void setDefCardOperMode(eEqType eqType, eCardOperMode mode) throws Exception
	{
		Object[] params = { eqType, mode };

		try
		{
			defCardOperMode.set(params);
		}
		catch(UserException ex)
		{
			doException(defCardOperMode.getAttributeName(), params, ex);
		}
	}

	public void setDefPortToVtMappingMode(eEqType eqType, ePortToVtMappingMode mode) throws Exception
	{
		Object[] params = { eqType, mode };

		try
		{
			defPortToVtMappingMode.set(params);
		}
		catch(UserException ex)
		{
			doException(defPortToVtMappingMode.getAttributeName(), params, ex);
		}
	}

	public void setDefPluggableEqType(eEqType eqType, eEqType portType, eEqType pluggableEqType) throws Exception
	{
		Object[] params = { eqType, portType, pluggableEqType };

		try
		{
			defPluggableEqType.set(params);
		}
		catch(UserException ex)
		{
			doException(defPluggableEqType.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1RetimingEnabled(eEqType eqType, eEqType portType, boolean enabled) throws Exception
	{
		// Boolean defaults are wrapped as AnnotatedBoolean titled "Enabled" with no measurement.
		// The getter casts the result straight to Boolean.
		Object[] params = { eqType, portType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defDs1RetimingEnabled.set(params);
		}
		catch(UserException ex)
		{
			doException(defDs1RetimingEnabled.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1AisvEnabled(eEqType eqType, eEqType portType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, portType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defDs1AisvEnabled.set(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisvEnabled.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1AisOnLofEnabled(eEqType eqType, eEqType portType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, portType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defDs1AisOnLofEnabled.set(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisOnLofEnabled.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1Mapping(eEqType cardEqType, eEqType portEqType, eDs1Mapping ds1Mapping) throws Exception
	{
		Object[] params = { cardEqType, portEqType, ds1Mapping };

		try
		{
			defDs1Mapping.set(params);
		}
		catch( xUnsupportedOperation ex )
		{
			throw new Exception("Unsupported operation");
		}
		catch( xNoSuchEquipment ex )
		{
			throw new Exception("Invalid equipment");
		}
		catch(UserException ex)
		{
			// Only this fallback includes the equipment names and the original exception text in
			// the message.
			throw new Exception("setDefDs1Mapping: cardEqType=" + eqType2Name(cardEqType) + ", portEqType=" + eqType2Name(portEqType) + ", " + ex);
		}

	}

	public void setDefE1SaBit(eEqType cardEqType, eEqType portEqType, eSaBit saBit) throws Exception
	{
		Object[] params = { cardEqType, portEqType, saBit };

		try
		{
			defE1SaBit.set(params);
		}
		catch( xUnsupportedOperation ex )
		{
			// As in setDefDs1Mapping, the specific case replaces the original exception with a
			// fixed message.
			throw new Exception("Unsupported operation");
		}
		catch( xNoSuchEquipment ex )
		{
			throw new Exception("Invalid equipment");
		}
		catch(UserException ex)
		{
			throw new Exception("setDefE1SaBit: cardEqType=" + eqType2Name(cardEqType) + ", portEqType=" + eqType2Name(portEqType) + ", " + ex);
		}

	}

	public void setDefML2MapperEtherLineAdminInfo(eEqType eqType, eEqType portType, sML2MapperEtherLineAdminInfo adminInfo) throws Exception
	{
		Object[] params = { eqType, portType, adminInfo };

		try
		{
			defML2MapperEtherLineAdminInfo.set(params);
		}
		catch(UserException ex)
		{
			doException(defML2MapperEtherLineAdminInfo.getAttributeName(), params, ex);
		}
	}

	public void setDefCE1000EtherLineAdminInfo(eEqType eqType, eEqType portType, sCE1000EtherLineAdminInfo adminInfo) throws Exception
	{
		Object[] params = { eqType, portType, adminInfo };

		try
		{
			defCE1000EtherLineAdminInfo.set(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000EtherLineAdminInfo.getAttributeName(), params, ex);
		}
	}

	public void setDefCE1000PosPortAdminInfo(eEqType eqType, eEqType portType, sML2PosPortAdminInfo adminInfo) throws Exception
	{
		Object[] params = { eqType, portType, adminInfo };

		try
		{
			defCE1000PosPortAdminInfo.set(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000PosPortAdminInfo.getAttributeName(), params, ex);
		}
	}

	public void setDefLoopbackAis(eEqType eqType, eEqType portType, eLoopback eloopback, boolean enabled) throws Exception
	{
		// The loopback type is part of the key, placed between the port type and the annotated
		// flag. getDefLoopbackAis uses the same order.
		Object[] params = { eqType, portType, eloopback, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defLoopbackAis.set(params);
		}
		catch(UserException ex)
		{
			doException(defLoopbackAis.getAttributeName(), params, ex);
		}
	}

	public void setDefIosConsolePortAccess(eEqType eqType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defIosConsolePortAccess.set(params);
		}
		catch(UserException ex)
		{
			doException(defIosConsolePortAccess.getAttributeName(), params, ex);
		}
	}

	public void setDefIosRadiusRelayAccess(eEqType eqType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defIosRadiusRelayAccess.set(params);
		}
		catch(UserException ex)
		{
			doException(defIosRadiusRelayAccess.getAttributeName(), params, ex);
		}
	}

	public void setDefPreServiceAlarmSuppress(eEqType eqType, eEqType portEqType, boolean enabled) throws Exception
	{
		// This value is a plain Boolean rather than an AnnotatedBoolean like the other enable
		// flags, so it carries no title or measurement.
		Object[] params = { eqType, portEqType, new Boolean(enabled)};

		try
		{
			defPreServiceAlarmSuppress.set(params);
		}
		catch(UserException ex)
		{
			doException(defPreServiceAlarmSuppress.getAttributeName(), params, ex);
		}
	}

	// Get Default functions

	public eAdminState getDefAdminState(eEqType eqType, eEqType portType) throws Exception
	{
		// If doException returns instead of throwing, the caller gets this preset ADMIN_OOS_DSBLD
		// rather than a value read from the NE. Each getter below follows the same rule with its
		// own preset: 0, false or null.
		eAdminState ret = eAdminState.ADMIN_OOS_DSBLD;
		Object[] params = { eqType, portType };

		try
		{
			ret = (eAdminState) defAdminState.get(params);
		}
		catch(UserException ex)
		{
			doException(defAdminState.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefAinsSoakTime(eEqType eqType, eEqType portType) throws Exception
	{
		short ret = 0;
		Object[] params = { eqType, portType };

		try
		{
			// The cast and auto-unboxing need the attribute to return a Short. A different type
			// throws ClassCastException, and these are not UserExceptions, so they pass by the
			// handler.
			ret = (Short) defAinsSoakTime.get(params);
		}
		catch(UserException ex)
		{
			doException(defAinsSoakTime.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefLITimer(eEqType eqType, eEqType portType) throws Exception
	{
		short ret = 0;
		Object[] params = { eqType, portType };

		try
		{
			ret = (Short) defLITimer.get(params);
		}
		catch(UserException ex)
		{
			doException(defLITimer.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getAisvOnSdp() throws Exception
	{
		boolean ret = false;

		try
		{
			ret = (Boolean) defAisvOnSdp.get();
		}
		catch(UserException ex)
		{
			// This attribute takes no keys, so the error report gets an empty array rather than a
			// parameter list.
			doException(defAisvOnSdp.getAttributeName(), new Object[]{}, ex);
		}

		return ret;

	}

	public short getAisvOnSdpBerLevel() throws Exception
	{
		short ret = 0;

		try
		{
			ret = (Short) defAisvOnSdpBerLevel.get();
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdpBerLevel.getAttributeName(), new Object[]{}, ex);
		}

		return ret;

	}

	public void handleAllowUpsrOverOnePlusOne(IDefaultsValue idv, boolean allow) throws Exception
	{
		IDefaultsValue[] params = { idv };

		// No UserException handling here, so any failure from handle goes straight to the caller.
		// idv must be non-null, because its parentage is read before anything else happens.
		allowUpsrOverOnePlusOne.handle(idv.getParentage(), params, allow);
	}

	public boolean allowUpsrOverOnePlusOne() throws Exception
	{
		boolean ret = false;

		try
		{
			ret = (Boolean) allowUpsrOverOnePlusOne.get();
		}
		catch(UserException ex)
		{
			// Unlike the other no-key getters, this one passes null instead of an empty array as
			// the parameter list.
			doException(allowUpsrOverOnePlusOne.getAttributeName(), null, ex);
		}

		return ret;
	}

	public eAisSquelchMode getDefAisSquelchMode(eEqType eqType) throws Exception
	{
		eAisSquelchMode ret = null;
		Object[] params = { eqType };

		try
		{
			ret = (eAisSquelchMode) defAisSquelchMode.get(params);
		}
		catch(UserException ex)
		{
			doException(defAisSquelchMode.getAttributeName(), params, ex);
		}

		return ret;
	}

	public eALSMode getDefAlsMode(eEqType eqType, eEqType portEqType) throws Exception
	{
		eALSMode ret = null;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (eALSMode) defAlsMode.get(params);
		}
		catch(UserException ex)
		{
			doException(defAlsMode.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefAlsRecoveryInterval(eEqType cardEqType, eEqType portEqType) throws Exception
	{
		short ret = 0;
		Object[] params = { cardEqType, portEqType };

		try
		{
			ret = (Short) defAlsRecoveryInterval.get(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryInterval.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefAlsRecoveryPulseWidth(eEqType cardEqType, eEqType portEqType) throws Exception
	{
		short ret = 0;
		Object[] params = { cardEqType, portEqType };

		try
		{
			ret = (Short) defAlsRecoveryPulseWidth.get(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryPulseWidth.getAttributeName(), params, ex);
		}

		return ret;
	}

	public sPwrMonVoltage getDefPowerMonitor(eChassisVoltageType cardType) throws Exception
	{
		sPwrMonVoltage ret = null;
		Object[] params = { cardType };

		try
		{
			ret = (sPwrMonVoltage) defPowerMonitor.get(params);
		}
		catch(UserException ex)
		{
			doException(defPowerMonitor.getAttributeName(), params, ex);
		}

		return ret;
	}

	public eCardOperMode getDefCardOperMode(eEqType eqType) throws Exception
	{
		eCardOperMode ret = null;

		try
		{
			// The equipment type is passed bare, not wrapped in an array. The error report then
			// gets an empty array, so it does not name the equipment type that failed.
			ret = (eCardOperMode) defCardOperMode.get(eqType);
		}
		catch(UserException ex)
		{
			doException(defCardOperMode.getAttributeName(), new Object[]{}, ex);
		}

		return ret;
	}

	public ePortToVtMappingMode getDefPortToVtMappingMode(eEqType eqType) throws Exception
	{
		ePortToVtMappingMode ret = null;

		try
		{
			// Like getDefCardOperMode, this passes the bare type and reports an empty parameter
			// list on failure.
			ret = (ePortToVtMappingMode) defPortToVtMappingMode.get(eqType);
		}
		catch(UserException ex)
		{
			doException(defPortToVtMappingMode.getAttributeName(), new Object[]{}, ex);
		}

		return ret;
	}

	public eEqType getDefPluggableEqType(eEqType eqType, eEqType portEqType) throws Exception
	{
		eEqType ret = null;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (eEqType) defPluggableEqType.get(params);
		}
		catch(UserException ex)
		{
			doException(defPluggableEqType.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefDs1RetimingEnabled(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (Boolean) defDs1RetimingEnabled.get(params);
		}
		catch(UserException ex)
		{
			doException(defDs1RetimingEnabled.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefDs1AisvEnabled(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (Boolean) defDs1AisvEnabled.get(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisvEnabled.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefDs1AisOnLofEnabled(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (Boolean) defDs1AisOnLofEnabled.get(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisOnLofEnabled.getAttributeName(), params, ex);
		}

		return ret;
	}

	public eDs1Mapping getDefDs1Mapping(eEqType eqType, eEqType portEqType) throws Exception
	{
		eDs1Mapping ret = null;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (eDs1Mapping) defDs1Mapping.get(params);
		}
		catch( xUnsupportedOperation ex )
		{
			// The getter mirrors setDefDs1Mapping's handling, so every failure reaches the caller
			// as an Exception and the null preset is never returned after an error.
			throw new Exception("Unsupported operation");
		}
		catch( xNoSuchEquipment ex )
		{
			throw new Exception("Invalid equipment");
		}
		catch(UserException ex)
		{
			throw new Exception("getDefDs1Mapping: cardEqType=" + eqType2Name(eqType) + ", portType=" + eqType2Name(portEqType) + ", " + ex);
		}

		return ret;
	}

	public eSaBit getDefE1SaBit(eEqType eqType, eEqType portEqType) throws Exception
	{
		eSaBit ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			ret = (eSaBit) defE1SaBit.get(params);
		}
		catch( xUnsupportedOperation ex)
		{
			throw new Exception("Unsupported operation");
		}
		catch( UserException ex)
		{
			throw new Exception("getDefE1SaBit: cardEqType=" + eqType2Name(eqType) + ", portType=" + eqType2Name(portEqType) + ", " + ex);
		}
		return ret;
	}

	public sML2MapperEtherLineAdminInfo getDefML2MapperEtherLineAdminInfo(eEqType eqType, eEqType portEqType) throws Exception
	{
		sML2MapperEtherLineAdminInfo ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			ret = (sML2MapperEtherLineAdminInfo) defML2MapperEtherLineAdminInfo.get(params);
		}
		catch(UserException ex)
		{
			doException(defML2MapperEtherLineAdminInfo.getAttributeName(), params, ex);
		}
		return ret;
	}

	public sCE1000EtherLineAdminInfo getDefCE1000EtherLineAdminInfo(eEqType eqType, eEqType portEqType) throws Exception
	{
		sCE1000EtherLineAdminInfo ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			ret = (sCE1000EtherLineAdminInfo) defCE1000EtherLineAdminInfo.get(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000EtherLineAdminInfo.getAttributeName(), params, ex);
		}
		return ret;
	}

	public sML2PosPortAdminInfo getDefCE1000PosPortAdminInfo(eEqType eqType, eEqType portEqType) throws Exception
	{
		sML2PosPortAdminInfo ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			ret = (sML2PosPortAdminInfo) defCE1000PosPortAdminInfo.get(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000PosPortAdminInfo.getAttributeName(), params, ex);
		}
		return ret;
	}

	public boolean getDefLoopbackAis(eEqType eqType, eEqType portEqType, eLoopback loopback) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType, loopback };

		try
		{
			ret = (Boolean) defLoopbackAis.get(params);
		}
		catch(UserException ex)
		{
			doException(defLoopbackAis.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefIosConsolePortAccess(eEqType eqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType };

		try
		{
			ret = (Boolean) defIosConsolePortAccess.get(params);
		}
		catch(UserException ex)
		{
			doException(defIosConsolePortAccess.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefIosRadiusRelayAccess(eEqType eqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType };

		try
		{
			ret = (Boolean) defIosRadiusRelayAccess.get(params);
		}
		catch(UserException ex)
		{
			doException(defIosRadiusRelayAccess.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefPreServiceAlarmSuppress(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (Boolean) defPreServiceAlarmSuppress.get(params);
		}
		catch(UserException ex)
		{
			doException(defPreServiceAlarmSuppress.getAttributeName(), params, ex);
		}

		return ret;
	}

	// Data members
	private DefAdminState defAdminState;
	private DefAinsSoakTime defAinsSoakTime;
	private DefLITimer defLITimer;
	private DefAisvOnSdp defAisvOnSdp;
	private DefAisvOnSdpBerLevel defAisvOnSdpBerLevel;
	private DefAlsMode defAlsMode;
	private DefAlsRecoveryInterval defAlsRecoveryInterval;
	private DefAlsRecoveryPulseWidth defAlsRecoveryPulseWidth;
	private AllowUpsrOverOnePlusOne allowUpsrOverOnePlusOne;
	private DefDs1Mapping defDs1Mapping;
	private DefE1SaBit defE1SaBit;
	private DefDwdmCardConfigData defDwdmCardConfigData;
	private DefPowerMonitor defPowerMonitor;
	private DefAisSquelchMode defAisSquelchMode;
	private DefCardOperMode defCardOperMode;
	private DefPortToVtMappingMode defPortToVtMappingMode;
	private DefPluggableEqType defPluggableEqType;
	private DefDs1RetimingEnabled defDs1RetimingEnabled;
	private DefDs1AisvEnabled defDs1AisvEnabled;
	private DefDs1AisOnLofEnabled defDs1AisOnLofEnabled;
	private DefML2MapperEtherLineAdminInfo defML2MapperEtherLineAdminInfo;
	private DefCE1000EtherLineAdminInfo defCE1000EtherLineAdminInfo;
	private DefCE1000PosPortAdminInfo defCE1000PosPortAdminInfo;
	private DefLoopbackAis defLoopbackAis;
	private DefIosConsolePortAccess defIosConsolePortAccess;
	private DefIosRadiusRelayAccess defIosRadiusRelayAccess;
	private DefPreServiceAlarmSuppress defPreServiceAlarmSuppress;

	// Internal classes

	// types used in class

	private class AnnotatedBoolean extends AnnotatedType
	{
		/**
		 * The short form gives the value an empty measurement.
		 */
		AnnotatedBoolean(String title, boolean value2)
		{
			this(title, value2, "");
		}

		AnnotatedBoolean(String title, boolean value2, String measurement2)
		{
			// AnnotatedType receives the value boxed as a Boolean. booleanValue depends on that
			// when it casts the value back.
			super(title, new Boolean(value2), measurement2);
		}

		public boolean booleanValue()
		{
			// Relies on the constructor having stored a Boolean. Any other stored type throws
			// ClassCastException.
			return ((Boolean) value).booleanValue();
		}

	}

	private class AnnotatedShort extends AnnotatedType
	{
		AnnotatedShort(String title, short value2)
		{
			this(title, value2, "");
		}

		AnnotatedShort(String title, short value2, String measurement2)
		{
			// The value is stored boxed as a Short so shortValue can cast it back.
			super(title, new Short(value2), measurement2);
		}

		public short shortValue()
		{
			// Relies on the constructor having stored a Short.
			return ((Short) value).shortValue();
		}

	}

}
