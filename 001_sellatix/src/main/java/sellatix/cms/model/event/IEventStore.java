package sellatix.cms.model.event;

public interface IEventStore extends sellatix.util.gui.row.RowDataSource, java.util.Observer
{
}
