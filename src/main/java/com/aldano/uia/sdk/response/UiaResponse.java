/*
 * Base for SDK replies: stores a code-and-message meta block plus an untyped data payload, and
 * leaves each subclass to decide what success means.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.exception.CodeMessage;

import java.io.Serializable;

public abstract class UiaResponse implements Serializable {

    private static final long serialVersionUID = -78101411962022L;
    private CodeMessage meta;
    private Object data;

    public CodeMessage getMeta() {
        return meta;
    }

    public void setMeta(CodeMessage meta) {
        this.meta = meta;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public abstract boolean isSuccess();

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UiaResponse{");
        sb.append("meta=").append(meta);
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }
}
