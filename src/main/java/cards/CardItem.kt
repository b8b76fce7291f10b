package cards

/** An item a card shows ([CardViews.cardForItem]). */
open class CardItem
