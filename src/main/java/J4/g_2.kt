package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for S5.f_2, which is not in the build yet (see there). */
class g_2 : NotInBuildDefinition("S5.f_2")
