package ru.quasano.kassa;

/**
 * Puts AppEntryPoint on the singleton component, so EntryPointAccessors can hand it out.
 */
public interface HiltWrapper_AppEntryPoint extends AppEntryPoint {
}
