package com.welnoren.phone.security.ui.screen.junkfile

class UpdateAdapterRunnable(file: FmFirstJunkFile, classId: Int) : Runnable {
    private var file: FmFirstJunkFile
    private var classId: Int

    init {
        this.file = file
        this.classId = classId
    }

    /**
     * Must run on the UI thread since it touches views; a null binding makes it a no-op.
     */
    override fun run() {
        // 0 expands the first group; any other id stops the APK loading spinner
        when (classId) {
            0 -> file.mBinding?.junkFileRecyclerView?.expandGroup(0)
            else -> file.mBinding?.junkFileRotateloadingApks?.stop()
        }
    }

}
