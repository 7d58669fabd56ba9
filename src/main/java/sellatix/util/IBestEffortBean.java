package sellatix.util;

/**
 * A bean whose properties are filled as far as they could be worked out; a property that could
 * not is left at its default rather than failing the whole bean.
 */
public interface IBestEffortBean {
}
