/*
 * Connects the management client to a node's security service. Each setting or command is wrapped
 * in a small inner class whose getValue/setValue forward to the General reference taken from the
 * node's IOR repository, and the public methods pack arguments into those wrappers and turn node
 * exceptions into client-side ones. CachedValue wrappers hold policy settings that notifications
 * refresh, while NonCachedValue wrappers carry per-call queries and commands. One instance per
 * node comes from a singleton factory; init() must run first so the cached entries start and the
 * model is registered with the node's dispatcher for security indices 0 to 5, and dispose() undoes
 * both. update() maps each notification index to the entries it refreshes, then notifies this
 * model's observers once.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Security.ExistingUser;
import sellatix.cms.idl.Security.General;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.idl.Security.UnknownUser;
import sellatix.cms.idl.Security.eAccessMechanism;
import sellatix.cms.idl.Security.eAccessState;
import sellatix.cms.idl.Security.eOperation;
import sellatix.cms.idl.Security.ePasswordCharsRule;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.Security.eSerialPortId;
import sellatix.cms.idl.Security.sActiveUserInfo;
import sellatix.cms.idl.Security.sAuthInput;
import sellatix.cms.idl.Security.sAuthOutput;
import sellatix.cms.idl.Security.sDisableInactiveUserPolicy;
import sellatix.cms.idl.Security.sIdleUserTimeout;
import sellatix.cms.idl.Security.sLockoutPolicy;
import sellatix.cms.idl.Security.sPasswordExpr;
import sellatix.cms.idl.Security.sPasswordExprPolicy;
import sellatix.cms.idl.Security.sPasswordFlippingPolicy;
import sellatix.cms.idl.Security.userInfo;
import sellatix.cms.idl.Security.xActiveUserSession;
import sellatix.cms.idl.Security.xBadMinPwdDiff;
import sellatix.cms.idl.Security.xBadPasswordFlipping;
import sellatix.cms.idl.Security.xBadPasswordSimple;
import sellatix.cms.idl.Security.xBadPasswordToggling;
import sellatix.cms.idl.Security.xDccNotConnected;
import sellatix.cms.idl.Security.xIPv6NotEnabled;
import sellatix.cms.idl.Security.xInvalidParms;
import sellatix.cms.idl.Security.xKeepOneSuperUser;
import sellatix.cms.idl.Security.xMaximumUsers;
import sellatix.cms.idl.Security.xOperationFailed;
import sellatix.cms.idl.Security.xOperationNotSupported;
import sellatix.cms.idl.Security.xPortInUse;
import sellatix.cms.idl.Security.xSerialPortIdNotSupported;
import sellatix.cms.idl.Security.xSessionNotFound;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.model.vf.SecurityVersionedFeature;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.InetUtil;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.UserException;

/**
 * Every node call goes through getSecurityRef(). A repository failure therefore reaches callers as
 * the unchecked CmsCommFailException, never as a UserException, and the UserException handlers
 * below only see errors raised by the security service itself.
 */
public class SecurityModel extends Model implements ISecurityModel
{
    /**
     * The node this model serves. It is set once in the constructor and is the source of the
     * security reference, the dispatcher, the host name and the forced-logout check used by
     * update().
     */
    NodeModelDelegate nodeModel;

    /**
     * Debug helper handed to getChildDebug in the constructor together with this model. Its one
     * test drives the telnet port through the same public setter and getter that clients use.
     */
    public class SecurityModelDebug extends SDebug
    {
        public SecurityModelDebug(KDebug kd, String prefix)
        {
            super (kd, prefix);
        }

        public final void testTelnetPorts()
        {
            // The bound is exclusive, so the loop covers Short.MIN_VALUE up to Short.MAX_VALUE -
            // 1. getTelnetPort masks the short with 0xFFFF, so any negative i reads back as i +
            // 65536; for example set(-1) reads 65535. A mismatch line is therefore printed for
            // every negative value, while 0 to 32766 compare equal when the node keeps them.
            for (short i=Short.MIN_VALUE; i < Short.MAX_VALUE; i++)
            {
                try
                {
                    // Each pass writes through setTelnetPort, calls update() on the telnetPort
                    // entry, and then reads through getTelnetPort. InvalidParams and PortInUse
                    // raised by the setter are printed, and the loop goes on to the next value.
                    setTelnetPort(i);
                    telnetPort.update();
                    int j = getTelnetPort();
                    if (i != j)
                        db.println("set(" + i + ") != get(" + j + ")");
                }
                catch (InvalidParams e)
                {
                    db.println("set("+i+"): invalid parameter");
                }
                catch (PortInUse e)
                {
                    db.println("set("+i+"): port in use");
                }
                catch (Exception e)
                {
                    db.println("set("+i+"): "+e);
                }
            }
        }
    }

    ///////////////////
    // LockoutPolicy //
    ///////////////////

