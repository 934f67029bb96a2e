package com.ralrobex.data.fast

/** Forwards to the given load-fail action. */
internal class LoadFailCallback(private val loadFailAction: () -> Unit) : () -> Unit {
    /**
     * Wraps the action as a separate function object passed as the backup load's failure handler.
     */
    override fun invoke() {
        loadFailAction.invoke()
    }
}
