/*
 * Declares the ORB operations the client relies on: three standard CORBA calls, a shutdown after
 * which a new ORB can be made, and per-host service contexts that an implementation attaches to
 * outgoing requests.
 */
package sellatix.util.orb;

/**
 * The client's ORB: the CORBA calls the client makes on it, and the service contexts that go out
 * with every request to a node.
 */
public interface IOngORB {

    public org.omg.CORBA.Object string_to_object(String ior);

    public String object_to_string(org.omg.CORBA.Object obj);

    /**
     * InvalidName is the standard exception for a name the ORB does not know.
     */
    public org.omg.CORBA.Object resolve_initial_references(String name)
        throws org.omg.CORBA.ORBPackage.InvalidName;

    /**
     * Stops the ORB; the next instance() makes a new one.
     */
    public void shutdown(boolean waitForCompletion);

    /**
     * From now on every request to an object whose IIOP profile names host carries the service
     * context id with data as its context data.
     */
    public void addServiceContext(int id, byte[] data, String host);

    /**
     * Stops sending the service context id to host, if it was added with the same data.
     */
    public void removeServiceContext(int id, byte[] data, String host);
}
