/*
 * Declares a flat set of help-key constants for the UI. Each public static final field holds a
 * CSHelpID built from a string key, and some pass a second integer. There are no methods: all the
 * work happens once, when the class is initialised and the field initialisers run top to bottom in
 * source order. Many fields own a fresh CSHelpID. Alias fields instead copy the reference of an
 * earlier field, and several unrelated fields build separate objects that reuse one key string.
 * The @DocHelp annotation marks nearly every field, in some cases with text attributes giving the
 * pane's location and the conditions under which it shows.
 */
package sellatix.cms.ui;

import sellatix.util.annotations.DocHelp;

/**
 * This class contains a constant for each help reference for CMS. A new
 * constant should be added here each time a new help reference is added to
 * the pages in the help system.
 */

public class CSHelpConst extends CSHelpConstCom
{
  // Left side navigation bar help
  
  @DocHelp public static final CSHelpID Introduction      = new CSHelpID("Introduction");
  /**
   * The key string matches the field name, as it does for most constants here. Nothing in the code
   * ties the two together, so renaming the field leaves the stored help key unchanged, and editing
   * the string changes the help target without touching any caller.
   */
  @DocHelp public static final CSHelpID AlarmPane         = new CSHelpID("AlarmPane");
  /**
   * Each `new CSHelpID(...)` creates a distinct object. Two fields built this way are never the
   * same reference, even if their keys match. Only the alias fields further down, which assign
   * another field directly, share an instance.
   */
  @DocHelp public static final CSHelpID ConditionsPane    = new CSHelpID("ConditionsPane");
  @DocHelp public static final CSHelpID HistoryPane       = new CSHelpID("HistoryPane");

  /**
   * No section comment sits above this field, so its grouping with the navigation-bar keys comes
   * only from its position. Field order has no effect on behaviour, except for alias fields, which
   * must come after the field they read.
   */
  @DocHelp public static final CSHelpID SppGeneralPane    = new CSHelpID("SppGeneralPane");

  // Node->Provisioning->Power Monitor Pane
  @DocHelp public static final CSHelpID SppPowerMonitorPane  = new CSHelpID("SppPowerMonitorPane");

  //Node->Provisioning->Multishelf tab
  @DocHelp public static final CSHelpID SppMultishelfConfigPane  = new CSHelpID("SppMultishelfConfigPane");

  // NeManager "Multishelf Layout" dialog
  @DocHelp public static final CSHelpID NppMultishelfLayoutPane  = new CSHelpID("NppMultishelfLayoutPane");

  // Provisioning->Network->Exppsure Tree
  @DocHelp public static final CSHelpID ProvSpTreePane    = new CSHelpID("ProvSpTreePane");

  // Provisioning->Network->General
  @DocHelp public static final CSHelpID SppNetworkGeneralPane  = new CSHelpID("SppNetworkGeneralPane");

  // Provisioning->Network->Protection tab for P rings
  @DocHelp public static final CSHelpID SppProtectionPane  = new CSHelpID("SppProtectionPane");

  // Node View "Provisioned Exposures" tab
  @DocHelp public static final CSHelpID PgCreationDialog = new CSHelpID("PgCreationDialog");
  /**
   * The creation dialog and the edit dialog for provisioned exposures carry separate keys, so each
   * can point at its own help page. Pointing both at one page would mean making one key string
   * equal to the other, or turning this field into an alias.
   */
  @DocHelp public static final CSHelpID PgEditDialog     = new CSHelpID("PgEditDialog");

  // Node->Provisioning->Network->Static Routing
  @DocHelp public static final CSHelpID StaticRoutePane  = new CSHelpID("StaticRoutePane");

  // Node->Provisioning->Network->OSPF
  @DocHelp public static final CSHelpID OspfPane = new CSHelpID("OspfPane");

  //Node->Provisioning->Network->RIP
  @DocHelp public static final CSHelpID RipPane = new CSHelpID("RipPane");

  // Node->Provisioning->(MSSP,MSSPMS)->Ring tab
  @DocHelp public static final CSHelpID SppRingPane  = new CSHelpID("SppRingPane");

  // Node->Provisioning->Security->Policy tab
  @DocHelp public static final CSHelpID SppSecurityPolicyPane  = new CSHelpID("SppSecurityPolicyPane");

  // Node->Provisioning->Security->Access tab
  @DocHelp public static final CSHelpID SppSecurityAccessPane  = new CSHelpID("SppSecurityAccessPane");

  // Node->Provisioning->Security->RADIUS Server tab
  @DocHelp public static final CSHelpID SppRadiusServerPane  = new CSHelpID("SppRadiusServerPane");

  // Node->Provisioning->Security->Config tab
  @DocHelp public static final CSHelpID SppSecurityConfigPane  = new CSHelpID("SppSecurityConfigPane");

  // Node->Provisioning->Security->Disclaimer tab
  @DocHelp public static final CSHelpID SppDisclaimerPane  = new CSHelpID("SppDisclaimerPane");

  // Node->Provisioning->SNMP
  @DocHelp public static final CSHelpID SppSnmpPane  = new CSHelpID("SppSnmpPane");

  // Node->Provisioning->Comm Channels (30xx, 60xx and 600) Terminal Loopback Pane
  @DocHelp public static final CSHelpID SdccTermPane  = new CSHelpID("SdccTermPane");
  /**
   * Each comm-channel loopback pane gets its own key rather than an alias. Changing one of these
   * strings therefore moves only that pane's help and leaves the other three loopback panes as
   * they are.
   */
  @DocHelp public static final CSHelpID LdccTermPane  = new CSHelpID("LdccTermPane");
  /**
   * Like its neighbours, this uses the one-argument constructor. Comm-channel keys never pass the
   * extra integer that some card-level keys further down carry.
   */
  @DocHelp public static final CSHelpID GccTermPane  = new CSHelpID("GccTermPane");
  @DocHelp public static final CSHelpID OscTermPane  = new CSHelpID("OscTermPane");

  // LMP control channels, TE links and data links
  @DocHelp public static final CSHelpID LmpGeneralPane  = new CSHelpID("LmpGeneralPane");
  /**
   * The LMP keys follow one pattern for each of three object kinds (control channel, TE link and
   * data link). Each kind has a pane key plus creation, deletion and edit dialog keys, so the
   * group holds twelve keys, plus the general pane key above them for thirteen.
   */
  @DocHelp public static final CSHelpID LmpCtrlChannelPane  = new CSHelpID("LmpCtrlChannelPane");
  @DocHelp public static final CSHelpID LmpCtrlChannelCreationDialog  = new CSHelpID("LmpCtrlChannelCreationDialog");
  @DocHelp public static final CSHelpID LmpCtrlChannelDeletionDialog  = new CSHelpID("LmpCtrlChannelDeletionDialog");
  @DocHelp public static final CSHelpID LmpCtrlChannelEditDialog  = new CSHelpID("LmpCtrlChannelEditDialog");
  /**
   * A new LMP dialog needs a new field with its own key. The string passed here is the only
   * identifying value the constructor receives, so it must match the help page key exactly,
   * including case.
   */
  @DocHelp public static final CSHelpID LmpTeLinkPane  = new CSHelpID("LmpTeLinkPane");
  @DocHelp public static final CSHelpID LmpTeLinkCreationDialog  = new CSHelpID("LmpTeLinkCreationDialog");
  @DocHelp public static final CSHelpID LmpTeLinkDeletionDialog  = new CSHelpID("LmpTeLinkDeletionDialog");
  @DocHelp public static final CSHelpID LmpTeLinkEditDialog  = new CSHelpID("LmpTeLinkEditDialog");
  /**
   * As with the other two LMP kinds, the data-link pane key is followed by its three dialog keys.
   * Keeping the four together makes it plain when a kind is missing a dialog key.
   */
  @DocHelp public static final CSHelpID LmpDataLinkPane  = new CSHelpID("LmpDataLinkPane");
  @DocHelp public static final CSHelpID LmpDataLinkCreationDialog  = new CSHelpID("LmpDataLinkCreationDialog");
  @DocHelp public static final CSHelpID LmpDataLinkDeletionDialog  = new CSHelpID("LmpDataLinkDeletionDialog");
  /**
   * This is the last LMP dialog key. Every LMP field in the group builds its own object, so none
   * of them shares a reference with another.
   */
  @DocHelp public static final CSHelpID LmpDataLinkEditDialog  = new CSHelpID("LmpDataLinkEditDialog");

  /**
   * The timing and provisioned-alarm keys have no section comment. They reuse the Spp prefix of
   * the shelf provisioning keys above, and each one builds its own CSHelpID through the
   * one-argument constructor.
   */
  @DocHelp public static final CSHelpID SppTimingGeneralPane  = new CSHelpID("SppTimingGeneralPane");
  /**
   * The BITS timing key is separate from the general timing key, so the two timing sub-panes can
   * point at different pages.
   */
  @DocHelp public static final CSHelpID SppTimingBitsPane  = new CSHelpID("SppTimingBitsPane");
  /**
   * The provisioned-alarms key is separate from the card-level CardProvAlarmsBehaviorPane declared
   * further down, so the shelf-level and card-level alarm panes resolve independently.
   */
  @DocHelp public static final CSHelpID SppProvAlarmsPane  = new CSHelpID("SppProvAlarmsPane");

  // NodeView->Provisioning->Defaults Editor
  @DocHelp public static final CSHelpID SppDefaultsEditorPane= new CSHelpID("SppDefaultsEditorPane");

  // Logical->SC Proxy Tunnels
  @DocHelp public static final CSHelpID ProxyTunnelsPane  = new CSHelpID("ProxyTunnelsPane");

   // Logical->Provisioning->Firewall->Tunnels tab
  @DocHelp public static final CSHelpID FirewallTunnelsPane  = new CSHelpID("FirewallTunnelsPane");
  
  
  /**
   * The attribute form records the location and conditions for the FTP host pane as annotation
   * text only. The field beneath is still built with the plain one-argument constructor, so these
   * attributes add metadata without affecting the key that callers receive.
   */
  @DocHelp(
          release = "Cunctator, R8.5",
          feature = "Provision ACL for FTP hosts that are to be allowed by FTP relay on GNE",
          contact = "Sam Reed (sreed)",
          edcs    = "EDCS-574621",
          location = "Shelf View > Provisioning > Network > FTP Hosts",
          conditions = "ACL is only valid for the FTP relay on the GNE"
         )
  public static final CSHelpID FtpHostPane = new CSHelpID("FtpHostPane");

  // Maintenance->Compatibility->MR card's near end connectivity list pane
  @DocHelp public static final CSHelpID MrPortProvPane  = new CSHelpID("MrPortProvPane");

  //Node View->Provision->Security->DataComm tab
  @DocHelp(
           release = "Conqueror, R8.0",
           feature = "Data Comm Change Mode Help Buttons",
           contact = "jmiller",
           edcs    = "EDCS-340439",
           location = "Shelf View > Provisioning > Security > Data Comm > Change Mode Button",
           conditions = "A TCC2P card is required"
          )
  public static final CSHelpID ScdIntroPane          = new CSHelpID("ScdIntroPane");

  //Node View->Provision->Security->DataComm->new Data Comm Mode Dailog
  @DocHelp(
           release = "Conqueror, R8.0",
           feature = "Data Comm Change Mode Help Buttons",
           contact = "Jane Miller (jmiller)",
           edcs    = "EDCS-340439",
           location = "Shelf View > Provisioning > Security > Data Comm > Change Mode Button",
           conditions = "The active card and the standby if present must be a TCC2P card"
          )
  public static final CSHelpID ScdIpAddrPane          = new CSHelpID("ScdIpAddrPane");


  //Node View->Provision->Security->DataComm->Data Comm Proxy or Firewall Mode Dailog
  @DocHelp(
           release = "Conqueror, R8.0",
           feature = "Data Comm Change Mode Help Buttons",
           contact = "Jane Miller (jmiller)",
           edcs    = "EDCS-340439",
           location = "Shelf View > Provisioning > Security > Data Comm > Change Mode Button",
           conditions = "The active card and the standby if present must be a TCC2P card and the node must not be in secure mode"
          )
  public static final CSHelpID ScdIpSelectionPane          = new CSHelpID("ScdIpSelectionPane");


