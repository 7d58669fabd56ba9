package sellatix.cms.model.event;

public interface IAlarmStore extends IEventStore
{
}
