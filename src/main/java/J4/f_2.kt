package J4

import app.di.NotInBuildDefinition

/** The Koin definition registered for I4.SessionCoordinator, which is not in the build yet (see there). */
class f_2 : NotInBuildDefinition("I4.SessionCoordinator")
