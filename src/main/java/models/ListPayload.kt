package models

/** The loaded [items] of the filtered item list (app/adapters/ScreenContentLambda kind 10). */
class ListPayload(val items: List<*>?)
