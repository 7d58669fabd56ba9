/*
 * Plain data record pairing a local index with a local and a remote sLinkEnd. The constructor
 * stores the given link-end references as they are.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sVirtualLink implements org.omg.CORBA.portable.IDLEntity {
    public int localIndex;
    public sLinkEnd localLinkEnd;
    public sLinkEnd remoteLinkEnd;

    public sVirtualLink() {
    }

    public sVirtualLink(int localIndex, sLinkEnd localLinkEnd, sLinkEnd remoteLinkEnd) {
        this.localIndex = localIndex;
        this.localLinkEnd = localLinkEnd;
        this.remoteLinkEnd = remoteLinkEnd;
    }

}
