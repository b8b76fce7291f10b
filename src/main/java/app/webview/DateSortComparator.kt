package app.webview

/**
 * What the in-app web page loads: [url] and the extra HTTP headers sent with it. The name is the one
 * app/ui/theme/LabelComposables.java builds it by.
 */
class DateSortComparator(val url: String, val additionalHttpHeaders: Map<String, String>)
