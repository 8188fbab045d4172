/*
 * Lists what a conversation list screen must implement. ConversationPresenter calls initView with
 * the full list and updateMessage once for each new message.
 */
package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

/**
 * View of the IM conversation list.
 */
public interface ConversationView extends MvpView {

    void initView(List<TIMConversation> conversationList);

    void updateMessage(TIMMessage message);

    void removeConversation(String identify);

    void updateFriendshipMessage();

    void updateGroupInfo(TIMGroupCacheInfo info);

    void refresh();
}
