package unnamed;

import kotlin.coroutines.Continuation;

public interface StringLoader {
   /**
    * Suspending call: the continuation receives a Result wrapping the string.
    */
   Object fetchString(Continuation<? super Result<String>> continuation);
}
