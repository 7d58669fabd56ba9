/*
 * Catalogues the SVG drawings as enums. Each generic or card shape names its file as its constant
 * name plus .svg under SVG_PATH. The numeric lookups turn an SVG type into a shape: generic shapes
 * by a stored number, port shapes by an offset from 10.
 */
package sellatix.util.view.fv;

import java.awt.Color;

/**
 * The SVG drawings of the functional view: the general shapes (sides, domains, marks, alarms,
 * bands), the card shapes and the port shapes. A drawing is read from the class path, from the
 * file named after its shape beside this interface.
 */
public interface IViewSvg {

    /** the background of the view of a node */
    public static final Color SVG_DOMAIN_ROOT_COLOR = Color.white;

    /** A shape drawn from an SVG file. */
    public interface IViewSvgEnum {
        /** The name of the SVG file of the shape. */
        public String getSvgFileName();

        /** The class path of the SVG file of the shape. */
        public String getSvgFullPath();
    }

    /**
     * The general shapes, each under the number the callers give as SVG type (getFromInt); the
     * numbers of the sides, domains and bands the callers give by ordinal are their ordinals.
     */
    public enum SvgGenericShape implements IViewSvgEnum {
        /**
         * The numbers skip 10, so type 10 gives no generic shape, and from NFV_ALARM on each
         * number is one above the ordinal (NFV_ALARM has ordinal 10 and type 11).
         */
        WXC_SIDE(0), DEGREE_8(1), AD_SIDE(2), FIBER_SIDE(3), PATCH_PANEL(4), CLI_DOMAIN(5), BAND_SIDE(6),
        BAND_MPO(7), BAND_CARD_X(8), ALARM(9), NFV_ALARM(11), NODE_NAME(12), SIDE_NAME(13), SOURCE(14),
        DESTINATION(15), DEGREE_4(16), DEGREE_4_NEW(17), BIDIRECTIONAL(18);

        private final int type;

        SvgGenericShape(int type) {
            this.type = type;
        }

        /** The shape of the SVG type, or null. */
        public static SvgGenericShape getFromInt(int type) {
            // This is a linear scan, and an unknown type such as 10 or 19 gives null.
            for (SvgGenericShape s : values()) {
                if (s.type == type) {
                    return s;
                }
            }
            return null;
        }

        public String getSvgFileName() {
            // DEGREE_4 gives DEGREE_4.svg. DEGREE_4, DEGREE_4_NEW and DEGREE_8 are card shapes as
            // well, and there they resolve to the same path.
            return name() + ".svg";
        }

        public String getSvgFullPath() {
            return SVG_PATH + getSvgFileName();
        }
    }

    /** The shapes of the cards. */
    public enum SvgCardShape implements IViewSvgEnum {
        ADM_10G, AD_1C, AD_2C, AD_4C, BST, BST_AMP, DEGREE_4, DEGREE_4_NEW, DEGREE_8, DMX32, DMX40, GE_XP,
        MD_40_PASSIVE, MMU, MUX32, MUX40, MXP, MXPP, OPT_AMP, OPT_AMP_C, OPT_RAMP, OSCM, OSC_CSM, OTU2_XP_REGEN,
        OTU2_XP_SPLITTER, OTU2_XP_TXP, PASSIVE_MD_ID_50, PRE, PSM, PSM_TXP, SMR1_40_C, SMR1_80_C, SMR2_40_C, TDCU,
        TXP, TXPP, WSS32, WSS40, WXC;

        public String getSvgFileName() {
            return name() + ".svg";
        }

        public String getSvgFullPath() {
            return SVG_PATH + getSvgFileName();
        }
    }

    /**
     * The shapes of the ports. The SVG type of a port is above those the factory director sends to
     * the general, card and label factories (1 to 9), so that it reaches the port factory.
     */
    public enum SvgPortShape {
        /**
         * Declaration order fixes the SVG types, from CH at 10 and FIBER at 11 up to BAND at 22,
         * so inserting a constant shifts every type after it.
         */
        CH, FIBER, DC, SIDE, DROP, ADD, OSC, EXP, COM, PPMASH, LINE, MPO, BAND;

        /** the SVG type of the first port shape */
        private static final int FIRST_TYPE = 10;

        /** The SVG type of the shape. */
        public int getInt() {
            return FIRST_TYPE + ordinal();
        }

        /** The shape of the SVG type, or null. */
        public static SvgPortShape getFromInt(int type) {
            // Subtracting the offset gives the ordinal: 12 gives DC, while 9 and 23 fall outside
            // the range and give null.
            int i = type - FIRST_TYPE;
            return i >= 0 && i < values().length ? values()[i] : null;
        }
    }

    /** the class path of the folder of the SVG files */
    public static final String SVG_PATH = "sellatix/util/view/fv/";
}
