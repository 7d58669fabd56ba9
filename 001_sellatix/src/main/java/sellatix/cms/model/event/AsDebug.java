package sellatix.cms.model.event;

public class AsDebug extends sellatix.util.SDebug
{
 public AsDebug(sellatix.util.KDebug p, String n){super(p,n);}
}
