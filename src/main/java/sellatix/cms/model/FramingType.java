/*
 * Models the three framing types as fixed shared instances with an int code, and converts node
 * codes to them with getFramingType. It works out high-order path counts from widths in STS-1s
 * through getMinimumHoPathWidth and getFramingTypeHoPathWidth.
 */
package sellatix.cms.model;

/**
 * How the high-order paths of a line are framed: SONET STS-1s, SDH VC-4s in AU-4s, or SDH VC-3s
 * in AU-3s (values 0, 1 and 2, as the node and the HO numbers count them). Path widths are counted
 * in STS-1s; an AU-4 high-order path is three of them wide.
 */
public class FramingType implements IFramingType {

    public static final int _SONET = 0;
    public static final int _SDH_AU4 = 1;
    public static final int _SDH_AU3 = 2;

    public static final FramingType SONET = new FramingType(_SONET);
    public static final FramingType SDH_AU4 = new FramingType(_SDH_AU4);
    public static final FramingType SDH_AU3 = new FramingType(_SDH_AU3);

    private final int value;

    private FramingType(int value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when no framing type has the value
     */
    public static FramingType getFramingType(int framingType) {
        // Returns the shared constant, so a FramingType from here can be compared with == against
        // SONET, SDH_AU4 or SDH_AU3.
        switch (framingType) {
        case _SONET:
            return SONET;
        case _SDH_AU4:
            return SDH_AU4;
        case _SDH_AU3:
            return SDH_AU3;
        default:
            throw new IllegalArgumentException("no framing type " + framingType);
        }
    }

    /**
     * Whether the framing types a node supports include AU-3.
     */
    public static boolean hasAu3(int[] framingTypes) {
        // Scans the node's codes for 2; an empty array gives false.
        for (int i = 0; i < framingTypes.length; i++) {
            if (framingTypes[i] == _SDH_AU3) {
                return true;
            }
        }
        return false;
    }

    public int getEnum() {
        return value;
    }

    public boolean isSonet() {
        return value == _SONET;
    }

    public boolean isSdh() {
        // True for both SDH kinds, AU-4 and AU-3, since every code other than 0 counts as SDH.
        return value != _SONET;
    }

    /**
     * The width of the smallest high-order path of this framing, in STS-1s.
     */
    public int getMinimumHoPathWidth() {
        return value == _SDH_AU4 ? 3 : 1;
    }

    /**
     * How many high-order paths of this framing a path of the given width (in STS-1s) takes.
     */
    public int getFramingTypeHoPathWidth(int pathWidth) {
        // Integer division truncates, and max keeps the result at least 1. For AU-4, width 12
        // gives 12 / 3 = 4, width 4 gives 1, and width 1 gives 0, which is raised to 1. SONET and
        // AU-3 divide by 1, so width 3 gives 3.
        return Math.max(1, pathWidth / getMinimumHoPathWidth());
    }

    public String toString() {
        return value == _SONET ? "SONET" : value == _SDH_AU4 ? "SDH AU-4" : "SDH AU-3";
    }
}
