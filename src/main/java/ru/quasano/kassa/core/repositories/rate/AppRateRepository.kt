package ru.quasano.kassa.core.repositories.rate

import ru.quasano.kassa.core.model.AppRateCondition

/**
 * Хранилище настроек работы экрана с оценкой приложения
 */
interface AppRateRepository {
    /**
     * Проверяет,можем ли мы показать экран для текущей даты и условия
     * @return
     *  true - если экран можно показать
     *  false - если нет
     */
    fun canShowRateScreenForCondition(condition: AppRateCondition): Boolean

    /**
     * Отключает показ экрана сроком на 30 дней
     */
    fun temporaryDisableAppRate()

    /**
     * Устанавливает возможность показа экрана
     */
    var isAppRateEnabled: Boolean

    /**
     * Увеличивает счетчик для соответствующего условия вызова
     */
    fun incrementConditionCounter(condition: AppRateCondition)
}
