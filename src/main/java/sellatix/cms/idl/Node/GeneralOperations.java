/*
 * Declares the full set of node operations as abstract Java method signatures in the IDL-to-Java
 * Operations style. A read-write IDL attribute appears as a same-named pair: a no-argument getter
 * and a void one-argument setter. IDL out parameters appear as org.omg.CORBA holder objects that
 * the caller creates and reads back after the call. The methods cover node identity and SRLG
 * values, time and SNTP, IP and security settings, UPSR and AisvOnSdp thresholds, SNMP trap and v3
 * tables, tunnels and FTP hosts, software and database transfer, static routes and properties.
 * Each throws clause lists the failures an implementation may raise.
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
import org.omg.CORBA.StringHolder;

/**
 * No method has a default body, so any implementing class must provide every one of them.
 */
public interface GeneralOperations {
    /**
     * SRLG values come in two forms keyed by nodeid: a long unique value and a String of
     * additional values. Each form has a get, a set, a getDefault and a resetToDefault method, and
     * all eight methods declare xInvalidNodeId.
     */
    long getUniqueNodeSRLG(int nodeid) throws xInvalidNodeId;

    String getAdditionalNodeSRLG(int nodeid) throws xInvalidNodeId;

    void setAdditionalNodeSRLG(int nodeid, String additionalSRLGString) throws xInvalidNodeId;

    /**
     * Only the unique setter also declares xConfigError, so its callers must handle a second
     * failure kind that the additional setter lacks.
     */
    void setUniqueNodeSRLG(int nodeid, long uniqueSRLG) throws xInvalidNodeId, xConfigError;

    long getDefaultUniqueNodeSRLG(int nodeid) throws xInvalidNodeId;

    String getDefaultAdditionalNodeSRLG(int nodeid) throws xInvalidNodeId;

    void resetToDefaultAdditionalNodeSRLG(int nodeid) throws xInvalidNodeId;

    void resetToDefaultUniqueNodeSRLG(int nodeid) throws xInvalidNodeId;

    int[] getCoordMaintList();

    String apiVersion();

    sSnmpV3Engine snmpV3Engine();

    String getDefaultsDescription();

    /**
     * Only the setter declares xInvalidUpperBound, from the Common module; the getter declares
     * nothing.
     */
    void setDefaultsDescription(String defaultsDescription) throws xInvalidUpperBound;

    sMACAddr nodeMACAddress();

    sMACAddr secureMACAddress();

    String systemDescription();

    eProductId productId();

    boolean isSDH();

    eSystemMode systemMode();

    /**
     * contact, name, operatorId, operatorSpecInfo, position and positionDescription each pair a
     * no-argument read with a void one-argument write, the usual mapping of a writable IDL
     * attribute.
     */
    String contact();

    void contact(String contactInfo);

    String name();

    void name(String nodeName);

    String operatorId();

    void operatorId(String operatorId);

    String operatorSpecInfo();

    void operatorSpecInfo(String operatorSpecInfo);

    long ticksSinceBoot();

    short tickRate();

    sPosition position();

    void position(sPosition posInfo);

    String positionDescription();

    void positionDescription(String posDescription);

    sellatix.cms.idl.Common.sTimeZone timeZone();

    void timeZone(sellatix.cms.idl.Common.sTimeZone tz);

    sellatix.cms.idl.Common.sTime time();

    /**
     * Unlike the timeZone pair, time is written through a separate setTime call, which declares
     * xSntpHostInUse alongside xProvisionError and xConfigError.
     */
    void setTime(sellatix.cms.idl.Common.sTime time) throws xSntpHostInUse, xProvisionError, xConfigError;

    /**
     * sntpHost returns a single address, while setSntpHost takes an array and getSntpHostList
     * returns one. Reading back the full list therefore needs the list call, not this one.
     */
    sIpAddr sntpHost();

    void setSntpHost(sIpAddr[] sntpHost) throws xProvisionError, xConfigError;

    sIpAddr[] getSntpHostList();

    int nodeId();

    sIpConfig ipConfig();

    sSecureIpConfig secureIpConfig();

    /**
     * Takes the plain and secure IP configs together. Compared with setIpConfigAndReboot, its
     * throws clause adds xSecurityIsPermanent and xActiveOrStandbyTccPortMismatch but drops the
     * GRE tunnel and secure-mode exceptions.
     */
    void setLanSecurityConfigAndReboot(sIpConfig config, sSecureIpConfig secureConfig) throws xSecurityIsPermanent, xActiveOrStandbyTccPortMismatch, xStandbyTccNotReady, xProvisionError, xConfigError;

    void makeSecurityPermanent() throws xConfigError;

