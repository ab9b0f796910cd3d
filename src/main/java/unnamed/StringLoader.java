package unnamed;

import kotlin.coroutines.Continuation;

public interface StringLoader {
   /**
    * Suspending call: the continuation receives an ApiResult wrapping the string.
    */
   Object fetchString(Continuation<? super ApiResult<String>> continuation);
}