  //Node View->Provision->Security->DataComm->new Data Comm Proxy Setting
  @DocHelp(
           release = "Conqueror, R8.0",
           feature = "Data Comm Change Mode Help Buttons",
           contact = "Jane Miller (jmiller)",
           edcs    = "EDCS-340439",
           location = "Shelf View > Provisioning > Security > Data Comm > Change Mode Button",
           conditions = "The active card and the standby if present must be a TCC2P card and the node must be in secure mode"
          )
  public static final CSHelpID ScdProxySettingPane          = new CSHelpID("ScdProxySettingPane");



  // ANS->Provisioning->File Update Dailog
  @DocHelp  public static final CSHelpID SppAnsNeUpdatePane          = new CSHelpID("SppAnsNeUpdatePane");

  //Node View->Provision->ANS->Internal Patchcords
@DocHelp(
         release = "Conqueror, R8.0",
         feature  = " Internal Patchcords ",
         contact  = " Paul   Becker  (pbecker)   ",
         platforms= " 15454 and 15454SDH ",
         location  = "Node View > Provisioning > WDM-ANS ",
           edcs    = "",
        conditions = "Node must be DWDM and there are modules to create patchcords"
      )
  public static final CSHelpID SppAnsConnPane  = new CSHelpID("SppAnsConnPane");

  // ANS->Provisioning->Optical Path Pane
  @DocHelp  public static final CSHelpID ProvSpPathPane = new CSHelpID("ProvSpPathPane");

  // Amplifier-> Provisioning->Optical Side Panel
  @DocHelp(
         release    = "Conqueror, R8.0",
         feature    = "Create, Edit and Delete of Sides",
         contact    = "L. Karen Holt (kholt)",
         platforms  = "15454, 15454SDH",
         location   = "Shelf View > Provisioning > WDM-ANS > Optical Side Panel",
         edcs       = " EDCS-488346,  EDCS-464492",
         conditions = "At least one card (see  EDCS-464492 chapter 5.1.1.1 for the set of possible cards)"
         )
   public static final CSHelpID SidePane  = new CSHelpID("SidePane");

  // Node->Provisioning->DWDM XC Pane
  @DocHelp public static final CSHelpID SppXcPane = new CSHelpID("SppXcPane");
  
  // Node View->Provision->ANS->Internal Patchcords
  @DocHelp(
         release   = "Conqueror, R8.0",
         feature   = " Internal Patchcords , see info for SppAnsConnPane   ",
         contact   = " Paul   Becker  (pbecker)   "
        )
  public static final CSHelpID IntPatchCdAttrsPane     = new CSHelpID("IntPatchCdAttrsPane");
  
    // Captain Cook, R9.1
    // Node View->Provision->ANS->Internal Patchcords
@DocHelp(
         release   = "Captain Cook, R9.1",
         feature   = " Internal Patchcords , see info for OTSAttrsPane   ",
         contact   = " Paul   Becker  (pbecker)   "
         )
    public static final CSHelpID IntPatchcdOTSAttrsPane  = new CSHelpID("IntPatchcdOTSAttrsPane");
  
  // Captain Cook, R9.1
  // Node View->Provision->ANS->Internal Patchcords
@DocHelp(
         release   = "Captain Cook, R9.1",
         feature   = " Internal Patchcords , see info for OCHAttrsPane   ",
         contact   = " Paul   Becker  (pbecker)   "
         )
  public static final CSHelpID IntPatchcdOCHAttrsPane  = new CSHelpID("IntPatchcdOCHAttrsPane");
  
  // Node View->Provision->ANS->Internal Patchcords
  @DocHelp(
           release   = "Conqueror, R8.0",
           feature   = " Internal Patchcords , see info for SppAnsConnPane   ",
           contact   = " Paul   Becker  (pbecker)   "
        )
  	public static final CSHelpID IntPatchcdSourcePane  = new CSHelpID("IntPatchcdSourcePane");
  
  // Node View->Provision->ANS->Internal Patchcords
  @DocHelp(
           release   = "Conqueror, R8.0",
           feature   = " Internal Patchcords , see info for SppAnsConnPane   ",
           contact   = " Paul   Becker  (pbecker)   "
        )
  public static final CSHelpID IntPatchcdDestinationPane  = new CSHelpID("IntPatchcdDestinationPane");
  
  // Node View->Provision->ANS->Internal Patchcords
  @DocHelp(
           release   = "Conqueror, R8.0",
           feature   = " Internal Patchcords , see info for SppAnsConnPane   ",
           contact   = " Paul   Becker  (pbecker)   "
        )
  public static final CSHelpID IntPatchcdSourceRevPane  = new CSHelpID("IntPatchcdSourceRevPane");
  
  // Node View->Provision->ANS->Internal Patchcords
  @DocHelp(
           release   = "Conqueror, R8.0",
           feature   = " Internal Patchcords , see info for SppAnsConnPane   ",
           contact   = " Paul   Becker  (pbecker)   "
        )
  public static final CSHelpID IntPatchcdDestRevPane  = new CSHelpID("IntPatchcdDestRevPane");
  
  // Node View->Provision->ANS->Internal Patchcords
@DocHelp(
         release   = "Captain Cook, R9.1",
         feature   = " Internal Patchcords , see info for SppAnsConnPane   ",
         contact   = " Paul   Becker  (pbecker)   "
         )
  public static final CSHelpID IntPatchcdCardPane  = new CSHelpID("IntPatchcdCardPane");


  // Node->Network->Tunnels
  @DocHelp public static final CSHelpID  InternalSubnetPane = new CSHelpID("InternalSubnetPane", 1);

  // Node->Inventory
  @DocHelp public static final CSHelpID ShelfInventoryPane      = new CSHelpID("ShelfInventoryPane");

  // Shelf->Software
  @DocHelp public static final CSHelpID SmpDBPane              = new CSHelpID("SmpDBPane");

  // Node View->Shelf Maintenance Status Pages
  @DocHelp public static final CSHelpID MaintSpTreePane         = new CSHelpID("MaintSpTreePane");

  /**
   * The shelf maintenance keys from here through the audit pane each build a fresh CSHelpID from a
   * string equal to the field name. None has a section comment or a second integer argument.
   */
  @DocHelp public static final CSHelpID SmpMacAddrPane         = new CSHelpID("SmpMacAddrPane");

  /**
   * The Ethernet statistics key is distinct from the RMON statistics keys declared later. These
   * are separate help targets despite the similar subject.
   */
  @DocHelp public static final CSHelpID SmpEtherStatsPane         = new CSHelpID("SmpEtherStatsPane");

  /**
   * The maintenance protection key differs from the provisioning-side SppProtectionPane, so the
   * protection tab under maintenance and the one under provisioning can point at different pages.
   */
  @DocHelp public static final CSHelpID SmpProtectionPane      = new CSHelpID("SmpProtectionPane");

  /**
   * The same split applies to rings: SmpRingPane and SppRingPane are independent keys, so changing
   * one leaves the other unchanged.
   */
  @DocHelp public static final CSHelpID SmpRingPane            = new CSHelpID("SmpRingPane");

  /**
   * The XC card key and the XC resource key are separate entries even though both concern the
   * cross-connect, so each maintenance sub-pane has its own target.
   */
  @DocHelp public static final CSHelpID SmpXcCardPane          = new CSHelpID("SmpXcCardPane");

  /**
   * The resource key follows the Smp maintenance prefix. Like the other keys in this run, it has
   * no alias.
   */
  @DocHelp public static final CSHelpID SmpXcResourcePane      = new CSHelpID("SmpXcResourcePane");

  /**
   * This key uses an Oh prefix rather than the Smp prefix of its neighbours. It is still a plain
   * one-argument constant whose key equals the field name.
   */
  @DocHelp public static final CSHelpID OhXConnectionPane      = new CSHelpID("OhXConnectionPane");

  /**
   * SmpDiagnosticPane is the target of the SmpDiagnosticPane600 alias below. It must stay above
   * that alias so the alias reads an initialised value.
   */
  @DocHelp public static final CSHelpID SmpDiagnosticPane      = new CSHelpID("SmpDiagnosticPane");

  /**
   * The timing source and timing report keys are distinct from the provisioning timing keys
   * SppTimingGeneralPane and SppTimingBitsPane, so maintenance and provisioning timing help can
   * change independently.
   */
  @DocHelp public static final CSHelpID SmpTimingSourcePane    = new CSHelpID("SmpTimingSourcePane");

  /**
   * The report key is a separate object from the source key above it. The two timing maintenance
   * views do not share a help target.
   */
  @DocHelp public static final CSHelpID SmpTimingReportPane    = new CSHelpID("SmpTimingReportPane");

  /**
   * The audit key closes the unlabelled maintenance run. The routing keys that follow carry their
   * own section comments.
   */
  @DocHelp public static final CSHelpID SmpAuditPane           = new CSHelpID("SmpAuditPane");

  // Shelf->Maintenance->Routing Table
  @DocHelp public static final CSHelpID SmpRoutingPane         = new CSHelpID("SmpRoutingPane");

  // Shelf->Maintenance->Routing Table
  @DocHelp public static final CSHelpID SmpRipRoutingPane         = new CSHelpID("SmpRipRoutingPane");

  /**
   * The test access and bandwidth keys sit after the routing pair, but the routing comments above
   * do not describe them. Each is a standalone one-argument constant.
   */
  @DocHelp public static final CSHelpID SmpTestAccessPane      = new CSHelpID("SmpTestAccessPane");

  /**
   * The bandwidth key uses the Maint prefix rather than Smp. Like every key in this block, its
   * string matches the field name exactly.
   */
  @DocHelp public static final CSHelpID MaintBandwidthPane     = new CSHelpID("MaintBandwidthPane");

  // node master states pane
  @DocHelp public static final CSHelpID InstWpMpPane           = new CSHelpID("InstWpMpPane");

  //node owned database & diagnostics
  @DocHelp public static final CSHelpID SmpDBPane600           = CSHelpConst.SmpDBPane;
  /**
   * Both 600 fields are aliases: they copy the reference already stored in SmpDBPane and
   * SmpDiagnosticPane, so `==` between each alias and its target is true. Java reads a qualified
   * name such as CSHelpConst.SmpDBPane even as a forward reference. If an alias were moved above
   * its target, it would still compile, but it would capture null during class initialisation.
   */
  @DocHelp public static final CSHelpID SmpDiagnosticPane600   = CSHelpConst.SmpDiagnosticPane;

  // node owned software
  @DocHelp public static final CSHelpID SmpSoftwarePane       = new CSHelpID("SoftMaintPane");
  /**
   * The field just above stores the key SoftMaintPane, not its own name, so anything matching keys
   * to field names would miss it. This field passes a second argument, 1, and so uses the
   * two-argument constructor. What that integer selects is decided inside CSHelpID.
   */
  @DocHelp public static final CSHelpID SmpPreferredCopyPane   = new CSHelpID("SmpPreferredCopyPane", 1);

  //node owned APC
  @DocHelp public static final CSHelpID MaintApcPane           	=  new CSHelpID("MaintApcPane");
  @DocHelp public static final CSHelpID SpanCheckPane           =  new CSHelpID("SpanCheckPane");
  /**
   * The conditions attribute limits this pane to certain card types, but only as annotation text.
   * Nothing in this class checks card type, and the field is created unconditionally when the
   * class initialises.
   */
  @DocHelp(
           release = "Conqueror, R8.0",
           feature = "Display Soak and Soak Times for ML cards",
           contact = "Mark Olsen (molsen)",
           platforms = "15454, 15454SDH",
           location = "Shelf View > Card View > Maintenance Tab > APC",
           edcs = "EDCS-46449",
           conditions = "Only for OADM cards or all AMPLIFIER (AMP and BST) cards."
          )
  public static final CSHelpID MaintApcCorrectionPane           =  new CSHelpID("MaintApcCorrectionPane");
  
  // Soak and Soak Time in Maintenance Tab for Optical cards
  @DocHelp public static final CSHelpID SoakMaintenancePane 	= new CSHelpID("SoakMaintenancePane");
  
  /**
   * As with the APC entry, the conditions text describes a card restriction that no code here
   * enforces. The annotation only records metadata, and the field is always built with the
   * one-argument constructor.
   */
  @DocHelp(
	 	 release  = "Conqueror, R8.0",
		 feature  = "Display Soak and Soak Times for ML cards",
		 contact  = "Rick Stone (rstone)",
		 platforms= "15454, 15454SDH, 15310CL, 15310MA",
		 location  = "Shelf View > ML Card View > Maintenance Tab > SoakTime",
		 edcs    = "SDS - EDCS-467574",
		 conditions = "Only for ML cards."
	
  )
  public static final CSHelpID MLSoakMaintenancePane 	= new CSHelpID("MLSoakMaintenancePane");