    void setIpConfigAndReboot(sIpConfig config) throws xStandbyTccNotReady, xProvisionError, xConfigError, xDefaultGreTunnelExists, xNotSupportedInSecureMode;

    /**
     * Each of these three settings is both written and read with a permanent flag, so a value is
     * addressed by the flag as well as by the method pair.
     */
    void setLcdIpLockout(boolean enabled, boolean permanent);

    boolean getLcdIpLockout(boolean permanent);

    void setLcdIpDisplaySuppression(boolean enabled, boolean permanent);

    boolean getLcdIpDisplaySuppression(boolean permanent);

    void setCtcIpDisplaySuppression(boolean enabled, boolean permanent);

    boolean getCtcIpDisplaySuppression(boolean permanent);

    sRevertiveBehavior upsrReversion();

    void upsrReversion(sRevertiveBehavior config);

    boolean upsrSwitchOnPdip();

    void upsrSwitchOnPdip(boolean switchOnPdip);

    /**
     * The Sf and Sd BER levels are kept per eCircuitOrder as shorts. Reads declare
     * xInvalidOperation, and writes add xConfigError.
     */
    short getUpsrSfBerLevel(eCircuitOrder order) throws xInvalidOperation;

    void setUpsrSfBerLevel(eCircuitOrder order, short sf) throws xConfigError, xInvalidOperation;

    short getUpsrSdBerLevel(eCircuitOrder order) throws xInvalidOperation;

    void setUpsrSdBerLevel(eCircuitOrder order, short sd) throws xConfigError, xInvalidOperation;

    /**
     * The AisvOnSdp flag and its BER level each exist as a current value and a default value. Only
     * the two BER-level setters declare xProvisionError.
     */
    boolean getAisvOnSdp();

    void setAisvOnSdp(boolean enable);

    boolean getDefaultAisvOnSdp();

    void setDefaultAisvOnSdp(boolean enable);

    short getAisvOnSdpBerLevel();

    void setAisvOnSdpBerLevel(short berLevel) throws xProvisionError;

    short getDefaultAisvOnSdpBerLevel();

    void setDefaultAisvOnSdpBerLevel(short berLevel) throws xProvisionError;

    /**
     * setSendPDIP and setUseGenericMib use set/get names instead of the attribute style. They
     * declare xInvalidOperation and xOperationNotSupported respectively, while their getters
     * declare nothing.
     */
    void setSendPDIP(boolean bool) throws xInvalidOperation;

    boolean getSendPDIP();

    void setUseGenericMib(boolean bool) throws xOperationNotSupported;

    boolean getUseGenericMib();

    /**
     * These five booleans and proxyPort follow the attribute pair style with no declared
     * exceptions, so a rejected value cannot be reported through a throws clause.
     */
    boolean allowSnmpSet();

    void allowSnmpSet(boolean allow);

    boolean allowSnmpProxy();

    void allowSnmpProxy(boolean allow);

    boolean proxyEnable();

    void proxyEnable(boolean enable);

    int proxyPort();

    void proxyPort(int port);

    boolean craftAccessOnly();

    void craftAccessOnly(boolean craftOnly);

    boolean firewallEnable();

    void firewallEnable(boolean enable);

    /**
     * SNMP tables are read whole as arrays and written one entry per call. Every v3 setter
     * declares xProvisionError and xConfigError, and the trap destination setter also declares
     * xMaxSnmpDestinations.
     */
    sSnmpTrapDestination[] snmpTrapDestinations();

    sSnmpV3TargetAddress[] snmpV3TargetAddressList();

    sSnmpV3TargetParams[] snmpV3TargetParamsList();

    sSnmpV3NotifyFilterProfile[] snmpV3NotifyFilterProfileList();

    sSnmpV3NotifyFilter[] snmpV3NotifyFilterList();

    sSnmpV3Notify[] snmpV3NotifyList();

    sSnmpV3User[] snmpV3UserList();

    sSnmpV3Access[] snmpV3AccessList();

    sSnmpV3ViewTreeFamily[] snmpV3ViewTreeFamilyList();

    sSnmpV3Proxy[] snmpV3ProxyList();

    void setSnmpTrapDestination(sSnmpTrapDestination trapDest) throws xMaxSnmpDestinations, xProvisionError, xConfigError;

    void setSnmpV3TargetAddress(sSnmpV3TargetAddress config) throws xProvisionError, xConfigError;

    void setSnmpV3TargetParams(sSnmpV3TargetParams targetParamsConfig) throws xProvisionError, xConfigError;

    void setSnmpV3NotifyFilterProfile(sSnmpV3NotifyFilterProfile profileConfig) throws xProvisionError, xConfigError;

    void setSnmpV3NotifyFilter(sSnmpV3NotifyFilter filterConfig) throws xProvisionError, xConfigError;

