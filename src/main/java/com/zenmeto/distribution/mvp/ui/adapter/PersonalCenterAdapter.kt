/*
 * Adapter for the personal center list. Position 0 renders a header with the user's profile,
 * level, order badge and shortcut buttons, all taken from the NewUserModel handed over in
 * setContext. Every later position renders one menu row from its PersonalCenterModel, with an
 * unread badge for system messages. getItemViewType splits positions into types 0 and 1, and
 * getLayoutId turns that type into the header or row layout. All taps go to mOnItemClickListener
 * together with the tapped view, so one listener can tell them apart.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.NewUserModel
import com.zenmeto.distribution.mvp.model.entity.PersonalCenterModel
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

/**
 * Desc:个人中心Adapter
 */
class PersonalCenterAdapter(infos: List<PersonalCenterModel>) : DefaultAdapter<PersonalCenterModel>(infos) {
    /**
     * Set only through setContext. Every Glide load in bindData reads it, so binding any row
     * before that call throws, because this is a lateinit property.
     */
    private lateinit var mContext: Context
    /**
     * User data shared by both kinds of row. Null is allowed: both badges then hide and the level
     * check falls through to its last branch.
     */
    private var userModel: NewUserModel? = null

    /**
     * Must be called before the list is bound. A null context throws at once from the non-null
     * assertion.
     */
    fun setContext(context: Context?, model: NewUserModel?) {
        this.mContext = context!!
        this.userModel = model
    }

