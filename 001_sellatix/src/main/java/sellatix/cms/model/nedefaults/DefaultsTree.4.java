package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.model.CtcTimeZone;
import sellatix.cms.model.CtcTimeZoneFactory;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.LcdIpSetting;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProxyXlator;
import sellatix.cms.model.SecurityModel;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import java.util.Iterator;
import java.util.Map;

public class DefaultsTree
{
	private NodeModelDelegate nmd;
	private SDebug db;
	private String password;
	private NeDefaultsModel neDefaultsModel;
	private Map pendingApplications;
	private final Map eqTypeNameTypeMap;
	private final Map eqTypeTypeNameMap;
	
private void setBitsSyncMessageIn(sBitsConfig currConfig, sBitsConfig config)
    {
	// BITS_64K always forces syncMessageIn off. Otherwise it is recomputed only when the framing
	// changed, and an unknown framing leaves it as passed in.
	if (config.facilityType == eBitsFacility.BITS_64K)
	{
	    config.syncMessageIn = false;
	}
	else if (currConfig.framing != config.framing)
	{
	    switch (config.framing.value())
	    {
		case 0:
		case 2:
		case 4:
		    config.syncMessageIn = true;
		    break;
		case 1:
		case 3:
		case 16:
		case 17:
		    config.syncMessageIn = false;
		    break;
		default:
		    db.severe("Unknown framing value " + config.framing.value());
	    }// end switch (config.framing.value())
	}// end else // if (currConfig.framing != config.framing)
    }// end private void setBitsSyncMessageIn(sBitsConfig currConfig, sBitsConfig config)
	
	
	private void applyNodeIPSettings(IDefaultsElement nodeIpSETTING) throws Exception
    {
		String dsnElementName	= nodeIpSETTING.getName();
		String value = nodeIpSETTING.getValue();
		if(dsnElementName.equals("CtcIpDisplaySuppression"))
		{
			if(nodeIpSETTING.isDirty())
				{
					nmd.setCtcIpDisplaySuppression(true, stringToBool(value));
					nodeIpSETTING.makeClean();
				}
			}
		else if(dsnElementName.equals("LcdSetting"))
			{
				if(nodeIpSETTING.isDirty())
				{
					String lcdSetting = value;
					// The setting is stored as its index in LCD_IP_SETTING. With no match, nothing
					// is sent, but the element is still cleaned.
					for (int i = 0; i < LcdIpSetting.LCD_IP_SETTING.length; i++)
					{
						if (LcdIpSetting.LCD_IP_SETTING[i].equals(lcdSetting))
						{
							nmd.setLcdIpSetting(i, true);
							break;
						}
					}
					nodeIpSETTING.makeClean();
					
				}
			}
			else
			{
				// Unknown names are logged and not cleaned.
				db.severe("applyNodeIpSettings: unknown general element= " + dsnElementName);
			}
			
			
    }
	
