package jb

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** The job-tree access the merged flow-context check uses (the coroutines library keeps its parent field private). */
@Suppress("ClassName")
object r0_2 {
    /** Reads a job's parent link. */
    @JvmField
    val b = ParentLink

    /** Reads a job's parent link through the public Job.parent. */
    object ParentLink {
        /** The link from [job] to its parent, or null when [job] has none. */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Job): n_2? {
            // A job without a parent gives null, not a link with a null parent, so a walk up the
            // tree stops at the root.
            val parentJob = job.parent ?: return null
            // A new wrapper is made on each call, so compare links by their parent, never by
            // identity.
            return object : n_2 {
                override val parent: Job = parentJob
            }
        }
    }
}
