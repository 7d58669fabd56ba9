package sellatix.util;

import java.io.ObjectStreamException;

/**
 * Turns a serialized model replacement back into the live model it stands for.
 */
public interface IReadResolveStrategy {

    /**
     * @return the model the replacement stands for, never null
     */
    Object readResolve(Object replacement) throws ObjectStreamException;
}
