/*
 * Exposes one getter, the lo number of the lo path.
 */
package sellatix.cms.model;

import sellatix.util.ILoNum;

/**
 * The lo path info as the model and the UI call it; LoPathInfo implements it.
 */
public interface ILoPathInfo {
    public ILoNum getLoNum();
}
