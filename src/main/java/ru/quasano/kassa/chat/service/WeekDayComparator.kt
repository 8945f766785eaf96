/*
 * Orders schedule intervals by their weekDay values in natural ascending order.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ScheduleInterval

class WeekDayComparator : Comparator<ScheduleInterval> {
    override fun compare(o1: ScheduleInterval, o2: ScheduleInterval) =
            compareValues(o1.weekDay, o2.weekDay)
}
