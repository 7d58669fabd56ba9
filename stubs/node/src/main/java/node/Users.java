package node;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Security.ExistingUser;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.idl.Security.UnknownUser;
import sellatix.cms.idl.Security.eAuthStatus;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.Security.eSessionType;
import sellatix.cms.idl.Security.sActiveUserInfo;
import sellatix.cms.idl.Security.sAuthInput;
import sellatix.cms.idl.Security.sAuthOutput;
import sellatix.cms.idl.Security.userInfo;
import sellatix.cms.idl.Security.xActiveUserSession;
import sellatix.cms.idl.Security.xKeepOneSuperUser;
import sellatix.cms.idl.Security.xSessionNotFound;

/**
 * The stand-in node's users and their logins (part of the stand-in of NodeStandIn, no node): it
 * answers Security.General's log-in and user operations. The properties' user (user, password,
 * level) is its first user; users are created, changed and deleted as a node keeps them, and each
 * log-in is an active login, by its ticket, until it logs out or is logged out; a request in a
 * session that has ended is refused. The clients hear of a change of the users as the security
 * object's change 0, of a forced logout as its change 4.
 * <p>
 * A client sends its ticket with every request in service context 123456789 (see the client's
 * NodeModelDelegate.logout); Caller, the ORB's interceptor, tells logout whose request it runs.
 */
public class Users {
    private final Map<String, userInfo> users = new LinkedHashMap<String, userInfo>();
    private final Map<String, String> passwords = new LinkedHashMap<String, String>();
    private final Map<Integer, sActiveUserInfo> sessions = new LinkedHashMap<Integer, sActiveUserInfo>();
    /** The tickets of the sessions that have ended. */
    private final Set<Integer> ended = new HashSet<Integer>();
    private final Changes changes;
    private int lastTicket;

    public Users(Properties props, Changes changes) throws Exception {
        this.changes = changes;
        add(props.getProperty("user"), props.getProperty("password"),
            (eSecurityLevel)eSecurityLevel.class.getField(props.getProperty("level")).get(null));
    }

    private void add(String name, String password, eSecurityLevel level) {
        users.put(name, new userInfo(name, level, false, (short)0, new sTime(), false, false));
        passwords.put(name, password);
    }

    public synchronized sAuthOutput authenticate(sAuthInput input) throws NotAuthenticated {
        if (!users.containsKey(input.userId) || !passwords.get(input.userId).equals(input.password)) {
            throw new NotAuthenticated("Invalid user or password");
        }
        int ticket = ++lastTicket;
        sessions.put(ticket, new sActiveUserInfo(input.userId, ticket, eSessionType.from_int(input.sessId)));
        return new sAuthOutput(eAuthStatus.AUTH_AUTH, ticket, "", (short)0);
    }

    public synchronized eSecurityLevel getSessionSecurityLevel(int ticket) throws xSessionNotFound {
        if (!sessions.containsKey(ticket)) {
            throw new xSessionNotFound("No session " + ticket);
        }
        return users.get(sessions.get(ticket).userId).securityLevel;
    }

    public synchronized userInfo[] users() {
        return users.values().toArray(new userInfo[users.size()]);
    }

    public synchronized sActiveUserInfo[] loggedOnUsers() {
        return sessions.values().toArray(new sActiveUserInfo[sessions.size()]);
    }

    /** An empty name is refused as invalid input, a taken one as an existing user. */
    public synchronized void createUser(String userId, String password, eSecurityLevel level)
        throws ExistingUser, xProvisionError {
        if (userId.length() == 0) {
            throw new xProvisionError(eProvDataError.INVALID_INPUT);
        }
        if (users.containsKey(userId)) {
            throw new ExistingUser(userId);
        }
        add(userId, password, level);
        changes.changed(ObjectType.ObjectSecurity, 0);
    }

