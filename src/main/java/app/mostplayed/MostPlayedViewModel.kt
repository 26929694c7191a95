package app.mostplayed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher

/** The most-played list's view model: its flows run on ioDispatcher. */
class MostPlayedViewModel(val ioDispatcher: CoroutineDispatcher) : ViewModel()
