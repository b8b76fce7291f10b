/*
 * Shows an upgrade prompt as a dialog-styled activity, filled from an UpgradeStrategy passed in
 * the intent under "key_strategy". onCreate stops at once unless UpdateManager reports its SDK
 * initialized; otherwise it binds the views, labels and strategy text, and onStart sizes the
 * window. The state field drives the action button: on network type "1" the first press downloads,
 * and on any other network it shows a warning and moves to STATE_DOWNLOADING, so the next press
 * downloads. Closing, back and finishing after a download happen only when the strategy's extra
 * "force" is "0".
 */
package com.jalratro.hall.utils.shiply

import N7.LogPageContent
import N7.BackPressCallback
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.tencent.upgrade.bean.ReportParam
import com.tencent.upgrade.bean.UpgradeStrategy
import app.update.UpdateManager
import u9.Log2
import u9.NetworkUtils
import v9.ColorUtils

class CustomUpgradeDialogActivity : Activity(), View.OnClickListener {
    companion object {
        private const val TAG = "UpgradeDialogActivity"
        private const val STATE_READY_CHECK = 0
        /**
         * Entered only from the network warning in onClick; a press in this state downloads
         * without checking the network again.
         */
        private const val STATE_DOWNLOADING = 2
    }

    @JvmField
    var titleView: TextView? = null
    @JvmField
    var descriptionView: TextView? = null
    @JvmField
    var actionButton: TextView? = null
    @JvmField
    var closeView: ImageView? = null

    @JvmField
    var strategy: UpgradeStrategy? = null

    @JvmField
    var state = STATE_READY_CHECK

    /**
     * Maps each state to its button label; filled in onCreate before the first lookup.
     */
    @JvmField
    val buttonTexts = HashMap<Int, String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching outside must not dismiss the dialog, so only the close icon, back and
        // startDownload can end it.
        setFinishOnTouchOutside(false)
        val sdkInit = UpdateManager.getInstance().sdkInitialed
        Log2.log(TAG, "onCreate savedInstanceState = $savedInstanceState, sdkInitialed = $sdkInit", null)
        if (!sdkInit) {
            finish()
            return
        }

        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(com.jalratro.hall.R.layout.activity_upgrade_dialog)

        // Hidden by default; it becomes visible only when "force" is "0".
        closeView = findViewById<ImageView?>(com.jalratro.hall.R.id.close_icon)?.apply { visibility = View.INVISIBLE }
        titleView = findViewById(com.jalratro.hall.R.id.title_text)
        descriptionView = findViewById(com.jalratro.hall.R.id.description_text)
        actionButton = findViewById(com.jalratro.hall.R.id.action_button)

        buttonTexts[STATE_READY_CHECK] = ColorUtils.translate("upgrade.action")
        buttonTexts[STATE_DOWNLOADING] = ColorUtils.translate("prompts.ok")

        // The safe cast gives null for a missing or mismatched extra, and then the layout's
        // default texts stay, the close icon stays hidden and back does nothing.
        strategy = intent.getSerializableExtra("key_strategy") as? UpgradeStrategy
        state = STATE_READY_CHECK
        strategy?.clientInfo?.let { clientInfo ->
            titleView?.text = clientInfo.title
            descriptionView?.text = clientInfo.description
        }
        if (strategy?.let { it.extra["force"] } == "0") {
            closeView?.visibility = View.VISIBLE
        }
        actionButton?.text = buttonTexts[state]

        actionButton?.setOnClickListener(this)
        closeView?.setOnClickListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, back handling goes through the dispatcher callback instead of
            // onBackPressed.
            LogPageContent.registerOnBackInvokedCallback(onBackInvokedDispatcher, BackPressCallback(1, this))
        }
    }

    /**
     * super is never called, so back is ignored unless "force" is "0", in which case it reports
     * the same "pop" event with result 2 as the close icon.
     */
    override fun onBackPressed() {
        if (strategy?.let { it.extra["force"] } == "0") {
            Log2.log("ReportManager", "reportCancel", null)
            ReportParam().setEventType("pop").setEventResult(2.toByte()).report()
            finish()
        }
    }

    public override fun onStart() {
        super.onStart()
        window?.let { window ->
            val width = (270f * resources.displayMetrics.density + 0.5f).toInt()
            // Replaces the transparent background set in onCreate.
            window.setBackgroundDrawableResource(com.jalratro.hall.R.drawable.dialog_bg)
            window.setLayout(width, LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onClick(v: View?) {
        // Drops taps that arrive after finish, such as a second tap after startDownload has closed
        // the dialog.
        if (isFinishing) {
            Log2.log(TAG, "activity is Finishing, onClick return", null)
            return
        }
        when (v?.id) {
            com.jalratro.hall.R.id.close_icon -> {
                Log2.log("ReportManager", "reportCancel", null)
                ReportParam().setEventType("pop").setEventResult(2.toByte()).report()
                finish()
            }

            com.jalratro.hall.R.id.action_button -> {
                when (state) {
                    STATE_DOWNLOADING -> startDownload()
                    // Outside Wi-Fi, ask the user to confirm before downloading
                    else -> if ("1" == NetworkUtils.getNetworkType()) {
                        startDownload()
                    } else {
                        titleView?.text = ColorUtils.translate("upgrade.non_wifi")
                        descriptionView?.text = ColorUtils.translate("upgrade.non_wifi_details")
                        // Changing state here makes the next tap go straight to startDownload.
                        state = STATE_DOWNLOADING
                        actionButton?.text = buttonTexts[state]
                    }
                }
            }
        }
    }

    fun startDownload() {
        Log2.log(TAG, "start download", null)
        UpdateManager.getInstance().startDownload()
        Toast.makeText(this, ColorUtils.translate("upgrade.started"), Toast.LENGTH_SHORT).show()
        // Unless "force" is "0", the dialog stays open after the download starts, and another
        // press calls startDownload again.
        if (strategy?.let { it.extra["force"] } == "0") {
            finish()
        }
    }
}
