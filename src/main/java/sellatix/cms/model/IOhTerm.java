/*
 * An oh term: its channel, port index and udc rate.
 */
package sellatix.cms.model;

/**
 * The oh term as the model and the UI call it; OhTerm implements it.
 */
public interface IOhTerm {
    public IOhChannel getChannel();

    public int getPortIndex();

    public int getUdcRate();
}
