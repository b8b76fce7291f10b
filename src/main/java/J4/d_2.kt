package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for P5.E_2, which is not in the build yet (see there). */
class d_2 : NotInBuildDefinition("P5.E_2")
