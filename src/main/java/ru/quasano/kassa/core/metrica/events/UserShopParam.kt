/*
 * Names five shop-count buckets, from one to five or more, each a Param with a fixed name. Every
 * variant overrides equals and hashCode, so separately created instances of the same variant
 * compare equal. This lets data classes that hold them, such as UserParam.UserShops, compare by
 * value.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class UserShopParam : Param() {

    class UserShopsOne : UserShopParam() {
        override val name = "userShopsOne"

        /**
         * Because name is a constant, any two UserShopsOne instances are equal. For example,
         * UserShopsOne() == UserShopsOne() is true, while a UserShopsTwo never matches.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is UserShopsOne) other.name == name else false
        }
        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    class UserShopsTwo : UserShopParam() {
        override val name = "userShopsTwo"
        override fun equals(other: Any?): Boolean {
            return if (other is UserShopsTwo) other.name == name else false
        }

        /**
         * Hashing the constant name gives equal instances equal hashes, as hash-based collections
         * require.
         */
        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    class UserShopsThree : UserShopParam() {
        override val name = "userShopsThree"
        override fun equals(other: Any?): Boolean {
            return if (other is UserShopsThree) other.name == name else false
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    class UserShopsFour : UserShopParam() {
        override val name = "userShopsFour"
        override fun equals(other: Any?): Boolean {
            return if (other is UserShopsFour) other.name == name else false
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    class UserShopsFiveOrMore : UserShopParam() {
        override val name = "userShopsFiveOrMore"
        override fun equals(other: Any?): Boolean {
            return if (other is UserShopsFiveOrMore) other.name == name else false
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }
}
