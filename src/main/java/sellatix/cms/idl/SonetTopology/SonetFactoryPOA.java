/*
 * Server-side CORBA dispatch for the SonetFactory interface. The ORB hands each incoming request
 * to _invoke with the operation name, an input stream of marshalled arguments and a response
 * handler. _invoke turns the name into an integer through the static m_opsHash table and switches
 * on it. Each case unmarshals the arguments with the type helpers, calls the matching abstract
 * operation that a concrete subclass supplies through SonetFactoryOperations, and marshals either
 * the result with any out or inout values into a normal reply, or a declared user exception into
 * an exception reply. The two _this overloads turn the servant into a typed object reference, and
 * _all_interfaces reports the one repository id the servant supports.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.circuitIdListHelper;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Circuits.xNoSuchCircuit;
import sellatix.cms.idl.Circuits.xNoSuchCircuitHelper;
import sellatix.cms.idl.Circuits.xWrongCircuitType;
import sellatix.cms.idl.Circuits.xWrongCircuitTypeHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xLoopbackActiveHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.cms.idl.Optics.xProvisioningErrorHelper;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.PoolHelper;
import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetMedia.eVtPathWidthHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDefListHelper;
import sellatix.cms.idl.SonetMedia.sStsPathWidthListHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because none of the SonetFactoryOperations methods are defined here; a concrete
 * subclass supplies them. Adding an operation needs three matching changes made together: a table
 * entry with a new index, a case with that same index in _invoke, and the method in the operations
 * interface.
 */
public abstract class SonetFactoryPOA extends Servant implements InvokeHandler, SonetFactoryOperations {
    /**
     * Maps each operation name as it arrives on the wire to its case index in _invoke. It is
     * static and filled once by the static initializer, so every servant instance shares it and
     * only reads it afterwards. Hashtable's get is synchronized, so concurrent requests can look
     * names up without extra locking. A name that is not in the table makes _invoke throw
     * BAD_OPERATION.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        // Index values run from 0 to 129, and each is used exactly once. Each one must equal a
        // case label in _invoke: a request named getVtMode looks up Integer 98 and lands in case
        // 98. Reusing an index would route two names into one case, and putting the same name
        // twice would keep only the later index. The order of the entries has no meaning.
        m_opsHash.put("getBlsrLimits", new java.lang.Integer(0));
        m_opsHash.put("createBulkRoll", new java.lang.Integer(1));
        m_opsHash.put("getUnprotectedLineList", new java.lang.Integer(2));
        m_opsHash.put("getXcResources", new java.lang.Integer(3));
        m_opsHash.put("getAvailEntitiesForVtVcat", new java.lang.Integer(4));
        m_opsHash.put("getStsConnectionsOnSlot", new java.lang.Integer(5));
        // Names starting with _set_ and _get_ are the CORBA wire names for attribute writes and
        // reads. Both map to Java methods named after the attribute, and the overloads differ only
        // in whether they take an argument. Case 6 and case 69 show this for
        // defaultYCableReversion.
        m_opsHash.put("_set_defaultYCableReversion", new java.lang.Integer(6));
        m_opsHash.put("getOchCcConnectionList", new java.lang.Integer(7));
        m_opsHash.put("getStsLoopbackFromPath", new java.lang.Integer(8));
        m_opsHash.put("_get_defaultBlsrRingReversion", new java.lang.Integer(9));
        m_opsHash.put("getVtConnectionItem", new java.lang.Integer(10));
        m_opsHash.put("getAvailEntitiesForStsVcat", new java.lang.Integer(11));
        m_opsHash.put("getVtConnectionList", new java.lang.Integer(12));
        m_opsHash.put("getVtRollsOnPort", new java.lang.Integer(13));
        m_opsHash.put("_get_defaultOnePlusOneReversion", new java.lang.Integer(14));
        m_opsHash.put("_set_defaultVerifyGuardTimer", new java.lang.Integer(15));
        m_opsHash.put("getOchTrailAditItem", new java.lang.Integer(16));
        m_opsHash.put("createVtTap", new java.lang.Integer(17));
        m_opsHash.put("getVtRolls", new java.lang.Integer(18));
        m_opsHash.put("getVtRoll", new java.lang.Integer(19));
        m_opsHash.put("createStsLoopback", new java.lang.Integer(20));
        m_opsHash.put("getSupportedStsPathWidths", new java.lang.Integer(21));
        m_opsHash.put("createVtAdit", new java.lang.Integer(22));
        m_opsHash.put("createStsRoll", new java.lang.Integer(23));
        m_opsHash.put("getStsConnectionUsingPathList", new java.lang.Integer(24));
        m_opsHash.put("getVtConnectionIndexes", new java.lang.Integer(25));
        m_opsHash.put("getBlsrList", new java.lang.Integer(26));
        m_opsHash.put("createEtherStitchEnd", new java.lang.Integer(27));
        m_opsHash.put("getAllStsVcatTerms", new java.lang.Integer(28));
        m_opsHash.put("getOchTrailAditIndexes", new java.lang.Integer(29));
        m_opsHash.put("getOchncConnectionItem", new java.lang.Integer(30));
        m_opsHash.put("getVtAdits", new java.lang.Integer(31));
        m_opsHash.put("getVtTopologyUpgrade", new java.lang.Integer(32));
        m_opsHash.put("_set_defaultOnePlusOneReversion", new java.lang.Integer(33));
        m_opsHash.put("getVtAdit", new java.lang.Integer(34));
        m_opsHash.put("createBulkRollRange", new java.lang.Integer(35));
        m_opsHash.put("_get_defaultSplitterReversion", new java.lang.Integer(36));
        m_opsHash.put("getOchncConnectionIndexes", new java.lang.Integer(37));
        m_opsHash.put("getStsCircuitPart", new java.lang.Integer(38));
        m_opsHash.put("getVtCircuitPart", new java.lang.Integer(39));
        m_opsHash.put("_get_defaultDetectionGuardTimer", new java.lang.Integer(40));
        m_opsHash.put("createSplitterProtection", new java.lang.Integer(41));
        m_opsHash.put("getStsRolls", new java.lang.Integer(42));
        m_opsHash.put("getAvailEntitiesForStsPath", new java.lang.Integer(43));
        m_opsHash.put("getAvailEntitiesForVtPath", new java.lang.Integer(44));
        m_opsHash.put("getVtTaps", new java.lang.Integer(45));
        m_opsHash.put("getStsConnection", new java.lang.Integer(46));
        m_opsHash.put("getStsRollFromPath", new java.lang.Integer(47));
        m_opsHash.put("_get_defaultVerifyGuardTimer", new java.lang.Integer(48));
        m_opsHash.put("_set_defaultOnePlusOneBidirectional", new java.lang.Integer(49));
        m_opsHash.put("getVtAditList", new java.lang.Integer(50));
        m_opsHash.put("createStsVcatTerm", new java.lang.Integer(51));
        m_opsHash.put("_get_defaultRecoveryGuardTimer", new java.lang.Integer(52));
        m_opsHash.put("getVtConnectionsOnSlot", new java.lang.Integer(53));
        m_opsHash.put("_set_defaultSplitterReversion", new java.lang.Integer(54));
        m_opsHash.put("getStsTopologyUpgradeList", new java.lang.Integer(55));
        m_opsHash.put("setVtMode", new java.lang.Integer(56));
        m_opsHash.put("createEtherStitchThrough", new java.lang.Integer(57));
        m_opsHash.put("_set_defaultBlsrSpanReversion", new java.lang.Integer(58));
        m_opsHash.put("getOchncConnections", new java.lang.Integer(59));
        m_opsHash.put("getVtTopologyUpgradeList", new java.lang.Integer(60));
        m_opsHash.put("getOchTrailAdits", new java.lang.Integer(61));
        m_opsHash.put("getAvailEntitiesForDstStsPath", new java.lang.Integer(62));
        m_opsHash.put("getOchncConnFromPaths", new java.lang.Integer(63));
        m_opsHash.put("getOchCcConnections", new java.lang.Integer(64));
        m_opsHash.put("createVtVcatTerm", new java.lang.Integer(65));
        m_opsHash.put("getVtRollFromPath", new java.lang.Integer(66));
        m_opsHash.put("getStsConnections", new java.lang.Integer(67));
        m_opsHash.put("getVtConnection", new java.lang.Integer(68));
        m_opsHash.put("_get_defaultYCableReversion", new java.lang.Integer(69));
        m_opsHash.put("getOchCcConnection", new java.lang.Integer(70));
        m_opsHash.put("getStsConnectionsOnPort", new java.lang.Integer(71));
        m_opsHash.put("getVtTapFromPath", new java.lang.Integer(72));
        m_opsHash.put("createOnePlusOne", new java.lang.Integer(73));
        m_opsHash.put("getStsVcatTerm", new java.lang.Integer(74));
        m_opsHash.put("createBlsr", new java.lang.Integer(75));
        m_opsHash.put("getStsLoopbacks", new java.lang.Integer(76));
        m_opsHash.put("getOchncConnectionList", new java.lang.Integer(77));
        m_opsHash.put("createOchTrailAdit", new java.lang.Integer(78));
        m_opsHash.put("getStsConnectionsUsingPath", new java.lang.Integer(79));
        m_opsHash.put("_get_defaultYCableBidirectional", new java.lang.Integer(80));
        m_opsHash.put("getStsConnectionItem", new java.lang.Integer(81));
        m_opsHash.put("_get_defaultBlsrSpanReversion", new java.lang.Integer(82));
        m_opsHash.put("getVtConnectionUsingPathList", new java.lang.Integer(83));
        m_opsHash.put("getElement", new java.lang.Integer(84));
        m_opsHash.put("getAvailEntitiesForSecStsPath", new java.lang.Integer(85));
        m_opsHash.put("getStsRoll", new java.lang.Integer(86));
        m_opsHash.put("createStsTopologyUpgrade", new java.lang.Integer(87));
        m_opsHash.put("createStsTap", new java.lang.Integer(88));
        m_opsHash.put("getVtTap", new java.lang.Integer(89));
        m_opsHash.put("getStsLoopback", new java.lang.Integer(90));
        m_opsHash.put("getStsTopologyUpgrade", new java.lang.Integer(91));
        m_opsHash.put("createStsConnection", new java.lang.Integer(92));
        m_opsHash.put("createYCable", new java.lang.Integer(93));
        m_opsHash.put("getStsConnectionIndexes", new java.lang.Integer(94));
        m_opsHash.put("getYCableList", new java.lang.Integer(95));
        m_opsHash.put("createOchnc", new java.lang.Integer(96));
        m_opsHash.put("getVtAditItem", new java.lang.Integer(97));
        m_opsHash.put("getVtMode", new java.lang.Integer(98));
        m_opsHash.put("getStsTaps", new java.lang.Integer(99));
        m_opsHash.put("getVtConnections", new java.lang.Integer(100));
        m_opsHash.put("createVtTopologyUpgrade", new java.lang.Integer(101));
        m_opsHash.put("getOchCcConnectionItem", new java.lang.Integer(102));
        m_opsHash.put("createVtConnection", new java.lang.Integer(103));
        // biggestEtherPathAvailable is the only attribute in the table with a _get_ entry and no
        // _set_ entry. A request to set it therefore finds no index and ends in BAD_OPERATION.
        m_opsHash.put("_get_biggestEtherPathAvailable", new java.lang.Integer(104));
        m_opsHash.put("getOchncConnection", new java.lang.Integer(105));
        m_opsHash.put("getStsRollsOnPort", new java.lang.Integer(106));
        m_opsHash.put("getOnePlusOneList", new java.lang.Integer(107));
        m_opsHash.put("getVtAditIndexes", new java.lang.Integer(108));
        m_opsHash.put("getVtVcatTerm", new java.lang.Integer(109));
        m_opsHash.put("getAditsInPool", new java.lang.Integer(110));
        m_opsHash.put("_set_defaultDetectionGuardTimer", new java.lang.Integer(111));
        m_opsHash.put("createEtherStitch", new java.lang.Integer(112));
        m_opsHash.put("getOchCcConnectionIndexes", new java.lang.Integer(113));
        m_opsHash.put("getVtConnectionsUsingPath", new java.lang.Integer(114));
        m_opsHash.put("_set_defaultYCableBidirectional", new java.lang.Integer(115));
        m_opsHash.put("getVtConnectionsOnPort", new java.lang.Integer(116));
        m_opsHash.put("getOchTrailAdit", new java.lang.Integer(117));
        m_opsHash.put("createOnePlusOneL2", new java.lang.Integer(118));
        m_opsHash.put("_get_defaultOnePlusOneBidirectional", new java.lang.Integer(119));
        m_opsHash.put("getOchTrailAditList", new java.lang.Integer(120));
        m_opsHash.put("getStsConnectionList", new java.lang.Integer(121));
        m_opsHash.put("_set_defaultBlsrRingReversion", new java.lang.Integer(122));
        m_opsHash.put("_set_defaultRecoveryGuardTimer", new java.lang.Integer(123));
        m_opsHash.put("createOchCc", new java.lang.Integer(124));
        m_opsHash.put("editBulkRoll", new java.lang.Integer(125));
        m_opsHash.put("getAllVtVcatTerms", new java.lang.Integer(126));
        m_opsHash.put("editBulkRollRange", new java.lang.Integer(127));
        m_opsHash.put("getStsTapFromPath", new java.lang.Integer(128));
        m_opsHash.put("getStsTap", new java.lang.Integer(129));
    }

    /**
     * Returned by _all_interfaces. It holds a single repository id, so this servant reports only
     * the SonetFactory interface and lists no other ids.
     */
    private String[] ids = { "IDL:SonetTopology/SonetFactory:1.0" };

