/*
 * One shared factory keeps logins per host and asks its pool for sessions. The four-argument
 * getSession records the login it is given before connecting. Later host-only calls find that
 * login, and otherwise fall back to the router login in Preferences. An unreachable host is
 * reported to the observer, but a TTYException is passed on unreported.
 */
package sellatix.util.tty;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sellatix.util.IObserver;
import sellatix.util.Preferences;
import sellatix.util.RouterUtil;

/**
 * Hands out terminal sessions on nodes from one TTYSessionsPool. A session opened with a user
 * name and password, or a node model that has them (setLogin), leaves them known for the host, and
 * later sessions on it log in with them;
 * without them the router login of the preferences (ctc.router useRouterLogin, username,
 * password) is used.
 */
public class TTYSessionFactory {

    /** What a session talks: plain CLI lines, or XML requests. */
    public enum SessionType { CLI, XML }

    /**
     * Created eagerly when the class loads, so instance never returns null.
     */
    private static final TTYSessionFactory instance = new TTYSessionFactory();

    /**
     * Every session handed out comes from this one pool, so idle sessions are reused across all
     * callers.
     */
    private final TTYSessionsPool pool = new TTYSessionsPool();
    /** host -> {user, password} */
    private final Map<String, String[]> logins = new ConcurrentHashMap<String, String[]>();

    private TTYSessionFactory() {
    }

    public static TTYSessionFactory instance() {
        return instance;
    }

    public ITTYSession getSession(String host, String user, String password, SessionType type)
        throws IOException {
        // The login is recorded before the pool is asked, so it stays known even when the connect
        // fails.
        setLogin(host, user, password);
        return pool.getSession(host, user, password, type);
    }

    /** Makes the user name and password known for the host. */
    public void setLogin(String host, String user, String password) {
        logins.put(host, new String[] { user, password });
    }

    /**
     * A session on host with the login known for it. When the host cannot be reached the
     * observer, if not null, is told "HOST_UNREACHABLE".
     */
    public ITTYSession getSession(IObserver observer, String host, SessionType type)
        throws IOException {
        String[] login = logins.get(host);
        if (login == null) {
            Preferences pref = Preferences.instance();
            // The preference fallback applies only when its flag is on, and the flag defaults to
            // false.
            if (!pref.getBoolean("ctc.router", "useRouterLogin", false)) {
                throw new TTYException("No login known for " + host);
            }
            String user = pref.getProperty("ctc.router", "username", "");
            login = new String[] { user,
                RouterUtil.decrypt(pref.getProperty("ctc.router", "password", ""), user) };
        }
        try {
            return pool.getSession(host, login[0], login[1], type);
        } catch (TTYException e) {
            throw e;
        } catch (IOException e) {
            if (observer != null) {
                observer.update(null, "HOST_UNREACHABLE");
            }
            throw e;
        }
    }
}
