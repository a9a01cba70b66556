/*
 * IOException that carries an HTTP status code. Every constructor chains down to the
 * three-argument one, which stores the code, and UNSET_STATUS_CODE (-1) marks failures that have
 * no status.
 */
package imaging;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {
  public static final int UNSET_STATUS_CODE = -1;

  private static final long serialVersionUID = 1L;

  public final int statusCode;

  public HttpException(String message) {
    this(message, UNSET_STATUS_CODE);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, /*cause=*/ null);
  }

  /**
   * Builds the message from the code, for example 404 gives "Http request failed with status code:
   * 404".
   */
  public HttpException(int statusCode) {
    this(
            "Http request failed with status code: " + statusCode, statusCode
    );
  }

  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