    /**
     * Narrows the untyped reference returned by _this_object() to the SonetFactory type through
     * SonetFactoryHelper. Callers then get the typed interface instead of a plain CORBA Object
     * they would have to narrow themselves.
     */
    public SonetFactory _this() {
        return SonetFactoryHelper.narrow(_this_object());
    }

    /**
     * Same narrowing as the no-argument form, but the ORB is handed to _this_object first. That
     * associates the servant with that ORB before the reference is produced.
     */
    public SonetFactory _this(ORB orb) {
        return SonetFactoryHelper.narrow(_this_object(orb));
    }

    /**
     * Entry point for every request. In each case, in and inout arguments are read from in, in the
     * order they were declared, and the reply is created. The operation is then called, and the
     * return value is written first, followed by out or inout values in declaration order. A
     * declared user exception replaces the normal reply with one from createExceptionReply that
     * carries only the exception. Anything not caught, such as a runtime exception or a
     * SystemException raised while unmarshalling, leaves _invoke for the ORB to handle.
     */
    @Override
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) throws SystemException {
        // Null only until a case assigns it. Each case sets it on both its normal path and its
        // exception paths, so whenever _invoke returns normally it hands back a reply stream.
        OutputStream out = null;
        // Exact, case-sensitive lookup on the operation name: "getvtmode" would not match
        // "getVtMode" and would end in BAD_OPERATION.
        java.lang.Integer opsIndex = (java.lang.Integer) m_opsHash.get($method);
        if (null == opsIndex) {
            // An unknown name becomes a CORBA system exception, not an empty reply, and the
            // message repeats the name that was requested so the client can see which operation
            // was rejected.
            throw new BAD_OPERATION($method + " not found");
        }

        // Every stored index from 0 to 129 has a case, which is why there is no default branch. A
        // case number that drifted away from its put call would silently run a different operation
        // with the wrong argument layout.
        switch (opsIndex.intValue()) {
        case 0: // SonetTopology/SonetFactory/getBlsrLimits
        {
            // There are no arguments to read, so the reply is created at once. This case catches
            // no user exceptions, so anything getBlsrLimits throws leaves _invoke.
            out = $rh.createReply();
            sBlsrLimitsHelper.write(out, getBlsrLimits());
            break;
        }

        case 1: // SonetTopology/SonetFactory/createBulkRoll
        {
            try {
                // Three inputs come from the stream, in the order from, to, roll_back, and they
                // must be read in exactly the order the client wrote them. The STS roll list is
                // read first, then the VT roll list, then the boolean.
                sStsPathRoll from[] = sStsPathRollListHelper.read(in);
                sVtPathRoll to[] = sVtPathRollListHelper.read(in);
                boolean roll_back = in.read_boolean();
                // The four out holders start without a value. After the call their values are
                // written behind the boolean result in the fixed order stsRolls, vtRolls,
                // failedStsRolls, failedVtRolls.
                StsRollObjectListHolder stsRolls = new StsRollObjectListHolder();
                VtRollObjectListHolder vtRolls = new VtRollObjectListHolder();
                sStsFailedPathRollListHolder failedStsRolls = new sStsFailedPathRollListHolder();
                sVtFailedPathRollListHolder failedVtRolls = new sVtFailedPathRollListHolder();
                // The normal reply exists before createBulkRoll runs. If the call throws one of
                // the seven caught exceptions, the catch swaps in an exception reply, and none of
                // the holder values reach the client.
                out = $rh.createReply();
                boolean $result = false;
                $result = createBulkRoll(from, to, roll_back, stsRolls, vtRolls, failedStsRolls, failedVtRolls);
                // The return value goes first, then the out parameters in declaration order. The
                // client reads them back in that same sequence, so reordering these writes would
                // shift every field that follows.
                out.write_boolean($result);
                sellatix.cms.idl.SonetTopology.StsRollObjectListHelper.write(out, stsRolls.value);
                sellatix.cms.idl.SonetTopology.VtRollObjectListHelper.write(out, vtRolls.value);
                sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.write(out, failedStsRolls.value);
                sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.write(out, failedVtRolls.value);
            } catch (xLoopbackActive $ex) {
                // Each declared user exception has its own branch. The branch drops the partly
                // built normal reply and marshals the exception with that exception's own helper,
                // so the client receives the exact exception type.
                out = $rh.createExceptionReply();
                xLoopbackActiveHelper.write(out, $ex);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            } catch (xBridgeAndRollNotSupported $ex) {
                out = $rh.createExceptionReply();
                xBridgeAndRollNotSupportedHelper.write(out, $ex);
            } catch (xRollDestNoBandwidth $ex) {
                out = $rh.createExceptionReply();
                xRollDestNoBandwidthHelper.write(out, $ex);
            } catch (xBlsrSpanSwitched $ex) {
                out = $rh.createExceptionReply();
                xBlsrSpanSwitchedHelper.write(out, $ex);
            } catch (xRollDestNotAligned $ex) {
                out = $rh.createExceptionReply();
                xRollDestNotAlignedHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            }
            break;
        }

        case 2: // SonetTopology/SonetFactory/getUnprotectedLineList
        {
            out = $rh.createReply();
            // A parameterless list query. The list is marshalled straight from the returned array,
            // and there is no catch, so nothing is translated.
            sUnprotectedLineListHelper.write(out, getUnprotectedLineList());
            break;
        }

        case 3: // SonetTopology/SonetFactory/getXcResources
        {
            out = $rh.createReply();
            // Like the other parameterless queries, this returns a single structure through its
            // helper, with no arguments and no declared exceptions handled here.
            sXcResourcesHelper.write(out, getXcResources());
            break;
        }

        case 4: // SonetTopology/SonetFactory/getAvailEntitiesForVtVcat
        {
            // termAttr is read before pathWidth. Reading the width first would interpret the
            // leading bytes of the attributes structure as an enum value.
            sVcatTermAttributes termAttr = sVcatTermAttributesHelper.read(in);
            // Here the VT width is the eVtPathWidth enum. Case 11 reads the STS width as a plain
            // unsigned short instead.
            eVtPathWidth pathWidth = eVtPathWidthHelper.read(in);
            out = $rh.createReply();
            // The result type, sIndexListHelper, comes from the Equipment module, as it does in
            // the other getAvailEntities cases.
            sIndexListHelper.write(out, getAvailEntitiesForVtVcat(termAttr, pathWidth));
            break;
        }

        case 5: // SonetTopology/SonetFactory/getStsConnectionsOnSlot
        {
            // IDL unsigned long arrives as a Java int, so a slot id above 2147483647 shows up as
            // negative: 3000000000 on the wire becomes -1294967296 here. The value is passed on
            // unchanged.
            int slot_id = in.read_ulong();
            out = $rh.createReply();
            sStsConnectionListHelper.write(out, getStsConnectionsOnSlot(slot_id));
            break;
        }

        case 6: // SonetTopology/SonetFactory/_set_defaultYCableReversion
        {
            // The reply is created before the argument is read. In and out are separate streams,
            // so this order does no harm. An attribute write returns nothing, so nothing is ever
            // written to out.
            out = $rh.createReply();
            // Calling the one-argument overload performs the attribute write. The zero-argument
            // overload, dispatched in case 69, performs the read.
            defaultYCableReversion(sRevertiveBehaviorHelper.read(in));
            break;
        }

        case 7: // SonetTopology/SonetFactory/getOchCcConnectionList
        {
            out = $rh.createReply();
            sOchCcConnectionItemListHelper.write(out, getOchCcConnectionList());
            break;
        }

        case 8: // SonetTopology/SonetFactory/getStsLoopbackFromPath
        {
            try {
                // The loopback is looked up by path, not by handle. Two outcomes are translated:
                // the path itself is rejected (xInvalidPath), or no loopback matches it
                // (xNoSuchLoopback).
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                // The null start value only satisfies Java's definite-assignment rule, because the
                // declaration sits apart from the assignment. The call always replaces it before
                // the write.
                sStsLoopbackItem $result = null;
                $result = getStsLoopbackFromPath(path);
                sStsLoopbackItemHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xNoSuchLoopback $ex) {
                out = $rh.createExceptionReply();
                xNoSuchLoopbackHelper.write(out, $ex);
            }
            break;
        }

        case 9: // SonetTopology/SonetFactory/_get_defaultBlsrRingReversion
        {
            out = $rh.createReply();
            // The same sRevertiveBehavior type is used for the YCable, OnePlusOne, splitter, BLSR
            // ring and BLSR span defaults, each read and written through sRevertiveBehaviorHelper.
            sRevertiveBehaviorHelper.write(out, defaultBlsrRingReversion());
            break;
        }

        case 10: // SonetTopology/SonetFactory/getVtConnectionItem
        {
            try {
                // A connection handle is an unsigned 32-bit id read as int. If the lookup fails,
                // it is reported as xNoSuchConnection, the only exception this case translates.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sVtConnectionItem $result = null;
                $result = getVtConnectionItem(handle);
                sVtConnectionItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 11: // SonetTopology/SonetFactory/getAvailEntitiesForStsVcat
        {
            sVcatTermAttributes termAttr = sVcatTermAttributesHelper.read(in);
            // IDL unsigned short arrives as a Java short, so widths above 32767 appear as
            // negative: 40000 on the wire becomes -25536 here. The operation receives that signed
            // value.
            short pathWidth = in.read_ushort();
            out = $rh.createReply();
            sIndexListHelper.write(out, getAvailEntitiesForStsVcat(termAttr, pathWidth));
            break;
        }

        case 12: // SonetTopology/SonetFactory/getVtConnectionList
        {
            out = $rh.createReply();
            // The item list goes out as a sequence, so an empty array from getVtConnectionList
            // reaches the client as a zero-length list, not as an error.
            sVtConnectionItemListHelper.write(out, getVtConnectionList());
            break;
        }

        case 13: // SonetTopology/SonetFactory/getVtRollsOnPort
        {
            // The argument read here is named slot_id and is passed to getVtRollsOnPort unchanged.
            // It arrives as an unsigned long mapped to int, like the other slot ids.
            int slot_id = in.read_ulong();
            out = $rh.createReply();
            sVtRollItem $result[] = null;
            $result = getVtRollsOnPort(slot_id);
            // This case declares no user exceptions, so a failing lookup can only reach the client
            // as whatever exception escapes _invoke.
            sVtRollItemListHelper.write(out, $result);
            break;
        }

        case 14: // SonetTopology/SonetFactory/_get_defaultOnePlusOneReversion
        {
            out = $rh.createReply();
            sRevertiveBehaviorHelper.write(out, defaultOnePlusOneReversion());
            break;
        }

        case 15: // SonetTopology/SonetFactory/_set_defaultVerifyGuardTimer
        {
            out = $rh.createReply();
            // Here the reply is created before the timer is read, which is the reverse of most
            // cases. With separate input and output streams, the wire result is the same.
            eVerifyGuardTimer timer = eVerifyGuardTimerHelper.read(in);
            // The attribute write has no return value and no declared exceptions, so the reply
            // created above stays empty.
            defaultVerifyGuardTimer(timer);
            break;
        }

        case 16: // SonetTopology/SonetFactory/getOchTrailAditItem
        {
            try {
                // OCh trail ADIT items are looked up by handle, and missing ones are reported as
                // xNoSuchConnection. This is the same exception the STS and VT item lookups use.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sOchTrailAditItem $result = null;
                $result = getOchTrailAditItem(handle);
                sOchTrailAditItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 17: // SonetTopology/SonetFactory/createVtTap
        {
            try {
                // The inputs are read in the order tapNumber (unsigned short), path, then atPt,
                // with both paths as sVtDef. Case 88 repeats this layout with STS path types.
                short tapNumber = in.read_ushort();
                sVtDef path = sVtDefHelper.read(in);
                sVtDef atPt = sVtDefHelper.read(in);
                out = $rh.createReply();
                VtTap $result = null;
                // Five distinct user exceptions can come back from this call. Each is marshalled
                // as itself, not folded into a general error, so the client can tell a taken tap
                // number from an invalid one.
                $result = createVtTap(tapNumber, path, atPt);
                VtTapHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xTapNumberInUse $ex) {
                out = $rh.createExceptionReply();
                xTapNumberInUseHelper.write(out, $ex);
            } catch (xInvalidTapNumber $ex) {
                out = $rh.createExceptionReply();
                xInvalidTapNumberHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xInvalidOperation $ex) {
                out = $rh.createExceptionReply();
                xInvalidOperationHelper.write(out, $ex);
            }
            break;
        }

        case 18: // SonetTopology/SonetFactory/getVtRolls
        {
            out = $rh.createReply();
            // A parameterless query that returns every VT roll. The per-port form, which takes an
            // argument, is case 13.
            sVtRollItemListHelper.write(out, getVtRolls());
            break;
        }

        case 19: // SonetTopology/SonetFactory/getVtRoll
        {
            try {
                // This is a lookup by handle. A handle that matches no roll comes back as
                // xNoSuchConnection, so rolls share the connection-not-found exception.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sVtRollItem $result = null;
                $result = getVtRoll(handle);
                sVtRollItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 20: // SonetTopology/SonetFactory/createStsLoopback
        {
            try {
                // A single STS path defines the loopback. Six exceptions are translated, and
                // xInvalidState is the imported If module type, not one from this package.
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                StsLoopback $result = null;
                // If the path is already in test access, in a loopback, in a roll, or blocked by
                // an active loopback, the matching exception is marshalled in place of the
                // StsLoopback reference.
                $result = createStsLoopback(path);
                StsLoopbackHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xConnectionInTestAccess $ex) {
                out = $rh.createExceptionReply();
                xConnectionInTestAccessHelper.write(out, $ex);
            } catch (xConnectionInLoopback $ex) {
                out = $rh.createExceptionReply();
                xConnectionInLoopbackHelper.write(out, $ex);
            } catch (xConnectionInRoll $ex) {
                out = $rh.createExceptionReply();
                xConnectionInRollHelper.write(out, $ex);
            } catch (xLoopbackActive $ex) {
                out = $rh.createExceptionReply();
                xLoopbackActiveHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            }
            break;
        }

        case 21: // SonetTopology/SonetFactory/getSupportedStsPathWidths
        {
            out = $rh.createReply();
            // The width list helper comes from the SonetMedia module imported at the top of the
            // file, so this file does not define the element type of this reply.
            sStsPathWidthListHelper.write(out, getSupportedStsPathWidths());
            break;
        }

        case 22: // SonetTopology/SonetFactory/createVtAdit
        {
            try {
                // A VT ADIT is created on an STS path (sStsPathDef), although the result is a
                // VtAdit. The inputs are read in the order circuitId, path, aditCreateAttrs.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                sStsPathDef path = sStsPathDefHelper.read(in);
                sAditCreateAttrs aditCreateAttrs = sAditCreateAttrsHelper.read(in);
                out = $rh.createReply();
                VtAdit $result = null;
                $result = createVtAdit(circuitId, path, aditCreateAttrs);
                VtAditHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xNoMoreVtCapableSts $ex) {
                out = $rh.createExceptionReply();
                xNoMoreVtCapableStsHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            }
            break;
        }

        case 23: // SonetTopology/SonetFactory/createStsRoll
        {
            try {
                // Five inputs are read in the order from, to, mode, circuitId, rollCircuitData.
                // Ten user exceptions are translated, which is more than any of the bulk roll
                // operations in this file.
                sStsPathDef from = sStsPathDefHelper.read(in);
                sStsPathDef to = sStsPathDefHelper.read(in);
                eRollMode mode = eRollModeHelper.read(in);
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                sRollCircuitData rollCircuitData = sRollCircuitDataHelper.read(in);
                out = $rh.createReply();
                StsRoll $result = null;
                // The StsRoll object reference is marshalled through StsRollHelper. The client
                // gets a remote reference, not a copy of the roll data.
                $result = createStsRoll(from, to, mode, circuitId, rollCircuitData);
                StsRollHelper.write(out, $result);
            } catch (xDropsExceedMax $ex) {
                out = $rh.createExceptionReply();
                xDropsExceedMaxHelper.write(out, $ex);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xConnectionTypeError $ex) {
                out = $rh.createExceptionReply();
                xConnectionTypeErrorHelper.write(out, $ex);
            } catch (xInvalidRollMode $ex) {
                out = $rh.createExceptionReply();
                xInvalidRollModeHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xConnectionInRoll $ex) {
                out = $rh.createExceptionReply();
                xConnectionInRollHelper.write(out, $ex);
            } catch (xConnectionInTestAccess $ex) {
                out = $rh.createExceptionReply();
                xConnectionInTestAccessHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            } catch (xConnectionInLoopback $ex) {
                out = $rh.createExceptionReply();
                xConnectionInLoopbackHelper.write(out, $ex);
            } catch (xBlsrSpanSwitched $ex) {
                out = $rh.createExceptionReply();
                xBlsrSpanSwitchedHelper.write(out, $ex);
            }
            break;
        }

        case 24: // SonetTopology/SonetFactory/getStsConnectionUsingPathList
        {
            try {
                // The whole path list is read as one sequence, and the operation resolves it to a
                // single StsConnection reference. If the list resolves to nothing, the reply
                // carries xNoSuchConnection.
                sStsPathDef paths[] = sStsPathDefListHelper.read(in);
                out = $rh.createReply();
                StsConnection $result = null;
                $result = getStsConnectionUsingPathList(paths);
                StsConnectionHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 25: // SonetTopology/SonetFactory/getVtConnectionIndexes
        {
            out = $rh.createReply();
            // Connection index lists use indexListHelper from this package. The getAvailEntities
            // cases use sIndexListHelper from the Equipment module instead.
            indexListHelper.write(out, getVtConnectionIndexes());
            break;
        }

        case 26: // SonetTopology/SonetFactory/getBlsrList
        {
            out = $rh.createReply();
            // A parameterless query with no translated exceptions, like the other whole-list
            // reads.
            sBlsrListHelper.write(out, getBlsrList());
            break;
        }

        case 27: // SonetTopology/SonetFactory/createEtherStitchEnd
        {
            try {
                // An ether stitch end takes a circuit id and one STS path. The Through variant in
                // case 57 reads two paths, and the plain variant in case 112 reads a width and no
                // path.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                StsConnection $result = null;
                $result = createEtherStitchEnd(circuitId, path);
                // The result is an StsConnection reference, so an ether stitch is handled on the
                // wire exactly like any other STS connection.
                StsConnectionHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xInsufficientBandwidth $ex) {
                out = $rh.createExceptionReply();
                xInsufficientBandwidthHelper.write(out, $ex);
            }
            break;
        }

        case 28: // SonetTopology/SonetFactory/getAllStsVcatTerms
        {
            out = $rh.createReply();
            sStsVcatTermItemListHelper.write(out, getAllStsVcatTerms());
            break;
        }

        case 29: // SonetTopology/SonetFactory/getOchTrailAditIndexes
        {
            out = $rh.createReply();
            // OCh trail ADIT indexes come back as a plain index list. Each index is a handle that
            // getOchTrailAditItem in case 16 accepts.
            indexListHelper.write(out, getOchTrailAditIndexes());
            break;
        }

        case 30: // SonetTopology/SonetFactory/getOchncConnectionItem
        {
            try {
                // OCHNC connection items are looked up by unsigned 32-bit handle, and an unknown
                // handle is reported as xNoSuchConnection.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sOchncConnectionItem $result = null;
                $result = getOchncConnectionItem(handle);
                sOchncConnectionItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 31: // SonetTopology/SonetFactory/getVtAdits
        {
            out = $rh.createReply();
            sVtAditListHelper.write(out, getVtAdits());
            break;
        }

        case 32: // SonetTopology/SonetFactory/getVtTopologyUpgrade
        {
            try {
                // VT topology upgrade records are found by handle. Missing ones are reported as
                // xNoSuchConnection, not as a dedicated upgrade exception.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sVtTopologyUpgradeItem $result = null;
                $result = getVtTopologyUpgrade(handle);
                sVtTopologyUpgradeItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 33: // SonetTopology/SonetFactory/_set_defaultOnePlusOneReversion
        {
            out = $rh.createReply();
            // The argument is read inline and the value goes straight into the setter. No local
            // variable is needed because nothing else uses it.
            defaultOnePlusOneReversion(sRevertiveBehaviorHelper.read(in));
            break;
        }

        case 34: // SonetTopology/SonetFactory/getVtAdit
        {
            try {
                // A VT ADIT is found by STS path here. The creation call in case 22 also takes an
                // sStsPathDef, so the same path value works for both.
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                VtAdit $result = null;
                $result = getVtAdit(path);
                VtAditHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 35: // SonetTopology/SonetFactory/createBulkRollRange
        {
            try {
                // A range is given by three sBulkRollRangeInfo values read as from_begin,
                // from_end, to_begin, followed by roll_back and mode. There is no to_end on the
                // wire.
                sBulkRollRangeInfo from_begin = sBulkRollRangeInfoHelper.read(in);
                sBulkRollRangeInfo from_end = sBulkRollRangeInfoHelper.read(in);
                sBulkRollRangeInfo to_begin = sBulkRollRangeInfoHelper.read(in);
                boolean roll_back = in.read_boolean();
                eRollMode mode = eRollModeHelper.read(in);
                sStsFailedPathRollListHolder failedStsRolls = new sStsFailedPathRollListHolder();
                sVtFailedPathRollListHolder failedVtRolls = new sVtFailedPathRollListHolder();
                // The two IntHolder counts go out after the failure lists as unsigned longs. A
                // negative Java int is therefore sent as its unsigned value: -1294967296 arrives
                // at the client as 3000000000.
                IntHolder stsRolls = new IntHolder();
                IntHolder vtRolls = new IntHolder();
                out = $rh.createReply();
                boolean $result = false;
                $result = createBulkRollRange(from_begin, from_end, to_begin, roll_back, mode, failedStsRolls, failedVtRolls, stsRolls, vtRolls);
                // The reply order follows the parameter order: the boolean result, the STS failure
                // list, the VT failure list, then the STS and VT counts.
                out.write_boolean($result);
                sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.write(out, failedStsRolls.value);
                sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.write(out, failedVtRolls.value);
                out.write_ulong(stsRolls.value);
                out.write_ulong(vtRolls.value);
            } catch (xProvisionError $ex) {
                // Nine user exceptions are translated here, including xAllRollsFailed and
                // xNoSuchElement, neither of which the list-based createBulkRoll in case 1
                // handles.
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            } catch (xRollDestNoBandwidth $ex) {
                out = $rh.createExceptionReply();
                xRollDestNoBandwidthHelper.write(out, $ex);
            } catch (xBridgeAndRollNotSupported $ex) {
                out = $rh.createExceptionReply();
                xBridgeAndRollNotSupportedHelper.write(out, $ex);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            } catch (xLoopbackActive $ex) {
                out = $rh.createExceptionReply();
                xLoopbackActiveHelper.write(out, $ex);
            } catch (xAllRollsFailed $ex) {
                out = $rh.createExceptionReply();
                xAllRollsFailedHelper.write(out, $ex);
            } catch (xBlsrSpanSwitched $ex) {
                out = $rh.createExceptionReply();
                xBlsrSpanSwitchedHelper.write(out, $ex);
            } catch (xNoSuchElement $ex) {
                out = $rh.createExceptionReply();
                xNoSuchElementHelper.write(out, $ex);
            } catch (xRollDestNotAligned $ex) {
                out = $rh.createExceptionReply();
                xRollDestNotAlignedHelper.write(out, $ex);
            }
            break;
        }

        case 36: // SonetTopology/SonetFactory/_get_defaultSplitterReversion
        {
            out = $rh.createReply();
            // This reads the splitter default through the same revertive-behaviour helper the
            // other reversion getters use. Its setter is case 54.
            sRevertiveBehaviorHelper.write(out, defaultSplitterReversion());
            break;
        }

        case 37: // SonetTopology/SonetFactory/getOchncConnectionIndexes
        {
            out = $rh.createReply();
            // OCHNC connection indexes come back as a plain index list, usable as handles for
            // getOchncConnectionItem in case 30.
            indexListHelper.write(out, getOchncConnectionIndexes());
            break;
        }

        case 38: // SonetTopology/SonetFactory/getStsCircuitPart
        {
            try {
                // The circuit id comes from the Circuits module. Both translated exceptions,
                // xNoSuchCircuit and xWrongCircuitType, are marshalled with their own Circuits
                // helpers.
                sCircuitId id = sCircuitIdHelper.read(in);
                out = $rh.createReply();
                StsCircuitPart $result = null;
                $result = getStsCircuitPart(id);
                StsCircuitPartHelper.write(out, $result);
            } catch (xNoSuchCircuit $ex) {
                out = $rh.createExceptionReply();
                xNoSuchCircuitHelper.write(out, $ex);
            } catch (xWrongCircuitType $ex) {
                out = $rh.createExceptionReply();
                xWrongCircuitTypeHelper.write(out, $ex);
            }
            break;
        }

        case 39: // SonetTopology/SonetFactory/getVtCircuitPart
        {
            try {
                sCircuitId id = sCircuitIdHelper.read(in);
                out = $rh.createReply();
                VtConnection $result = null;
                // The VT counterpart returns a VtConnection reference, while the STS form in case
                // 38 returns an StsCircuitPart.
                $result = getVtCircuitPart(id);
                VtConnectionHelper.write(out, $result);
            } catch (xNoSuchCircuit $ex) {
                out = $rh.createExceptionReply();
                xNoSuchCircuitHelper.write(out, $ex);
            } catch (xWrongCircuitType $ex) {
                out = $rh.createExceptionReply();
                xWrongCircuitTypeHelper.write(out, $ex);
            }
            break;
        }

        case 40: // SonetTopology/SonetFactory/_get_defaultDetectionGuardTimer
        {
            out = $rh.createReply();
            // Guard timers are enums with their own helpers. Detection, verify and recovery each
            // form a _get_ and _set_ pair in the table.
            eDetectionGuardTimerHelper.write(out, defaultDetectionGuardTimer());
            break;
        }

        case 41: // SonetTopology/SonetFactory/createSplitterProtection
        {
            try {
                // This takes the same sYCableProvision input and returns the same YCable type as
                // createYCable in case 93, but it translates only xProvisionError.
                sYCableProvision provision = sYCableProvisionHelper.read(in);
                String name = in.read_string();
                out = $rh.createReply();
                YCable $result = null;
                // The name is read as a CORBA string after the provision structure. Swapping the
                // two reads would misread both.
                $result = createSplitterProtection(provision, name);
                YCableHelper.write(out, $result);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            }
            break;
        }

        case 42: // SonetTopology/SonetFactory/getStsRolls
        {
            out = $rh.createReply();
            // Returns all STS rolls. The per-port form is case 106 and the single-roll lookup by
            // handle is case 86.
            sStsRollItemListHelper.write(out, getStsRolls());
            break;
        }

        case 43: // SonetTopology/SonetFactory/getAvailEntitiesForStsPath
        {
            // This is the STS width as an unsigned short, unlike the enum width in case 44. No
            // user exceptions are handled, so an unsupported width cannot come back as a declared
            // error here.
            short pathWidth = in.read_ushort();
            out = $rh.createReply();
            sIndexListHelper.write(out, getAvailEntitiesForStsPath(pathWidth));
            break;
        }

        case 44: // SonetTopology/SonetFactory/getAvailEntitiesForVtPath
        {
            // The VT form reads the eVtPathWidth enum, so only widths defined by that enum can be
            // decoded.
            eVtPathWidth pathWidth = eVtPathWidthHelper.read(in);
            out = $rh.createReply();
            sIndexListHelper.write(out, getAvailEntitiesForVtPath(pathWidth));
            break;
        }

        case 45: // SonetTopology/SonetFactory/getVtTaps
        {
            out = $rh.createReply();
            // Returns tap items, not tap object references. Creation in case 17 returns a VtTap
            // reference instead.
            sVtTapItemListHelper.write(out, getVtTaps());
            break;
        }

        case 46: // SonetTopology/SonetFactory/getStsConnection
        {
            try {
                // The connection is found by STS path. A path with no connection yields
                // xNoSuchConnection instead of a null reference.
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                StsConnection $result = null;
                $result = getStsConnection(path);
                StsConnectionHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 47: // SonetTopology/SonetFactory/getStsRollFromPath
        {
            try {
                // Roll lookup by path reports a bad path as xInvalidPath. The handle form in case
                // 86 reports xNoSuchConnection instead.
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                sStsRollItem $result = null;
                $result = getStsRollFromPath(path);
                sStsRollItemHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            }
            break;
        }

        case 48: // SonetTopology/SonetFactory/_get_defaultVerifyGuardTimer
        {
            out = $rh.createReply();
            // Reads the verify guard timer default. Its setter is case 15.
            eVerifyGuardTimerHelper.write(out, defaultVerifyGuardTimer());
            break;
        }

        case 49: // SonetTopology/SonetFactory/_set_defaultOnePlusOneBidirectional
        {
            out = $rh.createReply();
            // A boolean attribute is unmarshalled with read_boolean directly, because no helper is
            // needed for a primitive.
            boolean _defaultOnePlusOneBidirectional = in.read_boolean();
            defaultOnePlusOneBidirectional(_defaultOnePlusOneBidirectional);
            break;
        }

        case 50: // SonetTopology/SonetFactory/getVtAditList
        {
            out = $rh.createReply();
            // The item list for VT ADITs. Case 31 returns the ADIT references list and case 108
            // returns just the indexes.
            sVtAditItemListHelper.write(out, getVtAditList());
            break;
        }

        case 51: // SonetTopology/SonetFactory/createStsVcatTerm
        {
            try {
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                // crossConnectBandwidth is an unsigned long and pathWidth an unsigned short, read
                // as int and short. The read order is circuitId, bandwidth, attributes, width,
                // name.
                int crossConnectBandwidth = in.read_ulong();
                sVcatTermAttributes termAttrs = sVcatTermAttributesHelper.read(in);
                short pathWidth = in.read_ushort();
                String name = in.read_string();
                out = $rh.createReply();
                StsVcatTerm $result = null;
                // Twelve user exceptions are translated. One of them, xMediumTypeNotSupported, is
                // not among those handled for the VT form in case 65.
                $result = createStsVcatTerm(circuitId, crossConnectBandwidth, termAttrs, pathWidth, name);
                StsVcatTermHelper.write(out, $result);
            } catch (xVcatExists $ex) {
                // xVcatExists comes first among the catches. Since every exception gets its own
                // branch, catch order only matters if one type extends another.
                out = $rh.createExceptionReply();
                xVcatExistsHelper.write(out, $ex);
            } catch (xInvalidCircuitName $ex) {
                out = $rh.createExceptionReply();
                xInvalidCircuitNameHelper.write(out, $ex);
            } catch (xNoSuchEquipment $ex) {
                out = $rh.createExceptionReply();
                xNoSuchEquipmentHelper.write(out, $ex);
            } catch (xMediumTypeNotSupported $ex) {
                out = $rh.createExceptionReply();
                xMediumTypeNotSupportedHelper.write(out, $ex);
            } catch (xInvalidVcatMode $ex) {
                out = $rh.createExceptionReply();
                xInvalidVcatModeHelper.write(out, $ex);
            } catch (xCcatCircuitsExistsOnPort $ex) {
                out = $rh.createExceptionReply();
                xCcatCircuitsExistsOnPortHelper.write(out, $ex);
            } catch (xVcatNotSupported $ex) {
                out = $rh.createExceptionReply();
                xVcatNotSupportedHelper.write(out, $ex);
            } catch (xAsymVcatNotSupported $ex) {
                out = $rh.createExceptionReply();
                xAsymVcatNotSupportedHelper.write(out, $ex);
            } catch (xUniDirVcatNotSupported $ex) {
                out = $rh.createExceptionReply();
                xUniDirVcatNotSupportedHelper.write(out, $ex);
            } catch (xInvalidNumOfMembers $ex) {
                out = $rh.createExceptionReply();
                xInvalidNumOfMembersHelper.write(out, $ex);
            } catch (xPathWidthNotsupported $ex) {
                out = $rh.createExceptionReply();
                xPathWidthNotsupportedHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            }
            break;
        }

        case 52: // SonetTopology/SonetFactory/_get_defaultRecoveryGuardTimer
        {
            // Reads the recovery guard timer default through its enum helper. Its setter is case
            // 123.
            out = $rh.createReply();
            eRecoveryGuardTimerHelper.write(out, defaultRecoveryGuardTimer());
            break;
        }

        case 53: // SonetTopology/SonetFactory/getVtConnectionsOnSlot
        {
            // The slot id is read as an unsigned long mapped to int and passed unchanged, as in
            // the STS form in case 5.
            int slot_id = in.read_ulong();
            out = $rh.createReply();
            sVtConnectionListHelper.write(out, getVtConnectionsOnSlot(slot_id));
            break;
        }

        case 54: // SonetTopology/SonetFactory/_set_defaultSplitterReversion
        {
            out = $rh.createReply();
            // The splitter reversion setter reads its value inline and produces an empty reply.
            defaultSplitterReversion(sRevertiveBehaviorHelper.read(in));
            break;
        }

        case 55: // SonetTopology/SonetFactory/getStsTopologyUpgradeList
        {
            out = $rh.createReply();
            // STS topology upgrade item list. Single records are fetched by handle in case 91.
            sStsTopologyUpgradeItemListHelper.write(out, getStsTopologyUpgradeList());
            break;
        }

        case 56: // SonetTopology/SonetFactory/setVtMode
        {
            try {
                // The VT mode is an enum. A mode value outside the enum fails during
                // unmarshalling, before any reply exists.
                eVtMode mode = eVtModeHelper.read(in);
                out = $rh.createReply();
                // setVtMode returns nothing, so on success the reply body is empty.
                // xUnableSwitchMode is the only failure translated.
                setVtMode(mode);
            } catch (xUnableSwitchMode $ex) {
                out = $rh.createExceptionReply();
                xUnableSwitchModeHelper.write(out, $ex);
            }
            break;
        }

        case 57: // SonetTopology/SonetFactory/createEtherStitchThrough
        {
            try {
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                // The two paths are read as path1 then path2. The order is significant because
                // createEtherStitchThrough receives them positionally.
                sStsPathDef path1 = sStsPathDefHelper.read(in);
                sStsPathDef path2 = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                StsConnection $result = null;
                $result = createEtherStitchThrough(circuitId, path1, path2);
                StsConnectionHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xInsufficientBandwidth $ex) {
                out = $rh.createExceptionReply();
                xInsufficientBandwidthHelper.write(out, $ex);
            }
            break;
        }

        case 58: // SonetTopology/SonetFactory/_set_defaultBlsrSpanReversion
        {
            out = $rh.createReply();
            // The BLSR span reversion setter. Its getter is case 82, and the ring reversion
            // attribute is a separate pair (cases 9 and 122).
            defaultBlsrSpanReversion(sRevertiveBehaviorHelper.read(in));
            break;
        }

        case 59: // SonetTopology/SonetFactory/getOchncConnections
        {
            out = $rh.createReply();
            // OCHNC connection references, one list entry per connection. The item form is case
            // 77.
            sOchncConnectionListHelper.write(out, getOchncConnections());
            break;
        }

        case 60: // SonetTopology/SonetFactory/getVtTopologyUpgradeList
        {
            out = $rh.createReply();
            // VT topology upgrade item list. Single records are fetched by handle in case 32.
            sVtTopologyUpgradeItemListHelper.write(out, getVtTopologyUpgradeList());
            break;
        }

        case 61: // SonetTopology/SonetFactory/getOchTrailAdits
        {
            out = $rh.createReply();
            // OCh trail ADIT references. Case 120 returns the item list and case 29 the index
            // list.
            sOchTrailAditListHelper.write(out, getOchTrailAdits());
            break;
        }

        case 62: // SonetTopology/SonetFactory/getAvailEntitiesForDstStsPath
        {
            // The handle comes first, then the unsigned-short width. Case 85 uses the same layout
            // for the secondary path.
            int handle = in.read_ulong();
            short pathWidth = in.read_ushort();
            out = $rh.createReply();
            sIndexListHelper.write(out, getAvailEntitiesForDstStsPath(handle, pathWidth));
            break;
        }

        case 63: // SonetTopology/SonetFactory/getOchncConnFromPaths
        {
            try {
                // A list of OCHNC paths is resolved to a single connection reference. An unusable
                // path list comes back as xInvalidPath.
                sOchncPathDef paths[] = sOchncPathDefListHelper.read(in);
                out = $rh.createReply();
                OchncConnection $result = null;
                $result = getOchncConnFromPaths(paths);
                OchncConnectionHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            }
            break;
        }

        case 64: // SonetTopology/SonetFactory/getOchCcConnections
        {
            out = $rh.createReply();
            // OCh CC connection references. Case 7 returns the item form and case 113 the indexes.
            sOchCcConnectionListHelper.write(out, getOchCcConnections());
            break;
        }

        case 65: // SonetTopology/SonetFactory/createVtVcatTerm
        {
            try {
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                int crossConnectBandwidth = in.read_ulong();
                sVcatTermAttributes termAttrs = sVcatTermAttributesHelper.read(in);
                // The VT form reads the width as the eVtPathWidth enum, where the STS form in case
                // 51 reads an unsigned short. Otherwise the read order is the same.
                eVtPathWidth pathWidth = eVtPathWidthHelper.read(in);
                String name = in.read_string();
                out = $rh.createReply();
                VtVcatTerm $result = null;
                // Eleven exceptions are translated, the same set as the STS form minus
                // xMediumTypeNotSupported.
                $result = createVtVcatTerm(circuitId, crossConnectBandwidth, termAttrs, pathWidth, name);
                VtVcatTermHelper.write(out, $result);
            } catch (xVcatExists $ex) {
                out = $rh.createExceptionReply();
                xVcatExistsHelper.write(out, $ex);
            } catch (xInvalidCircuitName $ex) {
                out = $rh.createExceptionReply();
                xInvalidCircuitNameHelper.write(out, $ex);
            } catch (xNoSuchEquipment $ex) {
                out = $rh.createExceptionReply();
                xNoSuchEquipmentHelper.write(out, $ex);
            } catch (xInvalidVcatMode $ex) {
                out = $rh.createExceptionReply();
                xInvalidVcatModeHelper.write(out, $ex);
            } catch (xCcatCircuitsExistsOnPort $ex) {
                out = $rh.createExceptionReply();
                xCcatCircuitsExistsOnPortHelper.write(out, $ex);
            } catch (xVcatNotSupported $ex) {
                out = $rh.createExceptionReply();
                xVcatNotSupportedHelper.write(out, $ex);
            } catch (xAsymVcatNotSupported $ex) {
                out = $rh.createExceptionReply();
                xAsymVcatNotSupportedHelper.write(out, $ex);
            } catch (xUniDirVcatNotSupported $ex) {
                out = $rh.createExceptionReply();
                xUniDirVcatNotSupportedHelper.write(out, $ex);
            } catch (xInvalidNumOfMembers $ex) {
                out = $rh.createExceptionReply();
                xInvalidNumOfMembersHelper.write(out, $ex);
            } catch (xPathWidthNotsupported $ex) {
                out = $rh.createExceptionReply();
                xPathWidthNotsupportedHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            }
            break;
        }

        case 66: // SonetTopology/SonetFactory/getVtRollFromPath
        {
            try {
                // A VT roll is looked up by sVtDef path. A path that is not valid is returned as
                // xInvalidPath.
                sVtDef path = sVtDefHelper.read(in);
                out = $rh.createReply();
                sVtRollItem $result = null;
                $result = getVtRollFromPath(path);
                sVtRollItemHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            }
            break;
        }

        case 67: // SonetTopology/SonetFactory/getStsConnections
        {
            out = $rh.createReply();
            // Returns every STS connection. The filtered forms are by slot (case 5), by port (case
            // 71) and by path (case 79).
            sStsConnectionListHelper.write(out, getStsConnections());
            break;
        }

        case 68: // SonetTopology/SonetFactory/getVtConnection
        {
            try {
                // The VT connection is found by sVtDef path, and a missing one yields
                // xNoSuchConnection.
                sVtDef path = sVtDefHelper.read(in);
                out = $rh.createReply();
                VtConnection $result = null;
                $result = getVtConnection(path);
                VtConnectionHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 69: // SonetTopology/SonetFactory/_get_defaultYCableReversion
        {
            out = $rh.createReply();
            // The zero-argument overload performs the attribute read. Its result is marshalled
            // with the same helper the setter in case 6 reads with.
            sRevertiveBehaviorHelper.write(out, defaultYCableReversion());
            break;
        }

        case 70: // SonetTopology/SonetFactory/getOchCcConnection
        {
            try {
                // OCh CC connections use their own path type, sOchCcPathDef, which is neither an
                // STS nor an OCHNC path.
                sOchCcPathDef path = sOchCcPathDefHelper.read(in);
                out = $rh.createReply();
                OchCcConnection $result = null;
                $result = getOchCcConnection(path);
                OchCcConnectionHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 71: // SonetTopology/SonetFactory/getStsConnectionsOnPort
        {
            // The slot_id read here goes to getStsConnectionsOnPort unchanged, as an unsigned long
            // mapped to int.
            int slot_id = in.read_ulong();
            out = $rh.createReply();
            sStsConnectionListHelper.write(out, getStsConnectionsOnPort(slot_id));
            break;
        }

        case 72: // SonetTopology/SonetFactory/getVtTapFromPath
        {
            try {
                // VT tap lookup by path. An invalid path comes back as xInvalidPath, not as an
                // empty item.
                sVtDef path = sVtDefHelper.read(in);
                out = $rh.createReply();
                sVtTapItem $result = null;
                $result = getVtTapFromPath(path);
                sVtTapItemHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            }
            break;
        }

        case 73: // SonetTopology/SonetFactory/createOnePlusOne
        {
            try {
                // The provision structure is read first and then the name string. Seven exceptions
                // are translated, including xInvalidUpperBound and xRevertiveNotAllowed.
                sOnePlusOneProvision provision = sOnePlusOneProvisionHelper.read(in);
                String name = in.read_string();
                out = $rh.createReply();
                OnePlusOne $result = null;
                $result = createOnePlusOne(provision, name);
                OnePlusOneHelper.write(out, $result);
            } catch (xMediumTypeNotSupported $ex) {
                out = $rh.createExceptionReply();
                xMediumTypeNotSupportedHelper.write(out, $ex);
            } catch (xInvalidUpperBound $ex) {
                out = $rh.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, $ex);
            } catch (xNoMoreVtCapableSts $ex) {
                out = $rh.createExceptionReply();
                xNoMoreVtCapableStsHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            } catch (xUniDirectionalNotSupported $ex) {
                out = $rh.createExceptionReply();
                xUniDirectionalNotSupportedHelper.write(out, $ex);
            } catch (xRevertiveNotAllowed $ex) {
                out = $rh.createExceptionReply();
                xRevertiveNotAllowedHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            }
            break;
        }

        case 74: // SonetTopology/SonetFactory/getStsVcatTerm
        {
            try {
                // VCAT terms are looked up by handle. A missing one is reported as xNoSuchVcat,
                // not xNoSuchConnection.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sStsVcatTermItem $result = null;
                $result = getStsVcatTerm(handle);
                sStsVcatTermItemHelper.write(out, $result);
            } catch (xNoSuchVcat $ex) {
                out = $rh.createExceptionReply();
                xNoSuchVcatHelper.write(out, $ex);
            }
            break;
        }

        case 75: // SonetTopology/SonetFactory/createBlsr
        {
            try {
                // provision is an inout parameter. The holder is filled from the stream here,
                // createBlsr may change holder.value, and that value is written back after the
                // Blsr result so the client sees the updated provision.
                sBlsrProvisionHolder holder = new sBlsrProvisionHolder();
                holder._read(in);
                // The element type is read after the holder. The holder must consume the provision
                // bytes first, so the two reads cannot be swapped.
                eElementType veType = eElementTypeHelper.read(in);
                out = $rh.createReply();
                Blsr $result = null;
                $result = createBlsr(holder, veType);
                BlsrHelper.write(out, $result);
                // On an exception, the inout value is not sent back, so the client keeps only the
                // exception.
                sellatix.cms.idl.SonetTopology.sBlsrProvisionHelper.write(out, holder.value);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            }
            break;
        }

        case 76: // SonetTopology/SonetFactory/getStsLoopbacks
        {
            out = $rh.createReply();
            // STS loopback items. Single items are looked up by handle in case 90 or by path in
            // case 8.
            sStsLoopbackItemListHelper.write(out, getStsLoopbacks());
            break;
        }

        case 77: // SonetTopology/SonetFactory/getOchncConnectionList
        {
            out = $rh.createReply();
            // OCHNC connection item list. Item lookups by handle are case 30.
            sOchncConnectionItemListHelper.write(out, getOchncConnectionList());
            break;
        }

        case 78: // SonetTopology/SonetFactory/createOchTrailAdit
        {
            try {
                // The read order is circuitId, the OCHNC path list, then the admin state enum from
                // the Common module.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                sOchncPathDef paths[] = sOchncPathDefListHelper.read(in);
                eAdminState aditAdminState = eAdminStateHelper.read(in);
                out = $rh.createReply();
                OchTrailAdit $result = null;
                // A trail ADIT is created over a whole path list, not one path. Three exceptions
                // are translated.
                $result = createOchTrailAdit(circuitId, paths, aditAdminState);
                OchTrailAditHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            }
            break;
        }

        case 79: // SonetTopology/SonetFactory/getStsConnectionsUsingPath
        {
            try {
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                // The list is written straight from the call. If the call throws
                // xNoSuchConnection, the helper never runs, so nothing has been written to the
                // normal reply.
                sStsConnectionListHelper.write(out, getStsConnectionsUsingPath(path));
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 80: // SonetTopology/SonetFactory/_get_defaultYCableBidirectional
        {
            out = $rh.createReply();
            // A primitive boolean attribute is written directly, with no helper.
            out.write_boolean(defaultYCableBidirectional());
            break;
        }

        case 81: // SonetTopology/SonetFactory/getStsConnectionItem
        {
            try {
                int handle = in.read_ulong();
                out = $rh.createReply();
                sStsConnectionItem $result = null;
                $result = getStsConnectionItem(handle);
                sStsConnectionItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 82: // SonetTopology/SonetFactory/_get_defaultBlsrSpanReversion
        {
            out = $rh.createReply();
            // Reads the BLSR span reversion default. Its setter is case 58.
            sRevertiveBehaviorHelper.write(out, defaultBlsrSpanReversion());
            break;
        }

        case 83: // SonetTopology/SonetFactory/getVtConnectionUsingPathList
        {
            try {
                // The VT counterpart of case 24: a sequence of sVtDef paths resolved to one
                // VtConnection reference.
                sVtDef paths[] = sVtDefListHelper.read(in);
                out = $rh.createReply();
                VtConnection $result = null;
                $result = getVtConnectionUsingPathList(paths);
                VtConnectionHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 84: // SonetTopology/SonetFactory/getElement
        {
            try {
                // An element handle that matches nothing comes back as xNoSuchElement, the only
                // exception translated.
                int handle = in.read_ulong();
                out = $rh.createReply();
                Element $result = null;
                $result = getElement(handle);
                ElementHelper.write(out, $result);
            } catch (xNoSuchElement $ex) {
                out = $rh.createExceptionReply();
                xNoSuchElementHelper.write(out, $ex);
            }
            break;
        }

        case 85: // SonetTopology/SonetFactory/getAvailEntitiesForSecStsPath
        {
            // The handle then the width, passed straight through. No user exceptions are handled,
            // as in case 62.
            int handle = in.read_ulong();
            short pathWidth = in.read_ushort();
            out = $rh.createReply();
            sIndexListHelper.write(out, getAvailEntitiesForSecStsPath(handle, pathWidth));
            break;
        }

        case 86: // SonetTopology/SonetFactory/getStsRoll
        {
            try {
                int handle = in.read_ulong();
                out = $rh.createReply();
                sStsRollItem $result = null;
                // STS roll lookup by handle. A missing roll is reported as xNoSuchConnection.
                $result = getStsRoll(handle);
                sStsRollItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 87: // SonetTopology/SonetFactory/createStsTopologyUpgrade
        {
            try {
                // Nine inputs are read in the order currentPaths, resizedConnection, type,
                // candidateConnections, topology, connCreateAttrs, state, originalRoute,
                // removeOchnc. Case 101 uses the same layout with sVtDef paths.
                sStsPathDef currentPaths[] = sStsPathDefListHelper.read(in);
                int resizedConnection = in.read_ulong();
                eTopologyUpgradeType type = eTopologyUpgradeTypeHelper.read(in);
                // The candidate list uses circuitIdListHelper from the Circuits module, so each
                // entry is an sCircuitId.
                sCircuitId candidateConnections[] = circuitIdListHelper.read(in);
                eConnectionType topology = eConnectionTypeHelper.read(in);
                sConnCreateAttrs connCreateAttrs = sConnCreateAttrsHelper.read(in);
                eTopologyUpgradeState state = eTopologyUpgradeStateHelper.read(in);
                boolean originalRoute = in.read_boolean();
                boolean removeOchnc = in.read_boolean();
                out = $rh.createReply();
                StsTopologyUpgrade $result = null;
                // Nine exceptions are translated, covering a connection that is in a roll, in test
                // access, in a loopback or in another upgrade, and path problems.
                $result = createStsTopologyUpgrade(currentPaths, resizedConnection, type, candidateConnections, topology, connCreateAttrs, state, originalRoute, removeOchnc);
                StsTopologyUpgradeHelper.write(out, $result);
            } catch (xConnectionInRoll $ex) {
                out = $rh.createExceptionReply();
                xConnectionInRollHelper.write(out, $ex);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            } catch (xConnectionInTestAccess $ex) {
                out = $rh.createExceptionReply();
                xConnectionInTestAccessHelper.write(out, $ex);
            } catch (xTopologyUpgradeNotAllowed $ex) {
                out = $rh.createExceptionReply();
                xTopologyUpgradeNotAllowedHelper.write(out, $ex);
            } catch (xConnectionInTopologyUpgrade $ex) {
                out = $rh.createExceptionReply();
                xConnectionInTopologyUpgradeHelper.write(out, $ex);
            } catch (xConnectionInLoopback $ex) {
                out = $rh.createExceptionReply();
                xConnectionInLoopbackHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            } catch (xPathListIncomplete $ex) {
                out = $rh.createExceptionReply();
                xPathListIncompleteHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            }
            break;
        }

        case 88: // SonetTopology/SonetFactory/createStsTap
        {
            try {
                // The STS tap reads tapNumber, path and atPt in the same order as the VT tap in
                // case 17. Only the path type differs.
                short tapNumber = in.read_ushort();
                sStsPathDef path = sStsPathDefHelper.read(in);
                sStsPathDef atPt = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                StsTap $result = null;
                $result = createStsTap(tapNumber, path, atPt);
                StsTapHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xInvalidTapNumber $ex) {
                out = $rh.createExceptionReply();
                xInvalidTapNumberHelper.write(out, $ex);
            } catch (xTapNumberInUse $ex) {
                out = $rh.createExceptionReply();
                xTapNumberInUseHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xInvalidOperation $ex) {
                out = $rh.createExceptionReply();
                xInvalidOperationHelper.write(out, $ex);
            }
            break;
        }

        case 89: // SonetTopology/SonetFactory/getVtTap
        {
            try {
                // A tap is found by number. An invalid number comes back as xInvalidTapNumber.
                short tapNumber = in.read_ushort();
                out = $rh.createReply();
                sVtTapItem $result = null;
                $result = getVtTap(tapNumber);
                sVtTapItemHelper.write(out, $result);
            } catch (xInvalidTapNumber $ex) {
                out = $rh.createExceptionReply();
                xInvalidTapNumberHelper.write(out, $ex);
            }
            break;
        }

        case 90: // SonetTopology/SonetFactory/getStsLoopback
        {
            try {
                // A loopback handle that matches nothing comes back as xNoSuchConnection, not
                // xNoSuchLoopback; that exception is only used by the lookup by path in case 8.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sStsLoopbackItem $result = null;
                $result = getStsLoopback(handle);
                sStsLoopbackItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 91: // SonetTopology/SonetFactory/getStsTopologyUpgrade
        {
            try {
                int handle = in.read_ulong();
                out = $rh.createReply();
                sStsTopologyUpgradeItem $result = null;
                // STS topology upgrade records by handle, with xNoSuchConnection on a miss.
                $result = getStsTopologyUpgrade(handle);
                sStsTopologyUpgradeItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 92: // SonetTopology/SonetFactory/createStsConnection
        {
            try {
                // The read order is circuitId, type, paths, connCreateAttrs. Fifteen user
                // exceptions are translated, and each keeps its own type on the wire.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                eConnectionType type = eConnectionTypeHelper.read(in);
                sStsPathDef paths[] = sStsPathDefListHelper.read(in);
                sConnCreateAttrs connCreateAttrs = sConnCreateAttrsHelper.read(in);
                out = $rh.createReply();
                StsConnection $result = null;
                // The StsConnection reference is only written on success. Any of the fifteen
                // caught exceptions replaces the reply before anything has been marshalled into
                // it.
                $result = createStsConnection(circuitId, type, paths, connCreateAttrs);
                StsConnectionHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xConnectionTypeError $ex) {
                out = $rh.createExceptionReply();
                xConnectionTypeErrorHelper.write(out, $ex);
            } catch (xWrongNumberOfPaths $ex) {
                out = $rh.createExceptionReply();
                xWrongNumberOfPathsHelper.write(out, $ex);
            } catch (xInsufficientBandwidth $ex) {
                out = $rh.createExceptionReply();
                xInsufficientBandwidthHelper.write(out, $ex);
            } catch (xInvalidCircuitName $ex) {
                out = $rh.createExceptionReply();
                xInvalidCircuitNameHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            } catch (xUpsrSelectorPayloadMismatch $ex) {
                out = $rh.createExceptionReply();
                xUpsrSelectorPayloadMismatchHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            } catch (xInvalidDriNodeType $ex) {
                out = $rh.createExceptionReply();
                xInvalidDriNodeTypeHelper.write(out, $ex);
            } catch (xBlsrTimeslotMismatch $ex) {
                out = $rh.createExceptionReply();
                xBlsrTimeslotMismatchHelper.write(out, $ex);
            } catch (xNoVcatExistsOnThePort $ex) {
                out = $rh.createExceptionReply();
                xNoVcatExistsOnThePortHelper.write(out, $ex);
            } catch (xPathWidthNotsupported $ex) {
                out = $rh.createExceptionReply();
                xPathWidthNotsupportedHelper.write(out, $ex);
            } catch (xPathNotSupported $ex) {
                out = $rh.createExceptionReply();
                xPathNotSupportedHelper.write(out, $ex);
            } catch (xInvalidDriTopology $ex) {
                out = $rh.createExceptionReply();
                xInvalidDriTopologyHelper.write(out, $ex);
            }
            break;
        }

        case 93: // SonetTopology/SonetFactory/createYCable
        {
            try {
                // The provision structure is read first and then the name. Four exceptions are
                // translated.
                sYCableProvision provision = sYCableProvisionHelper.read(in);
                String name = in.read_string();
                out = $rh.createReply();
                YCable $result = null;
                $result = createYCable(provision, name);
                YCableHelper.write(out, $result);
            } catch (xInvalidUpperBound $ex) {
                out = $rh.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            } catch (xNoMoreVtCapableSts $ex) {
                out = $rh.createExceptionReply();
                xNoMoreVtCapableStsHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            }
            break;
        }

        case 94: // SonetTopology/SonetFactory/getStsConnectionIndexes
        {
            out = $rh.createReply();
            // STS connection indexes as a plain index list, usable as handles for
            // getStsConnectionItem in case 81.
            indexListHelper.write(out, getStsConnectionIndexes());
            break;
        }

        case 95: // SonetTopology/SonetFactory/getYCableList
        {
            out = $rh.createReply();
            // Y-cable list query. No arguments and no translated exceptions.
            sYCableListHelper.write(out, getYCableList());
            break;
        }

        case 96: // SonetTopology/SonetFactory/createOchnc
        {
            try {
                // laserOff is read last, after the connection attributes. xProvisioningError here
                // comes from the Optics module and is a different type from the OnsError
                // xProvisionError caught elsewhere.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                eConnectionType type = eConnectionTypeHelper.read(in);
                sOchncPathDef paths[] = sOchncPathDefListHelper.read(in);
                sConnCreateAttrs connCreateAttrs = sConnCreateAttrsHelper.read(in);
                boolean laserOff = in.read_boolean();
                out = $rh.createReply();
                OchncConnection $result = null;
                $result = createOchnc(circuitId, type, paths, connCreateAttrs, laserOff);
                OchncConnectionHelper.write(out, $result);
            } catch (xConnectionTypeError $ex) {
                out = $rh.createExceptionReply();
                xConnectionTypeErrorHelper.write(out, $ex);
            } catch (xWrongNumberOfPaths $ex) {
                out = $rh.createExceptionReply();
                xWrongNumberOfPathsHelper.write(out, $ex);
            } catch (xInvalidCircuitName $ex) {
                out = $rh.createExceptionReply();
                xInvalidCircuitNameHelper.write(out, $ex);
            } catch (xProvisioningError $ex) {
                out = $rh.createExceptionReply();
                xProvisioningErrorHelper.write(out, $ex);
            } catch (xAnsNotRegulated $ex) {
                out = $rh.createExceptionReply();
                xAnsNotRegulatedHelper.write(out, $ex);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            } catch (xWrongNetworkType $ex) {
                out = $rh.createExceptionReply();
                xWrongNetworkTypeHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            }
            break;
        }

        case 97: // SonetTopology/SonetFactory/getVtAditItem
        {
            try {
                // VT ADIT items by handle, with xNoSuchConnection on a miss.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sVtAditItem $result = null;
                $result = getVtAditItem(handle);
                sVtAditItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 98: // SonetTopology/SonetFactory/getVtMode
        {
            out = $rh.createReply();
            // Returns the VT mode enum that setVtMode in case 56 changes.
            eVtModeHelper.write(out, getVtMode());
            break;
        }

        case 99: // SonetTopology/SonetFactory/getStsTaps
        {
            out = $rh.createReply();
            // STS tap items. Single lookups are by number in case 129 or by path in case 128.
            sStsTapItemListHelper.write(out, getStsTaps());
            break;
        }

        case 100: // SonetTopology/SonetFactory/getVtConnections
        {
            out = $rh.createReply();
            // Returns every VT connection. The filtered forms are by slot (case 53), by port (case
            // 116) and by path (case 114).
            sVtConnectionListHelper.write(out, getVtConnections());
            break;
        }

        case 101: // SonetTopology/SonetFactory/createVtTopologyUpgrade
        {
            try {
                sVtDef currentPaths[] = sVtDefListHelper.read(in);
                // The same nine-input layout as the STS upgrade in case 87, with VT paths read
                // through sVtDefListHelper.
                int resizedConnection = in.read_ulong();
                eTopologyUpgradeType type = eTopologyUpgradeTypeHelper.read(in);
                sCircuitId candidateConnections[] = circuitIdListHelper.read(in);
                eConnectionType topology = eConnectionTypeHelper.read(in);
                sConnCreateAttrs connCreateAttrs = sConnCreateAttrsHelper.read(in);
                eTopologyUpgradeState state = eTopologyUpgradeStateHelper.read(in);
                boolean originalRoute = in.read_boolean();
                boolean removeOchnc = in.read_boolean();
                out = $rh.createReply();
                VtTopologyUpgrade $result = null;
                $result = createVtTopologyUpgrade(currentPaths, resizedConnection, type, candidateConnections, topology, connCreateAttrs, state, originalRoute, removeOchnc);
                VtTopologyUpgradeHelper.write(out, $result);
            } catch (xConnectionInRoll $ex) {
                out = $rh.createExceptionReply();
                xConnectionInRollHelper.write(out, $ex);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            } catch (xConnectionInTestAccess $ex) {
                out = $rh.createExceptionReply();
                xConnectionInTestAccessHelper.write(out, $ex);
            } catch (xTopologyUpgradeNotAllowed $ex) {
                out = $rh.createExceptionReply();
                xTopologyUpgradeNotAllowedHelper.write(out, $ex);
            } catch (xConnectionInTopologyUpgrade $ex) {
                out = $rh.createExceptionReply();
                xConnectionInTopologyUpgradeHelper.write(out, $ex);
            } catch (xConnectionInLoopback $ex) {
                out = $rh.createExceptionReply();
                xConnectionInLoopbackHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            } catch (xPathListIncomplete $ex) {
                out = $rh.createExceptionReply();
                xPathListIncompleteHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            }
            break;
        }

        case 102: // SonetTopology/SonetFactory/getOchCcConnectionItem
        {
            try {
                // OCh CC connection items by handle, with xNoSuchConnection on a miss.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sOchCcConnectionItem $result = null;
                $result = getOchCcConnectionItem(handle);
                sOchCcConnectionItemHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 103: // SonetTopology/SonetFactory/createVtConnection
        {
            try {
                // The read order is circuitId, type, VT paths, connCreateAttrs. Fifteen exceptions
                // are translated, including xDiagnosticMaxConnections and
                // xGroomingModeDoesNotSupport, which the STS form does not handle.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                eConnectionType type = eConnectionTypeHelper.read(in);
                sVtDef paths[] = sVtDefListHelper.read(in);
                sConnCreateAttrs connCreateAttrs = sConnCreateAttrsHelper.read(in);
                out = $rh.createReply();
                VtConnection $result = null;
                $result = createVtConnection(circuitId, type, paths, connCreateAttrs);
                VtConnectionHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xConnectionTypeError $ex) {
                out = $rh.createExceptionReply();
                xConnectionTypeErrorHelper.write(out, $ex);
            } catch (xWrongNumberOfPaths $ex) {
                out = $rh.createExceptionReply();
                xWrongNumberOfPathsHelper.write(out, $ex);
            } catch (xInsufficientBandwidth $ex) {
                out = $rh.createExceptionReply();
                xInsufficientBandwidthHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            } catch (xInvalidCircuitName $ex) {
                out = $rh.createExceptionReply();
                xInvalidCircuitNameHelper.write(out, $ex);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xUpsrSelectorPayloadMismatch $ex) {
                out = $rh.createExceptionReply();
                xUpsrSelectorPayloadMismatchHelper.write(out, $ex);
            } catch (xBlsrTimeslotMismatch $ex) {
                out = $rh.createExceptionReply();
                xBlsrTimeslotMismatchHelper.write(out, $ex);
            } catch (xDiagnosticMaxConnections $ex) {
                out = $rh.createExceptionReply();
                xDiagnosticMaxConnectionsHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            } catch (xDriNotSupported $ex) {
                out = $rh.createExceptionReply();
                xDriNotSupportedHelper.write(out, $ex);
            } catch (xNoVcatExistsOnThePort $ex) {
                out = $rh.createExceptionReply();
                xNoVcatExistsOnThePortHelper.write(out, $ex);
            } catch (xGroomingModeDoesNotSupport $ex) {
                out = $rh.createExceptionReply();
                xGroomingModeDoesNotSupportHelper.write(out, $ex);
            } catch (xPathNotSupported $ex) {
                out = $rh.createExceptionReply();
                xPathNotSupportedHelper.write(out, $ex);
            }
            break;
        }

        case 104: // SonetTopology/SonetFactory/_get_biggestEtherPathAvailable
        {
            out = $rh.createReply();
            // The short result is written as an unsigned short, so a negative Java value is sent
            // as its unsigned value: -25536 arrives at the client as 40000.
            out.write_ushort(biggestEtherPathAvailable());
            break;
        }

        case 105: // SonetTopology/SonetFactory/getOchncConnection
        {
            try {
                // OCHNC connection by single path. A path with no connection yields
                // xNoSuchConnection.
                sOchncPathDef path = sOchncPathDefHelper.read(in);
                out = $rh.createReply();
                OchncConnection $result = null;
                $result = getOchncConnection(path);
                OchncConnectionHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 106: // SonetTopology/SonetFactory/getStsRollsOnPort
        {
            // The value read as slot_id is passed to getStsRollsOnPort unchanged. The array result
            // is written as a sequence.
            int slot_id = in.read_ulong();
            out = $rh.createReply();
            sStsRollItem $result[] = null;
            $result = getStsRollsOnPort(slot_id);
            sStsRollItemListHelper.write(out, $result);
            break;
        }

        case 107: // SonetTopology/SonetFactory/getOnePlusOneList
        {
            out = $rh.createReply();
            // OnePlusOne list query. No arguments and no translated exceptions.
            sOnePlusOneListHelper.write(out, getOnePlusOneList());
            break;
        }

        case 108: // SonetTopology/SonetFactory/getVtAditIndexes
        {
            out = $rh.createReply();
            // VT ADIT indexes, usable as handles for getVtAditItem in case 97.
            indexListHelper.write(out, getVtAditIndexes());
            break;
        }

        case 109: // SonetTopology/SonetFactory/getVtVcatTerm
        {
            try {
                // VT VCAT term items by handle. A missing one is reported as xNoSuchVcat.
                int handle = in.read_ulong();
                out = $rh.createReply();
                sVtVcatTermItem $result = null;
                $result = getVtVcatTerm(handle);
                sVtVcatTermItemHelper.write(out, $result);
            } catch (xNoSuchVcat $ex) {
                out = $rh.createExceptionReply();
                xNoSuchVcatHelper.write(out, $ex);
            }
            break;
        }

        case 110: // SonetTopology/SonetFactory/getAditsInPool
        {
            // The Pool argument comes from the SonetMedia module and is the only input. No
            // exceptions are translated.
            Pool pool = PoolHelper.read(in);
            out = $rh.createReply();
            sVtAditListHelper.write(out, getAditsInPool(pool));
            break;
        }

        case 111: // SonetTopology/SonetFactory/_set_defaultDetectionGuardTimer
        {
            out = $rh.createReply();
            // The reply is created before the timer is read, as in the other guard timer setters.
            // The value goes straight to the one-argument overload.
            eDetectionGuardTimer timer = eDetectionGuardTimerHelper.read(in);
            defaultDetectionGuardTimer(timer);
            break;
        }

        case 112: // SonetTopology/SonetFactory/createEtherStitch
        {
            try {
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                // Unlike the End and Through variants, no path is passed here, only the circuit id
                // and an unsigned-short width.
                short pathWidth = in.read_ushort();
                out = $rh.createReply();
                StsConnection $result = null;
                $result = createEtherStitch(circuitId, pathWidth);
                StsConnectionHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xInsufficientBandwidth $ex) {
                out = $rh.createExceptionReply();
                xInsufficientBandwidthHelper.write(out, $ex);
            }
            break;
        }

        case 113: // SonetTopology/SonetFactory/getOchCcConnectionIndexes
        {
            out = $rh.createReply();
            indexListHelper.write(out, getOchCcConnectionIndexes());
            break;
        }

        case 114: // SonetTopology/SonetFactory/getVtConnectionsUsingPath
        {
            try {
                // VT connections by path, written directly from the call. A miss yields
                // xNoSuchConnection instead of an empty list.
                sVtDef path = sVtDefHelper.read(in);
                out = $rh.createReply();
                sVtConnectionListHelper.write(out, getVtConnectionsUsingPath(path));
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 115: // SonetTopology/SonetFactory/_set_defaultYCableBidirectional
        {
            out = $rh.createReply();
            // The boolean is read after the reply is created. With separate streams, the order has
            // no effect on the wire.
            boolean _defaultYCableBidirectional = in.read_boolean();
            defaultYCableBidirectional(_defaultYCableBidirectional);
            break;
        }

        case 116: // SonetTopology/SonetFactory/getVtConnectionsOnPort
        {
            int slot_id = in.read_ulong();
            out = $rh.createReply();
            // The value read as slot_id goes unchanged to getVtConnectionsOnPort.
            sVtConnectionListHelper.write(out, getVtConnectionsOnPort(slot_id));
            break;
        }

        case 117: // SonetTopology/SonetFactory/getOchTrailAdit
        {
            try {
                // A trail ADIT is looked up by one OCHNC path, although creation in case 78 took a
                // path list.
                sOchncPathDef path = sOchncPathDefHelper.read(in);
                out = $rh.createReply();
                OchTrailAdit $result = null;
                $result = getOchTrailAdit(path);
                OchTrailAditHelper.write(out, $result);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 118: // SonetTopology/SonetFactory/createOnePlusOneL2
        {
            try {
                // This takes an sYCableProvision and returns a YCable, not a OnePlusOne. Three
                // exceptions are translated.
                sYCableProvision provision = sYCableProvisionHelper.read(in);
                String name = in.read_string();
                out = $rh.createReply();
                YCable $result = null;
                $result = createOnePlusOneL2(provision, name);
                YCableHelper.write(out, $result);
            } catch (xInvalidUpperBound $ex) {
                out = $rh.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, $ex);
            } catch (xBusy $ex) {
                out = $rh.createExceptionReply();
                xBusyHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            }
            break;
        }

        case 119: // SonetTopology/SonetFactory/_get_defaultOnePlusOneBidirectional
        {
            out = $rh.createReply();
            // A boolean attribute read written directly with write_boolean. Its setter is case 49.
            out.write_boolean(defaultOnePlusOneBidirectional());
            break;
        }

        case 120: // SonetTopology/SonetFactory/getOchTrailAditList
        {
            out = $rh.createReply();
            // OCh trail ADIT item list. Item lookups by handle are case 16.
            sOchTrailAditItemListHelper.write(out, getOchTrailAditList());
            break;
        }

        case 121: // SonetTopology/SonetFactory/getStsConnectionList
        {
            out = $rh.createReply();
            // STS connection item list. Item lookups by handle are case 81.
            sStsConnectionItemListHelper.write(out, getStsConnectionList());
            break;
        }

        case 122: // SonetTopology/SonetFactory/_set_defaultBlsrRingReversion
        {
            out = $rh.createReply();
            // The BLSR ring reversion setter. Its getter is case 9.
            defaultBlsrRingReversion(sRevertiveBehaviorHelper.read(in));
            break;
        }

        case 123: // SonetTopology/SonetFactory/_set_defaultRecoveryGuardTimer
        {
            out = $rh.createReply();
            // The recovery guard timer setter, read through its enum helper.
            eRecoveryGuardTimer timer = eRecoveryGuardTimerHelper.read(in);
            defaultRecoveryGuardTimer(timer);
            break;
        }

        case 124: // SonetTopology/SonetFactory/createOchCc
        {
            try {
                // The read order is circuitId, type, OCh CC paths, connCreateAttrs. Six exceptions
                // are translated.
                sCircuitId circuitId = sCircuitIdHelper.read(in);
                eConnectionType type = eConnectionTypeHelper.read(in);
                sOchCcPathDef paths[] = sOchCcPathDefListHelper.read(in);
                sConnCreateAttrs connCreateAttrs = sConnCreateAttrsHelper.read(in);
                out = $rh.createReply();
                OchCcConnection $result = null;
                $result = createOchCc(circuitId, type, paths, connCreateAttrs);
                OchCcConnectionHelper.write(out, $result);
            } catch (xPathInUse $ex) {
                out = $rh.createExceptionReply();
                xPathInUseHelper.write(out, $ex);
            } catch (xWrongNumberOfPaths $ex) {
                out = $rh.createExceptionReply();
                xWrongNumberOfPathsHelper.write(out, $ex);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            } catch (xInvalidState $ex) {
                out = $rh.createExceptionReply();
                xInvalidStateHelper.write(out, $ex);
            } catch (xConnectionTypeError $ex) {
                out = $rh.createExceptionReply();
                xConnectionTypeErrorHelper.write(out, $ex);
            } catch (xInvalidCircuitName $ex) {
                out = $rh.createExceptionReply();
                xInvalidCircuitNameHelper.write(out, $ex);
            }
            break;
        }

        case 125: // SonetTopology/SonetFactory/editBulkRoll
        {
            try {
                // Both roll index lists use sRollIndexListHelper and arrive as int arrays. The STS
                // list is read before the VT list, then the operation enum.
                int sts_list[] = sRollIndexListHelper.read(in);
                int vt_list[] = sRollIndexListHelper.read(in);
                eRollOperation op = eRollOperationHelper.read(in);
                sStsFailedPathRollListHolder failedStsRolls = new sStsFailedPathRollListHolder();
                sVtFailedPathRollListHolder failedVtRolls = new sVtFailedPathRollListHolder();
                out = $rh.createReply();
                boolean $result = false;
                // Unlike the range form, there are no count holders. Only the boolean result and
                // the two failure lists go back, in that order.
                $result = editBulkRoll(sts_list, vt_list, op, failedStsRolls, failedVtRolls);
                out.write_boolean($result);
                sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.write(out, failedStsRolls.value);
                sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.write(out, failedVtRolls.value);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            }
            break;
        }

        case 126: // SonetTopology/SonetFactory/getAllVtVcatTerms
        {
            out = $rh.createReply();
            sVtVcatTermItemListHelper.write(out, getAllVtVcatTerms());
            break;
        }

        case 127: // SonetTopology/SonetFactory/editBulkRollRange
        {
            try {
                // The same three range bounds as createBulkRollRange in case 35, followed by an
                // eRollOperation. No roll_back flag and no roll mode are read.
                sBulkRollRangeInfo from_begin = sBulkRollRangeInfoHelper.read(in);
                sBulkRollRangeInfo from_end = sBulkRollRangeInfoHelper.read(in);
                sBulkRollRangeInfo to_begin = sBulkRollRangeInfoHelper.read(in);
                eRollOperation op = eRollOperationHelper.read(in);
                sStsFailedPathRollListHolder failedStsRolls = new sStsFailedPathRollListHolder();
                sVtFailedPathRollListHolder failedVtRolls = new sVtFailedPathRollListHolder();
                IntHolder stsRolls = new IntHolder();
                IntHolder vtRolls = new IntHolder();
                out = $rh.createReply();
                boolean $result = false;
                // The reply order is the boolean result, the STS failure list, the VT failure
                // list, then the two counts as unsigned longs. Eight exceptions are translated.
                $result = editBulkRollRange(from_begin, from_end, to_begin, op, failedStsRolls, failedVtRolls, stsRolls, vtRolls);
                out.write_boolean($result);
                sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.write(out, failedStsRolls.value);
                sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.write(out, failedVtRolls.value);
                out.write_ulong(stsRolls.value);
                out.write_ulong(vtRolls.value);
            } catch (xRollDestNoBandwidth $ex) {
                out = $rh.createExceptionReply();
                xRollDestNoBandwidthHelper.write(out, $ex);
            } catch (xBridgeAndRollNotSupported $ex) {
                out = $rh.createExceptionReply();
                xBridgeAndRollNotSupportedHelper.write(out, $ex);
            } catch (xNoSuchElement $ex) {
                out = $rh.createExceptionReply();
                xNoSuchElementHelper.write(out, $ex);
            } catch (xAllRollsFailed $ex) {
                out = $rh.createExceptionReply();
                xAllRollsFailedHelper.write(out, $ex);
            } catch (xNoSuchConnection $ex) {
                out = $rh.createExceptionReply();
                xNoSuchConnectionHelper.write(out, $ex);
            } catch (xProvisionError $ex) {
                out = $rh.createExceptionReply();
                xProvisionErrorHelper.write(out, $ex);
            } catch (xBlsrSpanSwitched $ex) {
                out = $rh.createExceptionReply();
                xBlsrSpanSwitchedHelper.write(out, $ex);
            } catch (xRollDestNotAligned $ex) {
                out = $rh.createExceptionReply();
                xRollDestNotAlignedHelper.write(out, $ex);
            }
            break;
        }

        case 128: // SonetTopology/SonetFactory/getStsTapFromPath
        {
            try {
                // STS tap item by path. An invalid path is returned as xInvalidPath.
                sStsPathDef path = sStsPathDefHelper.read(in);
                out = $rh.createReply();
                sStsTapItem $result = null;
                $result = getStsTapFromPath(path);
                sStsTapItemHelper.write(out, $result);
            } catch (xInvalidPath $ex) {
                out = $rh.createExceptionReply();
                xInvalidPathHelper.write(out, $ex);
            }
            break;
        }

        case 129: // SonetTopology/SonetFactory/getStsTap
        {
            try {
                // STS tap item by number. An invalid number yields xInvalidTapNumber.
                short tapNumber = in.read_ushort();
                out = $rh.createReply();
                sStsTapItem $result = null;
                $result = getStsTap(tapNumber);
                sStsTapItemHelper.write(out, $result);
            } catch (xInvalidTapNumber $ex) {
                out = $rh.createExceptionReply();
                xInvalidTapNumberHelper.write(out, $ex);
            }
            break;
        }

        }

        // When this line is reached, out always holds a reply, either normal or exception, which
        // the ORB sends back to the client.
        return out;
    } // _invoke

    /**
     * poa and objectId are ignored, and the same one-element ids array is returned on every call.
     * Every object this servant incarnates therefore reports only the SonetFactory repository id.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }

} // class SonetFactoryPOA
