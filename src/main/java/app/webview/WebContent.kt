package app.webview

/**
 * What the in-app web page loads: [url] and the extra HTTP headers sent with it.
 */
class WebContent(val url: String, val additionalHttpHeaders: Map<String, String>)
