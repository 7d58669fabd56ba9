package sellatix.util.view.fv.helper;

public class FunctException extends Exception {
}
