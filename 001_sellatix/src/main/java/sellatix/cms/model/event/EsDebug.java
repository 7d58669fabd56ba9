package sellatix.cms.model.event;

public class EsDebug extends sellatix.util.SDebug
{
 public EsDebug(sellatix.util.KDebug p, String n){super(p,n);}
}
