package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for p5.e_2, which is not in the build yet (see there). */
class t_2 : NotInBuildDefinition("p5.e_2")
