/*
 * Binds one sign-in reward entry to a row layout. Each bind reads the Sign at the given index and
 * fills the progress bar, texts, button icon, padding and backgrounds from its day, curDay, state
 * and reward, then sets a click handler that passes the Sign to clickCall. onCreate must run
 * before onBind, because bind is only assigned there. The day-7 item gets its own button text,
 * icon, padding and badge.
 */
package com.velnomex.ddgs.business.story.sign.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.utils.Ui
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.common.extension.MView
import com.velnomex.ddgs.databinding.HolderSignItemBinding
import com.velnomex.ddgs.entity.Sign
import com.velnomex.ddgs.widget.recycerview.RecyclerView

class SignHolder(val parent: ViewGroup, res: Int) : RecyclerView.ViewHolder<Sign>(parent, res) {
    lateinit var bind: HolderSignItemBinding
    override fun onCreate() {
        bind= HolderSignItemBinding.bind(itemView)
    }

    override fun onBind(index: Int) {
        // The !! throws if model returns null for this index, so the adapter must hold a Sign at
        // every bound position.
        val sign=model(index)!!
        bind.shapeProgress.setMaxProgress(sign.day)
        bind.shapeProgress.setProgress(sign.curDay)
        // Caps the shown count at the goal: curDay 9 with day 7 reads "7/7", even though the
        // progress bar was given 9.
        val wanCheng = if(sign.curDay>sign.day) sign.day else sign.curDay
        bind.tvProgress.text="${wanCheng}/${sign.day}"
        bind.tvDay.text="第${sign.day}天"
        bind.tvTitle.text="连续登录${sign.day}天"
        // Order matters: a claimed item (state 1) shows the claimed text even on day 7, and only
        // unclaimed non-7 items format their reward.
        bind.tvBtn.text = when {
            sign.state==1->"已领取"
            sign.day==7 -> "1000元"
            else -> ExtMange.money10000(sign.reward)
        }
        bind.tvBtn.setCompoundDrawablesWithIntrinsicBounds(
            when {
                sign.state==1->0
                sign.day == 7 -> R.mipmap.ic_sign_box
                else -> R.mipmap.ic_rb_sign
            },0,0
            ,0)
        val padding = Ui.dip2px(if(sign.day== 7) 12 else 20)
        bind.tvBtn.setPadding(padding,0,padding,Ui.dip2px(5))

        // The badge is only shown on the unclaimed day-7 item
        bind.tvZg.visibility = if (sign.state == 1||sign.day!=7) View.GONE else View.VISIBLE
        when {
            sign.state==1 -> {
                bind.tvDay.setBackgroundResource(R.mipmap.ic_sign_tag_3)
                bind.tvBtn.setBackgroundResource(R.mipmap.bg_sign_ylq)
                bind.tvDay.setStrokeColor(Color.parseColor("#6F5F4A"))
            }
            // Reached only when state is not 1; it marks the item that is one day short of its
            // goal, e.g. curDay 6 on the day-7 item.
            sign.curDay==sign.day-1 -> {
                bind.tvDay.setBackgroundResource(R.mipmap.ic_sign_tag_2)
                bind.tvDay.setStrokeColor(Color.parseColor("#B03127"))
                bind.tvBtn.setBackgroundResource(R.drawable.bg_sign_btn_rb)
            }
            else->{
                bind.tvDay.setBackgroundResource(R.mipmap.ic_sign_tag_1)
                bind.tvDay.setStrokeColor(Color.parseColor("#9A6F39"))
                bind.tvBtn.setBackgroundResource(R.drawable.bg_sign_btn_rb)
            }
        }
        // clickWithTrigger is taken from the MView scope, which is why the call sits inside
        // with(MView).
        with(MView) {
            bind.tvBtn.clickWithTrigger {
                // The lambda reads clickCall at click time, so it can be assigned after binding;
                // if it is never assigned, clicks do nothing instead of throwing.
                if (::clickCall.isInitialized)clickCall(sign)
            }
        }
    }

    lateinit var clickCall:(Sign)->Unit
}
