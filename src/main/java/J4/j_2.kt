package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for I4.E_2, which is not in the build yet (see there). */
class j_2 : NotInBuildDefinition("I4.E_2")
