/*
 * Splits a part name on '-' and reads the fields by position into a ViewSvgParamInfo: kind, port
 * type, number and direction. Missing or unreadable fields fall back to a null port type, number 0
 * and direction UNK instead of failing. Only a first field that is no known kind makes the result
 * null.
 */
package sellatix.util.view.fv;

/**
 * Decodes the names of the parts of an SVG drawing. A name is made of fields joined by '-': the
 * kind of the part, then for a port the port shape, the port number and the direction, as in
 * CARD_PORT-BAND-1-RX or MPO_PORT-SIDE-10-RX; a label or a balloon has the kind alone, as in
 * CARD_NAME_LABEL.
 */
public class ViewSvgDecoderHelper {

    /** The kinds of part of a drawing the view handles. */
    public enum SvgTypeEnum {
        /**
         * First fields are matched to these names exactly, case included.
         */
        CARD_NAME_LABEL, CARD_EXTRA_LABEL, ALARM_BALLOON, WORK_SELECT_LINE, PROT_SELECT_LINE, CARD_PORT, MPO_PORT
    }

    /** The direction of a port; the ordinal of RX is 1. */
    public enum SvgTypeDirEnum {
        /**
         * UNK is used when the fourth field is missing or is neither TX nor RX.
         */
        TX, RX, UNK
    }

    /**
     * The kinds of port a card grapher builds differently, and the line port that the port factory
     * tells from a trunk. In a name the kind is written without "_PORT" (BAND for BAND_PORT,
     * TRNK_PROT for TRNK_PORT_PROT), and toString gives that form.
     */
    public enum SvgPortTypEnum {
        BAND_PORT, CHAN_PORT, TRNK_PORT, TRNK_PORT_PROT, LINE_PORT;

        public String toString() {
            // For example, TRNK_PORT_PROT gives TRNK_PROT and LINE_PORT gives LINE.
            return name().replace("_PORT", "");
        }

        /** The kind written as the field, in either form; null for none. */
        public static SvgPortTypEnum fromField(String field) {
            for (SvgPortTypEnum t : values()) {
                // Both BAND and BAND_PORT give BAND_PORT.
                if (t.name().equals(field) || t.toString().equals(field)) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * What the name of a part says it is; null for a name whose first field is no kind the view
     * handles (a part drawn as it is).
     */
    public static ViewSvgParamInfo decode(String name) {
        if (name == null) {
            return null;
        }
        // For example, CARD_PORT-BAND-1-RX splits into CARD_PORT, BAND, 1 and RX, which decode to
        // CARD_PORT, BAND_PORT, 1 and RX. An empty name gives one empty field, matches no kind and
        // yields null.
        String[] fields = name.split("-");
        SvgTypeEnum type = null;
        for (SvgTypeEnum t : SvgTypeEnum.values()) {
            // The names are distinct, so at most one kind matches even without a break.
            if (t.name().equals(fields[0])) {
                type = t;
            }
        }
        if (type == null) {
            return null;
        }
        SvgPortTypEnum portTyp = fields.length > 1 ? SvgPortTypEnum.fromField(fields[1]) : null;
        int num = 0;
        if (fields.length > 2) {
            try {
                // A field that is not a number gives 0, the same as a written 0.
                num = Integer.parseInt(fields[2]);
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        SvgTypeDirEnum dir = SvgTypeDirEnum.UNK;
        // Fields after the fourth are ignored, and the direction must match in exact case.
        if (fields.length > 3 && (fields[3].equals("TX") || fields[3].equals("RX"))) {
            dir = SvgTypeDirEnum.valueOf(fields[3]);
        }
        return new ViewSvgParamInfo(type, portTyp, num, dir);
    }
}
