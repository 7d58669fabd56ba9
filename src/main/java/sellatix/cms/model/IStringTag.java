/*
 * Pairs two strings, read back as first and second.
 */
package sellatix.cms.model;

/**
 * The string tag as the model and the UI call it; StringTag implements it.
 */
public interface IStringTag {
    public String getFirst();

    public String getSecond();
}
