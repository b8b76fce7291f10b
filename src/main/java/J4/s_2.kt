package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for x5.f_2, which is not in the build yet (see there). */
class s_2 : NotInBuildDefinition("x5.f_2")
