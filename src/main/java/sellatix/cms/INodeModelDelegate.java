/*
 * Gives access to the platform object that answers per-platform questions for a node.
 */
package sellatix.cms;

/**
 * @invisible
 */
public interface INodeModelDelegate {
	public IPlatform getPlatform();
}
