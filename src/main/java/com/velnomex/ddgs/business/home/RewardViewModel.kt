package com.velnomex.ddgs.business.home

import com.mivono.base.vm.BaseViewModel

/** The `vm` variable of the reward popup layouts; they bind nothing from it. */
class RewardViewModel : BaseViewModel()