	/** 
     * Applies the software defaults to the node.<BR>
     * <BR>
     */
    private void applyToNodeSoftware(IDefaultsNode[] children) throws Exception
    {
	int eChildrenLen = children.length;

	for (int i = 0; i < eChildrenLen; i++)
	{
	    IDefaultsElement softwareNode = (IDefaultsElement)children[i];
	    String dsnElementName = softwareNode.getName();
	    // The value is true only when the enum value is 1.
	    boolean setValue = (softwareNode.getEnumValue() == 1);
	    
	    if (dsnElementName.equals("AllowDelayedUpgrades"))
	    {
		if( softwareNode.isDirty() )
		    neDefaultsModel.setAllowDelayedUpgrades(setValue);
	    }
	    else if (dsnElementName.equals("DefaultDelayedUpgrades"))
	    {
		if( softwareNode.isDirty() )
		    neDefaultsModel.setDefaultDelayedUpgrades(setValue);
	    }
	    else
	    {
		db.severe("applyToNodeSoftware: unknown software element= " + dsnElementName);
	    }

	    // Every element is cleaned, including unknown and non-dirty ones.
	    softwareNode.makeClean();
	}
    }// end private void applyToNodeSoftware(IDefaultsNode[] softwareNodes)

	
	/**
     * must call setTimeZone atomically!
     */
    private void helpApplyTimeZoneAndUseDST(IDefaultsElement nodeGeneralTZ, IDefaultsElement nodeGeneralDST)
    {
	boolean needToSetTZorDST = false;
	// Starts from the node's current zone and DST state. An unmatched zone name therefore leaves
	// the zone unchanged.
	CtcTimeZone tz                   = nmd.getCtcTimeZone();
	boolean     DST                  = tz.isDSTDisabled() == false;
	if( nodeGeneralTZ != null && nodeGeneralTZ.isDirty() )
	{
	    needToSetTZorDST = true;
	    CtcTimeZoneFactory ftz = nmd.getCtcTimeZoneFactory();
	    String objTZ = nodeGeneralTZ.getValue();

	    for (int j = 0 ; j < ftz.getNumberofTimeZones(); j++)
	    {
			CtcTimeZone foo = ftz.getCtcTimeZone(j);
			String futureOldTZ = foo.toString();

			if (objTZ.equals(futureOldTZ))
			    {
				// No break, so if several zones print the same string, the last match wins.
				tz = foo;
			    }
		    }
	    }
	if( nodeGeneralDST != null && nodeGeneralDST.isDirty() )
	    {
			needToSetTZorDST = true;
			DST = stringToBool( nodeGeneralDST.getValue() );
	    }
	
	if( needToSetTZorDST )
	{
	    // A single call carries both values, so changing only one keeps the current value of the
	    // other.
	    nmd.setTimeZone(tz, DST);
	    nmd.setCtcTimeZone(tz);
	    
	    // makeClean() if we *tried* to set it at all...
	    if( nodeGeneralTZ != null )
		nodeGeneralTZ.makeClean();
	    if( nodeGeneralDST != null )
		nodeGeneralDST.makeClean();
	}
    }
	
