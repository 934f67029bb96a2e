/*
 * Runs a live wallpaper whose engine builds an offscreen RelativeLayout tree, positions every
 * child by hand with layout(), and paints it onto the wallpaper surface through lockCanvas and
 * View.draw. In preview mode the tree holds a Lottie animation with a title and a description.
 * Once applied, and only when storage access is granted, it takes the current system wallpaper as
 * its background and places a boost icon at the right edge at mid-height. onCreate must build the
 * views before onSurfaceChanged lays them out and records the resting rectangles that the touch
 * and animation code use. Touches drag the icon vertically, and a tap starts a click animation
 * that redraws itself every 10 ms on a main-thread Handler until handleEndAnimate resets the
 * shared state.
 */
package com.welnoren.phone.security.ui.screen.quick_boost

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.LoggerUtil
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Hands a new engine to the system on every onCreateEngine call, so each preview or applied
 * instance keeps its own views and animation state.
 */
class MyWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        return MyWallpaperEngine()
    }


    /**
     * Holds all view and animation state for one wallpaper instance. None of its views is attached
     * to a window, so their position and visibility change only through the explicit layout() and
     * draw() calls in this class.
     */
    inner class MyWallpaperEngine : Engine() {

        private val handler = Handler(Looper.getMainLooper())
        /**
         * Schedules the frames of the click animation, which are successive calls to
         * drawAnimationClick.
         */
        private val handlerAnimationClick = Handler(Looper.getMainLooper())
        private val drawRunner: Runnable = Runnable { }
        private val drawAnimationClick: Runnable = Runnable { drawAnimationClick() }
        /**
         * Posted on handlerEndAnimate as a 4-second timeout that ends the click animation if no
         * frame has pushed it back.
         */
        private val runnableEndAnimate = Runnable { handleEndAnimate() }

        /**
         * Width and height are set in onSurfaceChanged and are 0 before it runs. They drive every
         * layout and the touch bounds.
         */
        private var width = 0
        private var height = 0
        /**
         * Cleared when the surface is hidden or destroyed, which stops the animation from
         * scheduling further frames.
         */
        private var visible = true

        /**
         * The three views below are replaced in the preview branch of onCreate.
         */
        private var lottieAnimationView = LottieAnimationView(applicationContext)
        private var textTitle = TextView(applicationContext)
        private var textDes = TextView(applicationContext)
        /**
         * Stays 0 until the end of the preview branch in onCreate reads the _24sdp dimension.
         * onSurfaceChanged spaces the preview texts with it.
         */
        private var mMargin24 = 0
        private val handlerEndAnimate = Handler(Looper.getMainLooper())

        private var iconBoost = ImageView(applicationContext)
        private var iconBoostClick = ImageView(applicationContext)
        private var textDesClick = TextView(applicationContext)
        /**
         * Counts ACTION_MOVE events inside the hit box. More than 5 marks the gesture as a drag,
         * so the following ACTION_UP does not start a click.
         */
        private var moveTime = 0
        /**
         * Pushes the boost icon this far past the right edge, so part of it is clipped. For
         * example, with mMargin48 = 96 and mMargin12 = 24 on a 1080 px width, the icon spans 1008
         * to 1104.
         */
        private val mMargin12 =
            applicationContext?.resources?.getDimensionPixelOffset(R.dimen._12sdp) ?: 0
        /**
         * Side length of both icons, read from _48sdp in the apply branch of onCreate.
         */
        private var mMargin48 = 0
        /**
         * The icon's resting slot, recorded in onSurfaceChanged. The click animation takes its
         * horizontal positions from this rectangle.
         */
        private var mCurrentIconRect = Rect()
        private var mCurrentTextClickRect = Rect()
        /**
         * Advances by 10 on each drawn frame. A value of 900 runs the action and 1000 ends the
         * animation. Call n sees 10*(n-1), so the action fires on call 91 and the animation ends
         * on call 101.
         */
        private var currentClickAnimationTime = 0
        /**
         * Grows by 20 per frame while it is below mMargin48, sliding the click views left. With
         * mMargin48 = 96 it goes 0, 20, 40, 60, 80, 100 and then stops.
         */
        private var mClickTranslateX = 0
        /**
         * Built on the first frame and invoked at most once, either at the 900 threshold or in
         * handleEndAnimate, and then set to null.
         */
        private var mClickAction: CommonAdsAction? = null
        private var mRotateDegree = 0f
        private var mContainerView: RelativeLayout? = null
        private var mClickContainerView: RelativeLayout? = null
        /**
         * True from the first click frame until handleEndAnimate finishes. While it is true,
         * onTouchEvent ignores every event.
         */
        private var isClick = false

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            handler.post(drawRunner)
            mContainerView = RelativeLayout(applicationContext)
            mContainerView?.setAddStatesFromChildren(true)
            mContainerView?.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            mContainerView?.gravity = Gravity.CENTER
            // The preview branch builds the intro screen. The other branch builds the applied
            // wallpaper with the movable boost icon.
            if (isPreview) {
                TrackingManager.trackingAllApp(
                    applicationContext,
                    TrackingEventName.FUNCTION_ON_SCREEN,
                    Pair("action_name", "quick_boost"),
                    Pair("function_name", "quick_boost"),
                    Pair("status_name", "preview ")
                )
                lottieAnimationView = LottieAnimationView(applicationContext)
                textTitle = TextView(applicationContext)
                textDes = TextView(applicationContext)
                textTitle.textSize = 20f
                textDes.textSize = 14f
                textDes.maxLines = 3
                textDes.isSingleLine = false
                mContainerView?.setBackgroundResource(R.drawable.bg_gradien_quick_boost)
                lottieAnimationView.setAnimation("quick_boost.json")
                textTitle.text = applicationContext?.resources?.getString(
                    R.string.txt_quick_boost_title,
                    Locale.getDefault()
                ) ?: ""
                textTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_white));
                textTitle.typeface = Typeface.DEFAULT_BOLD
                textDes.text = applicationContext?.resources?.getString(
                    R.string.txt_quick_boost_des,
                    Locale.getDefault()
                ) ?: ""
                textDes.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_white));
                // One LayoutParams object is shared by the title and the description. Their real
                // positions come from the layout() calls in onSurfaceChanged.
                val params =
                    RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                params.setMargins(mMargin24, 0, mMargin24, 0)
                textTitle.layoutParams = params
                textDes.layoutParams = params
                textDes.gravity = Gravity.CENTER
                textTitle.gravity = Gravity.CENTER
                surfaceHolder?.setFormat(PixelFormat.RGBA_8888)
                val params1 = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                mContainerView?.addView(textTitle)
                mContainerView?.addView(textDes)
                // Added last, so the animation is drawn above both texts and fills the container.
                mContainerView?.addView(lottieAnimationView, params1)
                mContainerView?.invalidate()
                mMargin24 = applicationContext?.resources?.getDimensionPixelOffset(R.dimen._24sdp)
                    ?: 0
            } else {
                // true when the storage permission is missing
                val missingPermission =
                    (applicationContext?.let { context ->
                        var denied = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        // Above API 29, all-files access counts as granted even when
                        // READ_EXTERNAL_STORAGE is denied. At API 29 and below, where all-files access
                        // does not exist, a missing WRITE permission also counts.
                        if (Build.VERSION.SDK_INT > 29) {
                            if (Environment.isExternalStorageManager()) {
                                denied = false
                            }
                        } else {
                            denied = denied || (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED && !(Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()))
                        }
                        // Evaluates to the denied flag. When applicationContext is null, the Elvis
                        // operator treats the permission as present.
                        denied
                    } ?: false)
                // Leaves setup here, so the container gets no background and no children, and
                // later draws of it render nothing from this branch.
                if (missingPermission) {
                    return
                }
                TrackingManager.trackingAllApp(
                    applicationContext,
                    TrackingEventName.FUNCTION_ON_SCREEN,
                    Pair("action_name", "quick_boost"),
                    Pair("function_name", "quick_boost"),
                    Pair("status_name", "apply ")
                )
                // The getWallpaper() call returns the current system wallpaper drawable. Any
                // failure is swallowed, and the container then has no background.
                try {
                    mContainerView?.background = wallpaper
                } catch (error: Throwable) {
                }

                iconBoost = ImageView(applicationContext)
                iconBoostClick = ImageView(applicationContext)
                textDesClick.textSize = 12f
                textDesClick.typeface = Typeface.DEFAULT_BOLD
                textDesClick.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_white
                    )
                )
                textDes.layoutParams = RelativeLayout.LayoutParams(mMargin48 * 2, RelativeLayout.LayoutParams.WRAP_CONTENT)
                textDesClick.text = applicationContext?.resources?.getString(
                    R.string.txt_quick_boost,
                    Locale.getDefault()
                ) ?: ""
                mClickContainerView = RelativeLayout(applicationContext)
                iconBoost.setImageResource(R.drawable.icon_quick_boost_home)
                // Resting look: the boost icon is slightly translucent and the fan icon is fully
                // transparent until a click.
                iconBoost.alpha = 0.8f
                iconBoostClick.alpha = 0f
                iconBoostClick.setImageResource(R.drawable.icon_quick_boost_home_fan)
                mMargin48 =
                    applicationContext?.resources?.getDimensionPixelOffset(R.dimen._48sdp) ?: 0
                mClickContainerView?.layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                mClickContainerView?.setBackgroundResource(R.drawable.background_click_quick_boost)
                // The pill-shaped click background stays GONE until the animation shows it.
                mClickContainerView?.visibility = View.GONE
                // Children are drawn in the order they are added: the pill first, then the fan,
                // then the boost icon, with the label on top.
                mContainerView?.addView(mClickContainerView, RelativeLayout.LayoutParams(mMargin48 * 2,mMargin48 + mMargin48/10))
                mContainerView?.addView(
                    iconBoostClick, RelativeLayout.LayoutParams(mMargin48, mMargin48)

                )
                mContainerView?.addView(
                    iconBoost, RelativeLayout.LayoutParams(mMargin48, mMargin48)

                )
                mContainerView?.addView(
                    textDesClick
                )
                mContainerView?.invalidate()
            }

        }

        /**
         * Records the surface size and positions the views by hand, because they are never
         * measured or laid out by a window.
         */
        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            this.width = width
            this.height = height
            super.onSurfaceChanged(holder, format, width, height)
            if (isPreview) {
                mContainerView?.layout(0, 0, width, height)
                // The animation starts at height/6.7 and is height/2.7 tall. For height 2400 that
                // gives a top of 358 and a bottom of 358 + 889 = 1247. The title then sits two
                // mMargin24 below that and is one mMargin24 tall.
                lottieAnimationView.layout(
                    0,
                    (height / 6.7).roundToInt(),
                    width,
                    (height / 6.7).roundToInt() + (height / 2.7).roundToInt()
                )
                textTitle.layout(
                    mMargin24,
                    (height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24 + mMargin24,
                    width - mMargin24,
                    (height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24 + mMargin24 + mMargin24
                );
                textDes.layout(
                    mMargin24,
                    (height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24 + mMargin24 + mMargin24 + mMargin24 / 4,
                    width - mMargin24,
                    (height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24 + mMargin24 + mMargin24 + mMargin24 / 4 + mMargin24 + mMargin24
                )
            } else {
                // A failed lockCanvas yields null, and the try below swallows the resulting
                // failure of draw and unlockCanvasAndPost.
                var canvas: Canvas? = null
                canvas = surfaceHolder.lockCanvas()
                mContainerView?.layout(0, 0, width, height)
                // Rightmost square, one icon wide, starting at mid-height. For 1080 x 2400 with
                // mMargin48 = 96 this is Rect(984, 1200, 1080, 1296).
                mCurrentIconRect = Rect(
                    width - mMargin48,
                    height / 2,
                    width,
                    height / 2 + mMargin48
                )
                iconBoost.layout(
                    width - mMargin48 + mMargin12,
                    height / 2,
                    width + mMargin12,
                    height / 2 + mMargin48
                )

                iconBoostClick.layout(
                    width - mMargin48,
                    height / 2,
                    width,
                    height / 2 + mMargin48
                )
                // The pill is taller than the icon by mMargin48/20 above and below.
                mClickContainerView?.layout(
                    width - mMargin48,
                    height / 2 - mMargin48/20,
                    width,
                    height / 2 + mMargin48 + mMargin48/20)
                // Measuring with 0, 0 (UNSPECIFIED) gives the label its natural height, which is
                // used to centre it vertically on the icon slot.
                textDesClick.measure(0, 0)
                mCurrentTextClickRect = Rect(
                    width - mMargin48,
                    height / 2 + mMargin48 / 2 - textDesClick.measuredHeight / 2,
                    width,
                    height / 2 + mMargin48 / 2 + textDesClick.measuredHeight / 2
                )
                textDesClick.layout(
                    mCurrentIconRect.left,
                    height / 2 + mMargin48 / 2 - textDesClick.measuredHeight / 2,
                    mCurrentIconRect.right,
                    height / 2 + mMargin48 / 2 + textDesClick.measuredHeight / 2
                );
                // The label is hidden at rest and shown only by drawAnimationClick.
                textDesClick.visibility = View.INVISIBLE
                try {
                    mContainerView?.draw(canvas)
                    surfaceHolder?.unlockCanvasAndPost(canvas)
                } catch (error: Throwable) {
                }
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
        }

        /**
         * Cancels any pending animation frame. Clearing visible also keeps drawAnimationClick from
         * posting another one.
         */
        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            visible = false
            handler.removeCallbacks(drawRunner)
            handlerAnimationClick.removeCallbacks(drawAnimationClick)
        }

        /**
         * Hiding the surface cancels the next click frame, but showing it again does not repost
         * one. The 4-second timeout on handlerEndAnimate still runs handleEndAnimate, which fires
         * any pending action and clears isClick.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(drawRunner)
            } else {
                handler.removeCallbacks(drawRunner)
                handlerAnimationClick.removeCallbacks(drawAnimationClick)
            }
        }

        override fun onTouchEvent(event: MotionEvent) {
            super.onTouchEvent(event)
            if (isClick) {
                return
            }
            val x = event.x
            val y = event.y.toInt()
            var canvas: Canvas? = null
            val surfaceHolder = surfaceHolder
            val location = intArrayOf(0, 0)
            iconBoost.getLocationInWindow(location)
            // The hit box reaches mMargin48/4 to each side of the icon, and vertically from one
            // icon height above its top to two below it. Touches within mMargin48 of the top or
            // bottom edge are rejected. For example, with icon x = 1008, y = 1200 and mMargin48 =
            // 96, x must lie in 984..1128 and y in 1104..1392.
            if (x < iconBoost.x - (mMargin48 / 4) || x > iconBoost.x + mMargin48 + (mMargin48 / 4)
                || y.toFloat() < iconBoost.y - mMargin48 || y.toFloat() > iconBoost.y + mMargin48 + mMargin48
                || (y <= mMargin48 || y >= height - mMargin48)
            ) {
                return
            }
            // A drag recentres only the boost icon on the finger's y and redraws. The click
            // animation later reads iconBoost.top and bottom, so it follows the dragged height.
            if (event.action == MotionEvent.ACTION_MOVE) {
                try {
                    canvas = surfaceHolder.lockCanvas()
                    if (canvas != null) {
                        iconBoost.layout(
                            width - mMargin48 + mMargin12,
                            y - (mMargin48 / 2),
                            width + mMargin12,
                            y + (mMargin48 / 2)
                        )
                        mContainerView?.draw(canvas)
                    }
                } finally {
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas)
                    }
                }
                moveTime += 1
                LoggerUtil.d("devAction,is move")
                return
            } else if (event.action == MotionEvent.ACTION_UP) {
                // A drag of more than 5 moves returns here without resetting moveTime. The next
                // ACTION_DOWN inside the hit box reaches the reset below.
                if (moveTime > 5) {
                    return
                }
                // Draws the first frame immediately, and that frame then schedules the next ones
                // itself.
                drawAnimationClick()
                LoggerUtil.d("devAction,is draw")
            }
            moveTime = 0
            LoggerUtil.d(
                "devAction1,${event.action},s=${
                    Math.abs(iconBoost.y - y)
                }"
            )
        }


        /**
         * Draws one frame of the click animation per call and reposts itself every 10 ms while the
         * surface is visible. The first call builds the deferred action, and later calls advance
         * the counters that slide and rotate the views.
         */
        fun drawAnimationClick() {
            isClick = true
            // Each frame moves the timeout 4 s later, so it fires only 4 s after the last frame,
            // for example when frames stop because the surface was hidden.
            handlerEndAnimate.removeCallbacks(runnableEndAnimate)
            iconBoost.alpha = 1f
            iconBoostClick.alpha = 1f
            handlerEndAnimate.postDelayed(runnableEndAnimate, 4000)
            if (currentClickAnimationTime >= 1000) {
                handleEndAnimate()
                return
            }
            // This runs once the counter reaches 900. Setting the action to null afterwards keeps
            // the later frames and handleEndAnimate from running it a second time.
            if (currentClickAnimationTime >= 900 && mClickAction != null) {
                mClickAction?.action?.invoke()
                mClickAction = null
            }
            if (currentClickAnimationTime == 0) {
                mClickAction = CommonAdsAction {
                    TrackingManager.trackingAllApp(
                        applicationContext,
                        TrackingEventName.FUNCTION_ON_SCREEN,
                        Pair("action_name", "quick_boost"),
                        Pair("function_name", "quick_boost"),
                        Pair("status_name", "use ")
                    )
                    // When the main activity is missing, finishing or destroyed, it is launched
                    // explicitly. Otherwise the custom-scheme deep link is sent.
                    val mainActivity = MyCleanApp.getInstance().getMainActivity()
                    val isMainActivityAlive =
                        mainActivity != null && !mainActivity.isFinishing && !mainActivity.isDestroyed
                    if (!isMainActivityAlive) {
                        try {
                            val context = applicationContext
                            val intent = Intent(
                                context,
                                MainActivity::class.java
                            ).apply {
                                // FLAG_ACTIVITY_NEW_TASK is needed because the launch comes from
                                // the application context, not from an activity.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                            intent.putExtra("data open function", 3)
                            applicationContext.startActivity(intent)
                        } catch (ex: java.lang.Exception) {

                        }
                    } else {
                        val context = applicationContext
                        if (context != null) {
                            try {
                                val uri = Uri.parse("begaSercurity://PHONE_BOOST")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // The deep link is started only when some activity resolves it,
                                // which avoids ActivityNotFoundException.
                                if (intent.resolveActivity(context.packageManager) != null) {
                                    context.startActivity(intent)
                                }
                            } catch (e: Exception) {
                                LoggerUtil.e("openBrowser," + e.stackTraceToString())
                            }
                        }
                    }

                }
            }
            // In preview the counter never advances, so only the 4-second timeout ends the
            // animation, through handleEndAnimate, which invokes the action built above.
            if (isPreview) {
                return
            }
            currentClickAnimationTime += 10
            mRotateDegree += 20
            if (mClickTranslateX < mMargin48) {
                mClickTranslateX += 20
            }
            val canvas = surfaceHolder.lockCanvas()
            canvas?.save();
            // With mMargin48 = 96, mMargin48/6 = 16 and mClickTranslateX = 100, the fan spans
            // 884..980, the pill 884..1092, the label 996..1092 and the icon 900..964.
            iconBoostClick.layout(
                mCurrentIconRect.left - mClickTranslateX,
                iconBoost.top - mMargin48 / 6,
                mCurrentIconRect.right - mClickTranslateX,
                iconBoost.bottom + mMargin48 / 6
            )
            mClickContainerView?.layout(
                mCurrentIconRect.left -  mClickTranslateX,
                iconBoost.top,
                mCurrentIconRect.right + mMargin48 + mMargin48 / 6-  mClickTranslateX,
                iconBoost.bottom)
            textDesClick.layout(
                mCurrentTextClickRect.left + mMargin48 + mMargin48 / 6 - mClickTranslateX,
                iconBoost.top + mMargin48 / 2 - textDesClick.measuredHeight / 2,
                mCurrentTextClickRect.right + mMargin48 + mMargin48 / 6 - mClickTranslateX,
                iconBoost.bottom + mMargin48 / 2 + textDesClick.measuredHeight / 2
            );
            // The icon keeps its current top and bottom and moves only horizontally, inset by
            // mMargin48/6 on each side.
            iconBoost.layout(
                mCurrentIconRect.left + mMargin48 / 6 - mClickTranslateX,
                iconBoost.top,
                mCurrentIconRect.right - mMargin48 / 6 - mClickTranslateX,
                iconBoost.bottom
            )
            mClickContainerView?.visibility = View.VISIBLE
            textDesClick.visibility = View.VISIBLE
            iconBoostClick.rotation = mRotateDegree;
            // save and restore wrap the draw. Failures in draw or unlockCanvasAndPost are
            // swallowed.
            try {
                mContainerView?.draw(canvas)
                canvas?.restore();

                surfaceHolder?.unlockCanvasAndPost(canvas)
            } catch (error: Throwable) {
            }

            // Removing the callback before posting keeps at most one frame pending. Once visible
            // is false, no further frame is posted.
            handlerAnimationClick.removeCallbacks(drawAnimationClick)
            if (visible) {
                handlerAnimationClick.postDelayed(drawAnimationClick, 10)
            }
        }

        /**
         * Returns the click views to rest. It first runs the action if the 900 threshold was never
         * reached, for example after the timeout or in preview. The icons return to their resting
         * x but keep their current vertical position.
         */
        fun handleEndAnimate() {
            mClickAction?.action?.invoke()
            mClickAction = null
            currentClickAnimationTime = 0
            mRotateDegree = 0f
            mClickTranslateX = 0
            var canvas: Canvas? = null
            // Removing the pending frame first stops any frame still queued from overwriting the
            // reset drawing.
            handlerAnimationClick.removeCallbacks(drawAnimationClick)
            canvas = surfaceHolder.lockCanvas()
            textDesClick.visibility = View.INVISIBLE
            iconBoost.alpha = 0.8f
            iconBoostClick.alpha = 0f
            iconBoost.layout(
                width - mMargin48 + mMargin12,
                iconBoost.top,
                width + mMargin12,
                iconBoost.bottom
            )
            iconBoostClick.layout(
                width - mMargin48,
                iconBoostClick.top,
                width,
                iconBoostClick.bottom
            )
            mClickContainerView?.visibility = View.GONE
            try {
                mContainerView?.draw(canvas)

                surfaceHolder?.unlockCanvasAndPost(canvas)
            } catch (error: Throwable) {
            }
            // Cleared last, so touches are accepted again only after the resting state has been
            // drawn.
            isClick = false

        }

    }
}
