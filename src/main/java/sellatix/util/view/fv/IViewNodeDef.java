package sellatix.util.view.fv;

/**
 * Marks what defines the graphics of a node's functional view from their SVG types.
 */
public interface IViewNodeDef {
}
