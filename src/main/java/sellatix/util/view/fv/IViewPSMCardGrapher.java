package sellatix.util.view.fv;

/**
 * Marks the grapher of a protection switch (1+1) card, which draws the path the card selects.
 */
public interface IViewPSMCardGrapher {
}
