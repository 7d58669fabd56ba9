package sellatix.util.orb;

/**
 * The client's ORB: the CORBA calls the client makes on it, and the service contexts that go out
 * with every request to a node.
 */
public interface IOngORB {

    public org.omg.CORBA.Object string_to_object(String ior);

    public String object_to_string(org.omg.CORBA.Object obj);

    public org.omg.CORBA.Object resolve_initial_references(String name)
        throws org.omg.CORBA.ORBPackage.InvalidName;

    /**
     * Stops the ORB; the next instance() makes a new one.
     */
    public void shutdown(boolean waitForCompletion);

    /**
     * From now on every request to an object whose IIOP profile names host carries the service
     * context id, whose data is value as a CDR encapsulation of a long.
     */
    public void addServiceContext(int id, int value, String host);

    /**
     * Stops sending the service context id to host, if it was added with this value.
     */
    public void removeServiceContext(int id, int value, String host);
}
