/*
 * Collects server path strings as compile-time constants, building each from private prefixes by
 * string templates so a prefix change moves every path under it. Paths starting with a slash form
 * a RESTful set under /equibase, /purchase, /purchaseWs, /favorites and the glossary and
 * notification roots; a second set of relative paths lacks the leading slash.
 */
package com.calrovel.android

/**
 * Only const vals that reference other consts appear here, so each template is resolved at compile
 * time and the object holds no runtime state.
 */
object RetrofitConstant {
    // Constant value
    const val API_SUB_PATH = "/sample-data/horse-races-now"
    // Common API
    private const val API_PURCHASE = "/purchase"
    private const val API_PURCHASE_WS = "/purchaseWs"
    private const val API_EQUIBASE = "/equibase"
    /**
     * Derived paths nest by template: API_ENTRIES becomes /equibase/entries, so API_ENTRIES_TRACKS
     * below is /equibase/entries/tracks.
     */
    private const val API_ENTRIES = "$API_EQUIBASE/entries"
    private const val API_RESULTS = "$API_EQUIBASE/results"
    private const val API_REPLAYS = "$API_EQUIBASE/replays"
    private const val API_HORSE = "$API_EQUIBASE/horse"
    private const val API_JOCKEY = "$API_EQUIBASE/jockey"
    private const val API_TRAINER = "$API_EQUIBASE/trainer"
    private const val API_OWNER = "$API_EQUIBASE/owner"
    private const val EQUIBASE_ENTRIES = "Entries"
    private const val EQUIBASE_RESULTS = "Results"
    private const val EQUIBASE_LATE_CHANGES = "LateChanges"
    private const val EQUIBASE_TRACK = "Track"

    /**
     * These relative forms have no leading slash, for example EQUIBASE_ENTRIES_RACES is
     * Entries/Races and EQUIBASE_TRACK_ACTIVITY_RESULTS is Track/Activity/Results.
     */
    const val EQUIBASE_ENTRIES_RACES = "$EQUIBASE_ENTRIES/Races"
    const val EQUIBASE_RESULTS_RACES = "$EQUIBASE_RESULTS/Races"
    const val EQUIBASE_TRACK_ACTIVITY_ENTRIES = "$EQUIBASE_TRACK/Activity/Entries"
    const val EQUIBASE_TRACK_ACTIVITY_RESULTS = "$EQUIBASE_TRACK/Activity/Results"

    /**
     * EQUIBASE_LATE_CHANGES_DETAIL ends in Changes rather than Detail, giving LateChanges/Changes.
     */
    const val EQUIBASE_LATE_CHANGES_TRACKS = "$EQUIBASE_LATE_CHANGES/Tracks"
    const val EQUIBASE_LATE_CHANGES_DETAIL = "$EQUIBASE_LATE_CHANGES/Changes"
    const val EQUIBASE_ENTRIES_DATES = "$EQUIBASE_ENTRIES/Dates"
    const val EQUIBASE_RESULTS_CHART = "$EQUIBASE_RESULTS/Chart"
    const val EQUIBASE_TRACK_ACTIVITY = "$EQUIBASE_TRACK/Activity"

    // RESTful API
    const val API_ENTRIES_TRACKS = "$API_ENTRIES/tracks"
    const val API_ENTRIES_DATES = "$API_ENTRIES/dates"
    const val API_RESULTS_TRACKS = "$API_RESULTS/tracks"
    const val API_RESULTS_DATES = "$API_RESULTS/dates"
    const val API_REPLAYS_TRACKS = "$API_REPLAYS/tracks"
    const val API_REPLAYS_DATES = "$API_REPLAYS/dates"
    const val API_WORKOUTS = "$API_EQUIBASE/workouts"
    const val API_REPLAYS_VIDEOS = "$API_REPLAYS/videos"
    const val API_HORSE_SEARCH = "$API_HORSE/search"
    const val API_HORSE_ACTIVITY = "$API_HORSE/activity"
    const val API_JOCKEY_SEARCH = "$API_JOCKEY/search"
    const val API_JOCKEY_ACTIVITY = "$API_JOCKEY/activity"
    const val API_TRAINER_SEARCH = "$API_TRAINER/search"
    const val API_TRAINER_ACTIVITY = "$API_TRAINER/activity"
    const val API_OWNER_SEARCH = "$API_OWNER/search"
    const val API_OWNER_ACTIVITY = "$API_OWNER/activity"
    const val API_TRACKS = "$API_EQUIBASE/tracks"
    /**
     * Spelled out rather than built from a private prefix, giving /equibase/track/activity/bydate.
     */
    const val API_TRACK_ACTIVITY_BY_DATE = "$API_EQUIBASE/track/activity/bydate"
    const val API_ENTRIES_PP = "$API_PURCHASE/entries/pastperformance"
    const val API_ENTRY_PP = "$API_PURCHASE/entry/pastperformance"
    const val API_PRODUCT_PP = "$API_PURCHASE/product/pastperformance"
    /**
     * This path and the next use the /purchaseWs prefix, so this one resolves to
     * /purchaseWs/entry/ispastperformanceavailable, while the plural receipts path after them uses
     * /purchase.
     */
    const val API_ENTRY_CHECK_PP_AVAILABLE = "$API_PURCHASE_WS/entry/ispastperformanceavailable"
    const val API_RACE_RECEIPT = "$API_PURCHASE_WS/receipt/race"
    const val API_RACE_RECEIPTS = "$API_PURCHASE/receipts/race"
    const val API_GLOSSARY_TERMS = "/glossaryitems/terms"
    const val API_GLOSSARY_ITEMS = "/glossaryitems"
    const val API_NOTIFICATION = "/pushNotification"
    const val API_COUNT_UNREAD_NOTIFICATION = "$API_NOTIFICATION/countUnread"
    const val API_MARK_AS_READ_NOTIFICATION = "$API_NOTIFICATION/markAsRead"
    const val API_AFFILIATES = "$API_EQUIBASE/users"

    // Favorites
    const val API_FAVORITES = "/favorites"
    /**
     * Each favorites path is /favorites plus a plural kind, for example /favorites/jockeys.
     */
    const val API_FAVORITES_TRACKS = "$API_FAVORITES/tracks"
    const val API_FAVORITES_RACES = "$API_FAVORITES/races"
    const val API_FAVORITES_HORSES = "$API_FAVORITES/horses"
    const val API_FAVORITES_JOCKEYS = "$API_FAVORITES/jockeys"
    const val API_FAVORITES_TRAINERS = "$API_FAVORITES/trainers"
    const val API_FAVORITES_OWNERS = "$API_FAVORITES/owners"
}
