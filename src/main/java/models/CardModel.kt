package models

/** The model a card shows ([cards.CardViews.cardForModel]). */
open class CardModel