  // electrical
  @DocHelp public static final CSHelpID TdmLineProvPane        = new CSHelpID("TdmLineProvPane");

  /**
   * TdmPmThresholdsPane is the target of nine aliases: the section, high-order path and line
   * threshold fields just below, and the STM1E12 and E4 threshold fields further down. Changing
   * this key string moves the help for all ten fields at once, because they share this single
   * object.
   */
  @DocHelp public static final CSHelpID TdmPmThresholdsPane    = new CSHelpID("TdmPmThresholdsPane");

  /**
   * This is an alias, not a new key. It resolves to the same object as TdmPmThresholdsPane, so
   * section thresholds always follow whatever that field points to.
   */
  @DocHelp public static final CSHelpID TdmSectionPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * The high-order path thresholds share the TdmPmThresholdsPane object. Giving this pane its own
   * page would mean replacing the alias with a new CSHelpID.
   */
  @DocHelp public static final CSHelpID HoPathPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * This is an alias for line thresholds. It relies on TdmPmThresholdsPane being declared and
   * initialised earlier in the file.
   */
  @DocHelp public static final CSHelpID TdmLinePmThresholdsPane= CSHelpConst.TdmPmThresholdsPane;

  /**
   * The stored key is PhysicalAlarmThresholdsPane, without the Tdm prefix that the field name
   * carries. Anything that matches by key must use that exact string.
   */
  @DocHelp public static final CSHelpID TdmPhysicalAlarmThresholdsPane = new CSHelpID("PhysicalAlarmThresholdsPane");

  /**
   * TdmHoProvPane is also the target of the STM1E12HoProvPane alias further down. A change here
   * moves that card's high-order provisioning help as well.
   */
  @DocHelp public static final CSHelpID TdmHoProvPane          = new CSHelpID("TdmHoProvPane");

  /**
   * The high-order maintenance key is independent of the high-order provisioning key above it. No
   * alias links the two.
   */
  @DocHelp public static final CSHelpID TdmHoMaintenancePane   = new CSHelpID("TdmHoMaintenancePane");

  /**
   * The card-level alarm behaviour key is separate from the shelf-level SppProvAlarmsPane.
   */
  @DocHelp public static final CSHelpID CardProvAlarmsBehaviorPane = new CSHelpID("CardProvAlarmsBehaviorPane");

  // Card View tab maintenance
  @DocHelp public static final CSHelpID TdmLineMaintenancePane = new CSHelpID("LineMaintenancePane");

  /**
   * The maintenance field just above stores the key LineMaintenancePane without the Tdm prefix.
   * Eight later fields alias it (HdGe, DS1, DS3, DS3E, DS3i, FC_MR, ML2 and ASAP line
   * maintenance), so editing that key changes help for all nine.
   */
  @DocHelp public static final CSHelpID TdmInfoMaintenancePane = new CSHelpID("TdmInfoMaintenancePane");

  /**
   * The path trace maintenance key is a standalone object and is not shared with the DWDM path
   * trace key declared much later.
   */
  @DocHelp public static final CSHelpID PathTraceMaintenancePane= new CSHelpID("PathTraceMaintenancePane");

  // generic for most Cards
  @DocHelp public static final CSHelpID TdmPmPane              = new CSHelpID("TdmPmPane");

  // OC WAN card
  @DocHelp public static final CSHelpID TdmPhysicalPmThresholdsPane = new CSHelpID("TdmPhysicalPmThresholdsPane");  

  /**
   * The transceiver key belongs to the OC WAN group by position only. It is a plain constant.
   */
  @DocHelp public static final CSHelpID TdmTransceiverPane = new CSHelpID("TdmTransceiverPane");

  // generic for most Ethernet Cards
  @DocHelp public static final CSHelpID EtherPortProvPane      = new CSHelpID("EtherPortProvPane");
  /**
   * The VLAN provisioning key is its own object, separate from the port and card keys on either
   * side of it.
   */
  @DocHelp public static final CSHelpID EtherVlanProvPane      = new CSHelpID("EtherVlanProvPane");
  /**
   * The Ethernet card key completes the generic Ethernet trio. None of the three is an alias.
   */
  @DocHelp public static final CSHelpID EtherCardProvPane      = new CSHelpID("EtherCardProvPane");

  // generic for most High Density GigE Cards
  @DocHelp public static final CSHelpID HdGePortProvPane          = new CSHelpID("HdGePortProvPane");
  /**
   * This is an alias to TdmLineMaintenancePane rather than a new key, so the high-density GigE
   * line maintenance help is the same object the TDM cards use.
   */
  @DocHelp public static final CSHelpID HdGeLineMaintPane           = CSHelpConst.TdmLineMaintenancePane;

  //generic for MR cards like FC_MR-4, G1000_4
  @DocHelp public static final CSHelpID L2scEtherPortInfoPane      = new CSHelpID("L2scEtherPortInfoPane");
  /**
   * The POS port info key sits beside the Ethernet port info key, and each has its own target.
   */
  @DocHelp public static final CSHelpID L2scPosPortInfoPane        = new CSHelpID("L2scPosPortInfoPane");
  /**
   * The L2sc card key is independent of the port-level keys above it.
   */
  @DocHelp public static final CSHelpID L2scCardProvPane           = new CSHelpID("L2scCardProvPane");

  // Cards Ports for multi services (IOS)
  @DocHelp public static final CSHelpID IosPane                = new CSHelpID("IosPane");

  // Pos Port Pane for ML2
  @DocHelp(
           release = "Conqueror, R8.0",
           feature = "Display RPR Span for MLMR cards",
           contact = "Ben Carter (bcarter)",
           platforms = "15454, 15454SDH",
           location = "Shelf View > MLMR Card View > Provisioning Tab > RPR Span",
           edcs = "SDS - EDCS-496201",
           conditions = "Only for MLMR cards."
          )
  public static final CSHelpID ML2PosPortInfoPane   = new CSHelpID("ML2PosPortInfoPane");

  // OC cards

  @DocHelp public static final CSHelpID Ec1LineProvPane        = new CSHelpID("Ec1LineProvPane", 1);

  // generic for most Electrical Cards DS1 like DS1_E1_42
  @DocHelp public static final CSHelpID Ds1LineProvPane        = new CSHelpID("Ds1LineProvPane", 1);

  /**
   * The DS1 threshold keys, like the DS1 line provisioning key, pass the integer 1 to the
   * two-argument constructor. The DS1i keys below do the same, but DS3i and several other groups
   * do not.
   */
  @DocHelp public static final CSHelpID Ds1LineThresholdsPane      = new CSHelpID("Ds1LineThresholdsPane", 1);

  /**
   * The electrical path thresholds for DS1 use their own key and the same integer, 1.
   */
  @DocHelp public static final CSHelpID Ds1ElectPathThresholdsPane = new CSHelpID("Ds1ElectPathThresholdsPane", 1);

  /**
   * The key ElectPmThresholdsPane is reused by the next field, which builds a separate object from
   * the same string and integer.
   */
  @DocHelp public static final CSHelpID ElectPmThresholdsPane      = new CSHelpID("ElectPmThresholdsPane", 1);

  /**
   * Unlike an alias, this builds a new CSHelpID with the same key ElectPmThresholdsPane and the
   * same integer as the field above. The two are different objects, so `==` between them is false,
   * and any equality beyond the shared key depends on CSHelpID itself.
   */
  @DocHelp public static final CSHelpID LoPathPmThresholdsPane     = new CSHelpID("ElectPmThresholdsPane", 1);

  /**
   * The DS1 line maintenance alias shares the TdmLineMaintenancePane object, so DS1 line
   * maintenance help is the same reference as the TDM line maintenance help.
   */
  @DocHelp public static final CSHelpID Ds1LineMaintenancePane = CSHelpConst.TdmLineMaintenancePane;

  // generic for most Electrical Cards DS1 like DS1_E1_42
  @DocHelp public static final CSHelpID Ds1iLineProvPane        = new CSHelpID("Ds1iLineProvPane", 1);

  /**
   * The DS1i thresholds pass 1, matching the DS1i line provisioning field just above.
   */
  @DocHelp public static final CSHelpID Ds1iLineThresholdsPane      = new CSHelpID("Ds1iLineThresholdsPane", 1);

  /**
   * The path threshold key for DS1i is separate from the far-end path key that follows.
   */
  @DocHelp public static final CSHelpID Ds1iPathThresholdsPane = new CSHelpID("Ds1iPathThresholdsPane", 1);

  /**
   * The far-end path thresholds have their own key. The near-end and far-end DS1i path panes can
   * therefore point at different pages.
   */
  @DocHelp public static final CSHelpID Ds1iFePathThresholdsPane = new CSHelpID("Ds1iFePathThresholdsPane", 1);

  /**
   * Ds123PmPane is the target of the E13PmPane and E142PmPane aliases declared with the SDH
   * fields, so the DS and E PM panes share this object.
   */
  @DocHelp public static final CSHelpID Ds123PmPane            = new CSHelpID("Ds123PmPane");

  // generic for most Electrical Cards DS1 like DS1_E1_56
  @DocHelp(
           release       = "Conqueror, R8.0",
           feature       = "Display help button for Provisioning --> Card pane in DS1_E1_56 card",
           contact       = "Nina Shaw (nshaw)",
           platforms     = "15454",
           location      = "DS1_E1_56 Card View --> Provisioning Tab --> Card Pane",
           edcs          = "CSCsc83102",
           conditions    = "Only for DS1_E1_56 card."
          )
  public static final CSHelpID Ds1E1CardProvPane   = new CSHelpID("Ds1E1CardProvPane");

  // generic for cards DS1_E1_56 and DS3XM12

  @DocHelp
  (
          release       = "CUNCTATOR",
          feature       = "Display help button for Maintenance --> BERT ---> Test Mode",
          contact       = "Ravi Kumar(rkumar)",
          platforms     = "15454",
          location      = "Card View --> Maintenance Tab --> BERT Pane",
          edcs          = "EDCS-569346",
          conditions    = "Only for DS1_E1_56 and Ds3xm12 cards."
  )
  public static final CSHelpID BertModePane     = new CSHelpID("BertModePane", 1);

  /**
   * The BERT pane key and the BERT mode key above it both pass 1. The annotation's conditions text
   * names the cards involved but does not change the constructor call.
   */
  @DocHelp
  (
          release       = "CUNCTATOR",
          feature       = "Display help button for Maintenance --> BERT pane",
          contact       = "Ravi Kumar(rkumar)",
          platforms     = "15454",
          location      = "Card View --> Maintenance Tab --> BERT Pane",
          edcs          = "EDCS-569346",
          conditions    = "Only for DS1_E1_56 card and Ds3xm12 cards."
  )
  public static final CSHelpID Ds1BertPane = new CSHelpID("Ds1BertPane", 1);

  // generic for most Electrical Cards DS3 like DS3_12 and DS3_12E
  @DocHelp public static final CSHelpID Ds3LineProvPane        = new CSHelpID("Ds3LineProvPane", 1);

  /**
   * The DS3 thresholds use the integer 1, as does the DS3 line provisioning field above.
   */
  @DocHelp public static final CSHelpID Ds3LineThresholdsPane      = new CSHelpID("Ds3LineThresholdsPane", 1);

  /**
   * This alias reuses the TdmLineMaintenancePane object rather than creating a DS3-specific key.
   */
  @DocHelp public static final CSHelpID Ds3LineMaintenancePane = CSHelpConst.TdmLineMaintenancePane;

  // generic for most Electrical Cards DS3E like DS3_12E and DS3N_12E
  @DocHelp public static final CSHelpID Ds3eLineProvPane        = new CSHelpID("Ds3eLineProvPane", 1);

  /**
   * The DS3E thresholds follow the same pattern as DS3, with their own key and the integer 1.
   */
  @DocHelp public static final CSHelpID Ds3eLineThresholdsPane      = new CSHelpID("Ds3eLineThresholdsPane", 1);

  /**
   * The electrical path thresholds for DS3E keep a separate key from the line thresholds.
   */
  @DocHelp public static final CSHelpID Ds3eElectPathThresholdsPane = new CSHelpID("Ds3eElectPathThresholdsPane", 1);

  /**
   * This alias shares the TdmLineMaintenancePane reference. It depends on that field having been
   * initialised earlier in the file.
   */
  @DocHelp public static final CSHelpID Ds3eLineMaintenancePane = CSHelpConst.TdmLineMaintenancePane;

