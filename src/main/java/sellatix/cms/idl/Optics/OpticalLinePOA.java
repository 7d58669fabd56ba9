/*
 * Dispatches incoming CORBA requests for the OpticalLine interface to abstract operations that a
 * subclass implements. A static table turns each operation name into a numeric id. _invoke looks
 * the name up, reads the arguments from the request stream in a fixed order, calls the matching
 * operation, and then writes either the result and out values or the raised user exception into a
 * reply stream made by the response handler. The only shared state is that name table, which is
 * filled once at class load and only read afterwards. _this narrows the servant's own object
 * reference, and _all_interfaces reports the repository ids the servant answers to.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xReadOnlyAttr;
import sellatix.cms.idl.If.xReadOnlyAttrHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

/**
 * Left abstract because every operation named in the table comes from OpticalLineOperations and
 * must be supplied by a subclass; this class only unmarshals arguments, calls the operation and
 * marshals the outcome.
 */
public abstract class OpticalLinePOA extends Servant
	implements InvokeHandler, OpticalLineOperations
{

	/**
	 * Maps each operation name, exactly as it arrives in the request, to the case number used by
	 * the switch in _invoke. Keys are case-sensitive. Ids 0 through 40 each appear once and each
	 * has a case below, so adding an operation needs both a put here and a case there with the
	 * same number.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	
	static {
	    // Filled once during class initialization, before any request can reach _invoke. After
	    // that the table is only read, so concurrent requests all see the same mapping.
	    m_opsHash.put( "getLaserStatus",                   new Integer(0) );
	    m_opsHash.put( "getTdcuCfg",                       new Integer(1) );
	    m_opsHash.put( "getOpticsAlmThresholds",           new Integer(2) );
	    m_opsHash.put( "getPowerReference",                new Integer(3) );
	    m_opsHash.put( "getAddPowerThreshold",             new Integer(4) );
	    m_opsHash.put( "getBulkOpticsStats",               new Integer(5) );
	    m_opsHash.put( "getPortState",                     new Integer(6) );
	    m_opsHash.put( "getPowerCalibration",              new Integer(7) );
	    m_opsHash.put( "setOpticsTCAThresholds",           new Integer(8) );
	    m_opsHash.put( "setVOAPower",                      new Integer(9) );
	    m_opsHash.put( "setCTdcuCfg",                      new Integer(10) );
	    m_opsHash.put( "setFTdcuCfg",                      new Integer(11) );
	    m_opsHash.put( "clearOpticsStats",                 new Integer(12) );
	    m_opsHash.put( "setPowerCalibration",              new Integer(13) );
	    m_opsHash.put( "setForceVOA",                      new Integer(14) );
	    m_opsHash.put( "getAllWLPowerOnPort",              new Integer(15) );
	    m_opsHash.put( "setOSRI",                          new Integer(16) );
	    m_opsHash.put( "getOscBasedRamanStartup",          new Integer(17) );
	    m_opsHash.put( "getOpticsAttributes",              new Integer(18) );
	    m_opsHash.put( "disableMaintenanceChannel",        new Integer(19) );
	    m_opsHash.put( "getPmValidIntervals",              new Integer(20) );
	    m_opsHash.put( "setVOAAttenuation",                new Integer(21) );
	    m_opsHash.put( "setOscBasedRamanStartup",          new Integer(22) );
	    m_opsHash.put( "getRamanGainTiltObt",              new Integer(23) );
	    m_opsHash.put( "setRamanParams",                   new Integer(24) );
	    m_opsHash.put( "getGeneralOpticsAttributes",       new Integer(25) );
	    m_opsHash.put( "getWorkingChannel",                new Integer(26) );
	    m_opsHash.put( "getSide",                          new Integer(27) );
	    m_opsHash.put( "getRamanTuningState",              new Integer(28) );
	    m_opsHash.put( "getRamanParams",                   new Integer(29) );
	    m_opsHash.put( "getOChEqualizationAttributes",     new Integer(30) );
	    m_opsHash.put( "getActualOpticsAttributes",        new Integer(31) );
	    m_opsHash.put( "getOpticsInterfacesOnSlot",        new Integer(32) );
	    m_opsHash.put( "getOpticsTCAThresholds",           new Integer(33) );
	    m_opsHash.put( "getOpticsStats",                   new Integer(34) );
	    m_opsHash.put( "enableMaintenanceChannel",         new Integer(35) );
	    m_opsHash.put( "getApcEstimationInfo",             new Integer(36) );
	    m_opsHash.put( "getMaintenanceChannelPower",       new Integer(37) );
	    m_opsHash.put( "setAddPowerThreshold",             new Integer(38) );
	    m_opsHash.put( "setPortState",                     new Integer(39) );
	    m_opsHash.put( "setOpticsAlmThresholds",           new Integer(40) );
	}

	/**
	 * Gives a typed OpticalLine reference for this servant by narrowing the generic reference that
	 * _this_object returns, so callers can use the interface's methods on it directly.
	 */
	public OpticalLine _this()
	{
		return OpticalLineHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, but passes the ORB to _this_object so the servant is tied to
	 * that ORB before its reference is produced.
	 */
	public OpticalLine _this(org.omg.CORBA.ORB orb)
	{
		return OpticalLineHelper.narrow(_this_object(orb));
	}

	/**
	 * Called by the ORB for each request on this servant, with the operation name, a stream
	 * positioned at the first argument, and the handler that creates the reply. Whenever a caught
	 * exception occurs, _os is replaced by an exception reply, so the caller receives either the
	 * normal reply or exactly one user exception.
	 */
	public OutputStream _invoke(final String _method,
		org.omg.CORBA.portable.InputStream _is, final ResponseHandler _rh)
		throws org.omg.CORBA.SystemException
	{
		// Stays null only if no case matches. Every id in the table has a case, so a known name
		// leaves a normal or exception reply here unless an exception escapes the switch.
		org.omg.CORBA.portable.OutputStream _os = null;
	
		// Lookup is by exact string. A name that differs only in case, such as "getlaserstatus",
		// is not found and ends the request with BAD_OPERATION whose message is "getlaserstatus
		// not found".
		Object _obj = m_opsHash.get( _method );
		if ( null == _obj )
			throw new BAD_OPERATION( _method + " not found" );

		// The cast holds because every value put in the table is an Integer. For example,
		// "setVOAPower" maps to 9 and selects case 9.
		int _opId = ((Integer)_obj).intValue();

		// Each case follows the same steps: read every input argument in the order the caller
		// wrote it, create the normal reply, call the operation, then write its return value and
		// any out values. The stream carries no field names, so reading in another order or as
		// another type would misread the bytes.
		switch ( _opId ) {
		    case 0 : /* getLaserStatus */
            {

				try {
					// Most operations start with an unsigned 32-bit value read into a Java int.
					// Values above 2147483647 come out negative: 4294967295 arrives as -1 and is
					// passed to the operation as is.
					int oRtn = _is.read_ulong();
	
					// The normal reply is created before the operation runs. If the operation
					// throws one of the caught exceptions, this stream is dropped and _os points
					// to an exception reply instead, so nothing written to it reaches the caller.
					_os = _rh.createReply();
	
					// The returned enum value is marshalled by its helper straight into the normal
					// reply.
					eLaserStatusHelper.write( _os,
						getLaserStatus(oRtn) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					// Each catch list covers the user exceptions this operation can report, and
					// each one is written with its own helper. Any exception not listed, including
					// runtime ones, leaves _invoke and is handled by the ORB rather than written
					// here.
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 1 : /* getTdcuCfg */
            {

				try {
					int oRtn1 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The int result is written as an unsigned 32-bit value, mirroring how the
					// index was read; a Java -1 goes out as 4294967295.
					_os.write_ulong( getTdcuCfg(oRtn1) );

				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 2 : /* getOpticsAlmThresholds */
            {

				try {
					int oRtn2 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// Uses the same structure and helper that case 40 reads for
					// setOpticsAlmThresholds.
					sOpticsAlmThresholdsHelper.write( _os,
						getOpticsAlmThresholds(oRtn2) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 3 : /* getPowerReference */
            {

				try {
					int oRtn3 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// Written as a signed 32-bit value, unlike the unsigned result in case 1, so a
					// negative result keeps its sign on the wire.
					_os.write_long( getPowerReference(oRtn3) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 4 : /* getAddPowerThreshold */
            {

				try {
					int oRtn4 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// Uses the same structure and helper that case 38 reads for
					// setAddPowerThreshold.
					sAlarmThresholdsHelper.write( _os,
						getAddPowerThreshold(oRtn4) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 5 : /* getBulkOpticsStats */
            {

				try {
					int oRtn5 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The bulk statistics structure is written whole by its helper. Only the index
					// is read from the request, so no interval type is given here, unlike case 34.
					sBulkOpticsPmStatsHelper.write( _os,
						getBulkOpticsStats(oRtn5) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 6 : /* getPortState */
            {

				try {
					int oRtn6 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// Uses the same enum helper that case 39 reads for setPortState.
					eSwitchablePortStateHelper.write( _os,
						getPortState(oRtn6) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 7 : /* getPowerCalibration */
            {

				try {
					int oRtn7 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// Signed 32-bit, matching the signed calibration offset that case 13 reads for
					// setPowerCalibration.
					_os.write_long( getPowerCalibration(oRtn7) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 8 : /* setOpticsTCAThresholds */
            {

				try {
					int oRtn8 = _is.read_ulong();
					// After the index come the threshold structure and then the interval type.
					// Each helper consumes exactly the bytes of its type, so the next read starts
					// in the right place.
					sOpticsTCAThresholds theOpticsTCAThresholds = sOpticsTCAThresholdsHelper.read(_is);
					eIntervalType theIntervalType = eIntervalTypeHelper.read(_is);
	
					_os = _rh.createReply();
	
					// There is no return value. On success the reply created above goes back with
					// no body.
					setOpticsTCAThresholds(oRtn8, theOpticsTCAThresholds, theIntervalType);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 9 : /* setVOAPower */
            {

				try {
					int oRtn9 = _is.read_ulong();
					// The power is read as a signed 32-bit value, so negative settings pass
					// through unchanged.
					int thePower = _is.read_long();
	
					_os = _rh.createReply();
	
					setVOAPower(oRtn9, thePower);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 10 : /* setCTdcuCfg */
            {

				try {
					int oRtn10 = _is.read_ulong();
					// The compensation enum is decoded by its helper; case 11 does the same with a
					// different enum type for setFTdcuCfg.
					eCtdcu_comp theCtdcu_comp = eCtdcu_compHelper.read(_is);
	
					_os = _rh.createReply();
	
					setCTdcuCfg(oRtn10, theCtdcu_comp);

				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 11 : /* setFTdcuCfg */
            {

				try {
					int oRtn11 = _is.read_ulong();
					eFtdcu_comp theFtdcu_comp = eFtdcu_compHelper.read(_is);
	
					_os = _rh.createReply();
	
					setFTdcuCfg(oRtn11, theFtdcu_comp);

				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 12 : /* clearOpticsStats */
            {

				try {
					int oRtn12 = _is.read_ulong();
					// clearOpticsStats takes an interval type after the index; the same enum also
					// appears in cases 8, 33 and 34.
					eIntervalType theIntervalType1 = eIntervalTypeHelper.read(_is);
	
					_os = _rh.createReply();
	
					clearOpticsStats(oRtn12, theIntervalType1);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 13 : /* setPowerCalibration */
            {

				try {
					int oRtn13 = _is.read_ulong();
					// The calibration offset is signed, read with read_long, while the index
					// before it is read as unsigned.
					int calibOffset = _is.read_long();
	
					_os = _rh.createReply();
	
					setPowerCalibration(oRtn13, calibOffset);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xSettingDisabled $settingDisabled ) {
					_os = _rh.createExceptionReply();
					xSettingDisabledHelper.write( _os, 
						$settingDisabled );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 14 : /* setForceVOA */
            {

				try {
					int oRtn14 = _is.read_ulong();
					// The flag is a single boolean on the wire and is passed straight to
					// setForceVOA.
					boolean isForceVOA = _is.read_boolean();
	
					_os = _rh.createReply();
	
					setForceVOA(oRtn14, isForceVOA);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 15 : /* getAllWLPowerOnPort */
            {

				try {
					int oRtn15 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The list of per-wavelength power entries is written by its helper; the
					// number of entries is whatever the operation returns.
					sOChPowerAttributesListHelper.write( _os,
						getAllWLPowerOnPort(oRtn15) );

				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 16 : /* setOSRI */
            {

				try {
					int oRtn16 = _is.read_ulong();
					eOSRIStatus theStatus = eOSRIStatusHelper.read(_is);
	
					_os = _rh.createReply();
	
					setOSRI(oRtn16, theStatus);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 17 : /* getOscBasedRamanStartup */
            {

				try {
					int oRtn17 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					_os.write_long( getOscBasedRamanStartup(oRtn17) );

				} catch ( xConfigError $configError ) {
					_os = _rh.createExceptionReply();
					xConfigErrorHelper.write( _os, 
						$configError );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 18 : /* getOpticsAttributes */
            {

				try {
					int oRtn18 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// getOpticsAttributes and getGeneralOpticsAttributes in case 25 return the
					// same structure type and write it with the same helper.
					sGeneralOpticsAttributesHelper.write( _os,
						getOpticsAttributes(oRtn18) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 19 : /* disableMaintenanceChannel */
            {

				try {
					int oRtn19 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The index is the only argument. Success is signalled by the empty normal
					// reply.
					disableMaintenanceChannel(oRtn19);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 20 : /* getPmValidIntervals */
            {

				try {
					int oRtn20 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The count is written as a signed 32-bit value.
					_os.write_long( getPmValidIntervals(oRtn20) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 21 : /* setVOAAttenuation */
            {

				try {
					int oRtn21 = _is.read_ulong();
					// The attenuation is read as signed 32-bit and passed as is; no range check is
					// made here.
					int theAttenuation = _is.read_long();
	
					_os = _rh.createReply();
	
					setVOAAttenuation(oRtn21, theAttenuation);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 22 : /* setOscBasedRamanStartup */
            {

				try {
					int oRtn22 = _is.read_ulong();
					// The startup value is read as signed 32-bit, the same type that case 17
					// writes when it returns it.
					int oscBasedStartup = _is.read_long();
	
					_os = _rh.createReply();
	
					setOscBasedRamanStartup(oRtn22, oscBasedStartup);

				} catch ( xConfigError $configError ) {
					_os = _rh.createExceptionReply();
					xConfigErrorHelper.write( _os, 
						$configError );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 23 : /* getRamanGainTiltObt */
            {

				try {
					int oRtn23 = _is.read_ulong();
					// Out parameters are passed as holders that the operation fills in. An
					// IntHolder made this way starts with value 0, so 0 is sent for any holder the
					// operation leaves untouched.
					org.omg.CORBA.IntHolder endToEndObt = new org.omg.CORBA.IntHolder();
					org.omg.CORBA.IntHolder endToEndTilt = new org.omg.CORBA.IntHolder();
	
					_os = _rh.createReply();
	
					// The call must complete before the holder values are read. If it throws, the
					// writes below are skipped and the exception reply is sent instead.
					getRamanGainTiltObt(oRtn23, endToEndObt, endToEndTilt);

					// Out values go into the reply in declared order, obt first and then tilt, and
					// the caller must read them back in that order.
					_os.write_long( endToEndObt.value );
					_os.write_long( endToEndTilt.value );
				} catch ( xConfigError $configError ) {
					_os = _rh.createExceptionReply();
					xConfigErrorHelper.write( _os, 
						$configError );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 24 : /* setRamanParams */
            {

				try {
					int oRtn24 = _is.read_ulong();
					// Two signed values follow the index, debug first and then gain. Swapping
					// these reads would swap the arguments passed to setRamanParams.
					int theRamanDbg = _is.read_long();
					int theRamanGainObt = _is.read_long();
	
					_os = _rh.createReply();
	
					setRamanParams(oRtn24, theRamanDbg, theRamanGainObt);

				} catch ( xConfigError $configError ) {
					_os = _rh.createExceptionReply();
					xConfigErrorHelper.write( _os, 
						$configError );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 25 : /* getGeneralOpticsAttributes */
            {

				try {
					int oRtn25 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					sGeneralOpticsAttributesHelper.write( _os,
						getGeneralOpticsAttributes(oRtn25) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 26 : /* getWorkingChannel */
            {

				try {
					int oRtn26 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The channel comes back as a Java short and is sent as an unsigned 16-bit
					// value; a result of -1 goes out as 65535.
					_os.write_ushort( getWorkingChannel(oRtn26) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNotReady $notReady ) {
					_os = _rh.createExceptionReply();
					xNotReadyHelper.write( _os, 
						$notReady );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 27 : /* getSide */
            {

				try {
					int oRtn27 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					// The side is sent as unsigned 32-bit, like the result of case 1.
					_os.write_ulong( getSide(oRtn27) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 28 : /* getRamanTuningState */
            {

				try {
					int oRtn28 = _is.read_ulong();
					// Holder for the enum out value; it is filled by the operation and then
					// written with the enum's helper.
					eRamanSetupStateHolder theTuningState = new eRamanSetupStateHolder();
	
					_os = _rh.createReply();
	
					getRamanTuningState(oRtn28, theTuningState);

					eRamanSetupStateHelper.write( _os,
						theTuningState.value );
				} catch ( xConfigError $configError ) {
					_os = _rh.createExceptionReply();
					xConfigErrorHelper.write( _os, 
						$configError );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 29 : /* getRamanParams */
            {

				try {
					int oRtn29 = _is.read_ulong();
					org.omg.CORBA.IntHolder opticsID = new org.omg.CORBA.IntHolder();
					sRamanParamsHolder theRamanParams = new sRamanParamsHolder();
					// A StringHolder made this way holds null until the operation sets it, and a
					// null value cannot be marshalled as a CORBA string.
					org.omg.CORBA.StringHolder shelfLabel = new org.omg.CORBA.StringHolder();
	
					_os = _rh.createReply();
	
					getRamanParams(oRtn29, opticsID, theRamanParams, shelfLabel);

					// Three out values are written in order: the id as signed 32-bit, then the
					// parameter structure, then the shelf label string.
					_os.write_long( opticsID.value );
					sRamanParamsHelper.write( _os, theRamanParams.value );
					_os.write_string( shelfLabel.value );
				} catch ( xConfigError $configError ) {
					_os = _rh.createExceptionReply();
					xConfigErrorHelper.write( _os, 
						$configError );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 30 : /* getOChEqualizationAttributes */
            {

				try {
					int oRtn30 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					sOChEqualizationInfoHelper.write( _os,
						getOChEqualizationAttributes(oRtn30) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 31 : /* getActualOpticsAttributes */
            {

				try {
					int oRtn31 = _is.read_ulong();
	
					_os = _rh.createReply();
	
					sActualOpticsAttributesHelper.write( _os,
						getActualOpticsAttributes(oRtn31) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 32 : /* getOpticsInterfacesOnSlot */
            {

				// This case has no try block, so no user exception is turned into an exception
				// reply. Any exception from the read, the call or the write leaves _invoke for the
				// ORB to handle.
				int oRtn32 = _is.read_ulong();

				_os = _rh.createReply();

				// The returned list is written by its sequence helper, so an empty list goes out
				// with a length of zero.
				sGeneralOpticsAttributesListHelper.write( _os,
					getOpticsInterfacesOnSlot(oRtn32) );
			}
            break;
		    case 33 : /* getOpticsTCAThresholds */
            {

				try {
					int oRtn33 = _is.read_ulong();
					// The interval type selects which set of thresholds is returned; it is read
					// after the index, as in case 8.
					eIntervalType theIntervalType2 = eIntervalTypeHelper.read(_is);
	
					_os = _rh.createReply();
	
					sOpticsTCAThresholdsHelper.write( _os,
						getOpticsTCAThresholds(oRtn33, theIntervalType2) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 34 : /* getOpticsStats */
            {

				try {
					int oRtn34 = _is.read_ulong();
					eIntervalType theIntervalType3 = eIntervalTypeHelper.read(_is);
					// The last argument is a signed 16-bit count, read after the interval type.
					short theNumLastNotValid = _is.read_short();
	
					_os = _rh.createReply();
	
					sOpticsPmStatsHelper.write( _os,
						getOpticsStats(oRtn34, theIntervalType3, theNumLastNotValid) );

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 35 : /* enableMaintenanceChannel */
            {

				try {
					int oRtn35 = _is.read_ulong();
					// This operation reads five values before the reply is created: two unsigned
					// values, the index and then chOpticsId, followed by a wavelength and two
					// signed values.
					int chOpticsId = _is.read_ulong();
					eWavelength theWavelength = eWavelengthHelper.read(_is);
					int theBerForAis = _is.read_long();
					int theCodirectional = _is.read_long();
	
					_os = _rh.createReply();
	
					enableMaintenanceChannel(oRtn35, chOpticsId, theWavelength, theBerForAis, theCodirectional);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 36 : /* getApcEstimationInfo */
            {

				// This case reads no leading index. The first argument is a sequence of indexes
				// decoded into an int array, followed by a wavelength. Like case 32, it catches
				// nothing.
				int[] interfaceIdxList = sIndexListHelper.read(_is);
				eWavelength theWavelength = eWavelengthHelper.read(_is);

				_os = _rh.createReply();

				// A single result list is written for the whole request; its length is whatever
				// the operation returns.
				sApcEstimationInfoListHelper.write( _os,
					getApcEstimationInfo(interfaceIdxList, theWavelength) );
			}
            break;
		    case 37 : /* getMaintenanceChannelPower */
            {

				try {
					int oRtn36 = _is.read_ulong();
					// Five holders collect the out values. The three int holders made here start
					// at 0 until the operation sets them.
					org.omg.CORBA.IntHolder thPower = new org.omg.CORBA.IntHolder();
					eWavelengthHolder theMCHWavelength = new eWavelengthHolder();
					org.omg.CORBA.IntHolder theBerForAis = new org.omg.CORBA.IntHolder();
					org.omg.CORBA.IntHolder theCodirectional = new org.omg.CORBA.IntHolder();
					org.omg.CORBA.IntHolder varDir = new org.omg.CORBA.IntHolder();
	
					_os = _rh.createReply();
	
					getMaintenanceChannelPower(oRtn36, thPower, theMCHWavelength, theBerForAis, theCodirectional, varDir);

					// thPower is written as unsigned 32-bit while the last three ints are written
					// signed. A caller must read them in this order: power, wavelength, berForAis,
					// codirectional, varDir.
					_os.write_ulong( thPower.value );
					eWavelengthHelper.write( _os, theMCHWavelength.value );
					_os.write_long( theBerForAis.value );
					_os.write_long( theCodirectional.value );
					_os.write_long( varDir.value );
				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xInternalCommError $internalCommError ) {
					_os = _rh.createExceptionReply();
					xInternalCommErrorHelper.write( _os, 
						$internalCommError );
				} catch ( xFeatureUnsupported $featureUnsupported ) {
					_os = _rh.createExceptionReply();
					xFeatureUnsupportedHelper.write( _os, 
						$featureUnsupported );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 38 : /* setAddPowerThreshold */
            {

				try {
					int oRtn37 = _is.read_ulong();
					// The threshold structure is decoded with the same helper that case 4 uses to
					// write it.
					sAlarmThresholds theThresholds = sAlarmThresholdsHelper.read(_is);
	
					_os = _rh.createReply();
	
					setAddPowerThreshold(oRtn37, theThresholds);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 39 : /* setPortState */
            {

				try {
					int oRtn38 = _is.read_ulong();
					// The port state is decoded with the enum helper that case 6 uses to write it.
					eSwitchablePortState theState = eSwitchablePortStateHelper.read(_is);
	
					_os = _rh.createReply();
	
					setPortState(oRtn38, theState);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		    case 40 : /* setOpticsAlmThresholds */
            {

				try {
					int oRtn39 = _is.read_ulong();
					// The alarm thresholds are decoded with the same helper that case 2 uses to
					// write them.
					sOpticsAlmThresholds theOpticsThresholds = sOpticsAlmThresholdsHelper.read(_is);
	
					_os = _rh.createReply();
	
					setOpticsAlmThresholds(oRtn39, theOpticsThresholds);

				} catch ( xWrongInterfaceType $wrongInterfaceType ) {
					_os = _rh.createExceptionReply();
					xWrongInterfaceTypeHelper.write( _os, 
						$wrongInterfaceType );
				} catch ( xReadOnlyAttr $readOnlyAttr ) {
					_os = _rh.createExceptionReply();
					xReadOnlyAttrHelper.write( _os, 
						$readOnlyAttr );
				} catch ( xProvisioningError $provisioningError ) {
					_os = _rh.createExceptionReply();
					xProvisioningErrorHelper.write( _os, 
						$provisioningError );
				} catch ( xNoSuchInterface $noSuchInterface ) {
					_os = _rh.createExceptionReply();
					xNoSuchInterfaceHelper.write( _os, 
						$noSuchInterface );
				}

            }
            break;
		}
		// Returns whichever stream was last assigned, normal or exception reply, for the ORB to
		// send.
		return _os;
	}

	/**
	 * Repository ids for this servant, with OpticalLine first as the most derived type, followed
	 * by General.
	 */
	private String[] ids = {"IDL:Optics/OpticalLine:1.0","IDL:Optics/General:1.0"};

	/* (non-Javadoc)
	 * @see org.omg.PortableServer.Servant#_all_interfaces(org.omg.PortableServer.POA, byte[])
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		// The same array is returned on every call, and the poa and objectId arguments are not
		// used.
		return ids;
	}

}
