package ru.quasano.kassa.profile.model

/**
 * Single stateless header row, so one shared instance serves every gate list.
 */
internal object GateListHeaderViewModel : ShopListItemViewModel()
