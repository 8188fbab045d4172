/*
 * Turns a received TIMMessage into one of the app's Message subclasses, chosen by the type of its
 * first element.
 */
package com.zenmeto.distribution.components.push;

import com.cwc.mylibrary.Log.MLogHelper;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

public class MessageFactory {


    private MessageFactory(){

    }

    public static Message getMessage(TIMMessage message){

        // Only element 0 decides the subclass; any further elements are not inspected here.
        TIMElem elem = message.getElement(0);

        switch (elem.getType()){
            case Text:
            case Face:
                MLogHelper.i("msg_type","Text");
                return new TextMessage(message);
            case Image:
                MLogHelper.i("msg_type","Image");
                return new ImageMessage(message);
            case Video:
                return new VideoMessage(message);
            case UGC:
                MLogHelper.i("msg_type","UGC");
                return new UGCMessage(message);
        }

        // Callers get null for any element type outside the five listed cases.
        return null;
    }
}
