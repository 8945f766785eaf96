/*
 * Converts the Jackson-parsed config models into the storage ApplicationConfigModel, copying field
 * by field. It also reads that storage model from JSON and writes it back with the shared
 * jacksonBaseObjectMapper. Nullable sections such as the banners, the update alert and a banner's
 * link stay null rather than being defaulted.
 */
package ru.quasano.kassa.core.model

import com.fasterxml.jackson.core.JsonProcessingException
import ru.quasano.kassa.core.api.adapter.jacksonBaseObjectMapper
import ru.quasano.kassa.core.repositories.config.storage.model.ApplicationConfigModel
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfig
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigLink
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType
import ru.quasano.kassa.core.repositories.config.storage.model.BannersRemoteConfig
import ru.quasano.kassa.core.repositories.config.storage.model.RemoteAlert

/**
 * A missing bannersConfig or updateAlert yields a null banners or remoteAlert, not an empty
 * object.
 */
fun ApplicationConfigWrapper.mapToApplicationConfig() : ApplicationConfigModel = ApplicationConfigModel(
    applicationConfig = ru.quasano.kassa.core.repositories.config.storage.model.ApplicationConfig(
        banners = applicationConfig.bannersConfig?.mapToBannersConfig(),
        remoteAlert = applicationConfig.updateAlert?.mapToRemoteAlert()
    )
)

private fun UpdateAlert.mapToRemoteAlert() = RemoteAlert(
    minMaintainedAppVersion = minMaintainedAppVersion,
    forceAlertIfLessAppVersion = forceAlertIfLessAppVersion,
    message = message, updateLink = updateLink,
    skippable = skippable
)

/**
 * Item order is kept, and an empty items list gives an empty BannersRemoteConfig list.
 */
private fun BannersConfig.mapToBannersConfig() : BannersRemoteConfig = BannersRemoteConfig(items.map {
    BannerRemoteConfig(
        type = it.type.mapToBannerRemoteConfigType(),
        title = it.title,
        text = it.text,
        link = it.link?.mapToBannerRemoteConfigLink()
    )
})

private fun BannerLink.mapToBannerRemoteConfigLink() : BannerRemoteConfigLink = BannerRemoteConfigLink(
    text = text,
    link = link,
    authorizationRequired = authorizationRequired
)

/**
 * This when is exhaustive over the enum, so adding a BannerType without a branch here stops
 * compilation. UNKNOWN, Jackson's fallback for unrecognized type strings, maps to the remote
 * UNKNOWN.
 */
private fun BannerType.mapToBannerRemoteConfigType() : BannerRemoteConfigType = when(this) {
    BannerType.MERCHANT_DEBT -> BannerRemoteConfigType.MERCHANT_DEBT
    BannerType.ADD_NEW_BENEFICIARIES -> BannerRemoteConfigType.ADD_NEW_BENEFICIARIES
    BannerType.AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA -> BannerRemoteConfigType.AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA
    BannerType.AMEND_BENEFICIARIES_PERSONAL_DATA -> BannerRemoteConfigType.AMEND_BENEFICIARIES_PERSONAL_DATA
    BannerType.AMEND_EXECUTIVES_PERSONAL_DATA -> BannerRemoteConfigType.AMEND_EXECUTIVES_PERSONAL_DATA
    BannerType.ADD_NEW_EXECUTIVE -> BannerRemoteConfigType.ADD_NEW_EXECUTIVE
    BannerType.UNKNOWN -> BannerRemoteConfigType.UNKNOWN
}

/**
 * Parses JSON directly into the storage model without going through the wrapper mapping above.
 * Malformed input throws JsonProcessingException.
 */
@Throws(JsonProcessingException::class)
fun String.toApplicationConfigModel(): ApplicationConfigModel =
    jacksonBaseObjectMapper.readValue(this, ApplicationConfigModel::class.java)

/**
 * Uses the same mapper as toApplicationConfigModel, so the strings it writes follow the same
 * Jackson settings.
 */
fun ApplicationConfigModel.toJsonObject(): String = jacksonBaseObjectMapper.writeValueAsString(this)