	/** 
     * @param children -- 1st layer of generals below "nodes()" Don't forget to call makeClean() on each!!!
     */
    private void applyToNodeGeneral(IDefaultsNode[] children) throws Exception
    {
    IDefaultsElement nodeGeneralTZ  = null;
    IDefaultsElement nodeGeneralDST = null;
    IIpAddr[] sntpAddrs = new IIpAddr[2];
    sntpAddrs[0] = null;
    sntpAddrs[1] = null;


    for (int i = 0; i < children.length; i++)
    {
		IDefaultsElement generalNode = (IDefaultsElement)children[i];
		
		String dsnElementName = generalNode.getName();
		
		
		if( dsnElementName.equals("RaiseConditionOnEmptySlot") )
	    {
			if( generalNode.isDirty() )
			    {
					neDefaultsModel.setRaiseConditionOnEmptySlot(stringToBool(generalNode.getValue()));
					generalNode.makeClean();
			    }
		    }
		else if (dsnElementName.equals("ReportLoopbackConditionsOnOOS-MTPorts") ||
			 dsnElementName.equals("ReportLoopbackConditionsOnLocked,MaintenancePorts"))
		{
			if( generalNode.isDirty() )
			    {
				neDefaultsModel.setShowLoopbackAlarmsOnPortsUndergoingMaintenance((generalNode.getEnumValue() == 1));
				generalNode.makeClean();
			    }
		}
		else if (dsnElementName.equals("AutoPM") )
		{
			if( generalNode.isDirty() )
			    {
					neDefaultsModel.setAutoPM(generalNode.getEnumValue() == 1);
					generalNode.makeClean();
			    }
		}
		else if (dsnElementName.equals("AllowServiceAffectingPortChangeToDisabled") )
		{
			if( generalNode.isDirty() )
			    {
				neDefaultsModel.setForceToOosDsbldStateChange((generalNode.getEnumValue() == 1));
				generalNode.makeClean();
			    }
		}
		else if ( dsnElementName.equals("SDPBER") )
		{
			if( generalNode.isDirty() )
			    {
					// The enum value is narrowed to short.
					short sdpBER = (short)generalNode.getEnumValue();
					neDefaultsModel.setAisvOnSdpBerLevel(sdpBER);
					generalNode.makeClean();
			    }
		}
		else
		{
		    String dsnElementValue = generalNode.getValue();
		    if (dsnElementName.equals("DefaultsDescription"))
		    {
				if( generalNode.isDirty() )
				    {
						neDefaultsModel.setDefDescription(dsnElementValue);
						generalNode.makeClean();
				    }
		    }
		    else if (dsnElementName.equals("TimeZone"))
		    {
			// must call setTimeZone atomically!
			nodeGeneralTZ = generalNode;
		    }
		    else if (dsnElementName.equals("UseDST"))
		    {
			// must call setTimeZone atomically!
			nodeGeneralDST  = generalNode;
		    }
		    else if (dsnElementName.equals("NtpSntpServer") == true)
		    {
			// collected here, handed to helpHandleSntpServers() after the loop (if dirty)
			if( generalNode.isDirty() )
			    {
				sntpAddrs[0] = InetUtil.makeIpAddr( dsnElementValue );
				generalNode.makeClean();
			    }
		    }
		    else if (dsnElementName.equals("BackupNtpSntpServer"))
			{
				// collected here, handed to helpHandleSntpServers() after the loop (if dirty)
				if( generalNode.isDirty() )
				    {
						sntpAddrs[1] = InetUtil.makeIpAddr( dsnElementValue );
						generalNode.makeClean();
				    }
			}
		    else if (dsnElementName.equals("InsertAISVOnSDP"))
			{
			    if( generalNode.isDirty() )
			    {
				boolean insertAISVOnSdpState = stringToBool(dsnElementValue);
				neDefaultsModel.setAisvOnSdp(insertAISVOnSdpState);
				generalNode.makeClean();
			    }
			}
		    else
			{
			    // Unknown elements are logged and left dirty, unlike in applyToNodeSoftware.
			    db.severe("applyToNodeGeneral: unknown general element= " + dsnElementName);
			}
		} //end else
    }// end for (int i = 0; i < children.length; i++)

    // TimeZone and UseDST are only collected in the loop so they can be applied together here.
    helpApplyTimeZoneAndUseDST(nodeGeneralTZ, nodeGeneralDST);
    // Each slot stays null unless its server element was dirty.
    helpHandleSntpServers(sntpAddrs);
}// end private void applyToNodeGeneral()
	
	
	private void applyToNodePowerMonitor(IDefaultsNode[] eChildrenPM) throws Exception
    {
		boolean needToSetPowerMonitor	= false;
		boolean pointAtSetDS1 = false;
		boolean needToSetPowerMonitorSDH = false;
		
		int  ex_lo_48     = 0;
		int  ex_hi_48     = 0;
		int  ex_lo_60     = 0;
		int  ex_hi_60     = 0;
		int  ex_lo_Mixed  = 0;
		int  ex_hi_Mixed  = 0;
		int  lo           = 0;
		int  hi           = 0;
		
		sPwrMonVoltage powerMonitor48	= neDefaultsModel.getDefPowerMonitor(eChassisVoltageType.V48);
		sPwrMonVoltage powerMonitor60	= neDefaultsModel.getDefPowerMonitor(eChassisVoltageType.V60);
		sPwrMonVoltage powerMonitorSDH	= neDefaultsModel.getDefPowerMonitor(eChassisVoltageType.MIXED);
		
		int eChildrenLenPM = eChildrenPM.length;
		for (int i = 0; i < eChildrenLenPM; i++)
		{
			
			IDefaultsElement powerNode = (IDefaultsElement)eChildrenPM[i];
			String dsnElementName = powerNode.getName();
			String dsnElementValue = powerNode.getValue();
			
			
			if (dsnElementName.equals("ELWBATVG_48V") )
	    {
				if(powerNode.isDirty())
				{				    
					ex_lo_48 = convertVoltage(dsnElementValue);
					powerMonitor48.ex_low_voltage = ex_lo_48;
					needToSetPowerMonitor = true;			    	
				}				
			}
			else if (dsnElementName.equals("ELWBATVG") )
	    {
				if(powerNode.isDirty())
				{
					// On a 600SDH platform these two elements update the MIXED record. Elsewhere
					// they update the 48V record.
					if(nmd.getPlatform().is600SDH())
					{
						ex_lo_Mixed = convertVoltage(dsnElementValue);
						powerMonitorSDH.ex_low_voltage = ex_lo_Mixed;
						needToSetPowerMonitorSDH = true;
					}
					else
					{
						ex_lo_48 = convertVoltage(dsnElementValue);
						powerMonitor48.ex_low_voltage = ex_lo_48;
						needToSetPowerMonitor = true;
					}					
				}				
			}
			else if (dsnElementName.equals("LWBATVG") )
	    {
				if (powerNode.isDirty())
				{
					// LWBATVG and HIBATVG always go to the 48V record.
					lo = convertVoltage(dsnElementValue);
					powerMonitor48.low_voltage = lo;
					needToSetPowerMonitor = true;				
				}
				
			}
			else if (dsnElementName.equals("HIBATVG") )
	    {
				if (powerNode.isDirty())
				{
					hi = convertVoltage(dsnElementValue);
					powerMonitor48.high_voltage = hi;
					needToSetPowerMonitor = true;
				}
			}
			else if (dsnElementName.equals("EHIBATVG_48V") )
	    {
				if (powerNode.isDirty())
				{
					ex_hi_48 = convertVoltage(dsnElementValue);
					powerMonitor48.ex_high_voltage = ex_hi_48;
					needToSetPowerMonitor = true;
				}
			}
			else if (dsnElementName.equals("EHIBATVG") )
			{
				if(powerNode.isDirty())
				{
					if(nmd.getPlatform().is600SDH())
					{
						ex_hi_Mixed = convertVoltage(dsnElementValue);
						powerMonitorSDH.ex_high_voltage = ex_hi_Mixed;
						needToSetPowerMonitorSDH = true;
					}
					else
					{
						ex_hi_48 = convertVoltage(dsnElementValue);
						powerMonitor48.ex_high_voltage = ex_hi_48;
						needToSetPowerMonitor = true;
					}
				}
			}
			else if (dsnElementName.equals("ELWBATVG_60V") )
			{
				if (powerNode.isDirty())
				{
					ex_lo_60 = convertVoltage(dsnElementValue);
					powerMonitor60.ex_low_voltage = ex_lo_60;
					// The 60V elements set this flag, which writes only the 60V record.
					pointAtSetDS1 = true;
				}
			}
			else if (dsnElementName.equals("EHIBATVG_60V") )
			{
				if (powerNode.isDirty())
				{
					ex_hi_60 = convertVoltage(dsnElementValue);
					powerMonitor60.ex_high_voltage = ex_hi_60;
					pointAtSetDS1 = true;
				}
			}
			else
			{
				db.severe("unknown power monitor element: " + dsnElementName);
			}
			
		}// end for (int i = 0; i < eChildrenLenPM; i++)
		
		// Set the values of the power monitor
		if (needToSetPowerMonitor == true)
		{
			neDefaultsModel.setDefPowerMonitor(powerMonitor48);
		}
		
		// Set the values of the power monitor
		if (pointAtSetDS1 == true)
		{
			neDefaultsModel.setDefPowerMonitor(powerMonitor60);
		}
		
		// Set the values of the power monitor
		if (needToSetPowerMonitorSDH == true)
		{
			neDefaultsModel.setDefPowerMonitor(powerMonitorSDH);
		}
		
		// Cleans every child, including unknown and non-dirty ones.
		makeClean( eChildrenPM );
		
    }
	
/**
 * Parses a volts string and stores it as thousandths with the sign flipped, e.g. "-48.5" gives
 * 48500. The int cast truncates toward zero, so digits past the thousandths are dropped. A
 * non-numeric string throws NumberFormatException.
 */
private int convertVoltage(String volt)
	{
		double dd = Double.parseDouble(volt);
		int in = -1000;
	  return( (int)(dd*in) );
	}
	
