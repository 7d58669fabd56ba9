package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.util.SDebug;

/**
 * Moves NE default settings between NeDefaultsModel and the elements of a defaults tree. PM
 * threshold methods only load values into elements, while the helpHandle methods either load or
 * write back, depending on setDefaults.
 */
public class DefaultsTree {
    private SDebug db;

    private NeDefaultsModel neDefaultsModel;

    /**
     * Shared by the three line-threshold overloads, which differ only in the key used to fetch the
     * thresholds.
     */
    void helpGetLinePmVals(sLineThresholds t, IDefaultsNode[] n)
	throws Exception
    {
	// Every branch assigns s, so no value carries over from the previous element.
	String s = "";

	for (int i=0; i<n.length; i++) {
	    // Every node passed in must be an IDefaultsElement, or the cast throws ClassCastException.
	    // Names are matched exactly and case-sensitively, and "CV" and "EB" both read the cv
	    // field.
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES"))
		s = String.valueOf(t.es);
	    else if (el.getName().equals("SES"))
		s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS"))
		s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC"))
		s = String.valueOf(t.fc);
	    else if (el.getName().equals("PSC"))
		s = String.valueOf(t.psc);
	    else if (el.getName().equals("PSD"))
		s = String.valueOf(t.psd);
	    else if (el.getName().equals("PSC-W"))
		s = String.valueOf(t.pscw);
	    else if (el.getName().equals("PSD-W"))
		s = String.valueOf(t.psdw);
	    else if (el.getName().equals("PSC-S"))
		s = String.valueOf(t.pscs);
	    else if (el.getName().equals("PSD-S"))
		s = String.valueOf(t.psds);
	    else if (el.getName().equals("PSC-R"))
		s = String.valueOf(t.pscr);
	    else if (el.getName().equals("PSD-R"))
		s = String.valueOf(t.psdr);
	    else if (el.getName().equals("BBE"))
		s = String.valueOf(t.bbe);
	    else {
	    	// An unmatched name still gets the string "88" and a severe log entry; no exception is
	    	// raised, so the loop goes on with the next element.
	    	s = String.valueOf(88);	// fix this hack to throw a runtime
		db.severe("helpGetLinePmVals: Unknown line pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    /**
     * Thresholds are looked up by equipment type and subtype alone.
     */
    private void getLinePmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sLineThresholds t;

	t = neDefaultsModel.getDefLineThr(
	    eqType, eqSubType, toFarEnd, interval);

	helpGetLinePmVals(t, n);
    }

    /**
     * The same lookup narrowed by data rate.
     */
    private void getLinePmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDataRate rate,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sLineThresholds t;

	t = neDefaultsModel.getDefLineThr(eqType, eqSubType, rate,
					toFarEnd, interval);

	helpGetLinePmVals(t, n);
    }

    /**
     * The same lookup narrowed by DWDM line type.
     */
    private void getLinePmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDwdmLineType lineType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sLineThresholds t;

	t = neDefaultsModel.getDefLineThr(eqType, eqSubType, lineType,
						toFarEnd, interval);

	helpGetLinePmVals(t, n);
    }

    /**
     * Shared by the three section-threshold overloads, which differ only in the lookup key.
     */
    void helpGetSectionPmVals(sSectionThresholds t, IDefaultsNode[] n)
	throws Exception
    {
	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES")) s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("SEFS") || el.getName().equals("OFS")) {
		s = String.valueOf(t.sefs);
	    }
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else {
	    	s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getSectionPmToNodeVals: Unknown section pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getSectionPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sSectionThresholds t;

	t = neDefaultsModel.getDefSectionThr(
	    eqType, eqSubType, toFarEnd, interval);

	helpGetSectionPmVals(t, n);
    }

    private void getSectionPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDataRate rate,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sSectionThresholds t;

	t = neDefaultsModel.getDefSectionThr(eqType, eqSubType, rate,
					toFarEnd, interval);

	helpGetSectionPmVals(t, n);
    }

    private void getSectionPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDwdmLineType lineType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sSectionThresholds t;

