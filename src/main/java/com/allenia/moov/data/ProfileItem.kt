/*
 * The primary constructor holds every value, most with defaults. The secondary constructors fill
 * common row shapes, and name and webUrl are aliases for title and url.
 */
package com.allenia.moov.data

import android.graphics.drawable.Drawable

/**
 * One row of a profile menu: its type, title with text colour, an optional subtitle, an icon
 * with its tint and, for rows that open a page, the page's URL.
 */
data class ProfileItem(
    val type: ProfileType,
    val title: String? = null,
    val textColor: Int? = null,
    val subtitle: String? = null,
    val icon: Drawable? = null,
    val iconColor: Int? = null,
    val isActive: Boolean = false,
    val showArrow: Boolean = true,
    val url: String? = null,
    val leftMargin: Int? = null
) {
    /** The header row, titled with the user's name. */
    constructor(name: String) : this(ProfileType.HEADER, title = name)

    /**
     * A four-argument call (type, title, colour, icon) resolves here rather than to the URL
     * constructor, because Kotlin prefers the overload that needs no default arguments; both leave
     * url null.
     */
    constructor(type: ProfileType, title: String?, textColor: Int, icon: Drawable) :
        this(type, title, textColor, null, icon)

    /** A row that opens the page at value when isUrl is set. */
    constructor(type: ProfileType, name: String?, iconBackground: Int, icon: Drawable, isUrl: Boolean = false, value: String? = null) :
        this(type, name, iconBackground, null, icon, url = if (isUrl) value else null)

    /**
     * The same row with a left margin added; isActive stays false and showArrow stays true from
     * the defaults.
     */
    constructor(type: ProfileType, title: String?, titleColor: Int, imageSrc: Drawable, leftMargin: Int) :
        this(type, title, titleColor, null, imageSrc, leftMargin = leftMargin)

    val name: String? get() = title

    val webUrl: String? get() = url
}
