/*
 * Lets the user draw brush strokes or rectangles over the screenshot loaded from captureSavePath,
 * then saves the annotated image to captureEditPath and opens SubmitActivity. initView collects
 * the buttons. configView wires them to onClick and builds the PhotoEditor. Every color or shape
 * choice rebuilds the editor's shape from the shared current color, type and size fields. Undo,
 * redo and clean enablement is driven both by the direct actions and by the editor's add/remove
 * callbacks, and mLastOption tells those callbacks whether one of this screen's actions caused
 * them. Closing or backing out calls cleanTempFile.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.constant.captureEditPath
import cn.ralneza.jaltetro.android.common.flawless.constant.captureSavePath
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ja.burhanrashid52.photoeditor.OnPhotoEditorListenerAdapter
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType

class CaptureEditActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mUndoButton: View
    private lateinit var mRedoButton: View
    private lateinit var mCleanButton: View

    private lateinit var mPhotoEditor: PhotoEditor

    /**
     * A button's position in this list is its index into COLOR_TEMPLATE_LIST, so the order of the
     * add calls in initView decides which color each button picks.
     */
    private val mColorTemplateButtons: MutableList<View> = mutableListOf()
    /**
     * Positions map to SHAPE_TYPE_LIST in the same way: the first button is Brush and the second
     * is Rectangle.
     */
    private val mShapeTypeButtons: MutableList<View> = mutableListOf()

    /**
     * Undo, redo and clean set this before they touch the editor, and updateActionButtonState
     * resets it to OPTION_NONE, so a callback can tell one of this screen's actions from a freshly
     * drawn view.
     */
    private var mLastOption: Int = OPTION_NONE

    private var mCurrentColorTemplate = COLOR_TEMPLATE_LIST[0]
    private var mCurrentShapeType: ShapeType = ShapeType.Brush
    /**
     * Lazy, so resources are read on first use, which is the first setEditorShape call from
     * configView; every shape shares this one size.
     */
    private val mCurrentShapeSize: Float by lazy {
        resources.getDimension(R.dimen.base_sw_dp_3)
    }

    override fun getLayoutId() = R.layout.activity_capture_edit

    override fun initView(savedInstanceState: Bundle?) {
        mUndoButton = findViewById(R.id.undo)
        mRedoButton = findViewById(R.id.redo)
        mCleanButton = findViewById(R.id.clean)

        mColorTemplateButtons.add(findViewById(R.id.color_template_1))
        mColorTemplateButtons.add(findViewById(R.id.color_template_2))
        mColorTemplateButtons.add(findViewById(R.id.color_template_3))
        mColorTemplateButtons.add(findViewById(R.id.color_template_4))
        mColorTemplateButtons.add(findViewById(R.id.color_template_5))

        mShapeTypeButtons.add(findViewById(R.id.btn_brush))
        mShapeTypeButtons.add(findViewById(R.id.btn_rectangle))

        setOnSingleClickListener(findViewById<View>(R.id.close)) {
            cleanTempFile()
            finish()
        }
        setOnSingleClickListener(findViewById<View>(R.id.next)) {
            nextStep()
        }
    }

    override fun configView() {
        // All three buttons start disabled because nothing has been drawn yet; the actions and the
        // editor callbacks enable them later.
        mUndoButton.isEnabled = false
        mRedoButton.isEnabled = false
        mCleanButton.isEnabled = false

        setOnSingleClickListener(mUndoButton, this)
        setOnSingleClickListener(mRedoButton, this)
        setOnSingleClickListener(mCleanButton, this)
        for (it in mColorTemplateButtons) {
            setOnSingleClickListener(it, this)
        }
        for (it in mShapeTypeButtons) {
            setOnSingleClickListener(it, this)
        }

        val photoEditorView = findViewById<PhotoEditorView>(R.id.photoEditorView)

        // loading image by local file.
        photoEditorView.source?.setImageBitmap(BitmapFactory.decodeFile(captureSavePath))

        // Must be built before the initial selections at the end of this method, because they
        // reach setEditorShape, which reads the lateinit mPhotoEditor.
        mPhotoEditor = PhotoEditor.Builder(this, photoEditorView)
            .setPinchTextScalable(true)
            .setClipSourceImage(true)
            .build()

        // Both callbacks pass the editor's count of added views, so undo and clean are enabled
        // exactly when at least one view remains.
        mPhotoEditor.setOnPhotoEditorListener(object: OnPhotoEditorListenerAdapter() {
            override fun onAddViewListener(viewType: ViewType?, numberOfAddedViews: Int) {
                updateActionButtonState(numberOfAddedViews)
            }

            override fun onRemoveViewListener(viewType: ViewType?, numberOfAddedViews: Int) {
                updateActionButtonState(numberOfAddedViews)
            }
        })

        // initial state.
        onColorTemplateClicked(mColorTemplateButtons[0])
        // setEditorShape runs once per selection here; the second run has both the first color and
        // Brush set.
        onShapeTypeClicked(mShapeTypeButtons[0])
    }

    override fun onClick(v: View) {
        if (v == mUndoButton) {
            undo()
        } else if (v == mRedoButton) {
            redo()
        } else if (v == mCleanButton) {
            clean()
        } else if (v == mUndoButton) {
            undo()
        } else if (mColorTemplateButtons.contains(v)) {
            onColorTemplateClicked(v)
        } else if (mShapeTypeButtons.contains(v)) {
            onShapeTypeClicked(v)
        }
        // The analytics helper is told about every click routed here, after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onShapeTypeClicked(v: View) {
        // indexOf returns -1 for a view not in the list; setShapeType then leaves the shape
        // unchanged, while the state update deselects every button.
        val index = mShapeTypeButtons.indexOf(v)
        setShapeType(index)
        updateShapeTypeButtonsState(index)
    }

    private fun setShapeType(index: Int) {
        if (index >= 0 && index < SHAPE_TYPE_LIST.size) {
            this.mCurrentShapeType = SHAPE_TYPE_LIST[index]
            setEditorShape()
        }
    }

    private fun updateShapeTypeButtonsState(index: Int) {
        for (i in mShapeTypeButtons.indices) {
            mShapeTypeButtons[i].isSelected = index == i
        }
    }

    private fun onColorTemplateClicked(v: View) {
        val index = mColorTemplateButtons.indexOf(v)
        setColorTemplate(index)
        updateColorTemplateButtonsState(index)
    }

    private fun setColorTemplate(index: Int) {
        if (index >= 0 && index < COLOR_TEMPLATE_LIST.size) {
            mCurrentColorTemplate = COLOR_TEMPLATE_LIST[index]
            setEditorShape()
        }
    }

    private fun updateColorTemplateButtonsState(index: Int) {
        for (i in mColorTemplateButtons.indices) {
            mColorTemplateButtons[i].isSelected = index == i
        }
    }

    /**
     * Rebuilds the shape from all three current fields, so changing only the color keeps the
     * chosen type and size. It also turns brush drawing mode on.
     */
    private fun setEditorShape() {
        mPhotoEditor.setShape(ShapeBuilder()
            .withShapeColor(mCurrentColorTemplate)
            .withShapeType(mCurrentShapeType)
            .withShapeSize(mCurrentShapeSize)
        )
        mPhotoEditor.setBrushDrawingMode(true)
    }

    /**
     * Example: after a new stroke mLastOption is OPTION_NONE, so redo is disabled. A callback
     * raised while undo, redo or clean runs finds their option set, leaves redo as it is and only
     * resets the flag.
     */
    private fun updateActionButtonState(count: Int) {
        mUndoButton.isEnabled = count > 0
        mCleanButton.isEnabled = count > 0
        if (mLastOption == OPTION_NONE) mRedoButton.isEnabled = false
        mLastOption = OPTION_NONE
    }

    private fun undo() {
        mLastOption = OPTION_UNDO
        // The editor's return value decides whether more undo is possible; redo becomes possible
        // because something was just undone.
        mUndoButton.isEnabled = mPhotoEditor.undo()
        mRedoButton.isEnabled = true
    }

    private fun redo() {
        mLastOption = OPTION_REDO
        // Mirrors undo: the editor's return value decides further redo, and undo is re-enabled
        // since a view was just restored.
        val enabled = mPhotoEditor.redo()
        mRedoButton.isEnabled = enabled
        mUndoButton.isEnabled = true
    }

    private fun clean() {
        mLastOption = OPTION_CLEAN
        mPhotoEditor.clearAllViews()
        // All three are disabled directly, since after clearing there is nothing to undo, redo or
        // clear.
        mCleanButton.isEnabled = false
        mRedoButton.isEnabled = false
        mUndoButton.isEnabled = false
    }

    private fun nextStep() {
        // With setClearViewsEnabled(false) the drawn views remain in the editor after saving, so a
        // 1002 result can still clear them and the user can go on editing.
        mPhotoEditor.saveAsFile(captureEditPath, SaveSettings.Builder()
            .setCompressFormat(Bitmap.CompressFormat.PNG)
            .setCompressQuality(80)
            .setClearViewsEnabled(false).build(),
            object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    toSubmitPage()
                }
                // On failure the user stays here with the edits intact and only sees a toast.
                override fun onFailure(exception: Exception) {
                    ToastUtil.showToast(getString(R.string.capture_save_failed))
                }
            })
    }

    private fun toSubmitPage() {
        SubmitActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 is handled. Result 1001 closes this screen as well, and 1002
        // wipes the drawings through clean so editing restarts on the same screenshot. Any other
        // result leaves the screen unchanged.
        if (requestCode == 1000) {
            when(resultCode) {
                1001 -> finish()
                1002 -> clean()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // cleanTempFile runs here as well as on the close button, so both exits clean up.
        cleanTempFile()
    }

    companion object {

        /**
         * These values only need to differ from OPTION_NONE, because updateActionButtonState
         * compares mLastOption to OPTION_NONE and to nothing else.
         */
        private const val OPTION_CLEAN = 0
        private const val OPTION_UNDO = 1
        private const val OPTION_REDO = -1
        private const val OPTION_NONE = Integer.MIN_VALUE

        private val COLOR_TEMPLATE_LIST =
            arrayListOf(
                Color.parseColor("#C1553C"),
                Color.parseColor("#3087D9"),
                Color.parseColor("#59A340"),
                Color.parseColor("#B5A20C"),
                Color.parseColor("#745CB5")
            )

        private val SHAPE_TYPE_LIST = arrayListOf(
            ShapeType.Brush,
            ShapeType.Rectangle
        )

        fun start(context: Context) {
            context.startActivity(Intent(context, CaptureEditActivity::class.java))
        }
    }
}
