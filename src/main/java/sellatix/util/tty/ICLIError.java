/*
 * CLICmdRsp implements this with an anonymous class around each message it records.
 */
package sellatix.util.tty;

/**
 * One error the node reported for a CLI command.
 */
public interface ICLIError {

    public String getErrorMessage();
}
