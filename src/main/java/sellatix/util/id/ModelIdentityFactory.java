/*
 * A single shared factory that builds node, model-type and model identities from plain numbers, or
 * a ModelIdentity from a name/value pair.
 */
package sellatix.util.id;

import sellatix.util.INameValue;

/**
 * Makes the identities of nodes, model types and models.
 */
public class ModelIdentityFactory {

    /**
     * Built eagerly when the class loads; the private constructor leaves this as the only
     * instance.
     */
    private static final ModelIdentityFactory instance = new ModelIdentityFactory();

    private ModelIdentityFactory() {
    }

    public static ModelIdentityFactory instance() {
        return instance;
    }

    public NetwideModelIdentity createNetwideModelIdentity(int nodeId, int modelType, int index) {
        return new NetwideModelIdentity(nodeId, modelType, index);
    }

    public INetwideModelTypeIdentity createNetwideModelTypeIdentity(final int nodeId,
                                                                    final int modelType) {
        // The anonymous identities do not override equals or hashCode, so two made from the same
        // numbers are not equal.
        return new INetwideModelTypeIdentity() {
            public int getNodeId() {
                return nodeId;
            }

            public int getModelType() {
                return modelType;
            }
        };
    }

    public INetwideNodeIdentity createNetwideNodeIdentity(final int nodeId) {
        return new INetwideNodeIdentity() {
            public int getNodeId() {
                return nodeId;
            }
        };
    }

    /**
     * The name is the model type and the value its index, in any form Integer.decode reads.
     */
    public ModelIdentity createModelIdentity(INameValue nameValue) {
        // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal: "0x10" gives 16 and
        // "010" gives 8. Text it cannot read throws NumberFormatException.
        return new ModelIdentity(nameValue.getName(), Integer.decode(nameValue.getValue()).intValue());
    }
}
