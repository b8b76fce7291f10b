package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for P5.f_2, which is not in the build yet (see there). */
class b_2 : NotInBuildDefinition("P5.f_2")
