package sellatix.cms.xml.helper;

/**
 * Marks a helper that decodes its type from XML itself, so the type information tools publish
 * the type it handles.
 */
public interface IImplementDecode {
}
