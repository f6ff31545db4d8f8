/*
 * Shows a web page under a title bar and falls back to a local page. onInit reads the arguments,
 * moves the back icon below the notch and status bar, enables JavaScript and DOM storage, ties the
 * progress bar to load progress and installs a client that switches to localUrl on main-frame
 * errors. The remote page loads first unless it is missing or the network is down. Back presses
 * walk the WebView history before leaving, and the WebView is destroyed with the view.
 */
package com.velnomex.ddgs.common.component

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.helper.NetworkHandler
import com.velnomex.ddgs.R
import com.velnomex.ddgs.databinding.WebLayoutBinding

/**
 * Web page with a title bar. Arguments: "remoteUrl" (loaded first), "localUrl" (the page shipped
 * with the app, loaded when the remote one fails), "title".
 */
class WebFragment : BaseFragment<WebLayoutBinding>() {
    private var localUrl: String? = null
    /**
     * Set on the first fallback so loadLocal acts only once; without it, an error in the local
     * page would reload it again and again.
     */
    private var onLocal = false

    override fun getLayoutId(): Int = R.layout.__web_layout

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInit() {
        val remoteUrl = arguments?.getString("remoteUrl")
        localUrl = arguments?.getString("localUrl")
        binding.run {
            (toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(requireActivity())
                toolbar.ivBack.layoutParams = it
            }
            toolbar.ivBack.setOnClickListener(this@WebFragment)
            toolbar.tvTitle.text = arguments?.getString("title").orEmpty()
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressBar.progress = newProgress
                    // Hidden at 100 percent and shown again when a new load reports progress.
                    progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Only main-frame failures fall back; a failing image or script inside the
                    // page is ignored.
                    if (request?.isForMainFrame == true) loadLocal()
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: android.webkit.WebResourceResponse?) {
                    // HTTP errors such as 404 or 500 on the page itself also fall back.
                    if (request?.isForMainFrame == true) loadLocal()
                }
            }
        }
        if (remoteUrl.isNullOrEmpty() || !NetworkHandler.isNetworkAvailable(requireContext())) loadLocal() else binding.webView.loadUrl(remoteUrl)
    }

    private fun loadLocal() {
        if (onLocal) return
        onLocal = true
        // With no localUrl the failed page stays, and later errors no longer try a fallback.
        localUrl?.let { binding.webView.loadUrl(it) }
    }

    override fun click(v: View) {
        super.click(v)
        if (v === binding.toolbar.ivBack) onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Serves both the toolbar icon and system back: the page history is walked first.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        // Destroying before super releases the WebView while the binding still refers to it.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
