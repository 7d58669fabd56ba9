package sellatix.util.view.fv;

public interface IFvOpenActions {
}
