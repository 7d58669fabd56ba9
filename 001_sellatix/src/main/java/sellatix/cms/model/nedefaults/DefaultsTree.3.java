package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.idl.Synchronization.eBitsLBO;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.idl.Synchronization.eResQualityLevel;
import sellatix.cms.idl.Synchronization.eSsmGen;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SynchronizationModel;
import sellatix.util.SDebug;

/**
 * Maps the NE defaults tree to the node and defaults models. Tree values are strings or enum
 * indexes; an element is marked clean once its value has been written to the model.
 */
public class DefaultsTree
{
    private NodeModelDelegate nmd;
    private SDebug db;

    /**
     * The position of each string is the integer passed to the matching from_int, so the order
     * must follow the enum. Inserting or reordering an entry changes which timer is sent.
     */
    private static final String [] RECOVERY_GUARD_TIMERS =
    { "0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };

    private static final String [] VERIFY_GUARD_TIMERS =
    { "0.5", "1" };

    private static final String [] DETECTION_GUARD_TIMERS =
    { "0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5" };

    private NeDefaultsModel neDefaultsModel;

    /**
     * Applies protection defaults from the tree to neDefaultsModel, tree to model only. Every
     * child is cast to IDefaultsElement, so a child of another type throws ClassCastException.
     * Bidirectional and guard-timer items are sent one by one when dirty. Revertive and
     * ReversionTime share one sRevertiveBehavior and are sent together.
     */
    private void applyToNodeProtection(IDefaultsNode[] nodes)
	throws Exception
    {
	boolean b;

	for (int i = 0; i <nodes.length; i++)
	{
	    String revString = "";
	    sRevertiveBehavior rev;

	    String name = nodes[i].getName();

	    // "1+1" and "lmsp" share the same defaults. Ycable and splitter groups match by prefix.
	    if (name.equals("1+1") || name.equals("lmsp"))
	    {
		boolean onePlusOneDirty = false;

		rev = neDefaultsModel.getDefOnePlusOneRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("BidirectionalSwitching"))
		    {
			if (de.isDirty())
			{
			    b = stringToBool(itemValue);
			    neDefaultsModel.setDefOnePlusOneBidir(b);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("Revertive"))
		    {
			// The mode is set from the element whether or not it is dirty, so a clean Revertive
			// still goes out when only ReversionTime changed.
			onePlusOneDirty |= de.isDirty();

			// The match is case-sensitive: only "TRUE" gives revertive, and "true" or "" gives
			// non-revertive.
			rev.reversionMode = eReversionMode.
			    NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    rev.reversionMode = eReversionMode.
				REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("ReversionTime"))
		    {
			onePlusOneDirty |= de.isDirty();
			// The model holds 60 times the tree value, truncated toward zero. For example "5.5"
			// gives 330 and "0.01" gives 0. Text that is not a number throws NumberFormatException
			// out of this method.
			int t = (int)(60*Float.parseFloat(itemValue));
			rev.reversionTime = t;
		    }
		    else if (itemName.equals("RecoveryGuardTimer"))
		    {
			if (de.isDirty())
			{
			    eRecoveryGuardTimer timer = eRecoveryGuardTimer.from_int(findIndex(RECOVERY_GUARD_TIMERS, itemValue));
			    neDefaultsModel.setDefRecoveryGuardTimer(timer);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("VerifyGuardTimer"))
		    {
			if (de.isDirty())
			{
			    eVerifyGuardTimer timer = eVerifyGuardTimer
				.from_int(findIndex(VERIFY_GUARD_TIMERS, itemValue));
			    neDefaultsModel.setDefVerifyGuardTimer(timer);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("DetectionGuardTimer"))
		    {
			if (de.isDirty())
			{
			    eDetectionGuardTimer timer = eDetectionGuardTimer
				.from_int(findIndex(DETECTION_GUARD_TIMERS, itemValue));
			    neDefaultsModel.setDefDetectionGuardTimer(timer);
			    de.makeClean();
			}
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown 1+1 item " + itemName);
		    }
		}

		if (onePlusOneDirty)
		{
		    neDefaultsModel.setDefOnePlusOneRev(rev);
		    // This cleans every child, including bidirectional and timer items already handled
		    // above.
		    makeClean(children);
		}
	    }
	    else if (name.startsWith("ycable"))
	    {
		boolean yCableDirty = false;

		rev = neDefaultsModel.getDefYCableRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("BidirectionalSwitching"))
		    {
			if (de.isDirty())
			{
			    b = stringToBool(itemValue);
			    neDefaultsModel.setDefYCableBidir(b);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("Revertive"))
		    {
			yCableDirty |= de.isDirty();

			rev.reversionMode = eReversionMode.
			    NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    rev.reversionMode = eReversionMode.
				REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("ReversionTime"))
		    {
			yCableDirty |= de.isDirty();

			int t = (int)(60*Float.parseFloat(itemValue));
			rev.reversionTime = t;
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown ycable item " + itemName);
		    }
		}

		if (yCableDirty)
		{
		    neDefaultsModel.setDefYCableRev(rev);
		    makeClean(children);
		}
	    }
	    else if (name.equals("blsr") || name.equals("msspr"))
	    {
		boolean ringDirty = false;
		boolean spanDirty = false;
		
		sRevertiveBehavior ringRev = neDefaultsModel.getDefBlsrRingRev();
		sRevertiveBehavior spanRev = neDefaultsModel.getDefBlsrSpanRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("RingRevertive"))
		    {
			ringDirty |= de.isDirty();
			
			ringRev.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    ringRev.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
			}
			neDefaultsModel.setDefBlsrRingRev(ringRev);
			de.makeClean();
		    }
		    else if (itemName.equals("RingReversionTime"))
		    {
			ringDirty |= de.isDirty();
			int t = (int)(60*Float.parseFloat(itemValue));
			ringRev.reversionTime = t;
		    }
		    else if (itemName.equals("SpanRevertive"))
		    {
			spanDirty |= de.isDirty();
			spanRev.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    spanRev.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("SpanReversionTime"))
		    {
			spanDirty |= de.isDirty();
			int t = (int)(60*Float.parseFloat(itemValue));
			spanRev.reversionTime = t;
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown 1+1 item " + itemName);
		    }
		}
		
		if (ringDirty)
		{
		    neDefaultsModel.setDefBlsrRingRev(ringRev);
		}

		if (spanDirty)
		{
		    neDefaultsModel.setDefBlsrSpanRev(spanRev);
		}

		// Unlike the other groups, the ring children are cleaned even when nothing was dirty.
		makeClean(children);
	    }
	    else if (name.startsWith("splitter"))
	    {
		boolean splittDirty = false;

		rev = neDefaultsModel.getDefSplittRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("Revertive"))
		    {
			splittDirty |= de.isDirty();

			rev.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    rev.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("ReversionTime"))
		    {
			splittDirty |= de.isDirty();
			
			int t = (int)(60*Float.parseFloat(itemValue));
			rev.reversionTime = t;
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown ycable item " + itemName);
		    }
		}

		if (splittDirty)
		{
		    neDefaultsModel.setDefSplittRev(rev);
		    makeClean(children);
		}
	    }
	    else
	    {
		db.severe("applyToNodeProtection:" +
			  "unknown prot type " + name);
	    }
	}
    }

    /**
     * Two integer values give the same text for STU, DUS and RES. getQualityLevel picks between
     * them by Feature.SDH, so the text does not round-trip to the original value. Values with no
     * case, such as 16, give "UNKNOWN".
     */
    private String getStringFromQualityLevel(eQualityLevel quality)
    {
	String qs = "UNKNOWN";

	// case labels are the integer values of eQualityLevel
	switch (quality.value())
	{
	case 0:
	    qs = "PRS";
	    break;

	case 1:
	    qs = "STU";
	    break;

	case 2:
	    qs = "ST2";
	    break;

	case 3:
	    qs = "TNC";
	    break;

	case 4:
	    qs = "ST3E";
	    break;

	case 5:
	    qs = "ST3";
	    break;

	case 6:
	    qs = "SMC";
	    break;

	case 7:
	    qs = "ST4";
	    break;

	case 8:
	    qs = "DUS";
	    break;

	case 9:
	    qs = "RES";
	    break;

	case 10:
	    qs = "G811";
	    break;

	case 11:
	    qs = "STU";
	    break;

	case 12:
	    qs = "G812T";
	    break;

	case 13:
	    qs = "G812L";
	    break;

	case 14:
	    qs = "SETS";
	    break;

	case 15:
	    qs = "DUS";
	    break;

	case 17:
	    qs = "RES";
	    break;
	}

	return qs;
    }

    private String getStringFromSaBit(eSaBit saBit)
    {
	String saBitString = "UNKNOWN";

	// case labels are the integer values of eSaBit
	switch (saBit.value())
	{
	case 0:
	    saBitString = "4";
	    break;

	case 1:
	    saBitString = "5";
	    break;

	case 2:
	    saBitString = "6";
	    break;

	case 3:
	    saBitString = "7";
	    break;

	case 4:
	    saBitString = "8";
	    break;

	case 5:
	    saBitString = "N/A";
	    break;
	}

	return saBitString;
    }

    /**
     * An unmatched name falls back to PRS. Matching is case-sensitive.
     */
    private eQualityLevel getQualityLevel(String qualityName)
    {
	eQualityLevel quality = eQualityLevel.PRS;

	if (qualityName.equals("PRS"))
	{
	    quality = eQualityLevel.PRS;
	}
	else if (qualityName.equals("STU"))
	{
	    if (nmd.provides(Feature.SDH))
	    {
		quality = eQualityLevel.STU_SDH;
	    }
	    else
	    {
		quality = eQualityLevel.STU;
	    }
	}
	else if (qualityName.equals("ST2"))
	{
	    quality = eQualityLevel.ST2;
	}
	else if (qualityName.equals("TNC"))
	{
	    quality = eQualityLevel.TNC;
	}
	else if (qualityName.equals("ST3E"))
	{
	    quality = eQualityLevel.ST3E;
	}
	else if (qualityName.equals("ST3"))
	{
	    quality = eQualityLevel.ST3;
	}
	else if (qualityName.equals("SMC"))
	{
	    quality = eQualityLevel.SMC;
	}
	else if (qualityName.equals("ST4"))
	{
	    quality = eQualityLevel.ST4;
	}
	else if (qualityName.equals("DUS"))
	{
	    if (nmd.provides(Feature.SDH))
	    {
		quality = eQualityLevel.DUS_SDH;
	    }
	    else
	    {
		quality = eQualityLevel.DUS;
	    }
	}
	else if (qualityName.equals("G811"))
	{
	    quality = eQualityLevel.G811;
	}
	else if (qualityName.equals("G812T"))
	{
	    quality = eQualityLevel.G812T;
	}
	else if (qualityName.equals("G812L"))
	{
	    quality = eQualityLevel.G812L;
	}
	else if (qualityName.equals("SETS"))
	{
	    quality = eQualityLevel.SETS;
	}
	else if (qualityName.equals("RES"))
	{
	    if (nmd.provides(Feature.SDH))
	    {
		quality = eQualityLevel.RES_SDH;
	    }
	    else
	    {
		quality = eQualityLevel.RES;
	    }
	}

	return quality;
    }

    private eSaBit getSabit(String saBit)
    {
	// Unmatched text falls back to SA4.
	eSaBit sa = eSaBit.SA4;

	if (saBit.equals("4"))
	{
	    sa = eSaBit.SA4;
	}
	else if (saBit.equals("5"))
	{
	    sa = eSaBit.SA5;
	}
	else if (saBit.equals("6"))
	{
	    sa = eSaBit.SA6;
	}
	else if (saBit.equals("7"))
	{
	    sa = eSaBit.SA7;
	}
	else if (saBit.equals("8"))
	{
	    sa = eSaBit.SA8;
	}
	else if (saBit.equals("N/A"))
	{
	    sa = eSaBit.SA_NONE;
	}

	return sa;
    }

    private eCableType getCableType(String c)
    {
	// Unmatched text falls back to 75 ohm.
	eCableType cableSelection = eCableType.PAUSE_75_OHM;

	if (c.equals("120 ohm"))
	{
	    cableSelection = eCableType.PAUSE_120_OHM;
	}
	else if (c.equals("75 ohm"))
	{
	    cableSelection = eCableType.PAUSE_75_OHM;
	}
	else if (c.equals("100 ohm"))
	{
	    cableSelection = eCableType.PAUSE_100_OHM;
	}

	return cableSelection;
    }

    /**
     * Handle general timing.
     * If treeToModel is set we are going from the tree to the model,
     * else we are going from the model to the tree.
     */
    private void helpHandleTimingGeneral(IDefaultsNode[] nodes,
					 boolean treeToModel,
					 String node)
	throws Exception
    {
	// The config is read from the NC chassis only. If anything is dirty, it is sent whole to every
	// chassis, so fields the tree did not touch are copied from the NC chassis as well.
	SynchronizationModel syncModel = nmd.getNcChassis().getSyncModel();
	eTimingSystem timingSystem = syncModel.getTimingStandard();

	sSyncConfig config = syncModel.getConfig();
	sRevertiveBehavior rev = config.reversion;
	boolean anyDirty = false;

	for (int i = 0; i <nodes.length; i++)
	{
	    IDefaultsElement de = (IDefaultsElement)nodes[i];

	    String name = nodes[i].getName();

	    // An empty node handles every element. Otherwise only the element whose name matches,
	    // ignoring case, is read or written.
	    if (node.length() != 0 && !name.equalsIgnoreCase(node))
	    {
		continue;
	    }

	    // Only elements that pass the filter count toward anyDirty.
	    anyDirty |= de.isDirty();

	    if (name.equals("TimingStandard"))
	    {
		if (treeToModel)
		{
		    // The timing standard goes to every chassis at once, even when the element is clean,
		    // separately from the config sent at the end.
		    helpSetTimingStandard(eTimingSystem
					  .from_int(de.getEnumValue()));
		    de.makeClean();
		}
		else
		{
		    de.initEnumValue(timingSystem.value());
		}
	    }
	    else if (name.equals("Revertive"))
	    {
		if (treeToModel)
		{
		    // Only "FALSE" gives non-revertive here, so any other text, including "false", is
		    // revertive. This is the reverse of the "TRUE" test used for protection.
		    if (de.getValue().equals("FALSE"))
		    {
			rev.reversionMode = eReversionMode
			    .NON_REVERTIVE_BEHAVIOR;
		    }
		    else
		    {
			rev.reversionMode = eReversionMode
			    .REVERTIVE_BEHAVIOR;
		    }
		}
		else
		{
		    boolean thisIsReverting = (rev.reversionMode ==
					       eReversionMode.
					       REVERTIVE_BEHAVIOR);

		    de.initValue(boolToString(thisIsReverting));
		}
	    }
	    else if (name.equals("ReversionTime"))
	    {
		if (treeToModel)
		{
		    // Same 60-times scaling as protection: "2" gives 120.
		    int rt =
			(int)(60*Float.parseFloat(de.getValue()));
		    rev.reversionTime = rt;
		}
		else
		{
		    // The reverse of the scaling always produces a decimal string: 120 gives "2.0" and 330
		    // gives "5.5".
		    de.initValue("" + (rev.reversionTime/60.0));
		}
	    }
	    else if (name.equals("QualityOfRES"))
	    {
		if (treeToModel)
		{
		    eResQualityLevel res =
			eResQualityLevel.from_int(de.getEnumValue());
		    config.interpretResAs = res;
		}
		else
		{
		    // The SSM message set sibling is filled before this element, even when the node filter
		    // skips SSMMessageSet itself.
		    IDefaultsElement ssmIn =
			de.getSiblingElement("SSMMessageSet");

		    ssmIn.initEnumValue(config.ssmGeneration.value());
		    de.initEnumValue(config.interpretResAs.value());
		}
	    }
	    else if (name.equals("SSMMessageSet"))
	    {
		if (treeToModel)
		{
		    eSsmGen ssm =
			eSsmGen.from_int(de.getEnumValue());
		    config.ssmGeneration = ssm;
		}
		else
		{
		    de.initEnumValue(config.ssmGeneration.value());
		}
	    }
	    else if (name.equals("Mode"))
	    {
		String mode = "UNKNOWN";

		if (treeToModel)
		{
		    String val = de.getValue();

		    if (val.equals("External"))
		    {
			config.timingMode = eTimingMode.EXT_TIME;
		    }
		    else if (val.equals("Mixed"))
		    {
			config.timingMode = eTimingMode.MIXED_TIME;
		    }
		    else if (val.equals("Line"))
		    {
			config.timingMode = eTimingMode.LINE_TIME;
		    }
		    else
		    {
			// Unknown text leaves timingMode unchanged.
			db.severe("unknown mode " + config.timingMode.value());
		    }
		}
		else
		{
		    if (config.timingMode == eTimingMode.EXT_TIME)
		    {
			mode = "External";
		    }
		    else if (config.timingMode == eTimingMode.MIXED_TIME)
		    {
			mode = "Mixed";
		    }
		    else if (config.timingMode == eTimingMode.LINE_TIME)
		    {
			mode = "Line";
		    }
		    else
		    {
			db.severe("unknown mode " + config.timingMode.value());
		    }

		    de.initValue(mode);
		}
	    }
	    else
	    {
		db.severe("handleNodeTiming: unknown general element= " + name);
	    }
	}

	if (treeToModel && anyDirty)
	{
	    // send the config to all chassis
	    IEntityModel [] models = nmd.getChassisModels();

	    for (int i = 0; i < models.length; i++)
	    {
		IChassisModel nms = (IChassisModel)models[i];
		SynchronizationModel sm = nms.getSyncModel();
		sm.setConfig(config);
	    }
	    // This cleans every element passed in, including those skipped by the node filter.
	    makeClean(nodes);
	}
    }

    private void helpSetTimingStandard(eTimingSystem timingSystem)
	throws Exception
    {
	// send the timing standard to all chassis
	IEntityModel [] models = nmd.getChassisModels();

	for (int i = 0; i < models.length; i++)
	{
	    IChassisModel nms = (IChassisModel)models[i];
	    nms.getSyncModel().setTimingStandard(timingSystem);
	}
    }

    /**
     * Only the first two entries are used, so ipAddrs must hold at least two. A null entry keeps
     * the host the node already has at that position.
     */
    private void helpHandleSntpServers(IIpAddr[] ipAddrs)
	throws Exception
    {
	sIpAddr [] sNtpHosts = nmd.getSntpHosts();

	if (ipAddrs[0] != null)
	{
	    sNtpHosts[0] = IpAddrFactory.getIpAddr(ipAddrs[0]);
	}

	if (ipAddrs[1] != null)
	{
	    sNtpHosts[1] = IpAddrFactory.getIpAddr(ipAddrs[1]);
	}

	nmd.setSntpHost(sNtpHosts);
    }

    /**
     * Reads or writes one BITS interface's config. Tree to model, a dirty pass sends the NC
     * chassis BITS config for bits to every chassis. The node filter works as in
     * helpHandleTimingGeneral.
     */
    private void helpHandleBits(IDefaultsNode[] nodes,
				eBits bits,
				boolean tree2model,
				String node)
	throws Exception
    {
	boolean anyDirty = false;

	SynchronizationModel syncModel = nmd.getNcChassis().getSyncModel();
	// Taken from the NC chassis and changed field by field below.
	sBitsConfig bitsConfig = syncModel.getBitsConfig(bits);
	// second copy of the BITS config, passed to setBitsSyncMessageIn
	sBitsConfig backupBitsConfig = syncModel.getBitsConfig(bits);
	sSyncConfig syncConfig = syncModel.getConfig();

	for (int i = 0; i <nodes.length; i++)
	{
	    IDefaultsElement de = (IDefaultsElement)nodes[i];

	    String name = de.getName();

	    if (node.length() != 0 && !name.equalsIgnoreCase(node))
	    {
		continue;
	    }

	    // set dirty to true if it's dirty
	    anyDirty |= de.isDirty();

	    if (name.equals("FacilityType"))
	    {
		if (tree2model)
		{
		    bitsConfig.facilityType =
			eBitsFacility.from_int(de.getEnumValue());

		    // A change of facility type or framing is passed on through setBitsSyncMessageIn
		    // together with the config read before any changes.
		    setBitsSyncMessageIn(backupBitsConfig, bitsConfig);
		}
		else
		{
		    de.initEnumValue(bitsConfig.facilityType.value());
		}
	    }
	    else if (name.equals("FacilityTypeOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.facilityTypeBitsOut =
			eBitsFacility.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.facilityTypeBitsOut.value());
		}
	    }
	    else if (name.equals("State") || name.equals("AdminState"))
	    {
		// "State" and "AdminState" both set the incoming admin state.
		if (tree2model)
		{
		    bitsConfig.adminState =
			eAdminState.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.adminState.value());
		}
	    }
	    else if (name.equals("StateOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.adminStateBitsOut =
			eAdminState.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.adminStateBitsOut.value());
		}
	    }
	    else if (name.equals("Framing"))
	    {
		if (tree2model)
		{
		    bitsConfig.framing =
			eLineType.from_int(de.getEnumValue());

		    setBitsSyncMessageIn(backupBitsConfig, bitsConfig);
		}
		else
		{
		    de.initEnumValue(bitsConfig.framing.value());
		}
	    }
	    else if (name.equals("FramingOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.framingBitsOut =
			eLineType.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.framingBitsOut.value());
		}
	    }
	    else if (name.equals("Coding"))
	    {
		if (tree2model)
		{
		    bitsConfig.coding =
			eLineCoding.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.coding.value());
		}
	    }
	    else if (name.equals("CodingOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.codingBitsOut =
			eLineCoding.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.codingBitsOut.value());
		}
	    }
	    else if (name.equals("AdminSSMIn"))
	    {
		if (tree2model)
		{
		    bitsConfig.assumedQuality =
			eQualityLevel.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.assumedQuality.value());
		}
	    }
	    else if (name.equals("AISThreshold"))
	    {
            if( tree2model )
            {
                bitsConfig.aisThreshold = eQualityLevel.from_int( de.getEnumValue() );
            }
            else
            {
                de.initEnumValue( bitsConfig.aisThreshold.value() );
            }
	    }
	    else if (name.equals("LBO"))
	    {
		if (tree2model)
		{
		    bitsConfig.bitsLBO =
			eBitsLBO.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.bitsLBO.value());
		}
	    }
	    else if (name.equals("SaBit") || name.equals("Sa bit"))
	    {
		if (tree2model)
		{
		    bitsConfig.saBit =
			eSaBit.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.saBit.value());
		}
	    }
	    else if (name.equals("CableType"))
	    {
		if (tree2model)
		{
		    // Cable type is stored as text, not as an enum index like the other BITS fields.
		    bitsConfig.cableSelection = getCableType(de.getValue());
		}
		else
		{
		    de.initValue(getStringFromCableType(bitsConfig.cableSelection));
		}
	    }
	    else if (name.equals("SSMMessageSet"))
	    {
		if (tree2model)
		{
		    eSsmGen ssm =
			eSsmGen.from_int(de.getEnumValue());
		    syncConfig.ssmGeneration = ssm;
		}
		else
		{
		    de.initEnumValue(syncConfig.ssmGeneration.value());
		}
	    }
	    else
	    {
		db.severe("helpHandleBits(): unknown bits " + name);
	    }
	}

	if (tree2model && anyDirty)
	{
	    IEntityModel [] models = nmd.getChassisModels();

	    for (int i = 0; i < models.length; i++)
	    {
		IChassisModel nms = (IChassisModel)models[i];
		SynchronizationModel sm = nms.getSyncModel();
		// Every chassis gets the same bitsConfig object for this bits value.
		sm.setBitsConfig(bits, bitsConfig);
	    }

	    makeClean(nodes);
	}
    }
}
