/*
 * Keeps one process-wide ORB together with the service contexts that go out with its requests.
 * init builds the ORB with an extra property that names Initializer, so during ORB.init the ORB
 * creates Initializer, which registers ContextInterceptor. addServiceContext and
 * removeServiceContext edit the static contexts map. On every outgoing request the interceptor
 * reads the host from the target's IIOP profile and attaches that host's entries. The map outlives
 * shutdown, so contexts added for an old ORB also go out with the next one that instance() or init
 * makes.
 */
package sellatix.util.orb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.omg.CORBA.LocalObject;
import org.omg.CORBA.ORB;
import org.omg.IOP.ServiceContext;
import org.omg.IOP.TAG_INTERNET_IOP;
import org.omg.IOP.TaggedProfile;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;

import sellatix.util.ior.CdrReader;

/**
 * The client's one ORB, made by init (or by the first instance()). A client request interceptor,
 * registered through an ORBInitializer, puts the service contexts added for a host into every
 * request whose target's IIOP profile names that host.
 */
public class OngORB implements IOngORB {

    /** host -> (service context id -> data), shared with the interceptor. */
    private static final Map<String, Map<Integer, byte[]>> contexts =
        new ConcurrentHashMap<String, Map<Integer, byte[]>>();

    /**
     * Guarded by the class lock: init, instance and shutdown touch it only while holding
     * OngORB.class.
     */
    private static OngORB instance;

    private final ORB orb;

    private OngORB(ORB orb) {
        this.orb = orb;
    }

    /**
     * Makes the ORB from the command line arguments and properties, unless it is made already.
     */
    public static synchronized IOngORB init(String[] args, Properties props) {
        // A second init keeps the existing ORB and ignores its args and props.
        if (instance == null) {
            // gmbal 4.0.3 cannot read some generic signatures on Java 17 without this.
            System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
            // A copy, so adding the initializer entry below never changes the caller's Properties.
            Properties p = new Properties();
            if (props != null) {
                p.putAll(props);
            }
            // The standard ORBInitializerClass property names a class the ORB creates during
            // ORB.init, and only the key's class name matters, so the value is empty. This is what
            // gives every ORB made here its ContextInterceptor.
            p.setProperty("org.omg.PortableInterceptor.ORBInitializerClass."
                          + Initializer.class.getName(), "");
            instance = new OngORB(ORB.init(args, p));
        }
        return instance;
    }

    public static synchronized IOngORB instance() {
        // Both methods lock OngORB.class, so the nested init call re-enters the same monitor.
        return instance != null ? instance : init(new String[0], null);
    }

    public org.omg.CORBA.Object string_to_object(String ior) {
        return orb.string_to_object(ior);
    }

    public String object_to_string(org.omg.CORBA.Object obj) {
        return orb.object_to_string(obj);
    }

    /**
     * The ORB's initial reference of the name. The root POA comes wrapped: its find_POA of a child
     * that may not be activated looks among the children, as the ORB's own find_POA then fails on
     * its locks when the child is missing instead of throwing AdapterNonExistent.
     */
    public org.omg.CORBA.Object resolve_initial_references(String name)
        throws org.omg.CORBA.ORBPackage.InvalidName {
        org.omg.CORBA.Object ref = orb.resolve_initial_references(name);
        // Only the root POA is wrapped; every other name returns the ORB's own reference.
        return "RootPOA".equals(name) ? rootPOA((POA) ref) : ref;
    }

