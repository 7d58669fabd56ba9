package sellatix.cms.model.event;

public abstract class AbstractAlarmStore extends AbstractEventStore implements IAlarmStore
{
 public AbstractAlarmStore(String n){}
}
