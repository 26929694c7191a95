package datastore

/** A stored value's read state, as FlowFilterCollector's kind 4 unwraps it. */
sealed class ReadState

class ReadData(val value: Any?) : ReadState()

class ReadError(val exception: Throwable) : ReadState()

class FatalError(val exception: Throwable) : ReadState()

object UnknownReadState : ReadState()
