// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one element of a message, of the given type.
package com.tencent.imsdk;

public class TIMElem {
    private final TIMElemType type;

    public TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
