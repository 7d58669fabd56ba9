/*
 * Holds four dB levels and the buzzer flag behind plain getters and setters. equals, hashCode and
 * toString all read the same five fields, so any setter call changes how the object compares,
 * hashes and prints.
 */
package sellatix.cms.model;

/**
 * The settings of an orderwire port in the units the user sees: the receive and transmit levels
 * of its 4-wire and 2-wire paths in dB, and whether the buzzer is on. OrderwireConfigFactory
 * converts them to and from the node's settings (sOrderwireConfig).
 */
public class OrderwireDbConfig {

    /**
     * Levels are kept as double dB values exactly as given; nothing here checks a range or rounds
     * them.
     */
    private double level4wRcv;
    private double level4wXmt;
    private double level2wRcv;
    private double level2wXmt;
    private boolean buzzer;

    public OrderwireDbConfig(double level4wRcv, double level4wXmt, double level2wRcv, double level2wXmt,
                             boolean buzzer) {
        this.level4wRcv = level4wRcv;
        this.level4wXmt = level4wXmt;
        this.level2wRcv = level2wRcv;
        this.level2wXmt = level2wXmt;
        this.buzzer = buzzer;
    }

    public double getLevel4wRcv() {
        return level4wRcv;
    }

    public void setLevel4wRcv(double level) {
        level4wRcv = level;
    }

    public double getLevel4wXmt() {
        return level4wXmt;
    }

    public void setLevel4wXmt(double level) {
        level4wXmt = level;
    }

    public double getLevel2wRcv() {
        return level2wRcv;
    }

    public void setLevel2wRcv(double level) {
        level2wRcv = level;
    }

    public double getLevel2wXmt() {
        return level2wXmt;
    }

    public void setLevel2wXmt(double level) {
        level2wXmt = level;
    }

    public boolean isBuzzer() {
        return buzzer;
    }

    public void setBuzzer(boolean buzzer) {
        this.buzzer = buzzer;
    }

    /**
     * Compares all five fields with ==, so levels must match exactly. The instanceof test makes a
     * null argument give false and lets a subclass instance compare equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof OrderwireDbConfig)) {
            return false;
        }
        OrderwireDbConfig c = (OrderwireDbConfig) o;
        return level4wRcv == c.level4wRcv && level4wXmt == c.level4wXmt && level2wRcv == c.level2wRcv
            && level2wXmt == c.level2wXmt && buzzer == c.buzzer;
    }

    /**
     * Weights the levels by 1000, 100, 10 and 1, truncates the sum to int, then adds 1 for the
     * buzzer. For example rx4 1.5, tx4 2, rx2 3 and tx2 4 give 1500 + 200 + 30 + 4 = 1734, or 1735
     * with the buzzer on. Equal objects share all five fields, so they always hash alike.
     */
    public int hashCode() {
        return (int) (level4wRcv * 1000 + level4wXmt * 100 + level2wRcv * 10 + level2wXmt) + (buzzer ? 1 : 0);
    }

    public String toString() {
        return "4-wire rx " + level4wRcv + " dB, tx " + level4wXmt + " dB; 2-wire rx " + level2wRcv + " dB, tx "
            + level2wXmt + " dB; buzzer " + (buzzer ? "on" : "off");
    }
}
