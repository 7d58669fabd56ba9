/*
 * Converts a circuit's description between the model's ICircuitInfo and the IDL sCircuitInfo
 * struct. Nested parts such as source ends, drops and VLANs go to their own factories. Int codes
 * become IDL enums through from_int, and enums become ints again through value().
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitDirection;
import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.eCircuitType;
import sellatix.cms.idl.Circuits.eVcatRoutePreference;
import sellatix.cms.idl.Circuits.sCircuitDropInfo;
import sellatix.cms.idl.Circuits.sCircuitInfo;
import sellatix.cms.idl.Vlan.sVlanInfo;

public class CircuitInfoFactory {


    private CircuitInfoFactory(){
    }
    public static sCircuitInfo getCircuitInfo(ICircuitInfo icircuitinfo){
		sVlanInfo[] sxVlanInfo = VlanInfoFactory.getVlanInfoArray(icircuitinfo.getVlans());
		sCircuitDropInfo[] sxCircuitDropInfo = CircuitDropInfoFactory.getCircuitDropInfoArray(icircuitinfo.getDropInfo());
        // Arguments must follow the struct constructor's field order, as the trailing comments
        // mark. Under the standard IDL mapping, from_int rejects codes outside an enum's range.
        // The two short casts keep only the low 16 bits, so 40000 becomes -25536.
        sCircuitInfo cci = new sCircuitInfo(
	        icircuitinfo.getCircuitProvVersion() // String
	        ,CircuitEndFactory.getCircuitEndArray(icircuitinfo.getSrcInfo())   // sCircuitEnd[]
	        , sxCircuitDropInfo // sCircuitDropInfo[]
	        ,icircuitinfo.getMonitor() // boolean
	        ,sxVlanInfo     // sVlanInfo[]
	        ,eCircuitSize.from_int(icircuitinfo.getCircuitSize())   // eCircuitSize
	        ,eCircuitType.from_int(icircuitinfo.getCircuitType())  // eCircuitType
	        ,eCircuitDirection.from_int(icircuitinfo.getDir())  // eCircuitDirection
	        ,icircuitinfo.getCircuitName()   // String
	        ,icircuitinfo.getSla()  // boolean
	        , (short)icircuitinfo.getCktOptChannel()      // short
	        , (short)icircuitinfo.getCktOptDir()          // short
	        , eVcatRoutePreference.from_int ( icircuitinfo.getVcatRoutingPref())         // eVcatRoutePreference
        );

		return cci;

	}

	public static ICircuitInfo getICircuitInfo(sCircuitInfo scircuitinfo) {

		// Type and size are read first because the end and drop factories take them as arguments.
		int ck = scircuitinfo.circuitType.value();
		int cs = scircuitinfo.circuitSize.value();

        // The fields go to CktInfo in the same order as in the struct, with each enum turned back
        // into its int code.
        ICircuitInfo ick = new CktInfo(
			scircuitinfo.circuitProvVersion
			, CircuitEndFactory.getICircuitEndArray( scircuitinfo.sourceInfo,
			     ck, cs)
	       	, CircuitDropInfoFactory.getICircuitDropInfoArray( scircuitinfo.dropInfo,
	              ck, cs)
        	, scircuitinfo.monitor
        	, VlanInfoFactory.getIVlanInfoArray(scircuitinfo.vlans)
        	, scircuitinfo.circuitSize.value()
        	, scircuitinfo.circuitType.value()
			, scircuitinfo.dir.value()
        	, scircuitinfo.circuitName
        	, scircuitinfo.sla
        	, scircuitinfo.ochncChannel
        	, scircuitinfo.ochncDir
			, scircuitinfo.routingPrefs.value() );

		return ick;


	}
}
