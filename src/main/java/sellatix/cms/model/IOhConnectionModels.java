/*
 * The node's oh connections as one model: the term and xcon arrays, and whether any connection
 * uses a given port channel.
 */
package sellatix.cms.model;

/**
 * The oh connection models as the model and the UI call it; OhConnectionModelsDelegate implements
 * it.
 */
public interface IOhConnectionModels extends IModel, OhConnectionModels {
    public IOhTermModel[] getOhTermModels();

    public IOhXconModel[] getOhXconModels();

    /**
     * Whether an overhead connection of the port of that index uses the channel.
     */
    public boolean isChannelInUse(int portIndex, OhChannelType channelType);
}
