package models

import app.models.me.MeSummary

/** The signed-in account's summary as the mission top bar (app/adapters/ScreenContentLambda kind 3) reads its balance. */
class AccountPayload(val account: MeSummary?)
