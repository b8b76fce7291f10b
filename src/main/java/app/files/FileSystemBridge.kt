package app.files

import okio.ForwardingFileSystem
import okio.Path

/** okio's [ForwardingFileSystem] under the name app/coroutines/LambdaDispatcher.kt uses. */
typealias FileSystemBridge = ForwardingFileSystem

/** okio's [Path]. */
typealias FilePath = Path
