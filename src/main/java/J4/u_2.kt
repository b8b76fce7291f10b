package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for B5.k_2, which is not in the build yet (see there). */
class u_2 : NotInBuildDefinition("B5.k_2")
