// Stand-in for the coohua ad aggregator's user profile (not served by any registry): keeps user id and product.
package com.coohua.adsdkgroup.hit

class UserProperty {
    var product: String? = null
        private set
    private var uid = 0L

    fun setUserid(id: Long) {
        uid = id
    }

    class Builder {
        private val property = UserProperty()
        fun setAppid(v: Int) = this
        fun setOaid(v: String?) = this
        fun setMac_Address(v: String?) = this
        fun setUserid(v: Long) = apply { property.uid = v }
        fun setActiveChannel(v: String?) = this
        fun setAnonymous(v: Boolean) = this
        fun setFilterRegion(v: Boolean) = this
        fun setIsColdBoot(v: Boolean) = this
        fun setVestPackge(v: String?) = this
        fun setProduct(v: String?) = apply { property.product = v }
        fun setLocation(v: Array<Double>) = this
        fun build() = property
    }
}