    @SuppressLint("ResourceAsColor")
    override fun bindData(holder: BaseHolder<*>?, position: Int, item: PersonalCenterModel?) {
        // Position 0 is always the header (see getItemViewType), and every other position is a
        // menu row. A menu row skips binding entirely when holder or item is null. The header
        // needs only the holder, since its content comes from userModel.
        if (position != 0) {
            if (holder != null&&item!=null) {
                // Every branch sets the badge visibility explicitly, so a recycled row never keeps
                // a badge from the position it showed before.
                if (userModel?.unread_num == null) {
                    holder.getButton(R.id.btn_sys_unread).visibility = View.GONE
                } else {
                    if (userModel?.unread_num!! > 0) {
                        // Only the row titled 系统消息 shows the count. For example, unread_num 5
                        // shows "5" on that row and hides the badge on every other row.
                        if (item.title == "系统消息") {
                            holder.getButton(R.id.btn_sys_unread).visibility = View.VISIBLE
                            holder.getButton(R.id.btn_sys_unread).text = userModel?.unread_num!!.toInt().toString()
                        }else{
                            holder.getButton(R.id.btn_sys_unread).visibility = View.GONE
                        }
                    } else {
                        holder.getButton(R.id.btn_sys_unread).visibility = View.GONE
                    }
                }

                holder.getTextView(R.id.tv_content).text = item.title
                // The row icon is a resource id, loaded through Glide into iv_tip.
                Glide.with(mContext).load(item.resId).into(holder.getImageView(R.id.iv_tip))
                // The listener captures this bind's position and item, and binding the holder
                // again replaces it.
                holder.getView(R.id.arl_person_bt_wrap).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        mOnItemClickListener.onItemClick(holder.getView(R.id.arl_person_bt_wrap), getItemViewType(position), item, position)
                    }
                })
            }
        } else {
            if (holder != null) {
                // order_num is text and must parse as an integer, or parseInt throws. "12" shows a
                // badge reading 12. "0" or a negative value hides the badge, and null hides it
                // without parsing.
                if (userModel?.order_num == null) {
                    holder.getButton(R.id.btn_unread2).visibility = View.GONE
                } else {
                    if (Integer.parseInt(userModel?.order_num) > 0) {
                        holder.getButton(R.id.btn_unread2).visibility = View.VISIBLE
                        holder.getButton(R.id.btn_unread2).text = userModel?.order_num.toString()
                    } else {
                        holder.getButton(R.id.btn_unread2).visibility = View.GONE
                    }
                }

                // Only the string "1" picks the boy icon. Any other value, including a null user,
                // picks the girl icon.
                if ("1" == userModel?.sex) {
                    //男
                    Glide.with(mContext).load(R.drawable.sex_boy).into(holder.getImageView(R.id.iv_sex))
                } else {
                    //女
                    Glide.with(mContext).load(R.drawable.sex_girl).into(holder.getImageView(R.id.iv_sex))
                }

                //会员等级
                if (userModel?.level == "0") {
                    // The level is matched as a string. "0" shows text only and hides the icon,
                    // and "1" to "3" show icon_level1 to icon_level3. Any other value, null
                    // included, falls to the last branch with icon_level4. Each branch sets the
                    // icon visibility, so a recycled header is reset.
                    holder.getTextView(R.id.tv_user_level).text = "粉丝"
                    holder.getImageView(R.id.iv_level_icon).visibility = View.GONE
                } else if (userModel?.level == "1") {
                    holder.getTextView(R.id.tv_user_level).text = "店铺"
                    holder.getImageView(R.id.iv_level_icon).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_level_icon).setImageResource(R.drawable.icon_level1)
                } else if (userModel?.level == "2") {
                    holder.getTextView(R.id.tv_user_level).text = "V1店铺"
                    holder.getImageView(R.id.iv_level_icon).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_level_icon).setImageResource(R.drawable.icon_level2)
                } else if (userModel?.level == "3") {
                    holder.getTextView(R.id.tv_user_level).text = "V2店铺"
                    holder.getImageView(R.id.iv_level_icon).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_level_icon).setImageResource(R.drawable.icon_level3)
                } else {
                    // Reached for a null level or any value other than "0" to "3", for example
                    // "4".
                    holder.getTextView(R.id.tv_user_level).text = "V3店铺"
                    holder.getImageView(R.id.iv_level_icon).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_level_icon).setImageResource(R.drawable.icon_level4)
                }

                Glide.with(mContext).load(userModel?.face).into(holder.getImageView(R.id.iv_avatar))
                holder.getTextView(R.id.tv_user_recommond).text = "推荐人：" + userModel?.recommend_name
                holder.getTextView(R.id.tv_name).text = userModel?.nickname
                // The elvis operator turns a missing user id into an empty string, so the text
                // then reads only the "ID：" prefix.
                holder.getTextView(R.id.tv_user_id).text = "ID：" + (userModel?.user_id ?: "")

                // Every header control below forwards to the same mOnItemClickListener with view
                // type 0 and the position-0 item. The receiver has to tell them apart by the view
                // passed as the first argument.
                holder.getImageView(R.id.iv_person_info).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_person_info), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getButton(R.id.btn_level_up).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getButton(R.id.btn_level_up), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                // The tap area is the ll_my_wallet container, but the view reported is the
                // iv_my_wallet image inside it. The score and exchange entries below follow the
                // same pattern, so a receiver comparing views must match on the image.
                holder.getView(R.id.ll_my_wallet).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_my_wallet), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getView(R.id.ll_my_score).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_my_score), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getView(R.id.ll_my_exchange).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_my_exchange), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                // The four order-status icons and the all-orders text each report themselves as
                // the clicked view.
                holder.getImageView(R.id.iv_pre_pay).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_pre_pay), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getImageView(R.id.iv_pre_send).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_pre_send), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getImageView(R.id.iv_already_send).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_already_send), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getImageView(R.id.iv_complete).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_complete), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })

                holder.getTextView(R.id.tv_all_order).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mOnItemClickListener.onItemClick(holder.getTextView(R.id.tv_all_order), this@PersonalCenterAdapter.getItemViewType(position), item, position)
                    }
                })
            }
        }
    }

    /**
     * There is exactly one header: position 0 is type 0 and every other position is type 1. The
     * list's first entry is therefore bound to the header, where its title and icon are not shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0
        else 1
    }

    /**
     * Type 0 inflates the header layout, and any other type inflates the menu row layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_personal_header
        } else {
            R.layout.item_personal_center
        }
    }
}
