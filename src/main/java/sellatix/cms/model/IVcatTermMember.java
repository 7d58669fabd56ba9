/*
 * Gives the member number of one VCAT termination member, as a short.
 */
package sellatix.cms.model;

/**
 * The vcat term member as the model and the UI call it; VcatTermMember implements it.
 */
public interface IVcatTermMember {
    public short getMemberNumber();
}