  // generic for most Electrical Cards DS3 like DS3_3 and DS3_84
  @DocHelp public static final CSHelpID Ds3iLineProvPane        = new CSHelpID("Ds3iLineProvPane");

  /**
   * The DS3i keys use the one-argument constructor, unlike the DS3 and DS3E keys above that pass
   * 1.
   */
  @DocHelp public static final CSHelpID Ds3iLineThresholdsPane      = new CSHelpID("Ds3iLineThresholdsPane");

  /**
   * The key string Ds3iElectPathThresholdsPane is also passed by the P-bit and CP-bit fields
   * below. That makes three separate objects with one key.
   */
  @DocHelp public static final CSHelpID Ds3iElectPathThresholdsPane = new CSHelpID("Ds3iElectPathThresholdsPane");

  // SDH cards

  // generic to E3 SDH Threshold
  @DocHelp public static final CSHelpID E3SdhPmThresholdsPane = new CSHelpID("E3SdhPmThresholdsPane", 2);

  // generic for most Electrical Cards DS3 like DS3_3 and DS3_84
  @DocHelp public static final CSHelpID Ds3iPBitThresholdsPane = new CSHelpID("Ds3iElectPathThresholdsPane");

  /**
   * As with the P-bit field above, this builds a new object keyed Ds3iElectPathThresholdsPane
   * instead of aliasing the field at that name. Both threshold panes resolve to the same key but
   * are distinct references.
   */
  @DocHelp public static final CSHelpID Ds3iCPBitThresholdsPane = new CSHelpID("Ds3iElectPathThresholdsPane");

  /**
   * This alias shares the TdmLineMaintenancePane object for DS3i line maintenance.
   */
  @DocHelp public static final CSHelpID Ds3iLineMaintenancePane = CSHelpConst.TdmLineMaintenancePane;

  // generic for most Electrical Cards DS3XM like DS3XM_6 and DS3XM_12
  @DocHelp public static final CSHelpID Ds3xmLineProvPane        = new CSHelpID("Ds3xmLineProvPane", 1);

  /**
   * The DS3XM keys pass the integer 1, matching the DS3XM line provisioning field above.
   */
  @DocHelp public static final CSHelpID Ds3xmLineThresholdsPane      = new CSHelpID("Ds3xmLineThresholdsPane", 1);

  public static final CSHelpID Ds3xmElectPathThresholdsPane = new CSHelpID("Ds3xmElectPathThresholdsPane", 1);

  /**
   * The DS1 line maintenance key for DS3XM is specific to that card and is not an alias to
   * TdmLineMaintenancePane.
   */
  @DocHelp public static final CSHelpID Ds3xmDs1LineMaintenancePane = new CSHelpID("Ds3xmDs1LineMaintenancePane", 1);

  /**
   * The DS3XM line maintenance also has its own key, separate from the shared TDM line maintenance
   * object.
   */
  @DocHelp public static final CSHelpID Ds3xmLineMaintenancePane = new CSHelpID("Ds3xmLineMaintenancePane", 1);

  // generic for most Electrical Cards DS3XM like DS3XM_6 and DS3XM_12
  @DocHelp public static final CSHelpID Ds3xm12BfdlPmPane        = new CSHelpID("Ds3xm12BfdlPmPane", 1);
  /**
   * The DS3XM-12 card maintenance key passes 1, like the BFDL PM key above it.
   */
  @DocHelp public static final CSHelpID Ds3xm12CardMtcPane       = new CSHelpID("Ds3xm12CardMtcPane", 1);
  /**
   * The DS1 line provisioning key for DS3XM-12 is separate from the generic Ds1LineProvPane.
   */
  @DocHelp public static final CSHelpID Ds3xm12Ds1LineProvPane   = new CSHelpID("Ds3xm12Ds1LineProvPane", 1);

  /**
   * The conditions text restricts the pane to one card, but the constant is built unconditionally.
   * The integer 1 matches the other DS3XM keys.
   */
  @DocHelp
  (
          release       = "CUNCTATOR",
          feature       = "Display help button for Maintenance --> BERT pane in DS3xm12 card",
          contact       = "Ravi Kumar(rkumar)",
          platforms     = "15454",
          location      = "Ds3xm12 Card View --> Maintenance Tab --> BERT Pane",
          edcs          = "EDCS-569346",
          conditions    = "Only for Ds3xm12 card."
  )
  public static final CSHelpID Ds3xmDs3BertPane     = new CSHelpID("Ds3xmDs3BertPane", 1);

  // AIC
  @DocHelp public static final CSHelpID AicEnvAlarmProvPane        = new CSHelpID("AicEnvAlarmProvPane");

  /**
   * The AIC environmental control key is separate from the environmental alarm key above it.
   */
  @DocHelp public static final CSHelpID AicEnvControlProvPane      = new CSHelpID("AicEnvControlProvPane");

  /**
   * The orderwire provisioning key for AIC is distinct from the 600 OrderwireProvPane declared
   * later.
   */
  @DocHelp public static final CSHelpID AicProvOrderwirePane       = new CSHelpID("AicProvOrderwirePane");

  /**
   * The overhead termination key is an AIC-specific standalone constant.
   */
  @DocHelp public static final CSHelpID AicOhTermPane              = new CSHelpID("AicOhTermPane");

  // AIC
  @DocHelp public static final CSHelpID AicEnvAlarmMaintPane        = new CSHelpID("AicEnvAlarmMaintPane");

  /**
   * The AIC maintenance keys for environmental control and alarm are distinct from their
   * provisioning counterparts above.
   */
  @DocHelp public static final CSHelpID AicEnvControlMaintPane      = new CSHelpID("AicEnvControlMaintPane");

  // Node->Provisioning->Alarm Interface Controllers for 15454
  @DocHelp public static final CSHelpID AiciCardPane = new CSHelpID("AiciCardPane");

  // User Defined Alarm Support
  @DocHelp(
          release       = "CUNCTATOR",
          feature       = "Display help button for User Defined Alarm Panes",
          contact       = "Lena Ford(lford)",
          platforms     = "15454,15310MA,15310CL,15600",
          location      = "For 15454 AIC/AICI Card View --> Provisioning Tab --> User Defined Alarms Tab" +
                           " For 15310CL CTX Card View --> Provisioning Tab --> User Defined Alarms Tab" +
                           " For 15310MA and 15600 Node Provisioning Tab --> User Defined Alarms Tab",
          edcs          = "CSCsj18299"
  )
  public static final CSHelpID UserDefinedAlarmPane      = new CSHelpID("UserDefinedAlarmPane");

  // generic for most Electrical Cards for OPT AMP/BST like OPT-AMP-L and OPT-BST
  @DocHelp public static final CSHelpID AmpliOTSParametersProvPane = new CSHelpID("AmpliOTSParametersProvPane");

  /**
   * The optical threshold key for amplifiers is separate from the generic optical threshold key
   * that follows.
   */
  @DocHelp public static final CSHelpID AmpliOpticalThresholdProvPane      = new CSHelpID("AmpliOpticalThresholdProvPane");

  /**
   * The generic optical threshold key is independent of the WXC and SMR threshold keys declared
   * later.
   */
  @DocHelp public static final CSHelpID OpticalThresholdProvPane    = new CSHelpID("OpticalThresholdProvPane");

  public static final CSHelpID OscThresholdProvPane = new CSHelpID("OscThresholdProvPane");

  // generic for most Electrical Cards for OPT AMP/BST like OPT-AMP-17-C
  @DocHelp public static final CSHelpID AmpliOTSAmpliParametersProvPane = new CSHelpID("AmpliOTSAmpliParametersProvPane");

  // OPT BST EF, AMP/BST
  @DocHelp public static final CSHelpID AmpliferInfoPane                = new CSHelpID("AmpliferInfoPane");

  // AMP/BST card
  @DocHelp public static final CSHelpID AmpliAlsPane                    = new CSHelpID("AmpliAlsPane");

  // OPT AMP/BST card
  @DocHelp public static final CSHelpID AmpliPmPane                    = new CSHelpID("AmpliPmPane");

  // MXP/TXP Client DWDM Line PM Threshold Settings SONET
  @DocHelp public static final CSHelpID MuxDmuxLineThresholdProvPane = new CSHelpID("MuxDmuxLineThresholdProvPane");

  // MXP/TXP Client DWDM Line PM Threshold Settings ETHERNET
  @DocHelp public static final CSHelpID MuxDmuxAmpliLineThresholdProvPane   = new CSHelpID("MuxDmuxAmpliLineThresholdProvPane");

  /**
   * Several attributes here are empty strings. The annotation is still attached, and the field is
   * built with the plain one-argument constructor.
   */
  @DocHelp(
   	    	 release       = "Badger, R9.0",
   		     feature       = "OPT_RAMP_C",
   		     contact       = "Oscar Hill (ohill)",
   		     platforms     = "15454DWDM",
   		     location      = "Shelf View > OPT_RAMP_C View > Provisioning > Opt.Raman.Line",
   		     edcs          = "",
   		     conditions    = ""
  		)
  public static final CSHelpID RamanAmpliOTSParametersProvPane = new CSHelpID("RamanAmpliOTSParametersProvPane");
  /**
   * The Raman installation maintenance key is separate from the Raman OTS provisioning key above.
   */
  @DocHelp(
	       release       = "Badger, R9.0",
		   feature       = "OPT_RAMP_C",
		   contact       = "Oscar Hill (ohill)",
		   platforms     = "15454DWDM",
		   location      = "Shelf View > OPT_RAMP_C View > Maintenance > Installation",
		   edcs          = "",
		   conditions    = ""
	   )
  public static final CSHelpID RamanInstallationMaintPane = new CSHelpID("RamanInstallationMaintPane");

  // generic for MXP and TXP Cards (SONET and Ethernet based)
  @DocHelp public static final CSHelpID MuxDmuxOCHParametersProvPane = new CSHelpID("MuxDmuxOCHParametersProvPane");
  /**
   * The MXP/TXP OMS key is part of a set of OCH, OMS and OTS provisioning keys, each a separate
   * object.
   */
  @DocHelp public static final CSHelpID MuxDmuxOMSParametersProvPane = new CSHelpID("MuxDmuxOMSParametersProvPane");
  /**
   * The OTS provisioning key has its own target, independent of the OADM OTS key further down.
   */
  @DocHelp public static final CSHelpID MuxDmuxOTSParametersProvPane = new CSHelpID("MuxDmuxOTSParametersProvPane");
  /**
   * The inventory key for MXP/TXP is distinct from the generic CardInventoryPane and
   * OadmInventoryPane.
   */
  @DocHelp public static final CSHelpID MuxDmuxInventoryPane         = new CSHelpID("MuxDmuxInventoryPane");

  /**
   * The OCH PM key for MXP/TXP is separate from the OADM and WXC PM keys.
   */
  @DocHelp public static final CSHelpID MuxDmuxOCHPmPane             = new CSHelpID("MuxDmuxOCHPmPane");
  /**
   * This OTS PM key is distinct from OadmOTSPmPane and WxcOTSPmPane.
   */
  @DocHelp public static final CSHelpID MuxDmuxOTSPmPane             = new CSHelpID("MuxDmuxOTSPmPane");

  // dwdm dci cards
  @DocHelp public static final CSHelpID MuxDmuxChannelThresholdProvPane    = new CSHelpID("MuxDmuxChannelThresholdProvPane");
  /**
   * The band threshold key sits beside the channel threshold key, and each points to its own page.
   */
  @DocHelp public static final CSHelpID MuxDmuxBandThresholdProvPane       = new CSHelpID("MuxDmuxBandThresholdProvPane");
  /**
   * The DCI maintenance key is separate from the OCH maintenance key below it.
   */
  @DocHelp public static final CSHelpID MuxDmuxMaintenancePane              = new CSHelpID("MuxDmuxMaintenancePane");
  /**
   * The OCH maintenance key for DCI cards is standalone.
   */
  @DocHelp public static final CSHelpID MuxDmuxOchMaintenancePane           = new CSHelpID("MuxDmuxOchMaintenancePane");

