package sellatix.cms.model.event;

public class StoreObservable extends sellatix.cms.model.CmsObservable
{
 public StoreObservable(String n){}
}
