package unnamed

import coil.request.NullRequestDataException
import java.util.concurrent.CancellationException

private suspend fun executeError(wrapper: ExecuteWrapper, it: Throwable?) {
    wrapper.started.onStart()
    // With no throwable only onStart runs and nothing is drawn.
    if (it == null) return
    val repeat = wrapper.runner
    when {
        // Cancellation draws nothing; it only notifies the listener, if one is set.
        it is CancellationException -> repeat.requestSpec.listener?.onCancel()
        else -> {
            // A missing request data source shows the placeholder, any other failure the error drawable
            val drawable = if (it is NullRequestDataException) repeat.requestSpec.placeholderDrawable else repeat.requestSpec.errorDrawable
            wrapper.drawer.draw(drawable, repeat.requestSpec.extras)
            repeat.requestSpec.listener?.onError()
        }
    }
}