  // generic for all WDM Cards like OADM and AD_*
  @DocHelp public static final CSHelpID OadmOCHParametersProvPane  = new CSHelpID("OadmOCHParametersProvPane");
  /**
   * The OADM OMS parameters key is separate from the MXP/TXP equivalent.
   */
  @DocHelp public static final CSHelpID OadmOMSParametersProvPane  = new CSHelpID("OadmOMSParametersProvPane");
  /**
   * The OADM OTS parameters key has its own object.
   */
  @DocHelp public static final CSHelpID OadmOTSParametersProvPane  = new CSHelpID("OadmOTSParametersProvPane");

  /**
   * The OADM line threshold key is a separate constant from the band and channel keys.
   */
  @DocHelp public static final CSHelpID OadmLineThresholdProvPane   = new CSHelpID("OadmLineThresholdProvPane");
  /**
   * The band thresholds have their own target.
   */
  @DocHelp public static final CSHelpID OadmBandThresholdProvPane   = new CSHelpID("OadmBandThresholdProvPane");
  /**
   * The channel threshold key completes the three OADM threshold keys.
   */
  @DocHelp public static final CSHelpID OadmChannelThresholdProvPane= new CSHelpID("OadmChannelThresholdProvPane");

  /**
   * The OADM inventory key is separate from the other inventory keys.
   */
  @DocHelp public static final CSHelpID OadmInventoryPane          = new CSHelpID("OadmInventoryPane");

  /**
   * The OADM PM keys come in OTS, OMS and OCH variants, each its own object.
   */
  @DocHelp public static final CSHelpID OadmOTSPmPane              = new CSHelpID("OadmOTSPmPane");
  /**
   * The OMS PM key is standalone.
   */
  @DocHelp public static final CSHelpID OadmOMSPmPane              = new CSHelpID("OadmOMSPmPane");
  /**
   * The OCH PM key is standalone.
   */
  @DocHelp public static final CSHelpID OadmOCHPmPane              = new CSHelpID("OadmOCHPmPane");

  // generic for all OSCM like OSCM and OSC-CSM
  @DocHelp public static final CSHelpID OscOTSProvPane             = new CSHelpID("OscOTSProvPane");

  /**
   * This field builds a new object with the key OscmPmThresholdsPane rather than a key matching
   * its name. The next two fields do the same, giving three distinct objects that share one key.
   */
  @DocHelp public static final CSHelpID OscmLinePmThresholdsPane = new CSHelpID("OscmPmThresholdsPane");

  /**
   * This is the section-level twin of the line field above, with the same key and a different
   * reference.
   */
  @DocHelp public static final CSHelpID OscmOcSectionPmThresholdsPane = new CSHelpID("OscmPmThresholdsPane");

  /**
   * The high-order path twin repeats the OscmPmThresholdsPane key. `==` between any two of these
   * three fields is false.
   */
  @DocHelp public static final CSHelpID OscmHoPathPmThresholdsPane = new CSHelpID("OscmPmThresholdsPane");

  /**
   * The OSCM line provisioning key is standalone.
   */
  @DocHelp public static final CSHelpID OscmOcLineProvPane   = new CSHelpID("OscmOcLineProvPane");

  /**
   * The OSCM ALS maintenance key is distinct from AmpliAlsPane and DwdmLineAlsPane.
   */
  @DocHelp public static final CSHelpID OscmMaintAlsPane   = new CSHelpID("OscmMaintAlsPane");

  /**
   * The loopback key has no card prefix. It is still a separate constant.
   */
  @DocHelp public static final CSHelpID LoopBackPane = new CSHelpID("LoopBackPane");

  /**
   * The OSCM OC PM key is separate from the OTS performance key that follows.
   */
  @DocHelp public static final CSHelpID OscmOcPmPane  = new CSHelpID("OscmOcPmPane");

  /**
   * The OTS performance key for OSCM is standalone.
   */
  @DocHelp public static final CSHelpID OscmOTSPerfPane  = new CSHelpID("OscmOTSPerfPane");

  /**
   * This alias points at TdmLineProvPane, declared in the electrical section, so STM1E12 line
   * provisioning shares the TDM line provisioning help.
   */
  @DocHelp public static final CSHelpID STM1E12LineProvPane = CSHelpConst.TdmLineProvPane;

  /**
   * This is another alias to TdmLineProvPane. Both STM1E12 line fields resolve to that single
   * object.
   */
  @DocHelp public static final CSHelpID STM1E12E4LineProvPane = CSHelpConst.TdmLineProvPane;

  /**
   * The port provisioning key passes the integer 2. The same value appears on the E1 and E3 keys
   * below, while the DS groups above pass 1.
   */
  @DocHelp public static final CSHelpID STM1E12PortProvPane = new CSHelpID("STM1E12PortProvPane", 2);

  /**
   * This alias shares the TdmHoProvPane object for STM1E12 high-order provisioning.
   */
  @DocHelp public static final CSHelpID STM1E12HoProvPane = CSHelpConst.TdmHoProvPane;

  /**
   * This is one of the six SDH threshold aliases to TdmPmThresholdsPane declared here.
   */
  @DocHelp public static final CSHelpID STM1E12PathPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * This alias for multiplex-section thresholds resolves to TdmPmThresholdsPane.
   */
  @DocHelp public static final CSHelpID STM1E12MSPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * This alias for regenerator-section thresholds resolves to TdmPmThresholdsPane.
   */
  @DocHelp public static final CSHelpID STM1E12RSPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * The E4 multiplex-section alias shares the same TDM threshold object.
   */
  @DocHelp public static final CSHelpID E4MSPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * The E4 regenerator-section alias also shares the same object.
   */
  @DocHelp public static final CSHelpID E4RSPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * The E4 path alias completes the set of nine fields that share TdmPmThresholdsPane.
   */
  @DocHelp public static final CSHelpID E4PathPmThresholdsPane = CSHelpConst.TdmPmThresholdsPane;

  /**
   * This alias reuses the TdmPmPane object for STM1E12 PM.
   */
  @DocHelp public static final CSHelpID STM1E12PmPane = CSHelpConst.TdmPmPane;

  /**
   * The E3 line provisioning key passes the integer 2, like the other E3 keys.
   */
  @DocHelp public static final CSHelpID E3LineProvPane         = new CSHelpID("E3LineProvPane", 2);

  /**
   * The E3 line thresholds use their own key and the integer 2.
   */
  @DocHelp public static final CSHelpID E3LineThresholdsPane   = new CSHelpID("E3LineThresholdsPane", 2);

  /**
   * The E3 path thresholds are separate from the line thresholds.
   */
  @DocHelp public static final CSHelpID E3PathThresholdsPane   = new CSHelpID("E3PathThresholdsPane", 2);

  /**
   * The E3 line maintenance key is its own key, not an alias to TdmLineMaintenancePane.
   */
  @DocHelp public static final CSHelpID E3LineMaintenancePane  = new CSHelpID("E3LineMaintenancePane", 2);

  /**
   * This alias to Ds123PmPane is shared with the DS PM help.
   */
  @DocHelp public static final CSHelpID E13PmPane = CSHelpConst.Ds123PmPane;

  /**
   * The E1 keys all pass the integer 2.
   */
  @DocHelp public static final CSHelpID E1LineProvPane        = new CSHelpID("E1LineProvPane", 2);

  /**
   * The E1 PM thresholds key is standalone.
   */
  @DocHelp public static final CSHelpID E1PmThresholdsPane    = new CSHelpID("E1PmThresholdsPane", 2);

  /**
   * The E1 path thresholds are separate from the PM thresholds.
   */
  @DocHelp public static final CSHelpID E1PathThresholdsPane  = new CSHelpID("E1PathThresholdsPane", 2);

  /**
   * The E1 line maintenance key is card-specific rather than an alias.
   */
  @DocHelp public static final CSHelpID E1LineMaintenancePane = new CSHelpID("E1LineMaintenancePane", 2);

  /**
   * This is another alias to Ds123PmPane, so E1 PM and E3 PM help share one object.
   */
  @DocHelp public static final CSHelpID E142PmPane = CSHelpConst.Ds123PmPane;

  // ONS 15454 DWDM Cards
  @DocHelp public static final CSHelpID DwdmCardProvPane  					= new CSHelpID("DwdmCardProvPane");
  
  /**
   * The DWDM SONET payload line key is standalone.
   */
  @DocHelp public static final CSHelpID DwdmSonetPayloadLineProvPane  		= new CSHelpID("DwdmSonetPayloadLineProvPane");
		  
  /**
   * The section trace key is separate from the later DwdmPathTraceProvPane.
   */
  @DocHelp public static final CSHelpID DwdmSectionTraceProvPane = new CSHelpID("DwdmSectionTraceProvPane");
  
  /**
   * The G.709 line provisioning key is a plain constant.
   */
  @DocHelp public static final CSHelpID DwdmG709LineProvPane = new CSHelpID("DwdmG709LineProvPane");

  /**
   * The OTN threshold key is separate from the FEC threshold key.
   */
  @DocHelp public static final CSHelpID OtnThresholdProvPane  				= new CSHelpID("OtnThresholdProvPane"); 

  /**
   * The FEC threshold key has its own target.
   */
  @DocHelp public static final CSHelpID FECThresholdProvPane  				= new CSHelpID("FECThresholdProvPane");

  /**
   * The TTI provisioning key is standalone.
   */
  @DocHelp public static final CSHelpID DwdmTTIProvPane = new CSHelpID("DwdmTTIProvPane");

  /**
   * The node setup wizard key sits in the DWDM card group by position only.
   */
  @DocHelp public static final CSHelpID NodeSetupWizard 						= new CSHelpID("NodeSetupWizard");

  /**
   * The DWDM line key is separate from the trunk wavelength key.
   */
  @DocHelp public static final CSHelpID DwdmLinePane          				= new CSHelpID("DwdmLinePane");

  /**
   * The trunk wavelength key is standalone.
   */
  @DocHelp public static final CSHelpID DwdmTrkWlPane          		= new CSHelpID("DwdmTrkWlPane");

  /**
   * The high-density GigE line key for DWDM is distinct from HdGePortProvPane.
   */
  @DocHelp public static final CSHelpID DwdmHdgeLineProvPane 				= new CSHelpID("DwdmHdgeLineProvPane");

  /**
   * This field builds a new object keyed DwdmLineThresholdPane. The next two fields reuse that
   * string, giving three distinct objects with one key and no field named after it.
   */
  @DocHelp public static final CSHelpID DwdmTdmLinePmThrPane                = new CSHelpID("DwdmLineThresholdPane");

  /**
   * The section thresholds repeat the DwdmLineThresholdPane key with a separate object.
   */
  @DocHelp public static final CSHelpID DwdmTdmSectionPmThrPane             = new CSHelpID("DwdmLineThresholdPane");

  /**
   * The far-end thresholds repeat the same key. All three DWDM threshold fields share the key but
   * not the reference.
   */
  @DocHelp public static final CSHelpID DwdmTdmFEPmThrPane			= new CSHelpID("DwdmLineThresholdPane");

  /**
   * The DWDM line maintenance key is separate from the shared TDM line maintenance object.
   */
  @DocHelp public static final CSHelpID DwdmLineMaintenancePane = new CSHelpID("DwdmLineMaintenancePane");

  /**
   * The DWDM ALS key is standalone.
   */
  @DocHelp public static final CSHelpID DwdmLineAlsPane = new CSHelpID("DwdmLineAlsPane");

  /**
   * The DWDM info maintenance key is distinct from TdmInfoMaintenancePane.
   */
  @DocHelp public static final CSHelpID DwdmInfoMaintenancePane = new CSHelpID("DwdmInfoMaintenancePane");

  // Card View tab maintenance
  @DocHelp public static final CSHelpID MaintDwdmPwrMonitoring = new CSHelpID("MaintDwdmPwrMonitoring");

  /**
   * The generic card inventory key is separate from the OADM, MXP/TXP and WXC inventory keys.
   */
  @DocHelp public static final CSHelpID CardInventoryPane = new CSHelpID("CardInventoryPane");

  /**
   * The DWDM TDM PM key is distinct from TdmPmPane.
   */
  @DocHelp public static final CSHelpID DwdmTdmPmPane = new CSHelpID("DwdmTdmPmPane");

  /**
   * The OTN PM key is standalone.
   */
  @DocHelp public static final CSHelpID OtnPmPane = new CSHelpID("OtnPmPane");
  
  /**
   * The FEC PM key is separate from the FEC threshold key.
   */
  @DocHelp public static final CSHelpID FECPmPane = new CSHelpID("FECPmPane");

  // Brocade FC_MR cards
  @DocHelp public static final CSHelpID FcmrPortProvPane = new CSHelpID("FcmrPortProvPane");
  
