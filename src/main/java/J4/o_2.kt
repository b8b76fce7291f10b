package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for j5.i_2, which is not in the build yet (see there). */
class o_2 : NotInBuildDefinition("j5.i_2")
