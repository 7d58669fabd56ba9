package sellatix.util.view.fv;

/**
 * What the name of a part of an SVG drawing says the part is: its kind, and for a port the kind of
 * port, its number and its direction.
 */
public interface IViewSvgParamInfo {

    /** The kind of the part; null for a part whose name tells none. */
    public ViewSvgDecoderHelper.SvgTypeEnum getSvgType();

    /** The kind of port; null when the part is no port or its kind is none the view knows. */
    public ViewSvgDecoderHelper.SvgPortTypEnum getSvgPortTyp();

    /** The number of the port (or side); 0 when the name tells none. */
    public int getSvgNumId();

    /** The direction of the port; UNK when the name tells none. */
    public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir();
}
