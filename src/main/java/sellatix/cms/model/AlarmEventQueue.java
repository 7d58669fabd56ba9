/*
 * Alarm event queues are handed out only by a NodeSingletonFactory created once when the class
 * loads, and the constructor is private.
 */
package sellatix.cms.model;

public class AlarmEventQueue extends EventQueue
{
	private final static String QUEUE_NAME = "AlarmEventQueue";
	private static NodeSingletonFactory<AlarmEventQueue> sfactory;
	static
	{
		sfactory = new NodeSingletonFactory<AlarmEventQueue>(QUEUE_NAME, AlarmEventQueue.class);
	}
	public static AlarmEventQueue getInstance(NodeModelDelegate nmd)
	{
		return sfactory.getInstance(nmd);
	}
	private AlarmEventQueue(NodeModelDelegate nmd)
	{
		super(nmd, QUEUE_NAME);
	}
}
