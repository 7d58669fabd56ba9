/*
 * A framing type whose only member turns it into an int.
 */
package sellatix.cms.model;

/**
 * The framing type as the model and the UI call it; getEnum gives its IDL value.
 */
public interface IFramingType {
    public int getEnum();
}