	/**
	 * Inverse of convertVoltage(String): 48500 gives "-48.5".
	 */
	private String convertVoltage(int volt)
	{
		double d = ((double)volt)/-1000.0;
		return( Double.toString(d) );
	}
	
	
	 private void applyPendingApplications() throws Exception
    {
    
    if (db.isFineEnabled())
    {
    db.fine("applyPendingApplications: size = " + pendingApplications.size());
	}
	
	 if (pendingApplications.size() > 0)
    {
	
/* ========================================================================= */
	IDefaultsElement pendingNodeElement = (IDefaultsElement)pendingApplications.get( "LANAccess" );
	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "LANAccess" ) )
	{
		if (pendingNodeElement.isDirty() == true)
		{
		     String sNewLANAccess = pendingNodeElement.getValue();
				SecurityModel securityModel = (SecurityModel) nmd.getSecurityModel();
				
				securityModel.setLANAccess(LANAccessMode.from_string( sNewLANAccess ));
		}
	}

/* ========================================================================= */
	
	// get IIOP listener port (if present)
	IIpConfig ipConfig 			= nmd.getIpConfig();
	ISecureIpConfig secureIpConfig	= nmd.getSecureIpConfig();
	boolean secureIPOn 				= secureIpConfig.isSecureMode();
	boolean isSecureIPLocked 		= secureIpConfig.isPermanentSecureMode();
	boolean applyIpChanges			= false;
	pendingNodeElement = (IDefaultsElement)pendingApplications.get( "IIOPListenerPort" );

	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "IIOPListenerPort" ) )
	{
		if( pendingNodeElement.isDirty() )
		{
		    String iiopStr = pendingNodeElement.getValue();

		    // A non-numeric port throws NumberFormatException here, before any IP setting has been
		    // touched.
		    int ipcNum = Integer.parseInt( iiopStr );
		    // now we have to fudge the number into the signed short range
		    if (ipcNum > 32767 )
			ipcNum -= 65536;
		    // Ports above 32767 are stored as the same 16-bit pattern in a signed short, e.g.
		    // 57790 - 65536 = -7746.
		    ipConfig.setIiopPort( (short)ipcNum );
		    applyIpChanges = true;
		}
	}
	else if( pendingNodeElement != null )
	{
		db.severe("Pending mismatch: " + pendingNodeElement.getName());
	}
	//-------------------------------------------------------
	pendingNodeElement = (IDefaultsElement)pendingApplications.get( "SecureModeOn" );
	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "SecureModeOn" )
		&& pendingNodeElement.isDirty() == true )
	{
			// Throws before anything is changed or cleaned, so the pending entries stay dirty and
			// the map is not cleared. LANAccess above has already been applied by this point.
			if (isSecureIPLocked) // get out now
			{
				throw new Exception(" The secure mode is locked and cannot be changed.");
			}

		    String sNewSecureModeStr 	= pendingNodeElement.getValue();
		    boolean sNewSecureModeOn 	= stringToBool( sNewSecureModeStr );

		
		// get sNewSecureModePerm
		    boolean sNewSecureModePerm = isSecureIPLocked;			
		    // SecureModeLocked is read whether or not it is dirty. Without it, the current lock
		    // state is kept.
		    pendingNodeElement = (IDefaultsElement) pendingApplications.get( "SecureModeLocked" );
		    if( pendingNodeElement != null )
				sNewSecureModePerm = stringToBool( pendingNodeElement.getValue() );
		    // Only setMode depends on the mode actually changing. The address swap below runs for
		    // every dirty SecureModeOn.
		    if( sNewSecureModeOn != secureIPOn )
				secureIpConfig.setMode( sNewSecureModeOn );

				if( sNewSecureModeOn ) // true for temporary too
				{
				    if ( sNewSecureModePerm )
						secureIpConfig.setSecureMode( true );

				    // current address and netmask, kept for the secure side
				    IIpAddr currIpAddress = ipConfig.getIpAddress();
				    // The current address must be read before ipConfig is overwritten below,
				    // because it moves to the secure config.
				    short   currIpNetmask = ipConfig.getNetMaskPrefixLength();

				    // Used when the client default is missing. Lookup failures are only logged,
				    // but an unparsable address or netmask aborts with an exception.
				    String tccIpAddrStr = "10.10.0.1";
				    try 
				    {
							tccIpAddrStr = neDefaultsModel.getClientDefault("NODE.security.dataComm.DefaultTCCEthernetIP");
						}
						catch (NoSuchDefault nsd) 
				    {
							if(db.isFineEnabled())
								db.fine("No Such Default" + nsd);
						}

				    IIpAddr tccIPAddr = null;
				    try 
				    {
						tccIPAddr = InetUtil.makeIpAddr( tccIpAddrStr );
				    }
				    catch (NumberFormatException nfe) 
				    {
							if(db.isFineEnabled())
								db.fine("Invalid IP Address" + nfe);
							throw new Exception("The IP address is invalid.");
				    }
				    
				    String tccNetmaskStr = "24";
				    try 
				    {
		    		    tccNetmaskStr = neDefaultsModel.getClientDefault("NODE.security.dataComm.DefaultTCCEthernetIPNetmask");
					}
					catch (NoSuchDefault nsd) 
				    {
						if(db.isFineEnabled())
							db.fine("No Such Default" + nsd);
					}
				    short defaultTCCIpNetmask  = 0;
				    try 
				    {
						defaultTCCIpNetmask =	  Short.parseShort( tccNetmaskStr );
				    }
				    catch (NumberFormatException nfe) 
				    {
						if(db.isFineEnabled())
							db.fine("Invalid IP Netmask" + nfe);
						throw new Exception("The IP netmask is invalid.");
					}

				    // set a gateway role if the node is neither GNE nor ENE
				    String currProxy = ProxyXlator.getProxyStringOrStatus(nmd);
				    // Any proxy state other than GNE or ENE is replaced with setProxy(nmd, 2).
				    if (!currProxy.equals("GNE") && !currProxy.equals("ENE"))
						ProxyXlator.setProxy(nmd, 2);

				    // the current IP address and netmask move to the secure config
				    secureIpConfig.setIpAddress( currIpAddress );
				    secureIpConfig.setNetMaskPrefixLength( currIpNetmask );

				   // use the default TCC Ethernet address and netmask
				    ipConfig.setIpAddress( tccIPAddr );
				    ipConfig.setNetMaskPrefixLength( defaultTCCIpNetmask );
				}
				else // non-secure mode
				{
				    // switching back from secure

				    // IP address and netmask of secure mode
				    IIpAddr defaultTNEIpAddress     = secureIpConfig.getIpAddress();
				    short   defaultTNEIpNetmask     = secureIpConfig.getNetMaskPrefixLength();

				    ipConfig.setIpAddress( defaultTNEIpAddress );
				    ipConfig.setNetMaskPrefixLength( defaultTNEIpNetmask );
				}
		    // setSecureIpConfig below already pushes ipConfig, including an IIOP port set above.
		    // The flag is cleared so the same config is not sent a second time.
		    applyIpChanges = false; // these will be set at same time
		    nmd.setSecureIpConfig( ipConfig, secureIpConfig );
	}
	else if( pendingNodeElement != null )
	{
		db.severe("Pending mismatch: " + pendingNodeElement.getName() + " dirty: " + pendingNodeElement.isDirty());
	} 

