package sellatix.util.view.fv;

public interface IViewGrapherTreeEvt {
}
