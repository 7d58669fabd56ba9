/*
 * Holds a user security policy as plain fields for lockout, password reuse, flipping, expiry,
 * length and inactivity rules, plus settings kept per security level in a map. Idle timeout,
 * password expiry period and expiry warning period vary by level. Each level's int argument goes
 * through SecurityLevel.from_int, and getAttributes finds or creates that level's three-slot
 * array, which the setters write and the getters read. All other accessors read or write one field
 * directly, with no validation.
 */
package sellatix.cms.model;

import java.util.HashMap;

public class SecurityPolicy implements ISecurityPolicy{

	/**
	 * Slot positions inside each level's attribute array; LAST_IDX is the array length, so a new
	 * slot needs an index below it and LAST_IDX raised by one.
	 */
	private static final int IDLE_TIMEOUT_IDX = 0 ;
	private static final int PASSWD_EXPR_IDX = 1 ;
	private static final int WARNING_EXPR_IDX = 2 ;
	private static final int LAST_IDX = 3 ;
	
	/**
	 * Maps each SecurityLevel to its int[LAST_IDX] array of per-level values; an entry appears on
	 * the first access to a level, whether through a getter or a setter.
	 */
	private HashMap secAttributesMap;
	
	private int lockoutThreshold;
	private boolean manualUnlock;
	private int lockoutDuration;
	private int passwordReuseThreshold;
	private int passwordDuration;
	private boolean singleSessionPerUser;
	private boolean forcePasswordChange;
	private boolean passwordFlippingPolicyEnforced;
	private int passwordFlippingPolicyThreshold;
    private boolean passwordExprPolicyEnabled;
    private boolean disableInactiveUserPolicyEnabled;
    private int maxInactiveDaysBeforeDisable;
    private short minChangedCharsInPwd;
    private boolean preventSuperUserDisabledPolicy;
    private boolean reverseUserIdAllowed;
    /**
     * Starts at -1, unlike the other numeric fields, which start at zero; getMinimumLength returns
     * -1 until setMinimumLength is called.
     */
    private short minimumLength = -1;
    private short identicalConsecutiveCharactersAllowed;
    private short maximumLength;
    private int minimumRequiredCharacters;
    
    public SecurityPolicy() {
        secAttributesMap = new HashMap();
    }

    public void setLockoutThreshold(int lockoutThreshold) {
        this.lockoutThreshold = lockoutThreshold;
    }

    public int getLockoutThreshold() {
        return lockoutThreshold;
    }

    public void setManualUnlock(boolean manualUnlock) {
        this.manualUnlock = manualUnlock;
    }

    public boolean isManualUnlock() {
        return manualUnlock;
    }

    public void setLockoutDuration(int lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
    }

    public int getLockoutDuration() {
        return lockoutDuration;
    }

    public void setPasswordReuseThreshold(int passwordReuseThreshold) {
        this.passwordReuseThreshold = passwordReuseThreshold ;
    }

    public int getPasswordReuseThreshold() {
        return passwordReuseThreshold ;
    }

    public void setPasswordDuration(int passExpireDuration) {
        this.passwordDuration = passExpireDuration;
    }

    public int getPasswordDuration() {
        return passwordDuration;
    }

    public void setSingleSessionPerUser(boolean singleSessionPerUser) {
        this.singleSessionPerUser = singleSessionPerUser ;
    }

    public boolean isSingleSessionPerUser() {
        return singleSessionPerUser ;
    }

    /**
     * Writes into the shared array in place, so the level's expiry values stay untouched; for
     * example, setIdleTimeout(level, 15) followed by getPasswordExprPeriod(level) still returns 0
     * if expiry was never set.
     */
    public void setIdleTimeout(int level, int timeoutValue)  {
        int[] attributes = getAttributes(SecurityLevel.from_int(level)) ;
        attributes[IDLE_TIMEOUT_IDX] = timeoutValue ;
    }
    
    /**
     * Converts the int once and delegates to the SecurityLevel overload, so both overloads read
     * the same slot.
     */
    public int getIdleTimeout(int level)  {
        SecurityLevel theLevel = SecurityLevel.from_int(level) ;
        return getIdleTimeout(theLevel);
    }

    public  int getIdleTimeout( SecurityLevel level )  { 
        int[] attributes = getAttributes(level);
        return attributes[IDLE_TIMEOUT_IDX]; 
    }

    public boolean getForcePasswordChange(){
        return forcePasswordChange;
    }

    public void setForcePasswordChange (boolean forcePwdChng){
        this.forcePasswordChange = forcePwdChng;
    }

    public boolean getPasswordFlippingPolicyEnabled() {
        return passwordFlippingPolicyEnforced;
    }

