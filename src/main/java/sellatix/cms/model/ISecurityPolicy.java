/*
 * Exposes the read-only settings of a security policy: password length limits, character and reuse
 * rules, expiry and warning periods, idle timeouts, lockout threshold and duration, and the
 * disabling of inactive users. Idle timeout and both expiry periods take a level argument, so they
 * can differ per level. Every other getter returns one value, and no setters are offered.
 */
package sellatix.cms.model;

/**
 * The security policy as the model and the UI call it; SecurityPolicy implements it.
 */
public interface ISecurityPolicy {
    public boolean getDisableInactiveUserPolicyEnabled();

    public boolean getForcePasswordChange();

    public short getIdenticalConsecutiveCharactersAllowed();

    public int getIdleTimeout(int level);

    public int getLockoutDuration();

    public int getLockoutThreshold();

    public int getMaxInactiveDaysBeforeDisable();

    public short getMaximumLength();

    public short getMinChangedCharsInPwd();

    public short getMinimumLength();

    public int getMinimumRequiredCharacters();

    public int getPasswordExprPeriod(int level);

    public int getPasswordExprWarningPeriod(int level);

    public boolean getPasswordFlippingPolicyEnabled();

    public int getPasswordFlippingPolicyThreshold();

    public int getPasswordReuseThreshold();

    public boolean getPreventSuperUserDisabledPolicy();

    public boolean getReverseUserIdAllowed();

    public boolean isManualUnlock();

    public boolean isPasswordExprPolicyEnabled();

    public boolean isSingleSessionPerUser();
}
