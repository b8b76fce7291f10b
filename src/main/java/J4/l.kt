package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for I4.I_2, which is not in the build yet (see there). */
class l : NotInBuildDefinition("I4.I_2")