  /**
   * The FC_MR distance extension key has its own target.
   */
  @DocHelp public static final CSHelpID FcmrPortDistExtensionPane    = new CSHelpID("FcmrPortDistExtensionPane");
  
  /**
   * The enhanced FC/FICON key is standalone.
   */
  @DocHelp public static final CSHelpID FcmrPortEnhancedFCFiconPane = new CSHelpID("FcmrPortEnhancedFCFiconPane");
  
  /**
   * The FC_MR card provisioning key is separate from the port-level keys.
   */
  @DocHelp public static final CSHelpID FcmrCardProvPane = new CSHelpID("FcmrCardProvPane");

  /**
   * This alias shares the TdmLineMaintenancePane object for FC_MR line maintenance.
   */
  @DocHelp public static final CSHelpID FcmrLineMaintPane = CSHelpConst.TdmLineMaintenancePane;

  // the RMON tabs
  @DocHelp public static final CSHelpID RmonPmStatPane = new CSHelpID("RmonPmStatPane");

  /**
   * The RMON history key is separate from the statistics and utilisation keys.
   */
  @DocHelp public static final CSHelpID RmonPmHistPane = new CSHelpID("RmonPmHistPane");

  /**
   * The utilisation key is standalone.
   */
  @DocHelp public static final CSHelpID RmonPmUtilPane = new CSHelpID("RmonPmUtilPane");

   /**
    * The RMON threshold key is its own object.
    */
   @DocHelp public static final CSHelpID RmonThresholdPane = new CSHelpID("RmonThresholdPane");

  // Optical statistics tabs
  @DocHelp public static final CSHelpID OpticsPmStatPane = new CSHelpID("OpticsPmStatPane");

  /**
   * The optics history key is separate from the optics statistics key above.
   */
  @DocHelp public static final CSHelpID OpticsPmHistPane = new CSHelpID("OpticsPmHistPane");

  // ML cards

  @DocHelp public static final CSHelpID ML2MapEtherPortProvPane    = new CSHelpID("ML2MapEtherPortProvPane");

  /**
   * The ML2 POS port provisioning key is distinct from ML2PosPortInfoPane.
   */
  @DocHelp public static final CSHelpID ML2PosPortProvPane         = new CSHelpID("ML2PosPortProvPane");

  /**
   * The POS port usage key for ML2 is separate from the CE-MR and ML-MR usage keys below.
   */
  @DocHelp public static final CSHelpID ML2PosPortUsagePane         = new CSHelpID("ML2PosPortUsagePane");

  /**
   * This alias shares the TdmLineMaintenancePane object for ML2 line maintenance.
   */
  @DocHelp public static final CSHelpID ML2LineMaintPane          = CSHelpConst.TdmLineMaintenancePane;

  /**
   * The CE-MR usage key uses the one-argument constructor. Its attribute text records the location
   * only.
   */
  @DocHelp(
          release = "Conqueror, R8.0",
          feature = "CE2",
          contact = "Leo Park (lpark), Dana West(dwest)",
          platforms = "15454, 15454SDH, 15310MA, 15310CL",
          location = "Shelf View > Ethernet > CE-MR-10 > Card View",
          edcs    = "EDCS-473467",
          conditions = ""
      )
  public static final CSHelpID CEMRPosPortUsagePane         = new CSHelpID("CEMRPosPortUsagePane");
  /**
   * This CE-MR card key passes the integer 1, while the CE-MR usage key above does not.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
          feature = "CE2",
          contact = "Leo Park (lpark), Dana West(dwest)",
          platforms = "15310MA, 15310CL",
          location = "Shelf View > Ethernet > CE-MR-6 > Card View",
          edcs    = "EDCS-473467",
          conditions = ""
  )
  public static final CSHelpID CEMRCardProvPane         = new CSHelpID("CEMRCardProvPane", 1);
  /**
   * The ML-MR usage key is standalone. This annotation omits the attribute for the tracking
   * reference that other entries include.
   */
  @DocHelp(
          release = "BADGER",
          feature = "ML2",
          contact = "nshaw",
          platforms = "15454",
          location = "Card View > ML-MR-10 > Maintenance > STS/VT Allocation",
          conditions = ""
      )
  public static final CSHelpID MLMRPosPortUsagePane         = new CSHelpID("MLMRPosPortUsagePane");
  
  /**
   * The ML2 GigE port key is separate from the Ethernet port key.
   */
  @DocHelp public static final CSHelpID ML2MapGigEPortProvPane     = new CSHelpID("ML2MapGigEPortProvPane");

  /**
   * The ML2 Lx keys pass the integer 1.
   */
  @DocHelp public static final CSHelpID ML2LxEtherPortProvPane     = new CSHelpID("ML2LxEtherPortProvPane", 1);
  /**
   * The Lx POS port key also passes 1.
   */
  @DocHelp public static final CSHelpID ML2LxPosPortProvPane       = new CSHelpID("ML2LxPosPortProvPane", 1);
  /**
   * The ML2 protection key uses the one-argument constructor.
   */
  @DocHelp(
          release = "Conqueror, R8.0",
          feature = "ML2-Lite",
          contact = "Leo Park (lpark), Dana West(dwest)",
          platforms = "15454, 15454SDH",
          location = "Shelf View > Ethernet > ML-MR-10 > Card View",
          edcs    = "EDCS-496201",
          conditions = ""
  )
  public static final CSHelpID ML2ProtectionPane    = new CSHelpID("ML2ProtectionPane");

  // ASAP cards

  @DocHelp public static final CSHelpID AsapEtherPortProvPane   = new CSHelpID("AsapEtherPortProvPane", 1);

  /**
   * The ASAP port keys pass 1.
   */
  @DocHelp public static final CSHelpID AsapPosPortProvPane     = new CSHelpID("AsapPosPortProvPane", 1);

  /**
   * This alias shares the TdmLineMaintenancePane object for ASAP Ethernet line maintenance.
   */
  @DocHelp public static final CSHelpID AsapEtherLineMaintPane = CSHelpConst.TdmLineMaintenancePane;

  // XTC cards
  @DocHelp public static final CSHelpID XtcEnvAlarmProvPane        = new CSHelpID("XtcEnvAlarmProvPane", 1);

  /**
   * The XTC keys all pass the integer 1.
   */
  @DocHelp public static final CSHelpID XtcEnvControlProvPane      = new CSHelpID("XtcEnvControlProvPane", 1);

  /**
   * The XTC alarm maintenance key is separate from alarm provisioning.
   */
  @DocHelp public static final CSHelpID XtcEnvAlarmMaintPane        = new CSHelpID("XtcEnvAlarmMaintPane", 1);

  /**
   * The XTC control maintenance key is standalone.
   */
  @DocHelp public static final CSHelpID XtcEnvControlMaintPane      = new CSHelpID("XtcEnvControlMaintPane", 1);

  /**
   * The XTC DS1 line provisioning key is separate from the generic DS1 key.
   */
  @DocHelp public static final CSHelpID XtcDs1LineProvPane   = new CSHelpID("XtcDs1LineProvPane", 1);
  /**
   * The XTC DS1 thresholds have their own key.
   */
  @DocHelp public static final CSHelpID XtcDs1LineThresholdsPane  = new CSHelpID("XtcDs1LineThresholdsPane", 1);
  /**
   * The XTC DS1 electrical path key is standalone.
   */
  @DocHelp public static final CSHelpID XtcDs1ElectPathThresholdsPane = new CSHelpID("XtcDs1ElectPathThresholdsPane", 1);

  /**
   * The XTC DS3 line provisioning key is separate from the generic DS3 key.
   */
  @DocHelp public static final CSHelpID XtcDs3LineProvPane   = new CSHelpID("XtcDs3LineProvPane", 1);
  /**
   * The XTC DS3 thresholds have their own key.
   */
  @DocHelp public static final CSHelpID XtcDs3LineThresholdsPane  = new CSHelpID("XtcDs3LineThresholdsPane", 1);

  // WBE cards
  @DocHelp public static final CSHelpID WbePortProvPane  = new CSHelpID("WbePortProvPane", 1);

  /**
   * The DS3 BERT key for WBE passes 1. The conditions text limits it to WBE cards, but the
   * constant is always created.
   */
  @DocHelp(
		  release = "BADGER",
          feature = "Display help button for Maintenance --> BERT ---> DS3",
	  contact = "Ravi Kumar(rkumar)",
		  platforms = "15310MA",
		  location = "Card View --> Maintenance Tab --> BERT Pane",
		  edcs = "EDCS-530281",
		  conditions = "Only for WBE cards."
  )
  public static final CSHelpID WbeDs3BertPane = new CSHelpID("WbeDs3BertPane", 1);

	  /**
	   * The DS1 BERT key for WBE passes 1, matching its DS3 counterpart.
	   */
	  @DocHelp(
            release = "BADGER",
            feature = "Display help button for Maintenance --> BERT ---> DS1",
	      contact = "Ravi Kumar(rkumar)",
            platforms = "15310MA",
		  location = "Card View --> Maintenance Tab --> BERT Pane",
		  edcs = "EDCS-530281",
		  conditions = "Only for WBE cards."
  )
	  
  public static final CSHelpID WbeDs1BertPane = new CSHelpID("WbeDs1BertPane", 1);
  
  //Help tags for BBE cards
  @DocHelp(
    	  release = "",
          feature = "",
          contact = "Omar K(omark)",
          platforms = "15454, 15310 MA, 15310MASDH",
          location  = "Node View -> Wbe Card View -> Provisioning -> Broadband Ports",
          edcs    = "",
          conditions = ""
         )
     public static final CSHelpID BbePortProvPane = new CSHelpID("BbePortProvPane");

  // PPM
  @DocHelp public static final CSHelpID PpmPortPane = new CSHelpID("PpmPortPane", 1);

  // CTX cards
  @DocHelp public static final CSHelpID CtxEnvAlarmProvPane        = new CSHelpID("CtxEnvAlarmProvPane", 1);

  /**
   * The CTX keys pass the integer 1.
   */
  @DocHelp public static final CSHelpID CtxEnvControlProvPane      = new CSHelpID("CtxEnvControlProvPane", 1);

  /**
   * The CTX alarm maintenance key is standalone.
   */
  @DocHelp public static final CSHelpID CtxEnvAlarmMaintPane        = new CSHelpID("CtxEnvAlarmMaintPane", 1);

  /**
   * The CTX control maintenance key has its own target.
   */
  @DocHelp public static final CSHelpID CtxEnvControlMaintPane      = new CSHelpID("CtxEnvControlMaintPane", 1);

  /**
   * The CTX DS1 line provisioning key is separate from the generic DS1 key.
   */
  @DocHelp public static final CSHelpID CtxDs1LineProvPane   = new CSHelpID("CtxDs1LineProvPane", 1);
  /**
   * The CTX DS1 thresholds have their own key.
   */
  @DocHelp public static final CSHelpID CtxDs1LineThresholdsPane  = new CSHelpID("CtxDs1LineThresholdsPane", 1);
  /**
   * The CTX DS1 path key is standalone.
   */
  @DocHelp public static final CSHelpID CtxDs1ElectPathThresholdsPane = new CSHelpID("CtxDs1ElectPathThresholdsPane", 1);
  /**
   * This CTX DS3E line provisioning key uses the one-argument constructor, whereas the CTX DS3E
   * threshold keys below pass 1.
   */
  @DocHelp(
          release = "",
          feature = "",
          contact = "Omar K(omark)",
          platforms = "15454, 15310 MA, 15310MASDH",
          location  = "",
          edcs    = "",
          conditions = ""
         )
  public static final CSHelpID CtxDs3eLineProvPane   = new CSHelpID("CtxDs3eLineProvPane");
  /**
   * The CTX DS3E thresholds pass 1.
   */
  @DocHelp public static final CSHelpID CtxDs3eLineThresholdsPane  = new CSHelpID("CtxDs3eLineThresholdsPane", 1);
  /**
   * The CTX DS3E electrical path key passes 1.
   */
  @DocHelp public static final CSHelpID CtxDs3eElectPathThresholdsPane = new CSHelpID("CtxDs3eElectPathThresholdsPane", 1);

