/*
 * Common base for the result classes here: two int codes and two message strings that each
 * subclass inherits alongside its own payload.
 */
package com.valdenix.net.beans;

public class BaseResult {

    public int resp_code;
    public int status;
    public String resp_msg;
    public String message;

}
