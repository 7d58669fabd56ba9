package sellatix.cms.model;

/**
 * The osi constants as the model and the UI call it; CoreNodeDefaults, GreTunnelAttributesPane,
 * GreTunnelCreationDialog, GreTunnelEditDialog, NodeDefaults, NsapPanel, OsiRouterSubnetPane,
 * OsiSubnetPane, OsiTarpConfigPane, OsiTarpDataCachePane, SppOsiGreTunnelPane and TdcCreationPane
 * implement it.
 */
public interface IOsiConstants {
}
