package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.BankAccountApiDTO
import java.io.Serializable

/**
 * The user's bank account, where money won goes.
 */
data class BankAccount(
    val bankAccountNumber: BankAccountNumber? = null
) : Serializable {
    companion object {
        fun fromApi(dto: BankAccountApiDTO?): BankAccount? =
            dto?.let { BankAccount(BankAccountNumber(it.prefix, it.number, it.bank_code)) }
    }
}

/**
 * A Czech account number: optional prefix, number and bank code.
 */
data class BankAccountNumber(
    val prefix: String? = null,
    val number: String? = null,
    val bankCode: String? = null
) : Serializable {
    /**
     * The number as written: prefix-number/bank code; null without a number.
     */
    fun format(): String? {
        if (number.isNullOrEmpty()) {
            return null
        }
        val withPrefix = if (prefix.isNullOrEmpty()) number else "$prefix-$number"
        return if (bankCode.isNullOrEmpty()) withPrefix else "$withPrefix/$bankCode"
    }
}
