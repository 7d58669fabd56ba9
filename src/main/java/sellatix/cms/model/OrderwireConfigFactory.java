/*
 * Converts orderwire level settings in both directions with static methods. convert builds the
 * whole settings object in either form, while toDb and toCode do the arithmetic for one level: a
 * factor of ten, plus a fixed offset for the AICI type.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.sOrderwireConfig;

/**
 * Converts the settings of an orderwire port between the node's form (sOrderwireConfig, levels
 * as short codes) and the user's (OrderwireDbConfig, levels in dB). The conversion type says
 * which card the port is on: 0 an AIC card, whose codes are the level in tenths of a dB; 1 an
 * AIC-I card, whose codes are the level in tenths of a dB above its lowest level of -20 dB
 * (assumption: the IDL does not document the codes).
 */
public class OrderwireConfigFactory {

    /** Conversion type of a port on an AIC card. */
    public static final int AIC = 0;
    /** Conversion type of a port on an AIC-I card. */
    public static final int AICI = 1;

    /**
     * The AIC-I offset is subtracted before encoding and added after decoding, so the two
     * conversions invert each other.
     */
    private static final double AICI_OFFSET_DB = -20.0;

    /**
     * Private, so the class is used only through its static methods.
     */
    private OrderwireConfigFactory() {
    }

    /** The user's settings of the node's; null for null. */
    public static OrderwireDbConfig convert(sOrderwireConfig config, int convertType) {
        if (config == null) {
            return null;
        }
        // The four levels go in receive-then-transmit order, four-wire side first and then
        // two-wire side, and the buzzer flag is copied unchanged.
        return new OrderwireDbConfig(toDb(config.level4wRcv, convertType), toDb(config.level4wXmt, convertType),
            toDb(config.level2wRcv, convertType), toDb(config.level2wXmt, convertType), config.buzzer);
    }

    /** The node's settings of the user's; null for null. */
    public static sOrderwireConfig convert(OrderwireDbConfig config, int convertType) {
        if (config == null) {
            return null;
        }
        // Reads the levels through the getters in the same order the node form expects.
        return new sOrderwireConfig(toCode(config.getLevel4wRcv(), convertType),
            toCode(config.getLevel4wXmt(), convertType), toCode(config.getLevel2wRcv(), convertType),
            toCode(config.getLevel2wXmt(), convertType), config.isBuzzer());
    }

    /** The level in dB of a node's level code. */
    public static double toDb(short code, int convertType) {
        double db = code / 10.0;
        // Any type other than AICI is treated as AIC. Example: code 150 gives 15.0 dB on AIC and
        // 15.0 - 20 = -5.0 dB on AICI; code -35 gives -3.5 dB on AIC.
        return convertType == AICI ? db + AICI_OFFSET_DB : db;
    }

    /** The node's level code of a level in dB, rounded to a tenth of a dB. */
    public static short toCode(double db, int convertType) {
        double v = convertType == AICI ? db - AICI_OFFSET_DB : db;
        // Example: -5.0 dB on AICI becomes 15.0 and then code 150. On AIC, -3.46 dB gives
        // round(-34.6) = -35, and a half rounds upward, so -3.25 dB gives round(-32.5) = -32.
        return (short) Math.round(v * 10.0);
    }
}
