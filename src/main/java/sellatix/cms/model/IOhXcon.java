/*
 * An oh xcon between two channels, its ends A and B.
 */
package sellatix.cms.model;

/**
 * The oh xcon as the model and the UI call it; OhXcon implements it.
 */
public interface IOhXcon {
    public IOhChannel getA();

    public IOhChannel getB();
}
