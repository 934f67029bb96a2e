package com.ralrobex.data.fast.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The library's wrapper over the app store's billing service. No store billing service is
 * available in this build, so the store side here is a plain stand-in: it connects at once, owns
 * no purchase and no subscription, lists no product, and a purchase or subscribe flow cannot
 * start, so it returns false and the caller takes its own error path. Answers arrive on the main
 * looper, as a store's would.
 */
class BillingProcessor(
    context: Context,
    licenseKey: String?,
    private val handler: IBillingHandler?
) {
    interface IBillingHandler {
        fun onProductPurchased(productId: String, details: PurchaseInfo?)

        fun onPurchaseHistoryRestored()

        fun onBillingError(errorCode: Int, error: Throwable?)

        fun onBillingInitialized()
    }

    interface ISkuDetailsResponseListener {
        fun onSkuDetailsResponse(products: List<SkuDetails>?)

        fun onSkuDetailsError(error: String?)
    }

    interface IPurchasesResponseListener {
        fun onPurchasesSuccess()

        fun onPurchasesError()
    }

    /**
     * Every answer is posted, so it arrives after the calling method returns, on the main thread.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    // What the store reports as owned, by product id; the stand-in store reports nothing.
    private val mOwnedProducts = HashMap<String, PurchaseInfo>()
    private val mOwnedSubscriptions = HashMap<String, PurchaseInfo>()

    private var mIsInitialized = false
    private var mIsConnected = false

    /**
     * Always succeeds; onBillingInitialized arrives on a later main-looper turn.
     */
    fun initialize() {
        mIsInitialized = true
        mIsConnected = true
        mMainHandler.post { handler?.onBillingInitialized() }
    }

    fun isInitialized(): Boolean = mIsInitialized

    fun isConnected(): Boolean = mIsConnected

    /**
     * No method here adds to the owned maps, so this and isSubscribed are false for every id, and
     * both getters return null.
     */
    fun isPurchased(productId: String): Boolean = mOwnedProducts.containsKey(productId)

    fun isSubscribed(productId: String): Boolean = mOwnedSubscriptions.containsKey(productId)

    fun getPurchaseInfo(productId: String): PurchaseInfo? = mOwnedProducts[productId]

    fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? = mOwnedSubscriptions[productId]

    /**
     * Answers with an empty list rather than onSkuDetailsError. The productId is not used.
     */
    fun getPurchaseListingDetailsAsync(productId: String, listener: ISkuDetailsResponseListener?) {
        mMainHandler.post { listener?.onSkuDetailsResponse(emptyList()) }
    }

    fun getSubscriptionListingDetailsAsync(productId: String, listener: ISkuDetailsResponseListener?) {
        mMainHandler.post { listener?.onSkuDetailsResponse(emptyList()) }
    }

    /**
     * Always reports success, with nothing owned.
     */
    fun loadOwnedPurchasesFromGoogleAsync(listener: IPurchasesResponseListener?) {
        mMainHandler.post { listener?.onPurchasesSuccess() }
    }

    /**
     * Returns whether the store's purchase screen was opened; with no store here it never is.
     */
    fun purchase(activity: Activity?, productId: String): Boolean = false

    fun subscribe(activity: Activity?, productId: String): Boolean = false

    /**
     * Only clears the connected flag; isInitialized stays true.
     */
    fun release() {
        mIsConnected = false
    }

    companion object {
        /**
         * Reports the service as available on every device.
         */
        fun isIabServiceAvailable(context: Context): Boolean = true
    }
}
