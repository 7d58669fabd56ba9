/*
 * Lets callers ask a module whether it supports DS1 retiming before offering it.
 */
package sellatix.cms.model;

/**
 * The ds1 retiming as the model and the UI call it; CtxClModuleModel, Ds1ModuleModel and
 * WbeModuleModel implement it.
 */
public interface IDs1Retiming {
    public boolean supportsDs1Retiming();
}
