/*
 * Renders one comment into a TextView as styled, clickable text. With a replied-to name it reads:
 * reply name, the reply separator, replied name, a full-width colon, then the content. Without one
 * it reads: reply name, colon, content. The names get the same parsed color and carry click spans.
 * The reply name's span opens OtherHomeActivity and the replied name's span opens MyHomeActivity.
 * LinkMovementMethod is set so those spans receive taps.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.ArticleDetailCommentEntity
import com.zenmeto.distribution.mvp.ui.activity.MyHomeActivity
import com.zenmeto.distribution.mvp.ui.activity.OtherHomeActivity
import com.zenmeto.distribution.utils.widget.NoLineClickSpan

class ArticleDetailCommentAdapter(list: List<ArticleDetailCommentEntity>) : BaseQuickAdapter<ArticleDetailCommentEntity, BaseViewHolder>(R.layout.adapter_article_detail_comment, list) {

    override fun convert(helper: BaseViewHolder?, item: ArticleDetailCommentEntity?) {
        if (helper == null || item == null)
            return
        //他的主页点击事件
        val listener = object : NoLineClickSpan() {
            override fun onClick(widget: View) {
                Log.d("czq", "点击了他人主页")
                GActHelper.startAct(mContext, OtherHomeActivity::class.java)
            }
        }
        //自己的主页点击事件
        val myListener = object : NoLineClickSpan() {
            override fun onClick(widget: View) {
                Log.d("czq", "点击了我的主页")
                GActHelper.startAct(mContext, MyHomeActivity::class.java)
            }
        }
        val view = helper.getView<TextView>(R.id.tv_adapter_article_detail_comment_list_reply)
        //有没有@
        if (item.repliedName.isNotEmpty()) {
            val redPronpt = ForegroundColorSpan(Color.parseColor("#ED1A41"))
            val replyName = SpannableStringBuilder(item.replyName)
            val repliedName = SpannableStringBuilder(item.repliedName)
            // The lengths are read before the appends because append mutates replyName and returns
            // that same builder, which becomes outContent.
            val replyNameEnd = replyName.length
            val repliedNameEnd = repliedName.length
            val content = SpannableStringBuilder(item.content)

            val outContent = replyName.append(" 回复 ").append(repliedName).append("：").append(content)
            outContent.setSpan(listener, 0, replyNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The separator " 回复 " is four characters (space, two characters, space). With a
            // three-character reply name, its span runs 0..3 and a two-character replied name runs
            // 7..9, leaving the colon at 9.
            val repliedNameStart = replyNameEnd + 4
            outContent.setSpan(myListener, repliedNameStart, repliedNameStart + repliedNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // CharacterStyle.wrap gives each range its own span object. Setting the same span
            // object a second time would only move it, leaving one name uncolored.
            outContent.setSpan(CharacterStyle.wrap(redPronpt), 0, replyNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            outContent.setSpan(CharacterStyle.wrap(redPronpt), repliedNameStart, repliedNameStart + repliedNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = outContent
            view.movementMethod = LinkMovementMethod.getInstance()//让链接可点击
        } else {
            val replyName = SpannableStringBuilder(item.replyName)
            // Both spans cover only the name and end exclusive, so the colon and content appended
            // afterwards take neither the color nor the click.
            replyName.setSpan(ForegroundColorSpan(Color.parseColor("#ED1A41")),
                    0,
                    replyName.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)//前景色

            replyName.setSpan(listener,
                    0,
                    replyName.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)//点击事件

            val content = SpannableStringBuilder(item.content)
            val outContent = replyName.append("：").append(content)
            view.text = outContent
            view.movementMethod = LinkMovementMethod.getInstance()//让链接可点击
        }


    }

}
