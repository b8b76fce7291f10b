package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for s5.g_2, which is not in the build yet (see there). */
class r : NotInBuildDefinition("s5.g_2")
