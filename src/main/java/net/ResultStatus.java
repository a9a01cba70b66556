/*
 * Result outcomes, each with a fixed code from 1 to 7. fromCode maps a code back to its constant
 * and returns FAIL_UNKNOWN for any code outside that range.
 */
package net;

public enum ResultStatus {
    SUCCESS(1),
    SUCCESS_REQUEST(2),
    SUCCESS_LOCAL(3),
    FAIL(4),
    FAIL_NET_ERROR(5),
    FAIL_LOCAL(6),
    FAIL_UNKNOWN(7);
    public int code;

    private ResultStatus(int code){
        this.code = code;
    }

    /**
     * values() returns a new array on each call, so callers may change it without affecting the
     * enum.
     */
    public static ResultStatus[] allValues(){
        return values();
    }

    public static ResultStatus fromCode(int code){
        switch(code){
            case 1: return ResultStatus.SUCCESS;
            case 2: return ResultStatus.SUCCESS_REQUEST;
            case 3: return ResultStatus.SUCCESS_LOCAL;
            case 4: return ResultStatus.FAIL;
            case 5: return ResultStatus.FAIL_NET_ERROR;
            case 6: return ResultStatus.FAIL_LOCAL;
            case 7: return ResultStatus.FAIL_UNKNOWN;
        }
        return ResultStatus.FAIL_UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
