package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for R5.o_2, which is not in the build yet (see there). */
class C_2 : NotInBuildDefinition("R5.o_2")
