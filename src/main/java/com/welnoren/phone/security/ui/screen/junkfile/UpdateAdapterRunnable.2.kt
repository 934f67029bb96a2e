package com.welnoren.phone.security.ui.screen.junkfile

internal class UpdateAdapterRunnable(private val junkFile: FmJunkFile, private val classId: Int) :
    Runnable {
    /**
     * Only id 0 is special; every other value, negative ones too, takes the stop branch.
     */
    override fun run() {
        // 0 expands the first group; any other id stops the APK loading spinner
        when (classId) {
            0 -> {
                junkFile.mBinding?.junkFileRecyclerView?.expandGroup(0)
            }
            else -> {
                junkFile.mBinding?.junkFileRotateloadingApks?.stop()
            }
        }
    }

}
