package node;

import java.util.function.Consumer;

/**
 * Stand-in node: its security intrusion alarm (condition INTRUSION-PSWD, a standing alarm of the
 * node's description), which a user clears from the client (Security.General
 * clearSecurityIntrusionAlarm, the Clear Security Intrusion and Violation Alarm dialogs).
 */
public class SecurityAlarm {

    /** The alarm's condition, as the node's conditions name it. */
    public static final String CONDITION = "INTRUSION-PSWD";

    /** Clears the node's raised alarms of a condition, and tells the clients. */
    private final Consumer<String> clear;

    public SecurityAlarm(Consumer<String> clear) {
        this.clear = clear;
    }

    public void clearSecurityIntrusionAlarm() {
        clear.accept(CONDITION);
    }
}
