package sellatix.cms.model.event;

public abstract class AbstractEventStore extends sellatix.util.gui.row.AbstractRowDataSource implements IEventStore
{
 public AbstractEventStore(){}
 public AbstractEventStore(String n){}
}
