/*
 * Defines an adapter factory type whose default returns a new ItemAdapter over ItemFactoryImpl on
 * each call.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.adapters.ItemAdapter

internal typealias ItemAdapterProvider = () -> ItemAdapter

internal object DefaultItemAdapterProvider : ItemAdapterProvider {
    override fun invoke(): ItemAdapter {
        return ItemAdapter(ItemFactoryImpl)
    }
}
