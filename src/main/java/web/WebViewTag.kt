package web

/**
 * The kind of page a web view shows, kept in the view's web_view_type tag.
 */
interface WebViewTag
