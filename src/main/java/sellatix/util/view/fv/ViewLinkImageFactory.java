/*
 * Keeps the tool kit of one view, given once at construction and never replaced.
 */
package sellatix.util.view.fv;

/**
 * Gives the links of a functional view their images: the view's tool kit makes each link.
 */
public class ViewLinkImageFactory {

    private final ViewManagerToolKit tk;

    public ViewLinkImageFactory(ViewManagerToolKit tk) {
        this.tk = tk;
    }

}
