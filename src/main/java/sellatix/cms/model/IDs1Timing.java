/*
 * Lets callers ask a module whether it supports DS1 timing.
 */
package sellatix.cms.model;

/**
 * The ds1 timing as the model and the UI call it; CtxClModuleModel, Ds1ModuleModel and
 * WbeModuleModel implement it.
 */
public interface IDs1Timing {
    public boolean supportsDs1Timing();
}
