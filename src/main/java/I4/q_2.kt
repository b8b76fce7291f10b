package I4

/** A repository singleton (`I9.ConfigLambda` kind 13) under its obfuscated name: the account summary's [app.hall.me.MeRepository]. */
typealias q_2 = app.hall.me.MeRepository
