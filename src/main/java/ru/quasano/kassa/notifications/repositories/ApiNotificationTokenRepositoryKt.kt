package ru.quasano.kassa.notifications.repositories
