/*
 * Answers node security queries with fixed results: every user-management, password, lockout,
 * logout and policy setter returns without doing anything or throwing. The getters report empty
 * user lists, false flags, and -1 for days and ports. The only state is a security policy and a
 * versioned-feature object, each created once per model and returned by its getter. Because the
 * setters store nothing, a value passed to setSecurityPolicy or setOperationPrivilege never
 * reaches the matching getter.
 */
package com.cisco.crs.model;

import sellatix.cms.model.IActiveUserInfoModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IPv4CannotBeDisabledInMultishelf;
import sellatix.cms.model.IPv6NotEnabledException;
import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.ISecurityPolicy;
import sellatix.cms.model.IUserInfoModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.InvalidRange;
import sellatix.cms.model.Operation;
import sellatix.cms.model.OperationFailed;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityActiveUserSession;
import sellatix.cms.model.SecurityBadMinPwdDiff;
import sellatix.cms.model.SecurityBadPassword;
import sellatix.cms.model.SecurityBadPasswordFlipping;
import sellatix.cms.model.SecurityBadPasswordToggling;
import sellatix.cms.model.SecurityExistingUser;
import sellatix.cms.model.SecurityKeepOneSuperUser;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityMaximumUsers;
import sellatix.cms.model.SecurityNotAuthenticated;
import sellatix.cms.model.SecurityNotAuthorized;
import sellatix.cms.model.SecurityPolicy;
import sellatix.cms.model.SecurityUnknownUser;
import sellatix.cms.model.SecurityUserNotLoggedIn;
import sellatix.cms.model.SessionNotFound;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.model.vf.SecurityVersionedFeature;

public class SecurityModel extends AbstractModel implements ISecurityModel {

    public SecurityModel(PlatformNodeModel nodeModel_) {
        // Registers with the platform node and takes a debug channel from that node, keyed by this
        // class.
        super(nodeModel_, nodeModel_.getChildDebug(SecurityModel.class));
    }

    /**
     * Any username, password and level are accepted and nothing is done, and none of the declared
     * exceptions is thrown; a create therefore seems to succeed while getUsers still returns an
     * empty array.
     */
    @Override
    public void createUser(String username, String initialPassword, int securityLevel)
        throws SecurityNotAuthorized, SecurityExistingUser, SecurityMaximumUsers,
            SecurityBadPassword, ProvisionError
    {
    }

    @Override
    public void deleteUser(String username)
        throws SecurityNotAuthorized, SecurityUnknownUser, SecurityActiveUserSession, SecurityKeepOneSuperUser
    {
    }

    @Override
    public void setUserPassword(String username, String newPassword)
        throws SecurityNotAuthorized, SecurityUnknownUser, SecurityBadPassword, SecurityBadPasswordToggling, SecurityBadPasswordFlipping,
            SecurityActiveUserSession, ProvisionError
    {
    }

    @Override
    public void setUserSecurityLevel(String username, int securityLevel)
        throws SecurityNotAuthorized, SecurityUnknownUser, SecurityKeepOneSuperUser, SecurityActiveUserSession
    {
    }

    @Override
    public void changePassword(String username, String oldPassword, String newPassword)
        throws SecurityNotAuthorized, SecurityUnknownUser, SecurityBadPassword, SecurityBadPasswordToggling, SecurityBadPasswordFlipping,
            SecurityNotAuthenticated, SecurityBadMinPwdDiff, SecurityActiveUserSession, ProvisionError
    {
    }

    /**
     * A new zero-length array is returned on each call, never null, so callers can iterate without
     * a null check.
     */
    @Override
    public IUserInfoModel[] getUsers() {
        return new IUserInfoModel[0];
    }

    @Override
    public IActiveUserInfoModel[] getActiveUsers() {
        return new IActiveUserInfoModel[0];
    }

    @Override
    public void adminLockUsername(String username)
        throws SecurityUnknownUser, SecurityKeepOneSuperUser, SecurityActiveUserSession
    {
    }

    @Override
    public void adminUnlockUsername(String username)
        throws SecurityUnknownUser, SecurityActiveUserSession
    {
    }

    @Override
    public void logoutUser(String username, IIpAddr mateTpcAddr, boolean mateOnly)
        throws SecurityUnknownUser, SecurityUserNotLoggedIn, SecurityKeepOneSuperUser
    {
    }

    /**
     * Built once with SecurityPolicy's default constructor; setSecurityPolicy does not replace it,
     * so getSecurityPolicy returns this same object for the model's whole life.
     */
    private ISecurityPolicy securityPolicy = new SecurityPolicy();

    @Override
    public ISecurityPolicy getSecurityPolicy() {
        return securityPolicy;
    }

    @Override
    public void setSecurityPolicy(ISecurityPolicy securityPolicy)
        throws InvalidParams, InvalidRange
    {
    }

    @Override
    public void clearSecurityViolationAlarm() {
    }

    @Override
    public void setUserDisabled(String username, boolean disabled)
        throws SecurityUnknownUser, SecurityActiveUserSession
    {
    }

    /**
     * Returns false for any username, including unknown ones, since SecurityUnknownUser is never
     * thrown.
     */
    @Override
    public boolean isPasswordChangeRequired(String username)
        throws SecurityUnknownUser
    {
        return false;
    }

    @Override
    public void setUserForcePasswordChange(String username, boolean mode)
        throws SecurityUnknownUser, SecurityActiveUserSession
    {
    }

    @Override
    public int getRemainingPasswordDays(String username)
        throws SecurityUnknownUser
    {
        // Returns -1 for every user, whether or not setUserForcePasswordChange was called.
        return -1;
    }

    /**
     * One instance per model, handed out by getSecurityVersion as its AbstractVersionedFeature
     * base type.
     */
    private SecurityVersionedFeature securityVersionedFeature =
        new SecurityVersionedFeature();

    @Override
    public AbstractVersionedFeature getSecurityVersion() {
        return securityVersionedFeature;
    }

    @Override
    public void logoutSession(int sessionId, boolean mateOnly)
        throws SessionNotFound
    {
    }

    @Override
    public void setOperationPrivilege(Operation operation,
        SecurityLevel securityLevel) throws InvalidParams
    {
    }

    @Override
    public SecurityLevel getOperationPrivilege(Operation operation) {
        // Every operation maps to PROVISIONING, including a null one, and setOperationPrivilege
        // has no effect on this answer.
        return SecurityLevel.PROVISIONING;
    }

    @Override
    public boolean isPCLIConsoleEnabled() {
        return false;
    }

    @Override
    public boolean isPCLIConsoleSecure() {
        return false;
    }

    @Override
    public int getPCLIPort() {
        // Both PCLI port getters return -1, and both console flags are false.
        return -1;
    }

    @Override
    public int getPCLISecurePort() {
        return -1;
    }

    @Override
    public void setIPv4Access(boolean state)
        throws OperationFailed, IPv6NotEnabledException, IPv4CannotBeDisabledInMultishelf
    {
    }

    @Override
    public boolean getIPv4Access()
    {
        // Always false, even after setIPv4Access(true), because the setter stores nothing.
        return false;
    }
}
