/*
 * Pops the host activity's fragment back stack back to a given tag. classId 0 pops at once,
 * synchronously, with popBackStackImmediate. Any other value enqueues the pop with popBackStack,
 * so it runs later. When the fragment has no activity, nothing happens.
 */
package com.welnoren.phone.security.base

internal class BaseFragmentRunnable : Runnable {
    private val classId: Int
    private val flags: Int
    private val fragment: BaseFragment<*>
    private val tag: String

    /**
     * flags goes unchanged to the pop call, for example 0 or
     * FragmentManager.POP_BACK_STACK_INCLUSIVE.
     */
    constructor(fragment: BaseFragment<*>, tag: String, flags: Int, classId: Int) {
        this.classId = classId
        this.fragment = fragment
        this.tag = tag
        this.flags = flags
    }

    override fun run() {
        when (classId) {
            0 -> {
                // Any exception is swallowed, such as one thrown once the manager's state is
                // saved. The pop then just does not happen.
                try {
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.supportFragmentManager?.popBackStackImmediate(tag, flags)
                    }

                } catch (ignore: Exception) {
                }
            }

            else -> {
                try {
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.supportFragmentManager?.popBackStack(tag, flags)
                    }
                } catch (ignore: Exception) {
                }
            }
        }
    }
}
