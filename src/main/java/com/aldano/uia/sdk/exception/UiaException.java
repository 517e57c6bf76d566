/*
 * Unchecked exception that carries a string error code next to its message. Every constructor ends
 * in the code, message and cause one. The CodeMessage forms take the code from that object and its
 * text either as is or filled in from one parameter value or a map of values.
 */
package com.aldano.uia.sdk.exception;

import com.aldano.uia.sdk.UiaConstants;

import java.util.Map;

/**
 * sdk 异常
 */
public class UiaException extends RuntimeException{

    private static final long serialVersionUID = -6213124123123L;
    /**
     * Set only during construction and read through getCode; there is no setter.
     */
    private String code;

    public UiaException(String code, String message) {
        this(code, message, null);
    }


    public UiaException(String code,String message,Throwable t) {
        super(message, t);
        this.code = code;
    }

    public UiaException(Throwable t) {
        // The constant is a CodeMessage, so this resolves to the CodeMessage-and-cause constructor
        // and reports a bare cause under the unknown-error code.
        this(UiaConstants.RETURN_CODE_UNKNOWN_ERROR, t);
    }


    public UiaException(CodeMessage codeMessage){
        this(codeMessage.getCode(), codeMessage.getMessage(), null);
    }


    public UiaException(CodeMessage codeMessage, Throwable t){
        this(codeMessage.getCode(), codeMessage.getMessage(), t);
    }
    public UiaException(CodeMessage codeMessage, String paramValue){
        this(codeMessage.getCode(), codeMessage.getMessage(paramValue), null);
    }


    public UiaException(CodeMessage codeMessage, Throwable t, String paramValue){
        this(codeMessage.getCode(), codeMessage.getMessage(paramValue), t);
    }

    public UiaException(CodeMessage codeMessage, Map paramValues){
        this(codeMessage.getCode(), codeMessage.getMessage(paramValues), null);
    }

    public UiaException(CodeMessage codeMessage, Throwable t, Map paramValues){
        this(codeMessage.getCode(), codeMessage.getMessage(paramValues), t);
    }

    public String getCode() {
        return code;
    }
}
