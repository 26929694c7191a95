package app.bulletin

/** Calls a click target of any arity with these arguments (see adapters.callFunction). */
fun Function<*>.invokeVarargs(args: Array<out Any?>): Any? = adapters.callFunction(this, args)

@JvmName("invokeVarargsSpread")
fun Function<*>.invokeVarargs(vararg args: Any?): Any? = adapters.callFunction(this, args)
