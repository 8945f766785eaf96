package ru.quasano.kassa.profile.timeZone.list
