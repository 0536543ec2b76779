package unnamed

/**
 * State of a screen's request, published through LiveData: loading, done, or failed with its error.
 */
sealed class ViewModelState

object LoadingState : ViewModelState()

object SuccessState : ViewModelState()

class ErrorState(@JvmField val exception: Exception) : ViewModelState()