  // VT IPPM containing card - 15310MA
  @DocHelp(
          release = "",
          feature = "",
          contact = "Omar K(omark)",
          platforms = "15310 MA, 15310MASDH",
          location  =  "15310MA - Node View -> CTX Card View -> Provisioning -> Optical -> VT" +
                       "15310MA SDH - Node View -> CTX Card View -> Provisioning -> Optical -> VC3/VC12",
          conditions = "Card should support Vt IPPM"
         )
  public static final CSHelpID TdmVtIppmProvPane        = new CSHelpID("TdmVtIppmProvPane");

  // 600 base units

  @DocHelp public static final CSHelpID OrderwireProvPane       = new CSHelpID("OrderwireProvPane", 1);

  // 600 base units orator
  @DocHelp public static final CSHelpID EnvAlarmProvPane600        = new CSHelpID("EnvAlarmProvPane600", 1);

  /**
   * The 600 environmental keys pass 1.
   */
  @DocHelp public static final CSHelpID EnvControlProvPane600      = new CSHelpID("EnvControlProvPane600", 1);

  /**
   * The 600 alarm maintenance key is separate from alarm provisioning.
   */
  @DocHelp public static final CSHelpID EnvAlarmMaintPane600        = new CSHelpID("EnvAlarmMaintPane600", 1);

  /**
   * The 600 control maintenance key has its own target.
   */
  @DocHelp public static final CSHelpID EnvControlMaintPane600      = new CSHelpID("EnvControlMaintPane600", 1);

  /**
   * The OSI keys use the one-argument constructor.
   */
  @DocHelp public static final CSHelpID OsiMainPane = new CSHelpID("OsiMainPane");

  /**
   * The TARP config key is standalone.
   */
  @DocHelp public static final CSHelpID OsiTarpConfigPane = new CSHelpID("OsiTarpConfigPane");

  /**
   * The TARP TDC key is distinct from SmpOsiTDCPane.
   */
  @DocHelp public static final CSHelpID OsiTarpTDCPane = new CSHelpID("OsiTarpTDCPane");

  /**
   * The TARP MAT key has its own target.
   */
  @DocHelp public static final CSHelpID OsiTarpMATPane = new CSHelpID("OsiTarpMATPane");

  /**
   * The OSI router setup key is separate from the router subnet key.
   */
  @DocHelp public static final CSHelpID OsiRouterSetupPane = new CSHelpID("OsiRouterSetupPane");

  /**
   * The router subnet key is standalone.
   */
  @DocHelp public static final CSHelpID OsiRouterSubnetPane = new CSHelpID("OsiRouterSubnetPane");

  /**
   * The GRE tunnel key has its own target.
   */
  @DocHelp public static final CSHelpID OsiGreTunnelPane = new CSHelpID("OsiGreTunnelPane");

  /**
   * The RAN service line key is standalone.
   */
  @DocHelp public static final CSHelpID RanSvcLineProvPane = new CSHelpID("RanSvcLineProvPane");

  /**
   * The OSI IS RIB maintenance key is separate from the ES RIB key.
   */
  @DocHelp public static final CSHelpID SmpOsiISRIBPane          = new CSHelpID("SmpOsiISRIBPane");

  /**
   * The ES RIB key has its own target.
   */
  @DocHelp public static final CSHelpID SmpOsiESRIBPane          = new CSHelpID("SmpOsiESRIBPane");

  /**
   * The OSI TDC maintenance key is distinct from OsiTarpTDCPane.
   */
  @DocHelp public static final CSHelpID SmpOsiTDCPane          = new CSHelpID("SmpOsiTDCPane");

  /**
   * The stored key is FunctionalView, which does not match the upper-case field name. Anything
   * matching by key must use that exact string.
   */
  @DocHelp(
		  release = "CUNCTATOR",
		  feature  = "Display help Menu and Menu Item Functional View on the Frame Dwdm Functional View Help --> Functional View",
		  contact  = "Oscar Hill (ohill)",
		  platforms= "15454 MSTP",
		  location = "Shelf View --> Provisioning --> WDM-ANS --> Internal Patchcords --> Functional View... --> Help --> Functional View",
		  edcs = "EDCS-586186",
		  conditions = "")
  public static final CSHelpID FUNCTIONAL_VIEW_MSTP = new CSHelpID("FunctionalView");
  
  //Type of amplifier in DWDM File
  @DocHelp public static final CSHelpID DwdmTypeAmpliProvPane       = new CSHelpID("DwdmTypeAmpliProvPane");
  
  //15454DWDM Card. Help buttons added to all the wxc subtabs
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "WXC40",
		  contact  = "Oscar Hill (ohill)",
		  edcs = "",
		  platforms= "15454DWDM",
		  location = "Shelf View > Wxc Card View > Performance > OCH subTab",
		  conditions = "Requires an active circuit running on the Wxc unit"
  )
 
  public static final CSHelpID OchPmPane             = new CSHelpID("OchPmPane"); 
  
  /**
   * This is one of the WXC keys. The OCH PM field just above stores the key OchPmPane, without the
   * Wxc prefix.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "WXC40",
		  contact  = "Oscar Hill (ohill)",
		  edcs = "",
		  platforms= "15454DWDM",
		  location = "Shelf View > Wxc Card View > Inventory",
		  conditions = "Requires the physical unit to be plugged-in"
  )
 
  public static final CSHelpID WxcInventoryPane             = new CSHelpID("WxcInventoryPane"); 
  
  /**
   * The WXC OCH parameters key is separate from the MXP/TXP and OADM OCH keys.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "WXC40",
		  contact  = "Oscar Hill (ohill)",
		  edcs = "",
		  platforms= "15454DWDM",
		  location = "Shelf View > Wxc Card View > Provisioning > OCH subTab",
		  conditions = "Require an active ciruit runing on the Wxc unit"
  )
 
  public static final CSHelpID WxcOCHParametersProvPane             = new CSHelpID("WxcOCHParametersProvPane"); 
  
  /**
   * The WXC optical threshold key is distinct from OpticalThresholdProvPane.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "WXC40",
		  contact  = "Oscar Hill (ohill)",
		  edcs = "",
		  platforms= "15454DWDM",
		  location = "Shelf View > Wxc Card View > Provisioning > OCH > OCH Thresholds subTab",
		  conditions = "Require an active ciruit runing on the Wxc unit"
  )
 
  public static final CSHelpID WxcOpticalThresholdProvPane    = new CSHelpID("WxcOpticalThresholdProvPane"); 
  
  /**
   * The WXC OCH maintenance key is standalone.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "WXC40",
		  contact  = "Oscar Hill (ohill)",
		  edcs = "",
		  platforms= "15454DWDM",
		  location = "Shelf View > Wxc Card View > Performance > Optical Line subTab",
		  conditions = ""
  )
 
  public static final CSHelpID WxcOCHParametersMaintPane             = new CSHelpID("WxcOCHParametersMaintPane"); 
  
  /**
   * The WXC OTS PM key has its own target.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "WXC40",
		  contact  = "Oscar Hill (ohill)",
		  edcs = "",
		  platforms= "15454DWDM",
		  location = "Shelf View > Wxc Card View > Maintenance > OCHNC",
		  conditions = "Require an active ciruit runing on the Wxc unit"
  )
 
  public static final CSHelpID WxcOTSPmPane             = new CSHelpID("WxcOTSPmPane"); 
  
  /**
   * The WXC OTS parameters key is standalone.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature = "WXC40",
		  contact = "Oscar Hill (ohill)",
		  edcs    = "",
		  platforms     = "15454DWDM",
		  location  = "Shelf View > Wxc Card View > Provisioning > Optical Line subTab",
		  conditions = ""
   )
 
  public static final CSHelpID WxcOTSParametersProvPane   = new CSHelpID("WxcOTSParametersProvPane"); 
  
  /**
   * The mesh patchcord key uses a Panel suffix, unlike the Pane suffix of the other keys.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature = "WXC40",
		  contact = "Oscar Hill (ohill)",
		  edcs    = "",
		  platforms     = "15454DWDM",
		  location  = "Shelf View > Maintenance > DWDM->PP-MESH Internal Patchord",
		  conditions = "The Internal Default Patchord has been created"
   )
 
  public static final CSHelpID WxcMeshppPanel   = new CSHelpID("WxcMeshppPanel"); 
  
  //GE card
  @DocHelp public static final CSHelpID MSISC100TEtherPortProvPane    = new CSHelpID("MSISC100TEtherPortProvPane");

  /**
   * The MSISC100T card key is separate from its port key.
   */
  @DocHelp public static final CSHelpID MSISC100TCardProvPane           = new CSHelpID("MSISC100TCardProvPane");
  
  //15454 Card 10GE_XP or GE_XP
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > Card subTab",
		  edcs = "",
		  conditions = "always present"
  )  
 
  public static final CSHelpID XPL2CardProvPane             = new CSHelpID("XPL2CardProvPane"); 
  
  /**
   * The XPL2 line maintenance key is not an alias to TdmLineMaintenancePane.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Maintenance > Loopback subTab ",
		  edcs = "",
		  conditions = "always present"
  )  
 
  public static final CSHelpID XPL2LineMaintPane             = new CSHelpID("XPL2LineMaintPane"); 
  
  /**
   * The XPL2 Ether port key is standalone.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > EtherPorts subTab > Ether subsubTab",
		  edcs = "",
		  conditions = "always present"
  )  
 
  public static final CSHelpID XPL2MapEtherPortProvPane             = new CSHelpID("XPL2MapEtherPortProvPane"); 
  
  /**
   * The XPL2 protection key has its own target. Its conditions text states a card mode requirement
   * that no code here checks.
   */
  @DocHelp  (
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > Protection subTab",
		  edcs = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
  )  
 
  public static final CSHelpID XPL2ProtectionProvPane  = new CSHelpID("XPL2ProtectionProvPane");
  
  /**
   * The QinQ key is standalone.
   */
  @DocHelp  (
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > QinQ subTab",
		  edcs = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
  )  
 
  public static final CSHelpID XPL2QinQProvPane  = new CSHelpID("XPL2QinQProvPane");
  
  /**
   * The QoS key has its own target.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > QoS subTab",
		  edcs = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
  )  
 
  public static final CSHelpID XPL2QoSProvPane  = new CSHelpID("XPL2QoSProvPane");
  
  /**
   * The security key is distinct from the shelf security keys.
   */
  @DocHelp  (
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > Security subTab",
		  edcs = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
  )  
 
  public static final CSHelpID XPL2SecurityProvPane  = new CSHelpID("XPL2SecurityProvPane");
  
  /**
   * The SVLAN key is separate from the profile mapping key.
   */
  @DocHelp(
		  release = "Conqueror, R8.0",
		  feature  = "XPL2",
		  contact  = "Ivan Brooks (ibrooks)",
		  platforms = "",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > SVLAN subTab",
		  edcs = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
  )  
 
  public static final CSHelpID XPL2SvlanProvPane  = new CSHelpID("XPL2SvlanProvPane");
  
  /**
   * The MVR key is standalone.
   */
  @DocHelp(  
		  release = "Badger, R9.0",
		  feature  = "XPL2",
		  contact  = "Tina Grant (tgrant)",
		  platforms = "15454",
		  location = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > MVR subTab",
		  edcs = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
  )  
 
  public static final CSHelpID XPL2MvrProvPane  = new CSHelpID("XPL2MvrProvPane");

  /**
   * The profile mapping key has its own target.
   */
  @DocHelp(  
  		 release = "Badger, R9.0",
  		 feature = "Thurweiser/SVlan Profile Mapping",
  		 contact = "ewalsh",
  		 platforms = "15454, 15454SDH",
  		 location  = "Shelf View > 10GE_XP or GE_XP Card View > Provisioning > Profile Mapping subtab",
  		 conditions = "Requires card to be in L2 over DWDM mode"
  		)

  public static final CSHelpID XPL2SvlanProfileMappingProvPane = new CSHelpID("XPL2SvlanProfileMappingProvPane");

  
  /**
   * The Ethernet-over-PDH key is standalone.
   */
  @DocHelp(  
		  release = "Captain Cook, R9.1",
		  feature = "Tre-Signori Program RAD-MiTop Pluggable Support",
		  contact = "hprice",
		  platforms = "15454, 15454SDH",
		  location  = "Shelf View > GE_XP Card View > Provisioning > Ether Ports > Ethernet Over PDH subtab",
		  conditions = "always present"
  )  
  
  public static final CSHelpID XPL2EtherPdhProvPane  = new CSHelpID("XPL2EtherPdhProvPane");
  
  /**
   * The DS1 key for XPL2 is separate from the generic DS1 key.
   */
  @DocHelp(  
		  release = "Captain Cook, R9.1",
		  feature = "Tre-Signori Program RAD-MiTop Pluggable Support",
		  contact = "hprice",
		  platforms = "15454",
		  location  = "Shelf View > GE_XP Card View > Provisioning > Ether Ports > Electrical Lines subtab > DS1",
		  conditions = "always present"
  )  
  
  public static final CSHelpID XPL2DS1ProvPane  = new CSHelpID("XPL2DS1ProvPane");
  
  /**
   * The E1 key for XPL2 is distinct from E1LineProvPane.
   */
  @DocHelp(  
		  release = "Captain Cook, R9.1",
		  feature = "Tre-Signori Program RAD-MiTop Pluggable Support",
		  contact = "hprice",
		  platforms = "15454SDH",
		  location  = "Shelf View > GE_XP Card View > Provisioning > Ether Ports > Electrical Lines subtab > E1",
		  conditions = "always present"
  )  
  
  public static final CSHelpID XPL2E1ProvPane  = new CSHelpID("XPL2E1ProvPane");
  
  //Shelf level SNMP V3 Panel
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Snmp V3 > Group Access",
		  conditions = "always present"
	  )
 
  public static final CSHelpID GroupConfigurationPane = new CSHelpID("GroupConfigurationPane");
  
  /**
   * The notification filter key is one of the SNMP V3 keys, each a separate object.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Snmp V3 > Notification Filter",
		  conditions = "always present"
	  )
 
  public static final CSHelpID NotifyFilterConfigurationPane = new CSHelpID("NotifyFilterConfigurationPane");
  
  /**
   * The common SNMP key is distinct from SppSnmpPane.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Common",
		  conditions = "always present"
	  )
 
  public static final CSHelpID SnmpGeneralPane = new CSHelpID("SnmpGeneralPane");
  
  /**
   * The V3 general key is separate from the common SNMP key.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Snmp V3 > General",
		  conditions = "always present"
	  )
 
  public static final CSHelpID SnmpV3GeneralPane = new CSHelpID("SnmpV3GeneralPane");
  
  /**
   * The key name TargetFiltersConfigurationPane differs from the trap destinations location in the
   * annotation text.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Snmp V3 > Trap Destinations(V3)",
		  conditions = "always present"
	  )
 
  public static final CSHelpID TargetFiltersConfigurationPane = new CSHelpID("TargetFiltersConfigurationPane");
  
  /**
   * The V3 users key is standalone.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Snmp V3 > Users",
		  conditions = "always present"
	  )
 
  public static final CSHelpID UserConfigurationPane = new CSHelpID("UserConfigurationPane");
  
  /**
   * The V3 views key has its own target.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Snmp V3 Support",
		  contact = "omark",
		  platforms = "",
		  edcs    = "EDCS-595825",
		  location  = "Shelf View > Provisioning > SNMP > Snmp V3 > Views",
		  conditions = "always present"
	  )
 
  public static final CSHelpID ViewConfigurationPane = new CSHelpID("ViewConfigurationPane");
  
//Multicast
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Thurweiser",
		  contact = "tgrant",
		  platforms = "15454, 15454SDH",
		  location  = "Shelf View > 10GE_XP or GE_XP Card View > Maintenance > MAC Addresses > Multicast",
		  edcs    = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
	  )
 
  public static final CSHelpID XPL2MulticastMaintenancePane = new CSHelpID("XPL2MulticastMaintenancePane");
  
  /**
   * The SVLAN AIS key is standalone.
   */
  @DocHelp (
		  release = "Badger, R9.0",
		  feature = "Thurweiser",
		  contact = "tgrant",
		  platforms = "15454, 15454SDH",
		  location  = "Shelf View > 10GE_XP or GE_XP Card View > Maintenance > SVLAN AIS",
		  edcs    = "",
		  conditions = "Requires card to be in L2 over DWDM mode"
	  )
 
  public static final CSHelpID XPL2MaintAffectedVlanPane  = new CSHelpID("XPL2MaintAffectedVlanPane");
  
