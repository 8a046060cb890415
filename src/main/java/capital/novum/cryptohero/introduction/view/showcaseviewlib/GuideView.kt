package capital.novum.cryptohero.introduction.view.showcaseviewlib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import capital.novum.cryptohero.introduction.view.showcaseviewlib.config.PointerType

/**
 * A tutorial overlay over the whole window: the screen is dimmed except for a highlight around the
 * target view, and a custom view (the step's message with its buttons) is placed below the target,
 * or above it when the target sits in the lower half, with a pointer towards the target. The
 * overlay takes every touch outside the custom view, so the user goes on with the message's
 * buttons. Made with Builder; show() puts it on screen and dismiss() takes it away.
 */
@SuppressLint("ViewConstructor")
class GuideView private constructor(
    context: Context,
    private val targetView: View?,
    private val customView: View?,
    private val pointerType: PointerType
) : FrameLayout(context) {

    private val density = context.resources.displayMetrics.density
    private val marginMessage = (16 * density).toInt()
    private val paddingHighlight = 6 * density
    private val radiusHighlight = 8 * density
    private val sizePointer = 12 * density

    private val targetRect = RectF()
    private val overlayLocation = IntArray(2)
    private val targetLocation = IntArray(2)
    private var isMessageBelow = true

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0xB3, 0, 0, 0)
        style = Paint.Style.FILL
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 2 * density
    }
    private val dimPath = Path()
    private val pointerPath = Path()

    /**
     * Keeps the highlight on the target while the screen below lays out again; only a moved target
     * asks for a new layout, else every layout pass would start the next one.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val before = RectF(targetRect)
        updateTargetRect()
        if (before != targetRect) {
            requestLayout()
            invalidate()
        }
    }

    var isShowing: Boolean = false
        private set

    init {
        setWillNotDraw(false)
        isClickable = true
        isFocusable = true
        customView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Puts the overlay over the activity's window. Does nothing when there is no activity. */
    fun show() {
        if (isShowing) return
        val activity = findActivity(context) ?: return
        if (activity.isFinishing) return
        val decor = activity.window.decorView as ViewGroup
        (parent as? ViewGroup)?.removeView(this)
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        isShowing = true
    }

    /** Takes the overlay away. */
    fun dismiss() {
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        (parent as? ViewGroup)?.removeView(this)
        isShowing = false
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The target's bounds in this overlay, with some room around it; empty without a target. */
    private fun updateTargetRect() {
        val target = targetView
        if (target == null || !target.isShown) {
            targetRect.setEmpty()
            return
        }
        getLocationOnScreen(overlayLocation)
        target.getLocationOnScreen(targetLocation)
        val left = (targetLocation[0] - overlayLocation[0]).toFloat()
        val top = (targetLocation[1] - overlayLocation[1]).toFloat()
        targetRect.set(
            left - paddingHighlight,
            top - paddingHighlight,
            left + target.width + paddingHighlight,
            top + target.height + paddingHighlight
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        updateTargetRect()
        val message = customView ?: return
        val width = right - left
        val height = bottom - top
        val messageWidth = (width - 2 * marginMessage).coerceAtLeast(0)
        message.measure(
            MeasureSpec.makeMeasureSpec(messageWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        val messageHeight = message.measuredHeight
        val gap = (sizePointer + 4 * density).toInt()
        val messageTop = if (targetRect.isEmpty) {
            isMessageBelow = true
            (height - messageHeight) / 2
        } else {
            isMessageBelow = targetRect.centerY() < height / 2f
            if (isMessageBelow) targetRect.bottom.toInt() + gap
            else targetRect.top.toInt() - gap - messageHeight
        }.coerceIn(0, (height - messageHeight).coerceAtLeast(0))
        message.layout(marginMessage, messageTop, marginMessage + messageWidth, messageTop + messageHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateTargetRect()
        dimPath.reset()
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!targetRect.isEmpty) {
            dimPath.addRoundRect(targetRect, radiusHighlight, radiusHighlight, Path.Direction.CW)
        }
        canvas.drawPath(dimPath, dimPaint)
        if (targetRect.isEmpty) return
        canvas.drawRoundRect(targetRect, radiusHighlight, radiusHighlight, highlightPaint)
        drawPointer(canvas)
    }

    private fun drawPointer(canvas: Canvas) {
        val message = customView ?: return
        val x = targetRect.centerX().coerceIn(
            message.left + sizePointer,
            (message.right - sizePointer).coerceAtLeast(message.left + sizePointer)
        )
        val targetEdge = if (isMessageBelow) targetRect.bottom else targetRect.top
        val messageEdge = if (isMessageBelow) message.top.toFloat() else message.bottom.toFloat()
        when (pointerType) {
            PointerType.arrow -> {
                pointerPath.reset()
                pointerPath.moveTo(x, targetEdge)
                pointerPath.lineTo(x - sizePointer, messageEdge)
                pointerPath.lineTo(x + sizePointer, messageEdge)
                pointerPath.close()
                canvas.drawPath(pointerPath, pointerPaint)
            }
            PointerType.circle -> {
                canvas.drawLine(x, targetEdge, x, messageEdge, pointerPaint)
                canvas.drawCircle(x, targetEdge, sizePointer / 2, pointerPaint)
            }
            PointerType.none -> {
            }
        }
    }

    /** Touches outside the message stop here, so the screen below cannot be used meanwhile. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true

    class Builder(private val context: Context?) {
        private var targetView: View? = null
        private var customView: View? = null
        private var pointerType: PointerType = PointerType.arrow

        /** The view to highlight. */
        fun setTargetView(view: View?): Builder {
            targetView = view
            return this
        }

        /** The message shown next to the target, with its own buttons. */
        fun addCustomView(view: View?): Builder {
            customView = view
            return this
        }

        fun setPointerType(type: PointerType): Builder {
            pointerType = type
            return this
        }

        /** The overlay, or null without a context to build it in. */
        fun build(): GuideView? {
            val ctx = context ?: targetView?.context ?: return null
            return GuideView(ctx, targetView, customView, pointerType)
        }
    }
}
