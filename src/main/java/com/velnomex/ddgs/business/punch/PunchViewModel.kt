package com.velnomex.ddgs.business.punch

import com.mivono.base.vm.BaseViewModel

/**
 * Variable of the fragment_punch binding; the layout binds nothing from it.
 */
class PunchViewModel : BaseViewModel()
