package androidx.lifecycle

/**
 * The app's view-model provider: a ViewModelProvider over [store] and [factory]. `get(key, class)`
 * hands the key to the factory in the creation extras (VIEW_MODEL_KEY), so a keyed factory can
 * pick the view model by it; a failure to create one is thrown on to the caller.
 */
class YooKassaViewModelProvider(store: ViewModelStore, factory: Factory) : ViewModelProvider(store, factory)
