/*
 * Hook that maps a piece of text to the text printed in its place.
 */
package sellatix.cms.xml;

/**
 * Rewrites text, such as class names, before the type information repository prints it.
 */
public interface ISubstituter {

    public String substitute(String text);
}
