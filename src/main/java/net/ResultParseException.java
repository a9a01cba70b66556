package net;

/**
 * Thrown by ResultConverter when the body cannot be read into a BaseResult.
 */
public class ResultParseException extends RuntimeException {
    public ResultParseException(String msg) {
        super(msg);
    }
}
