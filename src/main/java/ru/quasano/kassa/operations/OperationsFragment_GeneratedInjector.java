/*
 * Declares the one method an implementer calls to fill the injected fields of an
 * OperationsFragment.
 */
package ru.quasano.kassa.operations;

public interface OperationsFragment_GeneratedInjector {
  void injectOperationsFragment(OperationsFragment operationsFragment);
}
