package sellatix.util.view.fv;

public class AbstractView {
}
