package core

/** The details shown under an entry ([android.support.v4.media.session.UiHelpers.entryDetails]). */
open class ItemDetails
