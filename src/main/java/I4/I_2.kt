package I4

/** A repository singleton (`I9.ConfigLambda` kind 13) under its obfuscated name: the daily sign-in's [app.hall.me.HomeRepository]. */
internal typealias I_2 = app.hall.me.HomeRepository
