/*
 * Module update that always reports it is not a line-model update.
 */
package sellatix.cms.model;

public class PpmUpdate extends ModuleModelUpdate {

  public PpmUpdate(Model[] modified) {
    super(modified);
  }
    
  @Override
  public boolean isLineModelUpdate() {
    return false;
  }

}
