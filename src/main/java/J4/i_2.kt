package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for I4.l, which is not in the build yet (see there). */
class i_2 : NotInBuildDefinition("I4.l")
