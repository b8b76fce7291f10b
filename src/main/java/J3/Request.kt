package J3

/** Merged library code: a request for a [path] (DispatchThunk kind 10 builds one from a path). */
class Request(val path: String)

/** Builds a [Request]: its [path]. */
class RequestBuilder {
    /**
     * Stays empty until the builder is given a path.
     */
    var path: String = ""
}
