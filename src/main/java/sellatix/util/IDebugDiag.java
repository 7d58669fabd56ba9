/*
 * A single-method callback, dumpDiag, that writes diagnostics on demand.
 */
package sellatix.util;

/**
 * A debug channel that can write a diagnostic snapshot of what it watches.
 */
public interface IDebugDiag {

    void dumpDiag();
}
