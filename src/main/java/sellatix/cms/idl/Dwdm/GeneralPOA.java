/*
 * Dispatches incoming CORBA requests for the Dwdm General interface to the abstract
 * GeneralOperations methods that a subclass implements. A static table turns each operation name
 * into a number. _invoke looks the name up, reads the arguments from the request stream in their
 * declared order, calls the matching method on this servant, and writes either the result or a
 * declared user exception into a reply obtained from the ResponseHandler. The ORB calls _invoke
 * once per request and _all_interfaces to learn the repository ID, while _this hands callers a
 * typed reference to the servant. The only state is the shared static table and the per-instance
 * ID array.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POA;


/**
 * Abstract because every GeneralOperations method is left to a concrete subclass; this class
 * supplies only request dispatch, so it is a subclass instance that gets registered with a POA.
 * Implementing InvokeHandler is what lets the ORB route each request for this servant into
 * _invoke.
 */
public abstract class GeneralPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.Dwdm.GeneralOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps each operation name the ORB passes to _invoke onto the number that selects its switch
   * case. Being static, one table is shared by every servant instance and is filled once when the
   * class initialises; Hashtable's synchronized methods let concurrent requests read it. A name
   * absent from the table ends in BAD_OPERATION, so adding an operation needs both an entry here
   * and a case with the same number below.
   */
  static private final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
  /**
   * Numbers run from 0 to 74 with none repeated, giving 75 operations, and each one has a case in
   * the switch. A second put with an existing name would replace that name's number, and a
   * repeated number would send two names to one case. Keys are matched exactly and
   * case-sensitively: "setTermMode" resolves to 0, while "settermmode" finds nothing and is
   * rejected.
   */
  static
  {
    m_opsHash.put ( "setTermMode", new java.lang.Integer (0));
    m_opsHash.put ( "getLineStats", new java.lang.Integer (1));
    m_opsHash.put ( "getDefaultPathMonitoringMode", new java.lang.Integer (2));
    m_opsHash.put ( "setDwdmLineConfig", new java.lang.Integer (3));
    m_opsHash.put ( "setDefaultLinePmThresholdsByLineType", new java.lang.Integer (4));
    m_opsHash.put ( "getCardThresholds", new java.lang.Integer (5));
    m_opsHash.put ( "setDefaultTrunkOpticsThresholds", new java.lang.Integer (6));
    m_opsHash.put ( "getLineThresholds", new java.lang.Integer (7));
    m_opsHash.put ( "getOpticsCurrentValues", new java.lang.Integer (8));
    m_opsHash.put ( "setOpticsAlmThresholds", new java.lang.Integer (9));
    m_opsHash.put ( "setLineThresholds", new java.lang.Integer (10));
    m_opsHash.put ( "setDpskVal", new java.lang.Integer (11));
    m_opsHash.put ( "setDefaultOverclock", new java.lang.Integer (12));
    m_opsHash.put ( "getPayloadType", new java.lang.Integer (13));
    m_opsHash.put ( "getDefaultTrunkOpticsThresholds", new java.lang.Integer (14));
    m_opsHash.put ( "getBulkOpticsStats", new java.lang.Integer (15));
    m_opsHash.put ( "get8B10BStats", new java.lang.Integer (16));
    m_opsHash.put ( "setLoopback", new java.lang.Integer (17));
    m_opsHash.put ( "setPathMonitoring", new java.lang.Integer (18));
    m_opsHash.put ( "getOpticsPmValidIntervals", new java.lang.Integer (19));
    m_opsHash.put ( "getDefaultTermMode", new java.lang.Integer (20));
    m_opsHash.put ( "clearOpticsStatsByRegister", new java.lang.Integer (21));
    m_opsHash.put ( "getOpticsTCAThresholds", new java.lang.Integer (22));
    m_opsHash.put ( "setAisSquelchMode", new java.lang.Integer (23));
    m_opsHash.put ( "getPathMonitoring", new java.lang.Integer (24));
    m_opsHash.put ( "getMacAddress", new java.lang.Integer (25));
    m_opsHash.put ( "setOpticsTCAThresholds", new java.lang.Integer (26));
    m_opsHash.put ( "getDefaultSectionPmThresholdsByLineType", new java.lang.Integer (27));
    m_opsHash.put ( "getOpticsStats", new java.lang.Integer (28));
    m_opsHash.put ( "getDefaultOverclock", new java.lang.Integer (29));
    m_opsHash.put ( "setDefaultPathMonitoringMode", new java.lang.Integer (30));
    m_opsHash.put ( "setDwdmCardConfig", new java.lang.Integer (31));
    m_opsHash.put ( "getOverclocking", new java.lang.Integer (32));
    m_opsHash.put ( "getDefaultLinePmThresholdsByPayloadDataType", new java.lang.Integer (33));
    m_opsHash.put ( "setMacAddress", new java.lang.Integer (34));
    m_opsHash.put ( "getDwdmLineConfig", new java.lang.Integer (35));
    m_opsHash.put ( "getGFPInterfacesOnSlot", new java.lang.Integer (36));
    m_opsHash.put ( "getDefaultDPSK", new java.lang.Integer (37));
    m_opsHash.put ( "setDefaultDPSK", new java.lang.Integer (38));
    m_opsHash.put ( "getOTU2InterfacesOnSlot", new java.lang.Integer (39));
    m_opsHash.put ( "getODUTransparency", new java.lang.Integer (40));
    m_opsHash.put ( "getDpskVal", new java.lang.Integer (41));
    m_opsHash.put ( "setDefaultODUTransparency", new java.lang.Integer (42));
    m_opsHash.put ( "setDispersionVal", new java.lang.Integer (43));
    m_opsHash.put ( "getPassThruInterfacesOnSlot", new java.lang.Integer (44));
    m_opsHash.put ( "setDefaultLinePmThresholdsByPayloadDataType", new java.lang.Integer (45));
    m_opsHash.put ( "getDwdmCardConfig", new java.lang.Integer (46));
    m_opsHash.put ( "getDefaultSectionPmThresholdsByPayloadDataType", new java.lang.Integer (47));
    m_opsHash.put ( "getDefault8B10BPmThresholds", new java.lang.Integer (48));
    m_opsHash.put ( "isOTNConfigurable", new java.lang.Integer (49));
    m_opsHash.put ( "clearLineStats", new java.lang.Integer (50));
    m_opsHash.put ( "getLineType", new java.lang.Integer (51));
    m_opsHash.put ( "clearOpticsStats", new java.lang.Integer (52));
    m_opsHash.put ( "getDispersionVal", new java.lang.Integer (53));
    m_opsHash.put ( "clear8B10BStats", new java.lang.Integer (54));
    m_opsHash.put ( "setDefault8B10BPmThresholds", new java.lang.Integer (55));
    m_opsHash.put ( "setDefaultDwdmConfigData", new java.lang.Integer (56));
    m_opsHash.put ( "getOpticsAlmThresholds", new java.lang.Integer (57));
    m_opsHash.put ( "setDefaultSectionPmThresholdsByPayloadDataType", new java.lang.Integer (58));
    m_opsHash.put ( "getDefaultLinePmThresholdsByLineType", new java.lang.Integer (59));
    m_opsHash.put ( "clear8B10BStatsByRegister", new java.lang.Integer (60));
    m_opsHash.put ( "getDataRate", new java.lang.Integer (61));
    m_opsHash.put ( "setDefaultClientOpticsThresholds", new java.lang.Integer (62));
    m_opsHash.put ( "get8B10BThresholds", new java.lang.Integer (63));
    m_opsHash.put ( "getDefaultAisSquelchMode", new java.lang.Integer (64));
    m_opsHash.put ( "setOverclocking", new java.lang.Integer (65));
    m_opsHash.put ( "set8B10BThresholds", new java.lang.Integer (66));
    m_opsHash.put ( "getLoopback", new java.lang.Integer (67));
    m_opsHash.put ( "getDefaultODUTransparency", new java.lang.Integer (68));
    m_opsHash.put ( "getTermMode", new java.lang.Integer (69));
    m_opsHash.put ( "getAisSquelchMode", new java.lang.Integer (70));
    m_opsHash.put ( "getBulk8B10BStats", new java.lang.Integer (71));
    m_opsHash.put ( "getDefaultClientOpticsThresholds", new java.lang.Integer (72));
    m_opsHash.put ( "setDefaultSectionPmThresholdsByLineType", new java.lang.Integer (73));
    m_opsHash.put ( "isClient", new java.lang.Integer (74));
  }
  /**
   * Repository ID list that _all_interfaces reports. It holds exactly one ID, the General
   * interface's, and no other ID. Each instance gets its own array, though every instance holds
   * the same content.
   */
  private String[] ids = {"IDL:Dwdm/General:1.0"};
  /**
   * Gets the object reference for this servant through Servant._this_object and narrows it to the
   * General type with GeneralHelper, so callers receive a typed reference without casting it
   * themselves.
   */
  public sellatix.cms.idl.Dwdm.General _this()
  {
    return sellatix.cms.idl.Dwdm.GeneralHelper.narrow(_this_object());
  }
  /**
   * Same as the no-argument form, but passes the ORB to Servant._this_object(ORB), which first
   * associates the servant with that ORB before the reference is obtained and narrowed.
   */
  public sellatix.cms.idl.Dwdm.General _this(org.omg.CORBA.ORB orb)
  {
    return sellatix.cms.idl.Dwdm.GeneralHelper.narrow(_this_object(orb));
  }
  /**
   * Called by the ORB for every request on this servant: $method is the operation name, in holds
   * the encoded arguments and $rh creates the reply stream. Each case reads its arguments in
   * exactly the order the operation declares them, because the stream carries no field markers;
   * reading one out of order would misparse every value after it. Every declared user exception is
   * caught and written into an exception reply. System exceptions, including those raised while
   * reading, and unchecked exceptions are not caught and propagate to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh) throws SystemException
  {
    // Assigned by every case before its break, so whenever the method returns normally it holds a
    // reply stream. It stays null only when an exception leaves the method first.
    org.omg.CORBA.portable.OutputStream out = null;
    // Exact-name lookup; the Integer is unboxed by the switch below. For example, "getLineStats"
    // yields 1 and runs the getLineStats case, and "isClient" yields 74.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( $method );
    // Unknown names are answered with the standard BAD_OPERATION system exception, with the name
    // in its message, before any argument is read from the stream.
    if ( null == __method )
      throw new org.omg.CORBA.BAD_OPERATION (  $method + " not found");
    // Case numbers mirror the table one-for-one. There is no default branch because the null check
    // above already rejects any name without a number.
    switch ( __method.intValue () )
    {
      // Reads an unsigned long interface ID and an eTermMode, then calls setTermMode. The
      // operation is void, so a normal reply carries no body. The reply stream is created before
      // the call; if the call raises one of the three declared exceptions, that stream is dropped
      // in favour of an exception reply.
      case 0: // Dwdm/General/setTermMode
      {
        try
        {
          // An IDL unsigned long lands in a signed Java int. IDs up to 2147483647 keep their
          // value, while larger ones wrap negative: 4294967295 reaches the implementation as -1.
          // The same holds for every interfaceId read with read_ulong below.
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.eTermMode mode = sellatix.cms.idl.Dwdm.eTermModeHelper.read (in);
          // createReply is called only after all arguments are read and before the operation runs,
          // so a failure while reading returns before any reply stream is created.
          out = $rh.createReply();
          this.setTermMode(interfaceId, mode);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          // Reassigning out discards the normal reply begun above, so only the exception reply
          // returns to the client. The exception is written by its own helper so the client side
          // can rebuild the same exception type.
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Four arguments, in this order: interface ID, history flag, interval type and a signed
      // short count of intervals back. The sLinePmStats result is written straight into the normal
      // reply, and any of the three declared exceptions replaces that reply.
      case 1: // Dwdm/General/getLineStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          boolean history = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType routeIntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          // read_short yields a signed 16-bit value, so intervalsBack spans -32768 to 32767. The
          // dispatcher passes it on without checking it, so any range rule belongs to the
          // implementation.
          short intervalsBack = in.read_short ();
          out = $rh.createReply();
          // The operation is called inside the helper's argument list. If it throws, the write
          // never starts and control goes to the catch blocks with nothing written to the normal
          // reply.
          sellatix.cms.idl.Dwdm.sLinePmStatsHelper.write (out, this.getLineStats(interfaceId, history, routeIntervalType, intervalsBack));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Takes an equipment type rather than an interface ID, so its failure cases are
      // xUnsupportedOperation and xNoSuchEquipment instead of the interface exceptions. The
      // eDwdmPathMonitoring result goes into the normal reply.
      case 2: // Dwdm/General/getDefaultPathMonitoringMode
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType eqtype = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.write (out, this.getDefaultPathMonitoringMode(eqtype));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Reads an interface ID and a whole sDwdmLineConfig struct. Configuration failures come back
      // as the Dwdm module's xDetailedConfigError, written by its own helper, rather than the If
      // module's xConfigError.
      case 3: // Dwdm/General/setDwdmLineConfig
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sDwdmLineConfig lineConfigData = sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.read (in);
          out = $rh.createReply();
          this.setDwdmLineConfig(interfaceId, lineConfigData);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Dwdm.xDetailedConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Six arguments, read as slot type, card type, line type, isTca flag, interval type, and
      // then a SonetMedia sLineThresholds. Both equipment types use the same eEqType helper, so
      // the stream itself cannot tell them apart, and swapping their order on either side would
      // only mislead the implementation.
      case 4: // Dwdm/General/setDefaultLinePmThresholdsByLineType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmLineType alineType = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.SonetMedia.sLineThresholds athreshold = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefaultLinePmThresholdsByLineType(slotType, cardType, alineType, isTca, aintervalType, athreshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // The result travels as an out parameter. An empty holder is created, the implementation
      // fills its value, and that value is then written to the reply. What is written is exactly
      // what the implementation left in the holder.
      case 5: // Dwdm/General/getCardThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          // Nothing is read from the stream for the holder, which matches an out parameter rather
          // than an inout one.
          sellatix.cms.idl.Dwdm.sLineThresholdsListHolder lineThresholdsList = new sellatix.cms.idl.Dwdm.sLineThresholdsListHolder ();
          out = $rh.createReply();
          this.getCardThresholds(interfaceId,lineThresholdsList);
          sellatix.cms.idl.Dwdm.sLineThresholdsListHelper.write (out, lineThresholdsList.value);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads slot type, reach, fec mode, trunk optics variant, interval type and an
      // sLaserThresholds, in that order. Because the key is an equipment type rather than an
      // interface, the declared failures are xConfigError, xUnsupportedOperation and
      // xNoSuchEquipment.
      case 6: // Dwdm/General/setDefaultTrunkOpticsThresholds
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Common.eReach reach = sellatix.cms.idl.Common.eReachHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmFecMode fec = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read (in);
          sellatix.cms.idl.Dwdm.eTrunkOpticsVariant opticsVariant = sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.sLaserThresholds threshold = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefaultTrunkOpticsThresholds(slotType, reach, fec, opticsVariant, intervalType, threshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Only the wrong-type and no-such-interface exceptions are caught here. Any other exception
      // the implementation raises is not turned into a user-exception reply by this case.
      case 7: // Dwdm/General/getLineThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sLineThresholdsHelper.write (out, this.getLineThresholds(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Declares four exceptions, including xUnsupportedOperation and xInternalCommError. Each
      // catch writes only its own type, and the client tells them apart by the repository ID
      // carried with the exception.
      case 8: // Dwdm/General/getOpticsCurrentValues
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.write (out, this.getOpticsCurrentValues(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Interface ID followed by an sLaserThresholds, the same struct type that
      // getOpticsAlmThresholds returns and the trunk and client default-threshold operations use.
      case 9: // Dwdm/General/setOpticsAlmThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sLaserThresholds amThresholds = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setOpticsAlmThresholds(interfaceId, amThresholds);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // This struct is Dwdm.sLineThresholds, whereas the line-type and payload-type
      // default-threshold operations use SonetMedia.sLineThresholds. They are distinct types in
      // different packages with separate helpers.
      case 10: // Dwdm/General/setLineThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sLineThresholds thresholds = sellatix.cms.idl.Dwdm.sLineThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setLineThresholds(interfaceId, thresholds);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Interface ID plus an eDwdmDpsk value. getDpskVal returns the same enum type through the
      // same helper, while setDefaultDPSK keys the value by slot type instead.
      case 11: // Dwdm/General/setDpskVal
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.eDwdmDpsk dpsk = sellatix.cms.idl.Dwdm.eDwdmDpskHelper.read (in);
          out = $rh.createReply();
          this.setDpskVal(interfaceId, dpsk);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Only xUnsupportedOperation is caught here. Unlike several other set-default operations, no
      // xNoSuchEquipment reply is produced for an unknown slot type.
      case 12: // Dwdm/General/setDefaultOverclock
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmOverClock overclock = sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.read (in);
          out = $rh.createReply();
          this.setDefaultOverclock(slotType, overclock);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        break;
      }
      // Returns an ePayloadType enum, written by its helper into the normal reply. Only the
      // wrong-type and no-such-interface exceptions are caught.
      case 13: // Dwdm/General/getPayloadType
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.ePayloadTypeHelper.write (out, this.getPayloadType(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads the same first five values as setDefaultTrunkOpticsThresholds, in the same order,
      // but no thresholds struct, so the stream ends after the interval type. The sLaserThresholds
      // result goes into the normal reply.
      case 14: // Dwdm/General/getDefaultTrunkOpticsThresholds
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Common.eReach reach = sellatix.cms.idl.Common.eReachHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmFecMode fec = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read (in);
          sellatix.cms.idl.Dwdm.eTrunkOpticsVariant opticsVariant = sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (out, this.getDefaultTrunkOpticsThresholds(slotType, reach, fec, opticsVariant, intervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Uses the out-parameter pattern of getCardThresholds: the implementation fills a bulk list
      // held in the holder, which is written afterwards. Unlike getOpticsStats,
      // xWrongInterfaceType is not among the caught exceptions.
      case 15: // Dwdm/General/getBulkOpticsStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsListHolder bulkOpticsStats = new sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsListHolder ();
          out = $rh.createReply();
          this.getBulkOpticsStats(interfaceId,bulkOpticsStats);
          sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsListHelper.write (out, bulkOpticsStats.value);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Interface ID, interval type and signed short intervalsBack, in the same order as
      // getOpticsStats. The s8B10BPmStats result goes into the normal reply.
      case 16: // Dwdm/General/get8B10BStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType routeIntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          short intervalsBack = in.read_short ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.s8B10BPmStatsHelper.write (out, this.get8B10BStats(interfaceId, routeIntervalType, intervalsBack));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Takes the eLoopback enum from the If module. Configuration failures are reported as
      // xDetailedConfigError, as in setDwdmLineConfig and setDwdmCardConfig.
      case 17: // Dwdm/General/setLoopback
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.If.eLoopback loopback = sellatix.cms.idl.If.eLoopbackHelper.read (in);
          out = $rh.createReply();
          this.setLoopback(interfaceId, loopback);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Dwdm.xDetailedConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Sets the per-interface path monitoring mode. Failures use the If module's xConfigError
      // rather than the detailed Dwdm variant.
      case 18: // Dwdm/General/setPathMonitoring
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.eDwdmPathMonitoring pathMonitoringMode = sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.read (in);
          out = $rh.createReply();
          this.setPathMonitoring(interfaceId, pathMonitoringMode);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns a plain int written with write_long, a signed 32-bit IDL long, so no helper is
      // involved.
      case 19: // Dwdm/General/getOpticsPmValidIntervals
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          out.write_long (this.getOpticsPmValidIntervals(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Keyed by slot type and answering with an eTermMode. setDefaultDwdmConfigData is the
      // operation in this interface that takes an eTermMode together with a slot type.
      case 20: // Dwdm/General/getDefaultTermMode
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eTermModeHelper.write (out, this.getDefaultTermMode(slotType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Reads interface ID, interval type, then register as a signed IDL long. Unlike the unsigned
      // interface ID, a register of -1 arrives unchanged as -1.
      case 21: // Dwdm/General/clearOpticsStatsByRegister
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          int register = in.read_long ();
          out = $rh.createReply();
          this.clearOpticsStatsByRegister(interfaceId, intervalType, register);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Interface ID and interval type select the threshold set returned. setOpticsTCAThresholds
      // takes the same two keys but reads its thresholds struct between them, so the two cases
      // read in different orders.
      case 22: // Dwdm/General/getOpticsTCAThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType intInterval = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (out, this.getOpticsTCAThresholds(interfaceId, intInterval));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Sets the per-interface eAisSquelchMode. getAisSquelchMode returns the same enum type
      // through the same helper.
      case 23: // Dwdm/General/setAisSquelchMode
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.eAisSquelchMode mode = sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.read (in);
          out = $rh.createReply();
          this.setAisSquelchMode(interfaceId, mode);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Answers with eDwdmPathMonitoring, the same enum type that setPathMonitoring and the
      // default-mode operations use.
      case 24: // Dwdm/General/getPathMonitoring
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.write (out, this.getPathMonitoring(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // The sEtherMacAddr struct comes from the Common module and is written by its helper;
      // setMacAddress reads the same type.
      case 25: // Dwdm/General/getMacAddress
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Common.sEtherMacAddrHelper.write (out, this.getMacAddress(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Argument order is interface ID, thresholds, then interval type, while
      // getOpticsTCAThresholds puts the interval type second. Four exceptions are caught,
      // including xConfigError for rejected thresholds.
      case 26: // Dwdm/General/setOpticsTCAThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sLaserThresholds thresholds = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          this.setOpticsTCAThresholds(interfaceId, thresholds, intervalType);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads the same five values as getDefaultLinePmThresholdsByLineType, but the result is a
      // SonetMedia sSectionThresholds rather than line thresholds.
      case 27: // Dwdm/General/getDefaultSectionPmThresholdsByLineType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmLineType alineType = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write (out, this.getDefaultSectionPmThresholdsByLineType(slotType, cardType, alineType, isTca, aintervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Same three arguments, in the same order, as get8B10BStats. The sOpticsPmStats result goes
      // into the normal reply, and four exception types are caught.
      case 28: // Dwdm/General/getOpticsStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType routeIntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          short intervalsBack = in.read_short ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sOpticsPmStatsHelper.write (out, this.getOpticsStats(interfaceId, routeIntervalType, intervalsBack));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Keyed by slot type. setDefaultOverclock takes the same eDwdmOverClock enum for the same
      // kind of key.
      case 29: // Dwdm/General/getDefaultOverclock
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write (out, this.getDefaultOverclock(slotType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Reads an equipment type and an eDwdmPathMonitoring mode. Only xUnsupportedOperation is
      // caught here.
      case 30: // Dwdm/General/setDefaultPathMonitoringMode
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType eqtype = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmPathMonitoring mode = sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.read (in);
          out = $rh.createReply();
          this.setDefaultPathMonitoringMode(eqtype, mode);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        break;
      }
      // Keyed by interface ID and reads a whole sDwdmCardConfig. Failures share the
      // xDetailedConfigError path with setDwdmLineConfig.
      case 31: // Dwdm/General/setDwdmCardConfig
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sDwdmCardConfig cardConfigData = sellatix.cms.idl.Dwdm.sDwdmCardConfigHelper.read (in);
          out = $rh.createReply();
          this.setDwdmCardConfig(interfaceId, cardConfigData);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Dwdm.xDetailedConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the per-interface eDwdmOverClock value through the same helper that
      // setOverclocking's argument is read with.
      case 32: // Dwdm/General/getOverclocking
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write (out, this.getOverclocking(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Replaces the line-type key with an eDataRate and keeps the slot, card, isTca and interval
      // order of the line-type variant. The result is a SonetMedia sLineThresholds.
      case 33: // Dwdm/General/getDefaultLinePmThresholdsByPayloadDataType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDataRate aDataRate = sellatix.cms.idl.Dwdm.eDataRateHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write (out, this.getDefaultLinePmThresholdsByPayloadDataType(slotType, cardType, aDataRate, isTca, aintervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Interface ID, then an sEtherMacAddr. A rejected address comes back as the If module's
      // xConfigError.
      case 34: // Dwdm/General/setMacAddress
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.sEtherMacAddr mac = sellatix.cms.idl.Common.sEtherMacAddrHelper.read (in);
          out = $rh.createReply();
          this.setMacAddress(interfaceId, mac);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the whole sDwdmLineConfig struct for the interface, the same type
      // setDwdmLineConfig reads.
      case 35: // Dwdm/General/getDwdmLineConfig
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.write (out, this.getDwdmLineConfig(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // There is no try block because the operation declares no user exceptions, so anything it
      // throws leaves _invoke for the ORB to handle. The single unsigned long argument is passed
      // as interfaceId, and the result is an sGFPAttributesList.
      case 36: // Dwdm/General/getGFPInterfacesOnSlot
      {
        int interfaceId = in.read_ulong ();
        out = $rh.createReply();
        sellatix.cms.idl.Dwdm.sGFPAttributesListHelper.write (out, this.getGFPInterfacesOnSlot(interfaceId));
        break;
      }
      // Keyed by slot type, returning an eDwdmDpsk. An unknown slot type can be reported as
      // xNoSuchEquipment here, whereas setDefaultDPSK catches only xUnsupportedOperation.
      case 37: // Dwdm/General/getDefaultDPSK
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmDpskHelper.write (out, this.getDefaultDPSK(slotType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Reads a slot type and an eDwdmDpsk. Only xUnsupportedOperation is caught.
      case 38: // Dwdm/General/setDefaultDPSK
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmDpsk dpsk = sellatix.cms.idl.Dwdm.eDwdmDpskHelper.read (in);
          out = $rh.createReply();
          this.setDefaultDPSK(slotType, dpsk);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        break;
      }
      // Same unguarded pattern as getGFPInterfacesOnSlot: no declared exceptions, one unsigned
      // long argument and an sOTU2AttributesList result.
      case 39: // Dwdm/General/getOTU2InterfacesOnSlot
      {
        int interfaceId = in.read_ulong ();
        out = $rh.createReply();
        sellatix.cms.idl.Dwdm.sOTU2AttributesListHelper.write (out, this.getOTU2InterfacesOnSlot(interfaceId));
        break;
      }
      // Returns the per-interface eDwdmOduTransparency. The default counterparts key the same enum
      // by equipment type.
      case 40: // Dwdm/General/getODUTransparency
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.write (out, this.getODUTransparency(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the eDwdmDpsk value for the interface, the same enum that setDpskVal reads.
      case 41: // Dwdm/General/getDpskVal
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmDpskHelper.write (out, this.getDpskVal(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Keyed by equipment type. Only xUnsupportedOperation is caught.
      case 42: // Dwdm/General/setDefaultODUTransparency
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType eqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmOduTransparency transparency = sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.read (in);
          out = $rh.createReply();
          this.setDefaultODUTransparency(eqType, transparency);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        break;
      }
      // dispersionVal is read as a signed short, so values from -32768 to 32767 pass through;
      // -1200, for example, arrives as -1200. getDispersionVal writes the value back with
      // write_short.
      case 43: // Dwdm/General/setDispersionVal
      {
        try
        {
          int interfaceId = in.read_ulong ();
          short dispersionVal = in.read_short ();
          out = $rh.createReply();
          this.setDispersionVal(interfaceId, dispersionVal);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Same unguarded pattern as the other on-slot listings. Any exception propagates straight to
      // the ORB.
      case 44: // Dwdm/General/getPassThruInterfacesOnSlot
      {
        int interfaceId = in.read_ulong ();
        out = $rh.createReply();
        sellatix.cms.idl.Dwdm.sPassThruAttributesListHelper.write (out, this.getPassThruInterfacesOnSlot(interfaceId));
        break;
      }
      // Six arguments: slot type, card type, eDataRate, isTca, interval type, and a SonetMedia
      // sLineThresholds. The order matches the getter, followed by the struct.
      case 45: // Dwdm/General/setDefaultLinePmThresholdsByPayloadDataType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDataRate aDataRate = sellatix.cms.idl.Dwdm.eDataRateHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.SonetMedia.sLineThresholds athreshold = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefaultLinePmThresholdsByPayloadDataType(slotType, cardType, aDataRate, isTca, aintervalType, athreshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Returns the sDwdmCardConfig for the interface, the same struct setDwdmCardConfig reads.
      case 46: // Dwdm/General/getDwdmCardConfig
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sDwdmCardConfigHelper.write (out, this.getDwdmCardConfig(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Same key order as the payload-type line getter; the result is a SonetMedia
      // sSectionThresholds.
      case 47: // Dwdm/General/getDefaultSectionPmThresholdsByPayloadDataType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDataRate aDataRate = sellatix.cms.idl.Dwdm.eDataRateHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write (out, this.getDefaultSectionPmThresholdsByPayloadDataType(slotType, cardType, aDataRate, isTca, aintervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Four keys with no isTca flag, unlike the line and section threshold getters. The result is
      // an s8B10BPmThresholds.
      case 48: // Dwdm/General/getDefault8B10BPmThresholds
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDataRate aDataRate = sellatix.cms.idl.Dwdm.eDataRateHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write (out, this.getDefault8B10BPmThresholds(slotType, cardType, aDataRate, aintervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // The boolean result is written directly with write_boolean, so no helper is involved.
      case 49: // Dwdm/General/isOTNConfigurable
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          out.write_boolean (this.isOTNConfigurable(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads interface ID, history flag and interval type; there is no intervalsBack count,
      // unlike getLineStats. Four exception types are caught.
      case 50: // Dwdm/General/clearLineStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          boolean history = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          this.clearLineStats(interfaceId, history, intervalType);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the eDwdmLineType for the interface, the same enum used as a key by the line-type
      // default-threshold operations.
      case 51: // Dwdm/General/getLineType
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.write (out, this.getLineType(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Interface ID and interval type. clearOpticsStatsByRegister adds a register number to these
      // two.
      case 52: // Dwdm/General/clearOpticsStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          this.clearOpticsStats(interfaceId, intervalType);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // The short result is written with write_short, matching the signed short that
      // setDispersionVal reads.
      case 53: // Dwdm/General/getDispersionVal
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          out.write_short (this.getDispersionVal(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Interface ID and interval type, with the same four caught exceptions as clearOpticsStats.
      case 54: // Dwdm/General/clear8B10BStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          this.clear8B10BStats(interfaceId, intervalType);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads the four keys of getDefault8B10BPmThresholds followed by an s8B10BPmThresholds to
      // store.
      case 55: // Dwdm/General/setDefault8B10BPmThresholds
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDataRate aDataRate = sellatix.cms.idl.Dwdm.eDataRateHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.s8B10BPmThresholds athreshold = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefault8B10BPmThresholds(slotType, cardType, aDataRate, aintervalType, athreshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Sets two defaults for one slot type in a single call: an eTermMode and an eAisSquelchMode,
      // read in that order.
      case 56: // Dwdm/General/setDefaultDwdmConfigData
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eTermMode termMode = sellatix.cms.idl.Dwdm.eTermModeHelper.read (in);
          sellatix.cms.idl.Dwdm.eAisSquelchMode aisSquelchMode = sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.read (in);
          out = $rh.createReply();
          this.setDefaultDwdmConfigData(slotType, termMode, aisSquelchMode);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Returns the sLaserThresholds for the interface. xUnsupportedOperation is caught alongside
      // the interface exceptions.
      case 57: // Dwdm/General/getOpticsAlmThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (out, this.getOpticsAlmThresholds(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Six arguments ending in a SonetMedia sSectionThresholds; the data rate is read into a
      // variable named dataRate here rather than aDataRate.
      case 58: // Dwdm/General/setDefaultSectionPmThresholdsByPayloadDataType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDataRate dataRate = sellatix.cms.idl.Dwdm.eDataRateHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.SonetMedia.sSectionThresholds threshold = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefaultSectionPmThresholdsByPayloadDataType(slotType, cardType, dataRate, isTca, aintervalType, threshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Reads slot type, card type, line type, isTca and interval type, and returns a SonetMedia
      // sLineThresholds.
      case 59: // Dwdm/General/getDefaultLinePmThresholdsByLineType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmLineType alineType = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write (out, this.getDefaultLinePmThresholdsByLineType(slotType, cardType, alineType, isTca, aintervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Same reads as clearOpticsStatsByRegister: unsigned interface ID, interval type, then a
      // signed long register.
      case 60: // Dwdm/General/clear8B10BStatsByRegister
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          int register = in.read_long ();
          out = $rh.createReply();
          this.clear8B10BStatsByRegister(interfaceId, intervalType, register);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the eDataRate for the interface, the same enum the payload-type threshold
      // operations use as a key.
      case 61: // Dwdm/General/getDataRate
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDataRateHelper.write (out, this.getDataRate(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Keyed by slot type, card type, reach, client optics variant and interval type, then the
      // sLaserThresholds. Unlike the trunk variant, there is a card type but no fec mode.
      case 62: // Dwdm/General/setDefaultClientOpticsThresholds
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Common.eReach reach = sellatix.cms.idl.Common.eReachHelper.read (in);
          sellatix.cms.idl.Dwdm.eClientOpticsVariant opticsVariant = sellatix.cms.idl.Dwdm.eClientOpticsVariantHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.sLaserThresholds threshold = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefaultClientOpticsThresholds(slotType, cardType, reach, opticsVariant, intervalType, threshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Interface ID and interval type, returning an s8B10BPmThresholds. Only the two interface
      // exceptions are caught.
      case 63: // Dwdm/General/get8B10BThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Common.eIntervalType intInterval = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write (out, this.get8B10BThresholds(interfaceId, intInterval));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Keyed by slot type, returning an eAisSquelchMode; an unknown slot type can come back as
      // xNoSuchEquipment.
      case 64: // Dwdm/General/getDefaultAisSquelchMode
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.write (out, this.getDefaultAisSquelchMode(slotType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Interface ID and an eDwdmOverClock. A rejected value comes back as xConfigError.
      case 65: // Dwdm/General/setOverclocking
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.eDwdmOverClock overClock = sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.read (in);
          out = $rh.createReply();
          this.setOverclocking(interfaceId, overClock);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads the thresholds before the interval type, the reverse of get8B10BThresholds' key
      // order.
      case 66: // Dwdm/General/set8B10BThresholds
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.s8B10BPmThresholds thresholds = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          this.set8B10BThresholds(interfaceId, thresholds, intervalType);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the eLoopback value through the If module's helper.
      case 67: // Dwdm/General/getLoopback
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.If.eLoopbackHelper.write (out, this.getLoopback(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Keyed by equipment type; the getter also catches xNoSuchEquipment, which
      // setDefaultODUTransparency does not.
      case 68: // Dwdm/General/getDefaultODUTransparency
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType eqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.write (out, this.getDefaultODUTransparency(eqType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Returns the eTermMode for the interface, the same enum setTermMode reads.
      case 69: // Dwdm/General/getTermMode
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eTermModeHelper.write (out, this.getTermMode(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Returns the per-interface eAisSquelchMode.
      case 70: // Dwdm/General/getAisSquelchMode
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.write (out, this.getAisSquelchMode(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Same out-parameter pattern as getBulkOpticsStats. The holder variable is named
      // bulkOpticsStats, but it is an sBulk8B10BPmStatsListHolder.
      case 71: // Dwdm/General/getBulk8B10BStats
      {
        try
        {
          int interfaceId = in.read_ulong ();
          sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHolder bulkOpticsStats = new sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHolder ();
          out = $rh.createReply();
          this.getBulk8B10BStats(interfaceId,bulkOpticsStats);
          sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHelper.write (out, bulkOpticsStats.value);
        }
        catch(sellatix.cms.idl.If.xInternalCommError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }
      // Reads the same five keys as setDefaultClientOpticsThresholds and returns an
      // sLaserThresholds.
      case 72: // Dwdm/General/getDefaultClientOpticsThresholds
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Common.eReach reach = sellatix.cms.idl.Common.eReachHelper.read (in);
          sellatix.cms.idl.Dwdm.eClientOpticsVariant opticsVariant = sellatix.cms.idl.Dwdm.eClientOpticsVariantHelper.read (in);
          sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          out = $rh.createReply();
          sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (out, this.getDefaultClientOpticsThresholds(slotType, cardType, reach, opticsVariant, intervalType));
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // Six arguments ending in a SonetMedia sSectionThresholds, with the same key order as
      // getDefaultSectionPmThresholdsByLineType.
      case 73: // Dwdm/General/setDefaultSectionPmThresholdsByLineType
      {
        try
        {
          sellatix.cms.idl.Equipment.eEqType slotType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Equipment.eEqType cardType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
          sellatix.cms.idl.Dwdm.eDwdmLineType alineType = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read (in);
          boolean isTca = in.read_boolean ();
          sellatix.cms.idl.Common.eIntervalType aintervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
          sellatix.cms.idl.SonetMedia.sSectionThresholds athreshold = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read (in);
          out = $rh.createReply();
          this.setDefaultSectionPmThresholdsByLineType(slotType, cardType, alineType, isTca, aintervalType, athreshold);
        }
        catch(sellatix.cms.idl.If.xConfigError ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xConfigErrorHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xUnsupportedOperation ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, ex);
        }
        break;
      }
      // The boolean result is written directly with write_boolean.
      case 74: // Dwdm/General/isClient
      {
        try
        {
          int interfaceId = in.read_ulong ();
          out = $rh.createReply();
          out.write_boolean (this.isClient(interfaceId));
        }
        catch(sellatix.cms.idl.If.xWrongInterfaceType ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, ex);
        }
        catch(sellatix.cms.idl.If.xNoSuchInterface ex)
        {
          out = $rh.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, ex);
        }
        break;
      }

    }
    // Either a normal reply holding the result or an exception reply, whichever was last assigned
    // to out in the case that ran.
    return out;
  } // _invoke

  /**
   * Ignores both the POA and the object ID, so every object this servant incarnates reports the
   * single General repository ID held in ids.
   */
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return ids;
  }


} // class GeneralPOA
