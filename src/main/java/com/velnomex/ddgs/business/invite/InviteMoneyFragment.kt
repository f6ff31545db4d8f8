/*
 * Shows the invite page. Each text and avatar view observes one LiveData of InviteMoneyViewModel
 * through the text and image helpers, and onInit then asks the view model to load the page data,
 * the share link and the friend list. Taps copy the user's id as the invite code, share a text
 * carrying the link through the system chooser, or open the invite withdraw page. Sharing needs
 * shareUrl to have arrived; until then a tap requests it again and asks the user to retry.
 */
package com.velnomex.ddgs.business.invite

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import com.mivono.base.glide.GlideApp
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.withdraw.FragmentInviteWithdraw
import com.velnomex.ddgs.databinding.FragmentInviteMoneyBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.clip.HClipboard
import com.velnomex.ddgs.helper.hit.HHit

/**
 * Invite-friends page: my code, my invite income (tapped, its withdraw page) and friends, and sharing the invite link.
 */
class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_invite_money

    override fun getVmType(): Class<InviteMoneyViewModel> = InviteMoneyViewModel::class.java

    override fun bindViewModel() {
        // Gives the view model to the layout's vm variable; the views themselves are set in code
        // by the observers in onInit.
        binding.vm = viewModel
    }

    override fun onInit() {
        HHit.appPageView("邀请好友")
        binding.run {
            (toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(requireActivity())
                toolbar.ivBack.layoutParams = it
            }
            toolbar.tvTitle.text = "邀请好友"
            toolbar.ivBack.setOnClickListener(this@InviteMoneyFragment)
            tvCopy.setOnClickListener(this@InviteMoneyFragment)
            tvInvite.setOnClickListener(this@InviteMoneyFragment)
            tvTotalAmount.setOnClickListener(this@InviteMoneyFragment)
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again if the view is recreated.
        viewModel.run {
            text(inviteCode, binding.tvInviteCode)
            text(nickname, binding.tvNickname)
            text(friendsCount, binding.tvFriendsCount)
            text(myFriends, binding.tvMyFriends)
            text(totalAmount, binding.tvTotalAmount)
            text(condition, binding.tvCondition)
            text(condition1, binding.tvCondition1)
            text(stepReward1, binding.tvStepReward1)
            text(stepReward2, binding.tvStepReward2)
            text(validFriendCondition, binding.tvValidFriendCondition)
            text(holderNick1, binding.tvHolderNick1)
            text(holderNick2, binding.tvHolderNick2)
            image(avatar, binding.ivAvatar)
            image(holderAvatar1, binding.ivHolderAvatar1)
            image(holderAvatar2, binding.ivHolderAvatar2)
            image(holderAvatar3, binding.ivHolderAvatar3)
            pullData()
            fetchShareUrl()
            listFriends()
        }
    }

    private fun text(data: LiveData<String>, view: TextView) = data.observe(viewLifecycleOwner) { view.text = it }

    /**
     * Avatars are cropped to circles; while loading, and when the load fails, the default avatar
     * shows.
     */
    private fun image(data: LiveData<String>, view: ImageView) = data.observe(viewLifecycleOwner) {
        GlideApp.with(view).load(it).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default)
            .circleCrop().into(view)
    }

    override fun click(v: View) {
        super.click(v)
        (activity as? MainActivity)?.playSound(R.raw.btn_click)
        when (v) {
            binding.toolbar.ivBack -> onBackPressed()
            binding.tvCopy -> {
                // The invite code is the user id itself, and the same id goes into the share text.
                HClipboard.copy(GlobalInstance.userId)
                Toast.show("已复制我的邀请码")
            }
            binding.tvInvite -> share()
            binding.tvTotalAmount -> navigateFragment(FragmentInviteWithdraw::class.java.name) { FragmentInviteWithdraw() }
        }
    }

    private fun share() {
        val url = viewModel.shareUrl.value
        // Null or empty means the link has not arrived; the tap starts another fetch instead of
        // sharing a text without a link.
        if (url.isNullOrEmpty()) {
            viewModel.fetchShareUrl()
            Toast.show("邀请链接获取中，请稍后再试")
            return
        }
        val text = "我在多多故事看小说领红包，填我的邀请码${GlobalInstance.userId}一起赚钱：$url"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "邀请好友"))
    }
}
