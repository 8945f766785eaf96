/*
 * Merchant or user account states sent as a Param; each subclass only fixes a name string, which
 * for several classes differs from the class name, so renaming a class leaves the reported value
 * unchanged.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Subclasses are plain classes without fields, so each use makes a new instance and == between two
 * instances is false; match with is or when.
 */
sealed class MerchantStatus : Param() {
    class WithoutContract : MerchantStatus() { // merchantWithoutContract
        override val name: String = "merchantWithoutContract"
    }

    class WithoutActiveShop : MerchantStatus() { // userWithoutActiveShop
        override val name: String = "userWithoutActiveShop"
    }

    class Old : MerchantStatus() { // merchantIsOldBoy
        override val name: String = "merchantIsOldBoy"
    }

    class Banned : MerchantStatus() { // userIsBanned
        override val name: String = "userIsBanned"
    }

    class WaitingConnection : MerchantStatus() { // companyIsConnecting
        override val name: String = "companyIsConnecting"
    }

    class EnrollmentRequired : MerchantStatus() { // enrollmentRequired
        override val name: String = "enrollmentRequired"
    }

    class UnknownError : MerchantStatus() { // merchantUnknownError
        override val name: String = "merchantUnknownError"
    }
}
