/*
 * Passed with the node model to IPartitioner.lastMember once all of that node's neighbours of the
 * given kind have been checked.
 */
package sellatix.cms.topo;

/**
 * How a node came to be a neighbour of the topology: through the OSPF link state of a topology
 * host, through the far end of a server trail, or through a virtual link. Partitioners are told
 * the kind when the last member of that kind has been checked.
 */
public enum AdjacencyType {
    OSPF,
    SERVER_TRAIL,
    VIRTUAL_LINK
}
