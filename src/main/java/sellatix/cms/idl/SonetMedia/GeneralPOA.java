/*
 * Server-side dispatcher for the SonetMedia General CORBA interface. The ORB hands each incoming
 * request to _invoke with an operation name, and the class turns it into a call on one of the
 * abstract operations that a concrete subclass implements. A static name-to-index table selects a
 * switch branch. Each branch reads the request arguments from the input stream in wire order, gets
 * a reply stream from the response handler, calls the operation, and writes back its return value
 * or out parameters. Declared user exceptions are caught in each branch and sent back in an
 * exception reply; _this narrows the servant's reference to General, and _all_interfaces reports
 * its single repository id.
 */
package sellatix.cms.idl.SonetMedia;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.Common.sStsInfoHelper;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.Common.xInvalidRangeHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.sLineSyncConfigHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xLoopbackActiveHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xRollsOnPort;
import sellatix.cms.idl.If.xRollsOnPortHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.idl.Synchronization.eTimingSystemHelper;

import java.util.Hashtable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;

/**
 * Abstract servant base. It supplies request dispatch and the repository id, and leaves every
 * business operation from GeneralOperations to a subclass; that subclass is the object actually
 * activated on a POA. The lookup table and _invoke are shared by all subclasses, so a subclass
 * only has to implement the operations and never touches marshalling.
 */
