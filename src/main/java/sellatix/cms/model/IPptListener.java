/*
 * Callback for a path power trace, which receives its values together as one list.
 */
package sellatix.cms.model;

import java.util.List;

/**
 * Receives the result of a path power trace started through startPpt.
 */
public interface IPptListener {
    public void onPptResult(List<IPptData> values);
}
