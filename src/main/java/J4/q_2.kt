package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for u5.d_2, which is not in the build yet (see there). */
class q_2 : NotInBuildDefinition("u5.d_2")
