/*
 * Wraps one BillingProcessor behind a process-wide singleton and turns its callbacks and queries
 * into stored flags, caller callbacks and formatted prices. initBilling must run first: it creates
 * the processor with a handler whose initialization step runs checkIAP. checkIAP writes
 * KEY_APP_REMOVE_ADS and KEY_APP_PURCHASE into BaseAdsPreferences, notifies the registered
 * listeners and then cross-checks expired order records through checkFailedPurchase. Purchase
 * events also update these flags, are passed on to the listener list and send subscription data to
 * Adjust. The purchase, subscribe and price methods act only once mBillingProcess is set; before
 * that they call the failure callback or do nothing.
 */
package com.ralrobex.data.fast.billing

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.UserBillingDetail
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingHelper {
    companion object {
        /**
         * Created lazily on the first getInstance call and kept for the life of the process.
         */
        private var instance: BillingHelper? = null
        const val TAG = "BillingHelper:"

        /**
         * Synchronized so two threads calling at once cannot each build an instance; every call
         * after the first returns the same object.
         */
        @Synchronized
        fun getInstance(): BillingHelper {
            if (instance == null) {
                instance = BillingHelper()
            }
            return instance!!
        }
    }

    /**
     * Handlers that receive forwarded processor callbacks in the order they were added; the
     * ArrayList allows the same handler to be added twice.
     */
    private val mListener = arrayListOf<BillingProcessor.IBillingHandler>()
    /**
     * Stays null until initBilling passes the availability checks; every public operation below
     * checks it first.
     */
    internal var mBillingProcess: BillingProcessor? = null

    /**
     * Can only set the two flags to true, never clear them, so it runs after checkIAP has written
     * the values the processor reports.
     */
    private fun checkFailedPurchase() {
        val mPurchaseProductRemoveAdsId = listOf("android.test.purchased1")
        val mPurchaseProductId = listOf("android.test.purchased1")
        val mSubId = listOf("android.test.purchased", "android.test.purchased1", "android.test.purchased1")

        ConfigAds.getInstance().apply {
            // An anonymous function rather than a lambda, so each bare return below leaves this
            // callback and skips all remaining billing records, not just the current one.
            getListUserBilling(fun(it: List<UserBillingDetail>) {
                it.forEach { billingDetail ->
                    val expirationDateString = billingDetail.endDate
                    try {
                        val currentDate = Date()
                        // A string that does not match dd/MM/yyyy throws, and the empty catch
                        // skips that record.
                        val expirationDate =
                            SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(
                                expirationDateString
                            )
                        expirationDate?.let { dateExpire ->
                            if (!dateExpire.after(currentDate)) {
                                // The three ID groups are tried in order, and the first orderId
                                // match decides which flag is set.
                                mPurchaseProductRemoveAdsId.forEach { productId ->
                                    val orderId = mBillingProcess?.getSubscriptionPurchaseInfo(
                                        productId
                                    )?.purchaseData?.orderId
                                    if (orderId == billingDetail.orderId) {
                                        BaseAdsPreferences.getInstance().putBoolean(
                                            "KEY_APP_REMOVE_ADS", true
                                        )
                                        return
                                    }
                                }
                                mPurchaseProductId.forEach { productId ->
                                    val orderId =
                                        mBillingProcess?.getPurchaseInfo(productId)?.purchaseData?.orderId
                                    if (orderId == billingDetail.orderId) {
                                        BaseAdsPreferences.getInstance().putBoolean(
                                            "KEY_APP_PURCHASE", true
                                        )
                                        return
                                    }
                                }
                                mSubId.forEach { productId ->
                                    val orderId =
                                        mBillingProcess?.getSubscriptionPurchaseInfo(productId)?.purchaseData?.orderId
                                    if (orderId == billingDetail.orderId) {
                                        BaseAdsPreferences.getInstance().putBoolean(
                                            "KEY_APP_PURCHASE", true
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    private fun checkIAP(onBillingSuccess: () -> Unit) {
        // A null processor counts as not purchased, so the remove-ads flag is written as false.
        val isPurchaseBooster = mBillingProcess?.isPurchased("android.test.purchased1") ?: false
        BaseAdsPreferences.getInstance()
            .putBoolean("KEY_APP_REMOVE_ADS", isPurchaseBooster)
        // Runs on Main so that listener callbacks and onBillingSuccess reach the UI thread, while
        // the ID lookups switch to Default.
        GlobalScope.launch(Dispatchers.Main) {
            var isHasSub = false
            withContext(Dispatchers.Default) {
                val listSubsId = mutableListOf(
                    "android.test.purchased1",
                    "android.test.purchased",
                    "android.test.purchased1",
                    "android.test.purchased1"
                )
                try {
                    // A missing key falls back to an empty string, which Gson parses to null, so
                    // only the built-in IDs are checked.
                    val jsonSubsIAPId = ConfigAds.getInstance().mOtherConfig["other_sub_id"] ?: ""
                    // Extra subscription IDs from remote config
                    val listId = Gson().fromJson(
                        jsonSubsIAPId.toString(), List::class.java
                    ) as List<String>?
                    if (listId != null) {
                        // Malformed JSON throws before this line, and the catch leaves isHasSub
                        // false, so even the built-in IDs are then not checked.
                        listSubsId.addAll(listId)
                    }
                    // any stops at the first subscribed ID; a null processor makes every ID count
                    // as not subscribed.
                    isHasSub = listSubsId.any { sub ->
                        mBillingProcess?.isSubscribed(sub) ?: false
                    }
                } catch (e: Throwable) {
                }
            }
            var isPurchaseIAP = false
            withContext(Dispatchers.Default) {
                // There are no built-in one-time IDs here: with no other_pur_id entry in the
                // config, isPurchaseIAP stays false.
                val purchaseListProductId = mutableListOf<String>()
                try {
                    val jsonPurchaseIAPId =
                        ConfigAds.getInstance().mOtherConfig["other_pur_id"] ?: ""

                    // Extra purchase IDs from remote config
                    val listId = Gson().fromJson(
                        jsonPurchaseIAPId.toString(), List::class.java
                    ) as List<String>?
                    if (listId != null) {
                        purchaseListProductId.addAll(listId)
                    }

                    isPurchaseIAP = purchaseListProductId.any { productId ->
                        mBillingProcess?.isPurchased(productId) ?: false
                    }
                } catch (e: Throwable) {
                }
            }
            // For example, with no active subscription and one purchased ID from other_pur_id,
            // false || true stores true.
            val isPurchaseSubs: Boolean = isHasSub || isPurchaseIAP
            BaseAdsPreferences.getInstance()
                .putBoolean("KEY_APP_PURCHASE", isPurchaseSubs)
            // Listeners are told only after both flags are stored, so they read the fresh values.
            mListener.forEach { handler ->
                handler.onBillingInitialized()
            }
            // Runs after the flags are written, so a matching expired order can turn a flag from
            // false to true.
            checkFailedPurchase()
            // Any one of the three checks is enough; the remove-ads purchase alone fires
            // onBillingSuccess.
            if (isPurchaseBooster || isHasSub || isPurchaseIAP) {
                onBillingSuccess()
            }
        }
    }

    fun addHandlerListener(listener: BillingProcessor.IBillingHandler) {
        mListener.add(listener)
    }

    /**
     * Reports true when no processor exists, as well as when it has finished initializing.
     */
    fun checkInitialized(): Boolean {
        return mBillingProcess?.isInitialized() ?: true
    }

    /**
     * Returns the first listing for a one-time product, or null on an error or an empty list; with
     * no processor the callback is never invoked.
     */
    fun getPurchaseSkuDetail(productId: String, callback: (SkuDetails?) -> Unit) {
        mBillingProcess?.getPurchaseListingDetailsAsync(
            productId,
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsError(error: String?) {
                    callback(null)
                }

                override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
                    val product: SkuDetails? = if (products.isNullOrEmpty()) {
                        null
                    } else {
                        products[0]
                    }
                    callback(product)
                }
            }
        )
    }

    /**
     * The same as getPurchaseSkuDetail, but it queries subscription listings.
     */
    fun getSkuDetail(productId: String, callback: (SkuDetails?) -> Unit) {
        mBillingProcess?.getSubscriptionListingDetailsAsync(
            productId,
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsError(error: String?) {
                    callback(null)
                }

                override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
                    val product: SkuDetails? = if (products.isNullOrEmpty()) {
                        null
                    } else {
                        products[0]
                    }
                    callback(product)
                }
            }
        )
    }

    /**
     * Returns the real price text paired with an inflated price to show as the pre-sale price.
     */
    fun getValuePurchase(
        productId: String,
        sale: Int = 0,
        callback: (Pair<String, String>) -> Unit
    ) {
        getPurchaseSkuDetail(productId) callback@{ product ->
            val priceWithOutDecimal = product?.priceValue ?: 0.0

            // sale / 100f is float division, so sale 20 gives 0.2; a price of 100.0 becomes 120.0
            // and is shown as "120".
            val price = priceWithOutDecimal + priceWithOutDecimal * (sale / 100f)
            // The store's price text is used when present; otherwise it is built from the numeric
            // value and currency, which falls back to 0 with no currency when the product is null.
            val newPrice = product?.priceText
                ?: "${formatValue(priceWithOutDecimal)} ${product?.currency ?: ""}"
            val oldPrice = formatValue(price)
            callback(Pair(newPrice, oldPrice))
        }
    }

    fun getValueSubscribe(
        productId: String,
        sale: Int = 0,
        callback: (Pair<String, String>) -> Unit
    ) {
        // The same calculation as getValuePurchase, applied to subscription listings.
        getSkuDetail(productId) callback@{ product ->
            val priceWithOutDecimal = product?.priceValue ?: 0.0

            val price = priceWithOutDecimal + priceWithOutDecimal * (sale / 100f)
            val newPrice = product?.priceText
                ?: "${formatValue(priceWithOutDecimal)} ${product?.currency ?: ""}"
            val oldPrice = formatValue(price)
            callback(Pair(newPrice, oldPrice))
        }
    }

    /**
     * Formats with US grouping and no decimals: 1234.6 becomes "1,235". If formatting throws, it
     * falls back to the raw Double text.
     */
    internal fun formatValue(price: Double): String {
        return try {
            val symbols = DecimalFormatSymbols(Locale.US)
            val formatter = DecimalFormat("#,##0", symbols)
            formatter.format(price)
        } catch (e: Exception) {
            "$price"
        }
    }

    /**
     * onBillingSuccess can fire more than once: from checkIAP and from each matching purchase
     * event.
     */
    fun initBilling(
        context: Context,
        onBillingUnavailable: () -> Unit,
        onBillingSuccess: () -> Unit,
        onBillingFail: ((Int) -> Unit)? = null
    ) {
        // The processor is not created, so later purchase calls take their failure path.
        if (!BillingProcessor.isIabServiceAvailable(context)) {
            onBillingUnavailable()
            return
        }
        // A processor that is already connected is kept along with the callbacks it was built
        // with; the callbacks passed in this call are ignored.
        if (mBillingProcess?.isConnected() == true) {
            return
        }

        // Replaces any existing processor that is not connected; the old one is not released here.
        mBillingProcess = BillingProcessor(
            context,
            "license-test",
            object : BillingProcessor.IBillingHandler {
                // The flags are recomputed from the processor's state after the purchase, not from
                // the details passed in.
                override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
                    val isPurchaseAds =
                        mBillingProcess?.isPurchased("android.test.purchased1") ?: false
                    BaseAdsPreferences.getInstance()
                        .putBoolean("KEY_APP_REMOVE_ADS", isPurchaseAds)
                    if (isPurchaseAds) {
                        onBillingSuccess()
                    }
                    // One product ID is checked as a one-time purchase and every other ID as a
                    // subscription; the result overwrites KEY_APP_PURCHASE, even with false.
                    val isSubscribe = if (productId == "android.test.purchased1") {
                        mBillingProcess?.isPurchased(productId) ?: false
                    } else {
                        mBillingProcess?.isSubscribed(productId) ?: false
                    }

                    BaseAdsPreferences.getInstance().putBoolean("KEY_APP_PURCHASE", isSubscribe)
                    if (isSubscribe) {
                        onBillingSuccess()
                    }
                    mListener.forEach { handler ->
                        handler.onProductPurchased(productId, details)
                    }
                    // Sends subscription data to Adjust using the subscription listing; a missing
                    // detail gives price 0 and an empty currency.
                    try {
                        getSkuDetail(productId) { skuDetail ->
                            val price = skuDetail?.priceLong ?: 0L
                            val currency = skuDetail?.currency ?: ""
                            val orderId = details?.purchaseData?.orderId ?: ""
                            val signature = details?.signature ?: ""
                            val purchaseToken = details?.purchaseData?.purchaseToken ?: ""
                            val adjustPlayStoreSubscription = AdjustPlayStoreSubscription(
                                price,
                                currency,
                                productId,
                                orderId,
                                signature,
                                purchaseToken
                            )
                            // Stores the purchase Date as epoch milliseconds; a missing time is
                            // sent as 0.
                            adjustPlayStoreSubscription.purchaseTime =
                                details?.purchaseData?.purchaseTime?.time ?: 0L
                            Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onPurchaseHistoryRestored() {
                    mListener.forEach { handler ->
                        handler.onPurchaseHistoryRestored()
                    }
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {
                    // The caller's failure callback runs before the registered listeners are told.
                    onBillingFail?.invoke(errorCode)
                    mListener.forEach { handler ->
                        handler.onBillingError(errorCode, error)
                    }
                }

                // The first checkIAP uses the processor's current state and can fire
                // onBillingSuccess; the second runs after owned purchases are reloaded, with an
                // empty callback, so success is not reported twice. Listeners still get
                // onBillingInitialized from both runs.
                override fun onBillingInitialized() {
                    checkIAP(onBillingSuccess)
                    mBillingProcess?.loadOwnedPurchasesFromGoogleAsync(object :
                        BillingProcessor.IPurchasesResponseListener {
                        override fun onPurchasesSuccess() {
                            checkIAP { }
                        }

                        override fun onPurchasesError() {
                        }
                    })
                }
            })

        try {
            // The !! holds because the processor was assigned just above; an exception from
            // initialize is swallowed, so no callback follows.
            if (!mBillingProcess!!.isInitialized()) {
                mBillingProcess?.initialize()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Null when no processor exists, which callers can tell apart from false.
     */
    fun isConnected(): Boolean? {
        return mBillingProcess?.isConnected()
    }

    fun purchase(
        act: Activity?,
        onProductIsBilling: () -> Unit,
        onBillingSuccess: () -> Unit,
        onBillingFail: (() -> Unit)? = null
    ) {
        if (mBillingProcess == null) {
            onBillingFail?.invoke()
            return
        }
        // The purchase flow is launched first and ownership is checked afterwards; an already
        // owned product reports onProductIsBilling in place of success or failure.
        val isBillingSuccess = mBillingProcess!!.purchase(act, "android.test.purchased1")
        val isPurchase = mBillingProcess?.isPurchased("android.test.purchased1") ?: false
        if (isPurchase) {
            onProductIsBilling()
            return
        }
        // A success here only means the flow was launched; the purchase result arrives later
        // through onProductPurchased.
        if (isBillingSuccess) {
            onBillingSuccess()
        } else {
            onBillingFail?.invoke()
        }
    }

    fun release() {
        mBillingProcess?.release()
    }

    /**
     * A null handler is ignored; otherwise only the first equal entry is removed.
     */
    fun removeHandlerListener(handler: BillingProcessor.IBillingHandler?) {
        handler?.let {
            mListener.remove(it)
        }
    }

    fun subscribe(
        act: Activity?,
        productId: String,
        onProductIsBilling: () -> Unit,
        onBillingSuccess: () -> Unit,
        onBillingFail: (() -> Unit)? = null
    ) {
        if (mBillingProcess == null) {
            onBillingFail?.invoke()
            return
        }
        // The subscription flow is launched before the ownership check, just as in purchase.
        val isBillingSuccess = mBillingProcess!!.subscribe(act, productId)
        val isSubscribe = mBillingProcess?.isSubscribed(productId) ?: false
        if (isSubscribe) {
            onProductIsBilling()
            return
        }
        if (isBillingSuccess) {
            onBillingSuccess()
        } else {
            onBillingFail?.invoke()
        }
    }

    fun purchase(
        act: Activity?,
        productId: String,
        onProductIsBilling: () -> Unit,
        onBillingSuccess: () -> Unit,
        onBillingFail: (() -> Unit)? = null
    ) {
        if (mBillingProcess == null) {
            onBillingFail?.invoke()
            return
        }
        // Takes the same steps as the fixed-product purchase above, but for any product ID the
        // caller passes.
        val isBillingSuccess = mBillingProcess!!.purchase(act, productId)
        val isPurchase = mBillingProcess?.isPurchased(productId) ?: false
        if (isPurchase) {
            onProductIsBilling()
            return
        }
        if (isBillingSuccess) {
            onBillingSuccess()
        } else {
            onBillingFail?.invoke()
        }
    }
}