/* ========================================================================= */
	pendingNodeElement = (IDefaultsElement)pendingApplications.get( "GatewaySettings" );
	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "GatewaySettings" )
		&& pendingNodeElement.isDirty() == true )
	{
		     String sNewProxySetting = pendingNodeElement.getValue();

		      // "LeaveAsIs" leaves the proxy untouched, but the element is still cleaned.
		      if( !sNewProxySetting.equals("LeaveAsIs") )
		    {
				if( nmd.isSecureMode() && // Trying to set it bad?
					(sNewProxySetting.equals("ProxyOnlyNode") ||
				     sNewProxySetting.equals("None")) )
				{
				    // Cleaned before throwing, so the rejected setting is not kept pending.
				    pendingNodeElement.makeClean();
				    throw new Exception("When in secure mode, the node must be configured as a GNE or an ENE.");
				}
				ProxyXlator.setProxy(nmd, sNewProxySetting);
				String actualSetting = ProxyXlator.getProxyStringOrStatus(nmd);
				// Records the setting read back from the node, which may differ from the requested
				// value.
				pendingNodeElement.setComment("As is: " + actualSetting);
			}
		    pendingNodeElement.makeClean();
	}
	else if( pendingNodeElement != null )
	{
		db.severe("Pending mismatch: " + pendingNodeElement.getName() + " dirty: " + pendingNodeElement.isDirty());
	} 

