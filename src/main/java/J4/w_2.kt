package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for M5.s_2, which is not in the build yet (see there). */
class w_2 : NotInBuildDefinition("M5.s_2")
