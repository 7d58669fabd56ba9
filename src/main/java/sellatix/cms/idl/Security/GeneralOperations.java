/*
 * Declares the operation set of the General remote interface: authentication and logout, user
 * creation and editing, and password, lockout and inactivity policies. It also covers session
 * logout, LAN, serial-port and access-mechanism settings, disclaimer text and per-operation
 * privileges. Failures are reported through the checked CORBA user exceptions in each throws
 * clause. Most settings come as matching set/get pairs, and several user operations share guard
 * exceptions such as UnknownUser, xActiveUserSession and xKeepOneSuperUser.
 */
package sellatix.cms.idl.Security;

import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ShortHolder;

public interface GeneralOperations {

	  /**
	   * Short constant 1600, reachable as GeneralOperations.MAX_DISCLAIMER_SIZE or through any
	   * implementing type.
	   */
	  public static final short MAX_DISCLAIMER_SIZE=((short)1600);


	  /**
	   * Takes one sAuthInput and returns one sAuthOutput; NotAuthenticated is its only declared
	   * failure.
	   */
	  public sAuthOutput authenticate(sAuthInput input) throws NotAuthenticated;

	  public void logout() throws UnknownUser;

	  public userInfo[] users();

	  public sActiveUserInfo[] loggedOnUsers();

	  /**
	   * Unlike editUser, this method also declares xMaximumUsers.
	   */
	  public void createUser(String userId, String password, eSecurityLevel privLevel)
			  throws xBadPasswordSimple, ExistingUser, xProvisionError, xMaximumUsers;

	  /**
	   * xKeepOneSuperUser is also declared on disabling, locking, level changes, all-session
	   * logout and editUser.
	   */
	  public void deleteUser(String userId) throws xActiveUserSession, UnknownUser, xKeepOneSuperUser;

	  /**
	   * Shares the three xBadPassword exceptions with changePassword, which also takes the old
	   * password and can raise NotAuthenticated and xBadMinPwdDiff.
	   */
	  public void setUserPassword(String userId, String newPassword) throws xBadPasswordSimple, xBadPasswordToggling, xProvisionError, xActiveUserSession, UnknownUser, xBadPasswordFlipping;

	  public void setDisableInactiveUserPolicy(sDisableInactiveUserPolicy policy) throws xInvalidParms;

	  public sDisableInactiveUserPolicy getDisableInactiveUserPolicy();

	  /**
	   * This setter and setMinChangedCharsInPwd raise xInvalidRange from the Common package, where
	   * most other setters raise xInvalidParms.
	   */
	  public void setDisableInactiveUserDays(short policy) throws xInvalidRange;

	  public short getDisableInactiveUserDays();

	  public void setPasswordExprPolicy(sPasswordExprPolicy policy) throws xInvalidParms;

	  public sPasswordExprPolicy getPasswordExprPolicy();

	  public void setUserDisabled(String userId, boolean disabled) throws xActiveUserSession, UnknownUser, xKeepOneSuperUser;

	  public boolean getUserDisabled(String userId) throws UnknownUser;

	  public void setUserForcePasswordChange(String userId, boolean forcePWChange) throws xActiveUserSession, UnknownUser;

	  public void setDefaultForcePasswordChange(boolean forcePWChange);

	  public boolean getDefaultForcePasswordChange();

	  public boolean isPasswordChangeRequired(String userId) throws UnknownUser;

	  /**
	   * ShortHolder is an out parameter, so the caller passes a holder and reads its value field
	   * after the call, alongside the boolean result.
	   */
	  public boolean isPasswordCloseToExpiring(String userId,
														ShortHolder numberOfDaysToExpire) throws UnknownUser;

	  public void setBackLanAccess(boolean enabled) throws xOperationFailed, xDccNotConnected, xOperationNotSupported;

	  public void setFrontLanAccess(boolean enabled) throws xOperationFailed, xDccNotConnected, xOperationNotSupported;

	  /**
	   * Sets both LAN flags in one call and declares the same exceptions as the two single
	   * setters.
	   */
	  public void setBothLanAccess(boolean enableBackplaneAccess, boolean enableFrontplaneAccess) throws xOperationFailed, xDccNotConnected, xOperationNotSupported;

	  public boolean getBackLanAccess();

	  public boolean getFrontLanAccess();

	  /**
	   * Declares xIPv6NotEnabled, which no other method here throws.
	   */
	  public void setIPv4Access(boolean enabled) throws xOperationFailed, xIPv6NotEnabled, xOperationNotSupported;

	  public boolean getIPv4Access();

	  /**
	   * Both this setter and its getter reject an unsupported eSerialPortId with
	   * xSerialPortIdNotSupported.
	   */
	  public void setSerialPortAccess(eSerialPortId serialPortId,
		 boolean enabled) throws xSerialPortIdNotSupported;

	  public boolean getSerialPortAccess(eSerialPortId serialPortId) throws xSerialPortIdNotSupported;

	  public void setLanAccessTimeout(short accessTimeout) throws xInvalidParms;

	  public short getLanAccessTimeout();

	  public void setTelnetPort(short portNumber) throws xInvalidParms, xPortInUse;

	  public short getTelnetPort();

	  /**
	   * The port is set for a given eAccessState, and getPCLIPort is queried with one as well.
	   */
	  public void setPCLIPort(eAccessState accessState,
		 short portNumber) throws xInvalidParms, xPortInUse;

	  public short getPCLIPort(eAccessState accessState);

	  public void setUserSecurityLevel(String userId, eSecurityLevel privLevel) throws xActiveUserSession, UnknownUser, xKeepOneSuperUser;

