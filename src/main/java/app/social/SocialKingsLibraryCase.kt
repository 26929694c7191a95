package app.social

import dagger.internal.InstanceFactory
import javax.inject.Provider

// Left out of the build (README "### social"): SocialKingsViewModelLambda's arity 5, which builds
// a renamed SDK internal (Q1.b_2, from a Q1.a) that no served library holds under a known name.
internal fun buildLibraryArity5(originalFunctionName: Any, functionKey: Provider<*>): Any =
    when (5) {
            5 -> {
                (originalFunctionName as InstanceFactory<*>).get()
                functionKey.get() as Q1.a
                Q1.b_2()
            }
            else -> Unit
    }
