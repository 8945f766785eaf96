/*
 * Holds one private text prefix constant, visible only within this file.
 */
package ru.quasano.kassa.counterparties.view.adapter

private const val SHOP_ID_PREFIX = "shopId "
