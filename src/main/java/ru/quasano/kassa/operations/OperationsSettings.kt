/*
 * Holds the selected OperationPage as a readable and writable setting.
 */
package ru.quasano.kassa.operations

import ru.quasano.kassa.OperationPage

interface OperationsSettings {
    var page: OperationPage
}