    public void setPasswordFlippingPolicyEnabled(boolean passwordFlippingFlag) {
        this.passwordFlippingPolicyEnforced = passwordFlippingFlag;
    }

    public int getPasswordFlippingPolicyThreshold() {
        return passwordFlippingPolicyThreshold;
    }

    public void setPasswordFlippingPolicyThreshold(int threshold) {
        this.passwordFlippingPolicyThreshold = threshold;
    }

    public boolean isPasswordExprPolicyEnabled() {
        return passwordExprPolicyEnabled;
    }

    public void setPasswordExprPolicyEnabled(boolean passwordExprPolicyEnabled) {
        this.passwordExprPolicyEnabled = passwordExprPolicyEnabled;
    }

    /**
     * Returns 0 for a level that has never been set, and as a side effect leaves an empty array
     * for that level in the map.
     */
    public int getPasswordExprPeriod(int level)  {
        int[] attributes = getAttributes(SecurityLevel.from_int(level)) ;
        return attributes[PASSWD_EXPR_IDX];
    }

    public int getPasswordExprWarningPeriod(int level) {
        int[] attributes = getAttributes(SecurityLevel.from_int(level)) ;
        return attributes[WARNING_EXPR_IDX];
    }

    /**
     * Both periods are written together into their slots of the level's array, and a later call
     * overwrites both; for example, setPasswordExprPolicy(level, 90, 7) makes
     * getPasswordExprPeriod(level) return 90 and getPasswordExprWarningPeriod(level) return 7.
     */
    public void setPasswordExprPolicy(int level, int expirationPeriod, 
                int warningPeriod)  {
        int[] attributes = getAttributes(SecurityLevel.from_int(level)) ;
        attributes[PASSWD_EXPR_IDX] = expirationPeriod ;
        attributes[WARNING_EXPR_IDX] = warningPeriod ;
    }

    public void setDisableInactiveUserPolicyEnabled(boolean disableInactiveUserPolicyEnabled) {
        this.disableInactiveUserPolicyEnabled = disableInactiveUserPolicyEnabled;
    }

    public boolean getDisableInactiveUserPolicyEnabled() { 
        return disableInactiveUserPolicyEnabled; 
    }

    public int getMaxInactiveDaysBeforeDisable() {
        return maxInactiveDaysBeforeDisable;
    }

    public void setMaxInactiveDaysBeforeDisable(int maxInactiveDaysBeforeDisable) {
        this.maxInactiveDaysBeforeDisable = maxInactiveDaysBeforeDisable;
    }

    /**
     * Lazily creates a zero-filled array so that every per-level getter and setter can index it
     * without a null check; the map lookup uses SecurityLevel equals and hashCode, so one array is
     * shared only by levels that compare equal.
     */
    private int[] getAttributes(SecurityLevel level) {
        int[] attr = (int[])secAttributesMap.get(level);
        if( attr == null )  {
            attr = new int[LAST_IDX] ;
            secAttributesMap.put(level, attr);
        }
        return attr ;
    }

    public short getMinChangedCharsInPwd() {
        return this.minChangedCharsInPwd;
    }

    public void setMinChangedCharsInPwd(short minChangedCharsInPwd) {
        this.minChangedCharsInPwd = minChangedCharsInPwd;
    }    

    public void setPreventSuperUserDisabledPolicy(boolean enableSuEditPrevent) {
        this.preventSuperUserDisabledPolicy = enableSuEditPrevent;
    }

    public boolean getPreventSuperUserDisabledPolicy() { 
        return preventSuperUserDisabledPolicy; 
    }

    public boolean getReverseUserIdAllowed() { 
        return reverseUserIdAllowed; 
    }

    public void setReverseUserIdAllowed(boolean reverseUserIdAllowed) {
        this.reverseUserIdAllowed = reverseUserIdAllowed;
    }

    public short getMinimumLength() {
        return this.minimumLength;
    }

    /**
     * No check relates this value to getMaximumLength; any short is stored as given.
     */
    public void setMinimumLength(short minLength) {
        this.minimumLength = minLength;
    }

    public short getIdenticalConsecutiveCharactersAllowed() {
        return this.identicalConsecutiveCharactersAllowed;
    }

    public void setIdenticalConsecutiveCharactersAllowed(short maxADJ) {
        this.identicalConsecutiveCharactersAllowed = maxADJ;
    }

    public short getMaximumLength() {
        return this.maximumLength;
    }

    public void setMaximumLength(short maxLength) {
        this.maximumLength = maxLength;
    }

    public int getMinimumRequiredCharacters() {
        return this.minimumRequiredCharacters;
    }

    public void setMinimumRequiredCharacters(int minChars) {
        this.minimumRequiredCharacters = minChars;
    }

}