    public synchronized void deleteUser(String userId) throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        check(userId, eSecurityLevel.RETRIEVE);
        users.remove(userId);
        passwords.remove(userId);
        changes.changed(ObjectType.ObjectSecurity, 0);
    }

    public synchronized void setUserPassword(String userId, String password) throws xActiveUserSession, UnknownUser {
        known(userId);
        passwords.put(userId, password);
    }

    public synchronized void setUserSecurityLevel(String userId, eSecurityLevel level)
        throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        check(userId, level);
        users.get(userId).securityLevel = level;
        changes.changed(ObjectType.ObjectSecurity, 0);
    }

    public synchronized eSecurityLevel getUserSecurityLevel(String userId) throws UnknownUser {
        return known(userId).securityLevel;
    }

    /** The user of the session of the request in progress, "" outside one. */
    synchronized String caller() {
        sActiveUserInfo session = sessions.get(Caller.TICKET.get());
        return session != null ? session.userId : "";
    }

    /** Ends the session of the client whose request this is. */
    public synchronized void logout() {
        if (sessions.remove(Caller.TICKET.get()) != null) {
            ended.add(Caller.TICKET.get());
        }
    }

    /** Ends the session; its clients are told, as all are, and then no longer registered. */
    public synchronized void logoutSession(int sessionId, boolean cleanupConfig) throws xSessionNotFound {
        if (sessions.remove(sessionId) == null) {
            throw new xSessionNotFound("No session " + sessionId);
        }
        ended.add(sessionId);
        changes.changed(ObjectType.ObjectSecurity, 4);
        changes.dropSession(sessionId);
    }

    /**
     * Refuses a request in a session that has ended, as a node refuses one without a session
     * (NO_PERMISSION); a new log-in (the operation authenticate) is let through.
     */
    synchronized void admit(String operation) {
        if (ended.contains(Caller.TICKET.get()) && !operation.equals("authenticate")) {
            throw new NO_PERMISSION("Session " + Caller.TICKET.get() + " has ended");
        }
    }

    private userInfo known(String userId) throws UnknownUser {
        if (!users.containsKey(userId)) {
            throw new UnknownUser(userId);
        }
        return users.get(userId);
    }

    /**
     * A user that is logged in keeps its entry, and the last superuser keeps its level (a deleted
     * user is taken for one at the lowest level).
     */
    private void check(String userId, eSecurityLevel level) throws xActiveUserSession, UnknownUser, xKeepOneSuperUser {
        known(userId);
        for (sActiveUserInfo session : sessions.values()) {
            if (session.userId.equals(userId)) {
                throw new xActiveUserSession(userId);
            }
        }
        List<String> superUsers = new ArrayList<String>();
        for (userInfo user : users.values()) {
            if (user.securityLevel == eSecurityLevel.SUPERUSER) {
                superUsers.add(user.name);
            }
        }
        if (level != eSecurityLevel.SUPERUSER && superUsers.size() == 1 && superUsers.contains(userId)) {
            throw new xKeepOneSuperUser(userId);
        }
    }

    /**
     * The interceptor of the stand-in's ORB that keeps the ticket of the request being served
     * (0 for none) for the thread that serves it.
     */
    public static class Caller extends LocalObject implements ORBInitializer, ServerRequestInterceptor {
        static final ThreadLocal<Integer> TICKET = new ThreadLocal<Integer>();

        public void pre_init(ORBInitInfo info) {
            try {
                info.add_server_request_interceptor(new Caller());
            } catch (org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName e) {
                throw new IllegalStateException(e);
            }
        }

        public void post_init(ORBInitInfo info) {
        }

        public void receive_request(ServerRequestInfo ri) {
            int ticket = 0;
            try {
                for (byte b : ri.get_request_service_context(123456789).context_data) {
                    ticket = ticket << 8 | (b & 0xFF);
                }
            } catch (BAD_PARAM e) {
                // no ticket
            }
            TICKET.set(ticket);
        }

        public void receive_request_service_contexts(ServerRequestInfo ri) throws ForwardRequest {
        }

        public void send_reply(ServerRequestInfo ri) {
        }

        public void send_exception(ServerRequestInfo ri) {
        }

        public void send_other(ServerRequestInfo ri) {
        }

        public String name() {
            return "node.Users.Caller";
        }

        public void destroy() {
        }
    }
}
