package com.allenia.moov.util

/** Web page addresses of the app's site: a host, an endpoint under it and a page path. */
object UrlResolver {
    /** The parts joined by single slashes; a missing path gives the endpoint's own page. */
    fun resolve(baseUrl: String, endpoint: String, path: String?): String =
        baseUrl.trimEnd('/') + "/" + endpoint.trim('/') + "/" + path.orEmpty().trimStart('/')
}
