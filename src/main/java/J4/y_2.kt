package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for c5.b_2, which is not in the build yet (see there). */
class y_2 : NotInBuildDefinition("c5.b_2")