/* ========================================================================= */
	if( applyIpChanges )
	{
	    // secureIPOn is the mode read before this method changed anything.
	    if( secureIPOn )
	    {
			nmd.setSecureIpConfig( ipConfig, secureIpConfig );
	    }
	    else
	    {
			try
			{
				nmd.setIpConfig( ipConfig );
			}
			catch( xProvisionError e )
			{
				throw new Exception("Invalid IP config");
			}

			}
		}

/* ========================================================================= */

    // all pending elements clean now
		for (Iterator it = pendingApplications.values().iterator(); it.hasNext();)
		{
			((IDefaultsElement)it.next()).makeClean();
		}

		// Reached only when no exception was thrown above. The map is emptied after every entry
		// has been cleaned.
		pendingApplications.clear();
    
	}

}// end private void applyPendingApplications()
	
	
	private void applyToNodeTop(IDefaultsNode[] children) throws Exception
    {
	int eChildrenLen = children.length;

	if (db.isFineEnabled())
	{
	    db.fine("applyToNodeTop: children size = " + eChildrenLen);
	}

	for (int i = 0; i < eChildrenLen; i++)
	{
	    IDefaultsNode eNode = children[i];
	    String fooNodeName = eNode.getName();

	    if (!eNode.isDirty())
		{
		    if(db.isInfoEnabled())
				db.info(fooNodeName+ " is clean... continuing...");
		}
	    else
	    {
		if (fooNodeName.equals("general"))
		{
		    applyToNodeGeneral(eNode.getChildren());
		}
		else if (fooNodeName.equals("lmp"))
		{
		    handleNodeLmp(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("osi"))
		{
		    handleTreelessDefaults(children[i], true);
		}
		else if (fooNodeName.equals("powerMonitor"))
		{
		    applyToNodePowerMonitor(eNode.getChildren());
		}
		else if (fooNodeName.equals("network"))
		{
		    handleNodeNetwork(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("security"))
		{
		    handleNodeSecurity(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("timing"))
		{
		    handleNodeTiming(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("protection"))
		{
			applyToNodeProtection(eNode.getChildren());
		}
		else if (fooNodeName.equals("circuits"))
		{
			applyToNodeCircuits(eNode.getChildren());
		}
		else if (fooNodeName.equals("software"))
		{
			applyToNodeSoftware(eNode.getChildren());
		}
		else
		{
		    db.severe("Unknown general level " + fooNodeName);
		}
	    }
	}
	// Runs once after the loop, even when no child was dirty. It does nothing when
	// pendingApplications is empty.
	applyPendingApplications(); // done last
    }
	
	
	
	public void setPassword(String pass){password = pass;}
	
protected eEqType getEqTypeFromName(String name)throws Exception
    {
	// Looks up the map first, then overrides two names not taken from it. An unknown name returns
	// null.
	eEqType eqType = (eEqType)eqTypeNameTypeMap.get(name);
	
	if (name.equals("UNASSIGNED"))
	{
	    eqType = eEqType.UNPROVISIONED;
	}
	else if (name.equals("PPM (1 Port)"))
	{
	    eqType = eEqType.PPM_1_PORT;
	}
	return eqType;
    }
	
	
protected String  getNameFromEqType( eEqType eqType )
	{
// Returns null for a type missing from the map. A null eqType throws NullPointerException.
String name = null;			

	if (eqType.equals(eEqType.UNPROVISIONED))
	{
	    name = "UNASSIGNED";
	}
	else if (eqType.equals(eEqType.PPM_1_PORT))
	{
	    name = "PPM (1 Port)";
	}
	else
	{
	    name = (String)eqTypeTypeNameMap.get(eqType);
	}
	return name;
    }
	
			


	
	
private void getDsnConfigFromNodeVals(
	eEqType cardEqType,
	eEqType portEqType,
	IDefaultsNode[] dsnConfigProperties) throws Exception
    {
	if (db.isFineEnabled())
	{
	    db.fine("getDsnConfigFromNodeVals " + dsnConfigProperties.length);
	}
	// Reads the model's defaults into the tree elements through init calls and sends nothing to
	// the node.
	sConfig dsnConfig = neDefaultsModel.getDefConfig(cardEqType, portEqType);
	for (int j = 0; j < dsnConfigProperties.length; j++)
	{
	    // get dsn
	    IDefaultsElement dsnConfigParameter = (IDefaultsElement) dsnConfigProperties[j];
	    String dsnDeviceName		= dsnConfigProperties[j].getName();

	    String strValue = "";

	    if (dsnDeviceName.equals("LineType"))
	    {
		dsnConfigParameter.initEnumValue(dsnConfig.lineType.value());
	    }
	    else if (dsnDeviceName.equals("LineCoding"))
	    {
		// Any coding other than B8ZS, AMI or HDB3 is shown as B3ZS.
		if(dsnConfig.lineCoding==eLineCoding.B8ZS)
		    strValue ="B8ZS";
		else if(dsnConfig.lineCoding==eLineCoding.AMI)
		    strValue ="AMI";
		else if(dsnConfig.lineCoding==eLineCoding.HDB3)
		    strValue ="HDB3";
		else
		    strValue ="B3ZS";

		dsnConfigParameter.initValue(strValue);
	    }
	    else if (dsnDeviceName.equals("LineLength"))
	    {
		int strLength=0;
		// Rounds the length up to its bucket ceiling, e.g. 200 gives 262. Negative lengths or
		// lengths of 525 and above give 655.
		if(portEqType == eEqType.DS1_VT_MAPPED)
		{
		    strLength=655;
		    if(dsnConfig.lineLength>=0 && dsnConfig.lineLength<132)
			strLength=131;
		    else if(dsnConfig.lineLength>=132 && dsnConfig.lineLength<263)
			strLength=262;
		    else if(dsnConfig.lineLength>=263 && dsnConfig.lineLength<394)
			strLength=393;
		    else if(dsnConfig.lineLength>=394 && dsnConfig.lineLength<525)
			strLength=524;
		}
		else
		{
		    // For other port types, 0 to 225 gives 225, and anything else gives 450.
		    strLength=450;
		    if(dsnConfig.lineLength>=0 && dsnConfig.lineLength<226)
			strLength=225;
		}
		dsnConfigParameter.initEnumValue(strLength);
	    }
	    else if (dsnDeviceName.equals("FdlMode"))
	    {
		dsnConfigParameter.initEnumValue(dsnConfig.fdlModeMask);
	    }
	    else
	    {
		db.severe("Unknown config value " + dsnDeviceName);
		strValue = "UNKNOWN";
	    }
	}
    }
	
	
	private void handleDsnPm(
	eEqType cardEqType,
	eEqType portEqType,
	IDefaultsNode[] pms,
	String type, 
	boolean toNode,
	eThresholdType thresholdType,
	boolean isTrueDbg) throws Exception
    {
	IDefaultsValue[] pmVals = new IDefaultsValue[pms.length];

	for (int i = 0; i < pms.length; i++)
	{
	    // Every entry must be an IDefaultsValue, otherwise a ClassCastException is thrown.
	    pmVals[i] = (IDefaultsValue) pms[i];
	}

	if (type.equals("line") ||
	    type.equals("ms"))
	{
	    neDefaultsModel.handlePmThr(pmVals, isTrueDbg);
	}
	else if (type.equals("path") ||
		 type.equals("pbitpath") ||
		 type.equals("ds1path"))
	{
	    // Only pbitpath and ds1path on DS3XM cards use the DS3XM handler. Plain path always uses
	    // the generic one.
	    if ((cardEqType == eEqType.DS3XM_LINE_CARD  ||  cardEqType == eEqType.DS3XM12_LINE_CARD )
		&&
		!type.equals("path")
		)
	    {
		neDefaultsModel.handleDs3xmPmPathThr(pmVals, isTrueDbg);
	    }
	    else
	    {
		neDefaultsModel.handlePmPathThr(pmVals, isTrueDbg);
	    }
		// Called for every path type in addition to the handler above.
		neDefaultsModel.handleNetworkPmPathThr(pmVals, isTrueDbg);
	}
	else if (type.equals("cpbitpath"))
	{
	    neDefaultsModel.handlePmCPBitThr(pmVals, isTrueDbg);
	}
	else
	{
	    db.severe("Error in getDsnPmToNodeVals....could not get Thresholds!!!" + type);
	}
    }
	
	
}
