package sellatix.util.view.fv.helper;

public interface IFunctGraphic {
}
