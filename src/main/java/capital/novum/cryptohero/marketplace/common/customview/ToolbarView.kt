/*
 * A toolbar widget that inflates a fixed layout, sends taps on its back, right-button, add-bot and
 * title areas to two optional listener interfaces, and redraws its child views from a DataToolBar
 * configuration. Every constructor runs initLayout. It inflates the layout into allViewLayout,
 * registers the click handlers, renders the default configuration and adds the inflated tree to
 * this FrameLayout. Callers then use bindingData, which replaces the configuration and both
 * listeners together and re-renders through updateStateView. Click handlers read dataToolBar when
 * they fire, so they pass the configuration bound most recently, not the one present at
 * registration.
 */
package capital.novum.cryptohero.marketplace.common.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.themes.ThemeManager

class ToolbarView : FrameLayout {
    /**
     * Starts as a default DataToolBar so initLayout can render before bindingData supplies real
     * data, and is replaced wholesale on each bind.
     */
    private var dataToolBar = DataToolBar()
    /**
     * Either listener may be null; each click notifies whichever are set, and where both apply,
     * delegate is called before delegateAction.
     */
    var delegate: ToolbarDelegate? = null
    var delegateAction: ToolbarDelegateAction? = null
    /**
     * updateStateView and every click handler read this, so initLayout must assign it before
     * calling updateStateView.
     */
    lateinit var allViewLayout: View

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    /**
     * The back icon and its surrounding container both call this, so a tap on either reports a
     * back action to both listeners.
     */
    private fun onClickBack() {
        delegate?.onBack()
        delegateAction?.onClickLeftButton(dataToolBar)
    }

    private fun initLayout(context: Context) {
        val li: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent drops the root's XML layout attributes, so addView later
        // gives it FrameLayout's default layout params.
        allViewLayout = li.inflate(R.layout.toolbar_base_view, null)
        val btnBack: View = allViewLayout.findViewById(R.id.img_icon_back)
        btnBack.setOneTimeClickListener {
            onClickBack()
        }

        val rlcBtnBack: View = allViewLayout.findViewById(R.id.rlc_back)
        rlcBtnBack.setOneTimeClickListener {
            onClickBack()
        }


        val btnRightToolBar = allViewLayout.findViewById<Button>(R.id.btn_right_toolbar)
        btnRightToolBar.setOneTimeClickListener {
            // The legacy delegate receives the button view itself, while the action delegate
            // receives the data plus false to mark the right button.
            delegate?.onRightButtonToolbar(allViewLayout.findViewById<Button>(R.id.btn_right_toolbar))
            delegateAction?.onClickRightButton(dataToolBar, false)
        }

        val btnPlusAbot = allViewLayout.findViewById<View>(R.id.lnr_add_bot)
        btnPlusAbot.setOneTimeClickListener {
            // Passing true lets the receiver tell the add-bot area apart from the right button,
            // which passes false.
            delegateAction?.onClickRightButton(dataToolBar, true)
        }


        val txtTitle = allViewLayout.findViewById<View>(R.id.text_title_toolbar)
        txtTitle.setOneTimeClickListener {
            onClickTextTitle()
        }

        val imgIconDown = allViewLayout.findViewById<View>(R.id.img_down_title)
        imgIconDown.setOneTimeClickListener {
            onClickTextTitle()
        }

        // Taps on the root that no child consumes are also handled as a title tap.
        allViewLayout.setOneTimeClickListener {
            onClickTextTitle()
        }

        // Renders the default configuration before attaching, so the first layout pass reflects it
        // rather than the plain inflated XML.
        updateStateView()
        addView(allViewLayout)
    }

    fun onClickTextTitle() {
        delegateAction?.onClickTitle(dataToolBar)
    }

    /**
     * Both listeners default to null, so a call that omits them clears any listeners set earlier.
     */
    fun bindingData(dataToolBar: DataToolBar, delegate: ToolbarDelegate?=null, delegateAction: ToolbarDelegateAction?=null) {
        this.dataToolBar = dataToolBar
        this.delegate = delegate
        this.delegateAction = delegateAction
        updateStateView()
    }

