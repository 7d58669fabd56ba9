/*
 * A process-wide registry of read-resolve strategies for model replacements, reached through
 * getInstance. Each strategy is stored under a text key built from the category value, the
 * model-enum value and the strategy key. put and get are synchronized on the single instance, so
 * registration and lookup may run on different threads.
 */
package sellatix.cms.model;

import sellatix.util.IReadResolveStrategy;
import sellatix.util.ReadResolveCategoryEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * The read-resolve strategies of the model replacements, kept by the category of the
 * replacement, its read-resolve model enum and its strategy key (which may be null).
 */
public class ReadResolveModelStrategyMap {

    private static final ReadResolveModelStrategyMap instance = new ReadResolveModelStrategyMap();

    /**
     * Holds the composite text key mapped to its IReadResolveStrategy.
     */
    private final Map strategies = new HashMap();

    private ReadResolveModelStrategyMap() {
    }

    public static ReadResolveModelStrategyMap getInstance() {
        return instance;
    }

    private static String key(ReadResolveCategoryEnum category, ReadResolveModelEnum modelEnum, String strategyKey) {
        // Example: category value 2, MODEL_PROXY (1) and strategy key "x" give "2/1/x". A null
        // strategyKey is written as the text null. A null category or modelEnum throws
        // NullPointerException.
        return category.value() + "/" + modelEnum.value() + "/" + strategyKey;
    }

    /**
     * Registers the strategy that resolves the replacements of the given kind.
     */
    public synchronized void put(ReadResolveCategoryEnum category, ReadResolveModelEnum modelEnum,
            String strategyKey, IReadResolveStrategy strategy) {
        // Registering again under the same three parts replaces the earlier strategy.
        strategies.put(key(category, modelEnum, strategyKey), strategy);
    }

    /**
     * The strategy registered for the given kind of replacement, or null.
     */
    public synchronized IReadResolveStrategy get(ReadResolveCategoryEnum category, ReadResolveModelEnum modelEnum,
            String strategyKey) {
        // Returns null when nothing is registered under that exact combination.
        return (IReadResolveStrategy) strategies.get(key(category, modelEnum, strategyKey));
    }
}
