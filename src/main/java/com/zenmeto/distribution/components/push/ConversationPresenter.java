package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * Loads the IM conversations into the view and passes each new message on to it.
 */
public class ConversationPresenter {

    private ConversationView view;
    private TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            for (TIMMessage message : list) {
                view.updateMessage(message);
            }
            return false;
        }
    };

    public ConversationPresenter(ConversationView view) {
        this.view = view;
        TIMManager.getInstance().addMessageListener(listener);
    }

    /** Stops passing messages on; the view calls it when it is destroyed. */
    public void stop() {
        TIMManager.getInstance().removeMessageListener(listener);
    }

    public void getConversation() {
        view.initView(TIMManager.getInstance().getConversationList());
    }
}
