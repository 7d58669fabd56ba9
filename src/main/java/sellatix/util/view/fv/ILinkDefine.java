package sellatix.util.view.fv;

import java.awt.Color;

/**
 * The colors of the links of a selected circuit: its working path and its standby path.
 */
public interface ILinkDefine {

    /** a link on the working (active) path of the selected circuit */
    public static final Color SELECT_INTER_LNK_COLOR = Color.blue;

    /** a link on the standby path of the selected circuit */
    public static final Color SELECT_INTER_STB_LNK_COLOR = Color.magenta;
}
