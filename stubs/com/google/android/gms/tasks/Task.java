/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks), which no registry here
 * serves: a Task completes for real with the result or exception it is given (through
 * TaskCompletionSource), and its listeners run on the main looper once it has completed.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener);

    /** As above; the call is dropped when the activity is finishing or destroyed by then. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