	t = neDefaultsModel.getDefSectionThr(eqType, eqSubType, lineType,
						toFarEnd, interval);

	helpGetSectionPmVals(t, n);
    }

    private void get8B10BPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     eDataRate rate,
                                     IDefaultsNode[] n,
				     eIntervalType interval)
	throws Exception
    {
	s8B10BPmThresholds t;
	// 8B10B thresholds have no near-end/far-end choice, only rate and interval.
	t = neDefaultsModel.getDef8B10BPmThr(eqType, eqSubType, rate, interval);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("validPackets"))
		s = String.valueOf(t.validPkts);
	    else if (el.getName().equals("invalidPackets"))
		s = String.valueOf(t.invalidPkts);
	    else if (el.getName().equals("codeGroupViolations"))
		s = String.valueOf(t.codeViol);
	    else if (el.getName().equals("idleOrderedSets"))
		s = String.valueOf(t.idleSets);
	    else if (el.getName().equals("nonIdleOrderedSets"))
		s = String.valueOf(t.nonIdleSets);
	    else if (el.getName().equals("dataCodeGroups"))
		s = String.valueOf(t.dataSets);
	    else {
	    	s = String.valueOf(88);	// fix this hack to throw a runtime
		db.severe("get8B10BPmToNodeVals: Unknown pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getVtPathPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {

	sVtThresholds t;
	t = neDefaultsModel.getDefVtThr(eqType, eqSubType, toFarEnd, interval);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES")) s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC")) s = String.valueOf(t.fc);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getVtPathPmToNodeVals: Unknown vt pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getStsPathPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     short stsChnlNo,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sPathThresholds t;
	// STS path thresholds are also keyed by the STS channel number.
	t = neDefaultsModel.getDefPathThrCmn(
	    		eqType, eqSubType, stsChnlNo, toFarEnd, interval);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    if (db.isFineEnabled()) db.fine("getStsPathPmFromNodeVals() "
		+ n[i].getFullName());

	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES"))  s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC")) s = String.valueOf(t.fc);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else if (el.getName().equals("PPJC-PDET"))
		s = String.valueOf(t.pjpIn);
	    else if (el.getName().equals("PPJC-PGEN"))
		s = String.valueOf(t.pjpOut);
	    else if (el.getName().equals("NPJC-PDET"))
		s = String.valueOf(t.pjnIn);
	    else if (el.getName().equals("NPJC-PGEN"))
		s = String.valueOf(t.pjnOut);
	    else if (el.getName().equals("PJCDIFF"))
		s = String.valueOf(t.pjDiff);
	    else if (el.getName().equals("PJCS-PDET"))
		s = String.valueOf(t.pjInSec);
	    else if (el.getName().equals("PJCS-PGEN"))
		s = String.valueOf(t.pjOutSec);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getStsPathPmFromNodeVals: Unknown sts pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getOtnPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval,
				     eMonitorType monitorType)
	throws Exception
    {
	sOTNThresholds t;
	// OTN thresholds are further keyed by monitor type, and OTN has no CV/EB entry, so those names
	// fall to the unmatched branch.
	t = neDefaultsModel.getDefOtnThr(
	    eqType, eqSubType, toFarEnd, interval, monitorType);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];
	    if (el.getName().equals("ES"))  s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC")) s = String.valueOf(t.fc);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getOtnPmFromNodeVals: Unknown otn pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}

    }

    private void getFecPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     eIntervalType interval,
				     eDwdmFecMode fecMode,
                                     IDefaultsNode[] n)
	throws Exception
    {
	sFECPmThresholds t;
	// Only the two FEC counters below are recognised.
	t = neDefaultsModel.getDefFecThr(eqType, eqSubType,interval,fecMode);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("BitErrorsCorrected"))
		s = String.valueOf(t.bitErrCor);
	    else if (el.getName().equals("UncorrectableWords"))
		s = String.valueOf(t.uncorWords);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getFecPmFromNodeVals: Unknown fec pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}

    }

    /**
     * Shared by the client and trunk optics lookups; only power and high laser bias names are
     * handled here.
     */
    private void helpGetOpticalThresholdsFromNodeVals(sLaserThresholds t,
							IDefaultsNode[] n)
	throws Exception
    {
	String s = "";
	float fval;

	if (db.isInfoEnabled()) db.info(
	    "helpGetOpticalThreshodsFromNodeVals: sLaserThresholds " + "\n"
	    + "\ttxPower.high     = " + t.txPower.high + "\n"
	    + "\ttxPower.low      = " + t.txPower.low + "\n"
	    + "\trxPower.high     = " + t.rxPower.high + "\n"
	    + "\ttxPower.low      = " + t.rxPower.low + "\n"
	    + "\tlaserBias.high   = " + t.laserBias.high + "\n"
	    + "\tlaserBias.low    = " + t.laserBias.low + "\n"
	    + "\txcvrVoltage.high = " + t.xcvrVoltage.high + "\n"
	    + "\txcvrVoltage.low  = " + t.xcvrVoltage.low + "\n"
	    + "\tlaserTemp.high   = " + t.laserTemp.high + "\n"
	    + "\tlaserTemp.low    = " + t.laserTemp.low + "\n"
	    );

	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];
	    // Offset and divisor are reset for every element so one name's scaling never carries over
	    // to the next; only the four power names use offset 400, and all known names divide by 10.
	    int offset = 0;
	    int divisor = 10;

	    if (el.getName().equals("LowTxPower")) {
		fval = t.txPower.low;
		offset = 400;
	    }
	    else if (el.getName().equals("LowRxPower")) {
		fval = t.rxPower.low;
		offset = 400;
	    }
	    else if (el.getName().equals("HighTxPower")) {
		fval = t.txPower.high;
		offset = 400;
	    }
	    else if (el.getName().equals("HighRxPower")) {
		fval = t.rxPower.high;
		offset = 400;
	    }
	    else if (el.getName().equals("HighLaserBias")) {
		fval = t.laserBias.high;
	    }
	    else {
	    	// An unmatched name still gets a value (88, unscaled) and a severe log entry; nothing
	    	// is thrown, so the remaining elements are still filled.
	    	fval = 88; divisor = 1; // fix this hack to throw a runtime
		db.severe("helpGetOpticalThresholdFromNodeVals: "
		    + "Unknown sLaserThresholds parm " + el.getName());
	    }

	    // Raw values are shifted by the offset and then divided, e.g. a low Tx power of 350 with
	    // offset 400 and divisor 10 becomes (350 - 400) / 10 = -5.0, and a laser bias of 850 with
	    // offset 0 becomes 85.0. An unknown name keeps offset 0 and divisor 1, so it shows as
	    // 88.0.
	    fval = (fval-offset) / divisor;
	    s = String.valueOf(fval);
	    el.initValue(s);
	}

    }

    private void getClientOpticalThresholdsFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     eClientOpticsVariant variant,
				     eReach reach,
				     eIntervalType interval,
				     IDefaultsNode[] n
				    )
	throws Exception
    {
	sLaserThresholds t;
	if (db.isFineEnabled()) db.fine("getOpticalAlarmThresholdsFromNodeVals "
						+n.length);

	t = neDefaultsModel.getDefClientOpticsThr(eqType,eqSubType,
					variant,reach,interval);
	helpGetOpticalThresholdsFromNodeVals(t,n);
    }

    private void getTrunkOpticalThresholdsFromNodeVals(eEqType eqType,
                                     eReach reach,
				     eDwdmFecMode fecMode,
				     eTrunkOpticsVariant variant,
				     eIntervalType interval,
				     IDefaultsNode[] n
				    )
	throws Exception
    {
	sLaserThresholds t;
	if (db.isFineEnabled()) db.fine("getOpticalThresholdsFromNodeVals"+
			n.length);

	// Trunk optics are keyed by reach, FEC mode and variant, with no subtype.
	t = neDefaultsModel.getDefTrunkOpticsThr(eqType,reach,fecMode,
					variant,interval);
	helpGetOpticalThresholdsFromNodeVals(t,n);
    }

    private void helpHandleAdminState(eEqType eqType,
                                      eEqType eqSubType,
			              IDefaultsElement el,
			              boolean setDefaults)
	throws Exception
    {
	// With setDefaults the element's edited value is pushed into the model, but only when it is
	// dirty. Otherwise the model's current default is loaded into the element. The same pattern is
	// used by the handlers below.
	if (setDefaults) {
	    if (el.isDirty()) {
	    	// The element's enum index maps back to eAdminState; an index outside the enum is
	    	// rejected by from_int, and the element stays dirty.
	    	eAdminState opt = eAdminState.from_int(el.getEnumValue());
		neDefaultsModel.setDefAdminState(eqType, eqSubType, opt);
		// The element is marked clean only after the model accepted the value; if the model call
		// throws, the element stays dirty.
		el.makeClean();
	    }
	} else {
	    eAdminState opt = neDefaultsModel.getDefAdminState(eqType, eqSubType);
	    // The enum index is stored so that from_int on the write path recovers the same constant.
	    el.initEnumValue(opt.value());
	}
    }

    private void helpHandleSoakTime(eEqType eqType,
                                    eEqType eqSubType,
				    IDefaultsElement el,
				    boolean setDefaults)
	throws Exception
    {
    	short sVal = 0;
	if (setDefaults) {
	    if (el.isDirty()) {
		// The text is converted by stringToSoakTime, and reads use the matching soakTimeToString.
		sVal = stringToSoakTime(el.getValue());
		neDefaultsModel.setDefAinsSoakTime(eqType, eqSubType, sVal);
		el.makeClean();
	    }
	} else {
	    sVal = neDefaultsModel.getDefAinsSoakTime(eqType, eqSubType);
	    el.initValue(soakTimeToString(sVal));
	}
    }

    private void helpHandleLITimer(eEqType eqType,
                                   eEqType eqSubType,
				   IDefaultsElement el,
				   boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		// Short.parseShort rejects text that is not an integer in -32768..32767. The exception
		// skips makeClean, so the element stays dirty and the model keeps its old value.
		short lo = Short.parseShort(el.getValue());
		neDefaultsModel.setDefLITimer(eqType, eqSubType, lo);
		el.makeClean();
	    }
	} else {
	    short lo = neDefaultsModel.getDefLITimer(eqType, eqSubType);
	    el.initValue(String.valueOf(lo));
	}
    }

    private void handlePreServiceAlarmSuppress(eEqType eqType,
                                   eEqType eqSubType,
				   IDefaultsElement el,
				   boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		// Only the exact string "TRUE" means true; "true" or any other text is stored as false.
		boolean b = el.getValue().equals("TRUE");
		neDefaultsModel.setDefPreServiceAlarmSuppress(eqType, eqSubType, b);
		el.makeClean();
	    }
	} else {
	    boolean b = neDefaultsModel.getDefPreServiceAlarmSuppress(eqType, eqSubType);
	    // These are the same two strings the write path compares against, so a loaded value
	    // survives being written back.
	    el.initValue(b ? "TRUE" : "FALSE");
	}
    }

    private void helpHandleOperatingMode(eEqType eqType,
			              IDefaultsElement el,
			              boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
	    	eCardOperMode opt = eCardOperMode.from_int(el.getEnumValue());
		// Operating mode is keyed by equipment type only, with no subtype.
		neDefaultsModel.setDefCardOperMode(eqType, opt);
		el.makeClean();
	    }
	} else {
	    eCardOperMode opt = neDefaultsModel.getDefCardOperMode(eqType);
	    el.initEnumValue(opt.value());
	}
    }

    private void helpHandlePortToVtMappingMode(eEqType eqType,
			              IDefaultsElement el,
			              boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
	    	ePortToVtMappingMode opt =
			ePortToVtMappingMode.from_int(el.getEnumValue());
		// Port-to-VT mapping mode is also keyed by equipment type only.
		neDefaultsModel.setDefPortToVtMappingMode(eqType, opt);
		el.makeClean();
	    }
	} else {
	    ePortToVtMappingMode opt =
			neDefaultsModel.getDefPortToVtMappingMode(eqType);
	    el.initEnumValue(opt.value());
	}
    }


    private void helpHandleAlsMode(eEqType eqType,
                                   eEqType eqSubType,
			           IDefaultsElement el,
			           boolean setDefaults)
      throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
	    	eALSMode opt = eALSMode.from_int(el.getEnumValue());
		neDefaultsModel.setDefAlsMode(eqType, eqSubType, opt);
		el.makeClean();
	    }
	} else {
	    eALSMode opt = neDefaultsModel.getDefAlsMode(eqType, eqSubType);
	    el.initEnumValue(opt.value());
        }
    }

    private void helpHandleAlsRecoveryPulseInterval(eEqType eqType,
                                                    eEqType eqSubType,
						    IDefaultsElement el,
						    boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		short lo = Short.parseShort(el.getValue());
		neDefaultsModel.setDefAlsRecoveryInterval(eqType, eqSubType, lo);
		el.makeClean();
	    }
	} else {
	    short tmp = neDefaultsModel.getDefAlsRecoveryInterval(eqType, eqSubType);
	    // The text is the plain decimal short, e.g. 5 gives "5", which Short.parseShort on the
	    // write path reads back.
	    el.initValue(String.valueOf(new Short(tmp)));
	}
    }

    private void helpHandleAlsRecoveryPulseDuration(eEqType eqType,
	                                            eEqType eqSubType,
						    IDefaultsElement el,
						    boolean setDefaults)
	throws Exception
    {
	String s = "";
	if (setDefaults) {
	    if (el.isDirty()) {
		s = el.getValue();
		float myFloat = Float.parseFloat(s);
		// The edited text is stored in tenths and truncated toward zero, e.g. "2.5" becomes 25 and
		// "2.57" becomes 25. Non-numeric text throws NumberFormatException before the model is
		// touched.
		short shortFloat = (new Float(myFloat*10)).shortValue();
		neDefaultsModel.setDefAlsRecoveryPulseWidth(eqType, eqSubType, shortFloat);
		el.makeClean();
	    }
	} else {
	    float myFloat = neDefaultsModel.getDefAlsRecoveryPulseWidth(eqType, eqSubType);
	    // This is the reverse of the write path: a stored 25 is shown as "2.5".
	    s = String.valueOf((new Float(myFloat/10.0)));
	    el.initEnumPass1();
	    el.initValue(s);
	}
    }

    private void helpHandleLoopbackAis(eEqType eqType,
				        eEqType eqSubType,
				        IDefaultsElement el,
				        boolean setDefaults,
				        eLoopback loopbackType)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		boolean opt = stringToBool(el.getValue());
		neDefaultsModel.setDefLoopbackAis(eqType, eqSubType, loopbackType, opt);
		el.makeClean();
	    }
	} else {
	    boolean isAis = neDefaultsModel.getDefLoopbackAis(eqType, eqSubType, loopbackType);
	    el.initValue(boolToString(isAis));
	}
    }

    private void helpHandleAisOnFacilityLoopback(eEqType eqType,
                                                 eEqType eqSubType,
					         IDefaultsElement el,
					         boolean setDefaults) throws Exception
    {
	// Facility loopback AIS is stored under LINE_LOOPBACK.
	helpHandleLoopbackAis(eqType, eqSubType, el, setDefaults, eLoopback.LINE_LOOPBACK);
    }

    private void helpHandleAisOnTerminalLoopback(eEqType eqType, eEqType eqSubType,
						 IDefaultsElement el,
						 boolean setDefaults) throws Exception
    {
	// Terminal loopback AIS is stored under INWARD_LOOPBACK.
	helpHandleLoopbackAis(eqType, eqSubType, el, setDefaults, eLoopback.INWARD_LOOPBACK);
    }
}