    class LockoutPolicy extends CachedValue
    {
        /**
         * Every wrapper below has this shape: the constructor hands the node delegate and an entry
         * name to the base class, getValue reads from the node, setValue writes to it, and outer()
         * returns the enclosing SecurityModel. The entry names are the "SecurityModel::..."
         * strings chosen in the constructor.
         */
        public LockoutPolicy(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // Returns the whole sLockoutPolicy struct. getLockoutThreshold, getLockoutForever and
            // getLockoutDuration each read one field of it.
            return getSecurityRef().getLockoutPolicy();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setLockoutPolicy((sLockoutPolicy)obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    LockoutPolicy lockoutPolicy;

    ///////////////////////////////
    // PasswordTogglingPolicy //
    ///////////////////////////////

    class PasswordTogglingPolicy extends CachedValue
    {
        public PasswordTogglingPolicy(NodeModelDelegate em,
                                    String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The node answers a primitive short, which is boxed so the base class can hold it as
            // an Object. getPasswordTogglingPolicy casts it back to Short to unbox it.
            return new Short(getSecurityRef().getPasswordTogglingPolicy());
        }

        protected void setValue(Object obj) throws UserException
        {
            // Expects a Short, which setPasswordTogglingPolicy builds after narrowing its int
            // depth. The cast fails if any other type is passed to set().
            getSecurityRef().setPasswordTogglingPolicy((Short)obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    PasswordTogglingPolicy passwordTogglingPolicy;

    //////////////////////////
    // SingleSessionPerUser //
    //////////////////////////

    class SingleSessionPerUser extends CachedValue
    {
        public SingleSessionPerUser(NodeModelDelegate em,
                                    String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The node's boolean is mapped onto the shared Boolean constants.
            // getSingleSessionPerUser casts the result to Boolean.
            return getSecurityRef().getOneActiveLogin()
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        protected void setValue(Object obj) throws UserException
        {
            // Expects a Boolean; setSingleSessionPerUser passes Boolean.TRUE or Boolean.FALSE.
            getSecurityRef().setOneActiveLogin(((Boolean)obj).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    SingleSessionPerUser singleSessionPerUser;

    /////////////////////////////
    // LegalDisclaimer //
    /////////////////////////////

    class LegalDisclaimer extends CachedValue
    {
        public LegalDisclaimer(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The disclaimer text as the node stores it. The 1600-character limit is checked in
            // setLegalDisclaimer before any write reaches setValue.
            return getSecurityRef().getDisclaimer();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setDisclaimer((String)obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    LegalDisclaimer legalDisclaimer;

    ///////////////////////////
    // IdleUserTimeout //
    ///////////////////////////

    class IdleUserTimeout extends CachedValue
    {
        public IdleUserTimeout(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // Reading returns an array with one sIdleUserTimeout per security level. Writing sends
            // a single entry for one level, as built by setIdleUserPolicy.
            return getSecurityRef().getIdleUserTimeoutList();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setIdleUserTimeOut((sIdleUserTimeout)obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    IdleUserTimeout idleUserTimeout;

    ////////////////////
    // ActiveUserList //
    ///////////////////

    class ActiveUserList extends NonCachedValue
    {
        public ActiveUserList(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        /**
         * The list of logged-on users can only be read; anything passed to set() is dropped here.
         */
        protected void setValue(Object newValue) throws UserException
        {
        }

        protected Object getValue() throws UserException
        {
            // Each session the node reports is wrapped in a new ActiveUserInfoModel on every
            // fetch, so no instance carries over between calls. An empty answer gives a
            // zero-length array, not null.
            sActiveUserInfo[] result = getSecurityRef().loggedOnUsers();
            ActiveUserInfoModel[] resultModel;
            resultModel = new ActiveUserInfoModel[result.length];
            for (int i = 0; i < result.length; i++)
                resultModel[i] = new ActiveUserInfoModel(nodeModel, result[i]);
            return resultModel;
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    ActiveUserList activeUserList;

    ///////////////
    // UserList //
    /////////////

    class UserList extends CachedValue
    {
        public UserList(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        /**
         * The user list is read-only through this entry. Users are added and removed with the
         * createUser and deleteUser entries, and notification index 0 refreshes this list.
         */
        protected void setValue(Object newValue) throws UserException
        {
        }

        protected Object getValue() throws UserException
        {
            // The inherited value field is read here as the list this entry held before, and it is
            // null or empty before the first fetch.
            List currentList = (List) value;
            List newList = new ArrayList();
            userInfo[] result = getSecurityRef().users();
            // On the first fetch every user gets a new model. Later fetches reuse existing models,
            // with the state the node now answers, so that holders of those objects keep seeing the
            // same instances.
            if (currentList == null || currentList.isEmpty())
            {
                // first getValue()
                for (int i = 0; i < result.length; i++)
                    newList.add(new UserInfoModel(nodeModel, result[i]));
            }
            else
            {
                // Output order follows the node's answer, not the earlier list. Example: the
                // earlier list holds alice and bob, and the node now returns bob and carol. bob's
                // model is found, updated in place and taken out of the earlier list, carol gets a
                // new model, and alice is left behind and dropped.
                for (int i = 0; i < result.length; i++)
                {
                    UserInfoModel existingModel = null;
                    Iterator itr = currentList.iterator();
                    while (itr.hasNext())
                    {
                        UserInfoModel jModel = (UserInfoModel)itr.next();
                        // Matching is by exact, case-sensitive user name. The scan is linear for
                        // each user the node returns.
                        if (jModel.getName().equals(result[i].name))
                        {
                            existingModel = jModel;
                            existingModel.update(nodeModel, result[i]);
                            // Removing the matched model from the earlier list means a name the
                            // node repeats gets a new model for its second occurrence rather than
                            // the same instance twice. It also leaves the earlier list holding
                            // only users that are no longer reported.
                            itr.remove();
                            break;
                        }
                    }
                    if (existingModel == null)
                        existingModel = new UserInfoModel(nodeModel, result[i]);
                    newList.add(existingModel);
                }
            }
            return newList;
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    UserList userList;

    //////////////
    // CREATE //
    ////////////

    class CreateUser extends NonCachedValue
    {
        public CreateUser(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object args0) throws UserException
        {
            // The argument array is [user id, password, eSecurityLevel], in the order createUser
            // builds it.
            Object[] args = (Object[]) args0;
            getSecurityRef().createUser((String)args[0],
                                     (String)args[1],
                                     (eSecurityLevel)args[2]);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    CreateUser createUser;

    ///////////
    // DELETE //
    ///////////

    class DeleteUser extends NonCachedValue
    {
        public DeleteUser(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object v) throws UserException
        {
            // The single argument is the user id string passed by deleteUser.
            getSecurityRef().deleteUser((String)v);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    DeleteUser deleteUser;

    ///////////////////////////////////////
    // ClearSecurityIntrusionAlarm //
    ///////////////////////////////////////

    class ClearSecurityIntrusionAlarm extends NonCachedValue
    {
        public ClearSecurityIntrusionAlarm(NodeModelDelegate em,
                                           String name)
        {
            super (em, name);
        }

        /**
         * Takes no argument: clearSecurityViolationAlarm triggers it through the no-argument
         * set().
         */
        protected void setValue() throws UserException
        {
            getSecurityRef().clearSecurityIntrusionAlarm();
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    ClearSecurityIntrusionAlarm clearSecurityIntrusionAlarm;

    //////////////////////
    // SetUserPassword //
    ////////////////////

    class UserPassword extends NonCachedValue
    {
        public UserPassword(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object args0) throws UserException
        {
            Object[] args = (Object[]) args0;
            // The array length chooses the node call. Two elements [user, new password] go to the
            // administrative setUserPassword. Three elements [user, old password, new password] go
            // to changePassword, which checks the old password. Any other length is rejected
            // before the node is called.
            if (args.length == 2)
            {
                // setUserPassword(String, String)
                getSecurityRef().setUserPassword((String)args[0], (String)args[1]);
            }
            else if (args.length == 3)
            {
                // changePassword(String, String, String)
                getSecurityRef().changePassword((String)args[0], (String)args[1], (String)args[2]);
            }
            else
                throw new IllegalArgumentException("UserPassword.setValue: internal error: expecting an array of length 2 or 3");
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    UserPassword userPassword;

    ////////////////////////
    // UserSecurityLevel //
    //////////////////////

    class UserSecurityLevel extends NonCachedValue
    {
        public UserSecurityLevel(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object v) throws UserException
        {
            // Reading takes the user name and returns that user's eSecurityLevel.
            return getSecurityRef().getUserSecurityLevel((String)v);
        }

        protected void setValue(Object args0) throws UserException
        {
            Object[] args = (Object[]) args0;
            // Writing takes [user name, eSecurityLevel], as setUserSecurityLevel builds it from an
            // int.
            getSecurityRef().setUserSecurityLevel((String)args[0],
                                               (eSecurityLevel)args[1]);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    UserSecurityLevel userSecurityLevel;

    ////////////////////
    // AdminLockUsername //
    //////////////////////

    class AdminLockUsername extends NonCachedValue
    {
        public AdminLockUsername(NodeModelDelegate em, String name)
        {
            super (em, name);
        }


        protected void setValue(Object v) throws UserException
        {
	
            // The argument is the user name to lock. The node's exceptions pass up unchanged to
            // adminLockUsername, which maps them.
            getSecurityRef().adminLockUsername((String)v);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    AdminLockUsername adminLockUsername;

    //////////////////////
    // AdminUnlockUsername //
    ////////////////////////

    class AdminUnlockUsername extends NonCachedValue
    {
        public AdminUnlockUsername(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object v) throws UserException
        {
            getSecurityRef().adminUnlockUsername((String)v);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    AdminUnlockUsername adminUnlockUsername;

    ///////////////////
    // LogoutSession //
    /////////////////

    class LogoutSession extends CachedValue
    {
        public LogoutSession(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object args0) throws UserException
        {
            Object[] args = (Object[]) args0;
            // The array is [Integer session id, Boolean forced], as logoutSession builds it.
            int sessionId = ((Integer) args[0]).intValue();
            boolean flag = ((Boolean) args[1]).booleanValue();
            getSecurityRef().logoutSession(sessionId, flag);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    LogoutSession logoutSession;

    //////////
    // LOGIN //
    //////////

    class Authenticate extends NonCachedValue
    {
        public Authenticate(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object adminTupObj) throws UserException
        {
            // The query arrives as a one-element array whose first slot is the sAuthInput built in
            // authenticate(name, passwd, CIC, sessionType).
            Object[] adminTup = (Object[]) adminTupObj;
            return getSecurityRef().authenticate((sAuthInput)adminTup[0]);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    Authenticate authenticate;

    //////////////////////////////////////////////
    // ForcePasswordChange for new user default //
    //////////////////////////////////////////////

    class ForcePasswordChange extends CachedValue
    {
        public ForcePasswordChange(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The default applied to new users, as opposed to the per-user flag written by
            // UserForcePasswordChange.
            return getSecurityRef().getDefaultForcePasswordChange()
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setDefaultForcePasswordChange(((Boolean) obj).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    ForcePasswordChange forcePasswordChange;

    //////////////////////////////////////
    // UserForcePasswordChange //
    /////////////////////////////////////

    class UserForcePasswordChange extends NonCachedValue
    {
        public UserForcePasswordChange(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object value) throws UserException
        {
            // The pair is [user id, Boolean].
            Object[] pair = (Object[]) value;
            getSecurityRef().setUserForcePasswordChange((String)pair[0],
                                                     ((Boolean) pair[1]).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    UserForcePasswordChange userForcePasswordChange;

    //////////////////////////////////
    // RequirePasswordChange //
    /////////////////////////////////

    class RequirePasswordChange extends NonCachedValue
    {
        public RequirePasswordChange(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object userName) throws UserException
        {
            // Queried per user name on every call and never held, so it always reflects the node's
            // current answer.
            return getSecurityRef().isPasswordChangeRequired((String)userName)
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    RequirePasswordChange requirePasswordChange;

    //////////////////////////////
    // PasswordFlippingPolicy //
    /////////////////////////////

    class PasswordFlippingPolicy extends CachedValue
    {
        public PasswordFlippingPolicy(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The sPasswordFlippingPolicy struct carries the enforce flag and
            // minDaysBetweenChanges, read separately by the two flipping getters.
            return getSecurityRef().getPasswordFlippingPolicy();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setPasswordFlippingPolicy((sPasswordFlippingPolicy) obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    PasswordFlippingPolicy passwordFlippingPolicy;

    //////////////////////////
    // PasswordExprPolicy //
    ////////////////////////

    class PasswordExprPolicy extends CachedValue
    {
        public PasswordExprPolicy(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The struct holds the enforce flag plus pwExprList, which has one entry per security
            // level with its valid and warning days.
            return getSecurityRef().getPasswordExprPolicy();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setPasswordExprPolicy((sPasswordExprPolicy) obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    PasswordExprPolicy passwordExprPolicy;

    /////////////////////////////
    // PasswordCloseToExpiring //
    ////////////////////////////

    class PasswordCloseToExpiring extends NonCachedValue
    {
        public PasswordCloseToExpiring(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object userName) throws UserException
        {
            // The ShortHolder is an out parameter: the node fills days.value only when it answers
            // true.
            ShortHolder days = new ShortHolder();
            // When the password is close to expiring, the remaining days come back boxed as an
            // Integer. For example, true with days.value 5 returns 5.
            if (getSecurityRef().isPasswordCloseToExpiring((String) userName, days))
                return new Integer(days.value);
            // When the password is not close to expiring, the shared sentinel -1 is returned.
            // getRemainingPasswordDays passes it through unchanged.
            return NO_WARNING;
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    PasswordCloseToExpiring passwordCloseToExpiring;
    /**
     * Sentinel for "no expiry warning". getRemainingPasswordDays also returns -1 when the query
     * fails for other reasons, so the two cases look the same to callers.
     */
    private final static Integer NO_WARNING = new Integer(-1);

    ////////////////////////////////
    // DisableInactiveUserPolicy //
    /////////////////////////////

    class DisableInactiveUserPolicy extends CachedValue
    {
        public DisableInactiveUserPolicy(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // maxInactiveDays of 0 in this struct is read as disabled by getSecurityPolicy, and
            // setDisableInactiveUserPolicy writes 0 when disabling.
            return getSecurityRef().getDisableInactiveUserPolicy();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setDisableInactiveUserPolicy((sDisableInactiveUserPolicy) obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    DisableInactiveUserPolicy disableInactiveUserPolicy;

    //////////////////////////
    // DisableUser //
    ////////////////////////

    class UserDisabled extends NonCachedValue
    {
        public UserDisabled(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue(Object value) throws UserException
        {
            Object[] pair = (Object[]) value;
            // The pair is [user id, Boolean disable].
            getSecurityRef().setUserDisabled((String) pair[0], ((Boolean) pair[1]).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    UserDisabled userDisabled;

    ///////////////////////
    // FrontLANAccess //
    ///////////////////////

    class FrontLANAccess extends CachedValue
    {
        public FrontLANAccess(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        /**
         * Front LAN access has no setter of its own. setLANAccess writes front and back together
         * through the backLanAccess entry.
         */
        protected Object getValue() throws UserException
        {
            return getSecurityRef().getFrontLanAccess()
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    FrontLANAccess frontLanAccess;

    ///////////////////////
    // BackLANAccess //
    ///////////////////////

    class BackLANAccess extends CachedValue
    {
        public BackLANAccess(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            return getSecurityRef().getBackLanAccess()
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        protected void setValue(Object value) throws UserException
        {
            Object[] pair = (Object[]) value;
            // The pair is [front enabled, back enabled], and both go to the node in one
            // setBothLanAccess call, so changing one side needs the current value of the other.
            getSecurityRef().setBothLanAccess(((Boolean) pair[0]).booleanValue(),
                                           ((Boolean) pair[1]).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    BackLANAccess backLanAccess;

    ////////////////////
    // IPv4Access //
    //////////////////

    class IPv4Access extends CachedValue
    {
        public IPv4Access(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // Boolean wrapper over the node's IPv4 access flag. Notification index 5 refreshes it.
            return getSecurityRef().getIPv4Access()
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setIPv4Access(((Boolean) obj).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    IPv4Access ipv4Access;

    //////////////
    // LANAccessTimeout //
    //////////////////////

    class LANAccessTimeout extends CachedValue
    {
        public LANAccessTimeout(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // Timeout held as a boxed Short. setLANAccessTimeout narrows its int argument before
            // writing.
            return new Short(getSecurityRef().getLanAccessTimeout());
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setLanAccessTimeout(((Short) obj).shortValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    LANAccessTimeout lanAccessTimeout;

    /////////////////////
    // SerialPortAccess //
    ////////////////////

    class SerialPortAccess extends NonCachedValue
    {
        public SerialPortAccess(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object portId) throws UserException
        {
            // The serial port id selects which port is queried; the result is not held between
            // calls.
            return getSecurityRef().getSerialPortAccess((eSerialPortId)portId)
                   ? Boolean.TRUE
                   : Boolean.FALSE;
        }

        protected void setValue(Object value) throws UserException
        {
            Object[] pair = (Object[]) value;
            // The pair is [eSerialPortId, Boolean allowed].
            getSecurityRef().setSerialPortAccess(((eSerialPortId)pair[0]),
                                              ((Boolean) pair[1]).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    SerialPortAccess serialPortAccess;

    ///////////////
    // TelnetPort //
    ///////////////

    class TelnetPort extends CachedValue
    {
        public TelnetPort(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The node's short is held signed. getTelnetPort masks it to 0..65535 for callers.
            return new Short(getSecurityRef().getTelnetPort());
        }

        protected void setValue(Object obj) throws UserException
        {
            // The Short written here comes from setTelnetPort's (short) cast. For example, 70000
            // becomes 4464 (70000 - 65536), and 65535 becomes -1.
            getSecurityRef().setTelnetPort(((Short) obj).shortValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    TelnetPort telnetPort;

    //////////////
    // PCLISecurePort //
    //////////////

    class PCLISecurePort extends CachedValue
    {
        public PCLISecurePort(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The same node call serves both ports. The SECURE state selects the secure PCLI port,
            // and PCLIPort below passes NONSECURE for the plain one.
            eAccessState s = eAccessState.SECURE;
            return new Short(getSecurityRef().getPCLIPort(s));
        }

        protected void setValue(Object obj) throws UserException
        {
            eAccessState s = eAccessState.SECURE;
            getSecurityRef().setPCLIPort(s, ((Short) obj).shortValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }
    
    PCLISecurePort pcliSecurePort;

    //////////
    // PCLIPort //
    //////////

    class PCLIPort extends CachedValue
    {
        public PCLIPort(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // NONSECURE selects the plain PCLI port; the value is otherwise handled exactly like
            // the secure one.
            eAccessState s = eAccessState.NONSECURE;
            return new Short(getSecurityRef().getPCLIPort(s));
        }

        protected void setValue(Object obj) throws UserException
        {
            eAccessState s = eAccessState.NONSECURE;
            getSecurityRef().setPCLIPort(s, ((Short) obj).shortValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }
    
    PCLIPort pcliPort;

    /////////////////////////
    // Enforce SHELL Password //
    ////////////////////////

    class EnforceShellPassword extends CachedValue
    {
        public EnforceShellPassword(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            return new Boolean(getSecurityRef().getEnforceShellPassword());
        }

        protected void setValue(Object obj) throws UserException
        {
            // A null argument turns enforcement on. Any string turns it off and is passed to the
            // node as the password for that request, which is how setEnforceShellPasswordOff can
            // raise NotAuthenticated.
            if (obj == null)
                getSecurityRef().setEnforceShellPasswordOn();
            else
                getSecurityRef().setEnforceShellPasswordOff((String)obj);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    EnforceShellPassword enforceShellPassword;

    ///////////////////
    // OperationPrivilege //
    ///////////////////

    class OperationPrivilege extends NonCachedValue
    {
        public OperationPrivilege(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object v) throws UserException
        {
            // Reading takes an eOperation and returns the eSecurityLevel required for it.
            return getSecurityRef().getOperationPrivilege((eOperation) v);
        }

        protected void setValue(Object value) throws UserException
        {
            // The pair is [eOperation, eSecurityLevel].
            Object[] pair = (Object[]) value;
            eOperation op = (eOperation) pair[0];
            eSecurityLevel level = (eSecurityLevel) pair[1];
            getSecurityRef().setOperationPrivilege(op, level);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    OperationPrivilege operationPrivilege;

    /////////////////////////////
    // AlarmOnLostBackLanLink //
    ////////////////////////////

    class AlarmOnLostBackLanLink extends CachedValue
    {
        public AlarmOnLostBackLanLink(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // Boolean wrapper over the node's setting for an alarm on loss of the back LAN link.
            // It is refreshed on notification index 5.
            return getSecurityRef().isAlarmOnLostBackLanLinkEnabled() ? Boolean.TRUE : Boolean.FALSE;
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setAlarmOnLostBackLanLink(((Boolean) obj).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    AlarmOnLostBackLanLink alarmOnLostBackLanLink;

    //////////////////////////// 
    // MinChangedCharsInPwd   //
    ////////////////////////////

    class MinChangedCharsInPwd extends CachedValue
    {
        public MinChangedCharsInPwd(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        /**
         * Declares no checked exception, unlike its neighbours. The node's reader for this value
         * therefore declares none, and the setter raises only xInvalidRange.
         */
        protected Object getValue()
        {
            return new Short(getSecurityRef().getMinChangedCharsInPwd());
        }

        protected void setValue(Object obj) throws xInvalidRange
        {
            getSecurityRef().setMinChangedCharsInPwd(((Short) obj).shortValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }
    MinChangedCharsInPwd minChangedCharsInPwd;

    //////////////////////
    // AccessMechanismState  //
    //////////////////////

    class AccessMechanismState extends NonCachedValue
    {
        public AccessMechanismState(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        /**
         * Reading takes an eAccessMechanism and returns its eAccessState. setValue expects the
         * pair [mechanism, state].
         */
        protected Object getValue(Object v)
        {
            return getSecurityRef().getAccessMechanismState((eAccessMechanism) v);
        }

        protected void setValue(Object value) throws xOperationNotSupported
        {
            Object[] pair = (Object[]) value;
            eAccessMechanism mech = (eAccessMechanism) pair[0];
            eAccessState state = (eAccessState) pair[1];
            getSecurityRef().setAccessMechanismState(mech, state);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    AccessMechanismState accessMechanismState;

    //////////////////////
    // SessionSecurityLevel //
    //////////////////////

    class SessionSecurityLevel extends NonCachedValue
    {
        public SessionSecurityLevel(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue(Object v) throws UserException
        {
            // The session id arrives boxed as an Integer.
            int sessionId = ((Integer) v).intValue();
            return getSecurityRef().getSessionSecurityLevel(sessionId);
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    SessionSecurityLevel sessionSecurityLevel;

    ////////////////////
    // Logout //
    //////////////////////

    class Logout extends NonCachedValue
    {
        public Logout(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected void setValue() throws UserException
        {
            // Logs out the current session; it takes no argument and is triggered by the
            // no-argument set().
            getSecurityRef().logout();
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    Logout logout;

    ///////////////////////////////////
    // PreventSuperUserDisablePolicy //
    ///////////////////////////////////

    class PreventSuperUserDisablePolicy extends CachedValue
    {
        public PreventSuperUserDisablePolicy(NodeModelDelegate em, String name)
        {
            super (em, name);
        }

        protected Object getValue() throws UserException
        {
            // The node's boolean is autoboxed on return, and getPreventSuperUserDisabledPolicy
            // casts it back to Boolean.
            return getSecurityRef().getPreventSuperUserDisablePolicy();
        }

        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setPreventSuperUserDisablePolicy(((Boolean) obj).booleanValue());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }
    }

    PreventSuperUserDisablePolicy preventSuperUserDisablePolicy;

    private class ReverseUserIdAllowed extends CachedValue
    {
        public ReverseUserIdAllowed(NodeModelDelegate em, String name)
        {
            super(em, name);
        }


        protected void setValue(Object obj) throws UserException
        {
            getSecurityRef().setReverseUserIdAllowed(((Boolean) obj).booleanValue());
        }


        protected Object getValue() throws UserException
        {
            // Boolean wrapper over whether a password may be the user id reversed. It is written
            // only from setSecurityPolicy's optional block or setReverseUserIdAllowed.
            return new Boolean(getSecurityRef().getReverseUserIdAllowed());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }        
    }
    ReverseUserIdAllowed defReverseUserIdAllowed;


    private class MaximumLength extends CachedValue
    {
        public MaximumLength(NodeModelDelegate em, String name)
        {
            super(em, name);
        }

        protected void setValue(Object obj) throws UserException
        {
            short maxLength = ((Short) obj).shortValue();
            // The Short is unboxed and narrowed by the caller. setMaximumLength passes its short
            // argument boxed.
            getSecurityRef().setMaxPasswordLength(((Short) obj).shortValue());
        }

        protected Object getValue() throws UserException
        {
            return new Short(getSecurityRef().getMaxPasswordLength());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }        
    }
    MaximumLength defMaximumLength;

    private class MinimumLength extends CachedValue
    {
        public MinimumLength(NodeModelDelegate em, String name)
        {
            super(em, name);
        }

        protected void setValue(Object obj) throws UserException
        {
            short minLength = ((Short) obj).shortValue();
            // Same handling as the maximum length: a boxed Short, written only when it differs
            // from the node's value during setSecurityPolicy.
            getSecurityRef().setMinPasswordLength(((Short) obj).shortValue());
        }

        protected Object getValue() throws UserException
        {
            return new Short(getSecurityRef().getMinPasswordLength());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }        
    }
    MinimumLength defMinimumLength;

    private class IdenticalConsecutiveChars extends CachedValue
    {
        public IdenticalConsecutiveChars(NodeModelDelegate em, String name)
        {
            super(em, name);
        }

        protected void setValue(Object obj) throws UserException
        {
            short idCount = ((Short) obj).shortValue();
            // Boxed Short for the number of identical consecutive characters allowed in a
            // password.
            getSecurityRef().setIdenticalConsecutiveCharsAllowed(((Short) obj).shortValue());
        }

        protected Object getValue() throws UserException
        {
            return new Short(getSecurityRef().getIdenticalConsecutiveCharsAllowed());
        }

        public Object outer()
        {
            return SecurityModel.this;
        }        
    }
    IdenticalConsecutiveChars defIdenticalConsecutiveChars;


    private class MinimumRequiredChars extends CachedValue
    {
        public MinimumRequiredChars(NodeModelDelegate em, String name)
        {
            super(em, name);
        }

        protected void setValue(Object obj) throws UserException
        {
            // Stores an ePasswordCharsRule enum. getMinimumRequiredChars exposes its int value,
            // and setMinimumRequiredChars converts back with from_int.
            getSecurityRef().setPasswordCharsRule((ePasswordCharsRule)obj);
        }

        protected Object getValue() throws UserException
        {
            return getSecurityRef().getPasswordCharsRule();
        }

        public Object outer()
        {
            return SecurityModel.this;
        }        
    }
    MinimumRequiredChars defMinimumRequiredChars;

    ///////////////////////// 
    // EVENT DISPATCHER   //
    ////////////////////////

    private EventDispatcher dispatcher;


    ////////////////////////////////
    // SECTION CPROXY MANAGEMENT //
    //////////////////////////////

    private static NodeSingletonFactory<SecurityModel> sfactory
        = new NodeSingletonFactory<SecurityModel>(SecurityModel.class);

    /**
     * Created once in the constructor and handed out unchanged by getSecurityVersion.
     */
    private SecurityVersionedFeature securityVersion;

    /**
     * One SecurityModel per node delegate is handed out by the factory; callers must still call
     * init() before relying on cached values or notifications.
     */
    public static SecurityModel getInstance(NodeModelDelegate emp)
    {
        return sfactory.getInstance(emp);
    }

    /**
     * Private, so instances come only through getInstance. It builds every wrapper but contacts
     * nothing; node traffic starts with init() or the first get/set.
     */
    private SecurityModel(NodeModelDelegate e)
    {
        // No parent model is passed. The node delegate is held in nodeModel instead and is reached
        // through getNodeModel.
        super(null);
        setDebug(e.getChildDebug(SecurityModel.class,
                                 SecurityModelDebug.class,
                                 this));
        nodeModel = e;
        index = 0;

        // Each wrapper is named "SecurityModel::<entry>"; the names are passed to the base classes
        // with the delegate.
        authenticate = new Authenticate(e, "SecurityModel::authenticate");
        logoutSession = new LogoutSession(e, "SecurityModel::logoutSession");
        logout = new Logout(e, "SecurityModel::logout");
        userList = new UserList(e, "SecurityModel::userList");
        activeUserList = new ActiveUserList(e, "SecurityModel::activeUserList");
        createUser = new CreateUser(e, "SecurityModel::createUser");
        deleteUser = new DeleteUser(e, "SecurityModel::deleteUser");
        clearSecurityIntrusionAlarm = new ClearSecurityIntrusionAlarm(e,
                "SecurityModel::clearSecurityIntrusionAlarm");
        userPassword = new UserPassword(e, "SecurityModel::userPassword");
        userSecurityLevel = new UserSecurityLevel(e, "SecurityModel::userSecurityLevel");
        adminLockUsername = new AdminLockUsername(e, "SecurityModel::adminLockUsername");
        adminUnlockUsername = new AdminUnlockUsername(e, "SecurityModel::adminUnlockUsername");
        lockoutPolicy = new LockoutPolicy(e, "SecurityModel::lockoutPolicy");
        passwordTogglingPolicy = new PasswordTogglingPolicy(e, "SecurityModel::passwordTogglingPolicy");
        singleSessionPerUser = new SingleSessionPerUser(e, "SecurityModel::singleSessionPerUser");
        legalDisclaimer = new LegalDisclaimer(e, "SecurityModel::legalDisclaimer");
        idleUserTimeout = new IdleUserTimeout(e, "SecurityModel::idleUserTimeout");
        forcePasswordChange = new ForcePasswordChange(e, "SecurityModel::forcePasswordChange");
        requirePasswordChange = new RequirePasswordChange(e, "SecurityModel::requirePasswordChange");
        passwordFlippingPolicy = new PasswordFlippingPolicy(e, "SecurityModel::passwordFlippingPolicy");
        passwordExprPolicy = new PasswordExprPolicy(e, "SecurityModel::passwordExprPolicy");
        disableInactiveUserPolicy = new DisableInactiveUserPolicy(e, "SecurityModel::disableInactiveUserPolicy");
        userDisabled = new UserDisabled(e, "SecurityModel::userDisabled");
        frontLanAccess = new FrontLANAccess(e, "SecurityModel::frontLanAccess");
        backLanAccess = new BackLANAccess(e, "SecurityModel::backLanAccess");
        ipv4Access = new IPv4Access(e, "SecurityModel::ipv4Access");
        lanAccessTimeout = new LANAccessTimeout(e, "SecurityModel::lanAccessTimeout");
        serialPortAccess = new SerialPortAccess(e, "SecurityModel::serialPortAccess");
        telnetPort = new TelnetPort(e, "SecurityModel::telnetPort");
        pcliPort = new PCLIPort(e, "SecurityModel::pcliPort");
        pcliSecurePort = new PCLISecurePort(e, "SecurityModel::pcliSecurePort");
        enforceShellPassword = new EnforceShellPassword(e, "SecurityModel::enforceShellPassword");
        operationPrivilege = new OperationPrivilege(e, "SecurityModel::operationPrivilege");
        passwordCloseToExpiring = new PasswordCloseToExpiring(e, "SecurityModel::passwordCloseToExpiring");
        userForcePasswordChange = new UserForcePasswordChange(e, "SecurityModel::userForcePasswordChange");
        alarmOnLostBackLanLink = new AlarmOnLostBackLanLink(e, "SecurityModel::alarmOnLostBackLanLink");
        minChangedCharsInPwd = new MinChangedCharsInPwd(e, "SecurityModel::MinChangedCharsInPwd");
        accessMechanismState = new AccessMechanismState(e, "SecurityModel::AccessMechanismState");
        sessionSecurityLevel = new SessionSecurityLevel(e, "SecurityModel::SessionSecurityLevel");
        preventSuperUserDisablePolicy = new PreventSuperUserDisablePolicy(e, "SecurityModel::preventSuperUserDisablePolicy");
        defReverseUserIdAllowed = new ReverseUserIdAllowed(e, "SecurityModel::ReverseUserIdAllowed");
        defMinimumLength = new MinimumLength(e, "SecurityModel::MinimumLength");
        defMaximumLength = new MaximumLength(e, "SecurityModel::MaximumLength");
        defIdenticalConsecutiveChars = new IdenticalConsecutiveChars(e, "SecurityModel::IdenticalConsecutiveChars");
        defMinimumRequiredChars = new MinimumRequiredChars(e, "SecurityModel::MinimumRequiredChars");

        // Stays null until init() fetches it, and both init() and dispose() test for null before
        // touching observers.
        dispatcher = null;

        securityVersion = new SecurityVersionedFeature();
    }

    public INodeModel getNodeModel()
    {
        return nodeModel;
    }
    
    public NodeModelDelegate getNodeModelDelegate()
    {
        return nodeModel;
    }

    /**
     * The reference is looked up from the repository on every call, not kept in a field.
     * MalformedURLException and IOException are rethrown as CmsCommFailException with the same
     * message; because this method declares nothing, that exception must be unchecked.
     */
    private General getSecurityRef()
    {
        try
        {
            return nodeModel.getIorRepository().getSecurityRef();
        } catch (MalformedURLException e)
		{
			throw new CmsCommFailException(e.getMessage());
		} catch (IOException e)
		{
			throw new CmsCommFailException(e.getMessage());
		}
    }

    /**
     * Must follow construction and precede use. It initialises the cached entries, fetches the
     * dispatcher, and registers for security notifications. Query and command entries such as
     * authenticate or createUser are not initialised here.
     */
    public void init()
    {
        super.init0();
        if (db.on)
            db.println("Enter SecurityModel init()");

        userList.init();
        lockoutPolicy.init();
        passwordTogglingPolicy.init();
        singleSessionPerUser.init();
        idleUserTimeout.init();
        legalDisclaimer.init();
        forcePasswordChange.init();
        passwordFlippingPolicy.init();
        passwordExprPolicy.init();
        // Taken from the node delegate at this point; if the delegate has none, the model is never
        // registered and update() is not driven by the dispatcher.
        dispatcher = nodeModel.getDispatcher();

        disableInactiveUserPolicy.init();
        frontLanAccess.init();
        backLanAccess.init();
        lanAccessTimeout.init();
        telnetPort.init();
        ipv4Access.init();
        enforceShellPassword.init();
        alarmOnLostBackLanLink.init();
        minChangedCharsInPwd.init();
        logoutSession.init();
        preventSuperUserDisablePolicy.init();
        defReverseUserIdAllowed.init();
        defMaximumLength.init();
        defMinimumLength.init();
        defIdenticalConsecutiveChars.init();
        defMinimumRequiredChars.init();

        // security object notification indices 0..5
        if (dispatcher != null)
        {
            // The same model registers once for each index. dispose() removes the same six
            // registrations one by one, so the index sets in the two methods must be kept equal.
            dispatcher.addObserver(ObjectType.ObjectSecurity,0,this);
            dispatcher.addObserver(ObjectType.ObjectSecurity,1,this);
            dispatcher.addObserver(ObjectType.ObjectSecurity,2,this);
            dispatcher.addObserver(ObjectType.ObjectSecurity,3,this);
            dispatcher.addObserver(ObjectType.ObjectSecurity,4,this);
            dispatcher.addObserver(ObjectType.ObjectSecurity,5,this);
        }
    }

    //////////////////////
    // USER MANAGEMENT //
    ////////////////////

    public sAuthOutput authenticate(String name, String passwd)
        throws NotAuthenticated
    {
        // Shorthand that sends an empty CIC string and session type 0.
        return authenticate(name, passwd, "", (short) 0);
    }

    public sAuthOutput authenticate(String name, String passwd, String CIC, short sessionType)
        throws NotAuthenticated
    {
        if (db.on())
            db.println("authenticate("+name+")");

        try {
            // The local host's address is reported to the node as the login origin. If the host
            // name cannot be resolved, the UnknownHostException becomes CmsCommFailException.
            String thisAddress = (InetAddress.getLocalHost()).getHostAddress();
            sIpAddr ia = 
                IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(thisAddress));
            if (db.on())
                db.println("logging in from " + thisAddress);
            // The IP address is built with IpAddrFactory from InetUtil's parse of the dotted
            // address string.
            sAuthInput adminTup = new sAuthInput(name, passwd, CIC, ia, sessionType);
            // Wrapped in a one-element array because Authenticate.getValue reads slot 0.
            Object[] adminTupObj = { adminTup };
            return (sAuthOutput) authenticate.get(adminTupObj);
        } catch (UnknownHostException uhe)
        {
            throw new CmsCommFailException(uhe.getMessage());
        } catch (NotAuthenticated e)
        {
            // NotAuthenticated must be caught before UserException, which it extends as a CORBA
            // user exception, so a bad login reaches the caller as itself. Every other node
            // exception becomes CmsCommFailException.
            throw e;
        } 
        catch (UserException exc)
        {
            throw new CmsCommFailException(exc.getMessage());
        }
    }

    /**
     * Returns null after printing the stack trace if the node rejects the query; an empty node
     * list gives an empty array.
     */
    public IActiveUserInfoModel[] getActiveUsers()
    {
        try
        {
            return (IActiveUserInfoModel[]) activeUserList.get();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * The typed array passed to toArray fixes the runtime type, so the result can be cast to
     * UserInfoModel[].
     */
    private UserInfoModel[] asUserInfoModelArray(ArrayList l)
    {
        return (UserInfoModel[]) l.toArray(new UserInfoModel[l.size()]);
    }

    /**
     * Converts the cached list to a new array on each call. The models inside are the same
     * instances UserList keeps reusing, so they stay valid across refreshes.
     */
    public UserInfoModel[] users()
    {
        try
        {
            return asUserInfoModelArray((ArrayList) userList.get());
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Same as users() but typed to the interface; both return null on a UserException.
     */
    public IUserInfoModel[] getUsers()
    {
        try
        {
            return asUserInfoModelArray((ArrayList) userList.get());
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * The int is mapped with eSecurityLevel.from_int before delegating.
     */
    public void createUser(String userId, String password, int securityLevel)
        throws SecurityExistingUser, SecurityBadPassword,
               SecurityMaximumUsers, EMCProvisionError
    {
        createUser(userId, password, eSecurityLevel.from_int(securityLevel));
    }

    /**
     * Node exceptions map one to one: ExistingUser, xBadPasswordSimple, xMaximumUsers and
     * xProvisionError each become their client-side type. Anything else goes through doUnknown,
     * whose result is thrown without being declared and so must be unchecked.
     */
    public void createUser(String userId, String password,
                           eSecurityLevel securityLevel)
        throws SecurityExistingUser, SecurityBadPassword,
               SecurityMaximumUsers, EMCProvisionError
    {
        try
        {
            Object[] args = new Object[3];
            args[0] = userId;
            args[1] = password;
            args[2] = securityLevel;
            // The user list is not refreshed here; it changes when notification index 0 arrives.
            createUser.set(args);
        }
        catch (ExistingUser e)
        {
            throw new SecurityExistingUser(e);
        }
        catch (xBadPasswordSimple e)
        {
            throw new SecurityBadPassword(e);
        }
        catch (xMaximumUsers e)
        {
            // Unlike its neighbours, the node exception is not passed on; a fixed message is used
            // instead.
            throw new SecurityMaximumUsers("The maximum number of users has been reached.");
        }
        catch (xProvisionError pe)
        {
            throw new EMCProvisionError(pe, getNodeModelDelegate().getPlatform());
        }
        catch (UserException e)
        {
            // Any other node exception is converted through doUnknown and thrown.
            throw NodeModelDelegate.doUnknown(db, "SecurityModel.createUser", e);
        }
    }

    /**
     * Only UnknownUser, xActiveUserSession and xKeepOneSuperUser reach the caller. Other node
     * exceptions are printed and the call returns normally, so the caller cannot tell them from
     * success.
     */
    public void deleteUser(String userId)
        throws SecurityNotAuthorized, SecurityUnknownUser,
               SecurityActiveUserSession, SecurityKeepOneSuperUser
    {
        try
        {
            deleteUser.set(userId);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (xKeepOneSuperUser e)
        {
            throw new SecurityKeepOneSuperUser(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Errors from the node are printed and swallowed.
     */
    public void clearSecurityViolationAlarm()
    {
        try
        {
            clearSecurityIntrusionAlarm.set();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * A two-element array sends this through the administrative path of UserPassword.setValue,
     * which sets the password without checking the old one.
     */
    public void setUserPassword(String username, String password)
        throws SecurityNotAuthorized, SecurityUnknownUser,
               SecurityBadPassword, SecurityBadPasswordToggling,
               SecurityBadPasswordFlipping, SecurityActiveUserSession, EMCProvisionError
    {
        try
        {
            Object[] args = new Object[2];
            args[0] = username;
            args[1] = password;
            userPassword.set(args);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xBadPasswordSimple e)
        {
            throw new SecurityBadPassword(e);
        }
        catch (xBadPasswordToggling e)
        {
            throw new SecurityBadPasswordToggling(e);
        }
        catch (xBadPasswordFlipping e)
        {
            throw new SecurityBadPasswordFlipping(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (xProvisionError pe)
        {
            throw new EMCProvisionError(pe, getNodeModelDelegate().getPlatform());
        }
        catch (UserException e)
        {
            throw NodeModelDelegate.doUnknown(db, "SecurityModel.setUserPassword", e);
        }
    }

    /**
     * The int level is converted with from_int. Exceptions other than the three mapped ones are
     * printed and swallowed.
     */
    public void setUserSecurityLevel(String username, int securityLevel)
        throws SecurityNotAuthorized, SecurityUnknownUser,
               SecurityKeepOneSuperUser, SecurityActiveUserSession
    {
        try
        {
            Object[] args = new Object[2];
            args[0] = username;
            args[1] = eSecurityLevel.from_int(securityLevel);
            userSecurityLevel.set(args);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xKeepOneSuperUser e)
        {
            throw new SecurityKeepOneSuperUser(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * A three-element array routes to the node's changePassword. Only this path maps
     * xBadMinPwdDiff and NotAuthenticated, both of which depend on the old password.
     */
    public void changePassword(String username, String oldPassword,
                               String newPassword)
        throws SecurityNotAuthorized, SecurityUnknownUser,
               SecurityBadPassword, SecurityBadPasswordToggling,
               SecurityBadPasswordFlipping, SecurityNotAuthenticated,
               SecurityBadMinPwdDiff, SecurityActiveUserSession, EMCProvisionError
    {
        try
        {
            Object[] args = new Object[3];
            args[0] = username;
            args[1] = oldPassword;
            args[2] = newPassword;
            userPassword.set(args);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xBadPasswordSimple e)
        {
            throw new SecurityBadPassword(e);
        }
        catch (xBadMinPwdDiff e)
        {
            throw new SecurityBadMinPwdDiff(e);
        }
        catch (xBadPasswordToggling e)
        {
            throw new SecurityBadPasswordToggling(e);
        }
        catch (xBadPasswordFlipping e)
        {
            throw new SecurityBadPasswordFlipping(e);
        }
        catch (NotAuthenticated e)
        {
            throw new SecurityNotAuthenticated(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (xProvisionError pe)
        {
            throw new EMCProvisionError(pe, getNodeModelDelegate().getPlatform());
        }
        catch (UserException e)
        {
            throw NodeModelDelegate.doUnknown(db, "SecurityModel.changePassword", e);
        }
    }

    /**
     * UnknownUser is passed on as itself; any other node exception yields null.
     */
    public eSecurityLevel getUserSecurityLevel(String username)
        throws UnknownUser
    {
        try
        {
            return (eSecurityLevel) userSecurityLevel.get(username);
        }
        catch (UnknownUser e)
        {
            throw e;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    ///////////////////////////
    // LOCKOUT POLICY REFACT //
    ///////////////////////////

    public int getLockoutThreshold()
    {
        try
        {
            // Each of the three lockout getters calls lockoutPolicy.get() on its own and reads one
            // field of the struct; all fall back to 0 or false on error.
            return ((sLockoutPolicy) lockoutPolicy.get()).maxBadLogins;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    public boolean getLockoutForever()
    {
        try
        {
            return ((sLockoutPolicy) lockoutPolicy.get()).durationForever;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public int getLockoutDuration()
    {
        try
        {
            return ((sLockoutPolicy) lockoutPolicy.get()).lockoutSeconds;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * Both ints are narrowed to short before sending, so values over 32767 wrap. For example,
     * 40000 seconds is sent as -25536.
     */
    public void setLockoutPolicy(int maxAttempts, boolean manualReset,
                                 int lockoutSeconds)
        throws InvalidParams
    {
        sLockoutPolicy policy = new sLockoutPolicy();
        policy.maxBadLogins = (short) maxAttempts;
        policy.durationForever = manualReset;
        policy.lockoutSeconds = (short) lockoutSeconds;
        try
        {
            lockoutPolicy.set(policy);
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams("Invalid Lockout Policy");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    ///////////////////
    // TOGGLE POLICY //
    ///////////////////

    public int getPasswordTogglingPolicy()
    {
        try
        {
            return ((Short) passwordTogglingPolicy.get()).shortValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * depth is narrowed to short. xInvalidParms becomes InvalidParams, and other node errors are
     * swallowed.
     */
    public void setPasswordTogglingPolicy(int depth)
        throws InvalidParams
    {
        try
        {
            passwordTogglingPolicy.set(new Short((short) depth));
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams("Invalid Password Change Policy");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /////////////////////////////
    // Minimum Changed Chars In Pwd //
    /////////////////////////////

    public short getMinChangedCharsInPwd()
    {
        try
        {
            return ((Short) minChangedCharsInPwd.get()).shortValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * On xInvalidRange, the bounds the node reports go into the message. For example, bounds 1 and
     * 8 give "The value must be between 1 and 8".
     */
    public void setMinChangedCharsInPwd(short minChangedCharsInPwd)
        throws InvalidRange
    {
        try
        {
            this.minChangedCharsInPwd.set(new Short(minChangedCharsInPwd));
        }
        catch (xInvalidRange e)
        {
            throw new InvalidRange("The value must be between " + e.lowerBound + " and " + e.upperBound);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }
    ///////////////////
    // SESSION POLICY //
    ///////////////////

    public boolean getSingleSessionPerUser()
    {
        try
        {
            return ((Boolean) singleSessionPerUser.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Any node error is printed and dropped, so the caller gets no signal that the write failed.
     */
    public void setSingleSessionPerUser(boolean enabled)
    {
        try
        {
            singleSessionPerUser.set(enabled
                                     ? Boolean.TRUE
                                     : Boolean.FALSE);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    ///////////////////////
    // DISCLAIMER POLICY //
    ///////////////////////

    public String getLegalDisclaimer()
    {
        try
        {
            return (String) legalDisclaimer.get();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Checked on the client before sending. A 1600-character disclaimer is sent and one of 1601 is
     * refused with a plain Exception.
     */
    private static final int MAX_DISCLAIMER_LENGTH = 1600;

    public int getLegalDisclaimerMaxLength()
    {
        return MAX_DISCLAIMER_LENGTH;
    }

    /**
     * The length test runs before the node call, so an over-long text never reaches the
     * legalDisclaimer entry.
     */
    public void setLegalDisclaimer(String disclaimer)
        throws Exception
    {
        if (disclaimer.length() > MAX_DISCLAIMER_LENGTH)
            throw new Exception("The login legal disclaimer field is limited to "
                + MAX_DISCLAIMER_LENGTH
                + " characters.");
        try
        {
            legalDisclaimer.set(disclaimer);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Maps xKeepOneSuperUser, UnknownUser and xActiveUserSession; any other node exception is
     * swallowed.
     */
    public void adminLockUsername(String userName) 
        throws SecurityUnknownUser, SecurityKeepOneSuperUser,
               SecurityActiveUserSession

    {
        try
        {
            adminLockUsername.set(userName);
        }
        catch (xKeepOneSuperUser e)
        {
            throw new SecurityKeepOneSuperUser(e);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }       
    }

    public void adminUnlockUsername(String userName)
        throws SecurityUnknownUser, SecurityActiveUserSession
    {
        try
        {
            adminUnlockUsername.set(userName);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Always throws FeatureNotSupported whatever the arguments; session-based logout goes through
     * logoutSession instead.
     */
    public void logoutUser(String userId, IIpAddr nodeIpAddr, boolean forced)
        throws SecurityUnknownUser, SecurityUserNotLoggedIn,
               SecurityKeepOneSuperUser
    {
        throw new FeatureNotSupported ("logoutUser() not supported");
    }

    //////////////////////////////
    // LOGIN TIMEOUT POLICIES //
    //////////////////////////////

    public int getIdleUserPolicy(eSecurityLevel securityLevel)
    {
        try
        {
            sIdleUserTimeout[] outer =
                (sIdleUserTimeout[]) idleUserTimeout.get();
            // Matches on the enum's int value and returns that level's minutes. A level missing
            // from the node's list reads as 0.
            for (int i = 0; i < outer.length; i++)
            {
                if (outer[i].securityLevel.value() ==
                    securityLevel.value())
                    return outer[i].timeoutMinutes;
            }
            return 0;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    public void setIdleUserPolicy(eSecurityLevel securityLevel, int duration)
        throws InvalidParams
    {
        // Only the one level's entry is sent, with the duration narrowed to short.
        sIdleUserTimeout val = new sIdleUserTimeout();
        val.securityLevel = securityLevel;
        val.timeoutMinutes = (short) duration;
        try
        {
            idleUserTimeout.set(val);
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams("The user idle time is invalid.");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Builds a new SecurityPolicy from the cached node values each call. On a UserException from
     * any of the five struct reads, the shared DEF_POLICY is returned instead.
     */
    public ISecurityPolicy getSecurityPolicy()
    {
        try
        {
            sIdleUserTimeout[] sIdleUserTimeout = (sIdleUserTimeout[]) idleUserTimeout.get();
            sLockoutPolicy sLockoutPolicy = (sLockoutPolicy) lockoutPolicy.get();
            sPasswordFlippingPolicy sPasswordFlippingPolicy = (sPasswordFlippingPolicy) passwordFlippingPolicy.get();
            sPasswordExprPolicy sPasswordExprPolicy = (sPasswordExprPolicy) passwordExprPolicy.get();
            sDisableInactiveUserPolicy sDisableInactiveUserPolicy = (sDisableInactiveUserPolicy) disableInactiveUserPolicy.get();
            // The helper getters used below each catch their own errors and substitute 0 or false,
            // so only the five direct get() calls can send control to DEF_POLICY.
            SecurityPolicy util = new SecurityPolicy();
            for (int i = 0; i < sIdleUserTimeout.length; i++)
                util.setIdleTimeout(sIdleUserTimeout[i].securityLevel.value(),
                        sIdleUserTimeout[i].timeoutMinutes);
            util.setLockoutThreshold(sLockoutPolicy.maxBadLogins);
            util.setManualUnlock(sLockoutPolicy.durationForever);
            util.setLockoutDuration(sLockoutPolicy.lockoutSeconds);
            // The toggling depth feeds the policy's password reuse threshold.
            util.setPasswordReuseThreshold(getPasswordTogglingPolicy());
            util.setSingleSessionPerUser(getSingleSessionPerUser());
            util.setForcePasswordChange(getForcePasswordChange());
            util.setPasswordFlippingPolicyEnabled(sPasswordFlippingPolicy.enforce);
            util.setPasswordFlippingPolicyThreshold(sPasswordFlippingPolicy.minDaysBetweenChanges);
            
            // A stored 0 means disabled, and the threshold is then reported as 45 instead of 0.
            // For example, node 0 gives enabled false and threshold 45, while node 60 gives
            // enabled true and threshold 60.
            if (sDisableInactiveUserPolicy.maxInactiveDays == 0)
            {
                util.setDisableInactiveUserPolicyEnabled(false);
                util.setMaxInactiveDaysBeforeDisable(45);
            }
            else
            {
                util.setDisableInactiveUserPolicyEnabled(true);
                util.setMaxInactiveDaysBeforeDisable(sDisableInactiveUserPolicy.maxInactiveDays); 
            }
                        
            util.setPasswordExprPolicyEnabled(sPasswordExprPolicy.enforce);
            util.setMinChangedCharsInPwd(getMinChangedCharsInPwd());
            util.setPreventSuperUserDisabledPolicy(getPreventSuperUserDisabledPolicy());
            
            // Aging periods are set per security level from the node's list; levels the node does
            // not list are left at whatever SecurityPolicy holds by default.
            for (int i = 0; i < sPasswordExprPolicy.pwExprList.length; i++)
            {
                sPasswordExpr si = sPasswordExprPolicy.pwExprList[i];
                util.setPasswordExprPolicy(si.securityLevel.value(),
                                                  si.numDaysPasswordValid,
                                                  si.numDaysWarningPeriod);
            }
            // These five are read through the public getters, which return 0 or false on error.
            util.setReverseUserIdAllowed(getReverseUserIdAllowed());
            util.setIdenticalConsecutiveCharactersAllowed(getIdenticalConsecutiveChars());
            util.setMinimumLength(getMinimumLength());
            util.setMaximumLength(getMaximumLength());
            util.setMinimumRequiredCharacters(getMinimumRequiredChars());
            
            return util;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return DEF_POLICY;
        }
    }

    /**
     * Compares each field of p with the node's current value and writes only those that differ, in
     * a set order. Exceptions from the setters stop the remaining writes, so a failure part-way
     * leaves the earlier changes in place.
     */
    public void setSecurityPolicy(ISecurityPolicy p)
        throws InvalidParams, InvalidRange
    {
        List exprPolicy = new ArrayList();

        // The three lockout fields go out together in one struct, so any one differing sends all
        // three.
        if ((p.getLockoutThreshold() != getLockoutThreshold()) ||
            (p.isManualUnlock() != getLockoutForever()) ||
            (p.getLockoutDuration() != getLockoutDuration()))
        {
            setLockoutPolicy(p.getLockoutThreshold(),
                              p.isManualUnlock(),
                              p.getLockoutDuration());
        }

        if (p.getPasswordReuseThreshold() != getPasswordTogglingPolicy())
        {
            setPasswordTogglingPolicy(p.getPasswordReuseThreshold());
        }

        if (p.isSingleSessionPerUser() != getSingleSessionPerUser())
            setSingleSessionPerUser(p.isSingleSessionPerUser());

        // For each level in SECURITY_LEVELS, a different idle timeout is written at once, one call
        // per level. Aging changes are only gathered here and sent later in a single struct.
        for (int i = 0; i < SecurityLevel.SECURITY_LEVELS.length; i++)
        {
            int secLv = SecurityLevel.SECURITY_LEVELS[i].value();
            eSecurityLevel sl = eSecurityLevel.from_int(secLv);
            int idle = p.getIdleTimeout(secLv);
            if (getIdleUserPolicy(sl) != idle)
                setIdleUserPolicy(sl, idle);
            int e = p.getPasswordExprPeriod(secLv);
            int w = p.getPasswordExprWarningPeriod(secLv);
            // A level enters the list when either its aging period or its warning period differs;
            // both values from p are then sent for it.
            if ((getPasswordExprAgingPeriod(sl) != e) ||
                 (getPasswordExprWarningPeriod(sl) != w))
            {
                exprPolicy.add(createPasswordExpr(sl, e, w));
            }
        }

        if (p.getForcePasswordChange() != getForcePasswordChange())
            setForcePasswordChange(p.getForcePasswordChange());

        // Also true when only the enforce flag differs; then the list sent may be empty.
        boolean exprChanged = (exprPolicy.size() > 0) ||
                                  p.isPasswordExprPolicyEnabled() !=
                              getPasswordExprPolicyEnabled();

        boolean flipping_changed =
            p.getPasswordFlippingPolicyEnabled() != getPasswordFlippingPolicyEnabled() ||
            p.getPasswordFlippingPolicyThreshold() != getPasswordFlippingPolicyThreshold();

        // a lower flipping threshold goes first so the new aging period is accepted
        if (exprChanged && flipping_changed &&
            p.getPasswordFlippingPolicyThreshold() < getPasswordFlippingPolicyThreshold())
        {
            setPasswordFlippingPolicy(p.getPasswordFlippingPolicyEnabled(),
                                       p.getPasswordFlippingPolicyThreshold());
            flipping_changed = false;
        }

        // One write carries every changed level together with p's enforce flag.
        if (exprChanged)
        {
            sPasswordExprPolicy temp = new sPasswordExprPolicy();
            temp.enforce = p.isPasswordExprPolicyEnabled();
            temp.pwExprList =
                (sPasswordExpr[])
                exprPolicy.toArray(new sPasswordExpr[exprPolicy.size()]);
            setPasswordExprPolicy(temp);
        }

        // Skipped when the flipping policy was already written early above.
        if (flipping_changed)
        {
            setPasswordFlippingPolicy(p.getPasswordFlippingPolicyEnabled(),
                                       p.getPasswordFlippingPolicyThreshold());
        }

        // When the minimum of changed characters differs, the flipping policy is written again
        // with p's values afterwards, even if it was already written above.
        if (p.getMinChangedCharsInPwd() != getMinChangedCharsInPwd())
        {
            setMinChangedCharsInPwd(p.getMinChangedCharsInPwd());
            setPasswordFlippingPolicy(p.getPasswordFlippingPolicyEnabled(),
                                       p.getPasswordFlippingPolicyThreshold());
        }

        // Example: the node is disabled and p, taken from getSecurityPolicy, reads disabled with
        // 45; the status matches, so nothing is sent. Enabled 60 to disabled sends (false, 60),
        // which setDisableInactiveUserPolicy turns into 0.
        boolean newDPPstatus = p.getDisableInactiveUserPolicyEnabled();
        boolean oldDPPstatus = getDisableInactiveUserPolicyEnabled();
        int newDPPthreshold = p.getMaxInactiveDaysBeforeDisable();
        int oldDPPthreshold = getDisableInactiveUserPolicyThreshold();

        // Sent when the status changes; when both sides are enabled, it is also sent if only the
        // threshold changed. When both are disabled, a threshold difference is ignored.
        if (newDPPstatus != oldDPPstatus)
        {
            setDisableInactiveUserPolicy(newDPPstatus,
                                          newDPPthreshold);
        }
        else if (newDPPstatus == true && 
                 oldDPPstatus == true && 
                 newDPPthreshold != oldDPPthreshold)
        {
            setDisableInactiveUserPolicy(newDPPstatus,
                                          newDPPthreshold);
        }

        if (p.getPreventSuperUserDisabledPolicy() != getPreventSuperUserDisabledPolicy())
        {
            setPreventSuperUserDisabledPolicy(p.getPreventSuperUserDisabledPolicy());
        }
        // only set if defined
        
        if (p.getMinimumLength() != -1)
        {
            // Each of these five settings is written only if it differs from the node's value;
            // this group is skipped entirely when p's minimum length is -1.
            boolean newReverseUserIdAllowed = p.getReverseUserIdAllowed();
            boolean oldReverseUserIdAllowed = getReverseUserIdAllowed();
            if (oldReverseUserIdAllowed != newReverseUserIdAllowed)
                setReverseUserIdAllowed(newReverseUserIdAllowed);
            
            short oldMaxLength = getMaximumLength();
            short newMaxLength = p.getMaximumLength();
            if (oldMaxLength != newMaxLength)
                setMaximumLength(newMaxLength);
            
            short oldMinLength = getMinimumLength();
            short newMinLength = p.getMinimumLength();
            if (oldMinLength != newMinLength)
                setMinimumLength(newMinLength);
                
            short oldIdenticalConsecutiveChars = getIdenticalConsecutiveChars();
            short newIdenticalConsecutiveChars = p.getIdenticalConsecutiveCharactersAllowed();
            if (oldIdenticalConsecutiveChars != newIdenticalConsecutiveChars)
                setIdenticalConsecutiveChars(newIdenticalConsecutiveChars);
            
            int oldMinimumRequiredChars = getMinimumRequiredChars();
            int newMinimumRequiredChars = p.getMinimumRequiredCharacters();
            if (oldMinimumRequiredChars != newMinimumRequiredChars)
                setMinimumRequiredChars(newMinimumRequiredChars);
        }
    }

    /**
     * Linear search by exact name over the cached user list. It returns null when no user matches
     * or the list cannot be read.
     */
    private UserInfoModel findUser(String userId)
    {
        try
        {
            ArrayList users = (ArrayList) userList.get();
            Iterator itr = users.iterator();
            while (itr.hasNext())
            {
                UserInfoModel u = (UserInfoModel) itr.next();
                if (u.getName().equals(userId))
                    return u;
            }
            // No user of that name is in the cached list.
            return null;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Maps each active session to its user model, in session order. A user with two sessions
     * appears twice, and a session whose id is not in the user list yields a null slot. If the
     * active list cannot be read, the result is null.
     */
    public IUserInfoModel[] getLoggedOnUsers()
    {
        IActiveUserInfoModel[] activeUserInfos = getActiveUsers();
        IUserInfoModel[] users = null;

        if (activeUserInfos != null)
        {
            users = new IUserInfoModel[activeUserInfos.length];
            for (int i = 0; i < activeUserInfos.length; i++)
            {
                String id = activeUserInfos[i].getUserId();
                // The lookup reads userList.get() once per session.
                users[i] = findUser(id);
            }
        }
        return users;
    }

    public boolean getForcePasswordChange()
    {
        try
        {
            return ((Boolean) forcePasswordChange.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public void setForcePasswordChange(boolean enabled)
    {
        try
        {
            forcePasswordChange.set(enabled
                                    ? Boolean.TRUE
                                    : Boolean.FALSE);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * The flag is boxed into the pair UserForcePasswordChange expects; errors other than the two
     * mapped ones are swallowed.
     */
    public void setUserForcePasswordChange(String userId, boolean enabled)
        throws SecurityUnknownUser, SecurityActiveUserSession
    {
        try
        {
            Object[] args = new Object[2];
            args[0] = userId;
            args[1] = enabled ? Boolean.TRUE : Boolean.FALSE;
            userForcePasswordChange.set(args);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    public boolean isPasswordChangeRequired(String userId)
        throws SecurityUnknownUser
    {
        try
        {
            return ((Boolean) requirePasswordChange.get(userId)).booleanValue();
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Returns the remaining days when the node warns, or -1 when there is no warning or the query
     * failed for a reason other than UnknownUser.
     */
    public int getRemainingPasswordDays(String userId)
        throws SecurityUnknownUser
    {
        try
        {
            // The Integer comes from PasswordCloseToExpiring, either the day count or the
            // NO_WARNING sentinel.
            return ((Integer)passwordCloseToExpiring.get(userId)).intValue();
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return -1;
        }
    }

    public boolean getPasswordFlippingPolicyEnabled()
    {
        try
        {
            return (
                    (sPasswordFlippingPolicy) passwordFlippingPolicy.get())
                    .enforce;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public int getPasswordFlippingPolicyThreshold()
    {
        try
        {
            return ((sPasswordFlippingPolicy) passwordFlippingPolicy.get())
                    .minDaysBetweenChanges;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * duration is narrowed to short. xInvalidParms becomes InvalidParams with the range text shown
     * in the message, and other errors are swallowed.
     */
    public void setPasswordFlippingPolicy(boolean enabled, int duration)
        throws InvalidParams
    {
        try
        {
            sPasswordFlippingPolicy temp = new sPasswordFlippingPolicy();
            temp.enforce = enabled;
            temp.minDaysBetweenChanges = (short)duration;
            passwordFlippingPolicy.set(temp);
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(
                                    "The minimum number of days to change "
                                        + "the password policy value is "
                                        + "invalid.\n"
                                        + "The value must be between 20 and "
                                        + "95 days and less than password "
                                        + "aging period.");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    public boolean getDisableInactiveUserPolicyEnabled()
    {
        try
        {
            return ((sDisableInactiveUserPolicy) disableInactiveUserPolicy.get())
                    .enforce;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public int getDisableInactiveUserPolicyThreshold()
    {
        try
        {
            return ((sDisableInactiveUserPolicy) disableInactiveUserPolicy.get())
                    .maxInactiveDays;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * When enabled is false the duration argument is ignored and 0 is sent, matching
     * getSecurityPolicy's reading of 0 as disabled.
     */
    public void setDisableInactiveUserPolicy(boolean enabled, int duration)
        throws InvalidParams
    {
        sDisableInactiveUserPolicy temp = new sDisableInactiveUserPolicy();
        // Example: (true, 60) sends enforce true with 60; (false, 60) sends enforce false with 0.
        if (enabled)
        {
            temp.enforce = enabled;
            temp.maxInactiveDays = (short)duration;  
        }
        else
        {
            temp.enforce = false;
            temp.maxInactiveDays = (short)0; 
        }
        
        try
        {
            disableInactiveUserPolicy.set(temp);
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(
                                    "The disable user ID policy is "
                                        + "invalid.\n"
                                        + "The idle duration must be between "
                                        + "45 and 90 days.");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    public void setUserDisabled(String userId, boolean disableUser)
        throws SecurityUnknownUser, SecurityActiveUserSession
    {
        try
        {
            Object[] args = new Object[2];
            args[0] = userId;
            args[1] = disableUser ? Boolean.TRUE : Boolean.FALSE;
            userDisabled.set(args);
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (xActiveUserSession e)
        {
            throw new SecurityActiveUserSession(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Sends the flag with an empty per-level list.
     */
    public void setPasswordExprPolicyEnabled(boolean enabled)
        throws InvalidParams
    {
        sPasswordExprPolicy temp = new sPasswordExprPolicy();
        temp.enforce = enabled;
        // Zero-length, so only the enforce flag is being written.
        temp.pwExprList = new sPasswordExpr[0];
        setPasswordExprPolicy(temp);
    }

    /**
     * Sends a one-entry list for the given level and keeps the current enforce flag, read from the
     * cached policy.
     */
    public void setPasswordExprPolicy(eSecurityLevel sl,
                                       int expiration, int warning)
        throws InvalidParams
    {
        sPasswordExprPolicy temp = new sPasswordExprPolicy();
        // Comes from the cache, which returns false if the read fails.
        temp.enforce = getPasswordExprPolicyEnabled();
        temp.pwExprList = new sPasswordExpr[1];
        temp.pwExprList[0] = createPasswordExpr(sl, expiration, warning);
        setPasswordExprPolicy(temp);
    }

    public boolean getPasswordExprPolicyEnabled()
    {
        try
        {
            return ((sPasswordExprPolicy) passwordExprPolicy.get()).enforce;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * 0 when the level has no entry or the policy cannot be read.
     */
    public int getPasswordExprAgingPeriod(eSecurityLevel securityLevel)
    {
        sPasswordExpr sPasswordExpr = getPasswordExpr(securityLevel);
        return sPasswordExpr == null
                ? 0 : sPasswordExpr.numDaysPasswordValid;
    }

    public int getPasswordExprWarningPeriod(eSecurityLevel securityLevel)
    {
        sPasswordExpr sPasswordExpr = getPasswordExpr(securityLevel);
        return sPasswordExpr == null ? 0
                : sPasswordExpr.numDaysWarningPeriod;
    }

    private sPasswordExpr getPasswordExpr(eSecurityLevel securityLevel)
    {
        try
        {
            sPasswordExprPolicy sPasswordExprPolicy =
                (sPasswordExprPolicy) passwordExprPolicy.get();
            for (int i = 0; i < sPasswordExprPolicy.pwExprList.length; i++)
            {
                // Compares the enum references directly, unlike getIdleUserPolicy, which compares
                // int values.
                if (sPasswordExprPolicy.pwExprList[i].securityLevel ==
                    securityLevel)
                    return sPasswordExprPolicy.pwExprList[i];
            }
            return null;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Shared by all public aging setters. xInvalidParms becomes InvalidParams with the range text,
     * and other node errors are printed and dropped.
     */
    private void setPasswordExprPolicy(sPasswordExprPolicy temp)
        throws InvalidParams
    {
        try
        {
            passwordExprPolicy.set(temp);
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(
                                    "The password aging policy is "
                                        + "invalid.\n"
                                        + "The password aging period must "
                                        + "be between 20 and 90 days\n"
                                        + "and greater than the password "
                                        + "change waiting period.\n"
                                        + "The password warning period must "
                                        + "be between 2 and 20 days");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Narrows both day counts to short; used both for single-level updates and for the batch in
     * setSecurityPolicy.
     */
    private static sPasswordExpr createPasswordExpr(
                                                    eSecurityLevel securityLevel,
                                                    int expiration, int warning)
    {
        sPasswordExpr out = new sPasswordExpr();
        out.securityLevel = securityLevel;
        out.numDaysPasswordValid = (short) expiration;
        out.numDaysWarningPeriod = (short) warning;
        return out;
    }

    public boolean getFrontLANAccess()
    {
        try
        {
            return ((Boolean) frontLanAccess.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public boolean getBackLANAccess()
    {
        try
        {
            return ((Boolean) backLanAccess.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Example: front enabled and back disabled give 2 + 0 = 2; both enabled give 3; neither gives
     * 0. The sum goes to LANAccessMode.from_int.
     */
    public LANAccessMode getLANAccess()
    {
        // front LAN contributes 2, back LAN contributes 1
        return LANAccessMode.from_int(
                                      (getFrontLANAccess()
                                          ? 2
                                          : 0)
                                      + (getBackLANAccess()
                                          ? 1
                                          : 0));
    }

    /**
     * Both sides are written in one call through the backLanAccess entry, as the frontLanAccess
     * entry has no setter.
     */
    public void setLANAccess(LANAccessMode lanAccessMode)
        throws DccNotConnected, OperationFailed, UnsupportedOperation
    {
        try
        {
            Object[] args = new Object[2];
            // Slot 0 must be front and slot 1 back, matching BackLANAccess.setValue.
            args[0] = (lanAccessMode.isFrontLANAccessEnabled()
                ? Boolean.TRUE : Boolean.FALSE);
            args[1] =
                (lanAccessMode.isBackLANAccessEnabled()
                    ? Boolean.TRUE : Boolean.FALSE);
            backLanAccess.set(args);
        }
        catch (xDccNotConnected e)
        {
            throw new DccNotConnected(e);
        }
        catch (xOperationFailed e)
        {
            throw new OperationFailed(e);
        }
        catch (xOperationNotSupported e)
        {
            throw new UnsupportedOperation(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    public boolean getIPv4Access()
    {
        try
        {
            return ((Boolean) ipv4Access.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * The node's xOperationNotSupported is reported as IPv4CannotBeDisabledInMultishelf, and other
     * unmapped node errors are swallowed.
     */
    public void setIPv4Access(boolean enableIPv4Access)
        throws OperationFailed, IPv6NotEnabledException, IPv4CannotBeDisabledInMultishelf 
    {
        try
        {
            ipv4Access.set(enableIPv4Access ? Boolean.TRUE : Boolean.FALSE);
        }
        catch (xIPv6NotEnabled ex)
        {
            throw new IPv6NotEnabledException(ex);
        }
        catch (xOperationFailed ex)
        {
            throw new OperationFailed(ex);
        }
        catch (xOperationNotSupported ex)
        {
            // This mapping turns every operation-not-supported answer into the multishelf
            // exception type.
            throw new IPv4CannotBeDisabledInMultishelf(ex);
        }
        catch (UserException ex)
        {
            SDebug.printStackTrace(ex);
        }
    }

    public int getLANAccessTimeout()
    {
        try
        {
            return ((Short) lanAccessTimeout.get()).shortValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * The int is narrowed to short before sending; xInvalidParms becomes InvalidParams with the
     * range text.
     */
    public void setLANAccessTimeout(int lanAccessTimeout)
        throws InvalidParams
    {
        try
        {
            this.lanAccessTimeout.set(new Short((short) lanAccessTimeout));
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(
                                    "The LAN access timeout is invalid.\n"
                                        + "The value must be between 0 and "
                                        + "60 minutes.");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * xSerialPortIdNotSupported becomes BadSerialPortException; other errors return false.
     */
    public boolean getSerialPortAccess(eSerialPortId id)
        throws BadSerialPortException
    {
        try
        {
            return ((Boolean) serialPortAccess.get(id)).booleanValue();
        }
        catch (xSerialPortIdNotSupported e)
        {
            throw new BadSerialPortException(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public void setSerialPortAccess(eSerialPortId id, boolean accessAllowed)
        throws BadSerialPortException
    {
        try
        {
            // The pair is built inline as [port id, Boolean].
            serialPortAccess.set(new Object[] { id,
                                               (accessAllowed
                                                   ? Boolean.TRUE : Boolean.FALSE) });
        }
        catch (xSerialPortIdNotSupported e)
        {
            throw new BadSerialPortException(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Returns 0 when the read fails.
     */
    public int getTelnetPort()
    {
        try
        {
            // Masking with 0xFFFF turns the signed short into 0..65535. For example, a stored -1
            // reads as 65535 and 8080 reads as 8080.
            return ((Short) telnetPort.get()).shortValue()
                    & 0xFFFF;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * A fixed constant, not read from the node.
     */
    public int getStandardTelnetPort()
    {
        return STANDARD_TELNET_PORT;
    }

    /**
     * InvalidParams and PortInUse carry the EMC telnet messages, and other node errors are
     * swallowed.
     */
    public void setTelnetPort(int port)
        throws InvalidParams, PortInUse
    {
        try
        {
            // The int is narrowed to short; with the mask in getTelnetPort, any port from 0 to
            // 65535 reads back unchanged.
            telnetPort.set(new Short((short) port));
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(EMC.EID_SECURITY_INVALID_TELNET_PORT.getMessage());
        }
        catch (xPortInUse e)
        {
            throw new PortInUse(EMC.EID_SECURITY_TELNET_PORT_IN_USE.getMessage());
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Fixed at 22; the node is not queried.
     */
    public int getSshPort()
    {
        return STANDARD_SSH_PORT;
    }

    /**
     * Same signed-to-unsigned masking as getTelnetPort.
     */
    public int getPCLIPort()
    {
        try
        {
            return ((Short) pcliPort.get()).shortValue()
                    & 0xFFFF;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * Uses the PCLI error messages, which setPCLISecurePort shares.
     */
    public void setPCLIPort(int port)
        throws InvalidParams, PortInUse
    {
        try
        {
            pcliPort.set(new Short((short) port));
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(EMC.EID_SECURITY_INVALID_PCLI_PORT.getMessage());
        }
        catch (xPortInUse e)
        {
            throw new PortInUse(EMC.EID_SECURITY_PCLI_PORT_IN_USE.getMessage());
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Unsigned read of the secure PCLI port, masked the same way.
     */
    public int getPCLISecurePort()
    {
        try
        {
            return ((Short) pcliSecurePort.get()).shortValue()
                    & 0xFFFF;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * Same mapping as setPCLIPort, including the same EMC messages for the secure port.
     */
    public void setPCLISecurePort(int port)
        throws InvalidParams, PortInUse
    {
        try
        {
            pcliSecurePort.set(new Short((short) port));
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(EMC.EID_SECURITY_INVALID_PCLI_PORT.getMessage());
        }
        catch (xPortInUse e)
        {
            throw new PortInUse(EMC.EID_SECURITY_PCLI_PORT_IN_USE.getMessage());
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Any state other than DISABLED counts as enabled, compared by int value.
     */
    public boolean isPCLIConsoleEnabled()
    {
        return getAccessState(AccessMechanism.PCLI_ACCESS).intValue() != AccessState.DISABLED.intValue();
    }

    public boolean isPCLIConsoleSecure()
    {
        return getAccessState(AccessMechanism.PCLI_ACCESS).intValue() == AccessState.SECURE.intValue();
    }

    /**
     * Fixed at 4022; the node is not queried.
     */
    public int getSftpPort()
    {
        return NONSTANDARD_SFTP_PORT;
    }

    public boolean isEnforceShellPassword()
    {
        try
        {
            return ((Boolean) enforceShellPassword.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Passing null selects the "on" branch of EnforceShellPassword.setValue.
     */
    public void setEnforceShellPasswordOn()
    {
        try
        {
            // Other node errors are printed and dropped.
            enforceShellPassword.set(null);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * The string is the password the node checks before disabling enforcement. NotAuthenticated is
     * passed on unchanged, and other errors are dropped.
     */
    public void setEnforceShellPasswordOff(String pw)
        throws NotAuthenticated
    {
        try
        {
            enforceShellPassword.set(pw);
        }
        catch (NotAuthenticated e)
        {
            throw e;
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Converts both ways by int value: Operation to eOperation, and the resulting eSecurityLevel
     * to SecurityLevel.
     */
    public SecurityLevel getOperationPrivilege(Operation op)
    {
        // Delegates to the eOperation overload, so a failed read comes back as SUPERUSER here too.
        return SecurityLevel.from_int(
                                      getOperationPrivilege(eOperation.from_int(op.value()))
                                          .value());
    }

    /**
     * On failure it reports SUPERUSER, the stack trace being printed only when debugging is on.
     */
    public eSecurityLevel getOperationPrivilege(eOperation op)
    {
        try
        {
            return (eSecurityLevel) operationPrivilege.get(op);
        }
        catch (UserException e)
        {
            // Printed only with debugging on, unlike the other handlers here.
            if (db.on())
                SDebug.printStackTrace(e);
            return eSecurityLevel.SUPERUSER;
        }
    }

    public void setOperationPrivilege(Operation op, SecurityLevel p)
        throws InvalidParams
    {
        setOperationPrivilege(eOperation.from_int(op.value()),
                              eSecurityLevel.from_int(p.value()));
    }

    /**
     * The operation name goes into the InvalidParams message; other errors are swallowed.
     */
    public void setOperationPrivilege(eOperation op, eSecurityLevel p)
        throws InvalidParams
    {
        try
        {
            // The pair is [eOperation, eSecurityLevel], matching OperationPrivilege.setValue.
            operationPrivilege.set(new Object[] { op, p });
        }
        catch (xInvalidParms e)
        {
            throw new InvalidParams(
                                    "The security level for the "
                                        + op
                                        + " operation is invalid.");
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    public boolean getAlarmOnLostBackLanLink()
    {
        try
        {
            return ((Boolean) alarmOnLostBackLanLink.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * xOperationNotSupported becomes UnsupportedOperation; other errors are swallowed.
     */
    public void setAlarmOnLostBackLanLink(boolean enabled)
        throws UnsupportedOperation
    {
        try
        {
            alarmOnLostBackLanLink.set(enabled ? Boolean.TRUE : Boolean.FALSE);
        }
        catch (xOperationNotSupported e)
        {
            throw new UnsupportedOperation(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Return the security version information for this NE
     */
    public AbstractVersionedFeature getSecurityVersion()
    {
        return securityVersion;
    }

    /**
     * Returns null when the query fails, and the AccessMechanism overload passes that null
     * through.
     */
    public eAccessState getAccessState(eAccessMechanism accessMechanism)
    {
        try
        {
            return (eAccessState)accessMechanismState.get(accessMechanism);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
        // Also reached after a caught UserException.
        return null;        
    }

    /**
     * Converts by int value into the node enum and back; a null state from the node query stays
     * null.
     */
    public AccessState getAccessState(AccessMechanism accessMechanism)
    {
        eAccessState state = getAccessState(eAccessMechanism.from_int(accessMechanism.intValue()));
        if (null != state)
            return AccessState.from_int(state.value());
        else
            return null;
    }

    /**
     * The node write comes first. Only xOperationNotSupported stops the method; after any other
     * swallowed node error, the EMS step below still runs.
     */
    public void setAccessState(eAccessMechanism accessMechanism,
                                       eAccessState state)
        throws UnsupportedOperation
    {
        // The order [mechanism, state] is what AccessMechanismState.setValue reads.
        Object[] mechState = { accessMechanism, state };
        try
        {
        	accessMechanismState.set(mechState);
        }
        catch (xOperationNotSupported e)
        {
            // The trace is printed before rethrowing, so the EMS step is skipped in this case.
            SDebug.printStackTrace(e);
            throw new UnsupportedOperation(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }

        // keep the secure CGI fetch list in step with the EMS access state
        if (accessMechanism.equals(eAccessMechanism.EMS_ACCESS))
        {
        	// The node's host name is added when EMS access becomes SECURE and removed for any
        	// other state.
        	if (state == eAccessState.SECURE)
        		CtcHttpRetriever.addSecureNode(nodeModel.getHostName());
        	else
        		CtcHttpRetriever.removeSecureNode(nodeModel.getHostName());
        }
    }

    /**
     * Converts both arguments by int value and delegates, so the EMS step applies here too.
     */
    public void setAccessState(AccessMechanism accessMechanism, AccessState state)
        throws UnsupportedOperation
    {
        setAccessState(eAccessMechanism.from_int(accessMechanism.intValue()), eAccessState.from_int(state.intValue()));
    }

    /**
     * xSessionNotFound becomes SessionNotFound; other errors go through doUnknown and are thrown
     * unchecked.
     */
    public eSecurityLevel getSessionSecurityLevel(int sessionId)
        throws SessionNotFound
    {
        try
        {
            // Boxed because SessionSecurityLevel.getValue reads an Integer.
            Integer i = new Integer(sessionId);
            return (eSecurityLevel) sessionSecurityLevel.get(i);
        }
        catch (xSessionNotFound e)
        {
            throw new SessionNotFound(e);
        }
        catch (UserException e)
        {
            throw NodeModelDelegate.doUnknown(db, "SecurityModel.getSessionSecurityLevel", e);
        }
    }

    /**
     * The flag says whether the logout is forced. xSessionNotFound becomes SessionNotFound; other
     * errors are swallowed.
     */
    public void logoutSession(int sessionId, boolean forced)
        throws SessionNotFound
    {
        try
        {
            Object [] temp = new Object[2];
            // The order [Integer, Boolean] is what LogoutSession.setValue reads.
            temp[0] = new Integer(sessionId);
            temp[1] = new Boolean(forced);
            logoutSession.set(temp);
        }
        catch (xSessionNotFound e)
        {
            throw new SessionNotFound(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Ends the current session; UnknownUser becomes SecurityUnknownUser.
     */
    public void logout() throws SecurityUnknownUser
    {
        try
        {
            logout.set();
        }
        catch (UnknownUser e)
        {
            throw new SecurityUnknownUser(e);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Returns false when the read fails.
     */
    public boolean getPreventSuperUserDisabledPolicy()
    {
        try
        {
            return ((Boolean) preventSuperUserDisablePolicy.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public void setPreventSuperUserDisabledPolicy(boolean enabled)
    {
        try
        {
            // Boolean.valueOf gives the shared constant; other node errors are swallowed.
            preventSuperUserDisablePolicy.set(Boolean.valueOf(enabled));
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Returns false when the read fails.
     */
    public boolean getReverseUserIdAllowed()
    {
        try
        {
            return ((Boolean) defReverseUserIdAllowed.get()).booleanValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
            return false;
        }
    }

    public void setReverseUserIdAllowed(boolean acquireOldPassword)
    {
        Object[] temp = new Object[1];
        temp[0] = new Boolean(acquireOldPassword);
        try
        {
        defReverseUserIdAllowed.set(temp[0]);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Starts at 0, so a failed read returns 0.
     */
    public short getMaximumLength()
    {
        // Stays 0 if the read throws.
        short res = 0;
        try
        {
            res = ((Short) defMaximumLength.get()).shortValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
        return res;
    }

    public void setMaximumLength(short maxLength)
    {
        Object[] temp = new Object[1];
        temp[0] = new Short(maxLength);
        try
        {
        defMaximumLength.set(temp[0]);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * A failed read returns 0, the same as for the maximum.
     */
    public short getMinimumLength()
    {
        short res = 0;
        try
        {
            res = ((Short) defMinimumLength.get()).shortValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
        return res;
    }    

    public void setMinimumLength(short minLength)
    {
        Object[] temp = new Object[1];
        temp[0] = new Short(minLength);
        try
        {
        defMinimumLength.set(temp[0]);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }    
    
    /**
     * A failed read returns 0.
     */
    public short getIdenticalConsecutiveChars()
    {
        short res = 0;
        try
        {
            res = ((Short) defIdenticalConsecutiveChars.get()).shortValue();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
        return res;
    }
    
    public void setIdenticalConsecutiveChars(short newValue)
    {
        Object[] temp = new Object[1];
        temp[0] = new Short(newValue);
        try
        {
        defIdenticalConsecutiveChars.set(temp[0]);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }
    
    /**
     * Returns the rule's int value, or 0 if the read fails.
     */
    public int getMinimumRequiredChars()
    {
        ePasswordCharsRule newPaswordRules = null;
        int res = 0;
        try
        {
            newPaswordRules = (ePasswordCharsRule) defMinimumRequiredChars.get();
            // value() is the enum's int form, which setMinimumRequiredChars turns back with
            // from_int.
            res = newPaswordRules.value();
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
        return res;
    }

    /**
     * The int is turned back into a rule with from_int before the write; other node errors are
     * swallowed.
     */
    public void setMinimumRequiredChars(int newRules)
    {
        // An int outside the enum's range is handled by from_int before any node call.
        ePasswordCharsRule temp1 = ePasswordCharsRule.from_int(newRules);
        Object[] temp = new Object[1];
        temp[0] = temp1;
        try
        {
        defMinimumRequiredChars.set(temp[0]);
        }
        catch (UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Removes the observer registrations before disposing the cached entries, then lets the base
     * class finish. The entries disposed are those init() started.
     */
    public void dispose()
    {
        if (db.on)
            db.println("Enter SecurityModel dispose()");

        // Null if init() never ran or found no dispatcher, in which case there is nothing to
        // remove.
        if (dispatcher != null)
        {
            dispatcher.deleteObserver(ObjectType.ObjectSecurity,0,this);
            dispatcher.deleteObserver(ObjectType.ObjectSecurity,1,this);
            dispatcher.deleteObserver(ObjectType.ObjectSecurity,2,this);
            dispatcher.deleteObserver(ObjectType.ObjectSecurity,3,this);
            dispatcher.deleteObserver(ObjectType.ObjectSecurity,4,this);
            dispatcher.deleteObserver(ObjectType.ObjectSecurity,5,this);
        }

        // Query and command entries that init() never started are not disposed here.
        userList.dispose();
        lockoutPolicy.dispose();
        passwordTogglingPolicy.dispose();
        singleSessionPerUser.dispose();
        legalDisclaimer.dispose();
        forcePasswordChange.dispose();
        passwordFlippingPolicy.dispose();
        passwordExprPolicy.dispose();
        disableInactiveUserPolicy.dispose();
        frontLanAccess.dispose();
        backLanAccess.dispose();
        lanAccessTimeout.dispose();
        telnetPort.dispose();
        ipv4Access.dispose();
        enforceShellPassword.dispose();
        alarmOnLostBackLanLink.dispose();
        idleUserTimeout.dispose();
        minChangedCharsInPwd.dispose();
        logoutSession.dispose();
        preventSuperUserDisablePolicy.dispose();
        defReverseUserIdAllowed.dispose();
        defMaximumLength.dispose();
        defMinimumLength.dispose();
        defIdenticalConsecutiveChars.dispose();
        defMinimumRequiredChars.dispose();

        // The base class runs last, after every entry has been disposed.
        super.dispose();
    }

    public void destroy()
    {
        super.destroy();
    }

    /**
     * Called by the dispatcher for each registered security index. Each call refreshes the entries
     * tied to that index and then notifies this model's observers once, with CHANGED or LOGOUT.
     */
    public void update(Observable obj, Object arg)
    {
        // CHANGED unless the logout case finds a forced logout.
        Integer msg = ModelUpdateType.CHANGED;
        // arg must be an IObjectMessageInfo; any other object fails at this cast.
        int eventIndex = ((IObjectMessageInfo) arg).getIndex();
        if (db.on) db.println("SecurityModel.update(): Entry. arg="+eventIndex+"; from="+obj.toString());

        // Indices 0 to 5 are registered in init(); each case lists the entries that index
        // refreshes.
        switch (eventIndex)
        {
        case 0:
            // Index 0 covers the user list, and UserList keeps reusing existing user models across
            // the refresh.
            userList.update();
            break;

        case 1:
            // Index 1 covers only the disclaimer.
            legalDisclaimer.update();
            break;

        case 3:
            // Index 3 refreshes the policy settings, including the password rules and some access
            // values.
            lockoutPolicy.update();
            passwordTogglingPolicy.update();
            singleSessionPerUser.update();
            idleUserTimeout.update();
            forcePasswordChange.update();
            passwordFlippingPolicy.update();
            passwordExprPolicy.update();
            disableInactiveUserPolicy.update();
            backLanAccess.update();
            lanAccessTimeout.update();
            telnetPort.update();
            passwordFlippingPolicy.update();
            passwordExprPolicy.update();
            disableInactiveUserPolicy.update();
            minChangedCharsInPwd.update();
            preventSuperUserDisablePolicy.update();
            defReverseUserIdAllowed.update();
            defMaximumLength.update();
            defMinimumLength.update();
            defIdenticalConsecutiveChars.update();
            defMinimumRequiredChars.update();
            break;

        case 4:
            if (db.on)
                db.println("SecurityModel.update(): case=LOGOUT");

            // see if we are the one being kicked off
            logoutSession.update();
            // Asks the node delegate whether this client's own session was the one ended.
            if (nodeModel.forcedLogout())
            {
                if (db.on)
                    db.println("SecurityModel.update(): forcedLogout()==true");
                msg = ModelUpdateType.LOGOUT;  // only one msg back to UI
            	// The host name goes into a status message, posted with detail level 2 to the
            	// status collector service on the event bus.
            	String statMsg = "You were logged out from " + getNodeModel().getHostName() + ".";
                DetailedLog log = new DetailedLog(2, statMsg);
                EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, log);
            }
            else
                if (db.on)
                    db.println("SecurityModel.update(): forcedLogout()==false");
            
            break;

        case 5:
            // Index 5 refreshes the access settings: LAN, timeout, telnet port, shell password,
            // back-link alarm and IPv4.
            frontLanAccess.update();
            backLanAccess.update();
            lanAccessTimeout.update();
            telnetPort.update();
            enforceShellPassword.update();
            alarmOnLostBackLanLink.update();
            ipv4Access.update();
            break;

        default:
            // Indices with no case, including 2, which init() registers, land here; observers are
            // still notified below.
            if (db.on)
                db.println("Unknown notification index from securityObject");
            break;
        }
        // Notification is reached from every case, including default and an unforced logout.
        if (db.on) db.println("SecurityModel.update(): Notifying Observers. msg="+msg);
        // setChanged must come before notifyObservers, or java.util.Observable sends nothing.
        setChanged();
        notifyObservers(msg);
        if (db.on) db.println("SecurityModel.update(): Exit");
    }

    /**
     * A single shared instance handed out by getSecurityPolicy whenever reading fails, so every
     * failing call returns the same object.
     */
    private static final SecurityPolicy DEF_POLICY
        = new SecurityPolicy();
    /**
     * Fixed SSH and telnet defaults, returned by getSshPort and getStandardTelnetPort without
     * asking the node.
     */
    private static final int STANDARD_SSH_PORT = 22;
    private static final int STANDARD_TELNET_PORT = 23;
    /**
     * Returned by getSftpPort as a fixed value.
     */
    private static final int NONSTANDARD_SFTP_PORT = 4022;
}
