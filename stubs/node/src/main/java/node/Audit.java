package node;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.portable.Streamable;

import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Event.AuditTrailArchiveSession;
import sellatix.cms.idl.Event.AuditTrailArchiveSessionHelper;
import sellatix.cms.idl.Event.sAuditTrail;
import sellatix.cms.idl.Event.tAuditTrailListHolder;
import sellatix.cms.idl.Security.UnknownUser;

/**
 * The stand-in node's audit trail (part of the stand-in of NodeStandIn, written for this project
 * to try the client on loopback), which Event.EventManager answers: each call of an operation that
 * changes the node, one of the node's top objects' (but the event manager's) of no result and no out
 * argument or one that provisions or unprovisions, in the order made, with its time, its caller's
 * user and security level, whether it succeeded, and its arguments (of a Security operation only
 * the first, the user's name); an operation's number is its place in auditOpList. An archive
 * session hands out the entries not archived yet, which are archived when the session completes
 * with success; a new session takes the place of one not completed.
 */
public class Audit {
    private final List<sNames> operations = new ArrayList<sNames>();
    /**
     * The place of each audited operation in the list, by its Operations interface's name, its own
     * and its parameters' types (an attribute's read, never audited, has its set's name).
     */
    private final Map<String, Integer> ids = new HashMap<String, Integer>();
    private final List<sAuditTrail> trail = new ArrayList<sAuditTrail>();
    private final Users users;
    private final Protection.Server server;
    /** The sequence number of the last entry archived, 0 for none. */
    private int archived;
    /** The archive session in progress, null for none. */
    private Session session;

    /** The trail of the operations of the interfaces, as Module.Interface of sellatix.cms.idl. */
    public Audit(String[] interfaces, Users users, Protection.Server server) throws Exception {
        this.users = users;
        this.server = server;
        for (String name : interfaces) {
            Class<?> ops = Class.forName("sellatix.cms.idl." + name + "Operations");
            Method[] methods = ops.getMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName));
            for (Method m : methods) {
                if (!name.startsWith("Event.") && audited(m) && ids.putIfAbsent(key(ops, m), operations.size()) == null) {
                    operations.add(new sNames(name.replace(".", "::"), m.getName()));
                }
            }
        }
    }

    private static boolean audited(Method m) {
        boolean holders = false;
        for (Class<?> type : m.getParameterTypes()) {
            holders |= Streamable.class.isAssignableFrom(type);
        }
        return m.getReturnType() == void.class && !holders || m.getName().matches("(un)?provision[A-Z].*");
    }

    private static String key(Class<?> ops, Method m) {
        return ops.getName() + "." + m.getName() + Arrays.toString(m.getParameterTypes());
    }

    /** Keeps the call of the operation of the interface (its Operations) in the trail, where it is audited. */
    void record(Class<?> ops, Method m, Object[] args, boolean succeeded) throws Exception {
        Integer id = ids.get(key(ops, m));
        if (id == null) {
            return;
        }
        String user = users.caller();
        short level = 0;
        try {
            level = (short)users.getUserSecurityLevel(user).value();
        } catch (UnknownUser e) {
            // a call outside a session, or of a user since deleted
        }
        List<String> shown = new ArrayList<String>();
        for (Object arg : operations.get(id).first.startsWith("Security::") ? Arrays.copyOf(args, Math.min(1, args.length)) : args) {
            shown.add(text(arg));
        }
        String arguments = "(" + String.join(", ", shown) + ")";
        synchronized (this) {
            trail.add(new sAuditTrail(trail.size() + 1, (int)(System.currentTimeMillis() / 1000), id.shortValue(), level,
                                      succeeded ? 'P' : 'F', user, arguments));
        }
    }

    /** An argument as the trail shows it: a number or text itself, an enumeration's value by its name, else its type. */
    private static String text(Object arg) {
        if (arg == null || arg instanceof String || arg instanceof Number || arg instanceof Boolean || arg instanceof Character) {
            return String.valueOf(arg);
        } else if (arg.getClass().isArray()) {
            return arg.getClass().getComponentType().getSimpleName() + "[" + Array.getLength(arg) + "]";
        }
        try {
            return NodeStandIn.name(arg);
        } catch (Exception e) {
            return arg.getClass().getSimpleName();
        }
    }

    public sNames[] auditOpList() {
        return operations.toArray(new sNames[operations.size()]);
    }

    /** The entries from the sequence number on. */
    public synchronized void GetAuditTrail(int from, tAuditTrailListHolder list) {
        list.value = trail.subList(Math.min(Math.max(from - 1, 0), trail.size()), trail.size()).toArray(new sAuditTrail[0]);
    }

    /** A session of the entries not archived yet, in the list. */
    public AuditTrailArchiveSession getAuditTrailArchiveSession(tAuditTrailListHolder list) throws Exception {
        Session s;
        synchronized (this) {
            GetAuditTrail(archived + 1, list);
            s = session = new Session(trail.size());
        }
        return AuditTrailArchiveSessionHelper.narrow(server.serve("Event.AuditTrailArchiveSession", s));
    }

    /** An archive session up to the entry of a sequence number. */
    public class Session {
        private final int last;

        Session(int last) {
            this.last = last;
        }

        /** Archives the session's entries where it succeeded, unless a later session took its place. */
        public void complete(boolean succeeded) {
            synchronized (Audit.this) {
                if (session == this) {
                    archived = succeeded ? Math.max(archived, last) : archived;
                    session = null;
                }
            }
        }
    }
}
