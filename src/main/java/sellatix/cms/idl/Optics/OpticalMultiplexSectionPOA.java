/*
 * Receives incoming CORBA requests for the OpticalMultiplexSection interface and hands each one to
 * an abstract operation method that a concrete subclass supplies. The ORB calls _invoke with the
 * operation name, an input stream holding the marshalled arguments and a response handler. The
 * static name table turns the name into a case number, and that case reads the arguments in their
 * declared order and calls the operation. It then writes either the result and out-parameters into
 * a normal reply, or a declared user exception into an exception reply. The static name table is
 * shared by every instance, while each instance holds the same two repository ids, which
 * _all_interfaces reports to the POA.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;

/**
 * Abstract skeleton: a subclass provides every method of OpticalMultiplexSectionOperations, and an
 * instance activated in a POA receives its remote calls through _invoke, so the subclass never
 * touches streams or reply handlers.
 */
public abstract class OpticalMultiplexSectionPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, sellatix.cms.idl.Optics.OpticalMultiplexSectionOperations
{

	/**
	 * Maps each operation name to the case number used by the switch in _invoke; the numbers here
	 * and the case labels must stay in step, because renumbering one side alone sends a request to
	 * the wrong operation and reads its arguments with the wrong layout.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	/**
	 * Runs once when the class is initialised, before any request can reach _invoke, and fills the
	 * table with 44 entries numbered 0 to 43. The lookup is an exact, case-sensitive String match,
	 * so a key spelled differently from the operation name the client sends, such as
	 * "getactualband", is never found.
	 */
	static
	{
		m_opsHash.put( "getActualBand", new java.lang.Integer(0));
		m_opsHash.put( "getLaserStatus", new java.lang.Integer(1));
		m_opsHash.put( "getTdcuCfg", new java.lang.Integer(2));
		m_opsHash.put( "getOpticsAlmThresholds", new java.lang.Integer(3));
		m_opsHash.put( "getPowerReference", new java.lang.Integer(4));
		m_opsHash.put( "getAddPowerThreshold", new java.lang.Integer(5));
		m_opsHash.put( "getBulkOpticsStats", new java.lang.Integer(6));
		m_opsHash.put( "getPortState", new java.lang.Integer(7));
		m_opsHash.put( "getPowerCalibration", new java.lang.Integer(8));
		m_opsHash.put( "setOpticsTCAThresholds", new java.lang.Integer(9));
		m_opsHash.put( "setVOAPower", new java.lang.Integer(10));
		m_opsHash.put( "setCTdcuCfg", new java.lang.Integer(11));
		m_opsHash.put( "setFTdcuCfg", new java.lang.Integer(12));
		m_opsHash.put( "clearOpticsStats", new java.lang.Integer(13));
		m_opsHash.put( "setPowerCalibration", new java.lang.Integer(14));
		m_opsHash.put( "setExpectedBand", new java.lang.Integer(15));
		m_opsHash.put( "setForceVOA", new java.lang.Integer(16));
		m_opsHash.put( "getAllWLPowerOnPort", new java.lang.Integer(17));
		m_opsHash.put( "setOSRI", new java.lang.Integer(18));
		m_opsHash.put( "getOscBasedRamanStartup", new java.lang.Integer(19));
		m_opsHash.put( "getOpticsAttributes", new java.lang.Integer(20));
		m_opsHash.put( "disableMaintenanceChannel", new java.lang.Integer(21));
		m_opsHash.put( "getPmValidIntervals", new java.lang.Integer(22));
		m_opsHash.put( "setVOAAttenuation", new java.lang.Integer(23));
		m_opsHash.put( "setOscBasedRamanStartup", new java.lang.Integer(24));
		m_opsHash.put( "getRamanGainTiltObt", new java.lang.Integer(25));
		m_opsHash.put( "setRamanParams", new java.lang.Integer(26));
		m_opsHash.put( "getGeneralOpticsAttributes", new java.lang.Integer(27));
		m_opsHash.put( "getWorkingChannel", new java.lang.Integer(28));
		m_opsHash.put( "getSide", new java.lang.Integer(29));
		m_opsHash.put( "getRamanTuningState", new java.lang.Integer(30));
		m_opsHash.put( "getRamanParams", new java.lang.Integer(31));
		m_opsHash.put( "getOChEqualizationAttributes", new java.lang.Integer(32));
		m_opsHash.put( "getActualOpticsAttributes", new java.lang.Integer(33));
		m_opsHash.put( "getOpticsInterfacesOnSlot", new java.lang.Integer(34));
		m_opsHash.put( "getOpticsTCAThresholds", new java.lang.Integer(35));
		m_opsHash.put( "getOpticsStats", new java.lang.Integer(36));
		m_opsHash.put( "enableMaintenanceChannel", new java.lang.Integer(37));
		m_opsHash.put( "getApcEstimationInfo", new java.lang.Integer(38));
		m_opsHash.put( "getMaintenanceChannelPower", new java.lang.Integer(39));
		m_opsHash.put( "setAddPowerThreshold", new java.lang.Integer(40));
		m_opsHash.put( "setPortState", new java.lang.Integer(41));
		m_opsHash.put( "setOpticsAlmThresholds", new java.lang.Integer(42));
		m_opsHash.put( "getExpectedBand", new java.lang.Integer(43));
	}
	/**
	 * Repository ids reported by _all_interfaces: the most-derived interface first, followed by
	 * the General interface it also supports, so a reference to this servant also satisfies checks
	 * against General.
	 */
	private String[] ids = {"IDL:Optics/OpticalMultiplexSection:1.0", "IDL:Optics/General:1.0"};
	/**
	 * Obtains an object reference for this servant from the POA machinery and narrows it through
	 * the helper to the typed OpticalMultiplexSection interface.
	 */
	public OpticalMultiplexSection _this()
	{
		return OpticalMultiplexSectionHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, but obtains the reference through the given ORB.
	 */
	public OpticalMultiplexSection _this(org.omg.CORBA.ORB orb)
	{
		return OpticalMultiplexSectionHelper.narrow(_this_object(orb));
	}

	/**
	 * Single entry point for all remote operations: resolves the name, unmarshals the arguments,
	 * runs the operation and returns the stream holding the reply. Operation exceptions are
	 * checked user exceptions, and this method declares only SystemException, so every exception
	 * an operation declares must have a matching catch in its case or the class does not compile.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		// Every case assigns this before it calls its operation, so whenever _invoke returns
		// normally the value is a reply stream and never null.
		org.omg.CORBA.portable.OutputStream out = null;
		// The table yields a boxed index, or null for a name it does not contain.
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get( opName );
		// An unknown name is rejected before any argument is read, as a BAD_OPERATION system
		// exception whose message is the name followed by " not found".
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
		// Every index in the table, 0 through 43, has a case below, so a name that passed the
		// lookup always reaches one and the missing default is never taken.
		switch ( opsIndex.intValue() )
		{
			// One unsigned argument in; the enum result goes back through its helper.
			case 0: // getActualBand
			{
				try
				{
					// read_ulong returns a Java int, so an unsigned value above 2147483647 arrives
					// negative; for example 4294967295 is read as -1.
					int chType = in.read_ulong();
					// The normal reply is opened before the operation runs but filled only after
					// it returns, so a thrown exception leaves it empty and the reassignment in a
					// catch sends the exception reply instead.
					out = handler.createReply();
					eBandHelper.write( out, getActualBand(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					// Replaces the abandoned normal reply; the caller then receives only the
					// marshalled exception, and nothing from the operation's result.
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Same argument layout as case 0, but this operation can also raise
			// xFeatureUnsupported and xInternalCommError.
			case 1: // getLaserStatus
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					eLaserStatusHelper.write( out, getLaserStatus(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The result is sent as an unsigned long, so a Java int of -1 reaches the client as
			// 4294967295.
			case 2: // getTdcuCfg
			{
				try
				{
					int cType = in.read_ulong();
					out = handler.createReply();
					// Unlike getPowerReference below, which writes a signed long, this value goes
					// out as an unsigned long.
					out.write_ulong( getTdcuCfg(cType));
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
			break;
			}
			// Takes only the interface argument and marshals the whole threshold structure through
			// its helper.
			case 3: // getOpticsAlmThresholds
			{
				try
				{
					int cType = in.read_ulong();
					out = handler.createReply();
					sOpticsAlmThresholdsHelper.write( out, getOpticsAlmThresholds(cType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			case 4: // getPowerReference
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					// A signed long result, so negative values are sent unchanged.
					out.write_long( getPowerReference(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// A read operation that can still raise xProvisioningError, which the caller receives
			// as an exception reply.
			case 5: // getAddPowerThreshold
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sAlarmThresholdsHelper.write( out, getAddPowerThreshold(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Returns the bulk statistics structure; an xInternalCommError raised while gathering
			// it becomes an exception reply.
			case 6: // getBulkOpticsStats
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sBulkOpticsPmStatsHelper.write( out, getBulkOpticsStats(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The port state enum is written through the same helper that setPortState (case 41)
			// uses to read it.
			case 7: // getPortState
			{
				try
				{
					int cType = in.read_ulong();
					out = handler.createReply();
					eSwitchablePortStateHelper.write( out, getPortState(cType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
			break;
			}
			case 8: // getPowerCalibration
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					out.write_long( getPowerCalibration(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Arguments are read strictly in declared order: the interface index, the threshold
			// structure, then the interval enum. Reading them in any other order would
			// misinterpret the byte stream.
			case 9: // setOpticsTCAThresholds
			{
				try
				{
					int chType = in.read_ulong();
					sOpticsTCAThresholds thr = sOpticsTCAThresholdsHelper.read( in);
					eIntervalType interval = eIntervalTypeHelper.read( in);
					out = handler.createReply();
					// A void operation, so the normal reply carries no body after its header.
					setOpticsTCAThresholds(chType, thr, interval);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
			break;
			}
			// Two integer arguments: the first is read as unsigned, the second as a signed long,
			// so a negative power value arrives intact.
			case 10: // setVOAPower
			{
				try
				{
					int chType = in.read_ulong();
					int val = in.read_long();
					out = handler.createReply();
					setVOAPower(chType, val);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The second argument is an enum read through its helper, so an out-of-range value is
			// handled by that helper and never reaches setCTdcuCfg.
			case 11: // setCTdcuCfg
			{
				try
				{
					int cType = in.read_ulong();
					eCtdcu_comp comp = eCtdcu_compHelper.read( in);
					out = handler.createReply();
					setCTdcuCfg(cType, comp);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
			break;
			}
			// Mirrors case 11 with the fine-compensation enum type and the same three exceptions.
			case 12: // setFTdcuCfg
			{
				try
				{
					int cType = in.read_ulong();
					eFtdcu_comp comp = eFtdcu_compHelper.read( in);
					out = handler.createReply();
					setFTdcuCfg(cType, comp);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
			break;
			}
			// Takes the interval enum after the interface index and returns an empty reply.
			case 13: // clearOpticsStats
			{
				try
				{
					int chType = in.read_ulong();
					eIntervalType interval = eIntervalTypeHelper.read( in);
					out = handler.createReply();
					clearOpticsStats(chType, interval);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// One of only two cases, with setExpectedBand, that catch xSettingDisabled.
			case 14: // setPowerCalibration
			{
				try
				{
					int chType = in.read_ulong();
					int val = in.read_long();
					out = handler.createReply();
					setPowerCalibration(chType, val);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xSettingDisabled ex)
				{
					out = handler.createExceptionReply();
					xSettingDisabledHelper.write( out, ex);
				}
			break;
			}
			// The band enum is read with eBandHelper, the same helper cases 0 and 43 use to write
			// bands, so all three share one wire encoding.
			case 15: // setExpectedBand
			{
				try
				{
					int chType = in.read_ulong();
					final eBand band = eBandHelper.read( in);
					out = handler.createReply();
					setExpectedBand(chType, band);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xSettingDisabled ex)
				{
					out = handler.createExceptionReply();
					xSettingDisabledHelper.write( out, ex);
				}
			break;
			}
			// The flag travels as a CORBA boolean and is passed straight to setForceVOA.
			case 16: // setForceVOA
			{
				try
				{
					int chType = in.read_ulong();
					boolean bVOA = in.read_boolean();
					out = handler.createReply();
					setForceVOA(chType, bVOA);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// Only xNoSuchInterface and xFeatureUnsupported are caught here; the result list is
			// marshalled as a sequence, and an empty list is sent with a length of zero.
			case 17: // getAllWLPowerOnPort
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sOChPowerAttributesListHelper.write( out, getAllWLPowerOnPort(chType));
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
			break;
			}
			// The OSRI status enum follows the interface index on the wire.
			case 18: // setOSRI
			{
				try
				{
					int chType = in.read_ulong();
					eOSRIStatus status = eOSRIStatusHelper.read( in);
					out = handler.createReply();
					setOSRI(chType, status);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The setting is returned as a signed long and not as a boolean;
			// setOscBasedRamanStartup (case 24) takes it in the same form.
			case 19: // getOscBasedRamanStartup
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					out.write_long( getOscBasedRamanStartup(chType));
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// The attribute structure is marshalled in full by its helper after
			// getOpticsAttributes returns.
			case 20: // getOpticsAttributes
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sOpticalMultiplexSectionAttributesHelper.write( out, getOpticsAttributes(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Takes one argument and returns no value, but can fail in four ways, each mapped to
			// its own exception reply.
			case 21: // disableMaintenanceChannel
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					disableMaintenanceChannel(chType);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
			break;
			}
			// The count of valid intervals is sent as a signed long.
			case 22: // getPmValidIntervals
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					out.write_long( getPmValidIntervals(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The attenuation is read as a signed long after the unsigned interface index.
			case 23: // setVOAAttenuation
			{
				try
				{
					int chType = in.read_ulong();
					int attenuation = in.read_long();
					out = handler.createReply();
					setVOAAttenuation(chType, attenuation);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The enable value is read as an int and passed through unchanged, so any integer the
			// client sends reaches setOscBasedRamanStartup.
			case 24: // setOscBasedRamanStartup
			{
				try
				{
					int chType = in.read_ulong();
					int enabled = in.read_long();
					out = handler.createReply();
					setOscBasedRamanStartup(chType, enabled);
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Two out-parameters and no return value: the holders start at 0, getRamanGainTiltObt
			// fills them, and both are written in holder order. A holder the operation leaves
			// untouched is sent as 0.
			case 25: // getRamanGainTiltObt
			{
				try
				{
					int chType = in.read_ulong();
					org.omg.CORBA.IntHolder buffer1 = new org.omg.CORBA.IntHolder( 0);
					org.omg.CORBA.IntHolder buffer2 = new org.omg.CORBA.IntHolder( 0);
					out = handler.createReply();
					// The holders are written only after this call returns, so an exception thrown
					// here leaves no partial values in the reply.
					getRamanGainTiltObt(chType, buffer1, buffer2);
					out.write_long( buffer1.value);
					out.write_long( buffer2.value);
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Three arguments in order: the interface index as unsigned, then the line gain and
			// the tilt slope as signed longs.
			case 26: // setRamanParams
			{
				try
				{
					int chType = in.read_ulong();
					int addLineGain = in.read_long();
					int tiltSlope = in.read_long();
					out = handler.createReply();
					setRamanParams(chType, addLineGain, tiltSlope);
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// A read that takes only the interface index and returns the general attribute
			// structure.
			case 27: // getGeneralOpticsAttributes
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sGeneralOpticsAttributesHelper.write( out, getGeneralOpticsAttributes(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// The only case that catches xNotReady.
			case 28: // getWorkingChannel
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					// Written as an unsigned short, so the 16 bits of the Java short go out
					// unchanged: a returned -1 is read by the client as 65535.
					out.write_ushort( getWorkingChannel(chType));
				}
				catch( xNotReady ex)
				{
					out = handler.createExceptionReply();
					xNotReadyHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// The side value is returned as an unsigned long.
			case 29: // getSide
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					out.write_ulong( getSide(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// The operation reports its result through a holder instead of a return value, and the
			// holder's value is marshalled after the call returns.
			case 30: // getRamanTuningState
			{
				try
				{
					int chType = in.read_ulong();
					eRamanSetupStateHolder state = new eRamanSetupStateHolder();
					out = handler.createReply();
					getRamanTuningState(chType, state);
					eRamanSetupStateHelper.write( out, state.value);
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Three out-parameters: an int count starting at 0, a structure holder, and a string
			// holder that starts as null.
			case 31: // getRamanParams
			{
				try
				{
					int chType = in.read_ulong();
					org.omg.CORBA.IntHolder numberOfActiveEntries = new org.omg.CORBA.IntHolder( 0);
					sRamanParamsHolder channelEntry = new sRamanParamsHolder();
					org.omg.CORBA.StringHolder isGlobalStatic = new org.omg.CORBA.StringHolder( null);
					out = handler.createReply();
					// After this call the reply body is the count, then the structure, then the
					// string, and the client must read them in that order.
					getRamanParams(chType, numberOfActiveEntries, channelEntry, isGlobalStatic);
					out.write_long( numberOfActiveEntries.value);
					sRamanParamsHelper.write( out, channelEntry.value);
					out.write_string( isGlobalStatic.value);
				}
				catch( sellatix.cms.idl.If.xConfigError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xConfigErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Returns the equalization structure through its helper.
			case 32: // getOChEqualizationAttributes
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sOChEqualizationInfoHelper.write( out, getOChEqualizationAttributes(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Returns the actual attribute structure; a communication failure becomes an
			// xInternalCommError exception reply.
			case 33: // getActualOpticsAttributes
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					sActualOpticsAttributesHelper.write( out, getActualOpticsAttributes(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// No user exceptions are caught here, so anything the operation throws leaves _invoke
			// uncaught; the argument is a slot id, not an interface index.
			case 34: // getOpticsInterfacesOnSlot
			{
				int slotId = in.read_ulong();
				out = handler.createReply();
				sOpticalMultiplexSectionAttributesListHelper.write( out, getOpticsInterfacesOnSlot(slotId));
			break;
			}
			// The interval enum selects which threshold set is returned.
			case 35: // getOpticsTCAThresholds
			{
				try
				{
					int chType = in.read_ulong();
					eIntervalType interval = eIntervalTypeHelper.read( in);
					out = handler.createReply();
					sOpticsTCAThresholdsHelper.write( out, getOpticsTCAThresholds(chType, interval));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// Three arguments: the interface index, the interval enum, and a signed 16-bit short.
			case 36: // getOpticsStats
			{
				try
				{
					int chType = in.read_ulong();
					eIntervalType interval = eIntervalTypeHelper.read( in);
					short bidi = in.read_short();
					out = handler.createReply();
					sOpticsPmStatsHelper.write( out, getOpticsStats(chType, interval, bidi));
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// Five arguments in this order: two unsigned longs, a wavelength enum, then two signed
			// longs; the fourth and fifth must be sent in the same sequence or they are swapped.
			case 37: // enableMaintenanceChannel
			{
				try
				{
					int wcIdx = in.read_ulong();
					int dWCy = in.read_ulong();
					eWavelength stimulateWl = eWavelengthHelper.read( in);
					int dir = in.read_long();
					int cont = in.read_long();
					out = handler.createReply();
					enableMaintenanceChannel(wcIdx, dWCy, stimulateWl, dir, cont);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// No exceptions are caught; both the argument sequence and the returned list are
			// marshalled by their helpers, and the sequence length is taken from the stream, so an
			// empty list arrives as a zero-length array.
			case 38: // getApcEstimationInfo
			{
				int[] channels = sIndexListHelper.read( in);
				eWavelength wl = eWavelengthHelper.read( in);
				out = handler.createReply();
				sApcEstimationInfoListHelper.write( out, getApcEstimationInfo(channels, wl));
			break;
			}
			// One argument in and five out-parameters; each holder starts at 0 or empty and is
			// filled by the operation.
			case 39: // getMaintenanceChannelPower
			{
				try
				{
					int wc = in.read_ulong();
					org.omg.CORBA.IntHolder dWCy = new org.omg.CORBA.IntHolder( 0);
					eWavelengthHolder stimulateWl = new eWavelengthHolder();
					org.omg.CORBA.IntHolder actualPower = new org.omg.CORBA.IntHolder( 0);
					org.omg.CORBA.IntHolder expectedPower = new org.omg.CORBA.IntHolder( 0);
					org.omg.CORBA.IntHolder highThr = new org.omg.CORBA.IntHolder( 0);
					out = handler.createReply();
					// The holders are then written in a fixed order: unsigned long, wavelength,
					// then three signed longs, matching the IDL parameter order.
					getMaintenanceChannelPower(wc, dWCy, stimulateWl, actualPower, expectedPower, highThr);
					out.write_ulong( dWCy.value);
					eWavelengthHelper.write( out, stimulateWl.value);
					out.write_long( actualPower.value);
					out.write_long( expectedPower.value);
					out.write_long( highThr.value);
				}
				catch( xFeatureUnsupported ex)
				{
					out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xInternalCommError ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write( out, ex);
				}
			break;
			}
			// The alarm threshold structure read here uses the same helper that
			// getAddPowerThreshold (case 5) writes with.
			case 40: // setAddPowerThreshold
			{
				try
				{
					int chType = in.read_ulong();
					sAlarmThresholds addPwrThr = sAlarmThresholdsHelper.read( in);
					out = handler.createReply();
					setAddPowerThreshold(chType, addPwrThr);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// The index is read as unsigned, then the state enum through the helper that case 7
			// also uses.
			case 41: // setPortState
			{
				try
				{
					int idx = in.read_ulong();
					eSwitchablePortState state = eSwitchablePortStateHelper.read( in);
					out = handler.createReply();
					setPortState(idx, state);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
			// The only case that catches xReadOnlyAttr.
			case 42: // setOpticsAlmThresholds
			{
				try
				{
					int chType = in.read_ulong();
					sOpticsAlmThresholds thr = sOpticsAlmThresholdsHelper.read( in);
					out = handler.createReply();
					setOpticsAlmThresholds(chType, thr);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( xProvisioningError ex)
				{
					out = handler.createExceptionReply();
					xProvisioningErrorHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
				catch( sellatix.cms.idl.If.xReadOnlyAttr ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xReadOnlyAttrHelper.write( out, ex);
				}
			break;
			}
			// The getter paired with setExpectedBand, and the same band helper is used for both.
			case 43: // getExpectedBand
			{
				try
				{
					int chType = in.read_ulong();
					out = handler.createReply();
					eBandHelper.write( out, getExpectedBand(chType));
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType ex
)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write( out, ex
				);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface ex)
				{
					out = handler.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write( out, ex);
				}
			break;
			}
		} // end switch
		// Holds a normal or an exception reply; unknown names, failures while reading arguments
		// and uncaught exceptions leave before this line.
		return out;
	}

	/**
	 * The same id array is returned for every object this servant serves, whatever poa and
	 * objectId are passed.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}


}
