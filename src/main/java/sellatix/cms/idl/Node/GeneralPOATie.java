/*
 * Adapts a GeneralOperations implementation to the CORBA skeleton GeneralPOA by delegation rather
 * than inheritance. Each operation here passes its arguments unchanged to the stored delegate. It
 * then returns the delegate's result or lets the delegate's exception propagate. The only state is
 * the delegate plus an optional POA, both set at construction. The delegate can be swapped later
 * through _delegate(GeneralOperations), and every later call then reaches the new object. A
 * delegate must be in place before any operation runs, because no method checks it for null.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.idl.Common.sClassBSubnetAddrHolder;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Extending the skeleton lets this object be activated in a POA, so the implementation only has to
 * implement GeneralOperations and stays free to extend some other class.
 */
public class GeneralPOATie extends GeneralPOA {   
	
  //private member variables
  private GeneralOperations _delegate;
  /**
   * Stays null when the one-argument constructor is used, and _default_POA then falls back to the
   * superclass's choice.
   */
  private POA _poa;
  
  //constructors   
  public GeneralPOATie(GeneralOperations delegate) {
    this._delegate = delegate;
  }
  /**
   * Binds the servant to a chosen POA. Passing null for poa acts exactly like the one-argument
   * constructor, because _default_POA tests _poa for null on every call.
   */
  public GeneralPOATie(GeneralOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  //methods
  public General _this() {
    return GeneralHelper.narrow(_this_object());
  }
  /**
   * Same as _this(), except the servant is first associated with the given ORB. This lets it
   * produce a reference before it has been tied to any ORB.
   */
  public General _this(org.omg.CORBA.ORB orb) {
    return GeneralHelper.narrow(_this_object(orb));
  }
  /**
   * Returns the object every forwarded call currently reaches; the field is the only place the
   * delegate is kept.
   */
  public GeneralOperations _delegate() {
    return _delegate;
  }
  /**
   * Replaces the target for all later calls without reactivating the servant. Calls already
   * running keep using the object they started with, because each method reads the field once.
   * Passing null makes every later operation throw NullPointerException.
   */
  public void _delegate(GeneralOperations delegate) {
    _delegate = delegate;
  }
  /**
   * Example: new GeneralPOATie(impl) leaves _poa null, so this returns super._default_POA(). new
   * GeneralPOATie(impl, myPoa) returns myPoa.
   */
  public POA _default_POA() {
    return _poa != null ? _poa : super._default_POA();
  }
  /**
   * Forwards the host array as a single reference. xProvisionError and xConfigError raised by the
   * delegate reach the caller unchanged, since nothing here catches them.
   */
  public void setSntpHost(sellatix.cms.idl.Common.sIpAddr[] hosts) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSntpHost( hosts);
  }
  /**
   * Both ints go to the delegate in the order received. This tie gives them no meaning and does no
   * range check, so an out-of-range value surfaces only as the delegate's xInvalidNodeId.
   */
  public void updateCircuitIds(int arg1, int arg2) throws xInvalidNodeId
{
      _delegate.updateCircuitIds( arg1,  arg2);
}
  public boolean isNodeInIpv6(){ 
      return _delegate.isNodeInIpv6();
  }
  public boolean versionUpSoftwareUpgradeInProgress(){ 
      return _delegate.versionUpSoftwareUpgradeInProgress();
  }
  /**
   * Returns the delegate's array object itself. Any filtering or copying must happen in the
   * delegate, because none happens here.
   */
  public sellatix.cms.idl.Node.sSnmpTrapDestination[] snmpTrapDestinations(){ 
      return _delegate.snmpTrapDestinations();
  }
  public void deleteOspfStaticRoute(sellatix.cms.idl.Common.sIpAddr routeDest){
      _delegate.deleteOspfStaticRoute( routeDest);
  }
  /**
   * xBlsrProvisioned and xStandbyTccNotReady can only come from the delegate. This method runs no
   * checks of its own before forwarding the flag.
   */
  public void systemReset(boolean arg1) throws xBlsrProvisioned, sellatix.cms.idl.Node.xStandbyTccNotReady{
      _delegate.systemReset( arg1);
  }
  public void setSnmpV3User(sellatix.cms.idl.Node.sSnmpV3User user) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3User( user);
  }
  /**
   * Overloads that share a name, one without arguments returning a value and one taking a value of
   * that type, follow the IDL attribute mapping. They read and write one attribute, here
   * allowSnmpProxy, and the value lives only in the delegate.
   */
  public void allowSnmpProxy(boolean allow){
      _delegate.allowSnmpProxy( allow);
  }
  public sellatix.cms.idl.Common.sIpTunnel[] getProxyTunnels() throws sellatix.cms.idl.Node.xNotSupportedInSecureMode{
      return _delegate.getProxyTunnels();
  }
  public void updateFtpHost(sellatix.cms.idl.Common.sIpFtpHost host) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.updateFtpHost( host);
  }
  /**
   * The int result is returned as the delegate produced it. Its meaning is decided entirely by the
   * delegate, as for activate further down.
   */
  public int activateWithStatus(boolean arg1, String arg2, int arg3) throws xDatabaseBusy, sellatix.cms.idl.Node.xActiveFlashNotReady, sellatix.cms.idl.Node.xStbyFlashNotReady, sellatix.cms.idl.Node.xFlashBusy, xProvisionError, sellatix.cms.idl.Node.xSoftwareError
{
      return _delegate.activateWithStatus( arg1,  arg2,  arg3);
}
  public short getAisvOnSdpBerLevel(){
      return _delegate.getAisvOnSdpBerLevel();
  }
  /**
   * All nine arguments, credentials included, are passed by position. Swapping same-typed Strings
   * such as userName and password when editing would still compile, so the order must be kept
   * identical to GeneralOperations.
   */
  public void ftamDbBackup(sellatix.cms.idl.Node.sFtamResponderInfo ftamResponderInfo, String path, String protocol, String userId, short berLevel, String userName, String password, String fileName, boolean bDelete) throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xActiveFlashNotReady, sellatix.cms.idl.Node.xStbyFlashNotReady, sellatix.cms.idl.Node.xFlashBusy, xProvisionError, sellatix.cms.idl.Node.xSoftwareError{
      _delegate.ftamDbBackup( ftamResponderInfo,  path,  protocol,  userId,  berLevel,  userName,  password,  fileName, bDelete);
  }
  public sDbInfo getDbInfo(){
      return _delegate.getDbInfo();
  }
  /**
   * Write half of the time attribute; time() below reads it back from the same delegate. Any
   * exceptions are the delegate's, and xSntpHostInUse is declared among them.
   */
  public void setTime(sellatix.cms.idl.Common.sTime time) throws xSntpHostInUse, xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setTime( time);
  }
  public sRevertiveBehavior upsrReversion(){
      return _delegate.upsrReversion();
  }
  public boolean fullDbRstr(){
      return _delegate.fullDbRstr();
  }
  public boolean upsrSwitchOnPdip(){
      return _delegate.upsrSwitchOnPdip();
  }
  /**
   * Duplicate or over-limit hosts are rejected only by the delegate, through xFtpHostAlreadyExists
   * or xMaxFtpHosts. Here the host is simply handed on.
   */
  public void addFtpHost(sellatix.cms.idl.Common.sIpFtpHost host) throws xMaxFtpHosts, sellatix.cms.idl.Node.xFtpHostAlreadyExists{
      _delegate.addFtpHost( host);
  }
  public sellatix.cms.idl.Common.sTime time(){
      return _delegate.time();
  }
  public sIpConfig ipConfig(){
      return _delegate.ipConfig();
  }
  public boolean allowSnmpProxy(){
      return _delegate.allowSnmpProxy();
  }
  public int downloadSoftware(){
      return _delegate.downloadSoftware();
  }
  public String apiVersion(){
      return _delegate.apiVersion();
  }
  public int proxyPort(){
      return _delegate.proxyPort();
  }
  /**
   * The parameter order matches ftamDbBackup minus its trailing bDelete flag. The Strings are told
   * apart only by position, so both methods must stay aligned with the interface.
   */
  public void ftamDbRestore(sellatix.cms.idl.Node.sFtamResponderInfo ftamResponderInfo, String path, String protocol, String userId, short berLevel, String userName, String password, String fileName) throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xActiveFlashNotReady, sellatix.cms.idl.Node.xStbyFlashNotReady, sellatix.cms.idl.Node.xFlashBusy, xProvisionError, sellatix.cms.idl.Node.xSoftwareError{
      _delegate.ftamDbRestore( ftamResponderInfo,  path,  protocol, userId,  berLevel,  userName,  password,  fileName);
  }
  public void deleteFirewallTunnel(sellatix.cms.idl.Common.sIpTunnel tunnel) throws sellatix.cms.idl.Node.xNotSupportedInSecureMode{
      _delegate.deleteFirewallTunnel( tunnel);
  }
  public boolean getCtcIpDisplaySuppression(boolean arg1){
      return _delegate.getCtcIpDisplaySuppression( arg1);
  }
  public sCopyInfo getCopyInfo(){
      return _delegate.getCopyInfo();
  }
  public sellatix.cms.idl.Common.sTimeZone timeZone(){
      return _delegate.timeZone();
  }
  public void deleteSnmpV3TargetAddress(String targetAddress) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3TargetAddress( targetAddress);
  }
  /**
   * The int argument passes straight through and a 64-bit value comes back. xInvalidNodeId from
   * the delegate propagates unchanged.
   */
  public long getUniqueNodeSRLG(int arg1) throws xInvalidNodeId{
      return _delegate.getUniqueNodeSRLG( arg1);
  }
  public boolean isMultishelfEnabled(){
      return _delegate.isMultishelfEnabled();
  }
  /**
   * The reboot named by the operation, if any, is the delegate's doing. This method returns the
   * delegate's int and lets its four exceptions pass.
   */
  public int configureNodeAndReboot(sellatix.cms.idl.Common.sIpAddr address, int qos) throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xFtpPortInUse, sellatix.cms.idl.Node.xGeneralException, sellatix.cms.idl.Node.xStandbyTccNotReady{
      return _delegate.configureNodeAndReboot( address,  qos);
  }
  public void position(sellatix.cms.idl.Node.sPosition pos){
      _delegate.position( pos);
  }
  public int getSystemTemp() throws xInvalidOperation{
      return _delegate.getSystemTemp();
  }
  public int[] getCoordMaintList(){
      return _delegate.getCoordMaintList();
  }
  public void setSnmpV3Notify(sellatix.cms.idl.Node.sSnmpV3Notify notify) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3Notify( notify);
  }
  public void setAisvOnSdp(boolean enable){
      _delegate.setAisvOnSdp( enable);
  }
  public int getBackupDB() throws sellatix.cms.idl.Node.xOperationNotSupported{
      return _delegate.getBackupDB();
  }
  /**
   * Write half of the timeZone attribute, matching the no-argument timeZone() accessor above.
   */
  public void timeZone(sellatix.cms.idl.Common.sTimeZone timezone){
      _delegate.timeZone( timezone);
  }
  public short tickRate(){
      return _delegate.tickRate();
  }
  /**
   * The two StringHolder arguments are out parameters. The delegate sets their value fields, and
   * since the same holder objects are passed, those strings reach this method's caller together
   * with the short result.
   */
  public short queryCodeVol(StringHolder arg1, StringHolder arg2){
      return _delegate.queryCodeVol( arg1,  arg2);
  }
  public void deleteSnmpV3TargetParams(String targetParams) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3TargetParams( targetParams);
  }
  public int revert() throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xActiveFlashNotReady, sellatix.cms.idl.Node.xStbyFlashNotReady, sellatix.cms.idl.Node.xFlashBusy, xProvisionError, sellatix.cms.idl.Node.xSoftwareError{
      return _delegate.revert();
  }
  public void upsrSwitchOnPdip(boolean enable){
      _delegate.upsrSwitchOnPdip( enable);
  }
  /**
   * A long is used so the tick count is not cut to 32 bits; it is returned exactly as the delegate
   * gives it.
   */
  public long ticksSinceBoot(){
      return _delegate.ticksSinceBoot();
  }
  public void proxyEnable(boolean enable){
      _delegate.proxyEnable( enable);
  }
  public void operatorSpecInfo(String info){
      _delegate.operatorSpecInfo( info);
  }
  public void setSendPDIP(boolean enable) throws xInvalidOperation{
      _delegate.setSendPDIP( enable);
  }
  public void operatorId(String opid){
      _delegate.operatorId( opid);
  }
  /**
   * Write half of fullDbRstr. With no local copy, a swapped delegate may report a different value
   * on the next read.
   */
  public void fullDbRstr(boolean rstr){
      _delegate.fullDbRstr( rstr);
  }
  public sSnmpV3Engine snmpV3Engine(){
      return _delegate.snmpV3Engine();
  }
  public sSnmpTrapDestination getSnmpTrapDestination(sellatix.cms.idl.Common.sIpAddr ipAddr){
      return _delegate.getSnmpTrapDestination( ipAddr);
  }
  public boolean getUseGenericMib(){
      return _delegate.getUseGenericMib();
  }
  public void positionDescription(String description){
      _delegate.positionDescription( description);
  }
  public sMACAddr nodeMACAddress(){
      return _delegate.nodeMACAddress();
  }
  public sSecureIpConfig secureIpConfig(){
      return _delegate.secureIpConfig();
  }
  /**
   * dbType is forwarded without validation. An unsupported request surfaces as the delegate's
   * xOperationNotSupported.
   */
  public int restoreDB(int dbType) throws sellatix.cms.idl.Node.xOperationNotSupported{
      return _delegate.restoreDB( dbType);
  }
  public void deleteSnmpV3Notify(String notify) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3Notify( notify);
  }
  public void upsrReversion(sRevertiveBehavior behavior){
      _delegate.upsrReversion( behavior);
  }
  public void craftAccessOnly(boolean craftOnly){
      _delegate.craftAccessOnly( craftOnly);
  }
  public void setUpsrSdBerLevel(eCircuitOrder ckt, short berLevel) throws xConfigError, xInvalidOperation{
      _delegate.setUpsrSdBerLevel( ckt,  berLevel);
  }
  public sIpAddr sntpHost(){
      return _delegate.sntpHost();
  }
  /**
   * Write half of the name attribute, read back by name() near the end of the class.
   */
  public void name(String nodeName){
      _delegate.name( nodeName);
  }
  public sStaticRoute[] getOspfStaticRoutes(){
      return _delegate.getOspfStaticRoutes();
  }
  public boolean allowSnmpSet(){
      return _delegate.allowSnmpSet();
  }
  public void deleteProxyTunnel(sellatix.cms.idl.Common.sIpTunnel tunnel) throws sellatix.cms.idl.Node.xNotSupportedInSecureMode{
      _delegate.deleteProxyTunnel(tunnel);
  }
  public void setUseGenericMib(boolean use) throws sellatix.cms.idl.Node.xOperationNotSupported{
      _delegate.setUseGenericMib( use);
  }
  public void setSnmpV3Access(sellatix.cms.idl.Node.sSnmpV3Access access) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3Access( access);
  }
  /**
   * This pair is not symmetric: the setter takes two booleans, but getLcdIpLockout takes one and
   * returns one. Both arguments are forwarded as given.
   */
  public void setLcdIpLockout(boolean arg1, boolean arg2){
      _delegate.setLcdIpLockout( arg1,  arg2);
  }
  public int nodeId(){
      return _delegate.nodeId();
  }
  public boolean craftAccessOnly(){
      return _delegate.craftAccessOnly();
  }
  public void addFirewallTunnel(sellatix.cms.idl.Common.sIpTunnel tunnel) throws sellatix.cms.idl.Node.xMaxTunnels, sellatix.cms.idl.Node.xTunnelExists, sellatix.cms.idl.Node.xNotSupportedInSecureMode{
      _delegate.addFirewallTunnel( tunnel);
  }
  public void setAisvOnSdpBerLevel(short ber) throws xProvisionError{
      _delegate.setAisvOnSdpBerLevel( ber);
  }
  public void deleteSnmpV3NotifyFilterProfile(String notifyFilterProfile) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3NotifyFilterProfile( notifyFilterProfile);
  }
  public void deleteAllSnmpTrapDestination(){
      _delegate.deleteAllSnmpTrapDestination();
  }
  public void setSnmpV3NotifyFilter(sellatix.cms.idl.Node.sSnmpV3NotifyFilter filter) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3NotifyFilter( filter);
  }
  /**
   * The read counterpart is getCtcIpDisplaySuppression, which takes one boolean. Both arguments
   * here go through in order.
   */
  public void setCtcIpDisplaySuppression(boolean index, boolean suppress){
      _delegate.setCtcIpDisplaySuppression( index,  suppress);
  }
  public sellatix.cms.idl.Node.sSnmpV3User[] snmpV3UserList(){
      return _delegate.snmpV3UserList();
  }
  public String operatorId(){
      return _delegate.operatorId();
  }
  public sPosition position(){
      return _delegate.position();
  }
  public sellatix.cms.idl.Node.sSnmpV3NotifyFilterProfile[] snmpV3NotifyFilterProfileList(){
      return _delegate.snmpV3NotifyFilterProfileList();
  }
  public boolean proxyEnable(){
      return _delegate.proxyEnable();
  }
  public boolean getSendPDIP(){
      return _delegate.getSendPDIP();
  }
  public sellatix.cms.idl.Node.sSnmpV3TargetParams[] snmpV3TargetParamsList(){
      return _delegate.snmpV3TargetParamsList();
  }
  public void setSnmpV3Proxy(sellatix.cms.idl.Node.sSnmpV3Proxy proxy) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3Proxy( proxy);
  }
  public eSwUpgradeState swUpgInProgressState(){
      return _delegate.swUpgInProgressState();
  }
  public void ftamSwUpgrade(sellatix.cms.idl.Node.sFtamResponderInfo fTAMResponderInfo, String path, String protocol, String userId, short berLevel, String userName, String password, String fileName) throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xActiveFlashNotReady, sellatix.cms.idl.Node.xStbyFlashNotReady, sellatix.cms.idl.Node.xFlashBusy, xProvisionError, sellatix.cms.idl.Node.xSoftwareError{
      _delegate.ftamSwUpgrade( fTAMResponderInfo,  path,  protocol,  userId,  berLevel,  userName,  password,  fileName);
  }
  public void setSnmpV3TargetAddress(sellatix.cms.idl.Node.sSnmpV3TargetAddress address) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3TargetAddress( address);
  }
  /**
   * Together with setProperty, removeProperty and properties(), this forms a name-to-value store
   * held by the delegate. Lookups of an absent name end in the delegate's xNoSuchProperty.
   */
  public String getProperty(String name) throws xInvalidUpperBound, xProvisionError, sellatix.cms.idl.Node.xNoSuchProperty{
      return _delegate.getProperty( name);
  }
  public String systemDescription(){
      return _delegate.systemDescription();
  }
  public short getUpsrSdBerLevel(eCircuitOrder ckt) throws xInvalidOperation{
      return _delegate.getUpsrSdBerLevel( ckt);
  }
  public sellatix.cms.idl.Common.sIpFtpHost[] getFtpHosts(){
      return _delegate.getFtpHosts();
  }
  public void firewallEnable(boolean enable){
      _delegate.firewallEnable( enable);
  }
  public eSystemMode systemMode(){
      return _delegate.systemMode();
  }
  public void setUpsrSfBerLevel(eCircuitOrder ckt, short berLevel) throws xConfigError, xInvalidOperation{
      _delegate.setUpsrSfBerLevel( ckt,  berLevel);
  }
  public void setSnmpTrapDestination(sellatix.cms.idl.Node.sSnmpTrapDestination dest) throws sellatix.cms.idl.Node.xMaxSnmpDestinations, xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpTrapDestination( dest);
  }
  public String getDefaultAdditionalNodeSRLG(int arg1) throws xInvalidNodeId{
      return _delegate.getDefaultAdditionalNodeSRLG( arg1);
  }
  public short getDefaultAisvOnSdpBerLevel(){
      return _delegate.getDefaultAisvOnSdpBerLevel();
  }
  public void deleteFtpHost(sellatix.cms.idl.Common.sIpFtpHost host) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteFtpHost( host);
  }
  public String getAdditionalNodeSRLG(int arg1) throws xInvalidNodeId{
      return _delegate.getAdditionalNodeSRLG( arg1);
  }
  public sSwUpgradeUpdate getSwUpgradeUpdate(){
      return _delegate.getSwUpgradeUpdate();
  }
  public void contact(String ctact){
      _delegate.contact( ctact);
  }
  public void setSnmpV3ViewTreeFamily(sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily viewTreeFamily) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3ViewTreeFamily( viewTreeFamily);
  }
  public boolean isSDH(){
      return _delegate.isSDH();
  }
  public void setSnmpV3NotifyFilterProfile(sellatix.cms.idl.Node.sSnmpV3NotifyFilterProfile profile) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3NotifyFilterProfile( profile);
  }
  /**
   * Both configuration structs are forwarded as one call, so the delegate receives them together.
   * xSecurityIsPermanent and the other exceptions come from it unchanged.
   */
  public void setLanSecurityConfigAndReboot(sellatix.cms.idl.Node.sIpConfig ipConfig, sellatix.cms.idl.Node.sSecureIpConfig secureIpConfig) throws xSecurityIsPermanent, xActiveOrStandbyTccPortMismatch, sellatix.cms.idl.Node.xStandbyTccNotReady, xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setLanSecurityConfigAndReboot( ipConfig,  secureIpConfig);
  }
  public long getDefaultUniqueNodeSRLG(int arg1) throws xInvalidNodeId{
      return _delegate.getDefaultUniqueNodeSRLG( arg1);
  }
  /**
   * Like getProperty, a missing name is reported only through the delegate's xNoSuchProperty. This
   * method does not check first.
   */
  public void removeProperty(String name) throws xInvalidUpperBound, xProvisionError, sellatix.cms.idl.Node.xNoSuchProperty{
      _delegate.removeProperty( name);
  }
  public boolean firewallEnable(){
      return _delegate.firewallEnable();
  }
  public String getDefaultsDescription(){
      return _delegate.getDefaultsDescription();
  }
  public void setAdditionalNodeSRLG(int arg1, String arg2) throws xInvalidNodeId{
      _delegate.setAdditionalNodeSRLG( arg1,  arg2);
  }
  public void setDefaultsDescription(String description) throws xInvalidUpperBound{
      _delegate.setDefaultsDescription( description);
  }
  public void deleteSnmpV3Access(SnmpV3SecurityLevel securityLevel, String groupName) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3Access( securityLevel,  groupName);
  }
  public void resetToDefaultUniqueNodeSRLG(int arg1) throws xInvalidNodeId{
      _delegate.resetToDefaultUniqueNodeSRLG( arg1);
  }
  public boolean getLcdIpDisplaySuppression(boolean index){
      return _delegate.getLcdIpDisplaySuppression( index);
  }
  public void setUniqueNodeSRLG(int arg1, long arg2) throws xInvalidNodeId, sellatix.cms.idl.Node.xConfigError{
      _delegate.setUniqueNodeSRLG( arg1,  arg2);
  }
  public void ftpDbRestore(String path, String protocol, String userId, String userName, String password, short berLevel, sellatix.cms.idl.Node.sFttdConnInfo fttdConnInfo) throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xActiveFlashNotReady, sellatix.cms.idl.Node.xStbyFlashNotReady, sellatix.cms.idl.Node.xFlashBusy, xProvisionError, sellatix.cms.idl.Node.xSoftwareError{
      _delegate.ftpDbRestore( path,  protocol,  userId,  userName,  password,  berLevel,  fttdConnInfo);
  }
  /**
   * The requested and assigned subnets go through in that order. Swapping them would still
   * compile, since both have the same type.
   */
  public void setInternalNetworkSubnetAndReboot(sellatix.cms.idl.Common.sClassBSubnetAddr requestedSubnetAddr, sellatix.cms.idl.Common.sClassBSubnetAddr assignedSubnetAddr) throws sellatix.cms.idl.Node.xSubnetAddrAlreadyExists, sellatix.cms.idl.Node.xInvalidSubnetAddr, sellatix.cms.idl.Node.xStandbyTccNotReady{
      _delegate.setInternalNetworkSubnetAndReboot(requestedSubnetAddr, assignedSubnetAddr);
  }
  public String positionDescription(){
      return _delegate.positionDescription();
  }
  public void deleteSnmpV3Proxy(String proxyType) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3Proxy( proxyType);
  }
  /**
   * The array reference itself reaches the delegate, so any elements the delegate writes into it
   * are visible to the caller after return.
   */
  public int getBackupDBFiles(sellatix.cms.idl.Node.sBackupInfo[] backupInfo) throws sellatix.cms.idl.Node.xDatabaseBusy, sellatix.cms.idl.Node.xFtpPortInUse, sellatix.cms.idl.Node.xGeneralException, sellatix.cms.idl.Node.xStandbyTccNotReady, sellatix.cms.idl.Node.xReleaseDbMissing, sellatix.cms.idl.Node.xProvDbMissing{
      return _delegate.getBackupDBFiles( backupInfo);
  }
  public void makeSecurityPermanent() throws sellatix.cms.idl.Node.xConfigError{
      _delegate.makeSecurityPermanent();
  }
  /**
   * Both IntHolders are out parameters. After the delegate returns, the caller reads dbSize.value
   * and diskCount.value from the same objects it passed in.
   */
  public void buildBackupDB(IntHolder dbSize, IntHolder diskCount) throws sellatix.cms.idl.Node.xOperationNotSupported{
      _delegate.buildBackupDB( dbSize,  diskCount);
  }
  public void deleteTransferTask(){
      _delegate.deleteTransferTask();
  }
  public sellatix.cms.idl.Common.sNames[] featureList(){
      return _delegate.featureList();
  }
  public void setSnmpV3TargetParams(sSnmpV3TargetParams params) throws xProvisionError, sellatix.cms.idl.Node.xConfigError{
      _delegate.setSnmpV3TargetParams( params);
  }
  public void deleteSnmpTrapDestination(sIpAddr address){
      _delegate.deleteSnmpTrapDestination( address);
  }
  public short getUpsrSfBerLevel(eCircuitOrder ckt) throws xInvalidOperation{
      return _delegate.getUpsrSfBerLevel(ckt);
  }
  /**
   * Returns the delegate's int as is, like acceptSwUpgrade. Neither method tracks upgrade state
   * here.
   */
  public int cancelSwUpgrade(){
      return _delegate.cancelSwUpgrade();
  }
  public void setLcdIpDisplaySuppression(boolean index, boolean suppressed){
      _delegate.setLcdIpDisplaySuppression(index,suppressed);
  }
  public void allowSnmpSet(boolean allow){
      _delegate.allowSnmpSet(allow);
  }
  public String contact(){
      return _delegate.contact();
  }
  public boolean isCodeVolumeOkay(){
      return _delegate.isCodeVolumeOkay();
  }
  /**
   * Completes the property store: a value written here is read back by getProperty with the same
   * name, as long as the delegate is not swapped between the calls.
   */
  public void setProperty(String name, String value) throws xInvalidUpperBound, xProvisionError{
      _delegate.setProperty(name ,value);
  }
  public int acceptSwUpgrade(){
      return _delegate.acceptSwUpgrade();
  }
  public sMACAddr secureMACAddress(){
      return _delegate.secureMACAddress();
  }
  public sIpTunnel[] getFirewallTunnels() throws xNotSupportedInSecureMode{
      return _delegate.getFirewallTunnels();
  }
  public void setEnableDelayedUpgrade(boolean enable){
      _delegate.setEnableDelayedUpgrade( enable);
  }
  public void setIpConfigAndReboot(sIpConfig ipConfig) throws sellatix.cms.idl.Node.xStandbyTccNotReady, xProvisionError, sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xDefaultGreTunnelExists, sellatix.cms.idl.Node.xNotSupportedInSecureMode{
      _delegate.setIpConfigAndReboot( ipConfig);
  }
  public void deleteSnmpV3ViewTreeFamily(String viewTree, sSnmpOID subtree) throws sellatix.cms.idl.Node.xDoesNotExist{
      _delegate.deleteSnmpV3ViewTreeFamily( viewTree,  subtree);
  }
  public boolean getLcdIpLockout(boolean arg1){
      return _delegate.getLcdIpLockout(arg1);
  }
  /**
   * Every declared exception is checked and comes from the delegate. If GeneralOperations adds
   * another to this operation, this signature must add it too, or the class no longer compiles.
   */
  public void setOspfStaticRoute(sStaticRoute route) throws sellatix.cms.idl.Node.xMaxStaticRoutes, sellatix.cms.idl.Node.xInvalidStaticRouteToClassC, sellatix.cms.idl.Node.xInvalidStaticDefaultRouteMask, sellatix.cms.idl.Node.xInvalidStaticRouteToClassB, sellatix.cms.idl.Node.xInvalidNextHop, sellatix.cms.idl.Node.xInvalidStaticRouteToClassA, sellatix.cms.idl.Node.xInvalidStaticRouteToBroadcast, sellatix.cms.idl.Node.xInvalidMask, sellatix.cms.idl.Node.xInvalidStaticRouteToLocalNet, sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xDefaultGreTunnelExists, sellatix.cms.idl.Node.xDefaultRouterConflict, sellatix.cms.idl.Node.xInvalidStaticRouteToAllOnes, sellatix.cms.idl.Node.xInvalidStaticRouteToClassDE, sellatix.cms.idl.Node.xInvalidStaticRouteToInternalNet, sellatix.cms.idl.Node.xInvalidStaticRouteToSelfSubnet, sellatix.cms.idl.Node.xInvalidStaticRouteToSelf{
      _delegate.setOspfStaticRoute( route);
  }
  public sSnmpV3ViewTreeFamily[] snmpV3ViewTreeFamilyList(){
      return _delegate.snmpV3ViewTreeFamilyList();
  }
  public sellatix.cms.idl.Common.sIpAddr[] getSntpHostList(){
      return _delegate.getSntpHostList();
  }
  public void deleteSnmpV3NotifyFilter(String arg1, sSnmpOID arg2) throws xDoesNotExist{
      _delegate.deleteSnmpV3NotifyFilter(arg1,arg2);
  }
  /**
   * The holders are filled by the delegate, giving back both subnets that
   * setInternalNetworkSubnetAndReboot takes as plain arguments.
   */
  public void getInternalNetworkSubnet(sClassBSubnetAddrHolder requestedSubnetAddr, sClassBSubnetAddrHolder assignedSubnetAddr){
      _delegate.getInternalNetworkSubnet(requestedSubnetAddr, assignedSubnetAddr);
  }
  public sVoltageInfo[] getSystemPowerVoltage() throws xInvalidOperation{
      return _delegate.getSystemPowerVoltage();
  }
  public String name(){
      return _delegate.name();
  }
  public sSnmpV3NotifyFilter[] snmpV3NotifyFilterList(){
      return _delegate.snmpV3NotifyFilterList();
  }
  public void addProxyTunnel(sIpTunnel tunnel) throws xMaxTunnels, xTunnelExists, xNotSupportedInSecureMode{
      _delegate.addProxyTunnel(tunnel);
  }
  public sSnmpV3TargetAddress[] snmpV3TargetAddressList(){
      return _delegate.snmpV3TargetAddressList();
  }
  public sNames[] properties(){
      return _delegate.properties();
  }
  public int activate() throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError{
      return _delegate.activate();
  }
  public boolean getDefaultAisvOnSdp(){
      return _delegate.getDefaultAisvOnSdp();
  }
  /**
   * The boolean result and the text in list.value both come from the delegate. The caller reads
   * the StringHolder after return.
   */
  public boolean getShellDebugCommand(eShellCommand command, StringHolder list) throws xInvalidOperation{
      return _delegate.getShellDebugCommand( command, list);
  }
  public boolean getAisvOnSdp(){
      return _delegate.getAisvOnSdp();
  }
  /**
   * The argument order differs from ftamDbBackup: password precedes berLevel, and keepHistory
   * comes before the connection info. It is kept exactly as GeneralOperations declares it.
   */
  public void ftpDbBackup(String path, String protocol, String userId, String userName, String password, short berLevel, boolean keepHistory, sFttdConnInfo fttdConnInfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError{
      _delegate.ftpDbBackup( path,  protocol,  userId,  userName, password,  berLevel,  keepHistory,  fttdConnInfo);
  }
  public eProductId productId(){
      return _delegate.productId();
  }
  public sSnmpV3Proxy[] snmpV3ProxyList(){
      return _delegate.snmpV3ProxyList();
  }
  public void deleteSnmpV3User(String userName, sSnmpV3Engine engine) throws xDoesNotExist{
      _delegate.deleteSnmpV3User(userName,engine);
  }
  public void setDefaultAisvOnSdpBerLevel(short berLevel) throws xProvisionError{
      _delegate.setDefaultAisvOnSdpBerLevel( berLevel);
  }
  public String operatorSpecInfo(){
      return _delegate.operatorSpecInfo();
  }
  public void setDefaultAisvOnSdp(boolean set){
      _delegate.setDefaultAisvOnSdp( set);
  }
  public void proxyPort(int port){
      _delegate.proxyPort( port);
  }
  public eNeType[] getNeType(){
      return _delegate.getNeType();
  }
  /**
   * Like getBackupDBFiles, the array is passed by reference, and the int result and six exceptions
   * come straight from the delegate.
   */
  public int restoreDBFiles(sRestoreInfo[] fileInfo) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady, xReleaseDbMissing, xProvDbMissing{
      return _delegate.restoreDBFiles( fileInfo);
  }
  public sSnmpV3Access[] snmpV3AccessList(){
      return _delegate.snmpV3AccessList();
  }
  public sSnmpV3Notify[] snmpV3NotifyList(){
      return _delegate.snmpV3NotifyList();
  }
  public void resetToDefaultAdditionalNodeSRLG(int arg1) throws xInvalidNodeId{
      _delegate.resetToDefaultAdditionalNodeSRLG(arg1);
  }
  /**
   * The third String here is host, where the ftp backup and restore calls carry userId. Keep
   * positions aligned with GeneralOperations when editing.
   */
  public void ftpDownloadSoftware(String path, String protocol, String host, String userName, String password, short berLevel, sFttdConnInfo fttdConnInfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError{
      _delegate.ftpDownloadSoftware( path,  protocol,  host,  userName,  password,  berLevel,  fttdConnInfo);
  }
} // class GeneralPOATie