    void setSnmpV3Notify(sSnmpV3Notify notifyConfig) throws xProvisionError, xConfigError;

    void setSnmpV3User(sSnmpV3User userConfig) throws xProvisionError, xConfigError;

    void setSnmpV3Access(sSnmpV3Access accessConfig) throws xProvisionError, xConfigError;

    void setSnmpV3ViewTreeFamily(sSnmpV3ViewTreeFamily viewTreeFamilyConfig) throws xProvisionError, xConfigError;

    void setSnmpV3Proxy(sSnmpV3Proxy proxyConfig) throws xProvisionError, xConfigError;

    /**
     * Each v3 delete declares xDoesNotExist. Most entries are keyed by a name alone. Filters and
     * view tree families need a profile name plus an OID, users need a name plus an engine, and
     * access entries need a security level plus a principal.
     */
    void deleteSnmpV3TargetAddress(String targetAddressName) throws xDoesNotExist;

    void deleteSnmpV3TargetParams(String targetParamsName) throws xDoesNotExist;

    void deleteSnmpV3NotifyFilterProfile(String profileName) throws xDoesNotExist;

    void deleteSnmpV3NotifyFilter(String profileName, sSnmpOID snmpOID) throws xDoesNotExist;

    void deleteSnmpV3Notify(String notifyName) throws xDoesNotExist;

    void deleteSnmpV3User(String userName, sSnmpV3Engine engine) throws xDoesNotExist;

    void deleteSnmpV3Access(SnmpV3SecurityLevel securityLevel, String userPrincipal) throws xDoesNotExist;

    void deleteSnmpV3ViewTreeFamily(String profileName, sSnmpOID snmpOID) throws xDoesNotExist;

    void deleteSnmpV3Proxy(String trgtName) throws xDoesNotExist;

    /**
     * Trap destinations are keyed by sIpAddr, and unlike the v3 deletes, these calls declare no
     * exceptions.
     */
    void deleteSnmpTrapDestination(sIpAddr dest);

    sSnmpTrapDestination getSnmpTrapDestination(sIpAddr dest);

    void deleteAllSnmpTrapDestination();

    /**
     * The proxy and firewall tunnel calls mirror each other. Every one declares
     * xNotSupportedInSecureMode, and the two adds also declare xMaxTunnels and xTunnelExists.
     */
    sIpTunnel[] getProxyTunnels() throws xNotSupportedInSecureMode;

    void addProxyTunnel(sIpTunnel tunnel) throws xMaxTunnels, xTunnelExists, xNotSupportedInSecureMode;

    void deleteProxyTunnel(sIpTunnel tunnel) throws xNotSupportedInSecureMode;

    sIpTunnel[] getFirewallTunnels() throws xNotSupportedInSecureMode;

    void addFirewallTunnel(sIpTunnel tunnel) throws xMaxTunnels, xTunnelExists, xNotSupportedInSecureMode;

    void deleteFirewallTunnel(sIpTunnel tunnel) throws xNotSupportedInSecureMode;

    /**
     * FTP hosts are passed as whole sIpFtpHost values. Add declares xMaxFtpHosts and
     * xFtpHostAlreadyExists, while update and delete declare xDoesNotExist.
     */
    sIpFtpHost[] getFtpHosts();

    void addFtpHost(sIpFtpHost host) throws xMaxFtpHosts, xFtpHostAlreadyExists;

    void deleteFtpHost(sIpFtpHost host) throws xDoesNotExist;

    void updateFtpHost(sIpFtpHost host) throws xDoesNotExist;

    /**
     * The two code volume versions come back through StringHolder out parameters. The caller
     * passes two holders and reads their value fields after the call; the short return is a
     * separate result.
     */
    short queryCodeVol(StringHolder activeVersion, StringHolder standbyVersion);

    int downloadSoftware();

    /**
     * activate, activateWithStatus and revert share one throws clause of six database, flash,
     * provision and software failures. activateWithStatus also takes a force flag, a version
     * string and a size.
     */
    int activate() throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    int activateWithStatus(boolean forceAct2Stby, String swVersion, int size) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    int acceptSwUpgrade();

    sSwUpgradeUpdate getSwUpgradeUpdate();

    sDbInfo getDbInfo();

    int cancelSwUpgrade();

    int revert() throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    void deleteTransferTask();

    int restoreDB(int dbId) throws xOperationNotSupported;

    /**
     * Nothing is returned directly. The backup id and size come back in the two IntHolder
     * arguments, so the caller must create both holders and read them after the call.
     */
    void buildBackupDB(IntHolder backupId, IntHolder backupSize) throws xOperationNotSupported;

    int getBackupDB() throws xOperationNotSupported;

