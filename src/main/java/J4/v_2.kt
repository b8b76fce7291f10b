package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for r5.d_2, which is not in the build yet (see there). */
class v_2 : NotInBuildDefinition("r5.d_2")
