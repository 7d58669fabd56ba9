/*
 * Dispatches remote requests for the Security/General interface to the abstract GeneralOperations
 * methods, which a concrete subclass must supply. Each request reaches _invoke with an operation
 * name. The static name table turns that name into an index, and the switch on that index reads
 * the arguments from the input stream in declaration order, asks the response handler for a normal
 * reply, calls the operation and writes its result and any out parameter. A declared user
 * exception is caught within its case and marshalled into an exception reply instead. Nothing in
 * the class writes to the name table or the repository id array after initialisation, so
 * concurrent requests only read shared state.
 */
package sellatix.cms.idl.Security;

import java.util.Hashtable;

import org.omg.CORBA.ShortHolder;

/**
 * Abstract servant. The ORB calls _invoke once for each request, and the operations it forwards to
 * are left to a subclass that implements GeneralOperations. Because it extends Servant and
 * implements InvokeHandler, an instance of such a subclass can be activated on a POA directly.
 */
public abstract class GeneralPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, GeneralOperations {
    /**
     * Maps each operation name, exactly as it appears in a request, to the case label used by
     * _invoke. It holds 85 entries with indices 0 to 84, and each index has a matching case. Being
     * static, one table serves every servant instance. Hashtable methods are synchronized, so
     * lookups from concurrent request threads need no extra locking.
     */
    private static final Hashtable m_opsHash = new Hashtable();
    static {
        m_opsHash.put("editUser", new Integer(0));
        m_opsHash.put("getTelnetPort", new Integer(1));
        m_opsHash.put("setUserSecurityLevel", new Integer(2));
        m_opsHash.put("setBackLanAccess", new Integer(3));
        m_opsHash.put("getIdleUserTimeoutList", new Integer(4));
        m_opsHash.put("getOneActiveLogin", new Integer(5));
        m_opsHash.put("getLockoutPolicy", new Integer(6));
        m_opsHash.put("getUserDisabled", new Integer(7));
        m_opsHash.put("getSerialPortAccess", new Integer(8));
        m_opsHash.put("setUserForcePasswordChange", new Integer(9));
        m_opsHash.put("setMinChangedCharsInPwd", new Integer(10));
        m_opsHash.put("setOneActiveLogin", new Integer(11));
        m_opsHash.put("isPasswordChangeRequired", new Integer(12));
        m_opsHash.put("setTelnetPort", new Integer(13));
        m_opsHash.put("setOperationPrivilege", new Integer(14));
        m_opsHash.put("getDefaultForcePasswordChange", new Integer(15));
        m_opsHash.put("getEnforceShellPassword", new Integer(16));
        m_opsHash.put("getMinChangedCharsInPwd", new Integer(17));
        m_opsHash.put("changePassword", new Integer(18));
        m_opsHash.put("setMinPasswordLength", new Integer(19));
        m_opsHash.put("authenticate", new Integer(20));
        m_opsHash.put("getAccessMechanismStateList", new Integer(21));
        m_opsHash.put("getDisableInactiveUserPolicy", new Integer(22));
        m_opsHash.put("loggedOnUsers", new Integer(23));
        m_opsHash.put("setIPv4Access", new Integer(24));
        m_opsHash.put("setAlarmOnLostBackLanLink", new Integer(25));
        m_opsHash.put("setLanAccessTimeout", new Integer(26));
        m_opsHash.put("getIPv4Access", new Integer(27));
        m_opsHash.put("getPreventSuperUserDisablePolicy", new Integer(28));
        m_opsHash.put("setReverseUserIdAllowed", new Integer(29));
        m_opsHash.put("getMinPasswordLength", new Integer(30));
        m_opsHash.put("clearSecurityIntrusionAlarm", new Integer(31));
        m_opsHash.put("getLanAccessTimeout", new Integer(32));
        m_opsHash.put("getPasswordTogglingPolicy", new Integer(33));
        m_opsHash.put("getBackLanAccess", new Integer(34));
        m_opsHash.put("getReverseUserIdAllowed", new Integer(35));
        m_opsHash.put("setFrontLanAccess", new Integer(36));
        m_opsHash.put("setUserDisabled", new Integer(37));
        m_opsHash.put("deleteUser", new Integer(38));
        m_opsHash.put("getAccessMechanismState", new Integer(39));
        m_opsHash.put("getPasswordFlippingPolicy", new Integer(40));
        m_opsHash.put("getIdenticalConsecutiveCharsAllowed", new Integer(41));
        m_opsHash.put("setPasswordCharsRule", new Integer(42));
        m_opsHash.put("setDisableInactiveUserPolicy", new Integer(43));
        m_opsHash.put("getPCLIPort", new Integer(44));
        m_opsHash.put("logout", new Integer(45));
        m_opsHash.put("getPasswordExprPolicy", new Integer(46));
        m_opsHash.put("setDisableInactiveUserDays", new Integer(47));
        m_opsHash.put("adminUnlockUsername", new Integer(48));
        m_opsHash.put("logoutSession", new Integer(49));
        m_opsHash.put("getFrontLanAccess", new Integer(50));
        m_opsHash.put("getMaxPasswordLength", new Integer(51));
        m_opsHash.put("setEnforceShellPasswordOn", new Integer(52));
        m_opsHash.put("getDisableInactiveUserDays", new Integer(53));
        m_opsHash.put("setPasswordFlippingPolicy", new Integer(54));
        m_opsHash.put("getPmClearingPrivilege", new Integer(55));
        m_opsHash.put("getSessionSecurityLevel", new Integer(56));
        m_opsHash.put("setDefaultForcePasswordChange", new Integer(57));
        // This is the request name for reading the legalDisclaimer attribute, not an operation
        // named with a prefix. Case 58 serves it by calling the accessor legalDisclaimer().
        m_opsHash.put("_get_legalDisclaimer", new Integer(58));
        m_opsHash.put("setPasswordTogglingPolicy", new Integer(59));
        m_opsHash.put("isAlarmOnLostBackLanLinkEnabled", new Integer(60));
        m_opsHash.put("setPasswordExprPolicy", new Integer(61));
        m_opsHash.put("getIdleUserTimeout", new Integer(62));
        m_opsHash.put("users", new Integer(63));
        m_opsHash.put("setLockoutPolicy", new Integer(64));
        m_opsHash.put("adminLockUsername", new Integer(65));
        m_opsHash.put("createUser", new Integer(66));
        m_opsHash.put("setMaxPasswordLength", new Integer(67));
        m_opsHash.put("setSerialPortAccess", new Integer(68));
        m_opsHash.put("setBothLanAccess", new Integer(69));
        m_opsHash.put("setUserPassword", new Integer(70));
        m_opsHash.put("setEnforceShellPasswordOff", new Integer(71));
        m_opsHash.put("getOperationPrivilege", new Integer(72));
        m_opsHash.put("getPasswordCharsRule", new Integer(73));
        m_opsHash.put("setPmClearingPrivilege", new Integer(74));
        m_opsHash.put("isPasswordCloseToExpiring", new Integer(75));
        m_opsHash.put("setIdenticalConsecutiveCharsAllowed", new Integer(76));
        m_opsHash.put("setAccessMechanismState", new Integer(77));
        m_opsHash.put("getDisclaimer", new Integer(78));
        m_opsHash.put("setDisclaimer", new Integer(79));
        m_opsHash.put("setPreventSuperUserDisablePolicy", new Integer(80));
        m_opsHash.put("setPCLIPort", new Integer(81));
        m_opsHash.put("getUserSecurityLevel", new Integer(82));
        m_opsHash.put("setIdleUserTimeOut", new Integer(83));
        m_opsHash.put("logoutUserAllSessions", new Integer(84));
    }
    /**
     * Repository ids that _all_interfaces reports for this servant. The array has a single entry,
     * naming only the General interface.
     */
    private String[] ids = {"IDL:Security/General:1.0"};
    /**
     * Narrows the generic reference from _this_object to the typed General interface. Under the
     * standard servant rules, this form relies on the servant already being associated with a POA,
     * or on being called during a request to it.
     */
    public General _this() {
        return GeneralHelper.narrow(_this_object());
    }
    /**
     * First associates the servant with the given ORB, then obtains and narrows its reference.
     * Under the standard servant rules, this allows implicit activation on that ORB's default POA
     * when the servant is not yet active and the policy permits it.
     */
    public General _this(org.omg.CORBA.ORB orb) {
        return GeneralHelper.narrow(_this_object(orb));
    }
    /**
     * Returns the stream that holds either the normal reply or the exception reply for the
     * request, and the ORB sends what was written to it. An exception that no case catches
     * propagates out of this method to the ORB. That includes system exceptions raised while
     * unmarshalling and runtime exceptions thrown by an operation.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException {
        // Stays null until a case creates a reply. Every index in the table has a case that
        // assigns this variable before it breaks, so the return value is null only if the switch
        // is reached with an index that has no case.
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup matches the exact, case-sensitive name. For example, getIdleUserTimeout and
        // setIdleUserTimeOut differ in the capitalisation of "out", and a request must spell each
        // one exactly as it is registered.
        java.lang.Integer __method = (java.lang.Integer)m_opsHash.get( opName );
        // An unknown name raises BAD_OPERATION, a system exception, before any argument is read.
        // The input stream is left unread and no reply stream is created.
        if ( null == __method )
            throw new org.omg.CORBA.BAD_OPERATION(opName+" not found");
        // Each case uses the same order: read all arguments, create the reply, call the operation,
        // then write the result. Reading first means a malformed request fails before any reply
        // exists. Creating the reply before the call lets the result go straight into it. If a
        // declared user exception is thrown, out is reassigned to a fresh exception reply, and
        // that is the stream returned.
        switch ( __method.intValue() )
        {
            case 0:  // Security/General/editUser
            {
                try {
                    // editUser declares eight user exceptions, one of them from the OnsError
                    // module. Each has its own catch and helper, so the client receives the
                    // specific exception type rather than a generic failure.
                    sellatix.cms.idl.Security.sUserEdit u = sellatix.cms.idl.Security.sUserEditHelper.read(in);
                    out = rh.createReply();
                    this.editUser(u);
                    // This break and the one closing each catch leave the switch. If any were
                    // dropped, control would fall into the next case's block, which would create a
                    // second reply and call an unrelated operation.
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordSimple $ex ) {
                    // Reached only after the operation has thrown. The exception reply replaces
                    // the normal reply created above, and the helper then writes the exception's
                    // repository id followed by its fields.
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordSimpleHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.ExistingUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.ExistingUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordToggling $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordTogglingHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.OnsError.xProvisionError $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordFlipping $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordFlippingHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xKeepOneSuperUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xKeepOneSuperUserHelper.write(out,$ex);
                    break;
                }
            }
            case 1:  // Security/General/getTelnetPort
            {
                // getTelnetPort takes no arguments, so the reply is created at once. It declares
                // no user exceptions, so there is no try block.
                out = rh.createReply();
                short __result_0;
                __result_0 = this.getTelnetPort();
                // Written as a signed 16-bit value, the same encoding setTelnetPort reads with
                // read_short.
                out.write_short(__result_0);
                break;
            }
            case 2:  // Security/General/setUserSecurityLevel
            {
                try {
                    // Arguments are read in declaration order: the user name first, then the
                    // security level. The enum helper turns the marshalled ordinal back into an
                    // eSecurityLevel.
                    String u = in.read_string();
                    sellatix.cms.idl.Security.eSecurityLevel l = sellatix.cms.idl.Security.eSecurityLevelHelper.read(in);
                    out = rh.createReply();
                    // setUserSecurityLevel shares three exceptions with setUserDisabled,
                    // deleteUser and adminLockUsername: an active session, an unknown user, and
                    // xKeepOneSuperUser.
                    this.setUserSecurityLevel(u,l);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xKeepOneSuperUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xKeepOneSuperUserHelper.write(out,$ex);
                    break;
                }
            }
            case 3:  // Security/General/setBackLanAccess
            {
                try {
                    // setBackLanAccess, setFrontLanAccess and setBothLanAccess handle the same
                    // three declared exceptions in the same way. They differ only in how many
                    // booleans are read before the call.
                    boolean e = in.read_boolean();
                    out = rh.createReply();
                    this.setBackLanAccess(e);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationFailed $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationFailedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xDccNotConnected $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xDccNotConnectedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 4:  // Security/General/getIdleUserTimeoutList
            {
                out = rh.createReply();
                // The array goes through the list helper, which writes its length and then each
                // element. An empty array still yields a valid reply with a length of zero.
                sellatix.cms.idl.Security.sIdleUserTimeout __result_1[] = this.getIdleUserTimeoutList();
                sellatix.cms.idl.Security.sIdleUserTimeoutListHelper.write(out,__result_1);
                break;
            }
            case 5:  // Security/General/getOneActiveLogin
            {
                out = rh.createReply();
                boolean __result_2;
                __result_2 = this.getOneActiveLogin();
                // The boolean is marshalled as a single octet; the client reads it back with
                // read_boolean.
                out.write_boolean(__result_2);
                break;
            }
            case 6:  // Security/General/getLockoutPolicy
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.sLockoutPolicy __result_3;
                __result_3 = this.getLockoutPolicy();
                // Struct results are written by their helper, which marshals the fields in their
                // declared order.
                sellatix.cms.idl.Security.sLockoutPolicyHelper.write(out,__result_3);
                break;
            }
            case 7:  // Security/General/getUserDisabled
            {
                try {
                    // An unknown user comes back as an UnknownUser exception reply, never as a
                    // false result, so the client can tell "not disabled" apart from "no such
                    // user".
                    String u = in.read_string();
                    out = rh.createReply();
                    boolean __result_4;
                    __result_4 = this.getUserDisabled(u);
                    out.write_boolean(__result_4);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 8:  // Security/General/getSerialPortAccess
            {
                try {
                    // The serial port is identified by an enum. A port the implementation does not
                    // handle is reported with xSerialPortIdNotSupported rather than a boolean.
                    sellatix.cms.idl.Security.eSerialPortId n = sellatix.cms.idl.Security.eSerialPortIdHelper.read(in);
                    out = rh.createReply();
                    boolean __result_5;
                    __result_5 = this.getSerialPortAccess(n);
                    out.write_boolean(__result_5);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xSerialPortIdNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xSerialPortIdNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 9:  // Security/General/setUserForcePasswordChange
            {
                try {
                    // Both arguments are read before createReply. A request cut short after the
                    // user name therefore fails while unmarshalling, before any reply is started.
                    String u = in.read_string();
                    boolean e = in.read_boolean();
                    out = rh.createReply();
                    this.setUserForcePasswordChange(u,e);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 10:  // Security/General/setMinChangedCharsInPwd
            {
                try {
                    // The short reaches the operation exactly as received, with no range check
                    // here. Rejecting an out-of-range value is up to the operation, which reports
                    // it with Common.xInvalidRange.
                    short n = in.read_short();
                    out = rh.createReply();
                    this.setMinChangedCharsInPwd(n);
                    break;
                }
                catch ( sellatix.cms.idl.Common.xInvalidRange $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Common.xInvalidRangeHelper.write(out,$ex);
                    break;
                }
            }
            case 11:  // Security/General/setOneActiveLogin
            {
                // setOneActiveLogin declares no user exceptions, so it has no try block. Anything
                // it throws propagates out of _invoke.
                boolean e = in.read_boolean();
                out = rh.createReply();
                this.setOneActiveLogin(e);
                break;
            }
            case 12:  // Security/General/isPasswordChangeRequired
            {
                try {
                    // isPasswordChangeRequired looks up a single named user. UnknownUser is its
                    // only declared exception, and it is returned as an exception reply.
                    String u = in.read_string();
                    out = rh.createReply();
                    boolean __result_6;
                    __result_6 = this.isPasswordChangeRequired(u);
                    out.write_boolean(__result_6);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 13:  // Security/General/setTelnetPort
            {
                try {
                    // The port arrives as a signed 16-bit short, range -32768 to 32767. The
                    // operation can reject a value with xInvalidParms or report a port already
                    // taken with xPortInUse.
                    short n = in.read_short();
                    out = rh.createReply();
                    this.setTelnetPort(n);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xPortInUse $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xPortInUseHelper.write(out,$ex);
                    break;
                }
            }
            case 14:  // Security/General/setOperationPrivilege
            {
                try {
                    // Two enums are read in order: the operation first, then the security level it
                    // should require. Swapping these reads would misinterpret the request, because
                    // the two values are marshalled the same way.
                    sellatix.cms.idl.Security.eOperation o = sellatix.cms.idl.Security.eOperationHelper.read(in);
                    sellatix.cms.idl.Security.eSecurityLevel l = sellatix.cms.idl.Security.eSecurityLevelHelper.read(in);
                    out = rh.createReply();
                    this.setOperationPrivilege(o,l);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 15:  // Security/General/getDefaultForcePasswordChange
            {
                out = rh.createReply();
                boolean __result_7;
                __result_7 = this.getDefaultForcePasswordChange();
                out.write_boolean(__result_7);
                break;
            }
            case 16:  // Security/General/getEnforceShellPassword
            {
                out = rh.createReply();
                boolean __result_8;
                __result_8 = this.getEnforceShellPassword();
                out.write_boolean(__result_8);
                break;
            }
            case 17:  // Security/General/getMinChangedCharsInPwd
            {
                out = rh.createReply();
                short __result_9;
                __result_9 = this.getMinChangedCharsInPwd();
                out.write_short(__result_9);
                break;
            }
            case 18:  // Security/General/changePassword
            {
                try {
                    // Three strings are read in a fixed order: user, old password, new password.
                    // Nothing but their position tells them apart, so reordering these reads would
                    // pass the old password as the new one.
                    String u = in.read_string();
                    String oP = in.read_string();
                    String nP = in.read_string();
                    out = rh.createReply();
                    // changePassword declares eight user exceptions, among them NotAuthenticated
                    // and xBadMinPwdDiff, which editUser does not declare.
                    this.changePassword(u,oP,nP);
                    break;
                }
                catch ( sellatix.cms.idl.Security.NotAuthenticated $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.NotAuthenticatedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordSimple $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordSimpleHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadMinPwdDiff $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadMinPwdDiffHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordToggling $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordTogglingHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.OnsError.xProvisionError $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordFlipping $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordFlippingHelper.write(out,$ex);
                    break;
                }
            }
            case 19:  // Security/General/setMinPasswordLength
            {
                try {
                    // read_ushort returns the unsigned 16-bit value in a Java short, so values
                    // 32768 to 65535 arrive negative. For example, 40000 becomes -25536.
                    short n = in.read_ushort();
                    out = rh.createReply();
                    this.setMinPasswordLength(n);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 20:  // Security/General/authenticate
            {
                try {
                    // authenticate takes one sAuthInput struct and returns an sAuthOutput struct.
                    sellatix.cms.idl.Security.sAuthInput aIn = sellatix.cms.idl.Security.sAuthInputHelper.read(in);
                    out = rh.createReply();
                    sellatix.cms.idl.Security.sAuthOutput __result_10;
                    // If this call throws NotAuthenticated, the catch writes only the exception,
                    // and the client receives no sAuthOutput at all.
                    __result_10 = this.authenticate(aIn);
                    sellatix.cms.idl.Security.sAuthOutputHelper.write(out,__result_10);
                    break;
                }
                catch ( sellatix.cms.idl.Security.NotAuthenticated $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.NotAuthenticatedHelper.write(out,$ex);
                    break;
                }
            }
            case 21:  // Security/General/getAccessMechanismStateList
            {
                out = rh.createReply();
                // An array result is marshalled as a sequence by its list helper: length first,
                // then each element.
                sellatix.cms.idl.Security.sAccessMechanismState __result_11[] = this.getAccessMechanismStateList();
                sellatix.cms.idl.Security.sAccessMechanismStateListHelper.write(out,__result_11);
                break;
            }
            case 22:  // Security/General/getDisableInactiveUserPolicy
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.sDisableInactiveUserPolicy __result_12;
                __result_12 = this.getDisableInactiveUserPolicy();
                sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.write(out,__result_12);
                break;
            }
            case 23:  // Security/General/loggedOnUsers
            {
                out = rh.createReply();
                // The logged-on users are returned as a sequence of sActiveUserInfo records,
                // written length first.
                sellatix.cms.idl.Security.sActiveUserInfo __result_13[] = this.loggedOnUsers();
                sellatix.cms.idl.Security.sActiveUserInfoListHelper.write(out,__result_13);
                break;
            }
            case 24:  // Security/General/setIPv4Access
            {
                try {
                    // setIPv4Access declares xIPv6NotEnabled next to the failure and not-supported
                    // exceptions. Each is written by its own helper.
                    boolean e = in.read_boolean();
                    out = rh.createReply();
                    this.setIPv4Access(e);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationFailed $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationFailedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xIPv6NotEnabled $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xIPv6NotEnabledHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 25:  // Security/General/setAlarmOnLostBackLanLink
            {
                try {
                    // setAlarmOnLostBackLanLink declares only xOperationNotSupported. Any other
                    // failure propagates out of _invoke.
                    boolean e = in.read_boolean();
                    out = rh.createReply();
                    this.setAlarmOnLostBackLanLink(e);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 26:  // Security/General/setLanAccessTimeout
            {
                try {
                    // The timeout is read as a signed short and passed on unchanged. Values the
                    // operation will not accept come back as xInvalidParms.
                    short n = in.read_short();
                    out = rh.createReply();
                    this.setLanAccessTimeout(n);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 27:  // Security/General/getIPv4Access
            {
                out = rh.createReply();
                boolean __result_14;
                __result_14 = this.getIPv4Access();
                out.write_boolean(__result_14);
                break;
            }
            case 28:  // Security/General/getPreventSuperUserDisablePolicy
            {
                out = rh.createReply();
                boolean __result_15;
                __result_15 = this.getPreventSuperUserDisablePolicy();
                out.write_boolean(__result_15);
                break;
            }
            case 29:  // Security/General/setReverseUserIdAllowed
            {
                // setReverseUserIdAllowed declares no user exceptions, so its boolean argument is
                // read outside any try block.
                boolean i = in.read_boolean();
                out = rh.createReply();
                this.setReverseUserIdAllowed(i);
                break;
            }
            case 30:  // Security/General/getMinPasswordLength
            {
                out = rh.createReply();
                short __result_16;
                __result_16 = this.getMinPasswordLength();
                // Written with write_ushort, matching the read_ushort in setMinPasswordLength, so
                // the 16-bit pattern round-trips unchanged. A Java value of -1 goes out as 65535.
                out.write_ushort(__result_16);
                break;
            }
            case 31:  // Security/General/clearSecurityIntrusionAlarm
            {
                // clearSecurityIntrusionAlarm has no arguments, no result and no declared
                // exceptions. Its reply carries only the success status.
                out = rh.createReply();
                this.clearSecurityIntrusionAlarm();
                break;
            }
            case 32:  // Security/General/getLanAccessTimeout
            {
                out = rh.createReply();
                short __result_17;
                __result_17 = this.getLanAccessTimeout();
                out.write_short(__result_17);
                break;
            }
            case 33:  // Security/General/getPasswordTogglingPolicy
            {
                out = rh.createReply();
                short __result_18;
                // The toggling policy is a signed short, read and written the same way as the
                // argument to setPasswordTogglingPolicy.
                __result_18 = this.getPasswordTogglingPolicy();
                out.write_short(__result_18);
                break;
            }
            case 34:  // Security/General/getBackLanAccess
            {
                out = rh.createReply();
                boolean __result_19;
                __result_19 = this.getBackLanAccess();
                out.write_boolean(__result_19);
                break;
            }
            case 35:  // Security/General/getReverseUserIdAllowed
            {
                out = rh.createReply();
                boolean __result_20;
                __result_20 = this.getReverseUserIdAllowed();
                out.write_boolean(__result_20);
                break;
            }
            case 36:  // Security/General/setFrontLanAccess
            {
                try {
                    // Same three declared exceptions as setBackLanAccess, each written by its own
                    // helper.
                    boolean e = in.read_boolean();
                    out = rh.createReply();
                    this.setFrontLanAccess(e);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationFailed $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationFailedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xDccNotConnected $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xDccNotConnectedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 37:  // Security/General/setUserDisabled
            {
                try {
                    String u = in.read_string();
                    // The user name is read first, then the disabled flag; setUserDisabled
                    // receives them in that order.
                    boolean t = in.read_boolean();
                    out = rh.createReply();
                    this.setUserDisabled(u,t);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xKeepOneSuperUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xKeepOneSuperUserHelper.write(out,$ex);
                    break;
                }
            }
            case 38:  // Security/General/deleteUser
            {
                try {
                    // deleteUser declares the same three exceptions as setUserDisabled, including
                    // xKeepOneSuperUser.
                    String u = in.read_string();
                    out = rh.createReply();
                    this.deleteUser(u);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xKeepOneSuperUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xKeepOneSuperUserHelper.write(out,$ex);
                    break;
                }
            }
            case 39:  // Security/General/getAccessMechanismState
            {
                // getAccessMechanismState declares no user exceptions, so the enum argument is
                // read outside any try block, and the result is written by the eAccessState
                // helper.
                sellatix.cms.idl.Security.eAccessMechanism a = sellatix.cms.idl.Security.eAccessMechanismHelper.read(in);
                out = rh.createReply();
                sellatix.cms.idl.Security.eAccessState __result_21;
                __result_21 = this.getAccessMechanismState(a);
                sellatix.cms.idl.Security.eAccessStateHelper.write(out,__result_21);
                break;
            }
            case 40:  // Security/General/getPasswordFlippingPolicy
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.sPasswordFlippingPolicy __result_22;
                // The flipping policy struct is written by its helper. setPasswordFlippingPolicy
                // reads the same struct type back.
                __result_22 = this.getPasswordFlippingPolicy();
                sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.write(out,__result_22);
                break;
            }
            case 41:  // Security/General/getIdenticalConsecutiveCharsAllowed
            {
                out = rh.createReply();
                short __result_23;
                __result_23 = this.getIdenticalConsecutiveCharsAllowed();
                // Written as an unsigned short, matching the read_ushort in
                // setIdenticalConsecutiveCharsAllowed.
                out.write_ushort(__result_23);
                break;
            }
            case 42:  // Security/General/setPasswordCharsRule
            {
                // setPasswordCharsRule declares no user exceptions. Its enum argument is read and
                // passed straight through.
                sellatix.cms.idl.Security.ePasswordCharsRule e = sellatix.cms.idl.Security.ePasswordCharsRuleHelper.read(in);
                out = rh.createReply();
                this.setPasswordCharsRule(e);
                break;
            }
            case 43:  // Security/General/setDisableInactiveUserPolicy
            {
                try {
                    // The policy struct is unmarshalled whole by its helper before the reply is
                    // created. The operation rejects unacceptable fields with xInvalidParms.
                    sellatix.cms.idl.Security.sDisableInactiveUserPolicy p = sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.read(in);
                    out = rh.createReply();
                    this.setDisableInactiveUserPolicy(p);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 44:  // Security/General/getPCLIPort
            {
                // getPCLIPort takes an eAccessState argument, the same enum type that setPCLIPort
                // reads first, and returns a signed short.
                sellatix.cms.idl.Security.eAccessState a = sellatix.cms.idl.Security.eAccessStateHelper.read(in);
                out = rh.createReply();
                short __result_24;
                __result_24 = this.getPCLIPort(a);
                out.write_short(__result_24);
                break;
            }
            case 45:  // Security/General/logout
            {
                try {
                    // logout reads no arguments, yet it can still raise UnknownUser. The reply is
                    // created before the call and replaced by the exception reply if the call
                    // throws.
                    out = rh.createReply();
                    this.logout();
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 46:  // Security/General/getPasswordExprPolicy
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.sPasswordExprPolicy __result_25;
                __result_25 = this.getPasswordExprPolicy();
                sellatix.cms.idl.Security.sPasswordExprPolicyHelper.write(out,__result_25);
                break;
            }
            case 47:  // Security/General/setDisableInactiveUserDays
            {
                try {
                    // The day count is a signed short. Like setMinChangedCharsInPwd, an
                    // out-of-range value is reported through Common.xInvalidRange.
                    short d = in.read_short();
                    out = rh.createReply();
                    this.setDisableInactiveUserDays(d);
                    break;
                }
                catch ( sellatix.cms.idl.Common.xInvalidRange $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Common.xInvalidRangeHelper.write(out,$ex);
                    break;
                }
            }
            case 48:  // Security/General/adminUnlockUsername
            {
                try {
                    // adminUnlockUsername declares only the active-session and unknown-user
                    // exceptions, unlike adminLockUsername, which also declares xKeepOneSuperUser.
                    String u = in.read_string();
                    out = rh.createReply();
                    this.adminUnlockUsername(u);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 49:  // Security/General/logoutSession
            {
                try {
                    // read_ulong returns the unsigned 32-bit session id in a Java int, so ids from
                    // 2147483648 upward arrive negative; for example, 3000000000 becomes
                    // -1294967296. getSessionSecurityLevel reads its id the same way, so both see
                    // the same bit pattern for a given session.
                    int s = in.read_ulong();
                    // The boolean follows the session id. Reading them in the other order would
                    // misread the request.
                    boolean f = in.read_boolean();
                    out = rh.createReply();
                    // xSessionNotFound is the only declared exception, written as an exception
                    // reply when the id matches no session.
                    this.logoutSession(s,f);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xSessionNotFound $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xSessionNotFoundHelper.write(out,$ex);
                    break;
                }
            }
            case 50:  // Security/General/getFrontLanAccess
            {
                out = rh.createReply();
                boolean __result_26;
                // Same boolean reply pattern as getBackLanAccess, with no arguments and no
                // declared exceptions.
                __result_26 = this.getFrontLanAccess();
                out.write_boolean(__result_26);
                break;
            }
            case 51:  // Security/General/getMaxPasswordLength
            {
                out = rh.createReply();
                short __result_27;
                __result_27 = this.getMaxPasswordLength();
                // Written as an unsigned short, matching the read_ushort used by
                // setMaxPasswordLength.
                out.write_ushort(__result_27);
                break;
            }
            case 52:  // Security/General/setEnforceShellPasswordOn
            {
                // setEnforceShellPasswordOn takes no arguments and declares no exceptions.
                // setEnforceShellPasswordOff, by contrast, reads a user name and can raise
                // NotAuthenticated.
                out = rh.createReply();
                this.setEnforceShellPasswordOn();
                break;
            }
            case 53:  // Security/General/getDisableInactiveUserDays
            {
                out = rh.createReply();
                short __result_28;
                __result_28 = this.getDisableInactiveUserDays();
                out.write_short(__result_28);
                break;
            }
            case 54:  // Security/General/setPasswordFlippingPolicy
            {
                try {
                    // The flipping policy struct is read whole by its helper. xInvalidParms is the
                    // only declared exception.
                    sellatix.cms.idl.Security.sPasswordFlippingPolicy p = sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.read(in);
                    out = rh.createReply();
                    this.setPasswordFlippingPolicy(p);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 55:  // Security/General/getPmClearingPrivilege
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.eSecurityLevel __result_29;
                // The enum result is written by its helper as its ordinal.
                __result_29 = this.getPmClearingPrivilege();
                sellatix.cms.idl.Security.eSecurityLevelHelper.write(out,__result_29);
                break;
            }
            case 56:  // Security/General/getSessionSecurityLevel
            {
                try {
                    // The session id is read as an unsigned long into a Java int, as in
                    // logoutSession.
                    int s = in.read_ulong();
                    out = rh.createReply();
                    sellatix.cms.idl.Security.eSecurityLevel __result_30;
                    // An id that matches no session produces an xSessionNotFound exception reply
                    // instead of a security level.
                    __result_30 = this.getSessionSecurityLevel(s);
                    sellatix.cms.idl.Security.eSecurityLevelHelper.write(out,__result_30);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xSessionNotFound $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xSessionNotFoundHelper.write(out,$ex);
                    break;
                }
            }
            case 57:  // Security/General/setDefaultForcePasswordChange
            {
                // setDefaultForcePasswordChange declares no user exceptions, so this boolean is
                // read outside any try block.
                boolean e = in.read_boolean();
                out = rh.createReply();
                this.setDefaultForcePasswordChange(e);
                break;
            }
            case 58:  // Security/General/_get_legalDisclaimer
            {
                out = rh.createReply();
                String __result_31;
                // The attribute accessor has no get prefix; the name legalDisclaimer() is what
                // ties it to the _get_legalDisclaimer request.
                __result_31 = this.legalDisclaimer();
                out.write_string(__result_31);
                break;
            }
            case 59:  // Security/General/setPasswordTogglingPolicy
            {
                try {
                    // The toggling value is a signed short, and xInvalidParms is the only declared
                    // exception.
                    short pptp = in.read_short();
                    out = rh.createReply();
                    this.setPasswordTogglingPolicy(pptp);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 60:  // Security/General/isAlarmOnLostBackLanLinkEnabled
            {
                out = rh.createReply();
                boolean __result_32;
                // No arguments and no declared exceptions. The boolean result is written directly.
                __result_32 = this.isAlarmOnLostBackLanLinkEnabled();
                out.write_boolean(__result_32);
                break;
            }
            case 61:  // Security/General/setPasswordExprPolicy
            {
                try {
                    // The expiry policy struct is read whole by its helper before the reply is
                    // created.
                    sellatix.cms.idl.Security.sPasswordExprPolicy p = sellatix.cms.idl.Security.sPasswordExprPolicyHelper.read(in);
                    out = rh.createReply();
                    this.setPasswordExprPolicy(p);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 62:  // Security/General/getIdleUserTimeout
            {
                try {
                    // getIdleUserTimeout looks up one named user and writes its result with
                    // write_ushort.
                    String u = in.read_string();
                    out = rh.createReply();
                    short __result_33;
                    __result_33 = this.getIdleUserTimeout(u);
                    // The unsigned short matches the 16-bit encoding used for the other password
                    // and character counts in this class.
                    out.write_ushort(__result_33);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 63:  // Security/General/users
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.userInfo __result_34[] = this.users();
                // Users are sent as a sequence of userInfo records through the list helper.
                sellatix.cms.idl.Security.userListHelper.write(out,__result_34);
                break;
            }
            case 64:  // Security/General/setLockoutPolicy
            {
                try {
                    // The lockout policy struct is read by the same helper type that
                    // getLockoutPolicy uses to write it.
                    sellatix.cms.idl.Security.sLockoutPolicy p = sellatix.cms.idl.Security.sLockoutPolicyHelper.read(in);
                    out = rh.createReply();
                    this.setLockoutPolicy(p);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 65:  // Security/General/adminLockUsername
            {
                try {
                    // adminLockUsername declares the same three exceptions as deleteUser and
                    // setUserDisabled.
                    String u = in.read_string();
                    out = rh.createReply();
                    this.adminLockUsername(u);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xKeepOneSuperUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xKeepOneSuperUserHelper.write(out,$ex);
                    break;
                }
            }
            case 66:  // Security/General/createUser
            {
                try {
                    // Arguments are read as user name, password, then security level. The two
                    // strings are distinguished only by position.
                    String u = in.read_string();
                    String p = in.read_string();
                    sellatix.cms.idl.Security.eSecurityLevel l = sellatix.cms.idl.Security.eSecurityLevelHelper.read(in);
                    out = rh.createReply();
                    // createUser alone declares xMaximumUsers, alongside the password,
                    // existing-user and provisioning exceptions.
                    this.createUser(u,p,l);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordSimple $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordSimpleHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.ExistingUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.ExistingUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.OnsError.xProvisionError $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xMaximumUsers $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xMaximumUsersHelper.write(out,$ex);
                    break;
                }
            }
            case 67:  // Security/General/setMaxPasswordLength
            {
                try {
                    // This is an unsigned short read into a Java short, with the same sign wrap as
                    // setMinPasswordLength: 65535 arrives as -1.
                    short n = in.read_ushort();
                    out = rh.createReply();
                    this.setMaxPasswordLength(n);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 68:  // Security/General/setSerialPortAccess
            {
                try {
                    // The serial port enum is read first, then the access flag.
                    sellatix.cms.idl.Security.eSerialPortId n = sellatix.cms.idl.Security.eSerialPortIdHelper.read(in);
                    boolean e = in.read_boolean();
                    out = rh.createReply();
                    this.setSerialPortAccess(n,e);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xSerialPortIdNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xSerialPortIdNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 69:  // Security/General/setBothLanAccess
            {
                try {
                    // eb is read before ef, so the first boolean in the request becomes the first
                    // argument to setBothLanAccess.
                    boolean eb = in.read_boolean();
                    boolean ef = in.read_boolean();
                    out = rh.createReply();
                    this.setBothLanAccess(eb,ef);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationFailed $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationFailedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xDccNotConnected $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xDccNotConnectedHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 70:  // Security/General/setUserPassword
            {
                try {
                    // The user name and new password are read in that order. Unlike
                    // changePassword, no old password is read.
                    String u = in.read_string();
                    String p = in.read_string();
                    out = rh.createReply();
                    // setUserPassword declares six user exceptions. It omits NotAuthenticated and
                    // xBadMinPwdDiff, which changePassword declares.
                    this.setUserPassword(u,p);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordSimple $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordSimpleHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordToggling $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordTogglingHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.OnsError.xProvisionError $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xActiveUserSession $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xActiveUserSessionHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xBadPasswordFlipping $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xBadPasswordFlippingHelper.write(out,$ex);
                    break;
                }
            }
            case 71:  // Security/General/setEnforceShellPasswordOff
            {
                try {
                    // setEnforceShellPasswordOff reads a user name, and NotAuthenticated is its
                    // only declared exception.
                    String u = in.read_string();
                    out = rh.createReply();
                    this.setEnforceShellPasswordOff(u);
                    break;
                }
                catch ( sellatix.cms.idl.Security.NotAuthenticated $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.NotAuthenticatedHelper.write(out,$ex);
                    break;
                }
            }
            case 72:  // Security/General/getOperationPrivilege
            {
                // getOperationPrivilege declares no user exceptions; the eOperation enum is read
                // outside any try block.
                sellatix.cms.idl.Security.eOperation o = sellatix.cms.idl.Security.eOperationHelper.read(in);
                out = rh.createReply();
                sellatix.cms.idl.Security.eSecurityLevel __result_35;
                __result_35 = this.getOperationPrivilege(o);
                sellatix.cms.idl.Security.eSecurityLevelHelper.write(out,__result_35);
                break;
            }
            case 73:  // Security/General/getPasswordCharsRule
            {
                out = rh.createReply();
                sellatix.cms.idl.Security.ePasswordCharsRule __result_36;
                __result_36 = this.getPasswordCharsRule();
                sellatix.cms.idl.Security.ePasswordCharsRuleHelper.write(out,__result_36);
                break;
            }
            case 74:  // Security/General/setPmClearingPrivilege
            {
                try {
                    // The required security level is read by the enum helper, and xInvalidParms is
                    // the only declared exception.
                    sellatix.cms.idl.Security.eSecurityLevel l = sellatix.cms.idl.Security.eSecurityLevelHelper.read(in);
                    out = rh.createReply();
                    this.setPmClearingPrivilege(l);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 75:  // Security/General/isPasswordCloseToExpiring
            {
                try {
                    String u = in.read_string();
                    // The holder starts with the default value 0 and is filled in by the
                    // operation. It is read only after the call returns.
                    ShortHolder daysToExpire = new ShortHolder();
                    out = rh.createReply();
                    boolean __result_37;
                    __result_37 = this.isPasswordCloseToExpiring(u,daysToExpire);
                    // The return value is written before the out parameter, which is the order the
                    // client reads them back. Writing the short first would misalign the reply.
                    out.write_boolean(__result_37);
                    out.write_short(daysToExpire.value);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 76:  // Security/General/setIdenticalConsecutiveCharsAllowed
            {
                try {
                    // An unsigned short is read into a Java short; for example, 50000 arrives as
                    // -15536.
                    short i = in.read_ushort();
                    out = rh.createReply();
                    this.setIdenticalConsecutiveCharsAllowed(i);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 77:  // Security/General/setAccessMechanismState
            {
                try {
                    // The access mechanism is read first, then the state to set.
                    sellatix.cms.idl.Security.eAccessMechanism a = sellatix.cms.idl.Security.eAccessMechanismHelper.read(in);
                    sellatix.cms.idl.Security.eAccessState s = sellatix.cms.idl.Security.eAccessStateHelper.read(in);
                    out = rh.createReply();
                    this.setAccessMechanismState(a,s);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xOperationNotSupported $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xOperationNotSupportedHelper.write(out,$ex);
                    break;
                }
            }
            case 78:  // Security/General/getDisclaimer
            {
                out = rh.createReply();
                String __result_38;
                // getDisclaimer is a separate operation from the legalDisclaimer attribute read in
                // case 58, although both return a string.
                __result_38 = this.getDisclaimer();
                out.write_string(__result_38);
                break;
            }
            case 79:  // Security/General/setDisclaimer
            {
                try {
                    // The disclaimer text is passed through as read; the operation rejects
                    // unacceptable text with xInvalidParms.
                    String d = in.read_string();
                    out = rh.createReply();
                    this.setDisclaimer(d);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 80:  // Security/General/setPreventSuperUserDisablePolicy
            {
                // setPreventSuperUserDisablePolicy declares no user exceptions, so its boolean is
                // read outside any try block.
                boolean e = in.read_boolean();
                out = rh.createReply();
                this.setPreventSuperUserDisablePolicy(e);
                break;
            }
            case 81:  // Security/General/setPCLIPort
            {
                try {
                    // The access state is read before the port number, the reverse of the order
                    // the operation's name suggests. The port is a signed short.
                    sellatix.cms.idl.Security.eAccessState s = sellatix.cms.idl.Security.eAccessStateHelper.read(in);
                    short p = in.read_short();
                    out = rh.createReply();
                    this.setPCLIPort(s,p);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xPortInUse $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xPortInUseHelper.write(out,$ex);
                    break;
                }
            }
            case 82:  // Security/General/getUserSecurityLevel
            {
                try {
                    // An unknown user is reported as an UnknownUser exception reply, never as a
                    // security level.
                    String u = in.read_string();
                    out = rh.createReply();
                    sellatix.cms.idl.Security.eSecurityLevel __result_39;
                    __result_39 = this.getUserSecurityLevel(u);
                    sellatix.cms.idl.Security.eSecurityLevelHelper.write(out,__result_39);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
            }
            case 83:  // Security/General/setIdleUserTimeOut
            {
                try {
                    // The idle-timeout struct is read by the same helper type whose list form
                    // getIdleUserTimeoutList writes.
                    sellatix.cms.idl.Security.sIdleUserTimeout t = sellatix.cms.idl.Security.sIdleUserTimeoutHelper.read(in);
                    out = rh.createReply();
                    this.setIdleUserTimeOut(t);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xInvalidParms $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xInvalidParmsHelper.write(out,$ex);
                    break;
                }
            }
            case 84:  // Security/General/logoutUserAllSessions
            {
                try {
                    // The user name comes first, then the boolean flag. logoutUserAllSessions
                    // declares three exceptions, including xUserNotLoggedIn.
                    String u = in.read_string();
                    boolean lewu = in.read_boolean();
                    out = rh.createReply();
                    this.logoutUserAllSessions(u,lewu);
                    break;
                }
                catch ( sellatix.cms.idl.Security.UnknownUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.UnknownUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xKeepOneSuperUser $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xKeepOneSuperUserHelper.write(out,$ex);
                    break;
                }
                catch ( sellatix.cms.idl.Security.xUserNotLoggedIn $ex ) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Security.xUserNotLoggedInHelper.write(out,$ex);
                    break;
                }
            }
        } // switch
        // At this point out holds the normal reply or the exception reply that the executed case
        // wrote.
        return out;
    } // _invoke
    /**
     * Returns the same single repository id for every POA and object id, since neither parameter
     * is used.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return ids;
    } // _all_interfaces
} // class GeneralPOA
