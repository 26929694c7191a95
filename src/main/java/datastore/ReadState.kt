package datastore

/** A stored value's read state, as FlowFilterCollector's kind 4 unwraps it. */
sealed class ReadState<out T>

class ReadData<T>(val value: T) : ReadState<T>()

class ReadError(val exception: Throwable) : ReadState<Nothing>()

class FatalError(val exception: Throwable) : ReadState<Nothing>()

object UnknownReadState : ReadState<Nothing>()
