/*
 * Module update for E3 lines; it hands the use-case models and port container straight to
 * ModuleModelUpdate.
 */
package sellatix.cms.model;

public class E3LineUpdate extends ModuleModelUpdate {
    public E3LineUpdate(Model[] useCase, IPortContainer pc) {
        super(useCase, pc);
    }
}
