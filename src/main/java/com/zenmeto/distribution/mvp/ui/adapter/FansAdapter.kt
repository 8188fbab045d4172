/*
 * Shows a team-member list in a RecyclerView, driven by the list position: position 0 is a summary
 * header, position 1 is a search bar and every later position is one member row. getItemViewType
 * maps the position to a code, getLayoutId maps that code to a layout, and bindData fills the
 * layout from the passed item and from the separately stored fansInfoModel. Callers must set
 * fansInfoModel and call initDate with two values before the header and search rows bind. Clicks
 * on the date fields remember the tapped TextView, so a later setDatePickerFrom or setDatePickerTo
 * call can write the chosen date back into it.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.mvp.model.MyFansInfoEntity
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

/**
 * 团队成员列表适配器
 */
class FansAdapter (infos: List<MyFansInfoEntity.ListBean>): DefaultAdapter<MyFansInfoEntity.ListBean>(infos) {
    /**
     * View-type codes are only compared with each other, so any three distinct ints work; for
     * example, position 0 gives 666, which selects item_fans_head.
     */
    private var HEARDER = 666
    private var SEARCH = 888
    private var CONTENT = 999
    private var fansInfoModel: MyFansInfoEntity? = null
    /**
     * Separate from the base adapter's mOnItemClickListener, and used only for the view_item_click
     * image; it must be set before that image is tapped, because the call site uses !!.
     */
    private var clickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(view: View, type: Int, data: Any, position: Int)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    /**
     * 设置数据并刷新
     */
    fun setData(list: List<MyFansInfoEntity.ListBean>) {
        // Clearing first replaces the list instead of adding to it, and notifyDataSetChanged then
        // rebinds every row, including the header and search positions.
        infos.clear()
        infos.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 获取数据
     */
    val data: ArrayList<MyFansInfoEntity.ListBean> get() {
        // The cast succeeds only when the list given to the constructor, or kept since then, is an
        // ArrayList.
        return infos as ArrayList<MyFansInfoEntity.ListBean>
    }

    fun setMyFansInfoModel(model: MyFansInfoEntity) {
        fansInfoModel = model
    }

    /**
     * Updated on each edit of the search box, trimmed, and read through keyword by whoever runs
     * the search.
     */
    private var mKeyword: String? = null

    /**
     * 获取查询关键字
     */
    val keyword: String? get() {
        return mKeyword
    }

    /**
     * 自定义日期选择器
     */
    private val dates: MutableList<String> = mutableListOf()
    /**
     * Set only when a date field is tapped, and cleared after one write, so the matching setter
     * updates only the field that was tapped last.
     */
    private var mDatePickerFrom: TextView? = null
    private var mDatePickerTo: TextView? = null

    fun initDate(dateFrom: String, dateTo: String) {
        dates.clear()
        dates.add(dateFrom)
        dates.add(dateTo)
    }

    fun setDatePickerFrom(date: String) {
        // If no tap came first, the reference is null and the call does nothing.
        mDatePickerFrom?.text = date
        mDatePickerFrom = null
    }

    fun setDatePickerTo(date: String) {
        mDatePickerTo?.text = date
        mDatePickerTo = null
    }

    /**
     * 根据不同的 ViewType 加载不同的布局
     */
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == HEARDER) {
            R.layout.item_fans_head
        } else if (viewType == SEARCH) {
            R.layout.item_fans_search
        } else {
            R.layout.item_fans_content
        }
    }

    /**
     * 根据当前的位置返回 ViewType
     */
    override fun getItemViewType(position: Int): Int {
        // Only positions 0 and 1 get special rows, so the backing list must hold entries there
        // too; bindData still receives the item at those positions.
        return when(position) {
            0 -> HEARDER
            1 -> SEARCH
            else -> CONTENT
        }
    }

    override fun bindData(holder: BaseHolder<*>, position: Int, item: MyFansInfoEntity.ListBean) {

        // The type is worked out again from the position, so the branch always matches the layout
        // that getLayoutId inflated.
        when(getItemViewType(position)) {
            HEARDER -> {
                // The header's team count comes from the item at position 0, not from
                // fansInfoModel.
                holder.getTextView(R.id.tv_team_num).text = "团队数：" + item.team_num
                // The !! makes the header throw NullPointerException if setMyFansInfoModel was not
                // called first. When is_view is "0", the team totals, bottom bar and divider are
                // hidden.
                if (fansInfoModel!!.is_view == "0") {
                    holder.getView(R.id.all_wrap_team).visibility = View.GONE
                    holder.getView(R.id.rl_bottom).visibility = View.GONE
                    holder.getView(R.id.iv_line).visibility = View.GONE
                    Glide.with(MyApp.mContext).load(fansInfoModel?.face).into(holder.getImageView(R.id.iv_avatar))
                    holder.getTextView(R.id.tv_name).text = fansInfoModel?.nickname
                    holder.getTextView(R.id.tv_recommend_name).text = fansInfoModel?.recommend_nickname
                    holder.getTextView(R.id.tv_team_date).text = fansInfoModel?.reg_time.toString()
                    // The shared preference isFansMyself defaults to "0", so the personal info
                    // block stays hidden unless it was stored as "1".
                    if ("1" == SPHelper.get(MyApp.mContext, "isFansMyself", "0")) {
                        holder.getView(R.id.ll_fans_info).visibility = View.VISIBLE
                    } else {
                        holder.getView(R.id.ll_fans_info).visibility = View.GONE
                    }

                } else {
                    // Money values are formatted by OtherUtils.doubleToString, and each one again
                    // requires fansInfoModel to be set.
                    holder.getTextView(R.id.tv_team_sell).text = OtherUtils.doubleToString(fansInfoModel!!.total_sale_money)
                    holder.getTextView(R.id.tv_team_reward).text = OtherUtils.doubleToString(fansInfoModel!!.total_reward_money)
                    holder.getTextView(R.id.tv_team_manage_reward).text = OtherUtils.doubleToString(fansInfoModel!!.total_team_money)

                    holder.getTextView(R.id.tv_personal_sell).text = OtherUtils.doubleToString(fansInfoModel!!.personal_sale_money)
                    holder.getTextView(R.id.tv_personal_reward).text = OtherUtils.doubleToString(fansInfoModel!!.personal_reward_money)
                    holder.getTextView(R.id.tv_personal_team_manage_reward).text = OtherUtils.doubleToString(fansInfoModel!!.personal_team_money)

                    Glide.with(MyApp.mContext).load(fansInfoModel?.face).into(holder.getImageView(R.id.iv_avatar))
                    holder.getTextView(R.id.tv_name).text = fansInfoModel?.nickname
                    holder.getTextView(R.id.tv_recommend_name).text = fansInfoModel?.recommend_nickname
                    holder.getTextView(R.id.tv_team_date).text = fansInfoModel?.reg_time.toString()
                    // With the flag "1", every section is shown. Otherwise only the team block
                    // stays visible, and the personal info, bottom bar and divider are hidden.
                    if ("1" == SPHelper.get(MyApp.mContext, "isFansMyself", "0")) {
                        holder.getView(R.id.ll_fans_info).visibility = View.VISIBLE
                        holder.getView(R.id.rl_bottom).visibility = View.VISIBLE
                        holder.getView(R.id.iv_line).visibility = View.VISIBLE
                        holder.getView(R.id.all_wrap_team).visibility = View.VISIBLE
                    } else {
                        holder.getView(R.id.ll_fans_info).visibility = View.GONE
                        holder.getView(R.id.rl_bottom).visibility = View.GONE
                        holder.getView(R.id.iv_line).visibility = View.GONE
                        holder.getView(R.id.all_wrap_team).visibility = View.VISIBLE
                    }
                }

                // The stored date strings go through OtherUtils.stampToDate before they are
                // displayed.
                holder.getTextView(R.id.tv_date_picker_from).text = OtherUtils.stampToDate(this.dates[0])
                holder.getTextView(R.id.tv_date_picker_to).text = OtherUtils.stampToDate(this.dates[1])

                holder.getTextView(R.id.tv_date_picker_from)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The tapped view is remembered before the listener is told, so the date
                        // the caller picks can be written back through setDatePickerFrom.
                        mDatePickerFrom = holder.getTextView(R.id.tv_date_picker_from)
                        // The position is captured when the row binds, so the listener gets the
                        // header's type and position.
                        mOnItemClickListener.onItemClick(holder.getTextView(R.id.tv_date_picker_from), getItemViewType(position), item, position)
                    }
                })

                holder.getTextView(R.id.tv_date_picker_to)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mDatePickerTo = holder.getTextView(R.id.tv_date_picker_to)
                        mOnItemClickListener.onItemClick(holder.getTextView(R.id.tv_date_picker_to), getItemViewType(position), item, position)
                    }
                })
            }

            SEARCH -> {
                // A member viewing their own team ("1") hides the total. Otherwise team_num is
                // parsed as a double and truncated, so "12.0" shows as 12; a null team_num throws
                // here.
                if ("1" == SPHelper.get(MyApp.mContext, "isFansMyself", "0")) {
                    holder.getView(R.id.tv_team_total).visibility = View.GONE
                } else {
                    holder.getView(R.id.tv_team_total).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_team_total).text = "团队总数：" + fansInfoModel?.team_num!!.toDouble().toInt()
                }


                holder.getEditText(R.id.edt_search).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Reads the box's current text instead of the Editable argument, and trims
                        // surrounding spaces before storing it.
                        mKeyword = holder.getEditText(R.id.edt_search).text.toString().trim()
                    }
                })
            }

            else -> {
                // Member rows append the unit "人" to the count, which the header line does not do.
                holder.getTextView(R.id.tv_team_num).text = "团队数：" + item.team_num + "人"
                holder.getTextView(R.id.tv_fans_name).text = item.nickname
                holder.getTextView(R.id.tv_introduce).text = "推荐人：" + item.recommend_nickname
                holder.getTextView(R.id.tv_date).text = item.reg_time
                Glide.with(MyApp.mContext).load(item.face).into(holder.getImageView(R.id.iv_fans_avatar))
                // Levels "0" to "3" are matched exactly. "0" hides the badge, and any other value,
                // including null, shows the level-4 icon.
                if (item.level == "0") {
                    holder.getImageView(R.id.iv_fans_level).visibility = View.GONE
                } else if (item.level == "1") {
                    holder.getImageView(R.id.iv_fans_level).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_fans_level).setImageResource(R.drawable.icon_level1)
                } else if (item.level == "2") {
                    holder.getImageView(R.id.iv_fans_level).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_fans_level).setImageResource(R.drawable.icon_level2)
                } else if (item.level == "3") {
                    holder.getImageView(R.id.iv_fans_level).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_fans_level).setImageResource(R.drawable.icon_level3)
                } else {
                    holder.getImageView(R.id.iv_fans_level).visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_fans_level).setImageResource(R.drawable.icon_level4)
                }

                // Tapping the whole row goes to the base adapter's listener, while the image below
                // goes to clickListener, so the two can be handled differently.
                holder.getView(R.id.ll_fans_content_item).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mOnItemClickListener.onItemClick(holder.getView(R.id.ll_fans_content_item), getItemViewType(position), item, position)
                    }
                })

                holder.getImageView(R.id.view_item_click).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        clickListener!!.onClick(holder.getImageView(R.id.view_item_click), getItemViewType(position), item, position)
                    }
                })
            }
        }

    }
}
