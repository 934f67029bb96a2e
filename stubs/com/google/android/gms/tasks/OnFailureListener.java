/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks), which no registry here
 * serves: a Task completes for real with the result or exception it is given (through
 * TaskCompletionSource), and its listeners run on the main looper once it has completed.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
