package sellatix.cms.ui.ms;

/**
 * A shelf layout of a multishelf node, which sits in a bay of the multishelf view.
 */
public interface IMsShelfLayout
{
	/**
	 * @return the bay view panel that shows this shelf
	 */
	public BayViewPanel getBayViewPanel();
}