public abstract class GeneralPOA extends org.omg.PortableServer.Servant
	implements InvokeHandler, GeneralOperations
{

    /**
     * Maps each operation name, exactly as it arrives in a request, to the switch label in _invoke
     * that handles it. The table is filled once in the static initializer and only read
     * afterwards. Lookups are exact and case-sensitive, so a name that differs by a single letter
     * or by case is reported as not found rather than matched to a near neighbour.
     */
    private static final Hashtable m_opsHash = new Hashtable();
    static {
	// Each index must equal the label of exactly one case in _invoke. Adding an operation needs
	// both a put here and a matching case. Putting the same name twice would keep only the last
	// index, and two names sharing one index would both run the same branch. Indices 0 through 167
	// are all used, and each has its case.
	m_opsHash.put("setVtTermExpectedPayloadCode", new Integer(0));
	m_opsHash.put("clearAllStatsForLine", new Integer(1));
	m_opsHash.put("setSectionDeclareSdBerLevel", new Integer(2));
	m_opsHash.put("getVtTermDeclareSfBerLevel", new Integer(3));
	m_opsHash.put("getVtTermPathWidth", new Integer(4));
	m_opsHash.put("setStsTermDeclareSfBerLevel", new Integer(5));
	m_opsHash.put("getLineDeclareSfBerLevel", new Integer(6));
	m_opsHash.put("getDefaultStsTermPmThresholds600", new Integer(7));
	m_opsHash.put("setVtTermDeclareSfBerLevel", new Integer(8));
	m_opsHash.put("setDefaultStsTermPmThresholds600", new Integer(9));
	m_opsHash.put("getVtExpectedPathTrace", new Integer(10));
	m_opsHash.put("setLineBuildout", new Integer(11));
	m_opsHash.put("setPhysicalPmThresholds", new Integer(12));
	m_opsHash.put("setVtPathTraceFormat", new Integer(13));
	m_opsHash.put("clearLineStats", new Integer(14));
	m_opsHash.put("setSectionTraceMode", new Integer(15));
	m_opsHash.put("setLineDeclareSfBerLevel", new Integer(16));
	m_opsHash.put("getLineStatus", new Integer(17));
	m_opsHash.put("getLineLoopback", new Integer(18));
	m_opsHash.put("getStsTermPmThresholds600", new Integer(19));
	m_opsHash.put("getVtTermContainer", new Integer(20));
	m_opsHash.put("getLineDeclareSdBerLevel", new Integer(21));
	m_opsHash.put("getVtTermSendPayloadCode", new Integer(22));
	m_opsHash.put("getStsPayloadMode", new Integer(23));
	m_opsHash.put("getBlsrProtectStsExpectedPathTrace", new Integer(24));
	m_opsHash.put("getDefaultVtTermPmThresholds", new Integer(25));
	m_opsHash.put("clearStsStatsPerParam", new Integer(26));
	m_opsHash.put("setDefaultLineDeclareSdBerLevel", new Integer(27));
	m_opsHash.put("getExpectedSectionTrace", new Integer(28));
	m_opsHash.put("setLineUsedForSynchronization", new Integer(29));
	m_opsHash.put("setVtExpectedPathTrace", new Integer(30));
	m_opsHash.put("getLinePointerMonitorStsNumber", new Integer(31));
	m_opsHash.put("setVtTermPmThresholds", new Integer(32));
	m_opsHash.put("getStsPathTracesForPort", new Integer(33));
	m_opsHash.put("getVtTermDeclareSdBerLevel", new Integer(34));
	m_opsHash.put("getLaserParams", new Integer(35));
	m_opsHash.put("getStsTermCurrentPayloadLabel", new Integer(36));
	m_opsHash.put("getDefaultVtTermIPPMEnabled", new Integer(37));
	m_opsHash.put("clearStsPathStatsByRegister", new Integer(38));
	m_opsHash.put("getVtSendPathTrace", new Integer(39));
	m_opsHash.put("getStsPathStats600", new Integer(40));
	m_opsHash.put("getDefaultStsTermPmThresholdsCmn", new Integer(41));
	m_opsHash.put("getPhysicalPmThresholds", new Integer(42));
	m_opsHash.put("setDefaultLineBuildout", new Integer(43));
	m_opsHash.put("getLineBerLevel", new Integer(44));
	m_opsHash.put("getStsTermPmThresholds", new Integer(45));
	m_opsHash.put("getSectionTraceFormat", new Integer(46));
	m_opsHash.put("setLinePmThresholds600", new Integer(47));
	m_opsHash.put("getBlsrProtectStsReceivedPathTraceMode", new Integer(48));
	m_opsHash.put("getHpMonitor", new Integer(49));
	m_opsHash.put("setStsTermPmThresholds600", new Integer(50));
	m_opsHash.put("clearStsPathStats", new Integer(51));
	m_opsHash.put("setLineBlsrExtensionByte", new Integer(52));
	m_opsHash.put("getLineBuildout", new Integer(53));
	m_opsHash.put("clearAllStatsForCard", new Integer(54));
	m_opsHash.put("setDefaultLinePointerMonStsNumber", new Integer(55));
	m_opsHash.put("getStsSendPathTrace", new Integer(56));
	m_opsHash.put("getVtTermIPPMEnabled", new Integer(57));
	m_opsHash.put("setHpMonitor", new Integer(58));
	m_opsHash.put("setVtSendPathTrace", new Integer(59));
	m_opsHash.put("getBlsrProtectStsTermPmThresholds", new Integer(60));
	m_opsHash.put("setDefaultLineDeclareSfBerLevel", new Integer(61));
	m_opsHash.put("setDefaultSectionPmThresholds600", new Integer(62));
	m_opsHash.put("getSectionDeclareSdBerLevel", new Integer(63));
	m_opsHash.put("getVtTermCurrentPayloadLabel", new Integer(64));
	m_opsHash.put("getStsTermStatus", new Integer(65));
	m_opsHash.put("getStsTermDeclareSfBerLevel", new Integer(66));
	m_opsHash.put("setDefaultLinePmThresholds", new Integer(67));
	m_opsHash.put("setExpectedSectionTrace", new Integer(68));
	m_opsHash.put("getPmValidIntervals", new Integer(69));
	m_opsHash.put("getPhysicalAlmThresholds", new Integer(70));
	m_opsHash.put("getVtTermPmThresholds", new Integer(71));
	m_opsHash.put("getLineInfo", new Integer(72));
	m_opsHash.put("setMediumType", new Integer(73));
	m_opsHash.put("getStsPathTraceMode", new Integer(74));
	m_opsHash.put("getBlsrProtectStsPathStats", new Integer(75));
	m_opsHash.put("setDefaultVtTermIPPMEnabled", new Integer(76));
	m_opsHash.put("getSonetSESThresholdSet", new Integer(77));
	m_opsHash.put("getStm1eMode", new Integer(78));
	m_opsHash.put("getSendSectionTrace", new Integer(79));
	m_opsHash.put("getVtIndex", new Integer(80));
	m_opsHash.put("getStsIndex", new Integer(81));
	m_opsHash.put("getDefaultSectionPmThresholds600", new Integer(82));
	m_opsHash.put("getLinePmThresholds", new Integer(83));
	m_opsHash.put("setStsExpectedPathTrace", new Integer(84));
	m_opsHash.put("setVtTermSendPayloadCode", new Integer(85));
	m_opsHash.put("setStsPathTraceFormat", new Integer(86));
	m_opsHash.put("getAisInsertionPlm", new Integer(87));
	m_opsHash.put("getPosLineInterfacesOnSlot", new Integer(88));
	m_opsHash.put("setStm1eMode", new Integer(89));
	m_opsHash.put("setStsTermIPPMEnabled", new Integer(90));
	m_opsHash.put("getLinePmThresholds600", new Integer(91));
	m_opsHash.put("getDefaultPhysicalAlmThresholds", new Integer(92));
	m_opsHash.put("getStsTermDeclareSdBerLevel", new Integer(93));
	m_opsHash.put("clearLineStatsByRegister", new Integer(94));
	m_opsHash.put("getStsTermSendPayloadCode", new Integer(95));
	m_opsHash.put("setDefaultLineSyncConfig", new Integer(96));
	m_opsHash.put("getStsPathStats", new Integer(97));
	m_opsHash.put("setStsTermPmThresholds", new Integer(98));
	m_opsHash.put("setStsPathTraceMode", new Integer(99));
	m_opsHash.put("getVtTermStats", new Integer(100));
	m_opsHash.put("getStsReceivedPathTrace", new Integer(101));
	m_opsHash.put("setVtPayloadMode", new Integer(102));
	m_opsHash.put("getSonetPools", new Integer(103));
	m_opsHash.put("getDefaultLinePointerMonStsNumber", new Integer(104));
	m_opsHash.put("getWorkingStsIndex", new Integer(105));
	m_opsHash.put("getStsExpectedPathTrace", new Integer(106));
	m_opsHash.put("getLineInterfacesOnSlot", new Integer(107));
	m_opsHash.put("setLineDeclareSdBerLevel", new Integer(108));
	m_opsHash.put("setStsTermSendPayloadCode", new Integer(109));
	m_opsHash.put("getStsTermIPPMEnabled", new Integer(110));
	m_opsHash.put("clearLineStatsPerParam", new Integer(111));
	m_opsHash.put("getDefaultSectionPmThresholds", new Integer(112));
	m_opsHash.put("setStsPayloadMode", new Integer(113));
	m_opsHash.put("getReceivedSectionTrace", new Integer(114));
	m_opsHash.put("setStsTermDeclareSdBerLevel", new Integer(115));
	m_opsHash.put("getSectionTraceMode", new Integer(116));
	m_opsHash.put("setDefaultPhysicalPmThresholds", new Integer(117));
	m_opsHash.put("getVtPathTraceFormat", new Integer(118));
	m_opsHash.put("getLineStats", new Integer(119));
	m_opsHash.put("getBlsrProtectStsReceivedPathTrace", new Integer(120));
	m_opsHash.put("setVtTermDeclareSdBerLevel", new Integer(121));
	m_opsHash.put("getDefaultLineSyncConfig", new Integer(122));
	m_opsHash.put("setSectionPmThresholds600", new Integer(123));
	m_opsHash.put("getStsTermExpectedPayloadCode", new Integer(124));
	m_opsHash.put("getVtTermStatus", new Integer(125));
	m_opsHash.put("setDefaultStsTermIPPMEnabled", new Integer(126));
	m_opsHash.put("setDefaultStsTermPmThresholdsCmn", new Integer(127));
	m_opsHash.put("getDefaultLineDeclareSdBerLevel", new Integer(128));
	m_opsHash.put("getStsInterfacesOnSlot", new Integer(129));
	m_opsHash.put("setOPR", new Integer(130));
	m_opsHash.put("getDefaultStsTermIPPMEnabled", new Integer(131));
	m_opsHash.put("getVtTermExpectedPayloadCode", new Integer(132));
	m_opsHash.put("setLineLoopback", new Integer(133));
	m_opsHash.put("setAisInsertionPlm", new Integer(134));
	m_opsHash.put("getDefaultLinePmThresholds600", new Integer(135));
	m_opsHash.put("setDefaultVtTermPmThresholds", new Integer(136));
	m_opsHash.put("getVtPathTraceMode", new Integer(137));
	m_opsHash.put("getVtDescription", new Integer(138));
	m_opsHash.put("setPhysicalAlmThresholds", new Integer(139));
	m_opsHash.put("getLineBlsrExtensionByte", new Integer(140));
	m_opsHash.put("getStsTermPathDef", new Integer(141));
	m_opsHash.put("setStsTermExpectedPayloadCode", new Integer(142));
	m_opsHash.put("setLinePmThresholds", new Integer(143));
	m_opsHash.put("getDefaultPhysicalPmThresholds", new Integer(144));
	m_opsHash.put("setSectionTraceFormat", new Integer(145));
	m_opsHash.put("setVtTermIPPMEnabled", new Integer(146));
	m_opsHash.put("setVtPathTraceMode", new Integer(147));
	m_opsHash.put("getDefaultLineBuildout", new Integer(148));
	m_opsHash.put("setStsTermSendPathTrace", new Integer(149));
	m_opsHash.put("getDefaultLinePmThresholds", new Integer(150));
	m_opsHash.put("setSendSectionTrace", new Integer(151));
	m_opsHash.put("getVtInterfacesOnSlot", new Integer(152));
	m_opsHash.put("setDefaultLinePmThresholds600", new Integer(153));
	m_opsHash.put("getStsPathTraceFormat", new Integer(154));
	m_opsHash.put("getBlsrProtectStsTermCurrentPayloadLabel", new Integer(155));
	m_opsHash.put("getLineUsedForSynchronization", new Integer(156));
	m_opsHash.put("getWorkingVtIndex", new Integer(157));
	m_opsHash.put("clearVtTermStats", new Integer(158));
	m_opsHash.put("getVtReceivedPathTrace", new Integer(159));
	m_opsHash.put("getDefaultLineDeclareSfBerLevel", new Integer(160));
	m_opsHash.put("getVtPayloadMode", new Integer(161));
	m_opsHash.put("getSectionPmThresholds600", new Integer(162));
	m_opsHash.put("getLineStats600", new Integer(163));
	m_opsHash.put("setDefaultSectionPmThresholds", new Integer(164));
	m_opsHash.put("setDefaultPhysicalAlmThresholds", new Integer(165));
	m_opsHash.put("setLinePointerMonitorStsNumber", new Integer(166));
	m_opsHash.put("clearVtTermStatsByRegister", new Integer(167));
    }

    //
    // Return General object reference corresponding to interface
    //
    // @return  General object reference
    //
    public General _this()
    {
	// Gets the reference for the object this servant incarnates and narrows the generic reference
	// to General through the helper. Without an ORB argument, the servant must already be
	// reachable through a POA, for example while it is serving a request on that POA.
	return GeneralHelper.narrow(_this_object());
    }

    //
    // Return General object reference corresponding to interface
    //
    // @param orb CORBA Orb
    // @return  General object reference
    //
    public General _this(org.omg.CORBA.ORB orb)
    {
	// This form takes the ORB explicitly, so the servant can get its reference outside a request
	// by being associated with that ORB first. The result is narrowed to General in the same way
	// as the no-argument form.
	return GeneralHelper.narrow(_this_object(orb));
    }

    //
    // Invoke method indicated by "opName" setting result in "out". Read input
    // parameter from "in".
    //
    // @param opName method name
    // @param in InputStream object
    // @param handler response handler
    // @return  output stream
    //
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
	    org.omg.CORBA.portable.InputStream in,
	    org.omg.CORBA.portable.ResponseHandler handler) throws SystemException
    {
	// Stays null until a branch assigns a normal or an exception reply. Every index in the table
	// has a case, and each case assigns this variable before its break, so the method returns a
	// non-null stream for every known operation name.
	org.omg.CORBA.portable.OutputStream out = null;
	// A name missing from the table comes back as null. The raw Hashtable stores Object, so the
	// cast back to Integer is needed to recover the index.
	Integer opIndex = (Integer) m_opsHash.get(opName);
	if (null == opIndex) {
	    // An unknown operation is rejected with a system exception that carries the name, for
	    // example "getLineStatuss not found". Nothing is read from the input stream in that case,
	    // and no reply stream is created.
	    throw new org.omg.CORBA.BAD_OPERATION(opName+" not found");
	}

	// Every branch has the same shape. It reads the in arguments in the exact order the client
	// wrote them, creates the normal reply, calls the operation, then writes the results.
	// createReply comes before the call, so if a declared exception is thrown, the unfinished
	// normal reply is dropped and replaced by createExceptionReply, and the exception's helper
	// writes its contents. Exceptions not listed in a branch's catch clauses, including any raised
	// while reading arguments, propagate out of _invoke to the ORB.
	switch (opIndex.intValue()) {
// setVtTermExpectedPayloadCode: the request carries an unsigned interface index and then a signed
// 16-bit code. On success the reply has no body, and only the wrong-type and no-such-interface
// exceptions become exception replies.
case 0: {
	    try {
		    // IDL unsigned long arrives as a Java int, so values above 2147483647 appear negative:
		    // 4294967295 reads as -1 and 3000000000 reads as -1294967296. Every interface index in
		    // this class is read this way, and an implementation that compares indices numerically
		    // sees those negative values.
		    int ifIndex = in.read_ulong();
		    short payCode = in.read_short();
		    out = handler.createReply();
		    setVtTermExpectedPayloadCode(ifIndex , payCode);
		} catch(xWrongInterfaceType ex) {
			// The reply obtained a few steps earlier is abandoned here. The exception reply is a
			// new stream, and only the exception's fields are written into it, so the client never
			// sees a partial normal result.
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearAllStatsForLine takes just the line index. A successful call gives an empty reply.
// Wrong-type, internal communication and no-such-interface failures each become an exception reply
// of their own type, so the client can tell them apart.
case 1: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    clearAllStatsForLine(lineIfIndex );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setSectionDeclareSdBerLevel reads the index and then a short level. Four user exceptions are
// mapped here, among them unsupported-operation and provisioning errors, so a refused setting
// reaches the client as a different exception type from a missing interface.
case 2: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    short sdBerLevel = in.read_short();
		    out = handler.createReply();
		    setSectionDeclareSdBerLevel(lineIfIndex , sdBerLevel);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// Getter branches like this write the return value straight into the reply. The operation runs as
// the argument of the write call, so if it throws, nothing has been written yet and the empty
// normal reply is simply abandoned.
case 3: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getVtTermDeclareSfBerLevel(ifIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermPathWidth returns an enum, which its helper writes rather than a primitive write on the
// stream. The client's stub must read it back with the matching enum helper.
case 4: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    eVtPathWidthHelper.write(out,getVtTermPathWidth(ifIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermDeclareSfBerLevel reads an unsigned index and then a short. The catch list covers the
// exceptions this operation can throw: wrong type, provisioning error and no such interface.
case 5: {
	    try {
		    int ifIndex = in.read_ulong();
		    short sfBerLevel = in.read_short();
		    out = handler.createReply();
		    setStsTermDeclareSfBerLevel(ifIndex , sfBerLevel);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineDeclareSfBerLevel returns a short, written as a signed 16-bit value, so the client sees
// the same range, -32768 to 32767, that the implementation can produce.
case 6: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getLineDeclareSfBerLevel(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// Default-threshold queries are keyed by equipment rather than by an interface. The request holds
// two eEqType enums, a signed port number, a boolean and the interval enum, read in that order. No
// interface exceptions apply, only unsupported-operation and no-such-equipment.
case 7: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    short portNum = in.read_short();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    // The struct returned by the operation is written with its helper. The client's stub
		    // must read back the same 600 path-threshold struct type, or the reply would be
		    // misread.
		    sPathThresholds600Helper.write(out,getDefaultStsTermPmThresholds600(switchEquipType , switchCardType , portNum , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setVtTermDeclareSfBerLevel passes the short read into the local named sdBerLevel as its second
// argument, as it stands. The client must send the index first and the level second.
case 8: {
	    try {
		    int ifIndex = in.read_ulong();
		    short sdBerLevel = in.read_short();
		    out = handler.createReply();
		    setVtTermDeclareSfBerLevel(ifIndex , sdBerLevel);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// This setter for default 600 thresholds reads the same five key fields as its getter, then the
// whole threshold struct: six reads in all before the reply is created. Config errors are mapped
// in addition to the getter's two exceptions.
case 9: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    short portNum = in.read_short();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholds600 pmThresh600 = sPathThresholds600Helper.read(in );
		    out = handler.createReply();
		    setDefaultStsTermPmThresholds600(switchEquipType , switchCardType , portNum , sts12Interface , interval , pmThresh600 );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// Out parameters use holder objects. An empty holder is created here, the operation is expected to
// set its value, and that value is written to the reply only after the call returns normally. If
// the call throws, the holder is never written.
case 10: {
	    try {
		    int ifIndex = in.read_ulong();
		    tPathTraceArrayHolder expPathTrace = new tPathTraceArrayHolder();
		    out = handler.createReply();
		    getVtExpectedPathTrace(ifIndex , expPathTrace );
		    tPathTraceArrayHelper.write(out,expPathTrace.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLineBuildout reads the interface index as unsigned and then the buildout as a signed value.
// It maps config errors as well as the two interface errors.
case 11: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    // CORBA long is 32 bits, so read_long fills a Java int. The buildout value is
		    // therefore signed, unlike the index before it, which is read as unsigned.
		    int buildoutValue = in.read_long();
		    out = handler.createReply();
		    setLineBuildout(lineIfIndex , buildoutValue );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setPhysicalPmThresholds reads the index, a boolean, the interval and the physical threshold
// struct, in that order. A client that wrote the boolean after the interval would shift every
// later field, and the request would be misread or would fail to unmarshal.
case 12: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPhysicalThresholds pmThresh = sPhysicalThresholdsHelper.read(in );
		    out = handler.createReply();
		    setPhysicalPmThresholds(portIfIndex , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtPathTraceFormat reads the index and then a trace-format enum. The reply body is empty on
// success, and unsupported-operation is mapped alongside the interface errors.
case 13: {
	    try {
		    int ifIndex = in.read_ulong();
		    ePathTraceFormat format = ePathTraceFormatHelper.read(in );
		    out = handler.createReply();
		    setVtPathTraceFormat(ifIndex , format );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearLineStats reads the index, a boolean and the interval, and maps five user exceptions. Among
// them is the clear-statistics error type, which appears in only some of the clearing branches.
case 14: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    clearLineStats(lineIfIndex , sts12Line , interval );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xClearPMStatsError ex) {
			out = handler.createExceptionReply();
			xClearPMStatsErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setSectionTraceMode reads the index and a section trace mode enum. It catches five declared
// exceptions, like the other section-trace setters: config, wrong type, unsupported, provisioning
// and no such interface.
case 15: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    eSectionTraceMode traceMode = eSectionTraceModeHelper.read(in );
		    out = handler.createReply();
		    setSectionTraceMode(lineIfIndex , traceMode );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLineDeclareSfBerLevel takes a signed short level. A value such as 32768 cannot be sent,
// because the wire type is 16-bit signed. Config and provisioning errors are both mapped.
case 16: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    short sfBerLevel = in.read_short();
		    out = handler.createReply();
		    setLineDeclareSfBerLevel(lineIfIndex , sfBerLevel);
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineStatus returns an int written as unsigned long. A Java result of -1 travels as
// 4294967295, the reverse of the conversion applied when indices are read.
case 17: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_ulong(getLineStatus(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The loopback state comes back as an eLoopback enum written by its helper. No holder is needed,
// because the state is the operation's return value.
case 18: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    eLoopbackHelper.write(out,getLineLoopback(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermPmThresholds600 returns nothing and delivers its struct through the holder, which is
// written after the call. The three input values come before it on the wire: index, boolean,
// interval.
case 19: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholds600Holder pmThresh600 = new sPathThresholds600Holder();
		    out = handler.createReply();
		    getStsTermPmThresholds600(stsIfIndex , sts12Interface , interval , pmThresh600 );
		    sPathThresholds600Helper.write(out,pmThresh600.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermContainer returns an int sent as unsigned long, so the client sees it as non-negative
// even when it is negative in Java.
case 20: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_ulong(getVtTermContainer(vtIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineDeclareSdBerLevel has the same shape as the SF getter: one unsigned index in, one short
// out, with wrong-type and no-such-interface as the only mapped exceptions.
case 21: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getLineDeclareSdBerLevel(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The VT send payload code travels as a short here, while the STS payload-code branches use a
// single octet. The two families are not interchangeable on the wire.
case 22: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getVtTermSendPayloadCode(vtIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsPayloadMode returns an eConsAction enum. setStsPayloadMode and the VT payload-mode pair
// use the same type, so a value read here can be sent back unchanged.
case 23: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    out = handler.createReply();
		    eConsActionHelper.write(out,getStsPayloadMode(stsIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// BLSR protect queries identify the path by an sStsInfo struct rather than by an index. Wrong-type
// and no-such-interface are therefore absent, and only unsupported-operation and internal
// communication errors are mapped.
case 24: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    tPathTraceArrayHolder expPathTrace = new tPathTraceArrayHolder();
		    out = handler.createReply();
		    getBlsrProtectStsExpectedPathTrace(stsInfo , expPathTrace );
		    tPathTraceArrayHelper.write(out,expPathTrace.value);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultVtTermPmThresholds is keyed by two equipment enums, the boolean and the interval.
// Unlike the STS default getters, it has no port number, so the request is one short field
// smaller.
case 25: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sVtThresholdsHelper.write(out,getDefaultVtTermPmThresholds(switchEquipType , switchCardType , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// clearStsStatsPerParam reads the index, a boolean, the interval and a list of register names, and
// maps four exceptions, including the clear-statistics error.
case 26: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    // The register list arrives as a sequence of strings that its helper reads into a
		    // String array. An empty sequence yields a zero-length array, which is passed to the
		    // operation as it stands.
		    String[] registers = sRegisterNameListHelper.read(in );
		    out = handler.createReply();
		    clearStsStatsPerParam(stsIfIndex , sts12Line , interval , registers );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xClearPMStatsError ex) {
			out = handler.createExceptionReply();
			xClearPMStatsErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// Setting a default SD level needs only the two equipment enums and the short. Config, unsupported
// and no-such-equipment errors are mapped.
case 27: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    short sdBerLevel = in.read_short();
		    out = handler.createReply();
		    setDefaultLineDeclareSdBerLevel(switchEquipType , switchCardType , sdBerLevel );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getExpectedSectionTrace returns a struct written by sSectionTraceHelper. The send and received
// section-trace getters return the same type.
case 28: {
	    try {
		    int sectionIfIndex = in.read_ulong();
		    out = handler.createReply();
		    sSectionTraceHelper.write(out,getExpectedSectionTrace(sectionIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLineUsedForSynchronization takes a slot-port value, read as unsigned, and a boolean. Only the
// two interface exceptions are mapped.
case 29: {
	    try {
		    int slotPort = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    out = handler.createReply();
		    setLineUsedForSynchronization(slotPort , sts12Interface );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The expected VT path trace is sent as a CORBA string, but the matching getter returns a
// tPathTraceArray through a holder, so the set and get forms differ in type.
case 30: {
	    try {
		    int ifIndex = in.read_ulong();
		    String expPathTrace = in.read_string();
		    out = handler.createReply();
		    setVtExpectedPathTrace(ifIndex , expPathTrace );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLinePointerMonitorStsNumber returns a short that is written as unsigned short. A Java -1 goes
// out as 65535; a value of 40000 sent to the setter would arrive there as -25536.
case 31: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_ushort(getLinePointerMonitorStsNumber(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtTermPmThresholds reads the VT threshold struct last, after the index, boolean and interval.
// The getter for the same data returns it through a holder instead.
case 32: {
	    try {
		    int ifIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sVtThresholds pmThresh = sVtThresholdsHelper.read(in );
		    out = handler.createReply();
		    setVtTermPmThresholds(ifIndex , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsPathTracesForPort returns a list of path-trace records for one line index. The list helper
// writes the length first and then each element in order.
case 33: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    sStsPathTraceInfoListHelper.write(out,getStsPathTracesForPort(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermDeclareSdBerLevel returns the VT SD level as a signed short. The request carries only
// the unsigned interface index.
case 34: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getVtTermDeclareSdBerLevel(ifIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLaserParams returns an sLaserParams struct. Internal communication errors are mapped as well
// as the two interface errors.
case 35: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    sLaserParamsHelper.write(out,getLaserParams(ifIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The current STS payload label is returned as a Java byte and written as an octet, so a Java -56
// is seen by the client as 200.
case 36: {
	    try {
		    int stsIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_octet(getStsTermCurrentPayloadLabel(stsIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultVtTermIPPMEnabled returns a boolean for an equipment and card type pair. No interface
// index is involved.
case 37: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_boolean(getDefaultVtTermIPPMEnabled(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// clearStsPathStatsByRegister reads a signed 32-bit register index after the interval. The
// by-register line and VT variants read a signed flags word in the same position.
case 38: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    int registerIndex = in.read_long();
		    out = handler.createReply();
		    clearStsPathStatsByRegister(stsIfIndex , sts12Interface , interval , registerIndex );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtSendPathTrace returns the send trace through a StringHolder, which is written as a CORBA
// string after the call.
case 39: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    StringHolder sendPathTrace = new StringHolder();
		    out = handler.createReply();
		    getVtSendPathTrace(vtIfIndex , sendPathTrace );
		    out.write_string(sendPathTrace.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsPathStats600 reads the index, boolean, interval and a count, and returns a list through
// its holder.
case 40: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    // numIntervals is a signed short read after the interval type. The invalid-range
		    // exception is mapped in this branch, so a count the implementation rejects reaches
		    // the client as that declared exception.
		    short numIntervals = in.read_short();
		    sPathStats600ListHolder pmStats600 = new sPathStats600ListHolder();
		    out = handler.createReply();
		    getStsPathStats600(stsIfIndex , sts12Interface , interval , numIntervals , pmStats600 );
		    sPathStats600ListHelper.write(out,pmStats600.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xInvalidRange ex) {
			out = handler.createExceptionReply();
			xInvalidRangeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The Cmn default-threshold getter takes the same five key fields as the 600 variant but returns
// an sPathThresholds struct instead.
case 41: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    short portNum = in.read_short();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sPathThresholdsHelper.write(out,getDefaultStsTermPmThresholdsCmn(switchEquipType , switchCardType , portNum , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getPhysicalPmThresholds fills an sPhysicalThresholds holder. The alarm-threshold getter and
// setters use the same struct type.
case 42: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPhysicalThresholdsHolder pmThresh = new sPhysicalThresholdsHolder();
		    out = handler.createReply();
		    getPhysicalPmThresholds(portIfIndex , sts12Interface , interval , pmThresh );
		    sPhysicalThresholdsHelper.write(out,pmThresh.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultLineBuildout reads its value as a signed 32-bit long, matching setLineBuildout and
// both buildout getters.
case 43: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    int buildoutValue = in.read_long();
		    out = handler.createReply();
		    setDefaultLineBuildout(switchEquipType , switchCardType , buildoutValue );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getLineBerLevel returns one short for a line index. It takes no interval or equipment key.
case 44: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getLineBerLevel(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermPmThresholds has the same shape as the 600 variant with a different holder type. Both
// write the holder value only if the call returns normally.
case 45: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholdsHolder pmThresh = new sPathThresholdsHolder();
		    out = handler.createReply();
		    getStsTermPmThresholds(stsIfIndex , sts12Interface , interval , pmThresh );
		    sPathThresholdsHelper.write(out,pmThresh.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getSectionTraceFormat returns the section trace format enum directly. setSectionTraceFormat
// accepts the same enum type.
case 46: {
	    try {
		    int sectionIfIndex = in.read_ulong();
		    out = handler.createReply();
		    eSectionTraceFormatHelper.write(out,getSectionTraceFormat(sectionIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLinePmThresholds600 reads the slot-port index, the boolean, the interval and a 600
// line-threshold struct. Only the two interface exceptions are mapped; there is no config-error
// mapping.
case 47: {
	    try {
		    int slotPort = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sLineThresholds600 pmThresh600 = sLineThresholds600Helper.read(in );
		    out = handler.createReply();
		    setLinePmThresholds600(slotPort , sts12Interface , interval , pmThresh600 );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// For the BLSR protect path, the received trace mode is returned as an ePathTraceMode, the same
// enum the STS and VT trace-mode getters use.
case 48: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    out = handler.createReply();
		    ePathTraceModeHelper.write(out,getBlsrProtectStsReceivedPathTraceMode(stsInfo ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		}		    
	    break;
}

// getHpMonitor returns a boolean for a line index. setHpMonitor sets the same flag but is keyed by
// a port index.
case 49: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_boolean(getHpMonitor(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermPmThresholds600 takes the same four inputs as its getter plus the struct. This setter
// has no config-error mapping.
case 50: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholds600 pmThresh600 = sPathThresholds600Helper.read(in );
		    out = handler.createReply();
		    setStsTermPmThresholds600(stsIfIndex , sts12Interface , interval , pmThresh600 );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearStsPathStats maps six user exceptions, the most of any clearing operation here, including
// both provisioning and clear-statistics errors.
case 51: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    clearStsPathStats(stsIfIndex , sts12Line , interval );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xClearPMStatsError ex) {
			out = handler.createExceptionReply();
			xClearPMStatsErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLineBlsrExtensionByte takes an eBlsrExtensionByte enum. The getter returns the same enum.
case 52: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    eBlsrExtensionByte blsrExtensionByte = eBlsrExtensionByteHelper.read(in );
		    out = handler.createReply();
		    setLineBlsrExtensionByte(lineIfIndex , blsrExtensionByte );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineBuildout writes the returned int as a signed 32-bit long, the same form the two buildout
// setters read.
case 53: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_long(getLineBuildout(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearAllStatsForCard is addressed by a port interface index, read as unsigned, and maps the same
// three exceptions as clearAllStatsForLine.
case 54: {
	    try {
		    int portIfIndex = in.read_ulong();
		    out = handler.createReply();
		    clearAllStatsForCard(portIfIndex );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultLinePointerMonStsNumber reads two equipment enums and then the STS number.
case 55: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    // The STS number is read as an unsigned short into a Java short, so 40000 on the wire
		    // arrives as -25536 and 65535 arrives as -1.
		    short stsNumber = in.read_ushort();
		    out = handler.createReply();
		    setDefaultLinePointerMonStsNumber(switchEquipType , switchCardType , stsNumber );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getStsSendPathTrace uses a StringHolder, as the VT form does. The string is written only after
// the operation returns.
case 56: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    StringHolder sendPathTrace = new StringHolder();
		    out = handler.createReply();
		    getStsSendPathTrace(stsIfIndex , sendPathTrace );
		    out.write_string(sendPathTrace.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermIPPMEnabled returns the VT IPPM enable flag as a boolean for a VT interface index.
case 57: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_boolean(getVtTermIPPMEnabled(vtIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setHpMonitor reads the port index and then the boolean. Unsupported-operation is mapped
// alongside the interface errors.
case 58: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean hpMonitor = in.read_boolean();
		    out = handler.createReply();
		    setHpMonitor(portIfIndex , hpMonitor );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtSendPathTrace sends the trace as a plain string, the same form getVtSendPathTrace returns
// through its holder.
case 59: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    String sendPathTrace = in.read_string();
		    out = handler.createReply();
		    setVtSendPathTrace(vtIfIndex , sendPathTrace );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getBlsrProtectStsTermPmThresholds reads a boolean named protect between the sStsInfo struct and
// the interval. The threshold struct comes back through a holder.
case 60: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    boolean protect = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholdsHolder pmThresh = new sPathThresholdsHolder();
		    out = handler.createReply();
		    getBlsrProtectStsTermPmThresholds(stsInfo , protect , interval , pmThresh );
		    sPathThresholdsHelper.write(out,pmThresh.value);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		}		    
	    break;
}

// The default SF level setter reads the equipment enum, the card enum and the short, in that
// order.
case 61: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    short sfBerLevel = in.read_short();
		    out = handler.createReply();
		    setDefaultLineDeclareSfBerLevel(switchEquipType , switchCardType , sfBerLevel );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultSectionPmThresholds600 reads a boolean named interfaceType12 in the same position
// where the other default setters read sts12Interface. On the wire, only the position matters.
case 62: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean interfaceType12 = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sSectionThresholds600 pmThresh600 = sSectionThresholds600Helper.read(in );
		    out = handler.createReply();
		    setDefaultSectionPmThresholds600(switchEquipType , switchCardType , interfaceType12 , interval , pmThresh600 );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getSectionDeclareSdBerLevel returns a short and, unlike the line SD getter, maps
// unsupported-operation.
case 63: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getSectionDeclareSdBerLevel(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermCurrentPayloadLabel returns an octet. A Java byte of -1 goes out as 255, and any
// negative byte maps to a value from 128 to 255 on the client.
case 64: {
	    try {
		    int vtIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_octet(getVtTermCurrentPayloadLabel(vtIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermStatus takes one unsigned index and returns an int sent as unsigned long.
case 65: {
	    try {
		    int STS12C_PatInterfaceIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_ulong(getStsTermStatus(STS12C_PatInterfaceIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermDeclareSfBerLevel is an STS SF level getter: one index in, one signed short out.
case 66: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getStsTermDeclareSfBerLevel(ifIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultLinePmThresholds takes the equipment key, the boolean and the interval, followed by an
// sLineThresholds struct.
case 67: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sLineThresholds pmThresh = sLineThresholdsHelper.read(in );
		    out = handler.createReply();
		    setDefaultLinePmThresholds(switchEquipType , switchCardType , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setExpectedSectionTrace sends the trace as a string, although getExpectedSectionTrace returns an
// sSectionTrace struct.
case 68: {
	    try {
		    int sectionIfIndex = in.read_ulong();
		    String expSectionTrace = in.read_string();
		    out = handler.createReply();
		    setExpectedSectionTrace(sectionIfIndex , expSectionTrace );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getPmValidIntervals returns a signed 32-bit value for one interface and interval type. It maps
// provisioning errors as well as communication errors.
case 69: {
	    try {
		    int ifIndex = in.read_ulong();
		    eIntervalType ival = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_long(getPmValidIntervals(ifIndex , ival ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// Alarm thresholds are keyed by the port index alone, with no boolean or interval, and come back
// through a physical-thresholds holder.
case 70: {
	    try {
		    int portIfIndex = in.read_ulong();
		    sPhysicalThresholdsHolder pmThresh = new sPhysicalThresholdsHolder();
		    out = handler.createReply();
		    getPhysicalAlmThresholds(portIfIndex , pmThresh );
		    sPhysicalThresholdsHelper.write(out,pmThresh.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermPmThresholds reads the index, boolean and interval, then writes the VT threshold holder
// after the call.
case 71: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sVtThresholdsHolder pmThresh = new sVtThresholdsHolder();
		    out = handler.createReply();
		    getVtTermPmThresholds(vtIfIndex , sts12Interface , interval , pmThresh );
		    sVtThresholdsHelper.write(out,pmThresh.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineInfo returns an sLineInfo struct, written by its helper.
case 72: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    sLineInfoHelper.write(out,getLineInfo(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setMediumType reads the port index and then an eMediumType enum. Config errors are mapped along
// with the interface ones.
case 73: {
	    try {
		    int portIfIndex = in.read_ulong();
		    eMediumType portType = eMediumTypeHelper.read(in );
		    out = handler.createReply();
		    setMediumType(portIfIndex , portType );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The STS path trace mode getter returns ePathTraceMode. setStsPathTraceMode sends the same enum.
case 74: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    out = handler.createReply();
		    ePathTraceModeHelper.write(out,getStsPathTraceMode(stsIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// For the BLSR protect path, stats are keyed by sStsInfo, a boolean, the interval and a short
// count. A single sPathStats struct is returned through the holder, not a list.
case 75: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    short numIntervals = in.read_short();
		    sPathStatsHolder pmStatsCurr = new sPathStatsHolder();
		    out = handler.createReply();
		    getBlsrProtectStsPathStats(stsInfo , sts12Interface , interval , numIntervals , pmStatsCurr );
		    sPathStatsHelper.write(out,pmStatsCurr.value);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xInvalidRange ex) {
			out = handler.createExceptionReply();
			xInvalidRangeHelper.write(out,ex);
		}		    
	    break;
}

// The boolean read here is passed as the third argument of setDefaultVtTermIPPMEnabled, under the
// local name buildoutValue.
case 76: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean buildoutValue = in.read_boolean();
		    out = handler.createReply();
		    setDefaultVtTermIPPMEnabled(switchEquipType , switchCardType , buildoutValue );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getSonetSESThresholdSet takes no arguments, so nothing is read from the input stream. There is
// no try block, so any exception from the operation leaves _invoke without being turned into an
// exception reply.
case 77: {
	    out = handler.createReply();
	    eSonetSESThresholdSetHelper.write(out,getSonetSESThresholdSet());
	    break;
}

// getStm1eMode returns an eStm1eMode enum. setStm1eMode reads the same type.
case 78: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    eStm1eModeHelper.write(out,getStm1eMode(ifIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getSendSectionTrace returns the sSectionTrace struct directly, not through a holder.
case 79: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    sSectionTraceHelper.write(out,getSendSectionTrace(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtIndex reads an sVtInfo struct and returns an int sent as unsigned long. It maps
// unsupported-operation and no-such-interface.
case 80: {
	    try {
		    sVtInfo vtInfo = sVtInfoHelper.read(in );
		    out = handler.createReply();
		    out.write_ulong(getVtIndex(vtInfo ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsIndex maps only no-such-interface. Apart from getVtDescription, it is the only branch with
// a single mapped exception.
case 81: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    out = handler.createReply();
		    out.write_ulong(getStsIndex(stsInfo ));
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The default section 600 thresholds are read for the equipment, card, boolean and interval, and
// written as an sSectionThresholds600 struct.
case 82: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sSectionThresholds600Helper.write(out,getDefaultSectionPmThresholds600(switchEquipType , switchCardType , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getLinePmThresholds returns two structs through two holders, section first and then line. They
// are written in that same order, so a client must read them back in that order.
case 83: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sSectionThresholdsHolder pmThresh = new sSectionThresholdsHolder();
		    sLineThresholdsHolder pmThresh600 = new sLineThresholdsHolder();
		    out = handler.createReply();
		    getLinePmThresholds(portIfIndex , sts12Interface , interval , pmThresh , pmThresh600 );
		    sSectionThresholdsHelper.write(out,pmThresh.value);
		    sLineThresholdsHelper.write(out,pmThresh600.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsExpectedPathTrace sends a string. Provisioning errors are not mapped here, unlike the VT
// form.
case 84: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    String expPathTrace = in.read_string();
		    out = handler.createReply();
		    setStsExpectedPathTrace(stsIfIndex , expPathTrace );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtTermSendPayloadCode reads the code as a short, like the VT expected-code setter.
case 85: {
	    try {
		    int ifIndex = in.read_ulong();
		    short payCode = in.read_short();
		    out = handler.createReply();
		    setVtTermSendPayloadCode(ifIndex , payCode);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsPathTraceFormat maps provisioning errors, which setVtPathTraceFormat does not.
case 86: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    ePathTraceFormat format = ePathTraceFormatHelper.read(in );
		    out = handler.createReply();
		    setStsPathTraceFormat(stsIfIndex , format );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getAisInsertionPlm returns a boolean for each port index and maps unsupported-operation.
case 87: {
	    try {
		    int portIfIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_boolean(getAisInsertionPlm(portIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// Slot listings have no try block. The slot number is read as unsigned, the list is written with
// its helper, and any exception from the operation propagates to the ORB.
case 88: {
	    int slotNum = in.read_ulong();
	    out = handler.createReply();
	    sSonetLineAttributesListHelper.write(out,getPosLineInterfacesOnSlot(slotNum));
	    break;
}

// setStm1eMode reads the port index and the mode enum, and maps four user exceptions.
case 89: {
	    try {
		    int portIfIndex = in.read_ulong();
		    eStm1eMode stm1eMode = eStm1eModeHelper.read(in );
		    out = handler.createReply();
		    setStm1eMode(portIfIndex , stm1eMode );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermIPPMEnabled reads the index and then the enable boolean. Only the two interface
// exceptions apply.
case 90: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean ippmEnable = in.read_boolean();
		    out = handler.createReply();
		    setStsTermIPPMEnabled(stsIfIndex , ippmEnable );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLinePmThresholds600 fills an sLineThresholds600 holder, the same type setLinePmThresholds600
// reads.
case 91: {
	    try {
		    int slotPort = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sLineThresholds600Holder pmThresh = new sLineThresholds600Holder();
		    out = handler.createReply();
		    getLinePmThresholds600(slotPort , sts12Interface , interval , pmThresh );
		    sLineThresholds600Helper.write(out,pmThresh.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// Default alarm thresholds are keyed only by the two equipment enums, and the returned struct is
// written directly.
case 92: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    sPhysicalThresholdsHelper.write(out,getDefaultPhysicalAlmThresholds(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermDeclareSdBerLevel is the STS SD level getter and returns a signed short.
case 93: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_short(getStsTermDeclareSdBerLevel(ifIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearLineStatsByRegister reads a signed 32-bit flags word after the interval and passes it on
// unchanged. Clear-statistics errors are not mapped in this variant.
case 94: {
	    try {
		    int portLineIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    int flags = in.read_long();
		    out = handler.createReply();
		    clearLineStatsByRegister(portLineIfIndex , sts12Line , interval , flags );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermSendPayloadCode returns a byte written as one octet, whereas the VT send-code getter
// writes a short.
case 95: {
	    try {
		    int stsIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_octet(getStsTermSendPayloadCode(stsIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultLineSyncConfig reads two equipment enums, an eTimingSystem enum and an sLineSyncConfig
// struct, all from other IDL modules, in that order.
case 96: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    eTimingSystem timingSys = eTimingSystemHelper.read(in );
		    sLineSyncConfig syncConf = sLineSyncConfigHelper.read(in );
		    out = handler.createReply();
		    setDefaultLineSyncConfig(switchEquipType , switchCardType , timingSys , syncConf );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getStsPathStats returns one sPathStats struct through its holder, while getStsPathStats600
// returns a list. Six user exceptions are mapped.
case 97: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    short numIntervals = in.read_short();
		    sPathStatsHolder pmStatsCurr = new sPathStatsHolder();
		    out = handler.createReply();
		    getStsPathStats(stsIfIndex , sts12Interface , interval , numIntervals , pmStatsCurr );
		    sPathStatsHelper.write(out,pmStatsCurr.value);
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xInvalidRange ex) {
		    out = handler.createExceptionReply();
		    xInvalidRangeHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermPmThresholds maps config and provisioning errors, which its 600 counterpart does not.
case 98: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholds pmThresh = sPathThresholdsHelper.read(in );
		    out = handler.createReply();
		    setStsTermPmThresholds(stsIfIndex , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsPathTraceMode reads the index and then an ePathTraceMode.
case 99: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    ePathTraceMode mode = ePathTraceModeHelper.read(in );
		    out = handler.createReply();
		    setStsPathTraceMode(stsIfIndex , mode );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermStats has the same shape as getStsPathStats with VT types: five inputs, one holder and
// six mapped exceptions.
case 100: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    short numIntervals = in.read_short();
		    sVtStatsHolder pmStatsCurr = new sVtStatsHolder();
		    out = handler.createReply();
		    getVtTermStats(vtIfIndex , sts12Interface , interval , numIntervals , pmStatsCurr );
		    sVtStatsHelper.write(out,pmStatsCurr.value);
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xInvalidRange ex) {
		    out = handler.createExceptionReply();
		    xInvalidRangeHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsReceivedPathTrace returns the trace array through a holder, which is written after the
// call.
case 101: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    tPathTraceArrayHolder pathTrace = new tPathTraceArrayHolder();
		    out = handler.createReply();
		    getStsReceivedPathTrace(lineIfIndex , pathTrace );
		    tPathTraceArrayHelper.write(out,pathTrace.value);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtPayloadMode sends an eConsAction enum, the same type getVtPayloadMode returns.
case 102: {
	    try {
		    int ifIndex = in.read_ulong();
		    eConsAction payloadMode = eConsActionHelper.read(in );
		    out = handler.createReply();
		    setVtPayloadMode(ifIndex , payloadMode );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getSonetPools takes no input and has no try block. It writes a pool attribute list.
case 103: {
	    out = handler.createReply();
	    sPoolAttributesListHelper.write(out,getSonetPools());
	    break;
}

// The default pointer-monitor STS number is written as an unsigned short, so a Java -1 becomes
// 65535 on the wire.
case 104: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_ushort(getDefaultLinePointerMonStsNumber(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getWorkingStsIndex reads an sStsInfo struct and returns an int sent as unsigned long.
case 105: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    out = handler.createReply();
		    out.write_ulong(getWorkingStsIndex(stsInfo ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsExpectedPathTrace fills a tPathTraceArray holder, while the setter takes a string.
case 106: {
	    try {
		    int ifIndex = in.read_ulong();
		    tPathTraceArrayHolder expPathTrace = new tPathTraceArrayHolder();
		    out = handler.createReply();
		    getStsExpectedPathTrace(ifIndex , expPathTrace );
		    tPathTraceArrayHelper.write(out,expPathTrace.value);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineInterfacesOnSlot has the same unguarded shape as the other slot listings and returns line
// attribute records.
case 107: {
	    int slotNum = in.read_ulong();
	    out = handler.createReply();
	    sSonetLineAttributesListHelper.write(out,getLineInterfacesOnSlot(slotNum));
	    break;
}

// setLineDeclareSdBerLevel reads the line index and a signed short level, and maps four
// exceptions, including config errors.
case 108: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    short sdBerLevel = in.read_short();
		    out = handler.createReply();
		    setLineDeclareSdBerLevel(lineIfIndex , sdBerLevel);
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermSendPayloadCode reads the index and then the send code.
case 109: {
	    try {
		    int stsIndex = in.read_ulong();
		    // The STS send code is read as one octet into a Java byte, so 200 on the wire arrives
		    // as -56.
		    byte sendCode = in.read_octet();
		    out = handler.createReply();
		    setStsTermSendPayloadCode(stsIndex , sendCode);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermIPPMEnabled returns a boolean for each STS index.
case 110: {
	    try {
		    int stsIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_boolean(getStsTermIPPMEnabled(stsIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearLineStatsPerParam reads a string sequence of register names after the interval, the same
// layout as clearStsStatsPerParam.
case 111: {
	    try {
		    int portLineIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    String[] registers = sRegisterNameListHelper.read(in );
		    out = handler.createReply();
		    clearLineStatsPerParam(portLineIfIndex , sts12Interface , interval , registers );
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xClearPMStatsError ex) {
		    out = handler.createExceptionReply();
		    xClearPMStatsErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The default section thresholds getter returns sSectionThresholds, keyed by equipment, card,
// boolean and interval.
case 112: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sSectionThresholdsHelper.write(out,getDefaultSectionPmThresholds(switchEquipType , switchCardType , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setStsPayloadMode reads the index and an eConsAction enum.
case 113: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    eConsAction payloadMode = eConsActionHelper.read(in );
		    out = handler.createReply();
		    setStsPayloadMode(stsIfIndex , payloadMode );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getReceivedSectionTrace returns an sSectionTrace and, unlike the expected and send getters, also
// maps internal communication errors.
case 114: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    sSectionTraceHelper.write(out,getReceivedSectionTrace(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermDeclareSdBerLevel reads the index and then a short; provisioning errors are mapped.
case 115: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    short sdBerLevel = in.read_short();
		    out = handler.createReply();
		    setStsTermDeclareSdBerLevel(stsIfIndex , sdBerLevel);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getSectionTraceMode returns the eSectionTraceMode enum that setSectionTraceMode accepts.
case 116: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    eSectionTraceModeHelper.write(out,getSectionTraceMode(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultPhysicalPmThresholds reads the equipment, card, boolean, interval and an
// sPhysicalThresholds struct.
case 117: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPhysicalThresholds pmThresh = sPhysicalThresholdsHelper.read(in );
		    out = handler.createReply();
		    setDefaultPhysicalPmThresholds(switchEquipType , switchCardType , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getVtPathTraceFormat returns an ePathTraceFormat enum.
case 118: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    ePathTraceFormatHelper.write(out,getVtPathTraceFormat(ifIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineStats fills three holders, section, line and physical, and writes them in exactly that
// order after the call. The order of the arguments to the operation matches.
case 119: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    short numIntervals = in.read_short();
		    sSectionStatsHolder pmStatsSection = new sSectionStatsHolder();
		    sLineStatsHolder pmStatsLine = new sLineStatsHolder();
		    sPhysicalStatsHolder pmStatsSonetCurr = new sPhysicalStatsHolder();
		    out = handler.createReply();
		    getLineStats(portIfIndex , sts12Line , interval , numIntervals , pmStatsSection , pmStatsLine , pmStatsSonetCurr );
		    sSectionStatsHelper.write(out,pmStatsSection.value);
		    sLineStatsHelper.write(out,pmStatsLine.value);
		    sPhysicalStatsHelper.write(out,pmStatsSonetCurr.value);
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xInvalidRange ex) {
		    out = handler.createExceptionReply();
		    xInvalidRangeHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The BLSR protect received trace comes back in a tPathTraceArray holder.
case 120: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    tPathTraceArrayHolder rxPathTrace = new tPathTraceArrayHolder();
		    out = handler.createReply();
		    getBlsrProtectStsReceivedPathTrace(stsInfo , rxPathTrace );
		    tPathTraceArrayHelper.write(out,rxPathTrace.value);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		}		    
	    break;
}

// setVtTermDeclareSdBerLevel reads the index and then the short level.
case 121: {
	    try {
		    int ifIndex = in.read_ulong();
		    short sdBerLevel = in.read_short();
		    out = handler.createReply();
		    setVtTermDeclareSdBerLevel(ifIndex , sdBerLevel);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultLineSyncConfig reads three enums and returns the sLineSyncConfig struct that
// setDefaultLineSyncConfig reads.
case 122: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    eTimingSystem timingSys = eTimingSystemHelper.read(in );
		    out = handler.createReply();
		    sLineSyncConfigHelper.write(out,getDefaultLineSyncConfig(switchEquipType , switchCardType , timingSys ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setSectionPmThresholds600 reads the struct after the slot-port, boolean and interval. Only
// interface errors are mapped.
case 123: {
	    try {
		    int slotPort = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sSectionThresholds600 pmThresh = sSectionThresholds600Helper.read(in );
		    out = handler.createReply();
		    setSectionPmThresholds600(slotPort , sts12Interface , interval , pmThresh );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermExpectedPayloadCode returns one octet.
case 124: {
	    try {
		    int stsIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_octet(getStsTermExpectedPayloadCode(stsIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermStatus returns an int sent as unsigned long.
case 125: {
	    try {
		    int vtIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_ulong(getVtTermStatus(vtIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultStsTermIPPMEnabled reads two enums and the boolean.
case 126: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean ippmEnable = in.read_boolean();
		    out = handler.createReply();
		    setDefaultStsTermIPPMEnabled(switchEquipType , switchCardType , ippmEnable );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultStsTermPmThresholdsCmn takes the five key fields plus an sPathThresholds struct: six
// reads before the reply is created.
case 127: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    short portNum = in.read_short();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sPathThresholds pmThresh = sPathThresholdsHelper.read(in );
		    out = handler.createReply();
		    setDefaultStsTermPmThresholdsCmn(switchEquipType , switchCardType , portNum , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// The default SD level getter returns a short for an equipment and card type.
case 128: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_short(getDefaultLineDeclareSdBerLevel(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getStsInterfacesOnSlot is an unguarded slot listing that returns STS attribute records.
case 129: {
	    int slotNum = in.read_ulong();
	    out = handler.createReply();
	    sStsAttributesListHelper.write(out,getStsInterfacesOnSlot(slotNum));
	    break;
}

// setOPR takes only the line index and returns an empty reply on success.
case 130: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    setOPR(lineIfIndex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The default STS IPPM flag getter is keyed by the two equipment enums.
case 131: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_boolean(getDefaultStsTermIPPMEnabled(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getVtTermExpectedPayloadCode writes an octet, while its setter, setVtTermExpectedPayloadCode,
// reads a short.
case 132: {
	    try {
		    int vtIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_octet(getVtTermExpectedPayloadCode(vtIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLineLoopback maps seven user exceptions, the most of any operation in this class. They
// include the rolls-on-port, active-loopback and invalid-state errors, which appear in no other
// branch.
case 133: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    eLoopback loopBack = eLoopbackHelper.read(in );
		    out = handler.createReply();
		    setLineLoopback(lineIfIndex , loopBack );
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xRollsOnPort ex) {
			out = handler.createExceptionReply();
			xRollsOnPortHelper.write(out,ex);
		} catch(xLoopbackActive ex) {
			out = handler.createExceptionReply();
			xLoopbackActiveHelper.write(out,ex);
		} catch(xInvalidState ex) {
			out = handler.createExceptionReply();
			xInvalidStateHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setAisInsertionPlm reads the port index and then a boolean named pOut.
case 134: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean pOut = in.read_boolean();
		    out = handler.createReply();
		    setAisInsertionPlm(portIfIndex , pOut);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultLinePmThresholds600 returns an sLineThresholds600 struct for the equipment key.
case 135: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sLineThresholds600Helper.write(out,getDefaultLinePmThresholds600(switchEquipType , switchCardType , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultVtTermPmThresholds reads the VT threshold struct after four key fields.
case 136: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sVtThresholds pmThresh = sVtThresholdsHelper.read(in );
		    out = handler.createReply();
		    setDefaultVtTermPmThresholds(switchEquipType , switchCardType , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getVtPathTraceMode returns ePathTraceMode.
case 137: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    ePathTraceModeHelper.write(out,getVtPathTraceMode(ifIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtDescription returns a string and maps only provisioning errors; interface errors are not in
// its catch list.
case 138: {
	    try {
		    int vtIndex = in.read_ulong();
		    out = handler.createReply();
		    out.write_string(getVtDescription(vtIndex ));
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		}		    
	    break;
}

// setPhysicalAlmThresholds reads the port index and then the physical threshold struct, with no
// interval.
case 139: {
	    try {
		    int portIfIndex = in.read_ulong();
		    sPhysicalThresholds pmThresh = sPhysicalThresholdsHelper.read(in );
		    out = handler.createReply();
		    setPhysicalAlmThresholds(portIfIndex , pmThresh );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineBlsrExtensionByte returns the enum and maps unsupported-operation, which its setter does
// not.
case 140: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    out = handler.createReply();
		    eBlsrExtensionByteHelper.write(out,getLineBlsrExtensionByte(lineIfIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getStsTermPathDef returns an sStsPathDef struct.
case 141: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    out = handler.createReply();
		    sStsPathDefHelper.write(out,getStsTermPathDef(stsIfIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermExpectedPayloadCode reads one octet into a byte.
case 142: {
	    try {
		    int stsIndex = in.read_ulong();
		    byte expCode = in.read_octet();
		    out = handler.createReply();
		    setStsTermExpectedPayloadCode(stsIndex , expCode);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setLinePmThresholds reads a section-threshold struct and then a line-threshold struct, the same
// order in which getLinePmThresholds writes them.
case 143: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sSectionThresholds pmThresh = sSectionThresholdsHelper.read(in );
		    sLineThresholds pmThresh600 = sLineThresholdsHelper.read(in );
		    out = handler.createReply();
		    setLinePmThresholds(portIfIndex , sts12Interface , interval , pmThresh , pmThresh600 );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
			out = handler.createExceptionReply();
			xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultPhysicalPmThresholds returns an sPhysicalThresholds struct.
case 144: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sPhysicalThresholdsHelper.write(out,getDefaultPhysicalPmThresholds(switchEquipType , switchCardType , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setSectionTraceFormat reads the index and then an eSectionTraceFormat.
case 145: {
	    try {
		    int sectionIfIndex = in.read_ulong();
		    eSectionTraceFormat format = eSectionTraceFormatHelper.read(in );
		    out = handler.createReply();
		    setSectionTraceFormat(sectionIfIndex , format );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtTermIPPMEnabled reads the index and then a boolean.
case 146: {
	    try {
		    int ifIndex = in.read_ulong();
		    boolean ippmEnable  = in.read_boolean();
		    out = handler.createReply();
		    setVtTermIPPMEnabled(ifIndex , ippmEnable);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setVtPathTraceMode reads the index and then an ePathTraceMode. Unlike the STS variant, it has no
// provisioning mapping.
case 147: {
	    try {
		    int ifIndex = in.read_ulong();
		    ePathTraceMode mode = ePathTraceModeHelper.read(in );
		    out = handler.createReply();
		    setVtPathTraceMode(ifIndex , mode );
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultLineBuildout writes a signed 32-bit value.
case 148: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_long(getDefaultLineBuildout(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setStsTermSendPathTrace sends the trace as a string.
case 149: {
	    try {
		    int stsIfIndex = in.read_ulong();
		    String sendPathTrace = in.read_string();
		    out = handler.createReply();
		    setStsTermSendPathTrace(stsIfIndex , sendPathTrace );
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getDefaultLinePmThresholds returns sLineThresholds.
case 150: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    sLineThresholdsHelper.write(out,getDefaultLinePmThresholds(switchEquipType , switchCardType , sts12Interface , interval ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setSendSectionTrace sends the trace text as a string, while getSendSectionTrace returns a
// struct.
case 151: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    String traceMessage = in.read_string();
		    out = handler.createReply();
		    setSendSectionTrace(lineIfIndex , traceMessage );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtInterfacesOnSlot reads a value named lineNum as unsigned and passes it on unchanged. It is
// unguarded, like the other listings.
case 152: {
	    int lineNum = in.read_ulong();
	    out = handler.createReply();
	    sVtAttributesListHelper.write(out,getVtInterfacesOnSlot(lineNum));
	    break;
}

// setDefaultLinePmThresholds600 reads the key fields and then an sLineThresholds600.
case 153: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sLineThresholds600 pmThresh = sLineThresholds600Helper.read(in );
		    out = handler.createReply();
		    setDefaultLinePmThresholds600(switchEquipType , switchCardType , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getStsPathTraceFormat returns ePathTraceFormat.
case 154: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    ePathTraceFormatHelper.write(out,getStsPathTraceFormat(ifIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The BLSR protect current payload label is returned as one octet.
case 155: {
	    try {
		    sStsInfo stsInfo = sStsInfoHelper.read(in );
		    out = handler.createReply();
		    out.write_octet(getBlsrProtectStsTermCurrentPayloadLabel(stsInfo ));
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		}		    
	    break;
}

// getLineUsedForSynchronization takes only the slot-port, while the setter also takes a boolean.
case 156: {
	    try {
		    int slotPort = in.read_ulong();
		    out = handler.createReply();
		    out.write_boolean(getLineUsedForSynchronization(slotPort));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getWorkingVtIndex reads sVtInfo and returns an int as unsigned long.
case 157: {
	    try {
		    sVtInfo vtInfo = sVtInfoHelper.read(in );
		    out = handler.createReply();
		    out.write_ulong(getWorkingVtIndex(vtInfo ));
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearVtTermStats reads the index, a boolean and the interval, and maps five exceptions.
case 158: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    out = handler.createReply();
		    clearVtTermStats(vtIfIndex , sts12Line , interval );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getVtReceivedPathTrace fills a trace-array holder.
case 159: {
	    try {
		    int portLineInterface = in.read_ulong();
		    tPathTraceArrayHolder pathTrace = new tPathTraceArrayHolder();
		    out = handler.createReply();
		    getVtReceivedPathTrace(portLineInterface , pathTrace );
		    tPathTraceArrayHelper.write(out,pathTrace.value);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// The default SF level getter returns a short.
case 160: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    out = handler.createReply();
		    out.write_short(getDefaultLineDeclareSfBerLevel(switchEquipType , switchCardType ));
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// getVtPayloadMode returns eConsAction.
case 161: {
	    try {
		    int ifIndex = in.read_ulong();
		    out = handler.createReply();
		    eConsActionHelper.write(out,getVtPayloadMode(ifIndex ));
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getSectionPmThresholds600 fills an sSectionThresholds600 holder.
case 162: {
	    try {
		    int sectionPort = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sSectionThresholds600Holder pmThresh600 = new sSectionThresholds600Holder();
		    out = handler.createReply();
		    getSectionPmThresholds600(sectionPort , sts12Interface , interval , pmThresh600 );
		    sSectionThresholds600Helper.write(out,pmThresh600.value);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// getLineStats600 passes its three list holders in line, section, physical order, unlike
// getLineStats, which uses section, line, physical. Each branch writes in its own argument order,
// so the two replies differ in layout.
case 163: {
	    try {
		    int portIfIndex = in.read_ulong();
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    short numIntervals = in.read_short();
		    sLineStats600ListHolder pmStatsLine = new sLineStats600ListHolder();
		    sSectionStats600ListHolder pmStatsSection = new sSectionStats600ListHolder();
		    sPhysicalStats600ListHolder pmStatsSonetCurr = new sPhysicalStats600ListHolder();
		    out = handler.createReply();
		    getLineStats600(portIfIndex , sts12Interface , interval , numIntervals , pmStatsLine , pmStatsSection , pmStatsSonetCurr );
		    sLineStats600ListHelper.write(out,pmStatsLine.value);
		    sSectionStats600ListHelper.write(out,pmStatsSection.value);
		    sPhysicalStats600ListHelper.write(out,pmStatsSonetCurr.value);
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
		    out = handler.createExceptionReply();
		    xInternalCommErrorHelper.write(out,ex);
		} catch(xInvalidRange ex) {
		    out = handler.createExceptionReply();
		    xInvalidRangeHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultSectionPmThresholds reads an sSectionThresholds struct after the key.
case 164: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    boolean sts12Interface = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    sSectionThresholds pmThresh = sSectionThresholdsHelper.read(in );
		    out = handler.createReply();
		    setDefaultSectionPmThresholds(switchEquipType , switchCardType , sts12Interface , interval , pmThresh );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
			out = handler.createExceptionReply();
			xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
			out = handler.createExceptionReply();
			xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setDefaultPhysicalAlmThresholds reads two enums and then the struct, with no interval.
case 165: {
	    try {
		    eEqType switchEquipType = eEqTypeHelper.read(in );
		    eEqType switchCardType = eEqTypeHelper.read(in );
		    sPhysicalThresholds pmThresh = sPhysicalThresholdsHelper.read(in );
		    out = handler.createReply();
		    setDefaultPhysicalAlmThresholds(switchEquipType , switchCardType , pmThresh );
		} catch(xConfigError ex) {
		    out = handler.createExceptionReply();
		    xConfigErrorHelper.write(out,ex);
		} catch(xUnsupportedOperation ex) {
		    out = handler.createExceptionReply();
		    xUnsupportedOperationHelper.write(out,ex);
		} catch(xNoSuchEquipment ex) {
		    out = handler.createExceptionReply();
		    xNoSuchEquipmentHelper.write(out,ex);
		}		    
	    break;
}

// setLinePointerMonitorStsNumber reads the STS number as an unsigned short, the counterpart of
// getLinePointerMonitorStsNumber, which writes one.
case 166: {
	    try {
		    int lineIfIndex = in.read_ulong();
		    short stsNumber = in.read_ushort();
		    out = handler.createReply();
		    setLinePointerMonitorStsNumber(lineIfIndex , stsNumber );
		} catch(xWrongInterfaceType ex) {
		    out = handler.createExceptionReply();
		    xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xProvisionError ex) {
		    out = handler.createExceptionReply();
		    xProvisionErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
		    out = handler.createExceptionReply();
		    xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

// clearVtTermStatsByRegister is the last entry in the table. It reads a signed flags word after
// the interval and maps four exceptions.
case 167: {
	    try {
		    int vtIfIndex = in.read_ulong();
		    boolean sts12Line = in.read_boolean();
		    eIntervalType interval = eIntervalTypeHelper.read(in );
		    int flags = in.read_long();
		    out = handler.createReply();
		    clearVtTermStatsByRegister(vtIfIndex , sts12Line , interval , flags );
		} catch(xConfigError ex) {
			out = handler.createExceptionReply();
			xConfigErrorHelper.write(out,ex);
		} catch(xWrongInterfaceType ex) {
			out = handler.createExceptionReply();
			xWrongInterfaceTypeHelper.write(out,ex);
		} catch(xInternalCommError ex) {
			out = handler.createExceptionReply();
			xInternalCommErrorHelper.write(out,ex);
		} catch(xNoSuchInterface ex) {
			out = handler.createExceptionReply();
			xNoSuchInterfaceHelper.write(out,ex);
		}		    
	    break;
}

}
	// Goes back to the ORB, which sends either the normal reply or the exception reply the branch
	// built.
	return out;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Returns the single repository id whatever POA and object id are given, so this servant
        // claims only the General interface.
        return ids;
    }

    /**
     * Per-instance array holding the one repository id. _all_interfaces hands out this same array
     * on every call.
     */
    private String[] ids = { "IDL:SonetMedia/General:1.0" };

} // class GeneralPOA