    private static POA rootPOA(final POA poa) {
        // The proxy implements POA and forwards every call to the real root POA, except find_POA
        // with activate_it false. Example: find_POA("X", false) with children A and X returns X;
        // with only A it throws AdapterNonExistent without calling the ORB's find_POA.
        return (POA) Proxy.newProxyInstance(POA.class.getClassLoader(), new Class<?>[] { POA.class },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                    // args[0] is the adapter name and args[1] is activate_it; with true, the ORB
                    // may have to create the child, so the call is forwarded.
                    if (m.getName().equals("find_POA") && !((Boolean) args[1]).booleanValue()) {
                        for (POA child : poa.the_children()) {
                            if (child.the_name().equals(args[0])) {
                                return child;
                            }
                        }
                        throw new AdapterNonExistent();
                    }
                    try {
                        return m.invoke(poa, args);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause lets callers catch the POA's declared exceptions,
                        // such as AdapterNonExistent, instead of a reflection wrapper.
                        throw e.getCause();
                    }
                }
            });
    }

    public void shutdown(boolean waitForCompletion) {
        // The reference is cleared before the ORB stops, and only if it still points here, so a
        // newer ORB made since then is not forgotten.
        synchronized (OngORB.class) {
            if (instance == this) {
                instance = null;
            }
        }
        // Outside the class lock, so waiting for completion does not block instance() or init in
        // other threads.
        orb.shutdown(waitForCompletion);
    }

    public void addServiceContext(int id, byte[] data, String host) {
        // Two threads adding for a new host may both see null; putIfAbsent keeps the first inner
        // map, and both then use it.
        Map<Integer, byte[]> m = contexts.get(host);
        if (m == null) {
            contexts.putIfAbsent(host, new ConcurrentHashMap<Integer, byte[]>());
            m = contexts.get(host);
        }
        // The copy keeps later changes to the caller's array out of the requests; adding the same
        // id again replaces the data.
        m.put(id, data.clone());
    }

    public void removeServiceContext(int id, byte[] data, String host) {
        Map<Integer, byte[]> m = contexts.get(host);
        // Arrays.equals compares contents, so a fresh array with the same bytes removes the entry,
        // while an id re-added since with other data stays. An emptied host map is left in place.
        if (m != null && Arrays.equals(m.get(id), data)) {
            m.remove(id);
        }
    }

    /**
     * Registers the interceptor; the ORB makes it by name during ORB.init.
     */
    public static class Initializer extends LocalObject implements ORBInitializer {

        public void pre_init(ORBInitInfo info) {
            try {
                info.add_client_request_interceptor(new ContextInterceptor());
            } catch (org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName e) {
                // DuplicateName means an interceptor of the same name is already registered; it is
                // reported as the CORBA system exception INITIALIZE.
                throw new org.omg.CORBA.INITIALIZE(e.toString());
            }
        }

        public void post_init(ORBInitInfo info) {
        }
    }

    /**
     * Adds the service contexts of the target's host to each outgoing request.
     */
    private static class ContextInterceptor extends LocalObject implements ClientRequestInterceptor {

        public String name() {
            return "OngORB.ContextInterceptor";
        }

        public void destroy() {
        }

        public void send_request(ClientRequestInfo ri) {
            // A quick exit while no host has ever been given a context; once one has, this stays
            // false even after its contexts are removed.
            if (contexts.isEmpty()) {
                return;
            }
            // The effective profile is the one the request is actually sent over, so a forwarded
            // reference is matched by its new host.
            TaggedProfile profile = ri.effective_profile();
            // Only IIOP profiles carry a host read here; requests over other transports get no
            // added contexts.
            if (profile.tag != TAG_INTERNET_IOP.value) {
                return;
            }
            String host;
            try {
                // IIOP profile body: byte order, version major and minor, then the host.
                CdrReader reader = new CdrReader(profile.profile_data);
                reader.getByte();
                reader.getByte();
                host = reader.getString();
            } catch (java.io.IOException e) {
                // An unreadable profile body leaves the request without added contexts rather than
                // failing it.
                return;
            }
            // The lookup uses the exact host string in the profile, so a context added under a
            // name does not reach a profile that carries the numeric address.
            Map<Integer, byte[]> m = contexts.get(host);
            if (m == null) {
                return;
            }
            for (Map.Entry<Integer, byte[]> e : m.entrySet()) {
                // Passing true replaces a context with the same id already on the request, instead
                // of raising BAD_INV_ORDER.
                ri.add_request_service_context(new ServiceContext(e.getKey().intValue(), e.getValue()), true);
            }
        }

        public void send_poll(ClientRequestInfo ri) {
        }

        public void receive_reply(ClientRequestInfo ri) {
        }

        public void receive_exception(ClientRequestInfo ri) {
        }

        public void receive_other(ClientRequestInfo ri) {
        }
    }
}
