package ru.quasano.kassa.rootScreen.blockingFail.impl

private const val BOARDING_URL = "https://merchant.example/my/boarding"

private const val ENROLLMENT_URL = "https://merchant.example/joinups"

/**
 * A tel: URI, so a dial intent can open it directly.
 */
private const val SUPPORT_PHONE_NUMBER = "tel:88000000000"
