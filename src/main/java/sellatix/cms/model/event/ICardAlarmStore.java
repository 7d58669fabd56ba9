package sellatix.cms.model.event;

/**
 * The alarm store of one card, handed out by the store of its node.
 */
public interface ICardAlarmStore
	extends IAlarmStore
{
}
