package sellatix.cms.model;

/**
 * The types of a node as the UI names them.
 */
public interface INodeType {

    /**
     * The name of each optical node type, indexed by the value of its eNodeOpticalType; entry 0,
     * the unknown type, is also the name of a node that has none.
     */
    public static final String[] NODE_OPT_TYPES = {
        "Unknown", "Terminal", "Hub", "Active Line Site", "OADM", "Terminal Hub East",
        "Terminal Hub West", "Terminal OADM East", "Terminal OADM West", "Active TDM Hybrid Site",
        "Passive Line Site", "OSC Regeneration Site", "ROADM", "Line Site", "Terminal"
    };
}
