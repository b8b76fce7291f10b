package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for k5.e_2, which is not in the build yet (see there). */
class p_2 : NotInBuildDefinition("k5.e_2")
