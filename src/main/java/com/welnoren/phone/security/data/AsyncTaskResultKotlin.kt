package com.welnoren.phone.security.data

/**
 * The outcome of a piece of work: either its result or the exception that stopped it.
 */
class AsyncTaskResultKotlin<T> {
    /**
     * Each constructor sets one field and leaves the other null.
     */
    var result: T? = null
    var exception: Exception? = null

    constructor(result: T) {
        this.result = result
    }

    constructor(exception: Exception) {
        this.exception = exception
    }
}