    /**
     * The file backup and restore calls take arrays of info records and share six declared
     * failures, including xFtpPortInUse and the two missing-database kinds. configureNodeAndReboot
     * declares the first four of them.
     */
    int getBackupDBFiles(sBackupInfo[] files) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady, xReleaseDbMissing, xProvDbMissing;

    int restoreDBFiles(sRestoreInfo[] files) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady, xReleaseDbMissing, xProvDbMissing;

    int configureNodeAndReboot(sIpAddr ipAddr, int nodeid) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady;

    boolean isCodeVolumeOkay();

    /**
     * The three FTP calls and three FTAM calls return void and share the six-failure throws clause
     * of activate. Host, user and password details are passed as String arguments.
     */
    void ftpDownloadSoftware(String host, String username, String password, String transUser, String filepath, short fromObjType, sFttdConnInfo conninfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    void ftpDbBackup(String host, String username, String password, String transUser, String filepath, short toObjType, boolean savePmHistory, sFttdConnInfo conninfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    void ftpDbRestore(String host, String username, String password, String transUser, String filepath, short dbType, sFttdConnInfo conninfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    void ftamSwUpgrade(sFtamResponderInfo responderInfo, String serviceApName, String localName, String remoteName, short swType, String swDesc, String user, String release) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    void ftamDbBackup(sFtamResponderInfo responderInfo, String serviceApName, String localName, String remoteName, short dbType, String gnName, String user, String password, boolean switchAoR) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    void ftamDbRestore(sFtamResponderInfo responderInfo, String serviceApName, String localName, String remoteName, short dbType, String gnName, String user, String password) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError;

    eSwUpgradeState swUpgInProgressState();

    boolean versionUpSoftwareUpgradeInProgress();

    void setEnableDelayedUpgrade(boolean enableDelayedUpgrade);

    /**
     * Declares seventeen exception types, so a caller can catch a bad mask, a bad next hop, a bad
     * destination class or a route limit separately. The matching delete takes only an sIpAddr and
     * declares none.
     */
    void setOspfStaticRoute(sStaticRoute host) throws xMaxStaticRoutes, xInvalidStaticRouteToClassC, xInvalidStaticDefaultRouteMask, xInvalidStaticRouteToClassB, xInvalidNextHop, xInvalidStaticRouteToClassA, xInvalidStaticRouteToBroadcast, xInvalidMask, xInvalidStaticRouteToLocalNet, xConfigError, xDefaultGreTunnelExists, xDefaultRouterConflict, xInvalidStaticRouteToAllOnes, xInvalidStaticRouteToClassDE, xInvalidStaticRouteToInternalNet, xInvalidStaticRouteToSelfSubnet, xInvalidStaticRouteToSelf;

    void deleteOspfStaticRoute(sIpAddr ipAddr);

    sStaticRoute[] getOspfStaticRoutes();

    /**
     * Both subnet values come back through sClassBSubnetAddrHolder out parameters, while the
     * reboot setter takes plain sClassBSubnetAddr values.
     */
    void getInternalNetworkSubnet(sClassBSubnetAddrHolder subnetAddr, sClassBSubnetAddrHolder subnetMask);

    void setInternalNetworkSubnetAndReboot(sClassBSubnetAddr subnetAddr, sClassBSubnetAddr subnetMask) throws xSubnetAddrAlreadyExists, xInvalidSubnetAddr, xStandbyTccNotReady;

    sNames[] featureList();

    sNames[] properties();

    boolean fullDbRstr();

    void fullDbRstr(boolean fullRestore);

    /**
     * Properties are addressed by an nvpair string. All three calls declare xInvalidUpperBound and
     * xProvisionError, and getProperty and removeProperty also declare xNoSuchProperty.
     */
    void setProperty(String nvpair, String value) throws xInvalidUpperBound, xProvisionError;

    String getProperty(String nvpair) throws xInvalidUpperBound, xProvisionError, xNoSuchProperty;

    void removeProperty(String nvpair) throws xInvalidUpperBound, xProvisionError, xNoSuchProperty;

    sCopyInfo getCopyInfo();

    void systemReset(boolean confFactoryReset) throws xBlsrProvisioned, xStandbyTccNotReady;

    void updateCircuitIds(int fromNode, int toNode) throws xInvalidNodeId;

    int getSystemTemp() throws xInvalidOperation;

    sVoltageInfo[] getSystemPowerVoltage() throws xInvalidOperation;

    eNeType[] getNeType();

    boolean isMultishelfEnabled();

    /**
     * The boolean return and the exitCodeStr holder are separate results; the caller reads the
     * holder's value after the call.
     */
    boolean getShellDebugCommand(eShellCommand shellCommandType, StringHolder exitCodeStr) throws xInvalidOperation;

    boolean isNodeInIpv6();
}
