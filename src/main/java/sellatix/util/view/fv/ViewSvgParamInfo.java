/*
 * Holds the four facts decoded from a drawing part's name: its SVG type, port type, number and
 * direction. They are set once in the constructor and never changed. The helpers read the number
 * through getSvgNumId to find the port model the part stands for.
 */
package sellatix.util.view.fv;

/**
 * What the name of a part of an SVG drawing says the part is, as decoded by ViewSvgDecoderHelper.
 */
public class ViewSvgParamInfo implements IViewSvgParamInfo {

    private final ViewSvgDecoderHelper.SvgTypeEnum svgType;
    private final ViewSvgDecoderHelper.SvgPortTypEnum svgPortTyp;
    /**
     * The part's number. SvgParamsHelper uses it as the Integer key into the port model map, and
     * as the rank of a trunk among the non-client ports.
     */
    private final int svgNumId;
    private final ViewSvgDecoderHelper.SvgTypeDirEnum svgDir;

    public ViewSvgParamInfo(ViewSvgDecoderHelper.SvgTypeEnum svgType, ViewSvgDecoderHelper.SvgPortTypEnum svgPortTyp,
            int svgNumId, ViewSvgDecoderHelper.SvgTypeDirEnum svgDir) {
        this.svgType = svgType;
        this.svgPortTyp = svgPortTyp;
        this.svgNumId = svgNumId;
        this.svgDir = svgDir;
    }

    public ViewSvgDecoderHelper.SvgTypeEnum getSvgType() {
        return svgType;
    }

    public ViewSvgDecoderHelper.SvgPortTypEnum getSvgPortTyp() {
        return svgPortTyp;
    }

    public int getSvgNumId() {
        return svgNumId;
    }

    public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
        return svgDir;
    }
}
