/*
 * Keeps three arrays as given, without copies. allDs3s goes both to ModuleModelUpdate as its
 * models and into ds3s, while ds1s and filteredDs3s are held only here.
 */
package sellatix.cms.model;

/**
 * Update of the lines of a DS3XM card: all its DS3 lines (getModels()), its DS1 lines, and the DS3
 * lines left after filtering that the panes show.
 */
public class Ds3xmLineUpdate extends ModuleModelUpdate {
    private Ds123LineModel[] ds3s;
    private Ds123LineModel[] ds1s;
    private Ds123LineModel[] filteredDs3s;

    public Ds3xmLineUpdate(Ds123LineModel[] allDs3s, Ds123LineModel[] ds1s, Ds123LineModel[] filteredDs3s) {
        super(allDs3s);
        this.ds3s = allDs3s;
        this.ds1s = ds1s;
        this.filteredDs3s = filteredDs3s;
    }

    public Ds123LineModel[] getDs3s() {
        return ds3s;
    }

    public Ds123LineModel[] getDs1s() {
        return ds1s;
    }

    public Ds123LineModel[] getFilteredDs3s() {
        return filteredDs3s;
    }
}
