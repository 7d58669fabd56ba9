package sellatix.cms.model.event;

public interface IAlarmStatus
{
}
