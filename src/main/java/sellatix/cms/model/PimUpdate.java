/*
 * Module model update for a PIM whose isLineModelUpdate answers false.
 */
package sellatix.cms.model;

public class PimUpdate extends ModuleModelUpdate {

	public PimUpdate(Model[] initList) {
		super(initList);
	}

        public boolean isLineModelUpdate() {
            return false;
        }
}
