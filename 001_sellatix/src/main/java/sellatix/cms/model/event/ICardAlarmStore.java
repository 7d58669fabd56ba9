package sellatix.cms.model.event;

public interface ICardAlarmStore extends IAlarmStore
{
}
