/*
 * Two-node param chains: each subclass is named sourceType and links to a push, web or app leaf,
 * so flattening gives, for example, {sourceType=web}.
 */
package ru.quasano.kassa.core.metrica.events.base

sealed class SourceType : Param() {

    class Push : SourceType() {
        override val name: String = "sourceType"
        override val param: Param = object : Param() {
            override val name: String = "push"
        }
    }

    class Web : SourceType() {
        override val name: String = "sourceType"
        override val param: Param = object : Param() {
            override val name: String = "web"
        }

    }

    class App : SourceType() {
        override val name: String = "sourceType"
        override val param: Param = object : Param() {
            override val name: String = "app"
        }

        /**
         * Only App defines equality, so all App instances are equal, while Push and Web compare by
         * identity.
         */
        override fun equals(other: Any?) = other is App
        override fun hashCode(): Int {
            return name.hashCode() * 31 + param.name.hashCode()
        }
    }
}
