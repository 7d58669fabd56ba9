/*
 * Serves the General CORBA interface by delegation: the class inherits from GeneralPOA but
 * forwards each operation to a separate GeneralOperations object. Each forward passes the
 * arguments unchanged, returns the delegate's result and lets the delegate's declared exceptions
 * pass through. The delegate is set by a constructor and can be replaced later through
 * _delegate(GeneralOperations), so the implementing object does not have to extend any POA class.
 * A POA given at construction is reported as this servant's default POA instead of the inherited
 * choice.
 */
package sellatix.cms.idl.Security;

import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.PortableServer.POA;

/**
 * Generated from IDL interface "General".
 */

public class GeneralPOATie
    extends GeneralPOA
{
    /**
     * Leaves _poa null, so _default_POA falls back to the superclass. The delegate is stored as
     * given, and every forwarded call later dereferences it.
     */
    public GeneralPOATie(GeneralOperations delegate) {
        this._delegate = delegate;
    }
    /**
     * Stores both the delegate and a POA. A non-null poa makes _default_POA return it instead of
     * the inherited default.
     */
    public GeneralPOATie(GeneralOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }
    /**
     * Takes the servant's object reference from the inherited _this_object and narrows it with
     * GeneralHelper to the typed General interface.
     */
    public General _this() {
        return GeneralHelper.narrow(_this_object());
    }
    /**
     * Works like _this(), except that the given ORB is passed through to _this_object.
     */
    public General _this(ORB orb) {
        return GeneralHelper.narrow(_this_object(orb));
    }
    /**
     * Returns the object that currently receives every forwarded call.
     */
    public GeneralOperations _delegate() {
        return _delegate;
    }
    /**
     * Redirects all forwarding methods, so calls made after this one reach the new delegate. With
     * null, each forwarding method fails with a NullPointerException.
     */
    public void _delegate(GeneralOperations delegate) {
        _delegate = delegate;
    }
    /**
     * Returns the POA given to the two-argument constructor when it was non-null. Otherwise it
     * returns whatever the superclass chooses.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        return super._default_POA();
    }
    /**
     * Every operation from here on follows one pattern. It calls the method of the same name on
     * _delegate with the same arguments and returns its result, if any. It neither catches nor
     * adds exceptions, so each listed exception can only come from the delegate.
     */
    public void editUser(sUserEdit user)
      throws xBadPasswordSimple, ExistingUser,
        xBadPasswordToggling, xProvisionError, xActiveUserSession,
        UnknownUser, xBadPasswordFlipping, xKeepOneSuperUser {
        _delegate.editUser(user);
    }
    public short getTelnetPort() {
        return _delegate.getTelnetPort();
    }
    public void setUserSecurityLevel(String username, eSecurityLevel level)
      throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        _delegate.setUserSecurityLevel(username, level);
    }
    public void setBackLanAccess(boolean flag)
      throws xOperationFailed, xDccNotConnected, xOperationNotSupported {
        _delegate.setBackLanAccess(flag);
    }
    /**
     * The array is returned exactly as the delegate produced it; nothing here filters or reorders
     * it.
     */
    public sIdleUserTimeout[] getIdleUserTimeoutList() {
        return _delegate.getIdleUserTimeoutList();
    }
    public boolean getOneActiveLogin() {
        return _delegate.getOneActiveLogin();
    }
    public sLockoutPolicy getLockoutPolicy() {
        return _delegate.getLockoutPolicy();
    }
    public boolean getUserDisabled(String username)
      throws UnknownUser {
        return _delegate.getUserDisabled(username);
    }
    public boolean getSerialPortAccess(eSerialPortId portId)
      throws xSerialPortIdNotSupported {
        return _delegate.getSerialPortAccess(portId);
    }
    public void setUserForcePasswordChange(String username, boolean flag)
      throws xActiveUserSession, UnknownUser {
        _delegate.setUserForcePasswordChange(username, flag);
    }
    public void setMinChangedCharsInPwd(short minChars)
      throws xInvalidRange {
        _delegate.setMinChangedCharsInPwd(minChars);
    }
    public void setOneActiveLogin(boolean flag) {
        _delegate.setOneActiveLogin(flag);
    }
    public boolean isPasswordChangeRequired(String username)
      throws UnknownUser {
        return _delegate.isPasswordChangeRequired(username);
    }
    /**
     * No value is checked in this class. The delegate alone decides whether a short such as a port
     * number is accepted and signals rejection through xInvalidParms or xPortInUse.
     */
    public void setTelnetPort(short port)
      throws xInvalidParms, xPortInUse {
        _delegate.setTelnetPort(port);
    }
    public void setOperationPrivilege(eOperation operation, eSecurityLevel level)
      throws xInvalidParms {
        _delegate.setOperationPrivilege(operation, level);
    }
    public boolean getDefaultForcePasswordChange() {
        return _delegate.getDefaultForcePasswordChange();
    }
    public boolean getEnforceShellPassword() {
        return _delegate.getEnforceShellPassword();
    }
    public short getMinChangedCharsInPwd() {
        return _delegate.getMinChangedCharsInPwd();
    }
    /**
     * All three password strings go to the delegate untouched. Checks behind exceptions such as
     * xBadMinPwdDiff or xBadPasswordFlipping happen there.
     */
    public void changePassword(String username, String oldPassword, String newPassword)
      throws NotAuthenticated, xBadPasswordSimple, xBadMinPwdDiff,
        xBadPasswordToggling, xProvisionError, xActiveUserSession,
        UnknownUser, xBadPasswordFlipping {
        _delegate.changePassword(username, oldPassword, newPassword);
    }
    public void setMinPasswordLength(short length)
      throws xInvalidParms {
        _delegate.setMinPasswordLength(length);
    }
    /**
     * Returns the delegate's sAuthOutput as is. A NotAuthenticated thrown by the delegate reaches
     * the caller unchanged.
     */
    public sAuthOutput authenticate(sAuthInput input)
      throws NotAuthenticated {
        return _delegate.authenticate(input);
    }
    public sAccessMechanismState[] getAccessMechanismStateList() {
        return _delegate.getAccessMechanismStateList();
    }
    public sDisableInactiveUserPolicy getDisableInactiveUserPolicy() {
        return _delegate.getDisableInactiveUserPolicy();
    }
    public sActiveUserInfo[] loggedOnUsers() {
        return _delegate.loggedOnUsers();
    }
    public void setIPv4Access(boolean flag)
      throws xOperationFailed, xIPv6NotEnabled, xOperationNotSupported {
        _delegate.setIPv4Access(flag);
    }
    public void setAlarmOnLostBackLanLink(boolean flag)
      throws xOperationNotSupported {
        _delegate.setAlarmOnLostBackLanLink(flag);
    }
    public void setLanAccessTimeout(short timeout)
      throws xInvalidParms {
        _delegate.setLanAccessTimeout(timeout);
    }
    public boolean getIPv4Access() {
        return _delegate.getIPv4Access();
    }
    public boolean getPreventSuperUserDisablePolicy() {
        return _delegate.getPreventSuperUserDisablePolicy();
    }
    public void setReverseUserIdAllowed(boolean flag) {
        _delegate.setReverseUserIdAllowed(flag);
    }
    public short getMinPasswordLength() {
        return _delegate.getMinPasswordLength();
    }
    public void clearSecurityIntrusionAlarm() {
        _delegate.clearSecurityIntrusionAlarm();
    }
    public short getLanAccessTimeout() {
        return _delegate.getLanAccessTimeout();
    }
    public short getPasswordTogglingPolicy() {
        return _delegate.getPasswordTogglingPolicy();
    }
    public boolean getBackLanAccess() {
        return _delegate.getBackLanAccess();
    }
    public boolean getReverseUserIdAllowed() {
        return _delegate.getReverseUserIdAllowed();
    }
    public void setFrontLanAccess(boolean flag)
      throws xOperationFailed, xDccNotConnected, xOperationNotSupported {
        _delegate.setFrontLanAccess(flag);
    }
    public void setUserDisabled(String username, boolean isDisabled)
      throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        _delegate.setUserDisabled(username, isDisabled);
    }
    public void deleteUser(String username)
      throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        _delegate.deleteUser(username);
    }
    public eAccessState getAccessMechanismState(eAccessMechanism mechanism) {
        return _delegate.getAccessMechanismState(mechanism);
    }
    public sPasswordFlippingPolicy getPasswordFlippingPolicy() {
        return _delegate.getPasswordFlippingPolicy();
    }
    public short getIdenticalConsecutiveCharsAllowed() {
        return _delegate.getIdenticalConsecutiveCharsAllowed();
    }
    public void setPasswordCharsRule(ePasswordCharsRule charsRule) {
        _delegate.setPasswordCharsRule(charsRule);
    }
    public void setDisableInactiveUserPolicy(sDisableInactiveUserPolicy dium)
      throws xInvalidParms {
        _delegate.setDisableInactiveUserPolicy(dium);
    }
    /**
     * The eAccessState argument is forwarded as given. The delegate decides which port value that
     * selector maps to, and setPCLIPort uses the same selector.
     */
    public short getPCLIPort(eAccessState type) {
        return _delegate.getPCLIPort(type);
    }
    /**
     * Takes no argument naming a user or session, so whatever the delegate uses to choose one
     * comes from outside this class.
     */
    public void logout()
      throws UnknownUser {
        _delegate.logout();
    }
    public sPasswordExprPolicy getPasswordExprPolicy() {
        return _delegate.getPasswordExprPolicy();
    }
    public void setDisableInactiveUserDays(short days)
      throws xInvalidRange {
        _delegate.setDisableInactiveUserDays(days);
    }
    public void adminUnlockUsername(String username)
      throws xActiveUserSession, UnknownUser {
        _delegate.adminUnlockUsername(username);
    }
    /**
     * sessionId is an IDL long carried as a Java int. The force flag is passed through without
     * being interpreted here.
     */
    public void logoutSession(int sessionId, boolean force)
      throws xSessionNotFound {
        _delegate.logoutSession(sessionId, force);
    }
    public boolean getFrontLanAccess() {
        return _delegate.getFrontLanAccess();
    }
    public short getMaxPasswordLength() {
        return _delegate.getMaxPasswordLength();
    }
    public void setEnforceShellPasswordOn() {
        _delegate.setEnforceShellPasswordOn();
    }
    public short getDisableInactiveUserDays() {
        return _delegate.getDisableInactiveUserDays();
    }
    public void setPasswordFlippingPolicy(sPasswordFlippingPolicy policy)
      throws xInvalidParms {
        _delegate.setPasswordFlippingPolicy(policy);
    }
    public eSecurityLevel getPmClearingPrivilege() {
        return _delegate.getPmClearingPrivilege();
    }
    public eSecurityLevel getSessionSecurityLevel(int sessionId)
      throws xSessionNotFound {
        return _delegate.getSessionSecurityLevel(sessionId);
    }
    public void setDefaultForcePasswordChange(boolean flag) {
        _delegate.setDefaultForcePasswordChange(flag);
    }
    public String legalDisclaimer() {
        return _delegate.legalDisclaimer();
    }
    public void setPasswordTogglingPolicy(short times)
      throws xInvalidParms {
        _delegate.setPasswordTogglingPolicy(times);
    }
    public boolean isAlarmOnLostBackLanLinkEnabled() {
        return _delegate.isAlarmOnLostBackLanLinkEnabled();
    }
    public void setPasswordExprPolicy(sPasswordExprPolicy policy)
      throws xInvalidParms {
        _delegate.setPasswordExprPolicy(policy);
    }
    public short getIdleUserTimeout(String username)
      throws UnknownUser {
        return _delegate.getIdleUserTimeout(username);
    }
    public userInfo[] users() {
        return _delegate.users();
    }
    public void setLockoutPolicy(sLockoutPolicy policy)
      throws xInvalidParms {
        _delegate.setLockoutPolicy(policy);
    }
    public void adminLockUsername(String username)
      throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        _delegate.adminLockUsername(username);
    }
    /**
     * Limits such as xMaximumUsers and duplicates reported as ExistingUser come from the delegate;
     * this class keeps no user list.
     */
    public void createUser(String username, String password, eSecurityLevel level)
      throws xBadPasswordSimple, ExistingUser, xProvisionError,
        xMaximumUsers {
        _delegate.createUser(username, password, level);
    }
    public void setMaxPasswordLength(short length)
      throws xInvalidParms {
        _delegate.setMaxPasswordLength(length);
    }
    public void setSerialPortAccess(eSerialPortId portId, boolean flag)
      throws xSerialPortIdNotSupported {
        _delegate.setSerialPortAccess(portId, flag);
    }
    /**
     * Passes both flags in one delegate call rather than calling setFrontLanAccess and
     * setBackLanAccess, so the delegate receives the two values together.
     */
    public void setBothLanAccess(boolean frontPort, boolean backPort)
      throws xOperationFailed, xDccNotConnected, xOperationNotSupported {
        _delegate.setBothLanAccess(frontPort, backPort);
    }
    public void setUserPassword(String username, String password)
      throws xBadPasswordSimple, xBadPasswordToggling, xProvisionError,
        xActiveUserSession, UnknownUser, xBadPasswordFlipping {
        _delegate.setUserPassword(username, password);
    }
    /**
     * Unlike setEnforceShellPasswordOn, which takes nothing, turning the setting off takes a
     * password and can throw NotAuthenticated. The two are separate forwards, not one boolean
     * setter.
     */
    public void setEnforceShellPasswordOff(String password)
      throws NotAuthenticated {
        _delegate.setEnforceShellPasswordOff(password);
    }
    public eSecurityLevel getOperationPrivilege(eOperation operation) {
        return _delegate.getOperationPrivilege(operation);
    }
    public ePasswordCharsRule getPasswordCharsRule() {
        return _delegate.getPasswordCharsRule();
    }
    public void setPmClearingPrivilege(eSecurityLevel level)
      throws xInvalidParms {
        _delegate.setPmClearingPrivilege(level);
    }
    /**
     * daysToExpiry is a holder through which the delegate can return a second result. The same
     * holder object is passed on, so whatever the delegate stores in its value field is what the
     * caller reads after the call.
     */
    public boolean isPasswordCloseToExpiring(String username, ShortHolder daysToExpiry)
      throws UnknownUser {
        return _delegate.isPasswordCloseToExpiring(username, daysToExpiry);
    }
    public void setIdenticalConsecutiveCharsAllowed(short allowed)
      throws xInvalidParms {
        _delegate.setIdenticalConsecutiveCharsAllowed(allowed);
    }
    public void setAccessMechanismState(eAccessMechanism mechanism, eAccessState state)
      throws xOperationNotSupported {
        _delegate.setAccessMechanismState(mechanism, state);
    }
    public String getDisclaimer() {
        return _delegate.getDisclaimer();
    }
    public void setDisclaimer(String text)
      throws xInvalidParms {
        _delegate.setDisclaimer(text);
    }
    public void setPreventSuperUserDisablePolicy(boolean flag) {
        _delegate.setPreventSuperUserDisablePolicy(flag);
    }
    public void setPCLIPort(eAccessState type, short port)
      throws xInvalidParms, xPortInUse {
        _delegate.setPCLIPort(type, port);
    }
    public eSecurityLevel getUserSecurityLevel(String username)
      throws UnknownUser {
        return _delegate.getUserSecurityLevel(username);
    }
    public void setIdleUserTimeOut(sIdleUserTimeout userTimeOut)
      throws xInvalidParms {
        _delegate.setIdleUserTimeOut(userTimeOut);
    }
    /**
     * The force flag is forwarded untouched. UnknownUser, xKeepOneSuperUser and xUserNotLoggedIn
     * can only originate in the delegate.
     */
    public void logoutUserAllSessions(String username, boolean force)
      throws UnknownUser, xKeepOneSuperUser, xUserNotLoggedIn {
        _delegate.logoutUserAllSessions(username, force);
    }
    /**
     * Target of every forwarded operation. It is set by the constructors or
     * _delegate(GeneralOperations) and is never checked for null here.
     */
    private GeneralOperations _delegate;
    /**
     * Returned by _default_POA when non-null. It stays null when the one-argument constructor is
     * used.
     */
    private POA _poa;
}
