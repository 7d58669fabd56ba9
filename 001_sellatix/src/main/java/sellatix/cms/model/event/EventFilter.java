package sellatix.cms.model.event;

public class EventFilter extends java.util.Observable
{
}
