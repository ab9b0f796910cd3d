/*
 * Result type for calls that either succeed with a value or fail with an exception. Success
 * carries data, Failure carries an exception and derives an HTTP status from it, and Error is the
 * Failure subclass with value equality. Success and Error each override toString, equals and
 * hashCode, while a plain Failure keeps identity equality and the base toString.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value is either Success or Error (a Failure); toString throws on any other subclass, so new subclasses
 * must be added to every branch.
 */
public abstract class Result<R> {

    /**
     * Success and Error override toString, so this method runs only for other Result subclasses,
     * including a plain Failure.
     */
    @Override
    public String toString() {
        String obj;
        if (this instanceof Success) {
            obj = "Success[data=" + ((Success) this).data + "]";
        } else if (this instanceof Error) {
            obj = "Error[exception=" + ((Error) this).exception + "]";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return obj;
    }

    public static final class Success<T> extends Result<T> {

        public final T data;

        public Success(T t) {
            this.data = t;
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // areEqual tolerates null, so two Success values with null data are equal, and
            // hashCode returns 0 for both.
            return Intrinsics.areEqual(this.data, success.data);
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }
    }

    /**
     * A failed call; every Error is a Failure, so callers may match either name.
     */
    public static class Failure<T> extends Result<T> {

        public final Exception exception;

        public Failure(Exception exc) {
            this.exception = exc;
        }

        public final int getHttpCode() {
            HttpException httpException;
            Exception exc = this.exception;
            if (!(exc instanceof HttpException)) {
                httpException = null;
            } else {
                httpException = (HttpException) exc;
            }
            // For example, a retrofit HttpException from a 404 response yields 404, while an
            // IOException or a null exception yields 0.
            return httpException != null ? httpException.code() : 0;
        }
    }

    public static final class Error<T> extends Failure<T> {

        public Error(Exception exc) {
            super(exc);
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Standard exceptions keep Object equality, so two Errors are equal only when they
            // wrap the same exception object.
            return Intrinsics.areEqual(this.exception, error.exception);
        }

        @Override
        public int hashCode() {
            // Requires a non-null exception; a null one makes this throw NullPointerException.
            return this.exception.hashCode();
        }
    }
}