//Ortrugo
  @DocHelp(
		  release    = "Badger, R9.0",
		  feature    = "Ortrugo",
		  contact    = "pbecker",
		  platforms  = "15454, 15454SDH",
		  location   = "Shelf View > PSM Card View > Maintenance > ALS",
		  edcs       = "",
				  conditions = "Requires PSM in path protection"
  )
 
  public static final CSHelpID PsmAlsPane             = new CSHelpID("PsmAlsPane"); 
  
  //Fiano
  @DocHelp(
	      release    = "Marco Polo, R9.2",
	      feature    = "Fiano",
	      contact    = "pbecker",
	      platforms  = "15454, 15454SDH",
	      location   = "Shelf View > SMR Card View > Maintenance > Wavalenght Power",
	      edcs       = "",
			  conditions = ""
  )
 
  public static final CSHelpID OpticalPowerChannelPane             = new CSHelpID("WavelenghtPowerPane"); 
  
 
 //Captain Cook, R9.1
  @DocHelp(
	      release    = "Captain Cook, R9.1",
	      feature    = "Ortrugo",
	      contact    = "cmoore",
	      platforms  = "15454, 15454SDH",
	      location   = "Shelf View > PSM Card View > Provisioning > Card",
	      edcs       = "",
		  conditions = "Requires PSM in path protection"
  )
 
  public static final CSHelpID PsmCardPane             = new CSHelpID("PsmCardPane"); 

  //Marco Polo, R9.2
  @DocHelp(
	      release    = "Marco Polo, R9.2",
	      feature    = "Riesling",
	      contact    = "molsen",
	      platforms  = "15454, 15454SDH",
	      location   = "Shelf View > C/F TDCU Card View > Provisioning > Card",
	      edcs       = "",
			  conditions = ""
  )
  
  public static final CSHelpID TdcuCompesationProvPane = new CSHelpID("TdcuCompesationProvPane");
  
  //Captain Cook, R9.1
  @DocHelp (
		  release = "Captain Cook, R9.1",
		  feature = "XPL2",
		  contact = "molsen",
		  platforms = "15454, 15454SDH",
		  location  = "Shelf View > 10GE_XP or GE_XP Card View > Maintenance > MAC Addresses > Learned",
		  edcs    = "",
		  conditions = "always present"
	  )

  public static final CSHelpID XPL2MacAddrLearningListPane = new CSHelpID("XPL2MacAddrLearningListPane");
  
//Marco Polo, R9.2
  @DocHelp(
	      release    = "Marco Polo, R9.2",
	      feature    = "OBFL",
	      contact    = "pbecker",
	      platforms  = "15454, 15454SDH",
	      location   = "Shelf View > Card View > Maintenance > Card",
	      edcs       = "",
			  conditions = ""
  )

public static final CSHelpID OBFLPane = new CSHelpID("OBFLPane");
  
   //Marco Polo, R9.2
   @DocHelp(  
		   release = "Marco Polo, R9.2",
		   feature = "Fiano Amarone",
		   contact = "Paul Becker (pbecker)",
		   platforms = "15454DWDM",
		   location = "Shelf View > SMR Card View > Provisioning > OCH subTab",
		   edcs = "",
		   conditions = "Require an active ciruit runing on the unit"
	)

   public static final CSHelpID SMROchParametersProvPane             = new CSHelpID("SMROchParametersProvPane"); 
	  
   //Marco Polo, R9.2
   @DocHelp(
		  release = "Marco Polo, R9.2",
		  feature = "Fiano Amarone",
		  contact = "Paul Becker (pbecker)",
		  platforms = "15454DWDM",
		  location = "Shelf View > SMR Card View > Provisioning > OCH > OCH Thresholds subTab",
		  edcs = "",
		  conditions = "Require an active ciruit runing on the unit"
	  )

   public static final CSHelpID SMROpticalThresholdProvPane    = new CSHelpID("SMROpticalThresholdProvPane"); 

//Captain Cook, R9.1
@DocHelp (
		  release = "Captain Cook, R9.1",
		  feature = "XPL2",
		  contact = "molsen",
		  platforms = "15454, 15454SDH",
		  location  = "Shelf View > 10GE_XP or GE_XP Card View > Maintenance > MAC Addresses > Card",
		  edcs    = "",
		  conditions = "always present"
	  )

   public static final CSHelpID XPL2CardMacAddrListPane = new CSHelpID("XPL2CardMacAddrListPane");

   //Captain Cook, R9.1
   @DocHelp(
		  release = "Captain Cook, R9.1",
		  feature = "Shelf Voltage and Temperature",
		  contact = "gdunn",
		  edcs    = "",
		  platforms = "15454, 15454SDH, 15310MA, 15310MASDH, 15600, 15600SDH, 15310CL",
		  location  = "Shelf View > Provisioning > General > Voltage/Temperature",
		  conditions = "Always Present"
	  )
 
   public static final CSHelpID SppVoltageTempPane  = new CSHelpID("SppVoltageTempPane");
   
   //Captain Cook, R9.1
   @DocHelp(
		  release = "Captain Cook, R9.1",
		  feature = "Presolana",
		  contact = "lford",
		  edcs    = "",
		  platforms = "15454, 15454SDH",
		  location  = "Shelf View >  Card view of Badile TXP/MXP or Admello MXP > Line > Error Decorrelator Settings",
		  conditions = "Always Present"
	  )
 
   public static final CSHelpID DwdmTrkMlsePane  = new CSHelpID("DwdmTrkMlsePane");
   
   // Captain Cook, R9.1
   @DocHelp(
		  release = "Captain Cook, R9.1",
 		  feature = "All Facilities",
 		  contact = "gdunn",
 		  edcs    = "",
 		  platforms = "15454, 15454SDH",
 		  location ="Node View > Maintenance > DWDM > All Facilities",
 		  conditions = "Always Present"
 	  )
 
   public static final CSHelpID MaintViewAllFacilitiesPane  = new CSHelpID("MaintViewAllFacilitiesPane");
   
   
   //Marco Polo, R9.2
   @DocHelp(
		   release = "Marco Polo, R9.2",
		   feature = "Fiano Amarone",
		   contact = "Paul Becker (pbecker)",
		   platforms = "15454DWDM",
		   location = "Shelf View > SMR Card View > Maintenance > OCHNC",
		   edcs = "",
		   conditions = "Require an active ciruit runing on the unit"
	)

   public static final CSHelpID OCHNCMaintPane             = new CSHelpID("OCHNCMaintPane"); 
	  

   //Marco Polo, R9.2
   @DocHelp(
		   release = "Marco Polo, R9.2",
		   feature = "Fiano Amarone",
		   contact = "Paul Becker (pbecker)",
		   platforms = "15454DWDM",
		   location = "Node View > WDM-ANS > Provisioning > PassiveCardsPane",
		   edcs = "",
		   conditions = ""
	)

   public static final CSHelpID PassiveCardsPane             = new CSHelpID("PassiveCardsPane"); 
	  
   // Captain Cook, R9.1
   @DocHelp(
	  		  release = "Captain Cook, R9.1",
	   		  feature = "10GE LAN to WAN",
	   		  contact = "gdunn",
	   		  edcs    = "",
	   		  platforms = "15454, 15454SDH",
	   		  location ="OTU2_XP card view > Provisioning > Path >SONET",
	   		  conditions = "OTU2_XP card has to be in 10GE LAN to WAN mode"
	   	  )
	 
	   public static final CSHelpID OTU2xpPathPane  = new CSHelpID("OTU2xpPathPane");

   //10GE LAN to WAN
@DocHelp(
		   release = "Captain Cook, R9.1",
		   feature  = "10GE LAN to WAN",
		   contact  = "gdunn",
		   platforms = "15454, 15454SDH",
		   location = "OTU2_XP card view > Provisioning > Path > J1 Path Trace",
		   edcs     = "",
		   conditions = "OTU2_XP card has to be in 10GE LAN to WAN mode"
	)
	public static final CSHelpID DwdmPathTraceProvPane = new CSHelpID("DwdmPathTraceProvPane");
	   
	   // Captain Cook, R9.1
	   @DocHelp(
		  		  release = "Captain Cook, R9.1",
		   		  feature = "310MA FPGA Upgrade",
		   		  contact = "gdunn",
		   		  edcs    = "",
		   		  platforms = "15310MA, 15310MASDH",
		   		  location ="Shelf View > Provisioning > FPGA Upgrade",
		   		  conditions = ""
		   	  )
		 
		   public static final CSHelpID FPGAUpdatePane  = new CSHelpID("FPGAUpdatePane");
}
