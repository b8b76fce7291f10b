package P5

/** The bundle hot update's store, a singleton created at start (`I9.ConfigLambda` kind 17): [app.patch.PatchStore]. */
typealias A_2 = app.patch.PatchStore
