package ru.quasano.kassa.widget.repository.widget
