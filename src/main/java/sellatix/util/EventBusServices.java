package sellatix.util;

/**
 * Names of the EventBus services shared across the client.
 */
public interface EventBusServices {

    /** Detailed logs of work done in the background, for the status collector to show. */
    String BG_STATUS_COLLECTOR = "BG_STATUS_COLLECTOR";

    /** Exceptions raised with supplemental details, for whoever processes them. */
    String SUPPLEMENTAL_EXCEPTION_PROCESSING = "SUPPLEMENTAL_EXCEPTION_PROCESSING";
}
