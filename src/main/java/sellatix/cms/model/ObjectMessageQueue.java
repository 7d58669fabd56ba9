package sellatix.cms.model;

/**
 * Object message event queue for a node
 */

public class ObjectMessageQueue extends EventQueue {
	/**
	 * Name handed to EventQueue for this per-node queue.
	 */
	private static final String QUEUE_NAME = "ObjectMessageQueue";

    /**
     * Singleton factory
     */	
	private static NodeSingletonFactory<ObjectMessageQueue> sfactory = 
		new NodeSingletonFactory<ObjectMessageQueue>(ObjectMessageQueue.class); 	 	
	
	/**
	 * Constructor (singleton factory only).
	 */
	private ObjectMessageQueue(NodeModelDelegate node) {
		// Private so instances come only through the singleton factory.
		super(node, QUEUE_NAME);
	}
	
	/**
	 * Returns the one queue kept by the factory for this node, created on first request.
	 */
	public static ObjectMessageQueue getInstance(NodeModelDelegate node) {
		return sfactory.getInstance(node);
	}
}