    /**
     * Each call first resets the two titles, so binding a configuration without a right drawable
     * after one that had it restores the main title.
     */
    private fun updateStateView() {

        allViewLayout.findViewById<TextView>(R.id.text_title_toolbar).visibility = VISIBLE
        allViewLayout.findViewById<TextView>(R.id.text_title_right_toolbar).visibility = GONE
        dataToolBar.idDrawableImageRight?.let {
            // Any exception thrown inside this block is caught and dropped, so the updates after
            // it still run.
            try {
                allViewLayout.findViewById<Button>(R.id.btn_right_toolbar).visibility = VISIBLE
                allViewLayout.findViewById<TextView>(R.id.text_title_toolbar).visibility = GONE
                allViewLayout.findViewById<TextView>(R.id.text_title_right_toolbar).visibility =
                    VISIBLE
                allViewLayout.findViewById<TextView>(R.id.text_title_right_toolbar).isSelected =
                    true
                allViewLayout.findViewById<Button>(R.id.btn_right_toolbar)
                    .setBackgroundResource(it)
                dataToolBar.idAttributeColor?.let {
                    // The tint is applied only when both a right drawable and a colour attribute
                    // are set.
                    val color = ThemeManager.getColorTheme(context, it)
                    // Lollipop and later filter the background directly. Older versions tint a
                    // wrapped copy and set the wrapped drawable back.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // SRC_IN keeps the drawable's alpha shape and replaces its colours with
                        // the theme colour.
                        allViewLayout.findViewById<Button>(R.id.btn_right_toolbar).background.setColorFilter(
                            color,
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        val drawable = allViewLayout.findViewById<Button>(R.id.btn_right_toolbar).background
                        val wrappedDrawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(wrappedDrawable, color)
                        allViewLayout.findViewById<Button>(R.id.btn_right_toolbar).setBackgroundDrawable(wrappedDrawable)


                    }
                }

            } catch (e: Exception) {
            }
        }
        allViewLayout.findViewById<ImageView>(R.id.img_icon_back).setImageResource(dataToolBar.idDrawableImageLeft)
        // INVISIBLE rather than GONE keeps the button's space reserved when there is no right
        // drawable.
        allViewLayout.findViewById<Button>(R.id.btn_right_toolbar).visibility =
            if (dataToolBar.idDrawableImageRight == null) View.INVISIBLE else View.VISIBLE

        val title = dataToolBar.title
        allViewLayout.findViewById<TextView>(R.id.text_title_toolbar).setText(title)
        // Both title views get the same text; the visibility set above decides which one is shown.
        allViewLayout.findViewById<TextView>(R.id.text_title_right_toolbar).setText(title)
        // menuBot shows the add-bot area and the down arrow. menuBotNotCreate hides the add-bot
        // area but keeps the arrow. rightButtonCreate shows the add-bot area without the arrow.
        // normal hides the add-bot area and leaves the arrow invisible.
        if (dataToolBar.typeToolbar == TypeToolBar.menuBot
            || dataToolBar.typeToolbar == TypeToolBar.menuBotNotCreate
        ) {
            allViewLayout.findViewById<RelativeLayout>(R.id.lnr_add_bot).visibility =
                if (dataToolBar.typeToolbar == TypeToolBar.menuBot) View.VISIBLE else View.GONE
            allViewLayout.findViewById<ImageView>(R.id.img_down_title).visibility = VISIBLE
        } else if (dataToolBar.typeToolbar == TypeToolBar.rightButtonCreate) {
            allViewLayout.findViewById<RelativeLayout>(R.id.lnr_add_bot).visibility = VISIBLE
            allViewLayout.findViewById<ImageView>(R.id.img_down_title).visibility =
                INVISIBLE
        } else {
            allViewLayout.findViewById<RelativeLayout>(R.id.lnr_add_bot).visibility = GONE
            allViewLayout.findViewById<ImageView>(R.id.img_down_title).visibility =
                INVISIBLE
        }


        // With no plus drawable, the view keeps whatever image it already had, including one set
        // by an earlier bind.
        dataToolBar.idDrawableImagePlus?.let {
            allViewLayout.findViewById<ImageView>(R.id.img_plus_add_bot).setImageResource(it)
        }


    }

}
