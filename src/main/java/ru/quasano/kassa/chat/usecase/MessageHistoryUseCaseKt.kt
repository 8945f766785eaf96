package ru.quasano.kassa.chat.usecase
