package ru.quasano.kassa.profile.timeZone.list.impl

import com.fasterxml.jackson.core.type.TypeReference
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo

/** Type reference для десериализации списка доступных часовых поясов */
class TimeZoneInfoListTypeReference : TypeReference<List<TimeZoneInfo>>()
