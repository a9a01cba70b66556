package net;

/**
 * Thrown by ResultConverter when the envelope's code is not a success code.
 */
public class ApiException extends RuntimeException {
    public int code;
    public String displayMsg;

    public ApiException(String msg, int code, String displayMsg) {
        super(msg);
        this.code = code;
        this.displayMsg = displayMsg;
    }
}
