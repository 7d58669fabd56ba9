package sellatix.cms.ui;

/**
 * The names of the tabs that views and panes share.
 */
public interface ITabName
{
}
