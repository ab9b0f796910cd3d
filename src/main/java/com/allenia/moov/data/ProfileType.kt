/*
 * Numbers each profile row kind from 0 to 32 with no gaps, so every value equals the constant's
 * ordinal; a new row takes the next number, since a reused value would give two rows one view
 * type.
 */
package com.allenia.moov.data

/**
 * The rows of the profile menus. value is the row's view type in ProfileAdapter, which maps it
 * back in the same order.
 */
enum class ProfileType(val value: Int) {
    HEADER(0),
    ACCOUNT(1),
    HOW(2),
    FAQ(3),
    AIRPORT(4),
    SERVICE_ZONE(5),
    ALL_VEHICLES(6),
    INVITATION(7),
    CONTACT(8),
    ABOUT(9),
    MEMBERSHIPINFO(10),
    PAYMENTMETHOD(11),
    RENTHISTORY(12),
    MEMBERSHIPPOLICY(13),
    DRIVINGLICENSE(14),
    LOGOUT(15),
    USERINFO(16),
    DIGITALMEMBERSHIP(17),
    APPROVEEMAIL(18),
    PAYMENTHISTORY(19),
    PARKPLACE(20),
    SETTINGS(21),
    ISDATAUSAGE(22),
    ISCAMPAIGN(23),
    NOTIFICATION(24),
    DEBTS(25),
    FEATUREDCARS(26),
    PRIVILEGES(27),
    HELP(28),
    LIVE_SUPPORT(29),
    LANGUAGE(30),
    AWARDS_AND_RULES(31),
    DELETE_ACCOUNT(32);

    /**
     * The empty companion object lets extension functions and values be declared on
     * ProfileType.Companion.
     */
    companion object
}
