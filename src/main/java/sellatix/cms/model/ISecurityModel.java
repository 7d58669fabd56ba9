/*
 * Manages a node's users and security settings: adding, deleting, locking, disabling and logging
 * out users, setting passwords and levels, the security policy, operation privileges, console
 * ports and IPv4 access. Each refusal is a separate checked exception, so callers can tell, for
 * example, an unknown user from an active session.
 */
package sellatix.cms.model;

import sellatix.cms.model.vf.AbstractVersionedFeature;

import java.util.Observer;

/**
 * The security model as the model and the UI call it; SecurityModel implements it.
 */
public interface ISecurityModel {
    public boolean getIPv4Access();

    public ISecurityPolicy getSecurityPolicy();

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);

    public void createUser(String username, String initialPassword, int securityLevel)
            throws SecurityNotAuthorized, SecurityExistingUser, SecurityMaximumUsers,
            SecurityBadPassword, ProvisionError;

    /**
     * Deleting, demoting, locking or logging out a user can all be refused with
     * SecurityKeepOneSuperUser.
     */
    public void deleteUser(String username)
            throws SecurityNotAuthorized, SecurityUnknownUser, SecurityActiveUserSession,
            SecurityKeepOneSuperUser;

    public void setUserPassword(String username, String newPassword)
            throws SecurityNotAuthorized, SecurityUnknownUser, SecurityBadPassword,
            SecurityBadPasswordToggling, SecurityBadPasswordFlipping, SecurityActiveUserSession,
            ProvisionError;

    public void setUserSecurityLevel(String username, int securityLevel)
            throws SecurityNotAuthorized, SecurityUnknownUser, SecurityKeepOneSuperUser,
            SecurityActiveUserSession;

    /**
     * Unlike setUserPassword, this call takes the old password and can also fail with
     * SecurityNotAuthenticated or SecurityBadMinPwdDiff.
     */
    public void changePassword(String username, String oldPassword, String newPassword)
            throws SecurityNotAuthorized, SecurityUnknownUser, SecurityBadPassword,
            SecurityBadPasswordToggling, SecurityBadPasswordFlipping, SecurityNotAuthenticated,
            SecurityBadMinPwdDiff, SecurityActiveUserSession, ProvisionError;

    public IUserInfoModel[] getUsers();

    public IActiveUserInfoModel[] getActiveUsers();

    public void adminLockUsername(String username)
            throws SecurityUnknownUser, SecurityKeepOneSuperUser, SecurityActiveUserSession;

    public void adminUnlockUsername(String username)
            throws SecurityUnknownUser, SecurityActiveUserSession;

    /**
     * This logs out by user name, with a mate address and a mateOnly flag. logoutSession logs out
     * by session id instead and fails with SessionNotFound.
     */
    public void logoutUser(String username, IIpAddr mateTpcAddr, boolean mateOnly)
            throws SecurityUnknownUser, SecurityUserNotLoggedIn, SecurityKeepOneSuperUser;

    public void setSecurityPolicy(ISecurityPolicy securityPolicy) throws InvalidParams, InvalidRange;

    public void clearSecurityViolationAlarm();

    public void setUserDisabled(String username, boolean disabled)
            throws SecurityUnknownUser, SecurityActiveUserSession;

    public boolean isPasswordChangeRequired(String username) throws SecurityUnknownUser;

    public void setUserForcePasswordChange(String username, boolean mode)
            throws SecurityUnknownUser, SecurityActiveUserSession;

    public int getRemainingPasswordDays(String username) throws SecurityUnknownUser;

    public AbstractVersionedFeature getSecurityVersion();

    public void logoutSession(int sessionId, boolean mateOnly) throws SessionNotFound;

    public void setOperationPrivilege(Operation operation, SecurityLevel securityLevel)
            throws InvalidParams;

    public SecurityLevel getOperationPrivilege(Operation operation);

    public boolean isPCLIConsoleEnabled();

    public boolean isPCLIConsoleSecure();

    public int getPCLIPort();

    public int getPCLISecurePort();

    /**
     * Can be refused with IPv6NotEnabledException, or with IPv4CannotBeDisabledInMultishelf when
     * the node is multishelf.
     */
    public void setIPv4Access(boolean state)
            throws OperationFailed, IPv6NotEnabledException, IPv4CannotBeDisabledInMultishelf;
}
