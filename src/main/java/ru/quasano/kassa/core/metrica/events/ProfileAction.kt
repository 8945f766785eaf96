package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Profile actions; ProfileEvent accepts any Param, so nothing limits it to these.
 */
sealed class ProfileAction : Param() {
    /**
     * Экран Профиль. Перейти к выбору магазина.
     * */
    object ChangeShop : ProfileAction() {
        /**
         * Singleton, since it carries no data; every use reports the same name.
         */
        override val name: String = "actionChangeShop"
    }

    /**
     * Экран Профиль. Перейти к выбору организации.
     * */
    object ChangeOrganization : ProfileAction() {
        override val name: String = "actionChangeOrganization"
    }

    /**
     * Экран Профиль. Позвонить или написать в чат с Поддержкой.
     * */
    class OpenChatWithSupport : ProfileAction() {
        /**
         * A class rather than an object, so each instance is a distinct object even though the
         * name is fixed.
         */
        override val name: String = "callChatProfile"
    }

    /**
     * Экран Профиль. Перейти к созданию нового магазина.
     * */
    object OpenCreateShop : ProfileAction() {
        /**
         * This name starts with a capital letter, unlike the others here; it is sent exactly as
         * written.
         */
        override val name: String = "CreateShop"
    }
}
