package com.welnoren.phone.security.ui.screen.junkfile

/** The name FmFirstJunkFile's old-APK scan listener uses for this runnable. */
typealias FmFirstJunkFileUpdateAdapterRunnable = UpdateAdapterRunnable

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

/** The FmJunkFile counterpart: same ids, 0 expands the first group, others stop the APK spinner. */
internal class FmJunkFileUpdateAdapterLambda0(private val junkFile: FmJunkFile, private val classId: Int) :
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

/** Posted by updateAdapterCoroutine after the list is filled: expands the first group. */
internal fun recyclerPostRunnable(junkFile: FmJunkFile): Runnable = FmJunkFileUpdateAdapterLambda0(junkFile, 0)
