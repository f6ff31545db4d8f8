/*
 * Declares the withdraw endpoints as Either results. Network implements each one by passing a
 * WithdrawService call to send, along with an empty or zero value of the result type.
 * WithdrawService is a Retrofit proxy for WithdrawApi built from RetrofitHelper.dataRetrofit. The
 * methods are plain functions; the view models call them inside withContext(Dispatchers.IO) or
 * through UseCase cases.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.common.repository.send
import com.velnomex.ddgs.entity.CashBean
import com.velnomex.ddgs.entity.InviteWithdrawRecord
import com.velnomex.ddgs.entity.WithdrawData
import com.velnomex.ddgs.entity.WithdrawRecord
import com.velnomex.ddgs.entity.WithdrawResult
import com.velnomex.ddgs.entity.YbWithdrawEntity
import com.velnomex.ddgs.helper.RetrofitHelper
import com.velnomex.ddgs.security.Security

interface WithdrawRepository : BaseRepository {

    fun bigReward(p: WithdrawParams): Either<Exception, Int>
    fun lotteryWithdraw(p: WithdrawParams): Either<Exception, WithdrawResult>
    fun listWithdraw(): Either<Exception, CashBean>
    fun listYbData(): Either<Exception, YbWithdrawEntity>
    fun withdrawYb(): Either<Exception, WithdrawResult>
    fun withdraw(productId: Int): Either<Exception, Any>
    fun pageData(): Either<Exception, WithdrawData>
    fun listRecord(): Either<Exception, MutableList<InviteWithdrawRecord>>
    fun listWithdrawRecord(): Either<Exception, MutableList<WithdrawRecord>>

    class Network : WithdrawRepository {
        override fun bigReward(p: WithdrawParams) = send(0) { WithdrawService.bigReward(p.id) }

        override fun lotteryWithdraw(p: WithdrawParams) = send(WithdrawResult()) {
            // A sign given by the caller is used as is; otherwise one is made from the id, and
            // toInt() keeps only the low 32 bits of an id beyond Int range.
            WithdrawService.lotteryWithdraw(p.id, p.sign ?: Security.getSign(p.id.toInt()))
        }

        override fun listWithdraw() = send(CashBean()) { WithdrawService.listWithdraw() }

        override fun listYbData() = send(YbWithdrawEntity()) { WithdrawService.listYbData() }

        override fun withdrawYb() = send(WithdrawResult()) { WithdrawService.withdrawByYb() }

        override fun withdraw(productId: Int) =
            send(Any()) { WithdrawService.withdraw(Security.getSign(productId), productId) }

        override fun pageData() = send(WithdrawData()) { WithdrawService.pageData() }

        override fun listRecord() = send(mutableListOf()) { WithdrawService.listRecord() }

        override fun listWithdrawRecord() = send(mutableListOf()) { WithdrawService.listWithdrawRecord() }
    }
}

/**
 * Kotlin class delegation forwards every WithdrawApi method to the proxy that Retrofit creates
 * when this object is first used.
 */
object WithdrawService : WithdrawApi by RetrofitHelper.dataRetrofit.create(WithdrawApi::class.java)
