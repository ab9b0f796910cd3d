package unnamed;

public interface StringLoader {
   /**
    * Suspending call: the continuation receives an ApiResult wrapping the string.
    */
   Object fetchString(Continuation<? super ApiResult<String>> continuation);
}
