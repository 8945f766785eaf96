package ru.quasano.kassa.chat.model.threads

import kotlinx.parcelize.Parcelize
import ru.quasano.kassa.chat.model.Consultant

/**
 * Header placeholder while a consultant is being looked up: no name, no avatar.
 */
@Parcelize
class LookupConsultant(
    override val name: String = "",
    override val position: String = "",
    override val avatar: String? = null
) : Consultant