	  public void changePassword(String providedUserId,
									  String providedOldPassword, String newPassword) throws NotAuthenticated, xBadPasswordSimple, xBadMinPwdDiff, xBadPasswordToggling, xProvisionError, xActiveUserSession, UnknownUser, xBadPasswordFlipping;

	  public eSecurityLevel getUserSecurityLevel(String userId) throws UnknownUser;

	  /**
	   * Looks up by int session id, unlike the per-user getters that take a String userId.
	   */
	  public eSecurityLevel getSessionSecurityLevel(int providedSessionId) throws xSessionNotFound;

	  /**
	   * Takes one sIdleUserTimeout per call, while getIdleUserTimeoutList returns an array and
	   * getIdleUserTimeout returns a short for one userId.
	   */
	  public void setIdleUserTimeOut(sIdleUserTimeout sTOTValue) throws xInvalidParms;

	  public sIdleUserTimeout[] getIdleUserTimeoutList();

	  public short getIdleUserTimeout(String userId) throws UnknownUser;

	  public void setPasswordTogglingPolicy(short policy) throws xInvalidParms;

	  public short getPasswordTogglingPolicy();

	  public void setMinChangedCharsInPwd(short minNumChanged)throws xInvalidRange;

	  public short getMinChangedCharsInPwd();

	  public void setPasswordFlippingPolicy(sPasswordFlippingPolicy policy) throws xInvalidParms;

	  public sPasswordFlippingPolicy getPasswordFlippingPolicy();

	  public void setLockoutPolicy(sLockoutPolicy providedPolicy) throws xInvalidParms;

	  public sLockoutPolicy getLockoutPolicy();

	  public void setOneActiveLogin(boolean oneActiveLogin);

	  public boolean getOneActiveLogin();

	  /**
	   * cleanupConfig is passed the same way to logoutSession; this variant can also report
	   * xUserNotLoggedIn.
	   */
	  public void logoutUserAllSessions(String providedUserId, boolean cleanupConfig) throws UnknownUser, xKeepOneSuperUser, xUserNotLoggedIn;

	  public void logoutSession(int sessionId, boolean cleanupConfig) throws xSessionNotFound;

	  public void adminLockUsername(String userId) throws xActiveUserSession, UnknownUser, xKeepOneSuperUser;

	  public void adminUnlockUsername(String userId) throws xActiveUserSession, UnknownUser;

	  /**
	   * Both this method and legalDisclaimer return a String, and only setDisclaimer declares an
	   * exception.
	   */
	  public java.lang.String getDisclaimer();
			
	  public void setDisclaimer(String login_disc) throws xInvalidParms;
			
	  public void clearSecurityIntrusionAlarm();

	  public String legalDisclaimer();

	  public eSecurityLevel getPmClearingPrivilege();

	  public void setPmClearingPrivilege(eSecurityLevel req_priv) throws xInvalidParms;

	  public void setOperationPrivilege(eOperation operation,
		eSecurityLevel privilege) throws xInvalidParms;

	  public eSecurityLevel getOperationPrivilege(eOperation operation);

	  /**
	   * Takes all changes in one sUserEdit and declares ExistingUser plus the password and guard
	   * exceptions of the single-field methods.
	   */
	  public void editUser(sUserEdit info) throws xBadPasswordSimple, ExistingUser, xBadPasswordToggling, xProvisionError, xActiveUserSession, UnknownUser, xBadPasswordFlipping, xKeepOneSuperUser;
			
	  /**
	   * Switching enforcement on needs no argument, while setEnforceShellPasswordOff requires a
	   * password string and can raise NotAuthenticated.
	   */
	  public void setEnforceShellPasswordOn();

	  public void setEnforceShellPasswordOff(java.lang.String plogin_pwd) throws NotAuthenticated;

	  public boolean getEnforceShellPassword();
			
	  public boolean isAlarmOnLostBackLanLinkEnabled();
			
	  public void setAlarmOnLostBackLanLink(boolean enable) throws xOperationNotSupported;

	  /**
	   * Set and get are keyed by eAccessMechanism, while getAccessMechanismStateList returns an
	   * sAccessMechanismState array.
	   */
	  public void setAccessMechanismState(eAccessMechanism accessMechanism,
						eAccessState accessState) throws xOperationNotSupported;

	  public eAccessState getAccessMechanismState(eAccessMechanism accessMechanism);

	  public sAccessMechanismState[] getAccessMechanismStateList();

	  /**
	   * The minimum and maximum length setters both declare xInvalidParms; setPasswordCharsRule
	   * declares none.
	   */
	  public void setMinPasswordLength(short minLength) throws xInvalidParms;

	  public short getMinPasswordLength();

	  public void setMaxPasswordLength(short maxLength) throws xInvalidParms;

	  public short getMaxPasswordLength();

	  public void setPasswordCharsRule(ePasswordCharsRule charRules);

	  public ePasswordCharsRule getPasswordCharsRule();

	  public void setIdenticalConsecutiveCharsAllowed(short numChars) throws xInvalidParms;

	  public short getIdenticalConsecutiveCharsAllowed();

	  public void setReverseUserIdAllowed(boolean reverseAllowed);

	  public boolean getReverseUserIdAllowed();

	  /**
	   * Declares no exception, as with setOneActiveLogin, setReverseUserIdAllowed and
	   * setDefaultForcePasswordChange.
	   */
	  public void setPreventSuperUserDisablePolicy(boolean prevDisablePolicy);

	  public boolean getPreventSuperUserDisablePolicy();

}
